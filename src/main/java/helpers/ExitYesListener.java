/*
 * Extends ExitNoListener to share its activity and finish step; ScreensTest expects
 * AppThankYouActivity to be the next started activity and the exit screen to be finishing.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorrinex.vid.hot.status.formoj2021.AppThankYouActivity;

/** The exit screen's Yes: opens the thank-you screen, then closes like No. */
public class ExitYesListener extends ExitNoListener {
    public ExitYesListener(Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AppThankYouActivity.class));
        super.onClick(view);
    }
}
