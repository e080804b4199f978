/*
 * Shows a two-column grid of categories read from the local database, with an All entry and a
 * Favourites entry placed ahead of the real ones, and lets the user search, sort, refresh and
 * leave the screen. onCreate opens the database helper and shared preferences, then starts
 * LoadCategoriesTask on the serial executor. The task's background step runs loadCategories, which
 * rebuilds the category lists and the adapterItems list. Its post step then calls
 * populateRecyclerView to attach a new CategoryAdapter. The sort dialog saves the chosen order and
 * starts a fresh task, and the loadTask field records the newest task so that only that task fills
 * the grid. Toolbar menu items handle search, logout, refresh and sort, and the hardware menu key
 * is routed to a menu item.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.model.Category;
import app.database.DatabaseHelper;
import app.database.FavoriteDraft;
import app.database.PrefsStore;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.ui.category.CategoryAdapter;
import app.ui.category.CategoryItem;
import app.prefs2.PlayerPreferences;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

public class NewEPGCategoriesActivity extends AppCompatActivity implements View.OnClickListener {
    public static ProgressBar progressBar;
    @BindView(R.id.pbLoader)
    public ProgressBar pbLoader;
    /**
     * Opened in onCreate under a decoded file name; the sort dialog reads its stored sort value
     * from here.
     */
    public SharedPreferences preferences;
    public SearchView nickSearchView;
    public SharedPreferences loginPreferences;

    /**
     * Single editor shared by onCreate, which seeds a default value, and the sort dialog, which
     * stores the chosen sort order; both commit synchronously.
     */
    public SharedPreferences.Editor editor;
    /**
     * Filled by loadFavouriteIds, which appends to this same list and returns it rather than
     * building a new one.
     */
    public ArrayList<String> favouriteIds = new ArrayList<>();
    public ArrayList<FavoriteDraft> favouriteItems;
    /**
     * Rebuilt by loadCategories on each load. After the favourites path runs, filteredCategories
     * and otherCategories refer to the same list, because filterNonFavourites returns the
     * otherCategories field.
     */
    public ArrayList<Category> otherCategories, filteredCategories, displayedCategories, allCategories, sortedCategories;
    /**
     * CategoryItem entries built from displayedCategories at the end of loadCategories;
     * populateRecyclerView hands this list to a new CategoryAdapter.
     */
    public List<Object> adapterItems;

    @BindView(R.id.logo)
    public ImageView logo;

    @BindView(R.id.appbarToolbar)
    public AppBarLayout appbarToolbar;

    @BindView(R.id.iv_bt_up)
    public ImageView ivBTUP;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;

    @BindView(R.id.myRecyclerView)
    public RecyclerView myRecyclerView;

    public GridLayoutManager linearLayoutManager;
    public CategoryAdapter categoryAdapter;

    public Menu optionsMenu;

    @BindView(R.id.tvNoStream)
    public TextView tvNoStream;

    public Handler mHandler;

    /**
     * Created in onCreate before the first load task starts; loadCategories and loadFavouriteIds
     * depend on it being set.
     */
    public DatabaseHelper categoryRepository;
    public Context appContext;
    /**
     * Stays -1 until the first load runs; afterwards it holds the count from queryInt for the
     * uncategorised id, and only a positive value adds the uncategorised entry.
     */
    public int uncategorisedCount = -1;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tvNoRecordFound)
    public TextView tvNoRecordFound;
    /**
     * Newest load task. onPostExecute compares itself with this field so that an older task cannot
     * overwrite the grid, and onDestroy cancels it if it is running.
     */
    public AsyncTask loadTask = null;

    @BindView(R.id.pbPagingLoader)
    public ProgressBar pbPagingLoader;

    @BindView(R.id.emptyView)
    public TextView emptyView;

    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    /**
     * Gives the status bar a solid colorPrimaryDark background. The translucent flag is cleared
     * first and the draws-system-bar-backgrounds flag is added, because setStatusBarColor has no
     * visible effect without both.
     */
    public final void configureStatusBar() {
        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    /**
     * Reads the note records for the id returned by PrefsStore.readIntPrefD, keeps those whose
     * type equals FAVOURITES_TYPE, and appends their values to favouriteIds. A null result from
     * getNoteRecords leaves the list unchanged. The returned list is the field itself, so the
     * caller and this class share one list.
     */
    public final ArrayList<String> loadFavouriteIds() {
        favouriteItems = categoryRepository.getNoteRecords(PrefsStore.readIntPrefD(appContext));
        if (favouriteItems != null) {
            for (FavoriteDraft article : favouriteItems) {
                // Decoded again on every pass of the loop and compared with equals, so records
                // with any other type are skipped.
                String FAVOURITES_TYPE = StringDecoder.StringDecryptor("ScKit-875223b2c8174b143938c3b628ed6924", "ScKit-984ccdcfe1427ea9");
                if (article.getType().equals(FAVOURITES_TYPE)) {
                    favouriteIds.add(article.getValue());
                }
            }
        }
        return favouriteIds;
    }

    /**
     * Appends each category whose id matches none of favIds to the otherCategories field, and
     * returns that field rather than a copy. For example, all = [A, B, C] with favIds = [B] adds A
     * and C. When favIds is null nothing is added. When otherCategories is null nothing is added
     * and null is returned.
     */
    public final ArrayList<Category> filterNonFavourites(ArrayList<Category> allCategories, ArrayList<String> favIds) {
        if (allCategories == null) return null;

        for (Category category : allCategories) {
            boolean isNonFavourite = true;
            if (favIds != null) {
                for (String favId : favIds) {
                    // The break stops the scan at the first matching id; one match is enough to
                    // exclude the category.
                    if (category.getId().equals(favId)) {
                        isNonFavourite = false;
                        break;
                    }
                }
                if (isNonFavourite) {
                    if (otherCategories != null) {
                        otherCategories.add(category);
                    }
                }
            }
        }

        return otherCategories;
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode, so a swipe shows them only
     * briefly. onCreate, onResume and onWindowFocusChanged each call it to reapply the flags after
     * the system clears them. Any exception is swallowed.
     */
    @SuppressLint("InlinedApi")
    public void hideSystemUi() {
        try {
            View decorView = getWindow().getDecorView();

            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            decorView.setSystemUiVisibility(uiOptions);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the load task's worker thread and rebuilds every list, in this order: load
     * categories, add the synthetic entries, drop categories that have no items, then convert what
     * remains into adapter items. It returns true on success or when appContext is null, and false
     * when any exception is caught. onPostExecute does not read that result. Fields filled here
     * are read on the main thread only after the task finishes.
     */
    public final boolean loadCategories() {
        final String UNCATEGORISED_ID = StringDecoder.StringDecryptor("ScKit-353893e111e9c8c4482614235a76b781", "ScKit-517a85ef3f8dd08a");
        final String FAVOURITES_LABEL = StringDecoder.StringDecryptor("ScKit-22abdb2a794bbf632940f0e57e70391d", "ScKit-517a85ef3f8dd08a");
        final String ALL_LABEL = StringDecoder.StringDecryptor("ScKit-480f1fe9b72333354513d868e862cb14", "ScKit-517a85ef3f8dd08a");
        final String STREAM_TYPE = StringDecoder.StringDecryptor("ScKit-799d91a76ec5e87699087f9a8904d536", "ScKit-517a85ef3f8dd08a");

        try {
            // Without a context the method returns at once and adapterItems is left as it was, so
            // populateRecyclerView either skips the grid or shows the previous data.
            if (appContext == null) {
                return true;
            }

            favouriteItems = new ArrayList<>();
            otherCategories = new ArrayList<>();
            filteredCategories = new ArrayList<>();
            displayedCategories = new ArrayList<>();
            allCategories = new ArrayList<>();
            sortedCategories = new ArrayList<>();
            adapterItems = new ArrayList<>();

            // Replaces the empty list created just above with the database contents; the
            // uncategorised entry and the synthetic entries are added to this list.
            allCategories = categoryRepository.loadAll();

            Category categoryAll = new Category();
            Category categoryFavourite = new Category();
            Category categoryNone = new Category();

            uncategorisedCount = categoryRepository.queryInt(UNCATEGORISED_ID, STREAM_TYPE);

            categoryAll.setId(ALL_LABEL);
            categoryAll.setName(getResources().getString(R.string.all));
            categoryFavourite.setId(FAVOURITES_LABEL);
            categoryFavourite.setName(getResources().getString(R.string.favourites));

            // The uncategorised entry is added at the end, and only when queryInt reports a
            // positive count; zero and the -1 default both leave it out.
            if ((uncategorisedCount != 0) && (uncategorisedCount > 0)) {
                categoryNone.setId(UNCATEGORISED_ID);
                categoryNone.setName(getResources().getString(R.string.uncategories));
                allCategories.add(allCategories.size(), categoryNone);
            }

            // A positive count from countRows selects the favourites path, which removes favourite
            // categories from the list. Otherwise the full list is used.
            int dbCount = categoryRepository.countRows(PrefsStore.readIntPrefD(appContext));

            if ((dbCount > 0) && (allCategories != null)) {
                favouriteIds = loadFavouriteIds();

                // filteredCategories is the same list object as otherCategories, so the two
                // inserts below also change displayedCategories. Example: all [A, B, C] with
                // favourite B gives [All, Favourites, A, C].
                filteredCategories = filterNonFavourites(allCategories, favouriteIds);
                otherCategories.add(0, categoryAll);
                otherCategories.add(1, categoryFavourite);

                displayedCategories = filteredCategories;
            } else {
                // Without stored records, nothing is filtered out; [A, B, C] becomes [All,
                // Favourites, A, B, C].
                allCategories.add(0, categoryAll);
                allCategories.add(1, categoryFavourite);
                displayedCategories = allCategories;
            }

            // The stored user type selects the counting query: the first branch uses queryCount2
            // for every entry, including All and Favourites, and the second uses queryCount and
            // gives the two synthetic entries a count of 0.
            String uType = PrefsStore.readStringPrefWithDefaultI(appContext);

            if (uType.equals(StringDecoder.StringDecryptor("ScKit-33f938518c893a118b64143cf0d800b5", "ScKit-517a85ef3f8dd08a"))) {
                if ((displayedCategories != null) && (displayedCategories.size() > 0)) {
                    int positionCounter = 0;

                    // Stops early once the load task has been cancelled
                    for (int i = 0; (i < displayedCategories.size()) && ((loadTask == null) || (!loadTask.isCancelled())); i++) {
                        // All and Favourites are always kept. Any other category is kept only when
                        // its count is non-zero. positionCounter equals the list size at each
                        // insert, so the entries keep their order. Example: [All, Favourites, A,
                        // C] with A = 0 and C = 4 gives [All, Favourites, C(4)].
                        if ((displayedCategories.get(i).getId().equals(ALL_LABEL)) || (displayedCategories.get(i).getId().equals(FAVOURITES_LABEL))) {
                            int totalForCategory2;
                            Category object2;

                            totalForCategory2 = categoryRepository.queryCount2(displayedCategories.get(i).getId(), STREAM_TYPE);

                            object2 = new Category();
                            object2.setCount(totalForCategory2);
                            object2.setName(displayedCategories.get(i).getName());
                            object2.setId(displayedCategories.get(i).getId());

                            sortedCategories.add(positionCounter, object2);

                            positionCounter++;
                        } else {
                            int totalForCategory2 = categoryRepository.queryCount2(displayedCategories.get(i).getId(), STREAM_TYPE);

                            if (totalForCategory2 != 0) {
                                Category object2 = new Category();
                                object2.setCount(totalForCategory2);
                                object2.setName(displayedCategories.get(i).getName());
                                object2.setId(displayedCategories.get(i).getId());

                                sortedCategories.add(positionCounter, object2);

                                positionCounter++;
                            }
                        }
                    }
                }

                // An empty result, for example when the task was cancelled before the first entry,
                // keeps the unfiltered displayedCategories instead of showing an empty grid.
                if ((sortedCategories != null) && (sortedCategories.size() > 0)) {
                    displayedCategories = sortedCategories;
                }
            } else {
                // Same filtering as the branch above, but All and Favourites are not queried here
                // and show a count of 0.
                if ((displayedCategories != null) && (displayedCategories.size() > 0)) {
                    int positionCounter = 0;
                    for (int i = 0; (i < displayedCategories.size()) && ((loadTask == null) || (!loadTask.isCancelled())); i++) {
                        if ((displayedCategories.get(i).getId().equals(ALL_LABEL)) || (displayedCategories.get(i).getId().equals(FAVOURITES_LABEL))) {
                            Category object = new Category();
                            object.setCount(0);
                            object.setName(displayedCategories.get(i).getName());
                            object.setId(displayedCategories.get(i).getId());
                            sortedCategories.add(positionCounter, object);

                            positionCounter++;
                        } else {
                            // Categories whose queryCount result is zero are left out of
                            // sortedCategories, so they never reach the adapter.
                            int totalForCategory = categoryRepository.queryCount(displayedCategories.get(i).getId(), STREAM_TYPE);
                            if (totalForCategory != 0) {
                                Category object = new Category();
                                object.setCount(totalForCategory);
                                object.setName(displayedCategories.get(i).getName());
                                object.setId(displayedCategories.get(i).getId());
                                sortedCategories.add(positionCounter, object);

                                positionCounter++;
                            }
                        }
                    }
                }

                if ((sortedCategories != null) && (sortedCategories.size() > 0)) {
                    displayedCategories = sortedCategories;
                }
            }

            // Each displayed category becomes one CategoryItem carrying name, id, count, position
            // and sort key. The synthetic entries come from new Category(), so any fields not set
            // above keep that class's defaults.
            if (displayedCategories != null) {
                for (int i = 0; i < displayedCategories.size(); i++) {
                    String categoryName = displayedCategories.get(i).getName();
                    String categoryId = displayedCategories.get(i).getId();
                    int totalItems = displayedCategories.get(i).getCount();
                    int channelId = displayedCategories.get(i).getPosition();
                    int categoryPosition = displayedCategories.get(i).getSortKey();
                    CategoryItem categoryItem = new CategoryItem(categoryName, categoryId, totalItems, channelId, categoryPosition);
                    adapterItems.add(categoryItem);
                }
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds a new adapter over adapterItems each time it is called, so a reload replaces the
     * previous grid instead of merging with it. It also hides pbLoader, which onCreate made
     * visible before the first load.
     */
    public final void populateRecyclerView() {
        if ((displayedCategories != null) && (adapterItems != null)) {
            categoryAdapter = new CategoryAdapter(appContext, adapterItems);
            PlayerPreferences pp = new PlayerPreferences(appContext);
            String deviceType = pp.getCachedValue();
            if (deviceType.equals(UpdateConfig.infoSelector)) {
                linearLayoutManager = new GridLayoutManager(appContext, 2);
            } else {
                linearLayoutManager = new GridLayoutManager(appContext, 2);
            }

            myRecyclerView.setLayoutManager(linearLayoutManager);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            myRecyclerView.setAdapter(categoryAdapter);

            if ((pbLoader != null)) {
                pbLoader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs loadCategories off the main thread and fills the grid afterwards. Every caller starts
     * it on AsyncTask.SERIAL_EXECUTOR, so loads run one after another and never overlap.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadCategoriesTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String... uri) {
            try {
                // loadCategories catches its own exceptions; this extra catch also maps anything
                // it rethrows to false.
                return (loadCategories());
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // A task that has been replaced by a newer one, for example after the sort dialog
            // starts a reload, finishes without touching the grid.
            if (this == loadTask) {
                populateRecyclerView();
            }
        }
    }

    /**
     * Builds and shows a sort dialog tied to the given activity. The local class reads and writes
     * this activity's preferences and editor, and starts a new load task when the user confirms.
     */
    public final void showSortDialog(Activity activity) {

        class SortDialog extends Dialog implements android.view.View.OnClickListener {

            public TextView yesButton, noButton;
            public LinearLayout noButtonLayout,yesButtonLayout;
            public RadioGroup rgSort;

            public SortDialog(Activity ownerActivity) {
                super(ownerActivity);
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Views must be looked up after setContentView; before it, findViewById returns
                // null for these ids.
                setContentView(R.layout.live_sorting_layout);

                yesButton = (TextView) findViewById(R.id.btn_yes);
                noButton = (TextView) findViewById(R.id.btn_no);
                noButton = (TextView) findViewById(R.id.btn_no);
                noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
                yesButtonLayout = (LinearLayout)findViewById(R.id.ll_yes_button_main_layout);

                rgSort = (RadioGroup) findViewById(R.id.rg_radio);
                RadioButton radio_normal = (RadioButton) findViewById(R.id.rb_normal);
                RadioButton radio_lastadded = (RadioButton) findViewById(R.id.rb_lastadded);
                RadioButton radio_atoz = (RadioButton) findViewById(R.id.rb_atoz);
                RadioButton radio_ztoa = (RadioButton) findViewById(R.id.rb_ztoa);
                RadioButton radio_channel_asc = (RadioButton) findViewById(R.id.rb_channel_asc);
                RadioButton radio_channel_desc = (RadioButton) findViewById(R.id.rb_channel_desc);
                RadioButton radio_top_rated = (RadioButton) findViewById(R.id.rb_top_rated);

                // Only the normal, A-Z and Z-A options stay visible; the other four are hidden.
                radio_top_rated.setVisibility(View.GONE);
                radio_channel_asc.setVisibility(View.GONE);
                radio_channel_desc.setVisibility(View.GONE);
                radio_lastadded.setVisibility(View.GONE);

                // Only the A-Z and Z-A buttons get the focus scaling effect; the normal button
                // does not.
                radio_atoz.setOnFocusChangeListener(new FocusScaleListener(radio_atoz));
                radio_ztoa.setOnFocusChangeListener(new FocusScaleListener(radio_ztoa));

                // When no value has been stored, the empty default matches neither decoded value,
                // so the normal button is checked.
                String selectedSource = preferences.getString(StringDecoder.StringDecryptor("ScKit-392ebdd40a84f79564528c8f84605709", "ScKit-98539207bf4d2c81"), "");

                if (selectedSource.equals(StringDecoder.StringDecryptor("ScKit-78cf2293ed7e53d8a319316f82320044", "ScKit-98539207bf4d2c81"))) {
                    radio_atoz.setChecked(true);
                } else if (selectedSource.equals(StringDecoder.StringDecryptor("ScKit-9e5dddce7596c5ffbce94d60273af170", "ScKit-98539207bf4d2c81"))) {
                    radio_ztoa.setChecked(true);
                } else {
                    radio_normal.setChecked(true);
                }

                yesButton.setOnClickListener(this);
                noButton.setOnClickListener(this);

                yesButton.setOnFocusChangeListener(new FocusBackgroundListener(yesButton));
                noButton.setOnFocusChangeListener(new FocusBackgroundListener(noButton));
            }


            /**
             * On confirm, the checked button's text is compared with the sort_atoz and sort_ztoa
             * strings, and the matching decoded value is stored; any other choice stores a third
             * value. The value is committed before a new load task starts. If no button is
             * checked, findViewById returns null and the exception is swallowed. The dialog is
             * dismissed in every case.
             */
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btn_yes:
                        try {
                            RadioButton radioButton = (RadioButton) findViewById(rgSort.getCheckedRadioButtonId());

                            if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
                                editor.putString(StringDecoder.StringDecryptor("ScKit-1f2e6727185256f74ea937858e8e8b99", "ScKit-8b3f4b75acac6242"), StringDecoder.StringDecryptor("ScKit-78cf2293ed7e53d8a319316f82320044", "ScKit-98539207bf4d2c81"));
                            } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
                                editor.putString(StringDecoder.StringDecryptor("ScKit-1f2e6727185256f74ea937858e8e8b99", "ScKit-8b3f4b75acac6242"), StringDecoder.StringDecryptor("ScKit-9e5dddce7596c5ffbce94d60273af170", "ScKit-98539207bf4d2c81"));
                            } else {
                                editor.putString(StringDecoder.StringDecryptor("ScKit-1f2e6727185256f74ea937858e8e8b99", "ScKit-8b3f4b75acac6242"), StringDecoder.StringDecryptor("ScKit-c8cea23e24c18eaf554721b3aaff473c", "ScKit-98539207bf4d2c81"));
                            }

                            editor.commit();
                            // Assigning the new task to loadTask before the old one finishes makes
                            // the older task's onPostExecute skip populateRecyclerView.
                            loadTask = new NewEPGCategoriesActivity.LoadCategoriesTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            dismiss();
                        } catch (Exception e) {
                        }
                        break;
                    case R.id.btn_no:
                        dismiss();
                        break;
                    default:
                        break;

                }
                dismiss();
            }

            /**
             * Changes the background of the layout behind the yes or no button according to the
             * button's tag: blue_btn_effect on focus gain and black_button_dark on focus loss. A
             * view with no tag or a non-matching tag is left unchanged.
             */
            public class FocusBackgroundListener implements View.OnFocusChangeListener {

                public View view;

                public FocusBackgroundListener(View view) {
                    this.view = view;
                }

                @Override
                @SuppressLint("ResourceType")
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {
                        if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-eb0e2ba2d9ae17e69ba0af43bfc14718", "ScKit-342ff5e4e594b05c"))) {
                            noButtonLayout.setBackgroundResource(R.drawable.blue_btn_effect);
                        } else if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-60b1ebd172ad9298e753a4a0de57af30", "ScKit-342ff5e4e594b05c"))) {
                            yesButtonLayout.setBackgroundResource(R.drawable.blue_btn_effect);
                        }
                    } else {
                        if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-eb0e2ba2d9ae17e69ba0af43bfc14718", "ScKit-342ff5e4e594b05c"))) {
                            noButtonLayout.setBackgroundResource(R.drawable.black_button_dark);
                        } else if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-60b1ebd172ad9298e753a4a0de57af30", "ScKit-342ff5e4e594b05c"))) {
                            yesButtonLayout.setBackgroundResource(R.drawable.black_button_dark);
                        }
                    }
                }
            }
        }

        SortDialog sort_dialog = new SortDialog(activity);
        sort_dialog.show();

    }

    public void refreshList() {
    }

    /**
     * Scales the view to 1.15 on both axes when it gains focus and back to 1.0 when it loses
     * focus, with each axis animated over 150 ms.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {

        public final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        /**
         * Animates the decoded property to 0.6 over 150 ms, and only when hasFocus is true; with
         * false it starts no animator.
         */
        public final void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaTo = hasFocus ? 0.6F : 0.5F;

                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-077767fd3fa6aedc3f30596035e3705a", "ScKit-e058914cb8c8fe4e"), alphaTo);
                alpha.setDuration(150);
                alpha.start();
            }
        }

        /**
         * Each call starts its own 150 ms animator from the view's current value, so calling this
         * together with animateScaleY scales both axes at the same time.
         */
        public final void animateScaleX(float scaleTo) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-0dd6c42d21e3aa216bcdf9c048b6c15c", "ScKit-e058914cb8c8fe4e"), scaleTo);
            animatorX.setDuration(150);
            animatorX.start();
        }

        public final void animateScaleY(float scaleTo) {
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, StringDecoder.StringDecryptor("ScKit-a4912e8a0562518484e2d62597dc0e6e", "ScKit-e058914cb8c8fe4e"), scaleTo);
            animatorY.setDuration(150);
            animatorY.start();
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            float scale;

            if (hasFocus) {
                scale = (float) 1.15;
                animateScaleX(scale);
                animateScaleY(scale);
            } else {
                if (!hasFocus) {
                    scale = 1.0F;
                    animateScaleX(scale);
                    animateScaleY(scale);
                    animateAlpha(hasFocus);
                }
            }
        }
    }

    /**
     * The menu key is sent straight to onKeyDown on press and onKeyUp on release, and is not
     * passed through the default dispatch; every other key follows the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return down ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    /**
     * Runs the action of the R.id.empty item once onCreateOptionsMenu has stored the menu. The
     * menu key counts as handled even when the menu is still null.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (optionsMenu != null) {
                optionsMenu.performIdentifierAction(R.id.empty, 0);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Clickability is restored and the adapter's progress bar hidden before the activity
        // finishes. The transition override comes after super.onBackPressed so it applies to the
        // closing animation.
        myRecyclerView.setClickable(true);

        if (categoryAdapter != null) {
            categoryAdapter.hideProgressBar(progressBar);
            categoryAdapter.notifyDataSetChanged();
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bt_up:
                // Starts a fresh load on the serial executor; replacing loadTask makes any earlier
                // task's result be ignored.
                loadTask = new NewEPGCategoriesActivity.LoadCategoriesTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                break;
            case R.id.tv_header_title:
                Intent intent = new Intent(NewEPGCategoriesActivity.this, NewDashboardActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate so that every later step in this method, and the load task it
        // starts, has a non-null context.
        appContext = this;
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_epg_categories_new_flow);
        // Must follow setContentView, because the bound views only exist after the layout is
        // inflated.
        ButterKnife.bind(NewEPGCategoriesActivity.this);
        // Cleared on each creation; the search listener sets it to true when the query is emptied
        // and to false when text is entered.
        UpdateConfig.killFlag = false;
        if (appbarToolbar != null)
            appbarToolbar.setBackground(getResources().getDrawable(R.drawable.black_background));

        configureStatusBar();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        new PlayerPreferences(appContext);
        categoryRepository = new DatabaseHelper(appContext);

        preferences = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-3b4922ac2a3005bee59dc6d942705af5", "ScKit-bb3a4c31724ca3fc"), Context.MODE_PRIVATE);
        editor = preferences.edit();

        // Seeds a default value only when nothing non-empty is stored, so a value saved earlier is
        // never overwritten here.
        if (preferences.getString(StringDecoder.StringDecryptor("ScKit-c0896ef540ba2d819844e34790041d9b", "ScKit-bb3a4c31724ca3fc"), "").equals("")) {
            editor.putString(StringDecoder.StringDecryptor("ScKit-c0896ef540ba2d819844e34790041d9b", "ScKit-bb3a4c31724ca3fc"), StringDecoder.StringDecryptor("ScKit-95d4fab11a0f654669eea1bbce887c7b", "ScKit-bb3a4c31724ca3fc"));
            editor.commit();
        }

        mHandler = new Handler();
        mHandler.removeCallbacksAndMessages(null);

        // Made visible now and hidden by populateRecyclerView once the first load has filled the
        // grid.
        if (pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }

        loadTask = new NewEPGCategoriesActivity.LoadCategoriesTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

        frameLayout.setVisibility(View.GONE);

        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(appContext);
            }
        });

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        PlayerLauncher.checkPlaylistUpdate(appContext);
    }

    /**
     * Inflates the search menu into the toolbar and keeps the menu so that onKeyUp can reach it.
     * The calls to getItem(2) require the menu to have at least three items, with a submenu at
     * index 2. The refresh item is hidden for one decoded user type.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        toolbar.inflateMenu(R.menu.menu_search);

        optionsMenu = menu;

        menu.getItem(2).getSubMenu().findItem(R.id.empty);

        String userType = PrefsStore.readStringPrefWithDefaultI(appContext);

        if (userType.equals(StringDecoder.StringDecryptor("ScKit-a862228d710ddb872245497ee39833df", "ScKit-bb3a4c31724ca3fc"))) {
            menu.getItem(2).getSubMenu().findItem(R.id.menu_load_channels_vod1).setVisible(false);
        }

        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;

        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                // Center the action menu vertically in the toolbar
                Toolbar.LayoutParams lp = (Toolbar.LayoutParams)toolbar.getChildAt(i).getLayoutParams();
                lp.gravity = Gravity.CENTER_VERTICAL;
            }
        }

        return true;
    }

    /**
     * The item id is checked in a series of separate if statements rather than an else-if chain.
     * Only search returns early with true; every other path ends in the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem mMenuItem) {
        toolbar.hideOverflowMenu();
        final int mItemId = mMenuItem.getItemId();
        if (mItemId == R.id.nav_home) {
            Intent i = new Intent(NewEPGCategoriesActivity.this, NewDashboardActivity.class);
            startActivity(i);
            finish();
        }
        if (mItemId == R.id.nav_settings) {
            Intent i = new Intent(NewEPGCategoriesActivity.this, SettingsActivity.class);
            startActivity(i);
        }
        if (mItemId == R.id.action_logout1) {
            if (appContext != null) {
                AlertDialog.Builder dialogBuilder;
                dialogBuilder = new AlertDialog.Builder(appContext, R.style.AlertDialogCustom);
                dialogBuilder.setTitle(getResources().getString(R.string.logout_title));
                dialogBuilder.setMessage(getResources().getString(R.string.logout_message));
                dialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        PlayerLauncher.logout(appContext);
                    }
                });
                dialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                dialogBuilder.show();
            }
        }
        if (mItemId == R.id.action_search) {
            nickSearchView = (SearchView) MenuItemCompat.getActionView(mMenuItem);
            nickSearchView.setQueryHint(getResources().getString(R.string.search_epg_categories));
            nickSearchView.setIconifiedByDefault(false);
            nickSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                public boolean onQueryTextChange(String s) {

                    // An empty query sets killFlag to true and any text sets it to false, so the
                    // flag follows whether a search is active.
                    if (s.length() > 0) {
                        UpdateConfig.killFlag = false;
                    } else {
                        UpdateConfig.killFlag = true;
                    }

                    tvNoRecordFound.setVisibility(View.GONE);
                    if ((categoryAdapter != null)) {
                        // Filtering is skipped while tvNoStream is visible, so an empty-stream
                        // message is not replaced by search results.
                        if (tvNoStream != null && tvNoStream.getVisibility() != View.VISIBLE) {
                            categoryAdapter.filterItems(s, tvNoRecordFound);
                        }
                    }
                    return false;
                }

                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
            return true;
        }

        // After confirmation, opens the import screen, which reloads channel data; cancelling only
        // closes the dialog.
        if (mItemId == R.id.menu_load_channels_vod1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(NewEPGCategoriesActivity.this);
            builder.setTitle(appContext.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(appContext.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(appContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    PlayerLauncher.openImportScreen(appContext);
                }
            });
            builder.setNegativeButton(appContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }

        if (mItemId == R.id.menu_load_tv_guide1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(NewEPGCategoriesActivity.this);
            builder.setTitle(appContext.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(appContext.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(appContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setNegativeButton(appContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }

        // Only opens the dialog here; the list is reloaded when the user confirms a choice inside
        // it.
        if (mItemId == R.id.menu_sort) {
            showSortDialog(NewEPGCategoriesActivity.this);
            refreshList();
        }
        return super.onOptionsItemSelected(mMenuItem);
    }

    @Override
    public void onResume() {
        // Reapplies immersive mode and forces fullscreen on every return to the screen, because
        // the system can clear these flags while the activity is paused.
        hideSystemUi();
        super.onResume();
        PlayerLauncher.loadSavedLanguage(appContext);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        frameLayout.setVisibility(View.GONE);

        if (categoryAdapter != null) {
            categoryAdapter.hideProgressBar(progressBar);
            categoryAdapter.notifyDataSetChanged();
        }

        loginPreferences = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-9cf0f7f25ae2229aade68ca71f179fba", "ScKit-57a62d6abe678691"), Context.MODE_PRIVATE);
        // When both stored login values are empty, LoginActivity is started; this activity is not
        // finished and stays in the back stack.
        if (loginPreferences.getString(StringDecoder.StringDecryptor("ScKit-224868fc26f8973b28391342aad1c072", "ScKit-57a62d6abe678691"), "").equals("")
                && loginPreferences.getString(StringDecoder.StringDecryptor("ScKit-5278b083f3d5d60fc282f7db9ae4b072", "ScKit-57a62d6abe678691"), "").equals("")) {
            startActivity(new Intent(NewEPGCategoriesActivity.this, LoginActivity.class));
        } else {

            if ((appContext != null)) {
                refreshList();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancel(true) interrupts the worker and makes the loops in loadCategories stop at their
        // next isCancelled check. A cancelled task does not run onPostExecute, so the grid is
        // never filled after destruction.
        if ((loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING))) {
            loadTask.cancel(true);
        }
    }
}
