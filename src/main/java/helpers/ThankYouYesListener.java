package helpers;

import android.app.Activity;
import android.view.View;

/** The thank-you screen's Yes: closes the app. */
public class ThankYouYesListener implements View.OnClickListener {
    private final Activity activity;

    public ThankYouYesListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
