package com.lorrinex.vid.hot.status.formoj2021;

import ea.d_2;
import ea.g_2;
import ea.k_2;
import ea.q_2;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(k_2 owner, g_2.a_2 event, boolean onAny, q_2 logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatches are ignored, and only ON_START reaches AppOpenManager.
        if (onAny) {
            return;
        }
        if (event == g_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call when the logger has already recorded it
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                // Bit 1 marks onStart as done for this logger, so only the first dispatch calls
                // through. With no logger, every ON_START calls through.
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
