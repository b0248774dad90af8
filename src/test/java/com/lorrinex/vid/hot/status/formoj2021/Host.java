/*
 * Base of the Robolectric tests. Before each test, ProcessLifecycleOwner's initializer runs so
 * process events reach AppOpenManager; after each test, that observer is detached and the owner's
 * state reset. launch runs an activity's whole start-up and then idles the main looper, so
 * callbacks posted during start-up run before any assertion.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the host's part: starts the process and launches activities. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    // ProcessLifecycleOwner outlives each test's application here: reset it as before the first.
    @After
    public void endProcess() throws ReflectiveOperationException {
        // Without this, a finished test's manager would still receive the next test's process
        // events.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyOneApplication.appOpenManager);
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // Counters go back to 0 and the Sent flags to true, their starting values, so the next
            // test's first start reads as the app's first time in the foreground.
            field.set(ProcessLifecycleOwner.get(), name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is read from the intent's component, so the intent must name its activity
        // explicitly, as the launcher and started intents here do.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
