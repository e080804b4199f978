/*
 * Shows live channels on a two-pane TV screen, with a sidebar of categories on the left and a grid
 * of channels on the right. On create, LoadDataTask builds the category list off the main thread
 * through loadData, and refreshSidebar then installs the sidebar adapter and calls applySort for a
 * starting category. applySort starts a ChannelLoadTask that runs one loader
 * (loadCategoryChannels, loadSearchResults or loadAllChannels) in the background; the string that
 * loader returns picks which show method runs on the main thread. Each show method puts its list
 * into the DataManager singleton and builds a new right-side adapter, which reads from it. The
 * newest ChannelLoadTask is kept in the static PlayerLauncher.asyncTask so onDestroy can cancel
 * it, while sortMode, categoryName and selectedGroup record the open category for re-sorting, menu
 * state and highlighting.
 */
package com.ixrira.smarters.view.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.adapter.LiveAllDataRightSideAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.model.Category;
import app.iptv.core.data.DataManager;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.core.data.records.Record;
import app.database.DatabaseHelper;
import app.database.FavoriteDraft;
import app.database.PrefsStore;
import app.database.RecordDatabase;
import app.player.launch.UpdateConfig;
import app.player.launch.PlayerLauncher;
import app.ui.category.ChannelSidebarAdapter;
import app.prefs2.PlayerPreferences;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * Handles its own clicks: bindClickListeners registers this activity on six views, and onClick
 * tells them apart by view id.
 */
