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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.model.Category;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.ui.category.CategoryAdapter5;
import app.ui.category.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * Category screen for catch-up, opened from the dashboard: the live categories that hold channels
 * with an archive, each with the number of those channels, in a two-column grid. A category opens
 * its catch-up channels (CategoryAdapter5, TVArchiveActivityLayout); the toolbar searches the
 * categories and leads home, to the settings or to log-out.
 */
public class TVArchiveActivityNewFlow extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.pb_paging_loader)
    public ProgressBar pbPagingLoader;
    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    @BindView(R.id.fl_frame)
    public FrameLayout frameLayout;
    @BindView(R.id.iv_bt_up)
    public ImageView ivBTUP;
    @BindView(R.id.tv_noStream)
    public TextView tvNoStream;
    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    public Context context;
    public DatabaseHelper database;
    public CategoryAdapter5 adapter;
    public List<Object> categoryItems;
    public SearchView searchView;
    public AsyncTask loadTask = null;

    /**
     * The type the live channels are stored under.
     */
    public String liveType = StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_archive_new_flow);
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
        iv_back_button.setOnClickListener(this);
        loadCategories();
    }

    public void loadCategories() {
        pbLoader.setVisibility(View.VISIBLE);
        tvNoStream.setVisibility(View.GONE);
        // Kept before it starts: the task checks loadTask for a cancel while it reads.
        LoadCategoriesTask task = new LoadCategoriesTask();
        loadTask = task;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The live categories with at least one catch-up channel; runs off the main thread.
     */
    public List<Object> readCategories() {
        List<Object> items = new ArrayList<>();
        ArrayList<Category> categories = database.queryEntries2(liveType);
        for (int i = 0; i < categories.size() && !loadTask.isCancelled(); i++) {
            Category category = categories.get(i);
            int archived = database.queryEntries(category.getCategoryId()).size();
            if (archived > 0) {
                items.add(new CategoryItem(category.getCategoryName(), category.getCategoryId(), archived, items.size(), 0));
            }
        }
        return items;
    }

    /**
     * Shows the categories, or the no-record text when no channel has an archive.
     */
    public void showCategories(List<Object> items) {
        pbLoader.setVisibility(View.GONE);
        categoryItems = items;
        if (items.isEmpty()) {
            tvNoStream.setText(getResources().getString(R.string.no_record_found));
            tvNoStream.setVisibility(View.VISIBLE);
        }
        adapter = new CategoryAdapter5(categoryItems, context);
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
        } else if (id == R.id.iv_back_button) {
            onBackPressed();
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
                tvNoRecordFound.setVisibility(View.GONE);
                if (adapter != null && tvNoStream.getVisibility() != View.VISIBLE) {
                    adapter.filterItems(text, tvNoRecordFound);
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
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            loadTask.cancel(true);
        }
    }
}
