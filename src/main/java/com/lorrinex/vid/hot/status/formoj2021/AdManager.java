/*
 * Each stored ad is shown at most once, on AppOpenManager's current activity, and every call then
 * passes a_2.a a callback that stores the next ad in the static field.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import Zc.f_2;

import _c.a_2;

/** Keeps one interstitial loaded and shows it on the activity in front. */
public class AdManager {
    public static a_2 interstitialAd;

    public static void showAd() {
        AppOpenManager manager = MyOneApplication.appOpenManager;
        if (interstitialAd != null && manager.currentActivity != null) {
            a_2 ad = interstitialAd;
            // The field is cleared before showing so the same ad is never shown twice.
            interstitialAd = null;
            ad.a(manager.currentActivity);
        }
        a_2.a(manager.application, SplashLaunchActivity.adUnitId, new f_2(new f_2.a_2()), 1, ad -> interstitialAd = ad);
    }
}
