/*
 * Shows a thank-you screen with yes and no buttons wired to their own listeners, plus the
 * native-ad area filled through SplashLaunchActivity.initNativeViews. Unlike the exit screen, it
 * does not set up the header views. A back press shows an ad through AdManager and then closes
 * this screen.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import helpers.ThankYouNoListener;
import helpers.ThankYouYesListener;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class AppThankYouActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        AdManager.showAd();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_thank_you_activity);
        // The status bar color needs API 21 and the system-bar-backgrounds flag to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.primaryDark));
        }
        // Passes the shimmer placeholder, ad container and feed views so the helper can swap the
        // placeholder for a loaded native ad.
        SplashLaunchActivity.initNativeViews(this, findViewById(R.id.shimmer_view_container), findViewById(R.id.ad_layout), findViewById(R.id.ad_circle), findViewById(R.id.middle_shimmer_content), findViewById(R.id.appbar_feeds));
        RelativeLayout yesButton = findViewById(R.id.yes);
        RelativeLayout noButton = findViewById(R.id.no);
        yesButton.setOnClickListener(new ThankYouYesListener(this));
        noButton.setOnClickListener(new ThankYouNoListener(this));
    }
}
