package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.model.callback.SeriesDBModel;
import com.ixrira.smarters.view.adapter.SeriesAdapter;
import com.ixrira.smarters.view.adapter.SubCategoriesChildAdapter;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.model.Category;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * The series of one category of the panel, opened from the category grid. A category with child
 * categories shows those first. Besides the panel's categories it serves the fixed entries of the
 * grid: all series, the favourites and the series watched recently.
 */
public class SeriesActivitNewFlowSubCat extends AppCompatActivity {

    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public ProgressBar pbLoader;
    public RecyclerView myRecyclerView;
    public TextView tvNoStream;
    public TextView tvNoRecordFound;
    public TextView tvViewProvider;
    public TextView vodCategoryName;
    public RelativeLayout rl_sub_cat;
    public ImageView logo;

    public Context context;
    public DatabaseHelper database;
    public SeriesAdapter seriesAdapter;
    public SubCategoriesChildAdapter subCategoriesAdapter;
    public ArrayList<SeriesDBModel> seriesList = new ArrayList<>();
    public SearchView searchView;
    public String categoryId = "";
    public String categoryName = "";
    public boolean showingSubCategories = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_series_new_flow_sub_cat);
        ButterKnife.bind(this);
        context = this;
        database = new DatabaseHelper(context);
        setSupportActionBar(toolbar);

        // The keys CategoryAdapter4 and SubCategoriesChildAdapter open this screen with.
        Intent intent = getIntent();
        String id = intent.getStringExtra(StringDecoder.decode("ScKit-64f53af2a41c80795c11c925e0360847", "ScKit-915218205876bc4c"));
        String name = intent.getStringExtra(StringDecoder.decode("ScKit-9a5ddd667f806eccbcb3f9d67c739312", "ScKit-915218205876bc4c"));
        categoryId = id != null ? id : "";
        categoryName = name != null ? name : "";
        vodCategoryName.setText(categoryName);
        vodCategoryName.setSelected(true);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });

        ArrayList<Category> children = database.loadEntries(categoryId);
        if (children != null && children.size() > 0) {
            showingSubCategories = true;
            myRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            subCategoriesAdapter = new SubCategoriesChildAdapter(children, context);
            myRecyclerView.setAdapter(subCategoriesAdapter);
            pbLoader.setVisibility(View.GONE);
        } else {
            loadSeries();
        }
    }

    /**
     * Reads the series of the category and shows them in the stored layout, or the "no series"
     * text when there are none.
     */
    public final void loadSeries() {
        seriesList = readSeries(context, categoryId);
        setLayoutManager();
        pbLoader.setVisibility(View.GONE);
        if (seriesList.isEmpty()) {
            tvNoStream.setVisibility(View.VISIBLE);
            myRecyclerView.setAdapter(null);
            return;
        }
        tvNoStream.setVisibility(View.GONE);
        seriesAdapter = new SeriesAdapter(seriesList, context);
        myRecyclerView.setAdapter(seriesAdapter);
    }

    /**
     * The series of a category. The fixed entries of the category grid carry the ids
     * SeriesActivtyNewFlow gave them.
     */
    public static ArrayList<SeriesDBModel> readSeries(Context context, String categoryId) {
        DatabaseHelper database = new DatabaseHelper(context);
        String allId = StringDecoder.StringDecryptor("ScKit-4cff35f059e6d610aef19461002aee84", "ScKit-ce18d27c302ecc2b");
        String favouritesId = StringDecoder.StringDecryptor("ScKit-f47f6471d6b081bd6c992d9714770ecb", "ScKit-ce18d27c302ecc2b");
        String recentId = StringDecoder.StringDecryptor("ScKit-cc058c450dd9d81145a341efecd2ff60", "ScKit-aa12e5b0fe8511f8");
        String uncategorizedId = StringDecoder.StringDecryptor("ScKit-c3479010eeb13e32552c486c7abfe211", "ScKit-ce18d27c302ecc2b");
        if (categoryId.equals(allId)) {
            return database.querySeries2("");
        }
        ArrayList<SeriesDBModel> result = new ArrayList<>();
        if (categoryId.equals(favouritesId)) {
            // The favourite records SeriesAdapter writes and reads.
            RecordDatabase records = new RecordDatabase(context);
            for (SeriesDBModel series : database.querySeries2("")) {
                if (records.queryRecords(series.getSeriesId(), series.getType() != null ? series.getType() : "",
                        StringDecoder.decode("ScKit-ef205af1aaccb5448592197bd1f67a49", "ScKit-44d0b3b6b05f9d2e"),
                        PrefsStore.readIntPrefD(context)).size() > 0) {
                    result.add(series);
                }
            }
            return result;
        }
        if (categoryId.equals(recentId)) {
            // Series with episodes in the recently watched store.
            EpisodeDatabase episodes = new EpisodeDatabase(context);
            for (SeriesDBModel series : database.querySeries2("")) {
                if (episodes.countByKey(String.valueOf(series.getSeriesId())) > 0) {
                    result.add(series);
                }
            }
            return result;
        }
        // Series stored without a category are kept under the empty category id.
        String id = categoryId.equals(uncategorizedId) ? "" : categoryId;
        ArrayList<LiveStream> streams = database.queryRecords(id,
                StringDecoder.StringDecryptor("ScKit-da908d048778dc65d4c5d020e0d4496e", "ScKit-999c25d8bb4dcc7e"));
        for (LiveStream stream : streams) {
            SeriesDBModel series = new SeriesDBModel();
            series.setNum(stream.getNum());
            series.setName(stream.getName());
            series.setStreamType(stream.getStreamType());
            series.setSeriesId(PlayerLauncher.toInt(stream.getSeriesId()));
            series.setCover(stream.getStreamIcon());
            series.setCategoryId(stream.getCategoryId());
            result.add(series);
        }
        return result;
    }

    /**
     * Layout mode 1 is a list; any other value a grid one column wider than the screen helper
     * reports. SeriesAdapter picks its cards from the same preference.
     */
    public final void setLayoutManager() {
        myRecyclerView.setHasFixedSize(true);
        myRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (layoutPrefs().getInt(StringDecoder.decode("ScKit-13b3460c480fafdc133d1376a298b695", "ScKit-58b3563321265c60"), 0) == 1) {
            myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            myRecyclerView.setLayoutManager(new GridLayoutManager(context, PlayerLauncher.getScreenColumns(context) + 1));
        }
    }

    public final SharedPreferences layoutPrefs() {
        return getSharedPreferences(StringDecoder.decode("ScKit-9cfcba2eaf82739be2a4a6cce8ae4ad7", "ScKit-58b3563321265c60"), MODE_PRIVATE);
    }

    /**
     * Keeps the series whose name holds the text (any case); the empty text shows when none do.
     */
    public final void searchSeries(String text) {
        String query = text.toLowerCase();
        ArrayList<SeriesDBModel> matches = new ArrayList<>();
        for (SeriesDBModel series : seriesList) {
            if (series.getName() != null && series.getName().toLowerCase().contains(query)) {
                matches.add(series);
            }
        }
        seriesAdapter = new SeriesAdapter(matches, context);
        myRecyclerView.setAdapter(seriesAdapter);
        if (matches.isEmpty()) {
            tvNoRecordFound.setText(getResources().getString(R.string.no_series_found));
            tvNoRecordFound.setVisibility(View.VISIBLE);
        } else {
            tvNoRecordFound.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        toolbar.inflateMenu(showingSubCategories ? R.menu.menu_search : R.menu.menu_search_text_icon);
        // Centres the action menu vertically inside the toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ((Toolbar.LayoutParams) toolbar.getChildAt(i).getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        toolbar.hideOverflowMenu();
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            startActivity(new Intent(context, NewDashboardActivity.class));
            finish();
        }
        if (id == R.id.nav_settings) {
            startActivity(new Intent(context, SettingsActivity.class));
        }
        if (id == R.id.action_logout1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
            builder.setTitle(getResources().getString(R.string.logout_title));
            builder.setMessage(getResources().getString(R.string.logout_message));
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PlayerLauncher.logout(context);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        if (id == R.id.action_search) {
            searchView = (SearchView) MenuItemCompat.getActionView(item);
            if (searchView != null) {
                searchView.setQueryHint(getResources().getString(showingSubCategories ? R.string.search_sub_cat : R.string.search_series_category));
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        tvNoRecordFound.setVisibility(View.GONE);
                        if (showingSubCategories) {
                            subCategoriesAdapter.filterItems(newText, tvNoRecordFound);
                        } else if (tvNoStream.getVisibility() != View.VISIBLE) {
                            searchSeries(newText);
                        }
                        return false;
                    }
                });
            }
            return true;
        }
        if (id == R.id.layout_view_grid || id == R.id.layout_view_linear) {
            layoutPrefs().edit().putInt(StringDecoder.decode("ScKit-13b3460c480fafdc133d1376a298b695", "ScKit-58b3563321265c60"),
                    id == R.id.layout_view_linear ? 1 : 0).apply();
            loadSeries();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A favourite changed on the detail page shows on return.
        if (seriesAdapter != null) {
            seriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
}
