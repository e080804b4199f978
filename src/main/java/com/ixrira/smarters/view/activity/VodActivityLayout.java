/*
 * Shows video-on-demand streams from the local database in a RecyclerView, either as a
 * single-column list or as a grid, depending on a view type saved in SharedPreferences. onCreate
 * reads the category id and name from the launching Intent and binds the views.
 * loadLayoutPreference then picks loadLinearView or loadGridView; each installs a layout manager
 * and calls loadVodByCategory, which queries DatabaseHelper and attaches a VodAdapter. The toolbar
 * menu switches layouts and saves the choice, opens a sort popup that saves a sort string, filters
 * through a SearchView, and confirms logout or refresh. Each read of the view type is also stored
 * in the shared static UpdateConfig.queueSize.
 */
package com.ixrira.smarters.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.adapter.VodAdapter;
import com.ixrira.smarters.view.adapter.VodSubCatAdpaterNew;
import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.model.Category;
import app.model.LiveStream;
import app.database.DatabaseHelper;
import app.strings.StringDecoder;

import java.util.ArrayList;

public class VodActivityLayout extends AppCompatActivity implements View.OnClickListener {

    /**
     * Adapter attached to myRecyclerView, replaced on every successful load; the search listener
     * filters through whichever instance is current.
     */
    public VodAdapter vodAdapter;
    public DatabaseHelper dataManager;

    public ProgressDialog progressDialog;
    public Context context;

    /**
     * Replaced on every layout switch: a LinearLayoutManager when the saved view type is 1,
     * otherwise a GridLayoutManager.
     */
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Bound by ButterKnife.bind in onCreate and null before that, which is why the loaders check
     * it for null.
     */
    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;


    /**
     * Made visible when a load finds no streams; while it is visible, the search listener skips
     * filtering.
     */
    @BindView(R.id.tvNoStream)
    public TextView tvNoStream;


    public SearchView searchView;

    /**
     * Kept from onCreateOptionsMenu so that onKeyUp can run the item with id empty when the menu
     * key is released; it stays null until the menu is created.
     */
    public Menu optionsMenu;


    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @BindView(R.id.tvViewProvider)
    public TextView tvViewProvider;
    /**
     * A new popup is created on each showSortDialog call; both of its buttons dismiss it.
     */
    public PopupWindow sortPopup;
    public SharedPreferences loginPrefs, settingsPrefs;
    @BindView(R.id.pbLoader)
    public ProgressBar pbLoader;
    /**
     * Static, so a single bar is shared by every instance; it is set only through setProgressBar
     * and handed to vodSubCatAdapter in onResume and onBackPressed.
     */
    public static ProgressBar progressBar;
    @BindView(R.id.vodCategoryName)
    public TextView vodCategoryName;

    @BindView(R.id.appbarToolbar)
    public AppBarLayout appbarToolbar;
    /**
     * viewPrefs holds the layout choice, which the menu handlers write as 0 for grid and 1 for
     * list; sortPrefs holds the sort order string.
     */
    public SharedPreferences viewPrefs, sortPrefs;
    public SharedPreferences.Editor viewEditor, sortEditor;
    /**
     * Both start empty and are overwritten from the Intent extras in onCreate; categoryId decides
     * which query runs and which branch of the layout switch applies.
     */
    public String categoryId = "", categoryName = "";
    /**
     * Static list that the layout-switch handlers fill from dataManager.loadEntries for the
     * current category; whether it is empty decides whether the switch is applied.
     */
    public static ArrayList<Category> streamList = new ArrayList<>();
    public VodSubCatAdpaterNew vodSubCatAdapter;

    @BindView(R.id.tvNoRecordFound)
    public TextView tvNoRecordFound;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    public VodActivityLayout() {
        new ArrayList<>();
    }

