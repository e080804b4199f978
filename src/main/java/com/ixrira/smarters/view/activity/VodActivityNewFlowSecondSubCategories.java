/*
 * Shows the entries under one VOD category whose id and title arrive as intent extras: onCreate
 * loads sub-category rows from the local database into a two-column grid, and the view-mode menu
 * items can instead load that category's streams as a linear or grid list. Streams are loaded
 * through loadSubCategories or loadVodItems, which query DatabaseHelper, drop streams whose
 * category name matches a stored FavoriteDraft record of a fixed type when any rows exist, and
 * hand the rest to VodAdapter. The view mode is an int in private preferences, copied into the
 * static UpdateConfig.timeoutSeconds, where 1 means linear and anything else grid. Search text
 * goes to the sub-category adapter or the stream adapter depending on subCategoriesLoaded, and a
 * sort popup stores the chosen order in settings preferences before rebuilding the layout.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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

import app.prefs2.PlayerPreferences;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.model.Category;
import app.model.LiveStream;
import app.database.DatabaseHelper;
import app.database.FavoriteDraft;
import app.database.PrefsStore;

import com.ixrira.smarters.view.adapter.VodAdapter;
import com.ixrira.smarters.view.adapter.VodAdapterNewFlow;
import com.ixrira.smarters.view.adapter.VodSubCatAdpaterNew;
import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * Acts as its own click listener; onClick reacts only to the header title id and ignores every
 * other view.
 */
