/*
 * Lists categories in a two-column grid. onCreate starts VodLoadTask, whose doInBackground calls
 * loadCategoryData. That method reads entries through DatabaseHelper, adds fixed All and
 * Favourites entries, adds a recent entry unless the stored string preference equals type_m3u,
 * drops hidden ids and counts each category. onPostExecute then calls refreshAdapter to bind
 * filterList to VodAdapterNewFlow. The load rewrites shared list fields such as filterArray, show,
 * hideArray and filterList, and the sort popup and onClick rerun the same task to rebuild them.
 * The toolbar menu offers navigation, logout and refresh confirmations, a search that filters the
 * adapter, and a sort popup, while system bars are hidden on create, on resume and on every window
 * focus change.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.adapter.VodAdapterNewFlow;
import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.model.Category;
import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.database.FavoriteDraft;
import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.ui.category.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * Handles clicks on the iv_bt_up and tv_header_title ids in onClick below; every other listener in
 * this class is an anonymous class set up where it is used.
 */
public class VodActivityNewFlow extends AppCompatActivity implements View.OnClickListener  {
   @BindView(R.id.fl_frame)
    public FrameLayout frameLayout;
    @BindView(R.id.bt_explore_all)
    public Button bt_explore_all;
    @BindView(R.id.empty_view)
    public TextView tvNoRecordFound;
    @BindView(R.id.home)
    public TextView home;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;
    /**
     * Set in onCreateOptionsMenu and null until then, which is why onKeyUp checks it before
     * performing the empty item.
     */
    public Menu optionsMenu;
    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    public SharedPreferences prefs;
    public PopupWindow sortPopup;
    public SearchView searchView;
    /**
     * Holds the most recently started VodLoadTask. The counting loops in loadCategoryData stop
     * once it reports cancelled, and onDestroy cancels it if it is running.
     */
    public AsyncTask loadTask = null;
    public Context context;
    public Handler handler;
    public DatabaseHelper dbcon;
    /**
     * Rebuilt at the start of every load. checkedTotalCategoryList holds all categories with the
     * fixed entries, checkedCategoryList and hideArray hold those left after hidden ids are
     * removed, show holds the counted non-empty ones, and filterArray ends up as whichever list is
     * the final result.
     */
    public ArrayList<Category> filterArray,hideArray,show,checkedCategoryList = new ArrayList<Category>(), checkedTotalCategoryList;
    /**
     * Holds CategoryItem copies of filterArray, and this is the list actually handed to the
     * adapter.
     */
    public List<Object> filterList;
    /**
     * Stays at -1 until a load runs a count query. Only a value above zero adds the uncategorised
     * entry.
     */
    public int unCategoryCount = -1;
    public VodAdapterNewFlow adapter;
    public RecyclerView.LayoutManager gridLayoutManager;
    /**
     * A static field shared by every instance of this activity; it is passed to the adapter in
     * onResume and onBackPressed.
     */
    public static ProgressBar lodingBar;
    /**
     * Stores the count of the All entry, set only in the type_m3u branch of loadCategoryData. The
     * first branch of refreshAdapter shows the empty layout when it is zero.
     */
    public int getAllCounts = 0;
    public ArrayList<FavoriteDraft> ex;
    /**
     * Category ids to hide. getHiddenCategoryIds appends to this list and returns it.
     */
    public ArrayList<String> hm = new ArrayList<String>();

    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.rl_vod_layout)
    public RelativeLayout rl_vod_layout;
    @BindView(R.id.rl_no_arrangement_found)
    public RelativeLayout rl_no_arrangement_found;

    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.pb_paging_loader)
    public ProgressBar pbPagingLoader;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.main_layout)
    public LinearLayout activityLogin;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the window opens without system bars; onResume and
        // onWindowFocusChanged apply it again.
        hideSystemUi();
        setContentView(R.layout.activity_vod_new_flow);
        // Fills every @BindView field from the layout just set, so it must come after
        // setContentView and before any of those fields is used below.
        ButterKnife.bind(this);
        // Must be set before the task starts, because loadCategoryData builds nothing when context
        // is null.
        context = this;
        if(appbarToolbar != null) {
            appbarToolbar.setBackground(getResources().getDrawable(R.drawable.black_background));
        }
        // Starts false on entry; the search listener later sets it true only while the query is
        // empty.
        UpdateConfig.killFlag = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Let the window draw the system bar backgrounds
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Requests a full-screen window on top of the immersive flags; onResume requests it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        handler = new Handler();
        handler.removeCallbacksAndMessages(null);
        if(pbLoader!=null) {
            pbLoader.setVisibility(View.VISIBLE);
        }
        dbcon = new DatabaseHelper(context);
        myRecyclerView.setHasFixedSize(true);
        // Two cells per row.
        gridLayoutManager = new GridLayoutManager(this,2);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        myRecyclerView.setVisibility(View.VISIBLE);
        // Uses the thread pool executor so this load does not queue behind other AsyncTasks on the
        // default serial executor; the grid is filled later on the main thread in onPostExecute.
        loadTask = new VodLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dashboard on top of this screen without finishing it, unlike nav_home
                // in the options menu.
                Intent intent = new Intent(getContext(VodActivityNewFlow.this), NewDashboardActivity.class);
                getContext(VodActivityNewFlow.this).startActivity(intent);
            }
        });

        // Kept hidden here; onResume and onBackPressed hide it again.
        frameLayout.setVisibility(View.GONE);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.openDashboard(getContext(VodActivityNewFlow.this));
            }
        });

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    /**
     * Returns the context field, which onCreate sets to this activity, so the listeners can start
     * screens from it.
     */
    public static Context getContext(VodActivityNewFlow vodActivity) {
        return vodActivity.context;
    }
    // Immersive sticky full screen, hiding both the status bar and the navigation bar
    public final void hideSystemUi() {
        // Any exception from the visibility call is swallowed, so a failure leaves the bars
        // visible rather than ending the activity.
        try {
            Window window = getWindow();
            window.getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception ignored) {
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // For MENU the event bypasses default dispatch and goes straight to onKeyDown on a down
        // action or onKeyUp on any other action. This makes onKeyUp the place that opens the menu;
        // every other key takes the normal path.
        Boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return isDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Runs loadCategoryData off the main thread. As an inner class it holds a reference to the
     * activity while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    public class VodLoadTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Boolean doInBackground(String... param) {
            try {
                // Any exception here, and any failure inside loadCategoryData, yields false.
                return loadCategoryData();

            } catch (Exception e) {

            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread whatever the result, so the view reflects whatever lists the
            // load left behind, even partial ones.
            refreshAdapter();
        }
    }
    /**
     * Rebuilds all the list fields and filterList from the database. It returns true when it
     * finishes or when context is null, and false when an exception interrupts it.
     */
    public final boolean loadCategoryData() {

        // All six strings come from StringDecoder on each call. value, key and type_recent are
        // used as the ids of the All, Favourites and recent entries. uncategories and
        // uncategoriesKey feed the count queries, and type_m3u is compared with the stored string
        // preference to pick one of two modes.
        final String key = StringDecoder.StringDecryptor("ScKit-334d46611adc2dea12bfd3a1c8c4b88e", "ScKit-5c1c340cec3565e6");
        final String uncategories = StringDecoder.StringDecryptor("ScKit-7aca861388a214fc0397d7c94d0b7384", "ScKit-758a56003c8959cf");
        final String value = StringDecoder.StringDecryptor("ScKit-517fd689d87993ed3b15fe01873057b4", "ScKit-5c1c340cec3565e6");
        final String uncategoriesKey = StringDecoder.StringDecryptor("ScKit-af965a8e237b1a662a272bc9746bb1ea", "ScKit-758a56003c8959cf");
        final String type_m3u = StringDecoder.StringDecryptor("ScKit-709cd26feb6bbee3cac71a40d3378919", "ScKit-5c1c340cec3565e6");
        final String type_recent = StringDecoder.StringDecryptor("ScKit-77c50d1701c53e1edd68f2e59f178812", "ScKit-5c1c340cec3565e6");
        try {
            // With a null context nothing is rebuilt and the fields keep the lists from any
            // earlier load.
            if (context != null)
            {
                // Fresh lists on every call, so a reload from the sort popup or onClick rebuilds
                // them rather than appending to them.
                hideArray = new ArrayList<>();
                show = new ArrayList<>();
                checkedTotalCategoryList = new ArrayList<>();
                checkedCategoryList = new ArrayList<>();
                filterArray = new ArrayList<>();
                dbcon = new DatabaseHelper(context);
                filterList = new ArrayList<>();

                ArrayList<Category> categoriesList = dbcon.getEntries();
                Category tempCategory;
                Category allCategory = new Category();
                Category favouriteCategory = new Category();
                Category unCatrgorizedCategory = new Category();
                Category recentCategory = new Category();
                ArrayList<Category> total;

                allCategory.setCategoryId(value);
                allCategory.setCategoryName(getResources().getString(R.string.all));
                favouriteCategory.setCategoryId(key);
                favouriteCategory.setCategoryName(getResources().getString(R.string.favourites));
                new EpisodeDatabase(context);
                // The recent entry gets an id and name only outside type_m3u mode, and only then
                // is it inserted below.
                if (!PrefsStore.readStringPrefWithDefaultI(context).equals(type_m3u)) {

                    recentCategory.setCategoryId(type_recent);
                    recentCategory.setCategoryName(getResources().getString(R.string.recent_watch));

                }


                // In type_m3u mode the uncategorised count comes from countItems and the entry
                // gets an empty id; otherwise queryInt supplies the count and the id is
                // uncategories. In both modes the entry is appended last, and only when the count
                // is above zero.
                if (PrefsStore.readStringPrefWithDefaultI(context).equals(type_m3u)) {
                    unCategoryCount = dbcon.countItems(uncategoriesKey);
                    if (unCategoryCount != 0 && unCategoryCount > 0) {
                        unCatrgorizedCategory.setCategoryId("");
                        unCatrgorizedCategory.setCategoryName(getResources().getString(R.string.uncategories));
                        categoriesList.add(categoriesList.size(), unCatrgorizedCategory);
                    }
                } else {
                    unCategoryCount = dbcon.queryInt(uncategories, uncategoriesKey);
                    if (unCategoryCount != 0 && unCategoryCount > 0) {
                        unCatrgorizedCategory.setCategoryId(uncategories);
                        unCatrgorizedCategory.setCategoryName(getResources().getString(R.string.uncategories));
                        categoriesList.add(categoriesList.size(), unCatrgorizedCategory);
                    }
                }
                // The fixed entries go in after the database ones and the uncategorised one. For
                // example, outside type_m3u mode the list becomes [All, Favourites, Recent,
                // Action, Drama, Uncategorised], and in type_m3u mode it becomes [All, Favourites,
                // Action, Drama, Uncategorised].
                categoriesList.add(0, allCategory);
                categoriesList.add(1, favouriteCategory);
                if (!PrefsStore.readStringPrefWithDefaultI(context).equals(type_m3u)) {
                    categoriesList.add(2, recentCategory);
                }
                // total and checkedTotalCategoryList refer to the same list object as
                // categoriesList; no copy is made.
                total = categoriesList;

                checkedTotalCategoryList = total;
                // Hidden filtering runs only when countRows for the integer preference reports
                // rows; otherwise the full list goes on unchanged.
                int hidden = dbcon.countRows(PrefsStore.readIntPrefD(context));
                if (hidden > 0 && checkedTotalCategoryList != null) {
                    hm = getHiddenCategoryIds();
                    // Keeps the categories whose id is not in hm, in their original order, which
                    // drops the hidden ones.
                    checkedCategoryList = filterCategories(total, hm);
                    if (checkedCategoryList != null) {
                        filterArray = checkedCategoryList;
                    }
                } else {
                    filterArray = checkedTotalCategoryList;
                }

              if (PrefsStore.readStringPrefWithDefaultI(context).equals(type_m3u)) {

                    if (filterArray != null && filterArray.size() > 0) {
                        // j reads filterArray and i is the next insertion index in show; a zero
                        // count decrements i so the next kept category lands in the same slot. The
                        // loop also ends early once loadTask is cancelled, leaving show partial.
                        for (int i = 0, j = 0; j < filterArray.size() && (loadTask == null || !loadTask.isCancelled()); i++, j++) {
                            int count = 0;
                            // In this mode the fixed entries keep their queryCount2 result even
                            // when it is zero, and the All count is saved for refreshAdapter. The
                            // uncategorised entry has an empty id here, so it is counted and can
                            // be dropped like any other category.
                            if (filterArray.get(j).getCategoryId().equals(value) || filterArray.get(j).getCategoryId().equals(key) || filterArray.get(j).getCategoryId().equals(type_recent)) {

                                final int allCount = dbcon.queryCount2(filterArray.get(j).getCategoryId(), uncategoriesKey);
                                if (filterArray.get(j).getCategoryId().equals(value)) {
                                    getAllCounts = allCount;
                                }
                                tempCategory = new Category();
                                tempCategory.setCount(allCount);
                                tempCategory.setCategoryName(filterArray.get(j).getCategoryName());
                                tempCategory.setCategoryId(filterArray.get(j).getCategoryId());
                                show.add(i, tempCategory);
                            } else {
                                count = dbcon.queryCount2(filterArray.get(j).getCategoryId(), uncategoriesKey);


                                if (count == 0) {
                                    i--;
                                } else {
                                    tempCategory = new Category();
                                    tempCategory.setCount(count);
                                    tempCategory.setCategoryName(filterArray.get(j).getCategoryName());
                                    tempCategory.setCategoryId(filterArray.get(j).getCategoryId());
                                    show.add(i, tempCategory);
                                }
                            }

                        }
                    }
                    // show replaces filterArray only when it is non-empty; otherwise the list from
                    // the hidden step stays, with its counts unset.
                    if (show != null && show.size() > 0) {
                        filterArray = show;
                    }
                } else {

                    if (filterArray != null && filterArray.size() > 0) {
                        // Same index scheme as the branch above. For example, [All, Favourites,
                        // Recent, A counting 0, B counting 5] puts the fixed entries at i 0, 1 and
                        // 2. A leaves i at 2 after the decrement, the loop raises it to 3, and B
                        // is stored at 3, giving [All, Favourites, Recent, B].
                        for (int i = 0, j = 0; j < filterArray.size() && (loadTask == null || !loadTask.isCancelled()); i++, j++) {
                            int count = 0;
                            // Outside type_m3u mode the fixed entries and the uncategorised one
                            // are kept with count 0 and no query. Only the database categories are
                            // counted, through countRowsByKey, and they are dropped when the count
                            // is zero.
                            if (filterArray.get(j).getCategoryId().equals(value) || filterArray.get(j).getCategoryId().equals(key) || filterArray.get(j).getCategoryId().equals(type_recent) || filterArray.get(j).getCategoryId().equals(uncategories)) {
                                tempCategory = new Category();
                                tempCategory.setCount(count);
                                tempCategory.setCategoryName(filterArray.get(j).getCategoryName());
                                tempCategory.setCategoryId(filterArray.get(j).getCategoryId());
                                show.add(i, tempCategory);
                            } else {
                                count = dbcon.countRowsByKey(filterArray.get(j).getCategoryId(), uncategoriesKey);


                                if (count == 0) {
                                    i--;
                                } else {
                                    tempCategory = new Category();
                                    tempCategory.setCount(count);
                                    tempCategory.setCategoryName(filterArray.get(j).getCategoryName());
                                    tempCategory.setCategoryId(filterArray.get(j).getCategoryId());
                                    show.add(i, tempCategory);
                                }
                            }

                        }
                    }
                    if (show != null && show.size() > 0) {
                        filterArray = show;
                    }
                }
                // Copies each category's name, id, count, position and parent id into a
                // CategoryItem; the parent id is passed as the hide argument.
                if (filterArray != null) {
                    for (int i = 0; i < filterArray.size(); i++) {
                        String name = filterArray.get(i).getCategoryName();
                        String id = filterArray.get(i).getCategoryId();
                        int count = filterArray.get(i).getCount();
                        int pos = filterArray.get(i).getPosition();
                        int hide = filterArray.get(i).getParentId();
                        CategoryItem categoryItem = new CategoryItem(name, id, count, pos, hide);
                        filterList.add(categoryItem);
                    }

                }

            }

            return true;
        } catch (Exception e) {

        }
        // Reached only after an exception, which leaves the lists as far as the load got.
        return false;
    }

    /**
     * Reads the records for the integer preference through getNoteRecords and appends the category
     * id of each one whose type equals a StringDecoder constant. It returns the hm field itself,
     * not a new list.
     */
    public final ArrayList<String> getHiddenCategoryIds() {
        ex = dbcon.getNoteRecords(PrefsStore.readIntPrefD(context));
        if (ex != null) {
            for (FavoriteDraft ef : ex) {

                if (ef.getType().equals(StringDecoder.StringDecryptor("ScKit-1b86d71dce94f00369b07fc170de0e8f", "ScKit-ddc34f796444272c"))) {
                    hm.add(ef.getCategoryId());
                }


            }
        }
        return hm;
    }

    /**
     * Appends to the hideArray field every category from totalCat whose id matches no entry in hm,
     * keeping their order, then returns hideArray; loadCategoryData resets that field first. For
     * example, ids [a, b, c] with hm [b] give [a, c]. It returns null for a null totalCat, and a
     * null hm adds nothing.
     */
    public final ArrayList<Category> filterCategories(ArrayList<Category> totalCat, ArrayList<String> hm) {
        if (totalCat != null) {
            for (Category cg : totalCat) {
                boolean isAvailable = false;
                if (hm != null) {

                    for (String ef : hm) {

                        if (cg.getCategoryId().equals(ef)) {
                            isAvailable = true;
                            break;
                        }

                    }
                    if (!isAvailable) {
                        if (hideArray != null) {
                            hideArray.add(cg);
                        }
                    }
                }
            }
            return hideArray;
        }
        return null;
    }
    /**
     * Picks a branch by comparing the stored string preference with a StringDecoder constant. In
     * the first branch the grid is bound only when filterArray exists and getAllCounts is
     * non-zero; otherwise the loader is hidden and rl_no_arrangement_found is shown. The other
     * branch binds for any non-null filterArray. Each bind builds a new adapter over filterList,
     * replacing the previous one.
     */
    public final void refreshAdapter() {
        if (PrefsStore.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-0a6a591c4f3aa9bfc0a6844bb9002e33", "ScKit-293bd6ee8b532575"))) {
            if (filterArray != null && getAllCounts!=0) {
                adapter = new VodAdapterNewFlow(filterList,context);
                myRecyclerView.setItemAnimator(new DefaultItemAnimator());
                myRecyclerView.setAdapter(adapter);
                if(pbLoader!=null){
                    pbLoader.setVisibility(View.GONE);
                }
            } else {
                if(pbLoader!=null) {
                    pbLoader.setVisibility(View.GONE);
                    rl_no_arrangement_found.setVisibility(View.VISIBLE);
                }
                return;

            }
        }else {
            if (filterArray != null) {
                adapter = new VodAdapterNewFlow(filterList,context);
                myRecyclerView.setItemAnimator(new DefaultItemAnimator());
                myRecyclerView.setAdapter(adapter);
                if(pbLoader!=null){pbLoader.setVisibility(View.GONE);}
            } else {

                return;
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates menu_search into the toolbar itself, not into the menu passed in.
        toolbar.inflateMenu(R.menu.menu_search);

        optionsMenu = menu;
        // Requires the passed menu to have a third item with a submenu: getItem(2) throws on a
        // shorter menu, and findItem fails if that item has no submenu.
        Menu menuActions = menu.getItem(2).getSubMenu();
        MenuItem menuItem = menuActions.findItem(R.id.empty);
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

        }
        // Centres the action menu view vertically by changing its existing layout params in place.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            // If it's the action menu view, center it vertically
            if (v instanceof ActionMenuView) {
                Toolbar.LayoutParams params = (Toolbar.LayoutParams) v.getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
            }
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes any open overflow menu first, then each id is tested with a separate if before
        // super is called.
        toolbar.hideOverflowMenu();
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            startActivity(new Intent(this, NewDashboardActivity.class));
            // Finishing here means Back from the dashboard does not return to this list.
            finish();
        }
        if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        if (id == R.id.action_logout1) {
            if (context != null) {
                // Logout happens only after the Yes button of this confirmation; No just dismisses
                // the dialog.
                AlertDialog.Builder logoutAlert = new AlertDialog.Builder(context,R.style.AlertDialogCustom);
                logoutAlert.setTitle(getResources().getString(R.string.logout_title));
                logoutAlert.setMessage(getResources().getString(R.string.logout_message));
                logoutAlert.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        PlayerLauncher.logout(getContext(VodActivityNewFlow.this));

                    }
                });
                logoutAlert.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                    }
                });

                logoutAlert.show();
            }
        }
        if (id == R.id.menu_load_channels_vod1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming the refresh opens the import screen through PlayerLauncher.
                    PlayerLauncher.openImportScreen(getContext(VodActivityNewFlow.this));
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
        if (id == R.id.menu_load_tv_guide1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming takes no action here
                }
            });
            builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();

        }
        if (id == R.id.action_search) {
            // The search view is configured only when its menu item is selected, so the query
            // listener exists only after that first selection.
            searchView = (SearchView) MenuItemCompat.getActionView(item);
            searchView.setQueryHint(getResources().getString(R.string.search_vod_category));
            searchView.setIconifiedByDefault(false);
            SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String newText) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    // Writes to a static flag in UpdateConfig: true while the query is empty,
                    // false once it has text.
                    if (text.length() > 0)
                        UpdateConfig.killFlag = false;
                    else {
                        UpdateConfig.killFlag = true;
                    }
                    // Hidden before filtering, so the visibility test below passes whenever the
                    // view exists. The adapter then gets the query together with this TextView.
                    tvNoRecordFound.setVisibility(View.GONE);
                    if (adapter != null) {
                        if(tvNoRecordFound!=null) {
                            if (tvNoRecordFound.getVisibility() != View.VISIBLE) {
                                adapter.filter(text, tvNoRecordFound);
                            }
                        }
                    }
                    // Returning false leaves the default SearchView handling in place.
                    return false;
                }

            };
            searchView.setOnQueryTextListener(queryTextListener);
        }
        if (id == R.id.menu_sort) {
            showSortDialog(this);
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows sort_layout in a focusable, full-screen PopupWindow and pre-checks the radio for the
     * stored order. On save it stores the chosen order and reruns VodLoadTask. An exception during
     * setup is swallowed, so a missing view means no popup appears.
     */
    public final void showSortDialog(final Activity context) {
        try {
            final RelativeLayout viewGroup = context.findViewById(R.id.rl_password_prompt);
            LayoutInflater layoutInflater
                    = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-92964f263d1d0ea55f72696f2ac10a5e", "ScKit-293bd6ee8b532575"));
            // The parent may be null; with attachToRoot false it only supplies layout params.
            final View popupView = layoutInflater.inflate(R.layout.sort_layout, viewGroup, false);
            sortPopup = new PopupWindow(context);
            sortPopup.setContentView(popupView);
            sortPopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            sortPopup.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            sortPopup.setFocusable(true);
            sortPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);

            Button saveButton = (Button) popupView.findViewById(R.id.bt_save_password);
            Button cancelButton = (Button) popupView.findViewById(R.id.bt_close);
            RadioGroup rg = (RadioGroup) popupView.findViewById(R.id.rg_radio);
            RadioButton rb_normal = (RadioButton) popupView.findViewById(R.id.rb_normal);
            RadioButton rb_lastadded = (RadioButton) popupView.findViewById(R.id.rb_lastadded);
            // Together with the two channel buttons hidden below, this leaves only the normal, A–Z
            // and Z–A choices visible.
            rb_lastadded.setVisibility(View.GONE);
            RadioButton rb_atoz = (RadioButton) popupView.findViewById(R.id.rb_atoz);
            RadioButton rb_ztoa = (RadioButton) popupView.findViewById(R.id.rb_ztoa);
            RadioButton rb_channel_asc = (RadioButton) popupView.findViewById(R.id.rb_channel_asc);
            rb_channel_asc.setVisibility(View.GONE);
            RadioButton rb_channel_desc = (RadioButton) popupView.findViewById(R.id.rb_channel_desc);
            rb_channel_desc.setVisibility(View.GONE);

            rb_normal.setOnFocusChangeListener(new VodActivityNewFlow.FocusAnimationListener(rb_normal));
            rb_lastadded.setOnFocusChangeListener(new VodActivityNewFlow.FocusAnimationListener(rb_lastadded));
            rb_atoz.setOnFocusChangeListener(new VodActivityNewFlow.FocusAnimationListener(rb_atoz));
            rb_ztoa.setOnFocusChangeListener(new VodActivityNewFlow.FocusAnimationListener(rb_ztoa));
            rb_channel_asc.setOnFocusChangeListener(new VodActivityNewFlow.FocusAnimationListener(rb_channel_asc));
            rb_channel_desc.setOnFocusChangeListener(new VodActivityNewFlow.FocusAnimationListener(rb_channel_desc));

            // The stored value is compared with two StringDecoder constants; any other value
            // checks rb_normal.
            final String savedSortType = PrefsStore.readCommonStringAltDefault(context);
            if (savedSortType.equals(StringDecoder.StringDecryptor("ScKit-23f1416cfc7e4bfea68d1907859f7cb4", "ScKit-293bd6ee8b532575"))) {
                rb_atoz.setChecked(true);
            } else if (savedSortType.equals(StringDecoder.StringDecryptor("ScKit-49042fa04e4e3418980f7f69caacd5bf", "ScKit-293bd6ee8b532575"))) {
                rb_ztoa.setChecked(true);
            } else {
                rb_normal.setChecked(true);
            }

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortPopup.dismiss();
                }
            });

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is identified by the checked button's label, compared with the
                    // sort_atoz and sort_ztoa strings, so those labels must match the resources.
                    // Any other label saves the third value.
                    int checkedButton = rg.getCheckedRadioButtonId();
                    RadioButton checkedRB = popupView.findViewById(checkedButton);
                    if (checkedRB.getText().toString().equals(getResources().getString(R.string.sort_atoz))) {
                        PrefsStore.saveCommonStringF(StringDecoder.StringDecryptor("ScKit-303d1887e05f68829fbcbd2d19639da6", "ScKit-e4faf60c80edf54b"), context);
                    } else if (checkedRB.getText().toString().equals(getResources().getString(R.string.sort_ztoa))) {
                        PrefsStore.saveCommonStringF(StringDecoder.StringDecryptor("ScKit-1690301b775ed5749e0ff276b6df66f0", "ScKit-e4faf60c80edf54b"), context);
                    } else {
                        PrefsStore.saveCommonStringF(StringDecoder.StringDecryptor("ScKit-63383cb053cf0713ba83204dfbe3ce13", "ScKit-e4faf60c80edf54b"), context);
                    }
                    // Starts a new load and overwrites loadTask; an earlier task still running is
                    // not cancelled here.
                    loadTask = new VodLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    sortPopup.dismiss();
                }
            });
        } catch (Exception ignore) {

        }
    }
    /**
     * Animates two float properties of the target to 1.15 when it gains focus and back to 1.0 when
     * it loses focus, each over 150 ms. The property names come from StringDecoder.
     */
    public class FocusAnimationListener implements View.OnFocusChangeListener {
        public final View target;

        public FocusAnimationListener(View target) {
            this.target = target;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateFirstFocusProperty(1.15f);
                animateSecondFocusProperty(1.15f);
            } else if (!hasFocus) {
                animateFirstFocusProperty(1.0f);
                animateSecondFocusProperty(1.0f);
                animateFocusLevel(hasFocus);
            }
        }

        /**
         * Builds a new animator on every call, and ObjectAnimator finds the setter for the named
         * property on the target.
         */
        public final void animateFirstFocusProperty(float value) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-c43cccfd77d54f9b9c51af8a980762dd", "ScKit-f083bbee36dc0b30"), value);
            oa.setDuration(150);
            oa.start();
        }

        public final void animateSecondFocusProperty(float value) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-f63b7154d4d8b2d6154ea0cf3f086051", "ScKit-f083bbee36dc0b30"), value);
            oa.setDuration(150);
            oa.start();
        }

        /**
         * Animates only when hasFocus is true, to 0.6, over 150 ms; when passed false nothing
         * happens.
         */
        public final void animateFocusLevel(boolean hasFocus) {
            if (hasFocus) {
                float a=hasFocus?.6f:.5f;
                ObjectAnimator oa = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-9ebc1149ca5725148a71ec7d12d5b8dd", "ScKit-f083bbee36dc0b30"), a);
                oa.setDuration(150);
                oa.start();
            }
        }

    }
    @Override
    public void onResume() {
        // Hides the bars before super.onResume so the screen comes back already immersive.
        hideSystemUi();
        super.onResume();
        // Applies the saved language each time the screen returns to the foreground.
        PlayerLauncher.loadSavedLanguage(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        // Redraws every bound item and gives the adapter the shared progress bar again.
        if (adapter != null) {
            adapter.setProgressBar(lodingBar);
            adapter.notifyDataSetChanged();
        }
        prefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-3f4c1124d4280dddac763f82a80b5f52", "ScKit-990bbcaad8daf235"), MODE_PRIVATE);
        // Starts LoginActivity when both entries read from the preferences file named by
        // StringDecoder are empty or absent, since the empty string is the default. This activity
        // is not finished.
        if (prefs.getString(StringDecoder.StringDecryptor("ScKit-a4ffee97773b107167bc51849f574d60", "ScKit-990bbcaad8daf235"), "").equals("") && prefs.getString(StringDecoder.StringDecryptor("ScKit-fb82246711efa699c49f5d7cd03a9b68", "ScKit-990bbcaad8daf235"), "").equals("")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }
    @Override
    public void onBackPressed() {
        if(frameLayout!=null) {
            // Hides the frame and restores clicks on the grid before the default back handling
            // closes the activity.
            frameLayout.setVisibility(View.GONE);
        }
        if(myRecyclerView!=null) {
            myRecyclerView.setClickable(true);
        }
        if (adapter != null) {
            if (lodingBar != null) {
                adapter.setProgressBar(lodingBar);
            }
        }
        super.onBackPressed();
        // Fade animations replace the default exit transition.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bt_up:
                // Reloads the categories exactly as the sort popup does.
                loadTask = new VodLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case R.id.tv_header_title:
                Intent intent = new Intent(VodActivityNewFlow.this, NewDashboardActivity.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onDestroy() {
        // Only a task in the RUNNING state is cancelled. cancel(true) may interrupt the worker,
        // the loops in loadCategoryData stop on isCancelled, and AsyncTask skips onPostExecute for
        // a cancelled task, so refreshAdapter does not run after destruction.
        super.onDestroy();
        if (loadTask != null) {
            if (loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                loadTask.cancel(true);
            }
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Reached for MENU through dispatchKeyEvent. The event is consumed even when the menu has
        // not been created yet.
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            if (optionsMenu != null) {
                optionsMenu.performIdentifierAction(R.id.empty, 0);
            }
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Always be in full screen mode
        super.onWindowFocusChanged(hasFocus);
        // Focus returns when dialogs, the sort popup or other screens close, which can bring the
        // system bars back, so they are hidden again here.
        hideSystemUi();
    }
}
