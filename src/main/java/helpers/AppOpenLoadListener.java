/*
 * Hands a delivered app-open ad to its AppOpenManager and records the current time in
 * milliseconds, which AdsTest later moves back to make the ad old.
 */
package helpers;

import _c.a_2;

import com.lorrinex.vid.hot.status.formoj2021.AppOpenManager;

import java.util.Date;

/** Stores a loaded app-open ad and its load time. */
public class AppOpenLoadListener implements a_2.a_3 {
    private final AppOpenManager manager;

    public AppOpenLoadListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        AppOpenManager.setAppOpenAd(manager, ad);
        AppOpenManager.setLoadTime(manager, new Date().getTime());
    }
}
