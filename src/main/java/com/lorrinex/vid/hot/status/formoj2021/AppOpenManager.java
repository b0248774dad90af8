/*
 * Keeps one app-open ad, reloads it when needed, and tries to show it whenever the whole app comes
 * to the foreground. The constructor registers the instance twice: the activity callbacks track
 * the current activity that the ad is shown over, and the process lifecycle's ON_START calls
 * showAdIfAvailable. AppOpenLoadListener stores the loaded ad and its load time through the static
 * setters. A failed or skipped show falls back to loadAd, so a fresh ad is requested for the next
 * foreground.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import Jd.Via;

import helpers.AppOpenLoadListener;
import helpers.AppOpenShowListener;

import Zc.f_2;

import _c.a_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance; this class only reads it to avoid starting a
     * second ad while one is on screen.
     */
    public static boolean isShowingAd;
    /**
     * Set when an activity starts or resumes, and set to null whenever any activity is destroyed.
     */
    public Activity currentActivity;
    public final MyOneApplication application;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    /**
     * Compared against new Date().getTime(), so it holds epoch milliseconds; 0 until the first
     * load completes.
     */
    public long loadTime = 0;

    public AppOpenManager(MyOneApplication myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // Used by the ad callbacks to store the loaded ad.
    public static a_2 setAppOpenAd(AppOpenManager manager, a_2 ad) {
        manager.appOpenAd = ad;
        return ad;
    }

    // Used by the ad callbacks to store when the ad was loaded.
    public static long setLoadTime(AppOpenManager manager, long loadTime) {
        manager.loadTime = loadTime;
        return loadTime;
    }

    public void loadAd() {
        // Returning early keeps repeated calls from stacking load requests while a fresh ad is
        // held.
        if (isAdAvailable()) {
            return;
        }
        this.loadCallback = new AppOpenLoadListener(this);
        // The ad unit comes from SplashLaunchActivity, and the result arrives asynchronously
        // through the stored load callback.
        a_2.a(this.application, SplashLaunchActivity.adUnitId, new f_2(new f_2.a_2()), 1, this.loadCallback);
    }

    // A loaded ad is only used within four hours of loading.
    public boolean isAdAvailable() {
        // An ad aged 14,399,999 ms still counts as available; at exactly 14,400,000 ms the >=
        // check rejects it.
        if (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
            return false;
        }
        return true;
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            ((Via) this.appOpenAd).b.a(new AppOpenShowListener(this));
            this.appOpenAd.a(this.currentActivity);
            return;
        }
        Log.d("AppOpenManager", "Can not show ad.");
        // loadAd returns at once while a fresh ad is still held, so a skipped show during another
        // ad's display starts no new request.
        loadAd();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * This is the process-wide ON_START, delivered when the app returns to the foreground rather
     * than on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
