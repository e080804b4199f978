/*
 * Shows a two-column grid of three fixed entries, each labelled with a record count read from
 * RecordDatabase for the stored integer preference, and sends header, logo and back actions to
 * other screens. A LoadCategoriesTask, started from the up button, runs loadCategories on a worker
 * thread. loadCategories builds the category list from DatabaseHelper: it puts All and Favourites
 * entries in front, drops categories excluded by matching drafts, and keeps only entries whose
 * count passes the rules. Its results go into shared fields (categories, allCount,
 * favouriteModels), which onPostExecute then reads on the main thread to choose between the grid
 * and the no-results layout. onDestroy cancels a running task, and the count loop checks for that
 * cancel between categories.
 */
package com.ixrira.smarters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.MyFavouriteModelclass;
import com.ixrira.smarters.view.activity.LoginActivity;
import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.adapter.MyFavouriteAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.model.Category;
import app.database.DatabaseHelper;
import app.database.FavoriteDraft;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;
import java.util.Iterator;

import app.strings.StringDecoder;

public class MyFavouriteActivity extends AppCompatActivity implements View.OnClickListener {
    public MyFavouriteAdapter adapter;
    public Menu menu;
    public Handler handler;
    public Context context;
    /**
     * Holds the running LoadCategoriesTask so that loadCategories can stop its count loop and
     * onDestroy can cancel it. It is null until the up button is clicked.
     */
    public AsyncTask task = null;
    public RecordDatabase recordDatabase;
    public GridLayoutManager layoutManager;
    /**
     * Holds the three fixed rows built in onCreate. Every adapter in this class is built over this
     * list, not over the loaded categories.
     */
    public ArrayList<MyFavouriteModelclass> gridItems;
    /**
     * Only checked for null in onPostExecute. loadCategories sets it to a new empty list once its
     * context check passes, so null here means loading never got that far.
     */
    public ArrayList<MyFavouriteModelclass> favouriteModels;