    /**
     * Clears the translucent-status flag so the window colours the status bar itself, then, on API
     * 21 and later, draws system bar backgrounds and paints the bar colorPrimaryDark. On API 19
     * and 20 only the clear step runs; below API 19 nothing runs.
     */
    public final void applyTransparentStatusBar() {

        final Window window = getWindow();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        }


    }


    /**
     * Rebuilds the layout manager from the saved view type and fills the list with every VOD
     * record. The view type is read again from SharedPreferences rather than passed in, so the
     * layout follows whatever value was last committed.
     */
    public void loadVodStreams() {

        hideProgressBar();

        viewPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-92be2c90f8503ea43ae4625473b6d2bb", "ScKit-d44315fc42f05221"), Context.MODE_PRIVATE);
        viewEditor = viewPrefs.edit();
        UpdateConfig.queueSize = viewPrefs.getInt(StringDecoder.StringDecryptor("ScKit-e601a436d28434190b87477a094bb201", "ScKit-d44315fc42f05221"), 0);
        // A value of 1 selects the single-column list; 0, which is the default when the key is
        // unset, or any other value selects the grid.
        if (UpdateConfig.queueSize == 1) {
            context = this;
            dataManager = new DatabaseHelper(context);

            if (myRecyclerView != null && context != null) {
                myRecyclerView.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(context);
                myRecyclerView.setLayoutManager(layoutManager);
                myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            context = this;
            dataManager = new DatabaseHelper(context);

            if (myRecyclerView != null && context != null) {
                myRecyclerView.setHasFixedSize(true);
                // The grid uses two more columns than PlayerLauncher.getScreenColumns reports; for
                // example, a value of 3 gives 5 columns.
                layoutManager = new GridLayoutManager(context, PlayerLauncher.getScreenColumns(context) + 2);
                myRecyclerView.setLayoutManager(layoutManager);
                myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }


        if (context != null) {
            // Queries through a fresh DatabaseHelper; a null or empty result leaves the old
            // adapter in place and shows tvNoStream instead.
            ArrayList<LiveStream> allVods = new DatabaseHelper(context).queryRecords(StringDecoder.StringDecryptor("ScKit-564bd2a02c064fd5540ad310aba6ab05", "ScKit-d44315fc42f05221"), StringDecoder.StringDecryptor("ScKit-6cffbb8837f180ac581198176fc84160", "ScKit-d44315fc42f05221"));

            hideLoadingIndicator();

            if (allVods != null && myRecyclerView != null && allVods.size() != 0) {

                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }

                vodAdapter = new VodAdapter(allVods, context, true);
                // The toast tells the user about long press each time a non-empty list is
                // attached.
                PlayerLauncher.showLongToast(context, this.getResources().getString(R.string.use_long_press));
                myRecyclerView.setAdapter(vodAdapter);
            } else {

                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
                if (tvNoStream != null) {
                    tvNoStream.setVisibility(View.VISIBLE);
                }
            }
        }

        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }


    /**
     * Order matters here. The Intent extras and dataManager are set before setContentView, and
     * ButterKnife.bind must run before loadLayoutPreference, because the loaders use
     * myRecyclerView, tvNoStream and pbLoader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String sortKey = StringDecoder.StringDecryptor("ScKit-51227b519289012549e2bb97f4079ab7", "ScKit-2c7bb47a4a21355b");
        sortPrefs = getSharedPreferences(sortKey, MODE_PRIVATE);
        sortEditor = sortPrefs.edit();


        // Seeds a default sort string on first run so that later reads of this key are not empty;
        // commit writes it synchronously before the screen loads.
        if (sortPrefs.getString(sortKey, "").equals("")) {
            sortEditor.putString(sortKey, StringDecoder.StringDecryptor("ScKit-ad0d5b4f113add4364f332b16e48e426", "ScKit-2c7bb47a4a21355b"));
            sortEditor.commit();
        }
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        if (intent != null) {

            // categoryId and categoryName come from two extras of the launching Intent; categoryId
            // then selects the database query and the branches of the layout switch.
            categoryId = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-c70193a204c2d400b1b46fa9f88304dd", "ScKit-2c7bb47a4a21355b"));

            categoryName = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-c2b4bc54da42331a48c7b22d0bfb3bf1", "ScKit-2c7bb47a4a21355b"));
        }

        context = VodActivityLayout.this;
        vodSubCatAdapter = new VodSubCatAdpaterNew();
        dataManager = new DatabaseHelper(context);

        setContentView(R.layout.activity_vod_layout);

        // Applies the fade animations as this screen opens; onBackPressed uses the same pair when
        // it closes.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        ButterKnife.bind(this);

        hideProgressBar();

        // Loads the list once during creation, so the screen shows data without waiting for any
        // menu action.
        loadLayoutPreference();

        applyTransparentStatusBar();

        // This local toolbar refers to the same view id as the bound field, and it becomes the
        // support action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        if (appbarToolbar != null) {
            appbarToolbar.setBackground(this.getResources().getDrawable(R.drawable.black_background));
        }

        context = VodActivityLayout.this;

        // The layout's own label stays when the name is empty; setSelected(true) is what a
        // TextView needs in order to run a marquee, if the layout enables one.
        if (!categoryName.isEmpty()) {
            vodCategoryName.setText(categoryName);
        }
        vodCategoryName.setSelected(true);

    }


    /**
     * Inflates the search menu into the toolbar itself and keeps the passed menu for the menu-key
     * handler; returning true displays the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        super.onCreateOptionsMenu(menu);

        toolbar.inflateMenu(R.menu.menu_search_text_icon);

        optionsMenu = menu;

        // Reads the submenu of the third item, so the menu must have at least three items, the
        // third with a submenu, or this line throws.
        Menu empty_menu = menu.getItem(2).getSubMenu();
        empty_menu.findItem(R.id.empty);

        TypedValue tv = new TypedValue();

        int actionBarHeight = 0;

        // Converts the theme's actionBarSize dimension to pixels for the current display; the
        // value stays 0 when the theme does not define it.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {

            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data, getResources().getDisplayMetrics());
        }


        // Finds each ActionMenuView child of the toolbar and centres it vertically by changing its
        // layout params in place.
        for (int a = 0; a < toolbar.getChildCount(); a++) {


            if (toolbar.getChildAt(a) instanceof ActionMenuView) {

                Toolbar.LayoutParams lp =
                        (Toolbar.LayoutParams) toolbar.getChildAt(a).getLayoutParams();

                lp.gravity = Gravity.CENTER_VERTICAL;

            }
        }


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int itemId = item.getItemId();

        // Home starts the dashboard and finishes this screen, while Settings leaves this screen on
        // the back stack.
        if (itemId == R.id.nav_home) {
            startActivity(new Intent(this, NewDashboardActivity.class));
            finish();
        }

        if (itemId == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));


        }

        // Logout asks for confirmation first; Yes calls PlayerLauncher.logout with the stored
        // context, and No only dismisses the dialog.
        if (itemId == R.id.action_logout) {

            if (context != null) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);


                mBuilder.setTitle(this.getResources().getString(R.string.logout_title));


                mBuilder.setMessage(this.getResources().getString(R.string.logout_message));

                mBuilder.setPositiveButton(this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        PlayerLauncher.logout(context);

                    }
                });

                mBuilder.setNegativeButton(this.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                mBuilder.show();
            }
        }

        if (itemId == R.id.action_search) {

            // The SearchView is the action view of the search item, and its listener is attached
            // again each time the item is selected.
            searchView = (SearchView) MenuItemCompat.getActionView(item);


            searchView.setQueryHint(getResources().getString(R.string.search_vod));
            searchView.setIconifiedByDefault(false);

            // onQueryTextChange filters the list; onQueryTextSubmit does nothing.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String s) {

                    // The no-record message is hidden before each filter pass and handed to
                    // VodAdapter.filter together with the query text.
                    tvNoRecordFound.setVisibility(View.GONE);
                    if (vodAdapter != null) {
                        // Filter only while the no-stream message is not shown
                        if (tvNoStream != null && tvNoStream.getVisibility() != View.VISIBLE) {
                            vodAdapter.filter(s, tvNoRecordFound);
                        }
                    }

                    // Returning false lets the SearchView keep its default handling of the text
                    // change.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String s) {

                    return false;
                }
            });
            return true;
        }


        // Refresh asks for confirmation, and Yes opens the import screen through PlayerLauncher;
        // the TV-guide item below shows the same dialog.
        if (itemId == R.id.menu_load_channels_vod) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(VodActivityLayout.this);

            mBuilder.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
            mBuilder.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
            mBuilder.setIcon(R.drawable.questionmark);

            mBuilder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {

                    PlayerLauncher.openImportScreen(context);


                }
            });


            mBuilder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            mBuilder.show();

        }
        if (itemId == R.id.menu_load_tv_guide) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(VodActivityLayout.this);
            mBuilder.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
            mBuilder.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
            mBuilder.setIcon(R.drawable.questionmark);

            mBuilder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });


            mBuilder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            mBuilder.show();

        }

        // Two decoded category ids steer the layout switch. The list-all id reloads every stream,
        // the direct id switches unconditionally, and any other id switches only when loadEntries
        // returns no categories.
        String directCategoryId = StringDecoder.StringDecryptor("ScKit-213ac9c508f65dd7fc832497aafa9678", "ScKit-1c0c5338247c0a46");
        String listAllCategoryId = StringDecoder.StringDecryptor("ScKit-b06819cc3652e787315b95fd7032fc78", "ScKit-1c0c5338247c0a46");

        String viewTypeKey = StringDecoder.StringDecryptor("ScKit-49eea057903b85a2b9a4118b65fe945e", "ScKit-1c0c5338247c0a46");
        // The grid choice saves view type 0 and the list choice saves 1; loadVodStreams and
        // loadLayoutPreference later read these values back.
        if (itemId == R.id.layout_view_grid) {

            if (categoryId.equals(listAllCategoryId)) {

                viewEditor.putInt(viewTypeKey, 0);
                viewEditor.commit();
                loadGridView();
                // loadGridView reloads by category first, and then loadVodStreams rebuilds the
                // layout and the adapter with every stream, so its result is what stays on screen.
                loadVodStreams();
            } else if (!categoryId.equals(directCategoryId)) {
                // The shared static list is cleared and then replaced by the query result; when
                // that result is not empty, the layout switch is ignored and the saved view type
                // is left unchanged.
                streamList.clear();
                streamList = dataManager.loadEntries(categoryId);
                if (streamList.size() <= 0) {
                    viewEditor.putInt(viewTypeKey, 0);
                    viewEditor.commit();
                    loadGridView();
                }
            } else {
                viewEditor.putInt(viewTypeKey, 0);
                viewEditor.commit();
                loadGridView();
            }
        }
        if (itemId == R.id.layout_view_linear) {

            if (categoryId.equals(listAllCategoryId)) {

                viewEditor.putInt(viewTypeKey, 1);
                viewEditor.commit();
                // In this branch the order is reversed: loadVodStreams runs first, so the category
                // load inside loadLinearView runs last and decides the final adapter.
                loadVodStreams();
                loadLinearView();
            } else if (!categoryId.equals(directCategoryId)) {
                // Same rule as the grid branch: the list layout is applied only when the category
                // returns no child categories.
                streamList = dataManager.loadEntries(categoryId);
                if (streamList.size() <= 0) {
                    viewEditor.putInt(viewTypeKey, 1);
                    viewEditor.commit();
                    loadLinearView();
                }
            } else {
                viewEditor.putInt(viewTypeKey, 1);
                viewEditor.commit();
                loadLinearView();


            }
        }

        // Sorting opens the popup; the new order takes effect when Save reloads the list.
        if (itemId == R.id.menu_sort) {
            showSortDialog(this);
        }


        // Every branch falls through to the superclass, which returns false for items it does not
        // handle.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Installs a single-column LinearLayoutManager, then reloads the current category through
     * loadVodByCategory; loadGridView below does the same with a grid.
     */
    public final void loadLinearView() {
        context = VodActivityLayout.this;
        dataManager = new DatabaseHelper(context);

        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(context);
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());

            settingsPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-abbc52af7e6ad523b3dba75b96f51c7e", "ScKit-1d22fdc9c33c063c"), Context.MODE_PRIVATE);
            settingsPrefs.getString(StringDecoder.StringDecryptor("ScKit-a14f0cc8d48e272c2aaaeec4611e6752", "ScKit-1d22fdc9c33c063c"), "");
            settingsPrefs.getString(StringDecoder.StringDecryptor("ScKit-2165a0efc4dda585f31745a053d37431", "ScKit-1d22fdc9c33c063c"), "");

            loadVodByCategory();
        }
    }


    public final void loadGridView() {
        context = VodActivityLayout.this;
        dataManager = new DatabaseHelper(context);

        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);
            // Uses the same column count as loadVodStreams: two more than getScreenColumns.
            layoutManager = new GridLayoutManager(context, PlayerLauncher.getScreenColumns(context) + 2);
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            settingsPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-dd28e40c74b3e0bf6a0cbd501c2f4f60", "ScKit-d44315fc42f05221"), Context.MODE_PRIVATE);
            settingsPrefs.getString(StringDecoder.StringDecryptor("ScKit-ae747b610ba59905c27d3c85c5b4cc8b", "ScKit-d44315fc42f05221"), "");
            settingsPrefs.getString(StringDecoder.StringDecryptor("ScKit-2cea02d00a24952289bfe40b02d350aa", "ScKit-d44315fc42f05221"), "");

            loadVodByCategory();
        }
    }


    /**
     * INVISIBLE hides the loader but keeps its space in the layout, unlike GONE;
     * hideLoadingIndicator below behaves the same way.
     */
    public void hideProgressBar() {
        if (this.pbLoader != null)
            this.pbLoader.setVisibility(View.INVISIBLE);

    }


    /**
     * Assigns the static field through this, so the bar is shared by every instance of the
     * activity.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void hideLoadingIndicator() {
        if (this.pbLoader != null)
            this.pbLoader.setVisibility(View.INVISIBLE);

    }

    /**
     * Reads the saved view type, mirrors it into UpdateConfig.queueSize, and loads the list layout
     * for 1 or the grid for any other value, including the default 0.
     */
    public final void loadLayoutPreference() {
        viewPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-d5f3b6ea3cd9664206a2932531568f01", "ScKit-1d22fdc9c33c063c"), Context.MODE_PRIVATE);
        viewEditor = viewPrefs.edit();
        UpdateConfig.queueSize = viewPrefs.getInt(StringDecoder.StringDecryptor("ScKit-1c75a6e810d8ee96216b0ec24a8a9691", "ScKit-1d22fdc9c33c063c"), 0);
        if (UpdateConfig.queueSize == 1) {
            loadLinearView();
        } else {
            loadGridView();
        }
    }

    /**
     * Restores the saved language and reapplies full screen each time the activity returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        PlayerLauncher.loadSavedLanguage(context);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Hands the static progressBar to the sub-category adapter; it is null unless
        // setProgressBar was called earlier.
        vodSubCatAdapter.setProgressBar(progressBar);

        loginPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-b68e421572154ceb6c5ea38540dd5661", "ScKit-1336dd790a359fbd"), Context.MODE_PRIVATE);
        String username = loginPrefs.getString(StringDecoder.StringDecryptor("ScKit-1e7f516a48496a1f402f2b72b4a2d1e3", "ScKit-1336dd790a359fbd"), "");
        String password = loginPrefs.getString(StringDecoder.StringDecryptor("ScQfm-016652235xg0dq343j136r271o7wvxv6", "ScKit-1336dd790a359fbd"), "");
        // Login opens only when both stored values are empty, so a stored username with an empty
        // password counts as signed in; this activity is not finished, so Back returns here.
        if (username.equals("") && password.equals("")) {

            startActivity(new Intent(VodActivityLayout.this, LoginActivity.class));

        } else {
            if (context != null) {

                hideLoadingIndicator();

            }
        }
    }

    /**
     * Tapping the header title opens the dashboard without finishing this screen.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();


        if (viewId == R.id.tv_header_title) {
            Intent intent = new Intent(this, NewDashboardActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Loads streams for categoryId unless it equals one decoded id; in that case the current
     * adapter and tvNoStream are left as they were, and only the progress dialog is dismissed.
     */
    public final void loadVodByCategory() {
        if (context != null) {
            DatabaseHelper dataBaseManager = new DatabaseHelper(context);

            if (!categoryId.equals(StringDecoder.StringDecryptor("ScKit-079ce882be0d1369c34fe8c03fef9b7b", "ScKit-1d22fdc9c33c063c"))) {

                ArrayList<LiveStream> livePlayList = dataBaseManager.queryRecords(categoryId, StringDecoder.StringDecryptor("ScKit-7cf99f4c1fca413ddeea0414a32deae4", "ScKit-1d22fdc9c33c063c"));

                hideLoadingIndicator();
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }


                // A non-null, non-empty result hides tvNoStream and attaches a new adapter;
                // otherwise tvNoStream is shown and the previous adapter stays.
                if (livePlayList != null && myRecyclerView != null && livePlayList.size() != 0) {

                    if (tvNoStream != null) {
                        tvNoStream.setVisibility(View.GONE);
                    }
                    vodAdapter = new VodAdapter(livePlayList, context, true);
                    myRecyclerView.setAdapter(vodAdapter);
                    PlayerLauncher.showLongToast(context, this.getResources().getString(R.string.use_long_press));
                } else {

                    if (tvNoStream != null) {
                        tvNoStream.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

    }


    /**
     * Shows sort_layout in a full-screen, focusable popup and pre-checks the radio button that
     * matches the stored sort string. On Save it maps the checked button back to a sort string,
     * commits it, and reloads with the saved layout. Any exception raised in here is caught, and
     * then no popup appears.
     */
    public final void showSortDialog(final Activity vodActivityLayout) {
        try {
            RelativeLayout layout = (RelativeLayout) vodActivityLayout.findViewById(R.id.rl_password_prompt);
            LayoutInflater inflater = (LayoutInflater) vodActivityLayout.getSystemService(StringDecoder.StringDecryptor("ScKit-0102c22fc9517ecaa2c167647ce41c2a", "ScKit-1d22fdc9c33c063c"));

            View popUpView = inflater.inflate(R.layout.sort_layout, layout, false);
            sortPopup = new PopupWindow(vodActivityLayout);
            sortPopup.setContentView(popUpView);
            sortPopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            sortPopup.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            sortPopup.setFocusable(true);

            sortPopup.showAtLocation(popUpView, Gravity.CENTER, 0, 0);
            Button saveSort = (Button) popUpView.findViewById(R.id.bt_save_password);
            Button closeSort = (Button) popUpView.findViewById(R.id.bt_close);
            final RadioGroup radioGroup = (RadioGroup) popUpView.findViewById(R.id.rg_radio);
            RadioButton rb_normal = (RadioButton) popUpView.findViewById(R.id.rb_normal);
            RadioButton rb_lastadded = (RadioButton) popUpView.findViewById(R.id.rb_lastadded);
            RadioButton rb_atoz = (RadioButton) popUpView.findViewById(R.id.rb_atoz);
            RadioButton rb_ztoa = (RadioButton) popUpView.findViewById(R.id.rb_ztoa);

            // An empty or unrecognised stored value falls through to checking the normal option.
            String sort_type = sortPrefs.getString(StringDecoder.StringDecryptor("ScKit-a87ea9aca92a172408e294b4c52b92be", "ScKit-1d22fdc9c33c063c"), "");
            if (sort_type.equals(StringDecoder.StringDecryptor("ScKit-356b2edeeeb7a0a2a402c0d4043b7e9e", "ScKit-1d22fdc9c33c063c"))) {
                rb_lastadded.setChecked(true);
            } else if (sort_type.equals(StringDecoder.StringDecryptor("ScKit-de2851bc1efff16110c61abb5b634631", "ScKit-1d22fdc9c33c063c"))) {
                rb_atoz.setChecked(true);
            } else if (sort_type.equals(StringDecoder.StringDecryptor("ScKit-900ddb81d5476259f66b09fa1faab25c", "ScKit-2c7bb47a4a21355b"))) {
                rb_ztoa.setChecked(true);
            } else {
                rb_normal.setChecked(true);
            }


            closeSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortPopup.dismiss();

                }
            });

            saveSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    RadioButton selectedRadio = (RadioButton) popUpView.findViewById(selectedId);
                    String sortKey = StringDecoder.StringDecryptor("ScKit-fa9f17574e88ae2392891980f433a0a0", "ScKit-f15b00ada12025f3");
                    // The checked button is matched by its displayed text against string
                    // resources, so those labels must equal sort_last_added, sort_atoz and
                    // sort_ztoa; any other label saves the last, normal value.
                    if (selectedRadio.getText().toString().equals(getResources().getString(R.string.sort_last_added))) {
                        sortEditor.putString(sortKey, StringDecoder.StringDecryptor("ScKit-593eb1560a6bd58ae889e3fdba4cb778", "ScKit-f15b00ada12025f3"));
                    } else if (selectedRadio.getText().toString().equals(getResources().getString(R.string.sort_atoz))) {
                        sortEditor.putString(sortKey, StringDecoder.StringDecryptor("ScKit-2e65239de55f30550095603228c4db7b", "ScKit-f15b00ada12025f3"));
                    } else if (selectedRadio.getText().toString().equals(getResources().getString(R.string.sort_ztoa))) {
                        sortEditor.putString(sortKey, StringDecoder.StringDecryptor("ScKit-28cd0251ecb8a920234cde8774e4d45e", "ScKit-f15b00ada12025f3"));
                    } else {
                        sortEditor.putString(sortKey, StringDecoder.StringDecryptor("ScKit-7c50b59013c40aff0b5ac7764711c7db", "ScKit-f15b00ada12025f3"));
                    }

                    sortEditor.commit();
                    viewPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-b59b8a9b3790686305631d2e85b08ce7", "ScKit-f15b00ada12025f3"), MODE_PRIVATE);
                    viewEditor = viewPrefs.edit();
                    UpdateConfig.queueSize = viewPrefs.getInt(StringDecoder.StringDecryptor("ScKit-b86d3bde82a67be9cdf6e4e69d608287", "ScKit-f15b00ada12025f3"), 0);
                    // Reloading with the saved layout after committing the sort lets the new
                    // adapter pick up the order just written.
                    if (UpdateConfig.queueSize == 1) {
                        loadLinearView();
                    } else {
                        loadGridView();
                    }
                    sortPopup.dismiss();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sends the menu key straight to onKeyDown and onKeyUp so that its release opens the empty
     * item; every other key uses the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isKeyDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Consumes the menu-key release by returning true, even when optionsMenu is still null and
        // nothing is opened.
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            if (optionsMenu != null) {
                optionsMenu.performIdentifierAction(R.id.empty, 0);
            }

            return true;
        }


        return super.onKeyUp(keyCode, event);
    }

    /**
     * Hands the static bar back to the sub-category adapter and makes the list clickable again
     * before leaving. The fade transition is set after super.onBackPressed so that it applies to
     * this finish.
     */
    @Override
    public void onBackPressed() {


        if (vodSubCatAdapter != null && progressBar != null) {
            vodSubCatAdapter.setProgressBar(progressBar);
        }

        if (myRecyclerView != null) {
            this.myRecyclerView.setClickable(true);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

}
