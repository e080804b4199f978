package com.ixrira.smarters.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.model.Category;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.ui.category.CategoryAdapter4;
import app.ui.category.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * Category screen for the series of an M3U list: loads the series categories in the background
 * and shows them in a two-column grid, Favourites and Recently watched first. A category opens
 * its series (CategoryAdapter4); "explore all" opens the all-in-one series screen.
 */
public class SeriesActivityNewFlowM3U extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar pbLoader;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public LinearLayout activityLogin;
    public ProgressBar pbPagingLoader;
    public RecyclerView myRecyclerView;
    public TextView tvNoRecordFound;
    public FrameLayout frameLayout;
    public TextView home;
    public RelativeLayout rl_vod_layout;
    public TextView tvSettings;
    public ImageView logo;
    public ImageView iv_back_button;
    public RelativeLayout rl_no_arrangement_found;
    public Button bt_explore_all;

    public Context context;
    public DatabaseHelper database;
    public CategoryAdapter4 adapter;
    public List<Object> categoryItems;
    public SearchView searchView;
    public AsyncTask loadTask = null;

    /**
     * The type an M3U list's series are stored under, and the ids of the fixed entries, as
     * SeriesActivityNewFlowSubCategoriesM3U reads them.
     */
    public String seriesType = StringDecoder.StringDecryptor("ScKit-d6d665ba794fd9d6c1af6d5752dabae3", "ScKit-1035abcd178a0671");
    public String favouritesId = StringDecoder.StringDecryptor("ScKit-bb03309ee3af71f70e99e0f71a58548b", "ScKit-685cec04f0fb5305");
    public String recentId = StringDecoder.StringDecryptor("ScKit-4a85287b1564846e29fbc68695ae33c5", "ScKit-685cec04f0fb5305");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_series_new_flow_m3u);
        ButterKnife.bind(this);
        context = this;
        UpdateConfig.killFlag = false;
        setSupportActionBar(toolbar);
        database = new DatabaseHelper(context);
        myRecyclerView.setHasFixedSize(true);
        myRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        frameLayout.setVisibility(View.GONE);
        logo.setOnClickListener(this);
        home.setOnClickListener(this);
        iv_back_button.setOnClickListener(this);
        bt_explore_all.setOnClickListener(this);
        loadCategories();
    }

    public void loadCategories() {
        pbLoader.setVisibility(View.VISIBLE);
        rl_no_arrangement_found.setVisibility(View.GONE);
        // Kept before it starts: the task checks loadTask for a cancel while it reads.
        LoadCategoriesTask task = new LoadCategoriesTask();
        loadTask = task;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The series categories that hold entries, after the two fixed entries; runs off the main
     * thread.
     */
    public List<Object> readCategories() {
        List<Object> items = new ArrayList<>();
        items.add(new CategoryItem(getResources().getString(R.string.favourites), favouritesId, database.countProgrammes(seriesType), 0, 0));
        items.add(new CategoryItem(getResources().getString(R.string.recent_watch), recentId, 0, 1, 0));
        ArrayList<Category> categories = database.queryEntries2(seriesType);
        for (int i = 0; i < categories.size() && !loadTask.isCancelled(); i++) {
            Category category = categories.get(i);
            if (category.getCount() > 0) {
                items.add(new CategoryItem(category.getCategoryName(), category.getCategoryId(), category.getCount(), items.size(), 0));
            }
        }
        return items;
    }

    /**
     * Shows the categories, or the no-series panel when the list holds no series at all.
     */
    public void showCategories(List<Object> items) {
        pbLoader.setVisibility(View.GONE);
        categoryItems = items;
        if (database.countRecords(seriesType) == 0) {
            rl_no_arrangement_found.setVisibility(View.VISIBLE);
        }
        adapter = new CategoryAdapter4(categoryItems, context);
        myRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadCategoriesTask extends AsyncTask<String, Void, List<Object>> {
        @Override
        public List<Object> doInBackground(String... params) {
            try {
                return readCategories();
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }

        @Override
        public void onPostExecute(List<Object> items) {
            showCategories(items);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.logo || id == R.id.home) {
            PlayerLauncher.openDashboard(context);
        } else if (id == R.id.iv_back_button) {
            onBackPressed();
        } else if (id == R.id.bt_explore_all) {
            startActivity(new Intent(context, SeriesAllDataSingleActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = new SearchView(context);
        searchView.setQueryHint(getResources().getString(R.string.search_series_category));
        searchView.setIconifiedByDefault(false);
        searchItem.setActionView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // An empty query sets killFlag, which keeps the adapter from moving the focus.
                UpdateConfig.killFlag = text.length() == 0;
                tvNoRecordFound.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filter(text, tvNoRecordFound);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            PlayerLauncher.openDashboard(context);
            finish();
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(context, SettingsActivity.class));
        } else if (id == R.id.menu_load_channels_vod1) {
            PlayerLauncher.openImportScreen(context);
        } else if (id == R.id.action_logout1) {
            new AlertDialog.Builder(context)
                    .setTitle(getResources().getString(R.string.logout_title))
                    .setMessage(getResources().getString(R.string.logout_message))
                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PlayerLauncher.logout(context);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no), null)
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The counts may have changed on another screen (favourites, a new download).
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            loadTask.cancel(true);
        }
    }
}
