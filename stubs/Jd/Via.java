/*
 * Stand-in for the ad SDK's loaded ad, not the real SDK (an ad service is not rebuilt here): it
 * shows as a full-screen "Ad" placeholder that back or a tap closes, and its view fills banner and
 * native slots.
 */
package Jd;

import _c.a_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class Via extends a_2 {
    public final Content b = new Content();

    @Override
    public void a(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOwnerActivity(activity);
        TextView view = view(activity);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (b.callback != null) {
                b.callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (b.callback != null) {
            b.callback.onAdShowedFullScreenContent();
        }
    }

    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFFD54F);
        view.setTextColor(0xFF000000);
        return view;
    }

    public static class Content {
        FullScreenCallback callback;

        public void a(FullScreenCallback callback) {
            this.callback = callback;
        }
    }

    public abstract static class FullScreenCallback {
        public abstract void onAdShowedFullScreenContent();

        public abstract void onAdDismissedFullScreenContent();
    }
}
