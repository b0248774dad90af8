/*
 * Adds nothing to ExitNoListener, so No on the thank-you screen only finishes that screen.
 */
package helpers;

import android.app.Activity;

/** The thank-you screen's No: back to the app. */
public class ThankYouNoListener extends ExitNoListener {
    public ThankYouNoListener(Activity activity) {
        super(activity);
    }
}
