/*
 * Finishes its activity on click; the other exit and thank-you listeners extend it to reuse the
 * stored activity and this finish step.
 */
package helpers;

import android.app.Activity;
import android.view.View;

/** The exit screen's No: back to the app. */
public class ExitNoListener implements View.OnClickListener {
    protected final Activity activity;

    public ExitNoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