public class VodActivityNewFlowSecondSubCategories extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance and outlives this one; onCreate replaces it with
     * the rows DatabaseHelper.loadEntries returns for categoryId and passes it to the sub-category
     * adapter.
     */
    public static ArrayList<Category> categoryList = new ArrayList<>();
    /**
     * Also static; the view-mode menu handlers fill it from loadEntries to test whether the
     * current category has sub-entries, and switch layouts only when it comes back empty.
     */
    public static ArrayList<Category> filteredCategoryList = new ArrayList<>();
    /**
     * Static bar that onResume and onBackPressed hand to flowAdapter; this class only reads it,
     * and onBackPressed skips the hand-off while it is null.
     */
    public static ProgressBar loadingBar;
    public VodAdapterNewFlow flowAdapter;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Built by setupCategoryAdapter and used as the search target while subCategoriesLoaded is
     * true.
     */
    public VodSubCatAdpaterNew subCatAdapter;
    /**
     * Replaced each time a stream load finds a non-empty list; an empty result leaves the previous
     * adapter attached and shows tvNoStream instead.
     */
    public VodAdapter vodAdapter;

    public AppBarLayout appbarToolbar;
    /**
     * Both default to empty, but onCreate overwrites them from the intent extras. Callers must
     * supply both extras, because onCreate calls isEmpty on the title and the load and menu code
     * call equals on the id.
     */
    public String categoryId = "";
    public String categoryTitle = "";

    /**
     * Set to this activity in onCreate and again in the layout methods; the loaders skip their
     * database work while it is null.
     */
    public Context context;
    public ArrayList<FavoriteDraft> favoriteItems;
    /**
     * Accumulator that excludeSelected appends to and then returns, so the filtered list is this
     * same object; the loaders reset it to a new list before filtering.
     */
    public ArrayList<LiveStream> newItems;
    /**
     * Holds the filtered result; it stays an empty list when filtering is skipped because
     * selectedNames is null.
     */
    public ArrayList<LiveStream> excludedItems;
    public ArrayList<LiveStream> displayItems;
    /**
     * Names taken from matching FavoriteDraft records. getSelectedNames only appends, so repeated
     * loads add duplicate names; duplicates do not change the membership test in excludeSelected.
     */
    public ArrayList<String> selectedNames = new ArrayList<>();

    public ImageView logo;
    public SharedPreferences loginPrefs;
    public RecyclerView myRecyclerView;
    public ProgressBar pbLoader;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ProgressDialog progressDialog;
    public RelativeLayout rl_sub_cat;
    public SearchView searchView;
    public SharedPreferences settingsPrefs;
    public SharedPreferences viewPrefs;
    public SharedPreferences.Editor settingsEditor;
    public PopupWindow sortPopup;
    public Toolbar toolbar;
    public TextView tvNoRecordFound;
    public TextView tvNoStream;
    public TextView tvViewProvider;
    public TextView vodCategoryName;
    /**
     * Recreated by onCreate, loadSubCategories, setGridLayout and setLinearLayout;
     * getSelectedNames reads it, so one of these must run first.
     */
    public DatabaseHelper vodDatabase;
    /**
     * Set to true in onCreate; it picks the menu resource in onCreateOptionsMenu and decides
     * whether search filters sub-categories or streams.
     */
    public boolean subCategoriesLoaded = false;

    // Static accessors used by the anonymous listeners below.
    public static Context getContext(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        return (secondSubCategories.context);
    }

    public static VodSubCatAdpaterNew getSubCatAdapter(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        return (secondSubCategories.subCatAdapter);
    }

    public static SharedPreferences getPrefs(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        return (secondSubCategories.prefs);
    }

    /**
     * Stores the given preferences on the instance and returns them, so the sort listener can
     * immediately take edit() from the new value through getPrefs.
     */
    public static SharedPreferences setPrefs(VodActivityNewFlowSecondSubCategories secondSubCategories, SharedPreferences prefs) {
        secondSubCategories.prefs = prefs;
        return (secondSubCategories.prefs);
    }

    public static SharedPreferences.Editor setEditor(VodActivityNewFlowSecondSubCategories secondSubCategories, SharedPreferences.Editor editor) {
        secondSubCategories.prefsEditor = editor;
        return (secondSubCategories.prefsEditor);
    }

    /**
     * These route the sort popup's save handler to the layout rebuilders, each of which reloads
     * streams through loadVodItems.
     */
    public static void switchToLinear(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        secondSubCategories.setLinearLayout();
    }

    public static void switchToGrid(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        secondSubCategories.setGridLayout();
    }

    public static SharedPreferences.Editor getSettingsEditor(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        return (secondSubCategories.settingsEditor);
    }

    public static PopupWindow getSortPopup(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        return (secondSubCategories.sortPopup);
    }

    public static VodAdapter getVodAdapter(VodActivityNewFlowSecondSubCategories secondSubCategories) {
        return (secondSubCategories.vodAdapter);
    }

    /**
     * Rebuilds the stream list for a fixed query, honouring the stored view mode. It reads the
     * mode int (default 0), copies it into UpdateConfig.timeoutSeconds, and sets a linear manager
     * for 1 or a grid otherwise. It then queries the database, filters out streams whose category
     * names appear among the matching FavoriteDraft records, and installs a VodAdapter. Any
     * exception is swallowed, so a failure part-way can leave the progress dialog showing.
     */
    public void loadSubCategories() {
        try {
            hideLoader();
            // Reopened on each call, so a mode just committed by a menu handler is read fresh.
            prefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-3a2612ca0413ea293f74b4dc5c1d2227","ScKit-ec9f550e0b42cdfd"), Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
            int viewMode = prefs.getInt(StringDecoder.StringDecryptor("ScKit-2f50f098710192aed853f0519ecedd24","ScKit-ec9f550e0b42cdfd"),0);
            // Static field, so the mode is visible process-wide; the sort popup writes it the same
            // way before choosing a layout.
            UpdateConfig.timeoutSeconds = viewMode;
            // Example: a stored 1 gives a single column through LinearLayoutManager; 0, which is
            // the default when the key is absent, or any other value gives the grid below.
            if(UpdateConfig.timeoutSeconds == 1) {
                context = this;
                vodDatabase = new DatabaseHelper(context);
                if (myRecyclerView != null && context != null) {
                    myRecyclerView.setHasFixedSize(true);
                    layoutManager = new LinearLayoutManager(context);
                    myRecyclerView.setLayoutManager(layoutManager);
                    myRecyclerView.setItemAnimator(new DefaultItemAnimator());
                }

            }
            else {
                context = this;
                vodDatabase = new DatabaseHelper(context);

                if (myRecyclerView != null && context != null) {
                    myRecyclerView.setHasFixedSize(true);
                    // One column more than PlayerLauncher.getScreenColumns reports; if that
                    // returns 3, the grid has 4 columns.
                    int gridCol = PlayerLauncher.getScreenColumns(context) + 1;

                    layoutManager = new GridLayoutManager(context, gridCol);
                    myRecyclerView.setLayoutManager(layoutManager);
                    myRecyclerView.setItemAnimator(new DefaultItemAnimator());
                }
            }

            if (context != null) {
                DatabaseHelper db = new DatabaseHelper(context);
                // This local list of streams shadows the static categoryList field of
                // sub-categories; the field is left unchanged.
                ArrayList<LiveStream> categoryList = db.queryRecords(StringDecoder.StringDecryptor("ScKit-a8efb88f063750c0065e209d7c8b6740","ScKit-ec9f550e0b42cdfd"), StringDecoder.StringDecryptor("ScKit-9d8b1d210e1268b34d953122523dd7d6","ScKit-ec9f550e0b42cdfd"));
                newItems = new ArrayList<>();
                excludedItems = new ArrayList<>();
                displayItems = new ArrayList<>();
                favoriteItems = new ArrayList<>();
                // Filtering runs only when the database reports at least one row for the id stored
                // under the int preference and the query returned a list; otherwise every queried
                // stream is shown as it came.
                if (db.countRows(PrefsStore.readIntPrefD(context)) > 0 && categoryList != null) {
                    getSelectedNames();
                    if (selectedNames != null) {
                        // excludeSelected appends to newItems, which was reset just above, so the
                        // result holds only this load's streams.
                        excludedItems = excludeSelected(categoryList, selectedNames);
                    }
                    displayItems = excludedItems;
                } else {
                    displayItems = categoryList;
                }
                hideLoadingBar();
                // A null or empty result leaves the previous adapter attached and reveals
                // tvNoStream; an adapter is only set when the recycler view exists.
                if (displayItems != null && myRecyclerView != null && displayItems.size() != 0) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    vodAdapter = new VodAdapter(displayItems, context,true);
                    myRecyclerView.setAdapter(vodAdapter);
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (tvNoStream != null) {
                        tvNoStream.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Dismisses again on every path that reaches this point, which covers a null context
            // where the branches above did not run.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads all FavoriteDraft records for the id stored in the int preference and appends the name
     * of each one whose type equals a fixed string. vodDatabase must already be set, or the call
     * throws and the caller's catch drops the whole load. A record with a null type also throws
     * here. Returns the same list object that it fills.
     */
    public final ArrayList<String> getSelectedNames() {
        favoriteItems = vodDatabase.getNoteRecords(PrefsStore.readIntPrefD(context));
        if(favoriteItems != null)
        {
            for (FavoriteDraft vodItems : favoriteItems) {
                if (vodItems.getType().equals(StringDecoder.StringDecryptor("ScKit-f1f17760db23f4022c602ed07c18bd98","ScKit-f8a8ce0856822e34"))) {
                    selectedNames.add(vodItems.getName());
                }
            }
        }
        return selectedNames;
    }

    public void hideLoader() {
        // Only acts when pbLoader exists; INVISIBLE keeps the bar's space in the layout, unlike
        // GONE.
        if (pbLoader != null) {
            pbLoader.setVisibility(View.INVISIBLE);
        }
    }

    // Adds to newItems every stream whose category name is not in the given names.
    public final ArrayList<LiveStream> excludeSelected(ArrayList<LiveStream> categoryList, ArrayList<String> favoriteItems) {
        // A null stream list returns null, which callers then assign to displayItems and treat as
        // empty. Example: streams in categories A, B, A with names [B] give the two A streams in
        // their original order. If the names list is null, nothing is appended and newItems is
        // returned as it was.
        if (categoryList != null) {
            for (LiveStream vodItems : categoryList) {
                boolean match = false;
                if (favoriteItems != null) {
                    for (String fn : favoriteItems) {
                        // Exact, case-sensitive comparison. A stream with a null category name
                        // throws here, and the calling loader's catch swallows it.
                        if (vodItems.getCategoryName().equals(fn)) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        if (newItems != null) {
                            newItems.add(vodItems);
                        }
                    }
                }
            }
            return newItems;
        } else {
            return null;
        }
    }

    public void hideLoadingBar() {
        // Same effect as hideLoader; the load paths call this one just before showing results.
        if (pbLoader != null) {
            pbLoader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches the list to a grid of streams and reloads it through loadVodItems. It uses the same
     * column rule as loadSubCategories. Nothing happens, the reload included, when the recycler
     * view is null.
     */
    public final void setGridLayout()
    {
        context = this;
        vodDatabase = new DatabaseHelper(context);

        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);
            int gridCol = PlayerLauncher.getScreenColumns(context) + 1;

            layoutManager= new GridLayoutManager(context, gridCol);
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            viewPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-eb6c969a1861d3f8c23111d6fa0d11a0","ScKit-f8a8ce0856822e34"), MODE_PRIVATE);
            viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-62d0f36dc61203d4ba64b6cfe9af5cf5","ScKit-f8a8ce0856822e34"), "");
            viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-ea1ea7f9b353faa9fd015306a415af90","ScKit-f8a8ce0856822e34"), "");
            loadVodItems();
        }
    }
    /**
     * Linear counterpart of setGridLayout: one column, then the same reload through loadVodItems,
     * skipped when the recycler view is null.
     */
    public final void setLinearLayout() {
        context = this;
        vodDatabase = new DatabaseHelper(context);
        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(context);
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            viewPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-eb6c969a1861d3f8c23111d6fa0d11a0","ScKit-f8a8ce0856822e34"), MODE_PRIVATE);
            viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-62d0f36dc61203d4ba64b6cfe9af5cf5","ScKit-f8a8ce0856822e34"), "");
            viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-ea1ea7f9b353faa9fd015306a415af90","ScKit-f8a8ce0856822e34"), "");
            loadVodItems();
        }
    }

    /**
     * Shows sub-category rows in a two-column grid, whichever branch of the cached-value check
     * runs, using a VodSubCatAdpaterNew that also receives the database helper. Requires context
     * to be set; onCreate sets it before calling through showCategories.
     */
    public final void setupCategoryAdapter(ArrayList<Category> items) {
        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);
            if (new PlayerPreferences(context).getCachedValue().equals(UpdateConfig.infoSelector)) {
                gridLayoutManager = new GridLayoutManager(this, 2);
            } else {
                gridLayoutManager = new GridLayoutManager(this, 2);
            }
            myRecyclerView.setLayoutManager(gridLayoutManager);
            myRecyclerView.setHasFixedSize(true);
            hideLoadingBar();
            subCatAdapter = new VodSubCatAdpaterNew(items, context, vodDatabase);
            myRecyclerView.setAdapter(subCatAdapter);
        }
    }

    /**
     * Clears status-bar translucency and paints the bar with colorPrimaryDark. Each step is gated
     * on the API level that introduced it, so older devices keep their default bar.
     */
    public final void setupStatusBar() {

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
     * Thin entry point used by onCreate; it passes the list straight to setupCategoryAdapter.
     */
    public final void showCategories(ArrayList<Category> categoryList2) {
        setupCategoryAdapter(categoryList2);
    }

    // Any exception skips the final dismiss of the progress dialog.
    public final void loadVodItems() {
        try {
            ArrayList<LiveStream> vod = null;
            if (context != null) {
                DatabaseHelper db = new DatabaseHelper(context);
                // categoryId is compared with two fixed ids. The first loads nothing, the second
                // applies favorite filtering, and any other id shows its query results unfiltered.
                // categoryId must be non-null for these equals calls.
                if (!categoryId.equals(StringDecoder.StringDecryptor("ScKit-4f7c050893f481453fa830f57505db98","ScKit-e235a5140e3192e6")))
                {
                    if (categoryId.equals(StringDecoder.StringDecryptor("ScKit-9152a11d9560d2a229e3630b859482a2","ScKit-e235a5140e3192e6"))) {
                        newItems = new ArrayList<>();
                        excludedItems = new ArrayList<>();
                        displayItems = new ArrayList<>();
                        favoriteItems = new ArrayList<>();
                        vod = db.queryRecords(categoryId,StringDecoder.StringDecryptor("ScKit-15d66c3cd512f6da72254625bb1ca058","ScKit-e235a5140e3192e6"));
                        if (db.countRows(PrefsStore.readIntPrefD(context)) > 0 && vod != null) {
                            getSelectedNames();
                            if (selectedNames != null) {
                                excludedItems = excludeSelected(vod, selectedNames);
                            }
                            displayItems = excludedItems;
                        } else {
                            displayItems = vod;
                        }

                        hideLoadingBar();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (displayItems != null && myRecyclerView != null && displayItems.size() != 0) {
                            vodAdapter = new VodAdapter(displayItems, context,true);
                            myRecyclerView.setAdapter(vodAdapter);
                            // The long-press hint toast appears only on the filtered path, and
                            // only when streams were found.
                            PlayerLauncher.showLongToast(context, getResources().getString(R.string.use_long_press));
                        } else {
                            if (tvNoStream != null) {
                                tvNoStream.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Unfiltered path: the same query arguments, but no favorite exclusion and
                        // no toast.
                        vod = db.queryRecords(categoryId,StringDecoder.StringDecryptor("ScKit-15d66c3cd512f6da72254625bb1ca058","ScKit-e235a5140e3192e6"));
                        hideLoadingBar();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (vod != null && myRecyclerView != null && vod.size() != 0) {
                            vodAdapter = new VodAdapter(vod, context,true);
                            myRecyclerView.setAdapter(vodAdapter);
                        } else {
                            if (tvNoStream != null) {
                                tvNoStream.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a full-screen, focusable popup from sort_layout, centred over the activity. It
     * preselects the radio button that matches the stored sort value and wires Close and Save.
     * settingsPrefs must have been set in onCreate. Exceptions during setup are swallowed, leaving
     * no popup.
     */
    public final void showSortDialog(Activity activity) {
        try {
            RelativeLayout layout = activity.findViewById(R.id.rl_password_prompt);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(StringDecoder.StringDecryptor("ScKit-8f85a3c4a4321c49a3ba70ea1627351b","ScKit-e235a5140e3192e6"));
            View popupView = inflater.inflate(R.layout.sort_layout, layout, false);
            sortPopup = new PopupWindow(activity);
            sortPopup.setContentView(popupView);
            sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setFocusable(true);
            int OFFSET_X = 0;
            int OFFSET_Y = 0;
            sortPopup.showAtLocation(popupView, Gravity.CENTER, OFFSET_X, OFFSET_Y);
            Button save = popupView.findViewById(R.id.bt_save_password);
            Button close = popupView.findViewById(R.id.bt_close);
            final RadioGroup radioGroup = popupView.findViewById(R.id.rg_radio);
            RadioButton normal = popupView.findViewById(R.id.rb_normal);
            RadioButton lastadded = popupView.findViewById(R.id.rb_lastadded);
            RadioButton atoz = popupView.findViewById(R.id.rb_atoz);
            RadioButton ztoa = popupView.findViewById(R.id.rb_ztoa);
            String sortValue = settingsPrefs.getString(StringDecoder.StringDecryptor("ScKit-4916d33938e177ac88099bcf600c0448","ScKit-e235a5140e3192e6"), "");

            // Any stored value that matches none of the three known values, including the empty
            // default, checks the normal option.
            if (sortValue.equals(StringDecoder.StringDecryptor("ScKit-aa2d418e3a6b43340d235c61223d7b19","ScKit-e4ab7837e4f14b7a"))) {
                lastadded.setChecked(true);
            } else if (sortValue.equals(StringDecoder.StringDecryptor("ScKit-d05c3c2fd1c742cfa7a2fc8c3b189c8e","ScKit-e4ab7837e4f14b7a"))) {
                atoz.setChecked(true);
            } else if (sortValue.equals(StringDecoder.StringDecryptor("ScKit-3b115047f0c13c14d313e97652bedc17","ScKit-e4ab7837e4f14b7a"))) {
                ztoa.setChecked(true);
            } else {
                normal.setChecked(true);
            }

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortPopup.dismiss();
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    RadioButton radioButton = popupView.findViewById(selectedId);
                    // The chosen option is recognised by its visible text compared with the string
                    // resources, so the layout labels must use those same resources to map
                    // correctly; unmatched text stores the normal value.
                    if (radioButton.getText().toString().equals(getResources().getString(R.string.sort_last_added))) {
                        getSettingsEditor(VodActivityNewFlowSecondSubCategories.this).putString(StringDecoder.StringDecryptor("ScKit-ae71f4177fae1396bf0ec9da4e1ef91f","ScKit-7d31b3a5d1b416bb"), StringDecoder.StringDecryptor("ScKit-466ddd682430aeed3908948c5d911e91","ScKit-7d31b3a5d1b416bb"));
                    } else if (radioButton.getText().toString().equals(getResources().getString(R.string.sort_atoz))) {
                        getSettingsEditor(VodActivityNewFlowSecondSubCategories.this).putString(StringDecoder.StringDecryptor("ScKit-ae71f4177fae1396bf0ec9da4e1ef91f","ScKit-7d31b3a5d1b416bb"), StringDecoder.StringDecryptor("ScKit-1bcef7295dfa4098d3597dde4a3909ac","ScKit-7d31b3a5d1b416bb"));
                    } else if (radioButton.getText().toString().equals(getResources().getString(R.string.sort_ztoa))) {
                        getSettingsEditor(VodActivityNewFlowSecondSubCategories.this).putString(StringDecoder.StringDecryptor("ScKit-ae71f4177fae1396bf0ec9da4e1ef91f","ScKit-7d31b3a5d1b416bb"), StringDecoder.StringDecryptor("ScKit-d1f17a84a895d91729bba902a4ce72a0","ScKit-7d31b3a5d1b416bb"));
                    } else {
                        getSettingsEditor(VodActivityNewFlowSecondSubCategories.this).putString(StringDecoder.StringDecryptor("ScKit-ae71f4177fae1396bf0ec9da4e1ef91f","ScKit-7d31b3a5d1b416bb"), StringDecoder.StringDecryptor("ScKit-56a0d9316934d1a47074b0b2c0bfd644","ScKit-7d31b3a5d1b416bb"));
                    }
                    // commit writes synchronously, so the new order is stored before the layout
                    // reload below reads from storage.
                    getSettingsEditor(VodActivityNewFlowSecondSubCategories.this).commit();
                    // Re-reads the view-mode preferences and applies the stored mode, 1 for linear
                    // and anything else grid. This reloads the streams before the popup closes.
                    setPrefs(VodActivityNewFlowSecondSubCategories.this, getSharedPreferences(StringDecoder.StringDecryptor("ScKit-b307133ae06d33fa6b6ebb42d4023f29","ScKit-7d31b3a5d1b416bb"), MODE_PRIVATE));
                    setEditor(VodActivityNewFlowSecondSubCategories.this, getPrefs(VodActivityNewFlowSecondSubCategories.this).edit());
                    int viewValue = getPrefs(VodActivityNewFlowSecondSubCategories.this).getInt(StringDecoder.StringDecryptor("ScKit-21a93bf38a2a944d5ce3284c2c0c3ff3","ScKit-7d31b3a5d1b416bb"), 0);
                    UpdateConfig.timeoutSeconds = viewValue;
                    if (UpdateConfig.timeoutSeconds == 1) {
                        switchToLinear(VodActivityNewFlowSecondSubCategories.this);
                    } else {
                        switchToGrid(VodActivityNewFlowSecondSubCategories.this);
                    }
                    getSortPopup(VodActivityNewFlowSecondSubCategories.this).dismiss();
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // Gives the shared loading bar back to the adapter and re-enables clicks on the list
        // before leaving; the transition is overridden after super so it applies to the closing
        // animation.
        if (flowAdapter != null && loadingBar != null) {
            flowAdapter.setProgressBar(loadingBar);
        }
        if (myRecyclerView != null) {
            myRecyclerView.setClickable(true);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public void onClick(View view) {
        // Only the header title is handled; it opens the dashboard without finishing this screen.
        int id = view.getId();
        if (id == R.id.tv_header_title) {
            Intent cmdIntent = new Intent(this, NewDashboardActivity.class);
            startActivity(cmdIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. Preferences and editors come first because the sort popup and menu
        // handlers reuse them. The extras must be read before loadEntries uses categoryId.
        // setContentView must precede ButterKnife.bind and any view access.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        settingsPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-39804a1531c3677bdf5220fb9971e267","ScKit-e4ab7837e4f14b7a"), MODE_PRIVATE);
        settingsEditor = settingsPrefs.edit();
        prefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-3a2612ca0413ea293f74b4dc5c1d2227","ScKit-ec9f550e0b42cdfd"), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        String sortValue = settingsPrefs.getString(StringDecoder.StringDecryptor("ScKit-39804a1531c3677bdf5220fb9971e267","ScKit-e4ab7837e4f14b7a"), "");
        // Seeds a default sort value the first time, so later reads of this key find a value.
        if (sortValue.equals("")) {
            settingsEditor.putString(StringDecoder.StringDecryptor("ScKit-39804a1531c3677bdf5220fb9971e267","ScKit-e4ab7837e4f14b7a"), StringDecoder.StringDecryptor("ScKit-06c3a180bf132e26eeca6c531bc964e9","ScKit-e4ab7837e4f14b7a"));
            settingsEditor.commit();
        }

        Intent fromApp = getIntent();
        if (fromApp != null) {
            categoryId = fromApp.getStringExtra(StringDecoder.StringDecryptor("ScKit-e8cd91eac0a7d1ea928a1cd434c1c71d","ScKit-e4ab7837e4f14b7a"));
            categoryTitle = fromApp.getStringExtra(StringDecoder.StringDecryptor("ScKit-1ef492f8b574fdddcf8ac255eff92252","ScKit-e4ab7837e4f14b7a"));
        }
        context = this;
        flowAdapter = new VodAdapterNewFlow();
        vodDatabase = new DatabaseHelper(context);
        // Sub-category rows are loaded before the layout exists; they are displayed only once
        // showCategories runs below.
        categoryList = vodDatabase.loadEntries(categoryId);
        setContentView(R.layout.activity_vod_new_flow_subcategories);
        ButterKnife.bind(this);
        // Tapping the logo opens the dashboard through PlayerLauncher.
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(getContext(VodActivityNewFlowSecondSubCategories.this));
            }
        });
        hideLoader();
        // Marks the screen as showing sub-categories, which decides the menu resource and the
        // search target.
        subCategoriesLoaded = true;
        showCategories(categoryList);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        if (appbarToolbar != null) {
            appbarToolbar.setBackground(getResources().getDrawable(R.drawable.black_background));
        }
        setupStatusBar();
        // This local variable shadows the toolbar field; onCreateOptionsMenu and
        // onOptionsItemSelected use the field instead.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context = this;
        // A non-empty title replaces the header text; setSelected lets a marquee-styled TextView
        // scroll long titles.
        if (!categoryTitle.isEmpty()) {
            vodCategoryName.setText(categoryTitle);
        }
        vodCategoryName.setSelected(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates into the toolbar field rather than the supplied menu, choosing the search menu
        // while sub-categories are shown. It then centres every ActionMenuView child vertically.
        // Returning true keeps the menu displayed.
        super.onCreateOptionsMenu(menu);
        if (subCategoriesLoaded) {
            toolbar.inflateMenu(R.menu.menu_search);
        } else {
            toolbar.inflateMenu(R.menu.menu_search_text_icon);
        }
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) toolbar.getChildAt(i).getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each id is checked in turn rather than with an early return; only search returns true
        // once its listener is installed, and every other id falls through to super.
        int id = item.getItemId();
        toolbar.hideOverflowMenu();
        // Home opens the dashboard and finishes this activity, so back does not return here.
        if (id == R.id.nav_home) {
            Intent homeIntent = new Intent(this, NewDashboardActivity.class);
            startActivity(homeIntent);
            finish();
        }
        if (id == R.id.nav_settings) {
            Intent settingsIntent = new Intent(this, SettingsActivity.class);
            startActivity(settingsIntent);
        }
        // Logout asks for confirmation first. Yes delegates to PlayerLauncher.logout with this
        // activity's context, and No only closes the dialog.
        if (id == R.id.action_logout1) {
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.AlertDialogCustom);
                builder.setTitle(getResources().getString(R.string.logout_title));
                builder.setMessage(getResources().getString(R.string.logout_message));
                builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PlayerLauncher.logout(getContext(VodActivityNewFlowSecondSubCategories.this));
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
        }
        if (subCategoriesLoaded) {
            // The search view comes from the menu item's action view. Typing hides the no-record
            // label and filters sub-categories, but only while tvNoStream is not visible, so an
            // empty screen is left untouched.
            if (id == R.id.action_search) {
                searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.setQueryHint(getResources().getString(R.string.search_sub_cat));
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        tvNoRecordFound.setVisibility(View.GONE);
                        if (getSubCatAdapter(VodActivityNewFlowSecondSubCategories.this) != null && tvNoStream != null && tvNoStream.getVisibility() != View.VISIBLE) {
                            getSubCatAdapter(VodActivityNewFlowSecondSubCategories.this).search(newText, tvNoRecordFound);
                        }
                        return false;
                    }
                });
                return true;
            }
        } else {
            // Same wiring for streams, using VodAdapter.filter.
            if (id == R.id.action_search) {
                searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.setQueryHint(getResources().getString(R.string.search_vod));
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        tvNoRecordFound.setVisibility(View.GONE);
                        if (getVodAdapter(VodActivityNewFlowSecondSubCategories.this) != null && tvNoStream != null && tvNoStream.getVisibility() != View.VISIBLE) {
                            getVodAdapter(VodActivityNewFlowSecondSubCategories.this).filter(newText, tvNoRecordFound);
                        }
                        return false;
                    }
                });
                return true;
            }
        }

        // Asks for confirmation before opening the import screen to refresh content.
        if (id == R.id.menu_load_channels_vod1) {
            AlertDialog.Builder reloadAlert = new AlertDialog.Builder(this);
            reloadAlert.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
            reloadAlert.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
            reloadAlert.setIcon(R.drawable.questionmark);
            reloadAlert.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    PlayerLauncher.openImportScreen(getContext(VodActivityNewFlowSecondSubCategories.this));
                }
            });
            reloadAlert.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            reloadAlert.show();
        }
        if (id == R.id.menu_load_tv_guide1) {
            AlertDialog.Builder reloadAlert = new AlertDialog.Builder(this);
            reloadAlert.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
            reloadAlert.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
            reloadAlert.setIcon(R.drawable.questionmark);
            reloadAlert.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                }
            });
            reloadAlert.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            reloadAlert.show();
        }

        if (id == R.id.layout_view_grid) {

            // Grid mode: for the first fixed id, mode 0 is saved and both setGridLayout and
            // loadSubCategories run, so the adapter that loadSubCategories sets last stays on
            // screen. For the second fixed id only setGridLayout runs. Any other id switches only
            // when loadEntries finds no sub-entries, so a category that has sub-categories keeps
            // its sub-category grid.
            if(categoryId.equals(StringDecoder.StringDecryptor("ScKit-d4f556d097d95c8735041cf69d25ae16", "ScKit-dc51b593d3b052cd")))
            {
                prefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-4680c6384f609722cf0a01974d0343f0", "ScKit-dc51b593d3b052cd"), 0);
                prefsEditor.commit();
                setGridLayout();
                loadSubCategories();
            }
            else if(categoryId.equals(StringDecoder.StringDecryptor("ScKit-4297cdf65c8798887fa232eb3db7aa17", "ScKit-dc51b593d3b052cd")))
            {
                prefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-4680c6384f609722cf0a01974d0343f0", "ScKit-dc51b593d3b052cd"), 0);
                prefsEditor.commit();
                setGridLayout();
            }
            else
            {
                // clear empties the current static list object before it is replaced, which
                // affects anything still holding that object.
                filteredCategoryList.clear();
                filteredCategoryList = vodDatabase.loadEntries(categoryId);
                if(filteredCategoryList.size()<=0)
                {
                    prefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-4680c6384f609722cf0a01974d0343f0", "ScKit-dc51b593d3b052cd"), 0);
                    prefsEditor.commit();
                    setGridLayout();
                }
            }
        }

        if (id == R.id.layout_view_linear) {

            // Linear mode mirrors the grid branch with mode 1, but for the first id the order is
            // reversed: loadSubCategories runs first, and the reload in setLinearLayout through
            // loadVodItems sets the final adapter.
            if(categoryId.equals(StringDecoder.StringDecryptor("ScKit-d4f556d097d95c8735041cf69d25ae16", "ScKit-dc51b593d3b052cd")))
            {
                prefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-4680c6384f609722cf0a01974d0343f0", "ScKit-dc51b593d3b052cd"), 1);
                prefsEditor.commit();
                loadSubCategories();
                setLinearLayout();
            }
            else if(categoryId.equals(StringDecoder.StringDecryptor("ScKit-4297cdf65c8798887fa232eb3db7aa17", "ScKit-dc51b593d3b052cd")))
            {
                prefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-4680c6384f609722cf0a01974d0343f0", "ScKit-dc51b593d3b052cd"), 1);
                prefsEditor.commit();
                setLinearLayout();
            }
            else
            {
                filteredCategoryList = vodDatabase.loadEntries(categoryId);
                if(filteredCategoryList.size()<=0)
                {
                    prefsEditor.putInt(StringDecoder.StringDecryptor("ScKit-4680c6384f609722cf0a01974d0343f0", "ScKit-dc51b593d3b052cd"), 1);
                    prefsEditor.commit();
                    setLinearLayout();
                }
            }
        }
        // Sort only opens the popup; the reload happens when Save is pressed.
        if (id == R.id.menu_sort) {
            showSortDialog(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen: it reapplies language and fullscreen, hands
        // loadingBar to flowAdapter, and checks the stored login. flowAdapter is always set by
        // onCreate before this runs.
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        flowAdapter.setProgressBar(loadingBar);
        loginPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-5599781d9fd2b4cbaf465dcc822ef073","ScKit-e9fc830d9db040e5"), Context.MODE_PRIVATE);
        String username = loginPrefs.getString(StringDecoder.StringDecryptor("ScKit-7b85b1c27cc6e0078e8e641b389d13e8","ScKit-e9fc830d9db040e5"), "");
        String password = loginPrefs.getString(StringDecoder.StringDecryptor("ScRgk-5t7907spkh353o63n5f2785i850e4328","ScKit-e9fc830d9db040e5"), "");
        // Redirects only when both stored values are empty, starting LoginActivity without
        // finishing this screen; a stored username with an empty password skips the redirect.
        if (username.equals("") && password.equals("")) {
            Intent cmdIntent = new Intent(this, LoginActivity.class);
            startActivity(cmdIntent);
        } else {
            if(context!=null) {
                hideLoadingBar();
            }
        }
    }
}
