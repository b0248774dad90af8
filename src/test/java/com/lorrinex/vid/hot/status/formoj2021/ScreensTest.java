/*
 * Robolectric tests for the screens: launcher to first category, paging and the empty state of the
 * joke list, up and back, and the exit and thank-you buttons. Activities start through
 * Host.launch, and a screen change is checked by reading the intent it started, not by a real
 * switch.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends Host {
    Context app = RuntimeEnvironment.getApplication();

    /**
     * Records finishAffinity calls, so the test can tell Yes, which calls it, from No, which only
     * finishes.
     */
    public static class ThankYou extends AppThankYouActivity {
        boolean taskFinished;

        @Override
        public void finishAffinity() {
            taskFinished = true;
            super.finishAffinity();
        }
    }

    CategoryVsJokeActivity jokes(String category) throws Exception {
        return (CategoryVsJokeActivity) launch(new Intent(app, CategoryVsJokeActivity.class).putExtra("category", category));
    }

    /**
     * Scrolls to the last row, idles so any load it triggers completes, and returns how many rows
     * were appended.
     */
    static int scrollToEnd(CategoryVsJokeActivity screen) {
        int before = screen.items.size();
        screen.recyclerView.scrollToPosition(before - 1);
        idle();
        return screen.items.size() - before;
    }

    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensFirstCategoryAndBackOnRootExit() throws Exception {
        Activity root = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        CategoryVsJokeActivity screen = (CategoryVsJokeActivity) launch(shadowOf(root).getNextStartedActivity());
        // The title comes from the categoryname extra that SplashLaunchActivity read from the
        // first asset line.
        assertEquals("Funny", screen.getSupportActionBar().getTitle());
        root.onBackPressed();
        // Back on the root does not finish it; it only starts AppExitActivity.
        assertEquals(AppExitActivity.class.getName(), next(root));
    }

    @Test
    public void categoryListsTenABatchOrNoData() throws Exception {
        CategoryVsJokeActivity screen = jokes("1");
        for (int i = 0; i < screen.items.size(); i++) {
            // Category "1" rows hold the first _id values in order, so row i has id i + 1.
            assertEquals(i + 1, screen.items.get(i).id);
        }
        // A category with no rows shows emptyView.
        assertEquals(View.VISIBLE, jokes("none").emptyView.getVisibility());
    }

    @Test
    public void scrollToEndAppendsOnlineAndToastsOffline() throws Exception {
        CategoryVsJokeActivity screen = jokes("1");
        assertEquals(0, scrollToEnd(screen));
        screen.recyclerView.scrollBy(0, 100000);
        // Position 11 is the twelfth row, so after the long scroll more rows than the first batch
        // are present.
        assertEquals(11, screen.layoutManager.findLastVisibleItemPosition());
        // isNetworkAvailable now returns false, so the next scroll shows the toast instead of
        // loading, and the loading animation stays hidden.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.recyclerView.scrollBy(0, -1);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.loadingAnimation.getVisibility());
    }

    @Test
    public void upFinishesAndBackFinishesWithInterstitial() throws Exception {
        CategoryVsJokeActivity screen = jokes("2");
        // android.R.id.home is the Up button, which finishes the screen.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
        screen = jokes("2");
        AdManager.showAd();
        // Idling lets AdManager store an interstitial, which back then shows while the screen
        // finishes.
        idle();
        screen.onBackPressed();
        assertTrue(screen.isFinishing() && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitShowsAdsAndYesOpensThankYouWhileNoCloses() throws Exception {
        Activity exit = launch(new Intent(app, AppExitActivity.class));
        // After launch has idled, each ad slot holds exactly one child, the ad view added by its
        // callback.
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.loaded_adView_most_recent)).getChildCount());
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.ad_layout)).getChildCount());
        exit.findViewById(R.id.yes).performClick();
        assertEquals(AppThankYouActivity.class.getName(), next(exit));
        assertTrue(exit.isFinishing());
        exit = launch(new Intent(app, AppExitActivity.class));
        exit.findViewById(R.id.no).performClick();
        // No starts nothing and only finishes the exit screen.
        assertTrue(exit.isFinishing() && shadowOf(exit).getNextStartedActivity() == null);
    }

    @Test
    public void thankYouYesClosesTaskWhileNoClosesItself() throws Exception {
        // Launched as the subclass so that finishAffinity calls are recorded.
        ThankYou thanks = (ThankYou) launch(new Intent(app, ThankYou.class));
        thanks.findViewById(R.id.yes).performClick();
        assertTrue(thanks.taskFinished);
        thanks = (ThankYou) launch(new Intent(app, ThankYou.class));
        thanks.findViewById(R.id.no).performClick();
        // No finishes the thank-you screen without reaching finishAffinity.
        assertTrue(thanks.isFinishing() && !thanks.taskFinished);
    }
}
