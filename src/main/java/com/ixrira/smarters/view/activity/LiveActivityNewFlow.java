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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import app.ui.category.CategoryAdapter2;
import app.ui.category.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * Category screen for live TV: loads the live categories in the background and shows them in a
 * two-column grid, All and Favourites first. A category opens the live player on its channels
 * (CategoryAdapter2); the toolbar searches the categories, reloads them, and leads home, to the
 * settings or to log-out.
 */
public class LiveActivityNewFlow extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar pbLoader;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public ProgressBar pbPagingLoader;
    public RecyclerView myRecyclerView;
    public TextView emptyView;
    public FrameLayout frameLayout;
    public ImageView ivBTUP;
    public TextView tvNoStream;
    public TextView tvNoRecordFound;
    public RelativeLayout rl_no_arrangement_found;
    public Button bt_explore_all;
    public ImageView logo;

    public Context context;
    public DatabaseHelper database;
    public CategoryAdapter2 adapter;
    public List<Object> categoryItems;
    public SearchView searchView;
    public AsyncTask loadTask = null;

    /**
     * The type the live channels are stored under, and the ids of the two fixed entries.
     */
    public String liveType = StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df");
    public String allId = StringDecoder.decode("ScKit-e2a4155eab793e8a38f7659fb470c32c", "ScKit-99e5a8e6c5754b33");
    public String favouritesId = StringDecoder.decode("ScKit-83902bda815b3bae28d2366b5837006f", "ScKit-e1b0dfc555c008b8");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_new_flow);
        ButterKnife.bind(this);
        context = this;
        UpdateConfig.killFlag = false;
        setSupportActionBar(toolbar);
        database = new DatabaseHelper(context);
        myRecyclerView.setHasFixedSize(true);
        myRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        frameLayout.setVisibility(View.GONE);
        logo.setOnClickListener(this);
        ivBTUP.setOnClickListener(this);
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
     * The live categories that hold channels, after the two fixed entries; runs off the main
     * thread.
     */
    public List<Object> readCategories() {
        List<Object> items = new ArrayList<>();
        items.add(new CategoryItem(getResources().getString(R.string.all), allId, database.countRecords(liveType), 0, 0));
        items.add(new CategoryItem(getResources().getString(R.string.favourites), favouritesId, database.countProgrammes(liveType), 1, 0));
        ArrayList<Category> categories = database.queryEntries2(liveType);
        for (int i = 0; i < categories.size() && !loadTask.isCancelled(); i++) {
            Category category = categories.get(i);
            if (category.getCount() > 0) {
                items.add(new CategoryItem(category.getCategoryName(), category.getCategoryId(), category.getCount(), items.size(), 0));
            }
        }
        return items;
    }

    /**
     * Shows the categories, or the no-categories panel when there are no live channels at all.
     */
    public void showCategories(List<Object> items) {
        pbLoader.setVisibility(View.GONE);
        categoryItems = items;
        if (database.countRecords(liveType) == 0) {
            rl_no_arrangement_found.setVisibility(View.VISIBLE);
        }
        adapter = new CategoryAdapter2(categoryItems, context);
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
        if (id == R.id.logo) {
            PlayerLauncher.openDashboard(context);
        } else if (id == R.id.iv_bt_up) {
            loadCategories();
        } else if (id == R.id.bt_explore_all) {
            startActivity(new Intent(context, LiveAllDataSingleActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = new SearchView(context);
        searchView.setQueryHint(getResources().getString(R.string.search_live_categories));
        searchView.setIconifiedByDefault(false);
        searchItem.setActionView(searchView);
        // An empty query sets killFlag, which keeps the adapter from moving the focus highlight.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                UpdateConfig.killFlag = text.length() == 0;
                emptyView.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filterItems(text, emptyView);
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
            PlayerLauncher.reloadAllData(context);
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
