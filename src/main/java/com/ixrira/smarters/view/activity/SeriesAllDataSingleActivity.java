package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.ixrira.smarters.model.callback.SeriesDBModel;
import com.ixrira.smarters.view.adapter.SeriesAllDataRightSideAdapter;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.model.Category;
import app.player.launch.PlayerLauncher;
import modules.app.core.data.SeriesDataCache;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * All series on one screen: the categories in a left sidebar (All, Favourites and Continue
 * watching first) and the series of the chosen one on the right, or the episodes being watched.
 * The right side (SeriesAllDataRightSideAdapter) tells this screen when its list changes.
 */
public class SeriesAllDataSingleActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout rl_left;
    public RelativeLayout rl_right;
    public ImageView iv_hamburger_sidebar;
    public RelativeLayout rl_search_cat;
    public ImageView iv_close_sidebar;
    public RecyclerView recycler_view_left_sidebar;
    public RecyclerView recycler_view;
    public LinearLayout ll_series_data;
    public LinearLayout ll_loader;
    public TextView tv_no_record_found;
    public TextView tv_main_cat_name;
    public EditText et_search_left_side;
    public LinearLayout ll_no_cat_found;
    public Toolbar toolbar;
    public AppBarLayout appbarToolbar;
    public ImageView logo;
    public ImageView iv_back_button_1;
    public ImageView iv_back_button_2;

    public Context context;
    public DatabaseHelper database;
    public SidebarAdapter sidebarAdapter;
    public SeriesAllDataRightSideAdapter rightSideAdapter;
    public SearchView searchView;
    public ArrayList<Category> categories = new ArrayList<>();
    public String selectedId = "";

    /**
     * The ids of the fixed entries, as the category grid gives them, and the mode in which the
     * right side lists the episodes being watched.
     */
    public String allId = StringDecoder.StringDecryptor("ScKit-4cff35f059e6d610aef19461002aee84", "ScKit-ce18d27c302ecc2b");
    public String favouritesId = StringDecoder.StringDecryptor("ScKit-f47f6471d6b081bd6c992d9714770ecb", "ScKit-ce18d27c302ecc2b");
    public String recentId = StringDecoder.StringDecryptor("ScKit-cc058c450dd9d81145a341efecd2ff60", "ScKit-aa12e5b0fe8511f8");
    public String continueWatchingMode = StringDecoder.StringDecryptor("ScKit-c962770e8db0e98c64d6b06285f4a59c7a21c65f1249f4031c723f37335db6e7", "ScKit-8574c6ff57e502fb");
    public String seriesType = StringDecoder.StringDecryptor("ScKit-da908d048778dc65d4c5d020e0d4496e", "ScKit-999c25d8bb4dcc7e");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_series_all_data_single);
        ButterKnife.bind(this);
        context = this;
        database = new DatabaseHelper(context);
        setSupportActionBar(toolbar);

        iv_hamburger_sidebar.setOnClickListener(this);
        iv_close_sidebar.setOnClickListener(this);
        iv_back_button_1.setOnClickListener(this);
        iv_back_button_2.setOnClickListener(this);
        logo.setOnClickListener(this);
        et_search_left_side.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sidebarAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        recycler_view_left_sidebar.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setLayoutManager(new GridLayoutManager(context, PlayerLauncher.getScreenColumns(context) + 1));
        categories = readCategories();
        sidebarAdapter = new SidebarAdapter(categories);
        recycler_view_left_sidebar.setAdapter(sidebarAdapter);
        selectCategory(categories.get(0));
    }

    /**
     * The fixed entries, then the series categories of the panel that hold series.
     */
    public final ArrayList<Category> readCategories() {
        ArrayList<Category> list = new ArrayList<>();
        list.add(category(allId, getResources().getString(R.string.all), database.countRecords(seriesType)));
        list.add(category(favouritesId, getResources().getString(R.string.favourites), 0));
        list.add(category(recentId, getResources().getString(R.string.recent_watch), 0));
        for (Category category : database.queryEntries2(seriesType)) {
            if (category.getCount() > 0) {
                list.add(category);
            }
        }
        return list;
    }

    public static Category category(String id, String name, int count) {
        Category category = new Category();
        category.setCategoryId(id);
        category.setCategoryName(name);
        category.setCount(count);
        return category;
    }

    /**
     * Fills the right side with the series of the category, or with the episodes being watched.
     */
    public final void selectCategory(Category category) {
        selectedId = category.getCategoryId();
        tv_main_cat_name.setText(category.getCategoryName());
        ll_loader.setVisibility(View.VISIBLE);
        String mode = "";
        if (selectedId.equals(recentId)) {
            mode = continueWatchingMode;
            ArrayList<GetEpisdoeDetailsCallback> episodes = new EpisodeDatabase(context)
                    .queryEpisodesByKey(StringDecoder.StringDecryptor("ScKit-6399e745f2dcf42d14426d44723c1de9", "ScKit-15bf2727210fb691"));
            SeriesDataCache.getInstance().setEpisodeList(episodes != null ? episodes : new ArrayList<GetEpisdoeDetailsCallback>());
            // The cache holds only what this side shows.
            SeriesDataCache.getInstance().setSeriesList(new ArrayList<SeriesDBModel>());
        } else {
            SeriesDataCache.getInstance().setSeriesList(SeriesActivitNewFlowSubCat.readSeries(context, selectedId));
        }
        rightSideAdapter = new SeriesAllDataRightSideAdapter(context, mode);
        recycler_view.setAdapter(rightSideAdapter);
        ll_loader.setVisibility(View.GONE);
        if (rightSideAdapter.getItemCount() == 0) {
            hideSeriesList();
            showEmptyMessage(getResources().getString(R.string.no_series_found));
        } else {
            showSeriesList();
            hideEmptyMessage();
        }
        sidebarAdapter.notifyDataSetChanged();
    }

    public final Category selectedCategory() {
        for (Category category : categories) {
            if (category.getCategoryId().equals(selectedId)) {
                return category;
            }
        }
        return categories.get(0);
    }

    /**
     * A favourite was added or removed from the menu of a continue-watching card.
     */
    public void onFavouritesChanged() {
        refreshFavourites();
    }

    /**
     * A favourite was toggled on a card; the favourites list is read again when it is shown.
     */
    public void refreshFavourites() {
        if (selectedId.equals(favouritesId)) {
            selectCategory(selectedCategory());
        }
    }

    /**
     * A series left the continue-watching list; the list is read again when it is shown.
     */
    public void onContinueWatchingRemoved() {
        if (selectedId.equals(recentId)) {
            selectCategory(selectedCategory());
        }
    }

    public void hideSeriesList() {
        recycler_view.setVisibility(View.GONE);
    }

    public void showSeriesList() {
        recycler_view.setVisibility(View.VISIBLE);
    }

    public void showEmptyMessage(String message) {
        tv_no_record_found.setText(message);
        tv_no_record_found.setVisibility(View.VISIBLE);
    }

    public void hideEmptyMessage() {
        tv_no_record_found.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_hamburger_sidebar) {
            rl_left.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_close_sidebar) {
            rl_left.setVisibility(View.GONE);
        } else if (id == R.id.iv_back_button_1 || id == R.id.iv_back_button_2) {
            onBackPressed();
        } else if (id == R.id.logo) {
            PlayerLauncher.openDashboard(context);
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
                if (rightSideAdapter != null) {
                    rightSideAdapter.getFilter().filter(text);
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
        // What was watched may have changed while an episode played.
        if (rightSideAdapter != null && selectedId.equals(recentId)) {
            selectCategory(selectedCategory());
        }
    }

    /**
     * The category rows of the sidebar; the chosen one is highlighted.
     */
    public class SidebarAdapter extends RecyclerView.Adapter<SidebarAdapter.CategoryViewHolder> {
        public final ArrayList<Category> items;
        public ArrayList<Category> filteredItems;

        public SidebarAdapter(ArrayList<Category> items) {
            this.items = items;
            this.filteredItems = new ArrayList<>(items);
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView countView;
            public RelativeLayout container;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_cat_name);
                countView = itemView.findViewById(R.id.tv_cat_count);
                container = itemView.findViewById(R.id.rl_sidebar);
            }
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.series_all_data_left_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            final Category category = filteredItems.get(position);
            holder.titleView.setText(category.getCategoryName());
            holder.countView.setText(category.getCount() > 0 ? String.valueOf(category.getCount()) : "");
            holder.container.setBackgroundResource(category.getCategoryId().equals(selectedId) ? R.color.hp_cyan : R.drawable.left_recycler_sidebar_tv);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCategory(category);
                }
            });
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        /**
         * Keeps the categories whose name holds the text (any case).
         */
        public void filter(String text) {
            String query = text.toLowerCase();
            filteredItems = new ArrayList<>();
            for (Category category : items) {
                if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query)) {
                    filteredItems.add(category);
                }
            }
            notifyDataSetChanged();
            ll_no_cat_found.setVisibility(filteredItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
