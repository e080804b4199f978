package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.view.adapter.VodAllDataRightSideAdapter;
import com.rvsmarters.com.R;

import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.model.Category;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * The movies on one screen, as the TV layout shows them: the categories in a sidebar on the left
 * (All, Favourites, Continue watching and the panel's categories, searchable), and the movies of
 * the chosen one in a grid on the right.
 */
public class VodAllDataSingleActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.rl_left)
    public RelativeLayout rl_left;
    @BindView(R.id.rl_right)
    public RelativeLayout rl_right;
    @BindView(R.id.iv_hamburger_sidebar)
    public ImageView iv_hamburger_sidebar;
    @BindView(R.id.rl_search_cat)
    public RelativeLayout rl_search_cat;
    @BindView(R.id.iv_close_sidebar)
    public ImageView iv_close_sidebar;
    @BindView(R.id.recycler_view_left_sidebar)
    public RecyclerView recycler_view_left_sidebar;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.ll_series_data)
    public LinearLayout ll_series_data;
    @BindView(R.id.ll_loader)
    public LinearLayout ll_loader;
    @BindView(R.id.tv_no_record_found)
    public TextView tv_no_record_found;
    @BindView(R.id.tv_main_cat_name)
    public TextView tv_main_cat_name;
    @BindView(R.id.et_search_left_side)
    public EditText et_search_left_side;
    @BindView(R.id.ll_no_cat_found)
    public LinearLayout ll_no_cat_found;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.iv_back_button_1)
    public ImageView iv_back_button_1;
    @BindView(R.id.iv_back_button_2)
    public ImageView iv_back_button_2;

    public Context context;
    public DatabaseHelper database;
    public ArrayList<Category> categories = new ArrayList<>();
    public CategorySidebarAdapter sidebarAdapter;
    public VodAllDataRightSideAdapter rightSideAdapter;
    public ArrayList<LiveStream> movies = new ArrayList<>();
    public String selectedCategoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_all_data_single);
        ButterKnife.bind(this);
        context = this;
        database = new DatabaseHelper(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        iv_close_sidebar.setOnClickListener(this);
        iv_hamburger_sidebar.setOnClickListener(this);
        logo.setOnClickListener(this);
        rl_search_cat.setOnClickListener(this);
        iv_back_button_1.setOnClickListener(this);
        iv_back_button_2.setOnClickListener(this);
        et_search_left_side.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (sidebarAdapter != null) {
                    sidebarAdapter.filter(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        recycler_view_left_sidebar.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setLayoutManager(new GridLayoutManager(this, 5));
        loadCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);
        // A movie watched meanwhile changes continue watching, so the sidebar counts are redrawn.
        refreshSidebarAdapter();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close_sidebar) {
            rl_left.setVisibility(View.GONE);
            iv_hamburger_sidebar.setVisibility(View.VISIBLE);
            recycler_view.setLayoutManager(new GridLayoutManager(this, 7));
        } else if (id == R.id.iv_hamburger_sidebar) {
            rl_left.setVisibility(View.VISIBLE);
            iv_hamburger_sidebar.setVisibility(View.GONE);
            recycler_view.setLayoutManager(new GridLayoutManager(this, 5));
        } else if (id == R.id.logo) {
            PlayerLauncher.openDashboard(context);
        } else if (id == R.id.rl_search_cat) {
            et_search_left_side.requestFocus();
        } else if (id == R.id.iv_back_button_1 || id == R.id.iv_back_button_2) {
            onBackPressed();
        }
    }

    /**
     * Builds the sidebar: All and Favourites first, Continue watching outside m3u mode, then the
     * stored categories; the first stored category is shown, or All when there is none.
     */
    public final void loadCategories() {
        categories = new ArrayList<>();
        categories.add(category(allCategoryId(), getResources().getString(R.string.all)));
        categories.add(category(favouritesCategoryId(), getResources().getString(R.string.favourites)));
        if (!isM3uAccount(context)) {
            categories.add(category(recentCategoryId(), getResources().getString(R.string.continue_watching)));
        }
        int fixed = categories.size();
        categories.addAll(database.getEntries());
        for (Category category : categories) {
            category.setCount(loadMovies(context, category.getCategoryId()).size());
        }
        ll_no_cat_found.setVisibility(categories.size() > fixed ? View.GONE : View.VISIBLE);
        Category first = categories.size() > fixed ? categories.get(fixed) : categories.get(0);
        sidebarAdapter = new CategorySidebarAdapter(categories);
        recycler_view_left_sidebar.setAdapter(sidebarAdapter);
        showCategory(first.getCategoryId(), first.getCategoryName());
    }

    public final Category category(String id, String name) {
        Category category = new Category();
        category.setCategoryId(id);
        category.setCategoryName(name);
        return category;
    }

    /** Shows the movies of the category in the grid, or the empty message. */
    public void showCategory(String categoryId, String categoryName) {
        selectedCategoryId = categoryId;
        tv_main_cat_name.setText(categoryName);
        ll_loader.setVisibility(View.VISIBLE);
        movies = loadMovies(context, categoryId);
        rightSideAdapter = new VodAllDataRightSideAdapter(context, movies, categoryId.equals(recentCategoryId()));
        recycler_view.setAdapter(rightSideAdapter);
        ll_loader.setVisibility(View.GONE);
        if (movies.size() > 0) {
            hideEmptyMessage();
        } else {
            showEmptyMessage(getResources().getString(R.string.no_movie_found));
        }
        if (sidebarAdapter != null) {
            sidebarAdapter.notifyDataSetChanged();
        }
    }

    public void showEmptyMessage(String message) {
        tv_no_record_found.setText(message);
        tv_no_record_found.setVisibility(View.VISIBLE);
        ll_series_data.setVisibility(View.GONE);
    }

    public void hideEmptyMessage() {
        tv_no_record_found.setVisibility(View.GONE);
        ll_series_data.setVisibility(View.VISIBLE);
    }

    /** Called by the grid once a movie has left continue watching: that list is shown again. */
    public void onContinueWatchingRemoved() {
        if (selectedCategoryId.equals(recentCategoryId())) {
            showCategory(selectedCategoryId, tv_main_cat_name.getText().toString());
        }
    }

    /** Called by the grid once a favourite was added or removed. */
    public void onFavouritesChanged() {
        if (selectedCategoryId.equals(favouritesCategoryId())) {
            showCategory(selectedCategoryId, tv_main_cat_name.getText().toString());
        }
        refreshSidebarAdapter();
    }

    /** Counts the movies of each category again and redraws the sidebar. */
    public void refreshSidebarAdapter() {
        if (sidebarAdapter != null) {
            for (Category category : categories) {
                category.setCount(loadMovies(context, category.getCategoryId()).size());
            }
            sidebarAdapter.notifyDataSetChanged();
        }
    }

    // The ids of the fixed categories and the movie type key, as VodActivityNewFlow names them.
    public static String allCategoryId() {
        return StringDecoder.StringDecryptor("ScKit-517fd689d87993ed3b15fe01873057b4", "ScKit-5c1c340cec3565e6");
    }

    public static String favouritesCategoryId() {
        return StringDecoder.StringDecryptor("ScKit-334d46611adc2dea12bfd3a1c8c4b88e", "ScKit-5c1c340cec3565e6");
    }

    public static String recentCategoryId() {
        return StringDecoder.StringDecryptor("ScKit-77c50d1701c53e1edd68f2e59f178812", "ScKit-5c1c340cec3565e6");
    }

    public static String movieType() {
        return StringDecoder.StringDecryptor("ScKit-af965a8e237b1a662a272bc9746bb1ea", "ScKit-758a56003c8959cf");
    }

    public static boolean isM3uAccount(Context context) {
        return PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-709cd26feb6bbee3cac71a40d3378919", "ScKit-5c1c340cec3565e6"));
    }

    /**
     * The movies of a category: every stored movie for All, the user's favourite movies, the
     * movies the player put in the recently watched store, or the movies of a stored category.
     */
    public static ArrayList<LiveStream> loadMovies(Context context, String categoryId) {
        DatabaseHelper database = new DatabaseHelper(context);
        ArrayList<LiveStream> movies = new ArrayList<>();
        if (categoryId.equals(allCategoryId())) {
            for (Category category : database.getEntries()) {
                movies.addAll(database.queryRecords(category.getCategoryId(), movieType()));
            }
            movies.addAll(database.queryRecords("", movieType()));
        } else if (categoryId.equals(favouritesCategoryId())) {
            for (LiveFavourite favourite : database.queryRecords2(movieType())) {
                LiveStream movie = database.findRecord(favourite.getCategoryId(), favourite.getStreamId());
                if (movie != null) {
                    movies.add(movie);
                }
            }
        } else if (categoryId.equals(recentCategoryId())) {
            ArrayList<LiveStream> recent = new ChannelDbHelper(context).queryChannelsByCategory(PrefsStore.readIntPrefD(context));
            if (recent != null) {
                movies.addAll(recent);
            }
        } else {
            movies.addAll(database.queryRecords(categoryId, movieType()));
        }
        return movies;
    }

    /**
     * The sidebar's categories with their counts; the one on show is highlighted, and the search
     * field keeps the categories whose name holds its text.
     */
    public class CategorySidebarAdapter extends RecyclerView.Adapter<CategorySidebarAdapter.CategoryViewHolder> {
        public final ArrayList<Category> allCategories;
        public ArrayList<Category> shownCategories;

        public CategorySidebarAdapter(ArrayList<Category> allCategories) {
            this.allCategories = allCategories;
            this.shownCategories = allCategories;
        }

        public void filter(String query) {
            shownCategories = new ArrayList<>();
            for (Category category : allCategories) {
                if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                    shownCategories.add(category);
                }
            }
            ll_no_cat_found.setVisibility(shownCategories.isEmpty() ? View.VISIBLE : View.GONE);
            notifyDataSetChanged();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.series_all_data_left_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            final Category category = shownCategories.get(position);
            holder.titleView.setText(category.getCategoryName());
            holder.countView.setText(String.valueOf(category.getCount()));
            holder.container.setBackgroundResource(category.getCategoryId().equals(selectedCategoryId) ? R.color.hp_cyan : R.drawable.left_recycler_sidebar_tv);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCategory(category.getCategoryId(), category.getCategoryName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownCategories.size();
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
    }
}