public class LiveAllDataSingleActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate before initViews runs; loadData returns TRUE without doing anything
     * while it is still null.
     */
    public Context appContext;
    /**
     * Category entries for the sidebar. After loadData it starts with the All, Favourites and
     * Recently watched entries at indexes 0 to 2, followed by the repository's categories, with an
     * Uncategorized entry appended when one applies.
     */
    public ArrayList<Category> channelList;
    /**
     * Holds the list most recently built by filterExcludedChannels.
     */
    public ArrayList<Record> filteredChannels;
    public DatabaseHelper channelRepository;
    public RecordDatabase channelStore;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public LiveAllDataRightSideAdapter rightSideAdapter;
    public ChannelSidebarAdapter sidebarAdapter;
    public SearchView searchView;
    /**
     * Channels for the open category. The loaders write it on a background thread, and
     * showChannelGrid and showChannelGridWithMenu read it later on the main thread.
     */
    public ArrayList<LiveStream> searchResults;
    @BindView(R.id.recycler_view_left_sidebar)
    public RecyclerView recycler_view_left_sidebar;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.rl_search_cat)
    public RelativeLayout rl_search_cat;
    @BindView(R.id.ll_loader)
    public LinearLayout ll_loader;
    @BindView(R.id.ll_series_data)
    public LinearLayout ll_series_data;
    @BindView(R.id.ll_no_cat_found)
    public LinearLayout ll_no_cat_found;
    @BindView(R.id.tv_no_record_found)
    public TextView tv_no_record_found;
    @BindView(R.id.tv_main_cat_name)
    public TextView tv_main_cat_name;
    @BindView(R.id.et_search_left_side)
    public EditText et_search_left_side;
    @BindView(R.id.iv_hamburger_sidebar)
    public ImageView iv_hamburger_sidebar;
    @BindView(R.id.iv_close_sidebar)
    public ImageView iv_close_sidebar;
    @BindView(R.id.iv_back_button_1)
    public ImageView iv_back_button_1;
    @BindView(R.id.iv_back_button_2)
    public ImageView iv_back_button_2;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.rl_left)
    public RelativeLayout rl_left;
    @BindView(R.id.rl_right)
    public RelativeLayout rl_right;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * The five animations are loaded once by loadAnimations and reused by openSidebar and
     * closeSidebar.
     */
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public Animation fadeOutAnimation;
    public Animation fadeInAnimation;
    public Animation bounceAnimation;
    /**
     * Starts empty rather than null, because loadCategoryChannels reloads it only when it is
     * non-null; loadExcludedCategories appends to it without clearing it.
     */
    public ArrayList<String> excludedCategories = new ArrayList<>();
    /**
     * Holds the FavoriteDraft rows last read by loadExcludedCategories.
     */
    public ArrayList<FavoriteDraft> categories;
    /**
     * Holds a separate copy of channelList's entries that refreshSidebar passes to DataManager.
     */
    public ArrayList<Category> displayList;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Stays null until onCreateOptionsMenu runs, so every later menu toggle checks it before use.
     */
    public Menu optionsMenu;
    /**
     * Holds the number of channels without a category from the last loadData call; the
     * Uncategorized sidebar entry is added only when this number is above zero.
     */
    public int categoryIndex = -1;
    /**
     * Channels shown for the favourites list, rebuilt as a new list on each loadCategoryChannels
     * call.
     */
    public ArrayList<LiveStream> favouriteChannels = new ArrayList<>();
    public ArrayList<LiveFavourite> filteredCategories;
    /**
     * Holds the category id last passed to applySort, not a sort order. onCreateOptionsMenu and
     * onResume compare it against fixed ids.
     */
    public String sortMode;
    /**
     * Holds the title last passed to applySort. SortDialog passes it back to applySort when it
     * reloads the list with a new order.
     */
    public String categoryName;
    /**
     * Id of the category highlighted in the sidebar. Each new right-side adapter receives it as
     * well.
     */
    public String selectedGroup;
    /**
     * Read from the launching intent in initViews. It decides which repository queries, which list
     * type and which stored sort order are used.
     */
    public String dataSource;
    /**
     * Stores whatever menu item was selected last, not just the search item; applySort collapses
     * its action view when it is non-null.
     */
    public MenuItem searchMenuItem;
    /**
     * Grid position saved when D-pad left opens the sidebar. openSidebar scrolls back to it and
     * resets it to -1, which means no saved position.
     */
    public int lastFocusedPosition = -1;
    /**
     * Header text for the open category; setCategoryTitle keeps it in step with tv_main_cat_name.
     */
    public String categoryTitle = "";

    /**
     * Sets starting values from fixed StringDecoder keys. sortMode, categoryName and selectedGroup
     * share one key, and initViews replaces dataSource with the intent extra.
     */
    public LiveAllDataSingleActivity() {
        sortMode = StringDecoder.decode("ScKit-cb884d9147f04a95fc49111cc9f79f2a", "ScKit-7c16645bdee0d3bc");
        categoryName = StringDecoder.decode("ScKit-cb884d9147f04a95fc49111cc9f79f2a", "ScKit-7c16645bdee0d3bc");
        selectedGroup = StringDecoder.decode("ScKit-cb884d9147f04a95fc49111cc9f79f2a", "ScKit-7c16645bdee0d3bc");
        dataSource = StringDecoder.decode("ScKit-fbd51b4180d3ca068211a17620588700", "ScKit-99e5a8e6c5754b33");
    }

    /**
     * These static accessors and wrappers let the anonymous and inner classes below reach fields
     * and methods through an explicit activity reference.
     */
    public static ChannelSidebarAdapter getSidebarAdapter(LiveAllDataSingleActivity activity) {
        return activity.sidebarAdapter;
    }

    public static void beginLoading(LiveAllDataSingleActivity activity) {
        activity.showLoader();
    }

    public static String getDataSource(LiveAllDataSingleActivity activity) {
        return activity.dataSource;
    }

    public static String getSortMode(LiveAllDataSingleActivity activity) {
        return activity.sortMode;
    }

    public static String getCategoryName(LiveAllDataSingleActivity activity) {
        return activity.categoryName;
    }

    public static void refreshChannelGrid(LiveAllDataSingleActivity activity) {
        activity.showChannelGridWithMenu();
    }

    public static Boolean runLoadData(LiveAllDataSingleActivity activity) {
        return activity.loadData();
    }

    public static void onDataLoaded(LiveAllDataSingleActivity activity) {
        activity.refreshSidebar();
    }

    public static LiveAllDataRightSideAdapter getRightSideAdapter(LiveAllDataSingleActivity activity) {
        return activity.rightSideAdapter;
    }

    public static Context getAppContext(LiveAllDataSingleActivity activity) {
        return activity.appContext;
    }

    public static DatabaseHelper getChannelRepository(LiveAllDataSingleActivity activity) {
        return activity.channelRepository;
    }

    /**
     * Hides the soft keyboard for the focused view. With nothing focused, a new unattached View
     * provides the window token. Any exception, including a null input manager, is swallowed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode("ScKit-c75e05ec00918ab1453d9fbd9d3e22a3", "ScKit-99e5a8e6c5754b33"));
            View focusedView = activity.getCurrentFocus();
            if (focusedView == null) {
                focusedView = new View(activity);
            }

            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        } catch (Exception ignored) {
        }

    }

    /**
     * Redraws the sidebar list without rebuilding its adapter; does nothing before refreshSidebar
     * has created the adapter.
     */
    public void refreshSidebarAdapter() {
        RecyclerView.Adapter adapter = this.sidebarAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Redraws the channel grid with its current data, for example after the channel-name display
     * setting changes.
     */
    public void refreshRightAdapter() {
        RecyclerView.Adapter adapter = this.rightSideAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Needs ButterKnife.bind to have run first, since every view here is dereferenced without a
     * null check.
     */
    public final void bindClickListeners() {
        this.iv_close_sidebar.setOnClickListener(this);
        this.iv_hamburger_sidebar.setOnClickListener(this);
        this.logo.setOnClickListener(this);
        this.rl_search_cat.setOnClickListener(this);
        this.iv_back_button_1.setOnClickListener(this);
        this.iv_back_button_2.setOnClickListener(this);
    }

    /**
     * Filters the sidebar categories on every keystroke in the left search box.
     */
    public final void setupSearchWatcher() {
        if (this.et_search_left_side != null) {
            this.et_search_left_side.addTextChangedListener(
                    new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            // The sidebar adapter only exists once LoadDataTask has finished, so
                            // any text typed before that is not filtered.
                            if (LiveAllDataSingleActivity.getSidebarAdapter(LiveAllDataSingleActivity.this) != null) {
                                LiveAllDataSingleActivity.getSidebarAdapter(LiveAllDataSingleActivity.this).getFilter().filter(text.toString());
                            }

                        }
                    }
            );
        }

    }

    /**
     * Asks the right-side adapter to reload its items; does nothing when no grid has been shown
     * yet.
     */
    public void refreshRightAdapterItems() {
        LiveAllDataRightSideAdapter adapter = this.rightSideAdapter;
        if (adapter != null) {
            adapter.refreshItems();
        }

    }

    /**
     * Starts a ChannelLoadTask with a two-argument action and stores it in
     * PlayerLauncher.asyncTask, replacing any earlier reference, so onDestroy can cancel it.
     * onResume calls this when sortMode matches a particular id.
     */
    public void loadChannelsFromServer() {
        PlayerLauncher.asyncTask = new ChannelLoadTask()
                .executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[]{
                                StringDecoder.decode("ScKit-bcd690cf7b84b611edf30c408076f4dcc0fa234463886bcbfe00228bb59d7fab", "ScKit-99e5a8e6c5754b33"), StringDecoder.decode("ScKit-f6d4ce1a7f0550fc4ad1780ccb839ebf", "ScKit-99e5a8e6c5754b33")
                        }
                );
    }

    /**
     * Same as loadChannelsFromServer but with a different action pair; the clear-history dialog
     * calls it after its repository call.
     */
    public void loadVodFromServer() {
        PlayerLauncher.asyncTask = new ChannelLoadTask()
                .executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[]{
                                StringDecoder.decode("ScKit-a995c706438991deb6e404c174b9a22d0372ce7eee9d917ecb850bd88f96dba1", "ScKit-99e5a8e6c5754b33"), StringDecoder.decode("ScKit-6a48a6a21567b25468ce9f41818413be", "ScKit-99e5a8e6c5754b33")
                        }
                );
    }

    /**
     * Stores the id and passes it to the sidebar adapter so the highlighted row follows the
     * selection.
     */
    public final void setSelectedGroup(String group) {
        this.selectedGroup = group;
        if (this.sidebarAdapter != null) {
            this.sidebarAdapter.updateSelectedId(group);
        }

    }

    /**
     * The field is updated even when the header view is missing, so adapters created later still
     * receive the title.
     */
    public void setCategoryTitle(String title) {
        this.categoryTitle = title;
        if (this.tv_main_cat_name != null) {
            this.tv_main_cat_name.setText(title);
        }

    }

    /**
     * Builds the sidebar from channelList once loadData has filled it, and opens a starting
     * category. An empty or null list leaves the sidebar untouched.
     */
    public final void refreshSidebar() {
        if (this.channelList != null && this.channelList.size() > 0) {
            if (this.displayList != null) {
                this.displayList.clear();
            }

            // A new list is assigned after the clear, so DataManager gets a list separate from
            // channelList.
            this.displayList = new ArrayList<>();
            this.displayList.addAll(this.channelList);
            String categoryId = StringDecoder.decode("ScKit-e2a4155eab793e8a38f7659fb470c32c", "ScKit-99e5a8e6c5754b33");

            // Index 3 is the first entry after the three fixed ones that loadData puts at the
            // front. For example, repository categories [News, Sport] become [All, Favourites,
            // Recently watched, News, Sport], and News opens first.
            if (this.channelList != null && this.channelList.size() >= 4) {
                categoryId = this.channelList.get(3).getCategoryId();
                this.applySort(categoryId, this.channelList.get(3).getCategoryName());
            } else {
                // With fewer than four entries there is no repository category to open, so a
                // default id is applied under the localized "All" label.
                this.applySort(categoryId, this.appContext.getResources().getString(R.string.all));
            }

            if (this.displayList != null && this.displayList.size() > 0) {
                DataManager.getInstance().setCategoryList(this.displayList);
            }

            // The adapter receives the starting category id so it can mark that row as selected.
            ChannelSidebarAdapter adapter = new ChannelSidebarAdapter(this.appContext, this.dataSource, categoryId);
            this.sidebarAdapter = adapter;
            this.recycler_view_left_sidebar.setAdapter(adapter);
            this.recycler_view_left_sidebar.setLayoutManager(this.linearLayoutManager);
        }

    }

    /**
     * Asks for confirmation before clearing the recently watched list. A choice in either
     * direction dismisses the dialog, and any exception while building or showing it is swallowed.
     */
    public final void showClearHistoryDialog() {
        try {
            class ClearHistoryDialog extends Dialog implements View.OnClickListener {
                public TextView yesButton;
                public TextView noButton;
                public TextView titleText;
                public LinearLayout noLayout;
                public LinearLayout yesLayout;

                public ClearHistoryDialog(Activity owner) {
                    super(owner);
                }

                @Override
                public void onClick(View view) {
                    // Any click reaches the final dismiss; the explicit dismiss in the No branch
                    // only makes that path close earlier.
                    int id = view.getId();
                    if (id != R.id.btn_no) {
                        if (id == R.id.btn_yes) {
                            try {
                                // On Yes, this calls the repository's insertRecord, reloads
                                // through loadVodFromServer, and 100 ms later redraws the sidebar
                                // so it reflects the change.
                                LiveAllDataSingleActivity.getChannelRepository(LiveAllDataSingleActivity.this).insertRecord();
                                LiveAllDataSingleActivity.this.loadVodFromServer();
                                (new Handler()).postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                LiveAllDataSingleActivity.this.refreshSidebarAdapter();
                                            }
                                        }, 100L
                                );
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        this.dismiss();
                    }

                    this.dismiss();
                }

                @Override
                public void onCreate(Bundle bundle) {
                    super.onCreate(bundle);
                    // Chooses the TV layout when the cached player preference equals
                    // UpdateConfig.infoSelector, and the standard alert layout otherwise.
                    if (new PlayerPreferences(LiveAllDataSingleActivity.getAppContext(LiveAllDataSingleActivity.this)).getCachedValue().equals(UpdateConfig.infoSelector)) {
                        this.setContentView(R.layout.custom_alert_layout_tv);
                    } else {
                        this.setContentView(R.layout.custom_alert_layout);
                    }

                    this.yesButton = (TextView) this.findViewById(R.id.btn_yes);
                    this.noButton = (TextView) this.findViewById(R.id.btn_no);
                    this.noLayout = (LinearLayout) this.findViewById(R.id.ll_no_button_main_layout);
                    this.yesLayout = (LinearLayout) this.findViewById(R.id.ll_yes_button_main_layout);
                    this.titleText = (TextView) this.findViewById(R.id.txt_dia);
                    this.titleText.setText(LiveAllDataSingleActivity.this.getResources().getString(R.string.you_want_to_remove_all_channels_from_recently_watched));
                    this.yesButton.setOnClickListener(this);
                    this.noButton.setOnClickListener(this);

                    // Highlights the layout behind a dialog button while it has focus
                    class clearFavoriteYesFocus implements View.OnFocusChangeListener {
                        public View view;

                        public clearFavoriteYesFocus(View view) {
                            this.view = view;
                        }

                        @Override
                        @SuppressLint("ResourceType")
                        public void onFocusChange(View changedView, boolean hasFocus) {
                            // Each button's tag decides whether the No or the Yes container is
                            // recoloured; a view without a tag, or with a different tag, changes
                            // nothing.
                            String yesLayoutTag = StringDecoder.decode("ScKit-131438b4ac60e4eda5eb4e32112e10b9", "ScKit-3d3461c89f44d170");
                            String noLayoutTag = StringDecoder.decode("ScKit-a533b1be80120e175f1efe8f021a2bac", "ScKit-3d3461c89f44d170");
                            if (hasFocus) {
                                if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(noLayoutTag)) {
                                    noLayout.setBackgroundResource(R.drawable.blue_btn_effect);
                                } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(yesLayoutTag)) {
                                    yesLayout.setBackgroundResource(R.drawable.blue_btn_effect);
                                }
                            } else {
                                if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(noLayoutTag)) {
                                    noLayout.setBackgroundResource(R.drawable.black_button_dark);
                                } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(yesLayoutTag)) {
                                    yesLayout.setBackgroundResource(R.drawable.black_button_dark);
                                }
                            }

                        }
                    }

                    // Each button gets its own listener instance holding that button, so the tag
                    // check refers to the button whose focus changed.
                    TextView yes = this.yesButton;
                    yes.setOnFocusChangeListener(new clearFavoriteYesFocus(yes));
                    TextView no = this.noButton;
                    no.setOnFocusChangeListener(new clearFavoriteYesFocus(no));
                }
            }

            new ClearHistoryDialog(this).show();
        } catch (Exception ignored) {
        }

    }

    /**
     * Makes the channel grid container visible if it is hidden; onPreExecute of ChannelLoadTask
     * hides it again.
     */
    public void showSeriesData() {
        if (this.ll_series_data != null && this.ll_series_data.getVisibility() == View.GONE) {
            this.ll_series_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the given text in the empty-state label; hideEmptyMessage clears it when the next load
     * starts.
     */
    public void showEmptyMessage(String message) {
        if (this.tv_no_record_found != null) {
            this.tv_no_record_found.setText(message);
            this.tv_no_record_found.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the search results in the grid, or an empty message when there are none. Either way a
     * new adapter is created, because the adapter reads its channels from DataManager.
     */
    public void showChannelGrid() {
        try {
            if (this.searchResults != null && this.searchResults.size() > 0) {
                DataManager.getInstance().setChannelList(this.searchResults);
                this.rightSideAdapter = new LiveAllDataRightSideAdapter(this.appContext, StringDecoder.decode("ScKit-1941a8259eb542b0a601319242ead3db", "ScKit-99e5a8e6c5754b33"), this.categoryTitle, this.selectedGroup);
                this.recycler_view.setAdapter(this.rightSideAdapter);
                // Uses 7 columns when the sidebar is hidden and 5 when it is open, matching
                // openSidebar and closeSidebar.
                if (this.rl_left != null && this.rl_left.getVisibility() == View.GONE) {
                    this.gridLayoutManager = new GridLayoutManager(this, 7);
                } else {
                    this.gridLayoutManager = new GridLayoutManager(this, 5);
                }

                this.recycler_view.setLayoutManager(this.gridLayoutManager);
                this.showSeriesData();
            } else {
                // Clearing the shared list lets applySort, onCreateOptionsMenu and the
                // clear-history menu item see that the current category is empty.
                DataManager.getInstance().setChannelList(null);
                this.rightSideAdapter = new LiveAllDataRightSideAdapter(this.appContext, StringDecoder.decode("ScKit-1941a8259eb542b0a601319242ead3db", "ScKit-99e5a8e6c5754b33"), this.categoryTitle, this.selectedGroup);
                this.recycler_view.setAdapter(this.rightSideAdapter);
                this.showEmptyMessage(this.getResources().getString(R.string.no_channel_found));
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Shows the loading overlay only while it is GONE, so repeated calls do nothing.
     */
    public final void showLoader() {
        if (this.ll_loader != null && this.ll_loader.getVisibility() == View.GONE) {
            this.ll_loader.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Works like showChannelGrid and also updates the delete-all menu item, showing it when the
     * list has channels and hiding it when it does not. onPostExecute reaches this through
     * refreshChannelGrid.
     */
    public final void showChannelGridWithMenu() {
        try {
            if (this.searchResults != null && this.searchResults.size() > 0) {
                DataManager.getInstance().setChannelList(this.searchResults);
                if (this.optionsMenu != null) {
                    // Assumes the menu's second top-level item has a submenu; any failure here is
                    // caught by the surrounding try.
                    this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.nav_delete_all).setVisible(true);
                }

                this.rightSideAdapter = new LiveAllDataRightSideAdapter(this.appContext, StringDecoder.decode("ScKit-1941a8259eb542b0a601319242ead3db", "ScKit-99e5a8e6c5754b33"), this.categoryTitle, this.selectedGroup);
                this.recycler_view.setAdapter(this.rightSideAdapter);
                if (this.rl_left != null && this.rl_left.getVisibility() == View.GONE) {
                    this.gridLayoutManager = new GridLayoutManager(this, 7);
                } else {
                    this.gridLayoutManager = new GridLayoutManager(this, 5);
                }

                this.recycler_view.setLayoutManager(this.gridLayoutManager);
                this.showSeriesData();
            } else {
                DataManager.getInstance().setChannelList(null);
                if (this.optionsMenu != null) {
                    this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.nav_delete_all).setVisible(false);
                }

                this.rightSideAdapter = new LiveAllDataRightSideAdapter(this.appContext, StringDecoder.decode("ScKit-1941a8259eb542b0a601319242ead3db", "ScKit-99e5a8e6c5754b33"), this.categoryTitle, this.selectedGroup);
                this.recycler_view.setAdapter(this.rightSideAdapter);
                this.showEmptyMessage(this.getResources().getString(R.string.no_channel_found));
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Slides the category sidebar in and narrows the grid to 5 columns. Focus moves to the close
     * button so D-pad users land inside the sidebar. Nothing happens when the sidebar is already
     * visible.
     */
    public final void openSidebar() {
        if (this.rl_left.getVisibility() == View.GONE) {
            this.iv_hamburger_sidebar.setVisibility(View.GONE);
            this.iv_back_button_2.setVisibility(View.GONE);
            this.iv_close_sidebar.startAnimation(this.bounceAnimation);
            this.iv_close_sidebar.setVisibility(View.VISIBLE);
            this.iv_close_sidebar.requestFocus();
            this.rl_left.startAnimation(this.slideInAnimation);
            this.rl_left.setVisibility(View.VISIBLE);
            this.rl_right.startAnimation(this.fadeOutAnimation);
            this.rl_right.setVisibility(View.VISIBLE);
            // A new layout manager is needed because the column count is fixed when a
            // GridLayoutManager is built.
            this.gridLayoutManager = new GridLayoutManager(this.appContext, 5);
            this.recycler_view.setLayoutManager(this.gridLayoutManager);
            // Scrolls back to the grid position saved by onKeyDown, then clears it so a later open
            // does not reuse it.
            if (this.rightSideAdapter != null) {
                this.recycler_view.scrollToPosition(this.lastFocusedPosition);
                this.lastFocusedPosition = -1;
            }
        }

    }

    /**
     * Lets the user choose a sort order for the current list, saves it, and reloads the category.
     * The activity argument is cast to this class when the dialog is built.
     */
    public final void showSortDialog(Activity activity) {
        class SortDialog extends Dialog implements View.OnClickListener {
            public TextView yesButton;
            public TextView noButton;
            public LinearLayout noLayout;
            public LinearLayout yesLayout;
            public RadioGroup radioGroupSort;

            public SortDialog(Activity owner) {
                super(owner);
            }

            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id != R.id.btn_no) {
                    if (id == R.id.btn_yes) {
                        try {
                            // Reads the checked radio button and converts its label to a stored
                            // sort key. A label that matches none of the five compared strings,
                            // including the normal option, falls to the last branch's key.
                            RadioButton checkedButton = (RadioButton) this.findViewById(this.radioGroupSort.getCheckedRadioButtonId());
                            String sortOrder;
                            if (checkedButton.getText().toString().equals(activity.getResources().getString(R.string.sort_last_added))) {
                                sortOrder = StringDecoder.decode("ScKit-50f08ba9beb65a1d53a788ea61e33016", "ScKit-9f424d234d9151af");
                            } else if (checkedButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
                                sortOrder = StringDecoder.decode("ScKit-d87c597c84e57a681ed579874682c92d", "ScKit-9f424d234d9151af");
                            } else if (checkedButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
                                sortOrder = StringDecoder.decode("ScKit-c7502ebad6905f39944059bf0b3404e1", "ScKit-9f424d234d9151af");
                            } else if (checkedButton.getText().toString().equals(activity.getResources().getString(R.string.sort_channel_number_asc))) {
                                sortOrder = StringDecoder.decode("ScKit-c7d738276602149a69c4c23274b102e5", "ScKit-9f424d234d9151af");
                            } else if (checkedButton.getText().toString().equals(activity.getResources().getString(R.string.sort_channel_number_decs))) {
                                sortOrder = StringDecoder.decode("ScKit-2f95a6d5aed377f246820a438ba6c697", "ScKit-9f424d234d9151af");
                            } else {
                                sortOrder = StringDecoder.decode("ScKit-3f9aa6c26508045b941a328de2520be0", "ScKit-9f424d234d9151af");
                            }

                            // Sort orders are kept separately per data source: one source uses the
                            // secondary preference and every other source uses the primary one.
                            if (LiveAllDataSingleActivity.getDataSource(LiveAllDataSingleActivity.this).equals(StringDecoder.decode("ScKit-5d5dd081dc4e246a6c49652271e023d5", "ScKit-5723d2386b2bba52"))) {
                                PrefsStore.setSecondarySortOrder(sortOrder, activity);
                            } else {
                                PrefsStore.setSortOrder(sortOrder, activity);
                            }

                            // Reapplies the current category id and title, which starts a new
                            // ChannelLoadTask so the grid reloads in the new order.
                            LiveAllDataSingleActivity.this.applySort(LiveAllDataSingleActivity.getSortMode(LiveAllDataSingleActivity.this), LiveAllDataSingleActivity.getCategoryName(LiveAllDataSingleActivity.this));
                            this.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    this.dismiss();
                }

                this.dismiss();
            }

            @Override
            public void onCreate(Bundle bundle) {
                super.onCreate(bundle);
                this.setContentView(R.layout.live_sorting_layout);
                this.yesButton = this.findViewById(R.id.btn_yes);
                this.noButton = this.findViewById(R.id.btn_no);
                this.noButton = this.findViewById(R.id.btn_no);
                this.noLayout = this.findViewById(R.id.ll_no_button_main_layout);
                this.yesLayout = this.findViewById(R.id.ll_yes_button_main_layout);
                this.radioGroupSort = this.findViewById(R.id.rg_radio);
                RadioButton normalButton = this.findViewById(R.id.rb_normal);
                RadioButton lastAddedButton = this.findViewById(R.id.rb_lastadded);
                RadioButton atozButton = this.findViewById(R.id.rb_atoz);
                RadioButton ztoaButton = this.findViewById(R.id.rb_ztoa);
                RadioButton channelAscButton = this.findViewById(R.id.rb_channel_asc);
                RadioButton channelDescButton = this.findViewById(R.id.rb_channel_desc);
                RadioButton topRatedButton = this.findViewById(R.id.rb_top_rated);
                // The top-rated option is hidden and both channel-number options are shown for
                // this list.
                topRatedButton.setVisibility(View.GONE);
                channelAscButton.setVisibility(View.VISIBLE);
                channelDescButton.setVisibility(View.VISIBLE);
                // Each radio button gets its own FocusScaleListener; as these buttons carry no
                // matching tag, they take the untagged branch of onFocusChange.
                normalButton.setOnFocusChangeListener(new FocusScaleListener(normalButton));
                lastAddedButton.setOnFocusChangeListener(new FocusScaleListener(lastAddedButton));
                atozButton.setOnFocusChangeListener(new FocusScaleListener(atozButton));
                ztoaButton.setOnFocusChangeListener(new FocusScaleListener(ztoaButton));
                channelAscButton.setOnFocusChangeListener(new FocusScaleListener(channelAscButton));
                channelDescButton.setOnFocusChangeListener(new FocusScaleListener(channelDescButton));
                String savedOrder;
                // Reads the saved order from the same preference the Yes branch writes for this
                // data source.
                if (LiveAllDataSingleActivity.getDataSource(LiveAllDataSingleActivity.this).equals(StringDecoder.decode("ScKit-f2253a36017f6ba425acbe415f200647", "ScKit-d51e0c0d5ac709bc"))) {
                    savedOrder = PrefsStore.getSecondarySortOrder(activity);
                } else {
                    savedOrder = PrefsStore.getSortOrder(activity);
                }

                int selection;
                // Switches on the hash to narrow the candidates, then confirms with equals; a hash
                // match with different text still gives -1.
                switch (savedOrder.hashCode()) {
                    case 49:
                        selection = savedOrder.equals(StringDecoder.decode("ScKit-f820636df1048487def0ba1c96c12754", "ScKit-d51e0c0d5ac709bc")) ? 0 : -1;
                        break;
                    case 50:
                        selection = savedOrder.equals(StringDecoder.decode("ScKit-939dd7490b91bfb6b757c9b439dcedcd", "ScKit-d51e0c0d5ac709bc")) ? 1 : -1;
                        break;
                    case 51:
                        selection = savedOrder.equals(StringDecoder.decode("ScKit-1a0b3bb82396452bfe7ac7d91629b7d5", "ScKit-d51e0c0d5ac709bc")) ? 2 : -1;
                        break;
                    case 52:
                        selection = savedOrder.equals(StringDecoder.decode("ScKit-016b8f908f3e94a6fc2a294f315469ab", "ScKit-d51e0c0d5ac709bc")) ? 3 : -1;
                        break;
                    case 53:
                        selection = savedOrder.equals(StringDecoder.decode("ScKit-8ccdd525e699e338e5edff39fd2dea40", "ScKit-d51e0c0d5ac709bc")) ? 4 : -1;
                        break;
                    default:
                        selection = -1;
                }

                // Checks the button that matches the saved order; -1 or any unmatched value
                // selects the normal option.
                switch (selection) {
                    case 0:
                        lastAddedButton.setChecked(true);
                        break;
                    case 1:
                        atozButton.setChecked(true);
                        break;
                    case 2:
                        ztoaButton.setChecked(true);
                        break;
                    case 3:
                        channelAscButton.setChecked(true);
                        break;
                    case 4:
                        channelDescButton.setChecked(true);
                        break;
                    default:
                        normalButton.setChecked(true);
                }

                this.yesButton.setOnClickListener(this);
                this.noButton.setOnClickListener(this);

                // Highlights the layout behind a dialog button while it has focus
                class FocusListener implements View.OnFocusChangeListener {
                    public View view;

                    public FocusListener(View view) {
                        this.view = view;
                    }

                    @Override
                    @SuppressLint("ResourceType")
                    public void onFocusChange(View changedView, boolean hasFocus) {
                        // Same tag-based highlighting as the clear-history dialog, but it compares
                        // against its own pair of decoded tags.
                        String yesLayoutTag = StringDecoder.decode("ScKit-bb207c611ad916c100dbc782483d3b63", "ScKit-fc66d0c4618e38a0");
                        String noLayoutTag = StringDecoder.decode("ScKit-770d730477f696c4eabba147af670858", "ScKit-fc66d0c4618e38a0");
                        if (hasFocus) {
                            if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(noLayoutTag)) {
                                noLayout.setBackgroundResource(R.drawable.blue_btn_effect);
                            } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(yesLayoutTag)) {
                                yesLayout.setBackgroundResource(R.drawable.blue_btn_effect);
                            }
                        } else {
                            if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(noLayoutTag)) {
                                noLayout.setBackgroundResource(R.drawable.black_button_dark);
                            } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(yesLayoutTag)) {
                                yesLayout.setBackgroundResource(R.drawable.black_button_dark);
                            }
                        }
                    }
                }

                TextView yes = this.yesButton;
                yes.setOnFocusChangeListener(new FocusListener(yes));
                TextView no = this.noButton;
                no.setOnFocusChangeListener(new FocusListener(no));
            }
        }

        new SortDialog((LiveAllDataSingleActivity) activity).show();
    }

    /**
     * Requests sticky immersive full-screen mode. onCreate, onResume and onWindowFocusChanged each
     * call it so the bars hide again after the system shows them. Failures are ignored.
     */
    @SuppressLint("InlinedApi")
    public void hideSystemUi() {
        try {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception ignored) {
        }

    }

    /**
     * Sets up helpers, state and listeners, then starts the category load. It relies on appContext
     * being set and views being bound, which onCreate does first. The repository is initialized
     * before startLoadTask so the background load can query it.
     */
    public final void initViews() {
        this.channelRepository = new DatabaseHelper(this.appContext);
        this.categories = new ArrayList<>();
        this.displayList = new ArrayList<>();
        this.channelList = new ArrayList<>();
        this.linearLayoutManager = new LinearLayoutManager(this.appContext);
        this.channelStore = new RecordDatabase(this.appContext);
        PlayerLauncher.enforceValidInstall(this.appContext);
        this.searchResults = new ArrayList<>();
        // Opens a private preferences file; its editor is kept to store the channel-name display
        // setting.
        this.preferences = this.getSharedPreferences(StringDecoder.decode("ScKit-00317d7f0dc6723c3e0ee5143cfbb9d07f7a6c7a4b9dac5a6881f184a9c8f7ed", "ScKit-e1b0dfc555c008b8"), Context.MODE_PRIVATE);
        this.preferencesEditor = this.preferences.edit();
        // A missing intent extra falls back to a fixed default, so dataSource is never null after
        // this point.
        this.dataSource = this.getIntent().getStringExtra(StringDecoder.decode("ScKit-8ee310ff080d06def7c06ac3f7ca6c23", "ScKit-e1b0dfc555c008b8"));
        if (this.dataSource == null) {
            this.dataSource = StringDecoder.decode("ScKit-eb6788720f6705de1466e27a2173910b", "ScKit-e1b0dfc555c008b8");
        }

        this.channelRepository.initialize();
        this.setFocusListeners();
        this.loadAnimations();
        this.bindClickListeners();
        this.setupSearchWatcher();
        // Starts LoadDataTask; the sidebar and the first grid appear only after it finishes.
        this.startLoadTask();
        PlayerLauncher.prepareScreen(this.appContext);
    }

    /**
     * Reports whether the left search box holds any text; onBackPressed uses it to clear the
     * search before leaving.
     */
    public final boolean hasSearchText() {
        return this.et_search_left_side != null && this.et_search_left_side.getText().toString().length() > 0;
    }

    /**
     * Reports false when the search box view is missing.
     */
    public boolean isSearchFocused() {
        if (this.et_search_left_side != null) {
            return this.et_search_left_side.isFocused();
        }
        return false;
    }

    /**
     * Runs on LoadDataTask's background thread and rebuilds channelList. It returns TRUE when
     * appContext is null or the list was built, and FALSE when any exception is thrown.
     */
    public final Boolean loadData() {
        String accountTypeValue = StringDecoder.decode("ScKit-80be03042ab239e14fc814c2cd8be9e7", "ScKit-e1b0dfc555c008b8");
        try {
            if (this.appContext == null) {
                return Boolean.TRUE;
            }

            if (this.channelList != null) {
                this.channelList.clear();
            }

            Category allCategory = new Category();
            Category favouritesCategory = new Category();
            Category uncategorized = new Category();
            Category recentlyWatched = new Category();
            // The account-type check and dataSource decide which repository query fills the list
            // and which key is counted for the All entry.
            boolean matchesAccountType = PrefsStore.getAccountType(this.appContext).equals(accountTypeValue);
            String sourceValue = StringDecoder.decode("ScKit-33358e5ea6b0949ff9f39aed5c6a9f20", "ScKit-e1b0dfc555c008b8");
            String countKey = StringDecoder.decode("ScKit-db32ac725e8419a50d12a50e84a44697", "ScKit-e1b0dfc555c008b8");
            int channelCount;
            if (matchesAccountType) {
                this.channelList = this.channelRepository.loadAll();
                channelCount = this.channelRepository.countRecords(countKey);
            } else if (this.dataSource.equals(sourceValue)) {
                this.channelList = this.channelRepository.loadItemsWithDetails();
                channelCount = this.channelRepository.countRecords(StringDecoder.decode("ScKit-fe2ec47ce48d67616df98e623d0587b1", "ScKit-e1b0dfc555c008b8"));
            } else {
                this.channelList = this.channelRepository.loadAll();
                channelCount = this.channelRepository.countRecords(countKey);
            }

            // The All entry carries the total channel count; Favourites gets no count.
            allCategory.setCategoryId(StringDecoder.decode("ScKit-c14510052d9d2bebe46b9d10db49b8ad", "ScKit-e1b0dfc555c008b8"));
            allCategory.setCategoryName(this.getResources().getString(R.string.all));
            allCategory.setChannelCount(channelCount);
            favouritesCategory.setCategoryId(StringDecoder.decode("ScKit-83902bda815b3bae28d2366b5837006f", "ScKit-e1b0dfc555c008b8"));
            favouritesCategory.setCategoryName(this.getResources().getString(R.string.favourites));
            // For the matching account type, uncategorized channels are counted by countItems;
            // otherwise queryInt is used, with a count key chosen by dataSource.
            if (PrefsStore.getAccountType(this.appContext).equals(accountTypeValue)) {
                this.categoryIndex = this.channelRepository.countItems(countKey);
                // A count of zero or below adds no Uncategorized entry.
                if (this.categoryIndex != 0 && this.categoryIndex > 0) {
                    uncategorized.setCategoryId("");
                    uncategorized.setCategoryName(this.getResources().getString(R.string.uncategories));
                    uncategorized.setChannelCount(this.categoryIndex);
                    // Appended at the end, so it stays last after the three fixed entries are
                    // inserted at the front.
                    this.channelList.add(this.channelList.size(), uncategorized);
                }
            } else {
                boolean matchesSource = this.dataSource.equals(sourceValue);
                String uncategorizedId = StringDecoder.decode("ScKit-e031ba2b4ae9d90457407e808c68e545", "ScKit-e1b0dfc555c008b8");
                if (matchesSource) {
                    this.categoryIndex = this.channelRepository.queryInt(uncategorizedId, StringDecoder.decode("ScKit-42f2f23693f9f9ef084d61bcb49dfc62", "ScKit-713a74ba8cb6e541"));
                    if (this.categoryIndex != 0 && this.categoryIndex > 0) {
                        uncategorized.setCategoryId(uncategorizedId);
                        uncategorized.setCategoryName(this.getResources().getString(R.string.uncategories));
                        uncategorized.setChannelCount(this.categoryIndex);
                        this.channelList.add(this.channelList.size(), uncategorized);
                    }
                } else {
                    this.categoryIndex = this.channelRepository.queryInt(uncategorizedId, countKey);
                    if (this.categoryIndex != 0 && this.categoryIndex > 0) {
                        uncategorized.setCategoryId(uncategorizedId);
                        uncategorized.setCategoryName(this.getResources().getString(R.string.uncategories));
                        uncategorized.setChannelCount(this.categoryIndex);
                        this.channelList.add(this.channelList.size(), uncategorized);
                    }
                }
            }

            // The inserts happen in order 0, 1, 2 and push repository categories right. For
            // example, [News, Uncategorized] becomes [All, Favourites, Recently watched, News,
            // Uncategorized].
            this.channelList.add(0, allCategory);
            this.channelList.add(1, favouritesCategory);
            recentlyWatched.setCategoryId(StringDecoder.decode("ScKit-9fd1241af51a8a10edc683a1f5058b91", "ScKit-713a74ba8cb6e541"));
            recentlyWatched.setCategoryName(this.getResources().getString(R.string.recently_watched));
            this.channelList.add(2, recentlyWatched);
            return Boolean.TRUE;
        } catch (NullPointerException ignored) {
            return Boolean.FALSE;
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }

    /**
     * Runs on the thread pool rather than the default serial executor, so it does not wait behind
     * ChannelLoadTask runs.
     */
    public void startLoadTask() {
        (new LiveAllDataSingleActivity.LoadDataTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Opens a category: it records the id and title, updates the header and sidebar highlight,
     * collapses any open search, adjusts menu items, and starts a ChannelLoadTask whose action
     * depends on the category id.
     */
    public void applySort(String categoryId, String title) {
        String firstUnsortedId = StringDecoder.decode("ScKit-f25e47fbfe1fea083e9aa1ea6354ad4b", "ScKit-713a74ba8cb6e541");
        String secondUnsortedId = StringDecoder.decode("ScKit-b46a25d30128635c291a407b126a7040", "ScKit-713a74ba8cb6e541");
        String recentlyWatchedId = StringDecoder.decode("ScKit-9fd1241af51a8a10edc683a1f5058b91", "ScKit-713a74ba8cb6e541");
        this.sortMode = categoryId;
        this.categoryName = title;
        this.setCategoryTitle(title);
        this.setSelectedGroup(categoryId);

        try {
            if (this.searchView != null && this.searchMenuItem != null) {
                // Clearing the query and collapsing the search view stops a filter from a previous
                // category carrying over to the new one.
                this.searchView.setQuery("", false);
                this.searchMenuItem.collapseActionView();
            }
        } catch (Exception ignored) {
        }

        try {
            if (this.optionsMenu != null) {
                // Sorting is offered for every category except the two special ids and recently
                // watched.
                if (!this.sortMode.equals(secondUnsortedId) && !this.sortMode.equals(firstUnsortedId) && !this.sortMode.equals(recentlyWatchedId)) {
                    this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.menu_sort).setVisible(true);
                } else {
                    this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.menu_sort).setVisible(false);
                }

                // Delete-all shows only for recently watched and only while DataManager holds
                // channels; that list may still come from the previous category, because the new
                // load has not finished yet.
                if (this.sortMode.equals(recentlyWatchedId)) {
                    ArrayList<LiveStream> channels = DataManager.getInstance().getChannelList();
                    if (channels != null && channels.size() > 0) {
                        this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.nav_delete_all).setVisible(true);
                    } else {
                        this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.nav_delete_all).setVisible(false);
                    }
                } else {
                    this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.nav_delete_all).setVisible(false);
                }
            }
        } catch (Exception ignored) {
        }

        int selection = -1;
        // Maps the four special ids to selections 0 to 3 by hash, then confirms with equals. Any
        // other id takes the default branch, which loads that category's channels by its id.
        switch (categoryId.hashCode()) {
            case 1444:
                if (categoryId.equals(StringDecoder.decode("ScKit-4e141391788b005106eec8163a1bea5d", "ScKit-713a74ba8cb6e541"))) {
                    selection = 0;
                }
                break;
            case 1447:
                if (categoryId.equals(firstUnsortedId)) {
                    selection = 1;
                }
                break;
            case 1448:
                if (categoryId.equals(secondUnsortedId)) {
                    selection = 2;
                }
                break;
            case 1449:
                if (categoryId.equals(recentlyWatchedId)) {
                    selection = 3;
                }
                break;
            default:
                break;
        }

        // Each branch stores the new task in PlayerLauncher.asyncTask, replacing the earlier
        // reference, so onDestroy can cancel only the newest task.
        switch (selection) {
            case 0:
                PlayerLauncher.asyncTask = new ChannelLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{StringDecoder.decode("ScKit-486b231b48a1cf95dc24f2432c12f422", "ScKit-df8b081eae38a4b1")});
                break;
            case 1:
                PlayerLauncher.asyncTask = new ChannelLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{StringDecoder.decode("ScKit-af4ac483e191ab4a63f15b5bf524f37241cd15646abefc7a1932d1ea1b16be5b", "ScKit-df8b081eae38a4b1")});
                break;
            case 2:
                PlayerLauncher.asyncTask = new ChannelLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{StringDecoder.decode("ScKit-71ed1ddc5a489781178a5a0e8951746541cd15646abefc7a1932d1ea1b16be5b", "ScKit-df8b081eae38a4b1"), categoryId});
                break;
            case 3:
                PlayerLauncher.asyncTask = new ChannelLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{StringDecoder.decode("ScKit-236bd1081c5675bec1b878fff3a5e7ce2509f9c6135d6051ede6bdf8deb6dcfe", "ScKit-713a74ba8cb6e541"), categoryId});
                break;
            default:
                PlayerLauncher.asyncTask = new ChannelLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{StringDecoder.decode("ScKit-d95e98dabb6e81e8d66bbab5a0949f73", "ScKit-713a74ba8cb6e541"), categoryId});
        }
    }

    /**
     * Shows the no-category panel; hideNoCategory reverses it.
     */
    public void showNoCategory() {
        if (this.ll_no_cat_found != null) {
            this.ll_no_cat_found.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A non-empty sidebar search is cleared first, so one back press clears the search and a
     * second one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.hasSearchText()) {
            this.clearSearchText();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button_1:
            case R.id.iv_back_button_2:
                this.onBackPressed();
                break;
            case R.id.iv_close_sidebar:
                this.closeSidebar();
                break;
            case R.id.iv_hamburger_sidebar:
                // Clears any saved grid position so opening from the hamburger does not scroll
                // back to an old item.
                this.lastFocusedPosition = -1;
                this.openSidebar();
                break;
            case R.id.logo:
                PlayerLauncher.openHome(this.appContext);
                break;
            case R.id.rl_search_cat:
                this.et_search_left_side.requestFocus();
                break;
            default:
                break;
        }

    }

    /**
     * The order matters: appContext must be set and ButterKnife must bind views before initViews,
     * which uses both.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.hideSystemUi();
        this.setupStatusBar();
        this.appContext = this;
        this.setContentView(R.layout.activity_series_all_data_single);
        ButterKnife.bind(this);
        if (this.toolbar != null) {
            this.setSupportActionBar(this.toolbar);
        }

        this.initViews();
    }

    /**
     * Inflates the overflow menu into the toolbar, sets the channel-name toggle from preferences,
     * and sets which items are visible for the current sortMode and account type.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (this.toolbar != null) {
            this.toolbar.inflateMenu(R.menu.menu_series_all_data_single_page);
            if (this.preferences != null) {
                // A stored value of 1, which is also the default, means names are shown, so only
                // the hide option is offered.
                int channelNameSetting = this.preferences.getInt(StringDecoder.decode("ScKit-ba577fbbacdc203e92b8c6cdc34e3a01", "ScKit-980d4a29af148dd1"), 1);
                if (channelNameSetting == 1) {
                    menu.getItem(1).getSubMenu().findItem(R.id.layout_view_show_channel_name).setVisible(false);
                    menu.getItem(1).getSubMenu().findItem(R.id.layout_view_hide_channel_name).setVisible(true);
                } else {
                    menu.getItem(1).getSubMenu().findItem(R.id.layout_view_show_channel_name).setVisible(true);
                    menu.getItem(1).getSubMenu().findItem(R.id.layout_view_hide_channel_name).setVisible(false);
                }
            }

            this.optionsMenu = menu;
            if (this.tv_main_cat_name != null) {
                this.tv_main_cat_name.setVisibility(View.VISIBLE);
            }

            // The same three special ids that applySort checks decide whether the sort item is
            // visible.
            boolean matchesFirstId = this.sortMode.equals(StringDecoder.decode("ScKit-9cf51f6593d0d64c6af3de2da5f9012b", "ScKit-980d4a29af148dd1"));
            String clearableId = StringDecoder.decode("ScKit-33ca35b8a38dc668511c7a9a051da891", "ScKit-980d4a29af148dd1");
            if (!matchesFirstId && !this.sortMode.equals(StringDecoder.decode("ScKit-3c981089b36cc6be7049dbe7a6d67660", "ScKit-980d4a29af148dd1")) && !this.sortMode.equals(clearableId)) {
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.menu_sort).setVisible(true);
            } else {
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.menu_sort).setVisible(false);
            }

            ArrayList<LiveStream> channels;
            // Delete-all appears only when sortMode is the clearable id and DataManager holds at
            // least one channel.
            if (this.sortMode.equals(clearableId) && (channels = DataManager.getInstance().getChannelList()) != null && channels.size() > 0) {
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.nav_delete_all).setVisible(true);
            } else {
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.nav_delete_all).setVisible(false);
            }

            // The reload-all-data item is shown only for one account type.
            boolean matchesAccountType = PrefsStore.getAccountType(this.appContext).equals(StringDecoder.decode("ScKit-80c578a14884a63890fc9b919b497c28", "ScKit-771910bace402e1e"));
            MenuItem reloadItem = menu.getItem(1).getSubMenu().findItem(R.id.menu_load_channels_vod1);
            if (matchesAccountType) {
                reloadItem.setVisible(true);
            } else {
                reloadItem.setVisible(false);
            }
        }

        return true;
    }

    /**
     * Cancels the newest load task if it is still running, so its background work is interrupted
     * after the activity ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AsyncTask task = PlayerLauncher.asyncTask;
        if (task != null && task.getStatus().equals(AsyncTask.Status.RUNNING)) {
            PlayerLauncher.asyncTask.cancel(true);
        }

    }

    /**
     * Handles D-pad left so focus can move from the grid back into the sidebar.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (this.rl_left.getVisibility() == View.GONE && this.rightSideAdapter != null) {
                // Reads the grid position that had focus, from the right-side adapter.
                this.lastFocusedPosition = this.rightSideAdapter.getFocusedPosition();
                // Items in the first column of the 7-column grid open the sidebar
                if (this.lastFocusedPosition % 7 == 0) {
                    this.openSidebar();
                }
            }

            // Returns false for D-pad left whether or not the sidebar opened, reporting the key as
            // not handled.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Handles search, sort, channel-name display, full reload and clearing recently watched. Every
     * branch except a successful search setup falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.searchMenuItem = item;
        this.toolbar.hideOverflowMenu();
        int itemId = item.getItemId();
        if (itemId == R.id.action_search) {
            try {
                this.searchView = (SearchView) item.getActionView();
                if (this.searchView != null) {
                    this.searchView.setQueryHint(this.getResources().getString(R.string.search_channel));
                    this.searchView.setIconifiedByDefault(false);
                    ImageView closeButton = (ImageView) this.searchView.findViewById(R.id.search_close_btn);
                    ImageView goButton = (ImageView) this.searchView.findViewById(R.id.search_go_btn);
                    goButton.setImageResource(R.drawable.menu_close_selector);
                    closeButton.setImageResource(R.drawable.menu_close_selector);
                    closeButton.setPadding(15, 15, 15, 15);
                    closeButton.setBackground(null);
                    // Each change in the query filters the right-side grid; returning false leaves
                    // default handling in place.
                    this.searchView.setOnQueryTextListener(
                            new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String query) {
                                    if (LiveAllDataSingleActivity.getRightSideAdapter(LiveAllDataSingleActivity.this) != null) {
                                        LiveAllDataSingleActivity.getRightSideAdapter(LiveAllDataSingleActivity.this).getFilter().filter(query);
                                    }

                                    return false;
                                }
                            }
                    );
                    // Returns here only when the action view is a SearchView; otherwise the
                    // remaining checks run.
                    return true;
                }
            } catch (Exception ignored) {
            }
        }

        if (itemId == R.id.menu_sort) {
            this.showSortDialog(this);
        }

        String channelNameKey = StringDecoder.decode("ScKit-62c2a6d3fd16b800deea61b74d3a9b7a", "ScKit-771910bace402e1e");
        // Saves 1 and swaps which toggle is visible, then redraws the grid so its items pick up
        // the new setting.
        if (itemId == R.id.layout_view_show_channel_name) {
            if (this.preferencesEditor != null) {
                this.preferencesEditor.putInt(channelNameKey, 1);
                // commit writes synchronously, so the value is stored before the grid redraws.
                this.preferencesEditor.commit();
            }

            if (this.optionsMenu != null) {
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.layout_view_show_channel_name).setVisible(false);
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.layout_view_hide_channel_name).setVisible(true);
            }

            this.refreshRightAdapter();
        }

        if (itemId == R.id.layout_view_hide_channel_name) {
            if (this.preferencesEditor != null) {
                this.preferencesEditor.putInt(channelNameKey, 0);
                this.preferencesEditor.commit();
            }

            if (this.optionsMenu != null) {
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.layout_view_show_channel_name).setVisible(true);
                this.optionsMenu.getItem(1).getSubMenu().findItem(R.id.layout_view_hide_channel_name).setVisible(false);
            }

            this.refreshRightAdapter();
        }

        // Asks for confirmation before PlayerLauncher.reloadAllData; choosing No only cancels the
        // dialog.
        if (itemId == R.id.menu_load_channels_vod1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(this.appContext.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(this.appContext.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(
                    this.appContext.getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PlayerLauncher.reloadAllData(LiveAllDataSingleActivity.getAppContext(LiveAllDataSingleActivity.this));
                        }
                    }
            );
            builder.setNegativeButton(
                    this.appContext.getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }
            );
            builder.show();
        }

        // The dialog opens only when the current grid has channels, matching the visibility rule
        // for this item.
        if (itemId == R.id.nav_delete_all) {
            ArrayList<LiveStream> channels = DataManager.getInstance().getChannelList();
            if (channels != null && channels.size() > 0) {
                this.showClearHistoryDialog();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Redraws the sidebar on every resume. For one particular sortMode the channels are reloaded,
     * since that list may have changed while away; otherwise the existing grid is redrawn.
     */
    @Override
    public void onResume() {
        this.hideSystemUi();
        super.onResume();
        this.refreshSidebarAdapter();
        if (this.sortMode.equals(StringDecoder.decode("ScKit-fe482fabe398af01e1ad04eb51527bd0", "ScKit-e1b0dfc555c008b8"))) {
            this.loadChannelsFromServer();
        } else {
            this.refreshRightAdapter();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies immersive mode whenever focus changes, because the system shows the bars again
        // after dialogs and other interruptions.
        this.hideSystemUi();
    }

    /**
     * Hides the empty-state label; runs at the start of each ChannelLoadTask.
     */
    public void hideEmptyMessage() {
        if (this.tv_no_record_found != null && this.tv_no_record_found.getVisibility() == View.VISIBLE) {
            this.tv_no_record_found.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the loading overlay; onPostExecute calls it whatever the task's result.
     */
    public void hideLoader() {
        if (this.ll_loader != null && this.ll_loader.getVisibility() == View.VISIBLE) {
            this.ll_loader.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the grid container while a new load runs.
     */
    public void hideSeriesData() {
        if (this.ll_series_data != null && this.ll_series_data.getVisibility() == View.VISIBLE) {
            this.ll_series_data.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the no-category panel.
     */
    public void hideNoCategory() {
        if (this.ll_no_cat_found != null) {
            this.ll_no_cat_found.setVisibility(View.GONE);
        }

    }

    /**
     * Gives the status bar the app's dark primary colour, guarding each flag and call by the API
     * level that introduced it.
     */
    public final void setupStatusBar() {
        Window window = this.getWindow();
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
     * Only these three sidebar controls get the focus effect here; their tags choose between a
     * background change and a scale animation.
     */
    public final void setFocusListeners() {
        this.iv_close_sidebar.setOnFocusChangeListener(new FocusScaleListener(this.iv_close_sidebar));
        this.rl_search_cat.setOnFocusChangeListener(new FocusScaleListener(this.rl_search_cat));
        this.iv_hamburger_sidebar.setOnFocusChangeListener(new FocusScaleListener(this.iv_hamburger_sidebar));
    }

    /**
     * Must run before openSidebar or closeSidebar, which start these animations without null
     * checks.
     */
    public final void loadAnimations() {
        this.slideInAnimation = AnimationUtils.loadAnimation(this.appContext, R.anim.cat_left_in);
        this.slideOutAnimation = AnimationUtils.loadAnimation(this.appContext, R.anim.cat_left_out);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this.appContext, R.anim.fade_out_new);
        this.fadeInAnimation = AnimationUtils.loadAnimation(this.appContext, R.anim.fade_in_new_2);
        this.bounceAnimation = AnimationUtils.loadAnimation(this.appContext, R.anim.bounce);
    }

    /**
     * Slides the sidebar out, fades the grid in, and widens the grid to 7 columns. The keyboard is
     * hidden first because the sidebar holds the search box. Nothing happens when the sidebar is
     * already hidden.
     */
    public final void closeSidebar() {
        if (this.rl_left.getVisibility() == View.VISIBLE) {
            hideKeyboard(this);
            this.rl_right.startAnimation(this.fadeInAnimation);
            this.rl_right.setVisibility(View.VISIBLE);
            this.rl_left.startAnimation(this.slideOutAnimation);
            this.rl_left.setVisibility(View.GONE);
            this.iv_hamburger_sidebar.startAnimation(this.bounceAnimation);
            this.iv_hamburger_sidebar.setVisibility(View.VISIBLE);
            this.iv_back_button_2.setVisibility(View.VISIBLE);
            this.iv_hamburger_sidebar.requestFocus();
            this.gridLayoutManager = new GridLayoutManager(this.appContext, 7);
            this.recycler_view.setLayoutManager(this.gridLayoutManager);
        }

    }

    /**
     * Clearing the text also re-runs the sidebar filter through the text watcher with an empty
     * string.
     */
    public final void clearSearchText() {
        if (this.et_search_left_side != null) {
            this.et_search_left_side.setText("");
            this.et_search_left_side.clearFocus();
        }

    }

    /**
     * Shows favouriteChannels in the grid, with its own list-type key for the adapter and its own
     * empty-state text. It otherwise follows showChannelGrid, including the 7 or 5 column choice.
     */
    public void showFavouritesGrid() {
        try {
            if (this.favouriteChannels != null && this.favouriteChannels.size() > 0) {
                DataManager.getInstance().setChannelList(this.favouriteChannels);
                this.rightSideAdapter = new LiveAllDataRightSideAdapter(this.appContext, StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df"), this.categoryTitle, this.selectedGroup);
                this.recycler_view.setAdapter(this.rightSideAdapter);
                if (this.rl_left != null && this.rl_left.getVisibility() == View.GONE) {
                    this.gridLayoutManager = new GridLayoutManager(this, 7);
                } else {
                    this.gridLayoutManager = new GridLayoutManager(this, 5);
                }

                this.recycler_view.setLayoutManager(this.gridLayoutManager);
                this.showSeriesData();
            } else {
                DataManager.getInstance().setChannelList(null);
                this.rightSideAdapter = new LiveAllDataRightSideAdapter(this.appContext, StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df"), this.categoryTitle, this.selectedGroup);
                this.recycler_view.setAdapter(this.rightSideAdapter);
                this.showEmptyMessage(this.getResources().getString(R.string.no_fav_channel_found));
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Reports false when no grid adapter exists.
     */
    public boolean hasRightItems() {
        return this.rightSideAdapter != null ? this.rightSideAdapter.hasItems() : false;
    }

    /**
     * Background loader for one category's channels; the key passed with the category id depends
     * on dataSource. A failed query leaves the previous searchResults in place. The fixed string
     * it returns tells onPostExecute which show method to run.
     */
    public String loadSearchResults(String categoryId) {
        try {
            if (this.dataSource.equals(StringDecoder.decode("ScKit-5297135485cc2c97a015c62e1781b457", "ScKit-f98d77c5d408f4df"))) {
                this.searchResults = this.channelRepository.queryRecords(categoryId, StringDecoder.decode("ScKit-26f4d09af69859e449d795ec8b7c1410", "ScKit-f98d77c5d408f4df"));
            } else {
                this.searchResults = this.channelRepository.queryRecords(categoryId, StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df"));
            }
        } catch (Exception ignored) {
        }

        return StringDecoder.decode("ScKit-4cc82195ada8d1be4dd00f1afcb5d536", "ScKit-f98d77c5d408f4df");
    }

    /**
     * Background loader for every channel; like the other loaders, it keeps the previous
     * searchResults when the query throws.
     */
    public String loadAllChannels() {
        try {
            this.searchResults = this.channelRepository.loadRecords2();
        } catch (Exception ignored) {
        }

        return StringDecoder.decode("ScKit-1fb61e695ef32c154eff79f877443c23bd2895af253a60a74c43c61def9dbdd1", "ScKit-f98d77c5d408f4df");
    }

    /**
     * Background loader that fills favouriteChannels. For one account type it resolves favourites
     * from the repository; otherwise it resolves stored records from channelStore for the current
     * user. Categories listed as excluded are filtered out first. It returns the same fixed string
     * unless the account-type lookup throws.
     */
    public String loadCategoryChannels() {
        boolean matchesAccountType;
        try {
            matchesAccountType = PrefsStore.getAccountType(this.appContext).equals(StringDecoder.decode("ScKit-0a538318a3ea892adebb14a989e2ec80", "ScKit-f98d77c5d408f4df"));
        } catch (Exception e) {
            return StringDecoder.decode("ScKit-16d75e80c83d804c2600544b05371e5e", "ScKit-980d4a29af148dd1");
        }

        String listType = StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df");
        try {
            if (matchesAccountType) {
                this.favouriteChannels = new ArrayList<>();
                ArrayList<LiveFavourite> favourites = this.channelRepository.queryRecords2(listType);
                // excludedCategories starts non-null, so this reload always runs and appends the
                // current exclusions.
                if (this.excludedCategories != null) {
                    this.excludedCategories = this.loadExcludedCategories();
                }

                // Filtering is skipped when there are no exclusions or no favourites. A null
                // favourites list then reaches the loop below, throws, and leaves
                // favouriteChannels empty.
                ArrayList<LiveFavourite> visibleFavourites = this.excludedCategories != null && this.excludedCategories.size() > 0 && favourites != null && favourites.size() > 0 ? this.filterExcludedCategories(favourites, this.excludedCategories) : favourites;
                for (LiveFavourite favourite : visibleFavourites) {
                    ArrayList<LiveStream> streams = this.channelRepository.loadItems(favourite.getCategoryId(), favourite.getStreamId());
                    if (streams != null && streams.size() > 0) {
                        // Takes only the first stream found for each favourite; favourites with no
                        // matching stream are dropped.
                        this.favouriteChannels.add(streams.get(0));
                    }
                }
            } else {
                this.favouriteChannels = new ArrayList<>();
                // One data source reads a different list type from channelStore.
                if (this.dataSource.equals(StringDecoder.decode("ScKit-4c8069e6b33db9cf38d4ffea6a6c4c52", "ScKit-980d4a29af148dd1"))) {
                    listType = StringDecoder.decode("ScKit-93e382adde7dbe4972d3884067e846d0", "ScKit-980d4a29af148dd1");
                }

                ArrayList<Record> records = this.channelStore.loadRecords(listType, PrefsStore.getUserId(this.appContext));
                if (this.excludedCategories != null) {
                    this.excludedCategories = this.loadExcludedCategories();
                }

                ArrayList<Record> visibleRecords = this.excludedCategories != null && this.excludedCategories.size() > 0 && records != null && records.size() > 0 ? this.filterExcludedChannels(records, this.excludedCategories) : records;
                for (Record record : visibleRecords) {
                    // Looks up each record's stream by category id and stream id as text; records
                    // with no matching stream are left out.
                    LiveStream stream = this.channelRepository.findRecord(record.getCategoryId(), String.valueOf(record.getStreamId()));
                    if (stream != null) {
                        this.favouriteChannels.add(stream);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return StringDecoder.decode("ScKit-16d75e80c83d804c2600544b05371e5e", "ScKit-980d4a29af148dd1");
    }

    /**
     * Reads the user's FavoriteDraft rows and adds the category id of each row in one particular
     * state. It appends without clearing, so repeated calls can repeat ids; the filters only check
     * membership, so repeats do not change what they keep.
     */
    public final ArrayList<String> loadExcludedCategories() {
        ArrayList<FavoriteDraft> records = this.channelRepository.getNoteRecords(PrefsStore.getUserId(this.appContext));
        this.categories = records;
        if (records != null) {
            for (FavoriteDraft record : records) {
                if (record.getState().equals(StringDecoder.decode("ScKit-2f8cf62716564ca4177806928daa8b2d", "ScKit-980d4a29af148dd1"))) {
                    this.excludedCategories.add(record.getCategoryId());
                }
            }
        }

        return this.excludedCategories;
    }

    /**
     * Keeps records whose category id is not in the excluded list. For example, records in
     * categories a, b, a with excluded [b] leave the two a records, in their original order.
     * Records with a null category id are always kept.
     */
    public final ArrayList<Record> filterExcludedChannels(ArrayList<Record> records, ArrayList<String> excluded) {
        this.filteredChannels = new ArrayList<>();
        for (Record record : records) {
            boolean isExcluded = false;
            for (String categoryId : excluded) {
                if (record.getCategoryId() != null && record.getCategoryId().equals(categoryId)) {
                    isExcluded = true;
                    break;
                }
            }

            if (!isExcluded) {
                this.filteredChannels.add(record);
            }
        }

        return this.filteredChannels;
    }

    /**
     * Keeps favourites whose category id is not excluded. It returns null for a null favourites
     * list or when any exception is thrown, such as a favourite with a null category id. With a
     * null excluded list, nothing is added and an empty list is returned.
     */
    public final ArrayList<LiveFavourite> filterExcludedCategories(ArrayList<LiveFavourite> favourites, ArrayList<String> excluded) {
        this.filteredCategories = new ArrayList<>();
        if (favourites != null) {
            try {
                for (LiveFavourite favourite : favourites) {
                    boolean isExcluded = false;
                    if (excluded != null) {
                        for (String categoryId : excluded) {
                            if (favourite.getCategoryId().equals(categoryId)) {
                                isExcluded = true;
                                break;
                            }
                        }

                        if (!isExcluded) {
                            this.filteredCategories.add(favourite);
                        }
                    }
                }

                return this.filteredCategories;
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Background loader for the right-side grid. params[0] picks the loader, and params[1], when
     * present, carries the category id. onPreExecute shows the loader and hides old content, and
     * onPostExecute hides the loader and routes the result.
     */
    @SuppressLint("StaticFieldLeak")
    public class ChannelLoadTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            String result = null;

            try {
                String action = params[0];
                int selection;
                // Switches on the hash, then confirms with equals; an unknown action leaves result
                // null, so onPostExecute shows nothing new.
                switch (action.hashCode()) {
                    case -74801864:
                        selection = action.equals(StringDecoder.decode("ScKit-411ff77c42dba9bf7d22aa6a0fb12c16", "ScKit-77a9f7856783f5d9")) ? 1 : -1;
                        break;
                    case -74797390:
                        selection = action.equals(StringDecoder.decode("ScKit-59ffb059d76f4dfc03f94e070c7f0c9d", "ScKit-77a9f7856783f5d9")) ? 0 : -1;
                        break;
                    case 1768729440:
                        selection = action.equals(StringDecoder.decode("ScKit-d793371331b3c070521533d6d7411323e184c71301e4725b36a759afd5a1c562", "ScKit-77a9f7856783f5d9")) ? 2 : -1;
                        break;
                    default:
                        selection = -1;
                }

                switch (selection) {
                    case 0:
                        result = LiveAllDataSingleActivity.this.loadCategoryChannels();
                        break;
                    case 1:
                        // This action needs a second parameter; with only one, the index lookup
                        // throws and the catch below supplies an error result.
                        result = LiveAllDataSingleActivity.this.loadSearchResults(params[1]);
                        break;
                    case 2:
                        result = LiveAllDataSingleActivity.this.loadAllChannels();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // An exception in any loader becomes a fixed error string, which onPostExecute
                // routes like any other value.
                result = StringDecoder.decode("ScKit-874a3d96e13c40bdc9bad6c65eb43604", "ScKit-77a9f7856783f5d9");
            }

            return result;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            LiveAllDataSingleActivity.this.hideLoader();
            int selection;
            // A null result is switched as hash 0, which matches no case, so equals is never
            // called on null.
            switch (result == null ? 0 : result.hashCode()) {
                case -74801864:
                    selection = result.equals(StringDecoder.decode("ScKit-4b30d555cdeec26eb4c21e6af9ec1b50", "ScKit-a198d70fe170a632")) ? 1 : -1;
                    break;
                case -74797390:
                    selection = result.equals(StringDecoder.decode("ScKit-f3704db66e9c1185b49e5fae61643386", "ScKit-a198d70fe170a632")) ? 0 : -1;
                    break;
                case 1997009972:
                    selection = result.equals(StringDecoder.decode("ScKit-70c1bb2cdf83b28ec2140fc90cc29ba18ff1b89280251feead888cc86f9b201c", "ScKit-77a9f7856783f5d9")) ? 2 : -1;
                    break;
                default:
                    selection = -1;
            }

            switch (selection) {
                case 0:
                    LiveAllDataSingleActivity.this.showFavouritesGrid();
                    break;
                case 1:
                    LiveAllDataSingleActivity.this.showChannelGrid();
                    break;
                case 2:
                    LiveAllDataSingleActivity.refreshChannelGrid(LiveAllDataSingleActivity.this);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            LiveAllDataSingleActivity.beginLoading(LiveAllDataSingleActivity.this);
            LiveAllDataSingleActivity.this.hideSeriesData();
            LiveAllDataSingleActivity.this.hideEmptyMessage();
        }
    }

    /**
     * Runs loadData on the thread pool and, on the main thread, calls refreshSidebar whatever the
     * result; refreshSidebar does nothing when the list is empty.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadDataTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... params) {
            try {
                return LiveAllDataSingleActivity.runLoadData(LiveAllDataSingleActivity.this);
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        }

        @Override
        public void onPostExecute(Boolean loaded) {
            super.onPostExecute(loaded);
            LiveAllDataSingleActivity.onDataLoaded(LiveAllDataSingleActivity.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Focus effect for sidebar controls and sort dialog radio buttons. Views carrying one of three
     * tags change background, and any other view is animated through two float properties named by
     * StringDecoder keys.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        /**
         * Animates the first property from its current value to the given value over 150 ms.
         */
        public final void animatePrimary(float value) {
            View target = this.view;
            float[] values = new float[]{value};
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, StringDecoder.decode("ScKit-379e92c97445692c5fb5fa910fd7101e", "ScKit-c9008477d8c5975f"), values);
            animator.setDuration(150L);
            animator.start();
        }

        /**
         * Same as animatePrimary, for the second property.
         */
        public final void animateSecondary(float value) {
            View target = this.view;
            float[] values = new float[]{value};
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, StringDecoder.decode("ScKit-bada454ad2aa7052e960094cff179831", "ScKit-c9008477d8c5975f"), values);
            animator.setDuration(150L);
            animator.start();
        }

        /**
         * Animates a third property to 0.6 over 150 ms when passed true, and returns without
         * animating when passed false.
         */
        public final void animateFocus(boolean hasFocus) {
            if (hasFocus) {
                float value;
                if (hasFocus) {
                    value = 0.6F;
                } else {
                    value = 0.5F;
                }

                View target = this.view;
                float[] values = new float[]{value};
                ObjectAnimator animator = ObjectAnimator.ofFloat(target, StringDecoder.decode("ScKit-747122bb482a7b832bbe3eaad79c2f59", "ScKit-c9008477d8c5975f"), values);
                animator.setDuration(150L);
                animator.start();
            }
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View changedView, boolean hasFocus) {
            String thirdTag = StringDecoder.decode("ScKit-f4d64a8e65eea9ba83de57b0466d5462", "ScKit-c9008477d8c5975f");
            String searchTag = StringDecoder.decode("ScKit-fef6cf8434d32a69cc4847398533afb9", "ScKit-c9008477d8c5975f");
            String firstTag = StringDecoder.decode("ScKit-18cf150ec559d2f1998c014452eaaeeb", "ScKit-c9008477d8c5975f");
            if (hasFocus) {
                if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(firstTag)) {
                    changedView.setBackground(LiveAllDataSingleActivity.this.getResources().getDrawable(R.drawable.icon_shadow_cyan_focused));
                } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(searchTag)) {
                    changedView.setBackground(LiveAllDataSingleActivity.this.getResources().getDrawable(R.color.hp_cyan_dark));
                } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(thirdTag)) {
                    changedView.setBackground(LiveAllDataSingleActivity.this.getResources().getDrawable(R.drawable.icon_shadow_cyan_focused));
                } else {
                    this.animatePrimary(1.15F);
                    this.animateSecondary(1.15F);
                }
            } else {
                if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(firstTag)) {
                    // Background resource 0 removes the focus background entirely, so these views
                    // have none at rest.
                    changedView.setBackgroundResource(0);
                } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(searchTag)) {
                    changedView.setBackground(LiveAllDataSingleActivity.this.getResources().getDrawable(R.color.cat_search_background));
                } else if (this.view != null && this.view.getTag() != null && this.view.getTag().equals(thirdTag)) {
                    changedView.setBackgroundResource(0);
                } else {
                    this.animatePrimary(1.0F);
                    this.animateSecondary(1.0F);
                    this.animateFocus(hasFocus);
                }
            }

        }
    }
}
