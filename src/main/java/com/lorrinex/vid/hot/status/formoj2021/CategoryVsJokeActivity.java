/*
 * Lists jokes from a local database for one category and pages in more as the user scrolls.
 * onCreate opens the database, loads the first 10 rows, and builds the RecyclerView; the scroll
 * listener then appends batches of 10 at growing offsets into the shared items list that the
 * adapter displays. The intent extras must carry "category" to pick the rows and "categoryname"
 * for the toolbar title. The database opened in onCreate is closed in onDestroy.
 */
package com.lorrinex.vid.hot.status.formoj2021;

import helpers.JokeDbHelper;

import adapters.JokeAdapter;

import models.JokeItem;

import utils.NetworkUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class CategoryVsJokeActivity extends AppCompatActivity {
    public Activity activity;
    public JokeDbHelper dbHelper;
    public RelativeLayout emptyView;
    /**
     * Refreshed on every scroll callback; kept as fields only so the inner listener can share
     * them.
     */
    public int totalItemCount;
    public LottieAnimationView loadingAnimation;
    public int lastVisibleItem;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public JokeAdapter adapter;
    /**
     * Starts at 0, but the first page comes from onCreate without an offset, so the first scroll
     * load queries offset 10 and skips the rows already shown.
     */
    public int offset;
    public int visibleThreshold;
    public ArrayList<JokeItem> items;

    public CategoryVsJokeActivity() {
        offset = 0;
        // This is the slack for the scroll check: a load runs while totalItemCount is at most
        // lastVisibleItem + 6.
        visibleThreshold = 6;
        items = new ArrayList<>();
    }

    class PaginationScrollListener extends RecyclerView.OnScrollListener {
        public PaginationScrollListener() {
        }

        // Loads more jokes once the list is scrolled near its end
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            totalItemCount = layoutManager.getItemCount();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // For example, total 20 and last 15 gives 20 <= 21, so a load runs, while total 22
            // does not. The check repeats on every scroll callback, so each qualifying scroll
            // appends another batch.
            if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                // When offline, the offset is not advanced, so the next qualifying scroll retries
                // the same page.
                if (!NetworkUtils.isNetworkAvailable(CategoryVsJokeActivity.this)) {
                    Toast.makeText(CategoryVsJokeActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                    loadingAnimation.setVisibility(View.GONE);
                    return;
                }
                // offset grows by 10 per load, reaching 10, 20 and 30 after three loads.
                offset += 10;
                // The offset is passed as a bound argument for the placeholder rather than spliced
                // into the SQL text.
                ArrayList<JokeItem> jokes = dbHelper.getJokesByCategory(getIntent().getExtras().getString("category"), " LIMIT 10 OFFSET ?", String.valueOf(offset));
                // An empty batch appends nothing, but the offset has already moved, so at the end
                // of a category each later scroll queries a further offset and gets nothing back.
                if (jokes.size() > 0) {
                    Iterator<JokeItem> it = jokes.iterator();
                    while (it.hasNext()) {
                        items.add(it.next());
                    }
                }
                // Rebinds the whole list, since no range of inserted positions is tracked.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar up button, a back press also shows an ad through AdManager.
        finish();
        AdManager.showAd();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.category_vs_jokes);
        this.dbHelper = new JokeDbHelper(getApplicationContext());
        this.dbHelper.openDatabase();
        String categoryName = getIntent().getExtras().getString("categoryname");
        // First page only, at most 10 rows; later pages come from the scroll listener.
        ArrayList<JokeItem> jokes = this.dbHelper.getJokesByCategory(getIntent().getExtras().getString("category"), " LIMIT 10");
        this.emptyView = findViewById(R.id.no_data);
        if (jokes.size() > 0) {
            Iterator<JokeItem> it = jokes.iterator();
            while (it.hasNext()) {
                this.items.add(it.next());
            }
        } else {
            // The empty view appears only when this first page is empty and is never hidden again.
            this.emptyView.setVisibility(View.VISIBLE);
        }
        Toolbar toolbar = findViewById(R.id.toolbar_home);
        toolbar.setTitle(categoryName);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white_die));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        this.recyclerView = findViewById(R.id.lst_home);
        this.loadingAnimation = findViewById(R.id.loading_animation);
        this.layoutManager = new LinearLayoutManager(this.activity);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.getItemAnimator().setChangeDuration(0);
        this.adapter = new JokeAdapter(getApplicationContext(), this.items, this);
        // Stable ids must be set before setAdapter registers observers, which this order meets.
        this.adapter.setHasStableIds(true);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        // Added last, after the layout manager and adapter are attached, since onScrolled reads
        // both.
        this.recyclerView.addOnScrollListener(new PaginationScrollListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database handle opened in onCreate.
        this.dbHelper.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the screen; the call still falls through to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
