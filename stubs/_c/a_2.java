/*
 * Stand-in for the ad SDK's full-screen ad and its loader, not the real SDK (an ad service is not
 * rebuilt here): every load succeeds on the main looper with a blank placeholder ad.
 */
package _c;

import Jd.Via;

import Zc.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new Via()));
    }

    public abstract void a(Activity activity);

    public interface a_3 {
        void onAdLoaded(a_2 ad);
    }
}
