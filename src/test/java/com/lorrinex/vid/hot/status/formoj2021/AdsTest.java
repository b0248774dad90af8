/*
 * Robolectric tests of the ad flow: app-open ads when the app returns from the background, and
 * AdManager's show-then-refill interstitial. Before each test an exit screen is built and the
 * looper idled, so pending ad callbacks run and the manager holds a stored app-open ad.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends Host {
    ActivityController<AppExitActivity> screen;
    AppOpenManager manager;

    @Before
    public void firstStart() {
        screen = Robolectric.buildActivity(AppExitActivity.class).setup();
        idle();
        manager = MyOneApplication.appOpenManager;
    }

    void toBackgroundAndBack() {
        screen.pause().stop();
        // One second outlasts ProcessLifecycleOwner's delay before it reports the app stopped, so
        // the restart counts as a fresh start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        idle();
    }

    @Test
    public void laterStartShowsAdOnceAndClosingOrAgeLoadsNext() {
        Object first = manager.appOpenAd;
        MethodCallsLogger logger = new MethodCallsLogger();
        // approveCall returns true only the first time for a name, so this entry makes the next
        // onStart dispatch count as a duplicate.
        logger.approveCall("onStart", 1);
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        // Skipped as a duplicate; the following call is an ON_ANY pass, which the adapter does not
        // route to onStart. Neither call may show an ad.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        assertNull(getLatestDialog());
        toBackgroundAndBack();
        Dialog ad = getLatestDialog();
        // Returning from the background shows the stored ad as a dialog and sets the flag.
        assertTrue(ad.isShowing() && AppOpenManager.isShowingAd);
        toBackgroundAndBack();
        // While an ad is showing, another return must not show a second one.
        assertSame(ad, getLatestDialog());
        ad.dismiss();
        idle();
        Object next = manager.appOpenAd;
        assertFalse(AppOpenManager.isShowingAd);
        // Dismissal drops the ad and, after idling, a different one is stored.
        assertTrue(first != null && next != null && next != first);
        // Moves the load time back by 14400000 ms (four hours). The test expects so old an ad to
        // be replaced on return rather than shown, so the latest dialog stays the dismissed one.
        AppOpenManager.setLoadTime(manager, manager.loadTime - 14400000);
        toBackgroundAndBack();
        assertSame(ad, getLatestDialog());
        assertNotSame(next, manager.appOpenAd);
    }

    @Test
    public void showAdLoadsThenShowsInFrontAndLoadsNext() {
        // Cleared so the first showAd has nothing to show and only requests an ad.
        AdManager.interstitialAd = null;
        AdManager.showAd();
        idle();
        assertNull(getLatestDialog());
        AdManager.showAd();
        // The stored ad shows at once on the front activity, while the refill arrives only after
        // idling.
        assertEquals(screen.get(), getLatestDialog().getOwnerActivity());
        idle();
        assertNotNull(AdManager.interstitialAd);
    }
}
