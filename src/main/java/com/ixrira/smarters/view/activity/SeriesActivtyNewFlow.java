/*
 * Shows the series categories as a two-column grid, with a toolbar menu for search, sorting,
 * refresh, settings and logout. onCreate sets up the views and starts LoadDataTask. On a pool
 * thread, the task builds the category list from DatabaseHelper, with "All", "Favourites" and
 * "Recents" entries at the front. Back on the main thread it either fills the grid directly or
 * first spreads native ads through the list. The fields categories, displayItems and adapter are
 * shared by these steps, so each reload replaces them. Saving a sort order in the popup stores a
 * preference and runs the task again.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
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

import com.facebook.ads.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.model.Category;
import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.database.FavoriteDraft;
import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.ui.category.CategoryAdapter4;
import app.ui.category.CategoryItem;
import app.prefs2.PlayerPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.strings.StringDecoder;

public class SeriesActivtyNewFlow extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate to a GridLayoutManager with two columns.
     */
    public RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.home)
    public TextView home;
    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    /**
     * Starts at -1 and is set by buildCategoryList from countEntries; only a positive count adds
     * the uncategorized entry.
     */
    public int uncategorizedCount = -1;
    public CategoryAdapter4 adapter;
    /**
     * Rows handed to CategoryAdapter4. After buildCategoryList it holds CategoryItem objects, and
     * insertNativeAds may mix NativeAd objects among them.
     */
    public List<Object> displayItems;
    /**
     * buildCategoryList makes a new remainingCategories before excludeRecent fills it.
     * excludeRecent returns that same list object, so after a recents pass categories,
     * recentCategories and remainingCategories all refer to one list.
     */
    public ArrayList<Category> categories, recentCategories, remainingCategories;
    /**
     * Read by insertNativeAds. The list's size sets how many ads go into displayItems and how far
     * apart they are.
     */
    public ArrayList<NativeAd> nativeAds = new ArrayList<>();

    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;

    /**
     * Read through getEmptyState in LoadDataTask.onPostExecute. While it is false, the grid is
     * filled without ads.
     */
    public Boolean emptyState = false;
    public SearchView searchView;
    public Menu menu;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView(R.id.activityChannelWatch)
    public LinearLayout activityLogin;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.pb_paging_loader)
    public ProgressBar pbPagingLoader;

    public SharedPreferences preferences;
    public Context context;

    /**
     * Records that loadRecentIds gets from dataManager for the integer read by
     * PrefsStore.readIntPrefD.
     */
    public ArrayList<FavoriteDraft> storedItems;
    public DatabaseHelper dataManager;

    /**
     * Made fresh on each showSortDialog call. The popup's buttons reach it through getSortPopup to
     * dismiss it.
     */
    public PopupWindow sortPopup;
    /**
     * Category names of stored items of the recent type. loadRecentIds appends to this field and
     * returns it.
     */
    public ArrayList<String> recentIds = new ArrayList<>();
    public Handler handler;

    @BindView(R.id.rl_vod_layout)
    public RelativeLayout rl_vod_layout;
    /**
     * Static, so it is shared by every instance of the activity. onBackPressed and onResume hide
     * it through the adapter whenever both exist.
     */
    public static ProgressBar sharedProgressBar;

    @Override
    public void onClick(View v) {
        // The header title opens the dashboard. iv_bt_up reloads the categories on the thread
        // pool.
        switch (v.getId()) {
            case R.id.tv_header_title:
                Intent intent = new Intent(SeriesActivtyNewFlow.this, NewDashboardActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_bt_up:
                new LoadDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
        }
    }



    /**
     * Gives the status bar the colorPrimaryDark colour. Each step is guarded by API level, because
     * the flags and setStatusBarColor only exist from KitKat and Lollipop on.
     */
    public final void setupStatusBar() {
        Window oWindow = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) oWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) oWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) oWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Collects the category names of stored records whose type equals one decoded string. The
     * result is used by excludeRecent.
     */
    public final ArrayList<String> loadRecentIds() {

        storedItems = dataManager.getNoteRecords(PrefsStore.readIntPrefD(context));

        if (storedItems != null) {
            for (FavoriteDraft item : storedItems) {

                // The type is compared with equals, so a record with a null type throws.
                // buildCategoryList catches that and the load reports false.
                if (item.getType().equals(StringDecoder.StringDecryptor("ScKit-60caec90cf00bf9dba53ea1b28f6e6c5", "ScKit-aa12e5b0fe8511f8"))) {
                    recentIds.add(item.getCategoryName());
                }
            }
        }

        // Returns the field itself, not a copy. Items found on earlier calls stay in the list.
        return recentIds;

    }


    /**
     * Copies into remainingCategories every category whose name is not in recentIds, and returns
     * that field. If categories is null it returns null. If recentIds is null nothing is copied.
     * Example: categories A, B, C with recentIds [B] gives [A, C].
     */
    public final ArrayList<Category> excludeRecent(ArrayList<Category> categories, ArrayList<String> recentIds) {

        ArrayList<Category> newList;

        if (categories != null) {
            for (Category c : categories) {
                boolean foundRecent = false;
                // Loop over the list of recents
                if (recentIds != null) {
                    for (String id : recentIds) {
                        // Matching is by category name, not by id, because loadRecentIds collects
                        // getCategoryName of each stored record.
                        if (c.getCategoryName().equals(id)) {
                            foundRecent = true;
                            break;
                        }
                    }
                    // If the recent wasn't found, then this category can be included
                    if (!foundRecent && remainingCategories != null) {
                        remainingCategories.add(c);
                    }
                }
            }
            newList = remainingCategories;
        } else
            newList = null;

        return newList;
    }


    /**
     * Spreads the ads in nativeAds evenly through displayItems, then fills the grid. With no ads,
     * or an empty list, only populateGrid runs.
     */
    public final void insertNativeAds() {
        int size = nativeAds.size();
        int index = 0;
        if (size > 0) {
            //  Check if there are ads and insert ads in the List

            if (displayItems != null && displayItems.size() > 0) {
                for (Object item : displayItems) {
                    // If an ad is already in the list, nothing more is inserted and the grid is
                    // filled as it stands. This keeps a second pass from adding the ads twice.
                    if (item instanceof NativeAd) {
                        Log.e(StringDecoder.StringDecryptor("ScKit-d88a4e2e3707a84ebe265e826cb6ab16", "ScKit-aa12e5b0fe8511f8"), StringDecoder.StringDecryptor("ScKit-dbd922853cf2bea1c9b25edfef4cd3f0f5c8c1dffacb9c1f564bebe9bac406a2", "ScKit-aa12e5b0fe8511f8"));
                        populateGrid();
                        return;
                    }
                }

                // Make the gap equal in all ads
                index = (displayItems.size() / nativeAds.size());
                int gap = index;
                for (NativeAd ad : nativeAds) {
                    try {
                        // An insert whose index passes the list's end throws
                        // IndexOutOfBoundsException. The empty catch drops that ad and tries the
                        // next one at a still larger index.
                        displayItems.add(index, ad);
                        index = index + gap;
                    } catch (Exception e) {
                    }
                }
            }
        }
        populateGrid();
    }

    /**
     * Runs on LoadDataTask's pool thread. It rebuilds every list from the database and turns each
     * Category into a CategoryItem in displayItems. Returns false if any exception is thrown. If
     * context is null it builds nothing and still returns true.
     */
    public final Boolean buildCategoryList() {
        String cat_recents = StringDecoder.StringDecryptor("ScKit-cc058c450dd9d81145a341efecd2ff60", "ScKit-aa12e5b0fe8511f8");
        String cat_uncategories = StringDecoder.StringDecryptor("ScKit-c3479010eeb13e32552c486c7abfe211", "ScKit-ce18d27c302ecc2b");
        int i = 0;
        Category allCats, favCats, recentCats, uncatCats;
        try {
            if (context != null) {
                // New lists on each call, so a reload after sorting replaces the earlier contents
                // instead of adding to them.
                remainingCategories = new ArrayList<>();
                recentCategories = new ArrayList<>();
                displayItems = new ArrayList<Object>();
                myRecyclerView.setVisibility(View.VISIBLE);
                dataManager = new DatabaseHelper(context);
                storedItems = new ArrayList<>();
                // This local hides the recentIds field. The field is still filled, because
                // loadRecentIds appends to it.
                ArrayList<String> recentIds = new ArrayList<>();
                categories = new ArrayList<>();
                // The series categories: the dashboard stores the series under this type key.
                categories = dataManager.queryEntries2(StringDecoder.StringDecryptor("ScKit-da908d048778dc65d4c5d020e0d4496e", "ScKit-999c25d8bb4dcc7e"));
                allCats = new Category();
                favCats = new Category();
                uncatCats = new Category();
                recentCats = new Category();

                // add "ALL" category
                allCats.setCategoryId(StringDecoder.StringDecryptor("ScKit-4cff35f059e6d610aef19461002aee84", "ScKit-ce18d27c302ecc2b"));
                allCats.setCategoryName(getResources().getString(R.string.all));

                // add "Favourites" category
                favCats.setCategoryId(StringDecoder.StringDecryptor("ScKit-f47f6471d6b081bd6c992d9714770ecb", "ScKit-ce18d27c302ecc2b"));
                favCats.setCategoryName(getResources().getString(R.string.favourites));

                // The uncategorized entry uses the same decoded string as its count key and as its
                // category id.
                uncategorizedCount = dataManager.countEntries(cat_uncategories);
                EpisodeDatabase episodes = new EpisodeDatabase(context);

                if (uncategorizedCount != 0) {
                    if (uncategorizedCount > 0) {
                        uncatCats.setCategoryId(cat_uncategories);
                        uncatCats.setCategoryName(getResources().getString(R.string.uncategories));
                        // Adding at categories.size() puts the uncategorized entry last, after the
                        // queried categories.
                        categories.add(categories.size(), uncatCats);
                    }
                }
                //Add "Recents" Category
                recentCats.setCategoryId(cat_recents);
                recentCats.setCategoryName(getResources().getString(R.string.recent_watch));
                // The recents filter runs only when dataManager counts at least one row for the
                // stored integer preference. Otherwise every queried category stays in the list.
                if (dataManager.countRows(PrefsStore.readIntPrefD(context)) > 0) {
                    if (categories != null) {
                        recentIds = loadRecentIds();
                        // Swaps categories for the filtered list, so recently watched categories
                        // drop out of the grid.
                        categories = excludeRecent(categories, recentIds);
                        recentCategories = categories;
                    }
                }

                // The fixed entries are placed at 0, 1 and 2. Example: queried A, B plus
                // uncategorized U gives All, Favourites, Recents, A, B, U.
                categories.add(0, allCats);
                categories.add(1, favCats);
                recentCats.setCategoryId(cat_recents);
                recentCats.setCategoryName(getResources().getString(R.string.recent_watch));
                categories.add(2, recentCats);
                if (categories != null) {
                    // Copies id, name, item count, position and parent id into a CategoryItem,
                    // which is the row type the adapter is given.
                    for (i = 0; i < categories.size(); i++) {
                        String catId = categories.get(i).getCategoryId();
                        String catName = categories.get(i).getCategoryName();
                        int totalItems = categories.get(i).getTotalItems();
                        int position = categories.get(i).getPosition();
                        int parentId = categories.get(i).getParentId();
                        CategoryItem Category_Item = new CategoryItem(catName, catId, totalItems, position, parentId);
                        displayItems.add(Category_Item);
                    }
                }
            }
            // True tells onPostExecute that the build finished, but onPostExecute fills the grid
            // either way.
            return true;
        } catch (NullPointerException np) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Makes a new CategoryAdapter4 over displayItems. It always hides the main loader, even when
     * categories is null and no adapter is set.
     */
    public final void populateGrid() {

        if (categories != null) {
            // Each call builds a new adapter, so search filtering through getAdapterOf acts on the
            // latest list.
            adapter = new CategoryAdapter4(displayItems, context);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            myRecyclerView.setAdapter(adapter);

        }
        if (pbLoader != null)
            pbLoader.setVisibility(View.GONE);
    }

    /**
     * Shows the sort choices in a full-screen popup. Only normal, A–Z and Z–A stay visible, and
     * the saved sort choice is preselected. Any exception while building the popup is swallowed,
     * and no popup appears.
     */
    public final void showSortDialog(final Activity activity) {

        try {
            RelativeLayout rl1 = activity.findViewById(R.id.rl_password_prompt);
            // getSystemService is asked for the service named by a decoded string, and the result
            // is cast to LayoutInflater.
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(StringDecoder.StringDecryptor("ScKit-37bdfe6038b965fe17fac2b63453ae4c", "ScKit-b83e9a48e513532b"));
            @SuppressLint("InflateParams") final View customView = layoutInflater.inflate(R.layout.sort_layout, rl1, false);
            sortPopup = new PopupWindow(activity);
            sortPopup.setContentView(customView);
            sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A focusable popup receives key and D-pad input while it is open.
            sortPopup.setFocusable(true);
            sortPopup.showAtLocation(customView, Gravity.CENTER, 0, 0);
            Button btsave = customView.findViewById(R.id.bt_save_password);
            Button btclose = customView.findViewById(R.id.bt_close);
            final RadioGroup radioGroup = customView.findViewById(R.id.rg_radio);
            RadioButton rbchanneldesc, rbatoz, rbztoa,rbnormal, rblastadded, rbchannelasc;
            rbnormal = customView.findViewById(R.id.rb_normal);
            rblastadded = customView.findViewById(R.id.rb_lastadded);
            // The last-added and channel-order buttons are hidden, so they cannot be chosen.
            rblastadded.setVisibility(View.GONE);
            rbatoz = customView.findViewById(R.id.rb_atoz);
            rbztoa = customView.findViewById(R.id.rb_ztoa);
            rbchannelasc = customView.findViewById(R.id.rb_channel_asc);
            rbchannelasc.setVisibility(View.GONE);
            rbchanneldesc = customView.findViewById(R.id.rb_channel_desc);
            rbchanneldesc.setVisibility(View.GONE);

            // Each button grows when it gains focus, through FocusAnimationListener.
            rbnormal.setOnFocusChangeListener(new SeriesActivtyNewFlow.FocusAnimationListener(rbnormal));
            rblastadded.setOnFocusChangeListener(new SeriesActivtyNewFlow.FocusAnimationListener(rblastadded));
            rbatoz.setOnFocusChangeListener(new SeriesActivtyNewFlow.FocusAnimationListener(rbatoz));
            rbztoa.setOnFocusChangeListener(new SeriesActivtyNewFlow.FocusAnimationListener(rbztoa));
            rbchannelasc.setOnFocusChangeListener(new SeriesActivtyNewFlow.FocusAnimationListener(rbchannelasc));
            rbchanneldesc.setOnFocusChangeListener(new SeriesActivtyNewFlow.FocusAnimationListener(rbchanneldesc));

            // The stored sort value. It is matched against two decoded strings, and any other
            // value selects the normal order.
            String filter = PrefsStore.readCommonStringWithDefaultB(activity);

            if (filter.equals(StringDecoder.StringDecryptor("ScKit-7a5431c16719e27733ce596366742267", "ScKit-b83e9a48e513532b"))) {
                rbatoz.setChecked(true);
            } else if (filter.equals(StringDecoder.StringDecryptor("ScKit-c24ce9c77458256652b9d8b11a182708", "ScKit-b83e9a48e513532b"))) {
                rbztoa.setChecked(true);
            } else {
                rbnormal.setChecked(true);
            }

            btclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getSortPopup(SeriesActivtyNewFlow.this).dismiss();
                }
            });

            btsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String key;

                    // The button's text is matched against the localized sort_atoz and sort_ztoa
                    // strings to pick the key to store. Any other checked button stores the third
                    // key.
                    int id = radioGroup.getCheckedRadioButtonId();
                    RadioButton rbb = customView.findViewById(id);
                    if (rbb.getText().toString().equals(getResources().getString(R.string.sort_atoz))) {
                        key = StringDecoder.StringDecryptor("ScKit-9ca55e578897a500e766133cae257c8a", "ScKit-bf2b6bbb7d98549d");
                    } else if (rbb.getText().toString().equals(getResources().getString(R.string.sort_ztoa))) {
                        key = StringDecoder.StringDecryptor("ScKit-ad3ddca5fc6f9d452856be58779cdb9b", "ScKit-bf2b6bbb7d98549d");
                    } else {
                        key = StringDecoder.StringDecryptor("ScKit-d1308639ad229dbf487d401a0f49fab5", "ScKit-bf2b6bbb7d98549d");
                    }
                    // The key is saved before the reload starts, so the new LoadDataTask reads the
                    // new order.
                    PrefsStore.saveStringPrefK(key, activity);
                    getSortPopup(SeriesActivtyNewFlow.this).dismiss();
                    new LoadDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });

        } catch (Exception e) {
        }

    }
    public void refresh() {
    }

    /**
     * The menu key is sent straight to onKeyDown or onKeyUp, which opens the overflow submenu.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean keyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:

                return keyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Hides the overlay frame and the shared progress bar before leaving, then fades out.
     */
    @Override
    public void onBackPressed() {

        if(frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        if(myRecyclerView != null) {
            myRecyclerView.setClickable(true);
        }

        if(adapter != null && sharedProgressBar != null) {
            adapter.hideProgress(sharedProgressBar);
        }

        super.onBackPressed();
        // This runs after super.onBackPressed, so the fade applies to the finishing transition.
        SeriesActivtyNewFlow.this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
    @SuppressLint("ApplySharedPref")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_activty_new_flow);

        // Must run before any @BindView field is used. Those fields stay null until then.
        ButterKnife.bind(this);

        if(appbarToolbar != null){
            appbarToolbar.setBackground(getResources().getDrawable(R.drawable.black_background));
        }

        // Starts with search treated as not empty. onQueryTextChange updates this flag as the
        // query text changes.
        UpdateConfig.isSearchQueryEmpty = false;

        setupStatusBar();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = SeriesActivtyNewFlow.this;
        handler = new Handler();
        // Removes any callbacks queued on the new handler before it is used.
        handler.removeCallbacksAndMessages(null);
        if (pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }

        myRecyclerView.setHasFixedSize(true);
        // Two columns. The recycler has a fixed size, so changes to the adapter do not re-measure
        // it.
        layoutManager = new GridLayoutManager(this, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        myRecyclerView.setVisibility(View.VISIBLE);

        // Loads the categories off the main thread. onPostExecute then fills the grid and hides
        // pbLoader.
        new SeriesActivtyNewFlow.LoadDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(contextOf(SeriesActivtyNewFlow.this), NewDashboardActivity.class);
                contextOf(SeriesActivtyNewFlow.this).startActivity(intent);
            }
        });
        frameLayout.setVisibility(View.GONE);

        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.openDashboard(contextOf(SeriesActivtyNewFlow.this));
            }
        });

    }

    /**
     * Inflates menu_search into the toolbar and keeps the Menu so onKeyUp can open the submenu. It
     * also centres the action-menu view vertically.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        toolbar.inflateMenu(R.menu.menu_search);
        this.menu = menu;

        // Expects the item at index 2 to carry a submenu. With fewer items, or none there, this
        // throws.
        MenuItem menuItem = menu.getItem(2);
        SubMenu sub = menuItem.getSubMenu();

        sub.findItem(R.id.empty);

        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        int childCount = toolbar.getChildCount();
        // Only the ActionMenuView child has its layout gravity set to centre it vertically.
        for (int i = 0; i < childCount; i++) {
            final View childView = toolbar.getChildAt(i);
            if (childView instanceof ActionMenuView) {
                Toolbar.LayoutParams params = (Toolbar.LayoutParams) childView.getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
            }
        }
        return true;
    }

    /**
     * The menu key opens the item R.id.empty, the submenu entry, and the event is consumed even if
     * no menu exists yet.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:

                if (menu != null) {
                    menu.performIdentifierAction(R.id.empty, 0);
                }

                return true;

            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the overflow before acting, so it does not stay open over a dialog or a new
        // screen.
        toolbar.hideOverflowMenu();
        int itemId = item.getItemId();

        // Each item id gets its own if. Every matching branch runs, then super handles the item,
        // except search, which returns early.
        if (itemId == R.id.nav_home) {
            Intent intent = new Intent(SeriesActivtyNewFlow.this, NewDashboardActivity.class);
            startActivity(intent);
            // Going home finishes this activity. Opening settings keeps it on the back stack.
            finish();
        }

        if (itemId == R.id.nav_settings) {
            Intent intent = new Intent(SeriesActivtyNewFlow.this, SettingsActivity.class);
            startActivity(intent);
        }

        if (itemId == R.id.action_logout1) {

            // The dialog is built on context, so no dialog is shown until onCreate has set it.
            if (context != null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                alertDialog.setTitle(getResources().getString(R.string.logout_title));
                alertDialog.setMessage(getResources().getString(R.string.logout_message));
                alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PlayerLauncher.logout(contextOf(SeriesActivtyNewFlow.this));
                    }
                });
                alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        }

        // After the user confirms, the import screen opens to reload channels and VOD.
        if (itemId == R.id.menu_load_channels_vod1) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(this.context.getResources().getString(R.string.confirm_to_refresh));
            alertDialog.setMessage(this.context.getResources().getString(R.string.do_you_want_toproceed));
            alertDialog.setIcon(R.drawable.questionmark);
            alertDialog.setPositiveButton(this.context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    PlayerLauncher.openImportScreen(contextOf(SeriesActivtyNewFlow.this));
                }
            });
            alertDialog.setNegativeButton(this.context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDialog.show();
        }

        if (itemId == R.id.menu_load_tv_guide1) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(this.context.getResources().getString(R.string.confirm_to_refresh));
            alertDialog.setMessage(this.context.getResources().getString(R.string.do_you_want_toproceed));
            alertDialog.setIcon(R.drawable.questionmark);
            alertDialog.setPositiveButton(this.context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.setNegativeButton(this.context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDialog.show();
        }

        if (item.getItemId() == R.id.action_search) {
            // The SearchView is set up only when the search item is selected, so no listener
            // exists before that.
            searchView = (SearchView) MenuItemCompat.getActionView(item);
            searchView.setQueryHint(getResources().getString(R.string.search_series_category));
            searchView.setIconifiedByDefault(false);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                     // Sets the shared flag to true when the query is empty and to false
                     // otherwise.
                     UpdateConfig.isSearchQueryEmpty = newText.length() > 0 ? false : true;
                    tvNoRecordFound.setVisibility(View.GONE);

                    if (getAdapterOf(SeriesActivtyNewFlow.this) != null) {
                        // The line above has just hidden tvNoRecordFound, so this check passes
                        // whenever the view exists, and the adapter's filter may show it again.
                        if (tvNoRecordFound != null && tvNoRecordFound.getVisibility() != View.VISIBLE) {
                            getAdapterOf(SeriesActivtyNewFlow.this).filter(newText, tvNoRecordFound);
                        }
                    }

                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });

            // Returns true so super.onOptionsItemSelected is not called for search.
            return true;
        }

        if (item.getItemId() == R.id.menu_sort) {
            showSortDialog(this);
            refresh();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds a reference to the activity while it runs. doInBackground builds the lists on the
     * thread pool, and onPostExecute fills the grid on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadDataTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String... params) {
            boolean success = true;
            try {
                // Exceptions thrown outside buildCategoryList's own handlers are also turned into
                // false here.
                success = invokeBuildCategories(SeriesActivtyNewFlow.this);
            } catch (Exception e) {
                success = false;
            }
            return success;
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // The grid is filled directly when the cached player preference equals
            // UpdateConfig.infoSelector, or when emptyState is false. Otherwise ads are inserted
            // first. The success value is not checked.
            if (new PlayerPreferences(contextOf(SeriesActivtyNewFlow.this)).getCachedValue().equals(UpdateConfig.infoSelector) || !getEmptyState(SeriesActivtyNewFlow.this)){
                invokePopulateGrid(SeriesActivtyNewFlow.this);
            }
            else {
                callInsertNativeAds(SeriesActivtyNewFlow.this);
            }
        }
    }

    /**
     * These static accessors let the inner task and listener classes reach the activity's fields
     * and methods through an explicit instance.
     */
    public static Boolean getEmptyState(SeriesActivtyNewFlow act) {

        return act.emptyState;
    }

    public static Boolean invokeBuildCategories(SeriesActivtyNewFlow act) {
        return act.buildCategoryList();
    }

    public static void invokePopulateGrid(SeriesActivtyNewFlow act) {

        act.populateGrid();
    }

    public static void callInsertNativeAds(SeriesActivtyNewFlow act) {
        act.insertNativeAds();
    }

    public static Context contextOf(SeriesActivtyNewFlow act) {
        return act.context;
    }

    public static CategoryAdapter4 getAdapterOf(SeriesActivtyNewFlow act) {
        return act.adapter;
    }

    public static PopupWindow getSortPopup(SeriesActivtyNewFlow act) {
        return act.sortPopup;
    }

    /**
     * Restores the language and fullscreen mode, and hides the overlay and shared progress bar. It
     * opens LoginActivity when both stored login strings are empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }

        // The shared progress bar is hidden only when an adapter exists. The adapter is redrawn
        // again below in any case.
        if(adapter != null) {
            if (sharedProgressBar != null) {
                // When both the adapter and the shared progress bar exist, the adapter is
                // refreshed twice: here and again below.
                adapter.hideProgress(sharedProgressBar);
                adapter.notifyDataSetChanged();
            }
        }

        if(adapter != null){
            adapter.notifyDataSetChanged();
        }

        preferences = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-008f4970916d1d79f2df148bf6c24a28", "ScKit-2a342d5bac331005"), Context.MODE_PRIVATE);
        // Both decoded keys must be empty for the redirect. If either holds a value, the user
        // stays on this screen.
        if (preferences.getString(StringDecoder.StringDecryptor("ScKit-9f995b9096b5bb36725931e52d625fba", "ScKit-2a342d5bac331005"), "").equals("") && preferences.getString(StringDecoder.StringDecryptor("ScKit-6737bb55cb07af6fdc60d88cb705e021", "ScKit-2a342d5bac331005"), "").equals("")) {
            startActivity(new Intent(SeriesActivtyNewFlow.this, LoginActivity.class));
        } else {
            if (context != null) {
                refresh();
            }

        }
    }

    /**
     * Scales a focused view up to 1.15 and back to 1.0 when focus leaves. Each change runs as a
     * 150 ms ObjectAnimator on a property named by a decoded string.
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
                startPrimaryAnimation(1.15f);
                startSecondaryAnimation(1.15f);
            } else if (!hasFocus) {
                startPrimaryAnimation(1.0f);
                startSecondaryAnimation(1.0f);
                startFocusAnimation(hasFocus);
            }
        }

        /**
         * Animates the first decoded property of the target to the given value in 150 ms.
         */
        public final void startPrimaryAnimation(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-4b0de3c58b6b21530fbc83d737797077", "ScKit-e6e4ee66205c6120"), value);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Animates the second decoded property to the same value, so both properties change
         * together.
         */
        public final void startSecondaryAnimation(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-8bea54c1c4648d079bb0d8cd4693333b", "ScKit-e6e4ee66205c6120"), value);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Animates a third decoded property to 0.6, but only when hasFocus is true.
         */
        public final void startFocusAnimation(boolean hasFocus) {
            if (hasFocus) {
                float value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator focus = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-93835af2715926acadc2738d6279212f", "ScKit-e6e4ee66205c6120"), value);
                focus.setDuration(150);
                focus.start();
            }
        }


    }
}
