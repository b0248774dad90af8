/*
 * onClick skips super and calls finishAffinity, which finishes this activity together with those
 * below it in the task that share its affinity.
 */
package helpers;

import android.app.Activity;
import android.view.View;

/** The thank-you screen's Yes: closes the whole app, not only the screen. */
public class ThankYouYesListener extends ExitNoListener {
    public ThankYouYesListener(Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