    public SharedPreferences sharedPreferences;
    public DatabaseHelper databaseHelper;
    public ArrayList<FavoriteDraft> favoriteDrafts;
    public ArrayList<Category> filteredCategories;
    public ArrayList<Category> remainingCategories;
    public ArrayList<Category> allCategories;
    /**
     * The working category list. It starts as all or filtered categories and is replaced by
     * countedCategories when counting keeps any entry.
     */
    public ArrayList<Category> categories;
    public ArrayList<Category> countedCategories;
    /**
     * Filled by getExcludedCategoryIds, which appends without clearing, so ids from earlier loads
     * stay in the list on later runs.
     */
    public ArrayList<String> excludedCategoryIds = new ArrayList<>();
    /**
     * Holds the count of the All entry from the last load. Zero makes the first branch of
     * onPostExecute show the no-results layout.
     */
    public int allCount = 0;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.bt_explore_all)
    public Button bt_explore_all;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    @BindView(R.id.fl_frame)
    public FrameLayout frameLayout;
    @BindView(R.id.iv_bt_up)
    public ImageView ivBTUP;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.pb_paging_loader)
    public ProgressBar pbPagingLoader;
    @BindView(R.id.rl_no_arrangement_found)
    public RelativeLayout rl_no_arrangement_found;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;
    @BindView(R.id.tv_noStream)
    public TextView tvNoStream;
    @BindView(R.id.tv_settings)
    public TextView tv_settings;

    public MyFavouriteActivity() {
        new ArrayList<>();
    }

    /**
     * Runs loadCategories on a worker thread and updates the views on the main thread. An
     * exception during loading becomes false instead of escaping the worker.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadCategoriesTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... strArr) {
            try {
                return Boolean.valueOf(MyFavouriteActivity.this.loadCategories());
            } catch (Exception unused) {
                return Boolean.FALSE;
            }
        }

        @Override
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            // Which layout appears depends on favouriteModels and allCount, not on bool. When the
            // stored string preference equals a fixed value, an empty load shows the no-results
            // layout; otherwise only a null favouriteModels keeps the grid from being set.
            if (PrefsStore.readStringPrefWithDefaultI(MyFavouriteActivity.this.context).equals(StringDecoder.StringDecryptor("ScKit-f6d751ff5230c606b6a823ba5af494a6", "ScKit-e8f2680da6eb561d"))) {
                // If pbLoader is null, nothing changes here and the no-results layout stays
                // hidden.
                if (MyFavouriteActivity.this.favouriteModels == null || MyFavouriteActivity.this.allCount == 0) {
                    ProgressBar loader = MyFavouriteActivity.this.pbLoader;
                    if (loader != null) {
                        loader.setVisibility(View.GONE);
                        MyFavouriteActivity.this.rl_no_arrangement_found.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                MyFavouriteActivity.this.adapter = new MyFavouriteAdapter(MyFavouriteActivity.this.gridItems, MyFavouriteActivity.this.context);
                // The mask 15 picks the screen-size bits of screenLayout, and 3 is the large size.
                // Both branches build a two-column grid, so the column count is the same on every
                // screen size.
                if ((MyFavouriteActivity.this.getResources().getConfiguration().screenLayout & 15) == 3) {
                    MyFavouriteActivity activity = MyFavouriteActivity.this;
                    activity.layoutManager = new GridLayoutManager(activity.context, 2);
                } else {
                    MyFavouriteActivity activity = MyFavouriteActivity.this;
                    activity.layoutManager = new GridLayoutManager(activity.context, 2);
                }
                MyFavouriteActivity.this.myRecyclerView.setLayoutManager(MyFavouriteActivity.this.layoutManager);
                MyFavouriteActivity.this.myRecyclerView.setItemAnimator(new DefaultItemAnimator());
                MyFavouriteActivity.this.myRecyclerView.setAdapter(MyFavouriteActivity.this.adapter);
                ProgressBar loader = MyFavouriteActivity.this.pbLoader;
                if (loader == null) {
                    return;
                }
                loader.setVisibility(View.GONE);
                return;
            }
            // Other preference values skip the allCount check, so a load that found nothing still
            // shows the grid of fixed rows.
            if (MyFavouriteActivity.this.favouriteModels == null) {
                return;
            }
            MyFavouriteActivity.this.adapter = new MyFavouriteAdapter(MyFavouriteActivity.this.gridItems, MyFavouriteActivity.this.context);
            if ((MyFavouriteActivity.this.getResources().getConfiguration().screenLayout & 15) == 3) {
                MyFavouriteActivity activity = MyFavouriteActivity.this;
                activity.layoutManager = new GridLayoutManager(activity.context, 2);
            } else {
                MyFavouriteActivity activity = MyFavouriteActivity.this;
                activity.layoutManager = new GridLayoutManager(activity.context, 2);
            }
            MyFavouriteActivity.this.myRecyclerView.setLayoutManager(MyFavouriteActivity.this.layoutManager);
            MyFavouriteActivity.this.myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            MyFavouriteActivity.this.myRecyclerView.setAdapter(MyFavouriteActivity.this.adapter);
            ProgressBar loader = MyFavouriteActivity.this.pbLoader;
            if (loader == null) {
                return;
            }
            loader.setVisibility(View.GONE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Called from onCreate. On releases before KitKat no branch runs and the window keeps its
     * default status bar.
     */
    public final void setupStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_TRANSLUCENT_STATUS is cleared so the status bar is opaque.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what setStatusBarColor needs before it has any
            // effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    // Builds the category list with per-category counts; returns false if loading failed.
    public final boolean loadCategories() {
        // Any exception, including a null list from loadAll, is caught below and returns false. A
        // null context skips all work and still returns true.
        try {
            Context context = this.context;
            // These two ids mark the All and Favourites entries built here, and the count loop
            // recognises those entries by these values.
            String favouritesId = StringDecoder.StringDecryptor("ScKit-a2ba72d0f3690f98860c84072486128c", "ScKit-f5b45bf1ced9648a");
            String allId = StringDecoder.StringDecryptor("ScKit-3d8bea8313cef183fe8dd61334e955f8", "ScKit-f5b45bf1ced9648a");
            if (context != null) {
                this.databaseHelper = new DatabaseHelper(this.context);
                this.favoriteDrafts = new ArrayList<>();
                this.filteredCategories = new ArrayList<>();
                this.remainingCategories = new ArrayList<>();
                this.categories = new ArrayList<>();
                this.allCategories = new ArrayList<>();
                this.countedCategories = new ArrayList<>();
                // The empty list made just above is replaced by whatever loadAll returns.
                this.allCategories = this.databaseHelper.loadAll();
                this.favouriteModels = new ArrayList<>();
                Category allCategory = new Category();
                Category favouritesCategory = new Category();
                allCategory.setCategoryId(allId);
                allCategory.setCategoryName(getResources().getString(R.string.all));
                favouritesCategory.setCategoryId(favouritesId);
                favouritesCategory.setCategoryName(getResources().getString(R.string.favourites));
                // When the helper reports no rows for the stored integer preference, every loaded
                // category is kept, with All and Favourites in front. The null test comes after
                // countRows, so a null list reaches add and ends in the catch.
                if (this.databaseHelper.countRows(PrefsStore.readIntPrefD(this.context)) <= 0 || this.allCategories == null) {
                    this.allCategories.add(0, allCategory);
                    this.allCategories.add(1, favouritesCategory);
                    this.categories = this.allCategories;
                } else {
                    this.excludedCategoryIds = getExcludedCategoryIds();
                    // filterCategories appends to filteredCategories and returns that same list,
                    // so the two inserts below land at the front of the result. Example: all [A,
                    // B, C] with B excluded gives [All, Favourites, A, C].
                    this.remainingCategories = filterCategories(this.allCategories, this.excludedCategoryIds);
                    ArrayList<Category> filtered = this.filteredCategories;
                    if (filtered != null) {
                        filtered.add(0, allCategory);
                        this.filteredCategories.add(1, favouritesCategory);
                    }
                    ArrayList<Category> remaining = this.remainingCategories;
                    if (remaining != null) {
                        this.categories = remaining;
                    }
                }
                ArrayList<Category> loaded = this.categories;
                if (loaded != null && loaded.size() > 0) {
                    // The loop stops early once task exists and is cancelled, which leaves
                    // countedCategories partial. With no task set, it always runs to the end.
                    for (int i = 0; i < this.categories.size() && (this.task == null || !this.task.isCancelled()); i++) {
                        Category countedCategory = new Category();
                        String countKey = StringDecoder.StringDecryptor("ScKit-97ec4933379cfaf30a5f2daf50e929ca", "ScKit-f5b45bf1ced9648a");
                        // All and Favourites are kept even with a zero count; other categories are
                        // kept only when queryCount returns nonzero. Example: [All(40),
                        // Favourites(0), A(0), B(5)] becomes [All, Favourites, B].
                        if (this.categories.get(i).getCategoryId().equals(allId) || this.categories.get(i).getCategoryId().equals(favouritesId)) {
                            int count = this.databaseHelper.queryCount(this.categories.get(i).getCategoryId(), countKey);
                            if (this.categories.get(i).getCategoryId().equals(allId)) {
                                // This is the count that the empty check in onPostExecute reads.
                                this.allCount = count;
                            }
                            countedCategory.setCount(count);
                            countedCategory.setCategoryName(this.categories.get(i).getCategoryName());
                            countedCategory.setCategoryId(this.categories.get(i).getCategoryId());
                            this.countedCategories.add(countedCategory);
                        } else {
                            int count = this.databaseHelper.queryCount(this.categories.get(i).getCategoryId(), countKey);
                            if (count != 0) {
                                countedCategory.setCount(count);
                                countedCategory.setCategoryName(this.categories.get(i).getCategoryName());
                                countedCategory.setCategoryId(this.categories.get(i).getCategoryId());
                                this.countedCategories.add(countedCategory);
                            }
                        }
                    }
                    ArrayList<Category> counted = this.countedCategories;
                    // When nothing was kept, for example after a cancel before the first category,
                    // categories keeps the uncounted list.
                    if (counted != null && counted.size() > 0) {
                        this.categories = this.countedCategories;
                    }
                }
                return true;
            }
        } catch (Exception unused) {
            return false;
        }
        return true;
    }

    /**
     * Reads the draft records for the stored integer preference and collects the category id of
     * each draft whose type equals a fixed value. It returns the field itself rather than a copy,
     * and a null record list returns the ids gathered so far.
     */
    public final ArrayList<String> getExcludedCategoryIds() {
        this.favoriteDrafts = this.databaseHelper.getNoteRecords(PrefsStore.readIntPrefD(this.context));
        ArrayList<FavoriteDraft> drafts = this.favoriteDrafts;
        if (drafts != null) {
            Iterator it = drafts.iterator();
            while (it.hasNext()) {
                FavoriteDraft draft = (FavoriteDraft) it.next();
                if (draft.getType().equals(StringDecoder.StringDecryptor("ScKit-99a855d0f0469c62b7f70d3f73faf94d", "ScKit-f5b45bf1ced9648a"))) {
                    this.excludedCategoryIds.add(draft.getCategoryId());
                }
            }
        }
        return this.excludedCategoryIds;
    }

    /**
     * Keeps each category whose id matches no entry of excludedIds by comparing every pair, so the
     * cost grows with the product of the two sizes. Kept categories are appended to the
     * filteredCategories field, which is returned. A null source returns null, and a null
     * excludedIds adds nothing.
     */
    public final ArrayList<Category> filterCategories(ArrayList<Category> source, ArrayList<String> excludedIds) {
        if (source != null) {
            Iterator it = source.iterator();
            while (it.hasNext()) {
                Category category = (Category) it.next();
                boolean excluded = false;
                if (excludedIds != null) {
                    Iterator it2 = excludedIds.iterator();
                    while (it2.hasNext()) {
                        if (category.getCategoryId().equals((String) it2.next())) {
                            excluded = true;
                            break;
                        }
                    }
                    if (!excluded) {
                        ArrayList<Category> filtered = this.filteredCategories;
                        if (filtered != null) {
                            filtered.add(category);
                        }
                    }
                }
            }
            return this.filteredCategories;
        }
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean isDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        // Only MENU is routed straight to onKeyDown or onKeyUp. Every other key takes the normal
        // dispatch.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // The handler's result is returned directly, so a MENU event never reaches
        // super.dispatchKeyEvent.
        return isDown ? onKeyDown(keyCode, keyEvent) : onKeyUp(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        ViewGroup recyclerView = this.myRecyclerView;
        if (recyclerView != null) {
            // The grid is made clickable before the back navigation runs. The fade pair is set
            // after super, so it replaces the default exit animation.
            recyclerView.setClickable(true);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches by view id: the up arrow reloads categories, the logo opens the dashboard
        // through PlayerLauncher, and the header title starts NewDashboardActivity. Any other id
        // does nothing.
        if (id != R.id.iv_bt_up) {
            if (id != R.id.logo) {
                if (id == R.id.tv_header_title) {
                    startActivity(new Intent(this, NewDashboardActivity.class));
                }
            } else {
                PlayerLauncher.openDashboard(this.context);
            }
        } else {
            // Keeping the handle lets loadCategories and onDestroy see its cancel state. Each
            // click starts a new task and overwrites the handle, so only the latest task can be
            // cancelled.
            this.task = new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_favourite);
        // ButterKnife must bind before any @BindView field below is used.
        ButterKnife.bind(this);
        this.recordDatabase = new RecordDatabase(this);
        this.gridItems = new ArrayList<>();
        this.tv_settings.setText(StringDecoder.StringDecryptor("ScKit-c42bc0b0c1fbd3465b7590311ba3dd53", "ScKit-ea750cc79f80335c"));
        // Each of the three counts uses a different fixed key with the same stored integer
        // preference. The three labelled rows keep this order in the grid.
        int firstCount = this.recordDatabase.countRecords(StringDecoder.StringDecryptor("ScKit-4d96f5fb2169ca04c6947ea07ee0176a", "ScKit-ea750cc79f80335c"), PrefsStore.readIntPrefD(this));
        int secondCount = this.recordDatabase.countRecords(StringDecoder.StringDecryptor("ScKit-a649e86b66faabb9f09b3a1988bfcf47", "ScKit-ea750cc79f80335c"), PrefsStore.readIntPrefD(this));
        int thirdCount = this.recordDatabase.countRecords(StringDecoder.StringDecryptor("ScKit-14b6c1fb2114081a90c31bb2e04deb17", "ScKit-ea750cc79f80335c"), PrefsStore.readIntPrefD(this));
        this.gridItems.add(new MyFavouriteModelclass(StringDecoder.StringDecryptor("ScKit-2a3ab2961ef5a022c5f560e29ecafa1e", "ScKit-ea750cc79f80335c"), firstCount));
        this.gridItems.add(new MyFavouriteModelclass(StringDecoder.StringDecryptor("ScKit-aa9967acffdbe100c6a85e8f397c1d8cb902df4ffee094edf8e3eb877475ffb4", "ScKit-ea750cc79f80335c"), secondCount));
        this.gridItems.add(new MyFavouriteModelclass(StringDecoder.StringDecryptor("ScKit-b05fb92065522fb107a4e20c850fd18eb902df4ffee094edf8e3eb877475ffb4", "ScKit-ea750cc79f80335c"), thirdCount));
        this.layoutManager = new GridLayoutManager(this.context, 2);
        this.myRecyclerView.setLayoutManager(this.layoutManager);
        ArrayList<MyFavouriteModelclass> items = this.gridItems;
        // gridItems holds three entries by this point, so the adapter branch is the one taken.
        // Both branches hide the loader.
        if (items == null || items.size() <= 0) {
            this.pbLoader.setVisibility(View.GONE);
        } else {
            this.pbLoader.setVisibility(View.GONE);
            this.myRecyclerView.setAdapter(new MyFavouriteAdapter(this.gridItems, this));
        }
        LinearLayout linearLayout = this.appbarToolbar;
        if (linearLayout != null) {
            linearLayout.setBackground(getResources().getDrawable(R.drawable.black_background));
        }
        setupStatusBar();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The task and loadCategories read context, so loading only does work once onCreate has
        // reached this line.
        this.context = this;
        this.handler = new Handler();
        this.handler.removeCallbacksAndMessages(null);
        this.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.openDashboard(MyFavouriteActivity.this.context);
            }
        });
        this.frameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AsyncTask asyncTask = this.task;
        // cancel(true) also interrupts the worker. The loop in loadCategories sees isCancelled and
        // stops between categories, and AsyncTask calls onCancelled instead of onPostExecute for a
        // cancelled task.
        if (asyncTask != null && asyncTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            this.task.cancel(true);
        }
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // 82 is KEYCODE_MENU, which dispatchKeyEvent routes here on key up. The event counts as
        // consumed even when menu is null.
        if (i != 82) {
            return super.onKeyUp(i, keyEvent);
        }
        Menu menu = this.menu;
        if (menu == null) {
            return true;
        }
        menu.performIdentifierAction(R.id.empty, 0);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first, so the language and fullscreen
        // flag are reapplied each time.
        PlayerLauncher.loadSavedLanguage(this.context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout frameLayout1 = this.frameLayout;
        if (frameLayout1 != null) {
            frameLayout1.setVisibility(View.GONE);
        }
        RecyclerView.Adapter favouriteAdapter = this.adapter;
        if (favouriteAdapter != null) {
            // Redraws the current rows. The list itself is not reloaded here.
            favouriteAdapter.notifyDataSetChanged();
        }
        this.sharedPreferences = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-64d318c585290b553247be9e65d904dc", "ScKit-b1a1960adebca5c5"), Context.MODE_PRIVATE);
        String string = this.sharedPreferences.getString(StringDecoder.StringDecryptor("ScKit-a16d15177efdc8c9a438cce16c43b603", "ScKit-b1a1960adebca5c5"), "");
        // LoginActivity opens only when both stored strings are empty. This activity is not
        // finished, so it stays on the back stack under the login screen.
        if (string.equals("") && this.sharedPreferences.getString(StringDecoder.StringDecryptor("ScKit-8c6e3e66acffc08a2294a9e9794334cc", "ScKit-b1a1960adebca5c5"), "").equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
