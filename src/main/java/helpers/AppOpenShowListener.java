/*
 * Tracks an app-open ad on screen for AppOpenManager. Showing sets the static isShowingAd flag.
 * Dismissal clears the stored ad and the flag before loadAd runs, so a replacement is requested
 * only after the current ad is gone.
 */
package helpers;

import Jd.Via;

import com.lorrinex.vid.hot.status.formoj2021.AppOpenManager;

/** Flags an app-open ad as showing; once closed, drops it and loads the next. */
public class AppOpenShowListener extends Via.FullScreenCallback {
    private final AppOpenManager manager;

    public AppOpenShowListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.setAppOpenAd(manager, null);
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
