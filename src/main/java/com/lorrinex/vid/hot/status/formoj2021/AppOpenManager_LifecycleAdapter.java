/*
 * Dispatches lifecycle events to AppOpenManager without reflection. Only a non-onAny ON_START
 * reaches onStart; every other event and the onAny pass do nothing. When a MethodCallsLogger is
 * supplied, it keeps onStart from running twice for the same dispatch.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The manager has no ON_ANY handler, so the onAny pass has nothing to forward.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call when the logger has already recorded it
                boolean alreadyCalled = !logger.approveCall("onStart", 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
