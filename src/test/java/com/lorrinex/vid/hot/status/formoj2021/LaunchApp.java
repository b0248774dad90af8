/*
 * Launches the launcher activity and then the activity it started, printing each one's class name
 * and, depth first, the text of every visible TextView in its window.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does and prints each screen's texts: mvn test -Dtest=LaunchApp. */
public class LaunchApp extends Host {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity root = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The second launch replays the intent the root started, so it opens the category screen
        // with its extras.
        for (Activity screen : new Activity[] {root, launch(shadowOf(root).getNextStartedActivity())}) {
            System.out.println("== " + screen.getLocalClassName());
            print(screen.getWindow().getDecorView());
        }
    }

    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // The loop condition also covers views that are not groups, which have no children to
        // visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
