/*
 * Reads the first category's key and name from the jokes database, then at once starts
 * CategoryVsJokeActivity with both as extras. Its static helpers fill ad slots on other screens:
 * each passes a_2.a a callback that swaps a placeholder for a Via view. Back on this screen starts
 * the exit screen instead of finishing.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import Jd.Via;

import Zc.f_2;

import _c.a_2;

import helpers.JokeDbHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The launcher and root: shows the logo, opens the first category; back here offers to exit. */
public class SplashLaunchActivity extends AppCompatActivity {
    /**
     * The single ad unit passed to every ad call, AdManager's included.
     */
    public static final String adUnitId = "jokes-ads";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_launch);
        JokeDbHelper dbHelper = new JokeDbHelper(getApplicationContext());
        // openDatabase must run before getFirstCategory, which reads the database field it sets;
        // the first open also builds the table from the asset.
        dbHelper.openDatabase();
        String[] category = dbHelper.getFirstCategory();
        dbHelper.close();
        startActivity(new Intent(this, CategoryVsJokeActivity.class).putExtra("category", category[0]).putExtra("categoryname", category[1]));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen does not finish; the exit screen decides what
        // happens next.
        startActivity(new Intent(this, AppExitActivity.class));
    }

    // The banner takes the logo's place once it loads.
    public static void initViews(Activity activity, RelativeLayout slot, RelativeLayout adContainer, ImageView logo) {
        a_2.a(activity, adUnitId, new f_2(new f_2.a_2()), 1, ad -> {
            adContainer.addView(Via.view(activity));
            logo.setVisibility(View.GONE);
        });
    }

    // The native ad takes the shimmer's place once it loads.
    public static void initNativeViews(Activity activity, ShimmerFrameLayout shimmer, FrameLayout adLayout, ImageView adCircle, RelativeLayout shimmerContent, RelativeLayout slot) {
        a_2.a(activity, adUnitId, new f_2(new f_2.a_2()), 1, ad -> {
            // The shimmer is stopped before it is hidden, so its animation does not keep running.
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            adLayout.addView(Via.view(activity));
        });
    }
}
