/*
 * Creates the single AppOpenManager at process start, before any activity, and keeps it static for
 * AdManager and the tests.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import android.app.Application;

public class MyOneApplication extends Application {
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
