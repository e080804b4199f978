/*
 * Shows one category's archived live streams in a RecyclerView, as a grid or a list chosen by a
 * stored preference, and handles the toolbar menu for that screen. onCreateView reads the layout
 * preference into the static UpdateConfig.pageCount and calls setupGridLayout or
 * setupLinearLayout. Each of those sets a layout manager and calls loadStreams, which queries
 * DatabaseHelper for the category and drops streams whose category record has a particular status.
 * Menu items switch the layout, open the sort popup, filter the adapter from the search box, or
 * confirm before logging out or opening the import screen. Saving the sort popup stores the chosen
 * order and rebuilds the current layout, which loads the streams again.
 */
package com.ixrira.smarters.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.activity.SettingsActivity;
import com.ixrira.smarters.view.adapter.TVArchiveAdapter;
import com.rvsmarters.com.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.model.LiveStream;
import app.database.DatabaseHelper;
import app.database.FavoriteDraft;
import app.database.PrefsHelper;

import java.util.ArrayList;
import java.util.Iterator;

import app.strings.StringDecoder;

/**
 * Lifecycle order matters: onCreate reads categoryId before onCreateView starts the first load,
 * and the ButterKnife-bound views are usable only between onCreateView and onDestroyView, which is
 * why the view helpers check them for null.
 */
public class TVArchiveFragment extends Fragment {

    /**
     * Replaced on every layout switch with either a GridLayoutManager or a LinearLayoutManager.
     */
    public RecyclerView.LayoutManager layoutManager;

    public SharedPreferences.Editor layoutEditor;

    /**
     * Holds the grid or list choice: a stored 1 means grid, and any other value, including the
     * default 0, means list.
     */
    public SharedPreferences layoutPrefs;

    public SharedPreferences.Editor sortEditor;

    /**
     * The popup from the latest showSortDialog call; both of its buttons dismiss it through this
     * field.
     */
    public PopupWindow sortPopup;

    /**
     * Holds the chosen sort order; onCreateView seeds a default when it is missing, and
     * showSortDialog reads it and writes the new choice.
     */
    public SharedPreferences sortPrefs;

    public SharedPreferences viewPrefs;

    /**
     * Category records read by getHiddenCategoryNames; loadStreams resets it to an empty list
     * before each load.
     */
    public ArrayList<FavoriteDraft> categories;

    /**
     * Holds category ids, not names: getHiddenCategoryNames appends the id of each matching
     * record, and loadStreams passes the list to filterStreams as the ids to exclude.
     */
    public ArrayList<String> categoryNames;

    /**
     * Recreated on each layout switch and used by getHiddenCategoryNames, while loadStreams opens
     * its own DatabaseHelper for the stream query.
     */
    public DatabaseHelper streamDatabase;

    /**
     * The list handed to the adapter: either the raw query result or filteredStreams, depending on
     * whether filtering ran.
     */
    public ArrayList<LiveStream> streams;

    public ArrayList<LiveStream> filteredStreams;

    /**
     * Filled by filterStreams and returned from it, so after filtering filteredStreams refers to
     * this same list.
     */
    public ArrayList<LiveStream> visibleStreams;

    /**
     * Set from getContext() by the layout setup methods, so it stays null until the first layout
     * is built; the menu handlers read it for dialogs and intents.
     */
    public Context context;

    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;

    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;

    @BindView(R.id.tv_egp_required)
    public TextView tvEgpRequired;

    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;

    /**
     * Shown when a load finds no streams; while it is visible, search filtering is skipped.
     */
    @BindView(R.id.tv_noStream)
    public TextView tvNoStream;

    /**
     * Null until the first load that finds streams, and replaced by each such load; the search
     * listener checks it before filtering.
     */
    public TVArchiveAdapter adapter;
    public Unbinder unbinder;
    public Toolbar toolbar;
    /**
     * Read from the arguments in onCreate and passed to the stream query in loadStreams.
     */
    public String categoryId;
    public SearchView searchView;

    public TVArchiveFragment() {
        new ArrayList<>();
        new LiveStream();
        new ArrayList<>();
        this.categoryNames = new ArrayList<>();
    }

    /**
     * Use this factory rather than the bare constructor so the category id reaches onCreate;
     * without arguments getArguments() returns null there.
     */
    public static TVArchiveFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        // The argument key is an empty string; onCreate must read the same key.
        args.putString("", categoryId);
        TVArchiveFragment fragment = new TVArchiveFragment();
        // setArguments attaches the arguments bundle so the id survives re-creation of the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onCreateView, because the first loadStreams call queries with this id.
        this.categoryId = getArguments().getString("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Runs only when both the context and the toolbar exist, so the first menu creation after
        // a layout build does the work; it sets every ActionMenuView child of the toolbar to
        // centre vertically.
        if (this.context != null && this.toolbar != null) {
            TypedValue typedValue = new TypedValue();
            if (this.context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, this.context.getResources().getDisplayMetrics());
            }
            for (int i = 0; i < this.toolbar.getChildCount(); i++) {
                if (this.toolbar.getChildAt(i) instanceof ActionMenuView) {
                    ((Toolbar.LayoutParams) this.toolbar.getChildAt(i).getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View rootView = layoutInflater.inflate(R.layout.fragment_live_streams, viewGroup, false);
        // The unbinder must be released in onDestroyView so the bound views are not kept after the view is
        // destroyed.
        this.unbinder = ButterKnife.bind(this, rootView);
        // Asks the activity to rebuild its options menu so this fragment's onPrepareOptionsMenu
        // can replace the toolbar items.
        ActivityCompat.invalidateOptionsMenu(getActivity());
        Activity activity = getActivity();
        String sortKey = StringDecoder.StringDecryptor("ScKit-b41c1ab83ff3904c1457747f0f8afd3c", "ScKit-d47896a091ea4174");
        this.sortPrefs = activity.getSharedPreferences(sortKey, Context.MODE_PRIVATE);
        this.sortEditor = this.sortPrefs.edit();
        // The default order is written only when the stored value reads as empty, so a choice
        // saved from the sort popup is never overwritten here.
        if (this.sortPrefs.getString(sortKey, "").equals("")) {
            this.sortEditor.putString(sortKey, StringDecoder.StringDecryptor("ScKit-ccc7866f96517df754c9bb8744f8da03", "ScKit-d47896a091ea4174"));
            this.sortEditor.commit();
        }
        // Enables this fragment's options menu so onCreateOptionsMenu and onOptionsItemSelected
        // are called.
        setHasOptionsMenu(true);
        // The toolbar must be found here because onPrepareOptionsMenu inflates into it and would
        // fail on a null field.
        findToolbar();
        this.layoutPrefs = getActivity().getSharedPreferences(StringDecoder.StringDecryptor("ScKit-e9c1b035b3a0f7aadc47a8af7c1c8a7a", "ScKit-d47896a091ea4174"), Context.MODE_PRIVATE);
        this.layoutEditor = this.layoutPrefs.edit();
        // The choice is copied into the static UpdateConfig.pageCount, which other code shares;
        // only 1 selects the grid, so an unset preference gives the list.
        UpdateConfig.pageCount = this.layoutPrefs.getInt(StringDecoder.StringDecryptor("ScKit-aa4379b9753b8e2d7da4dc60b61fad5f", "ScKit-d47896a091ea4174"), 0);
        if (UpdateConfig.pageCount == 1) {
            setupGridLayout();
        } else {
            setupLinearLayout();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The home and settings checks do not return: after starting the activity, control falls
        // through to the final else branch and reaches super.
        if (itemId == R.id.nav_home) {
            startActivity(new Intent(this.context, NewDashboardActivity.class));
        }
        if (itemId == R.id.nav_settings) {
            startActivity(new Intent(this.context, SettingsActivity.class));
        }
        // Logout is confirmed first; only the positive button calls PlayerLauncher.logout, while
        // the negative button just dismisses the dialog.
        if (itemId == R.id.action_logout1 && this.context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.AlertDialogCustom);
            builder.setTitle(getResources().getString(R.string.logout_title));
            builder.setMessage(getResources().getString(R.string.logout_message));
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    PlayerLauncher.logout(TVArchiveFragment.this.context);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
        if (itemId == R.id.action_search) {
            // The search view is this menu item's action view, so the query listener is attached
            // when the item is selected; returning true below marks the event handled.
            this.searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
            this.searchView.setQueryHint(getResources().getString(R.string.search_channel));
            this.searchView.setIconifiedByDefault(false);
            this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                public boolean onQueryTextChange(String newText) {
                    // Each text change first hides the no-record message; filtering then runs only
                    // when an adapter exists and the no-stream message is hidden, since an empty
                    // load leaves nothing to filter. The adapter receives tvNoRecordFound so it
                    // can show it again.
                    TVArchiveFragment.this.tvNoRecordFound.setVisibility(View.GONE);
                    if (!(TVArchiveFragment.this.adapter == null || TVArchiveFragment.this.tvNoStream == null || TVArchiveFragment.this.tvNoStream.getVisibility() == View.VISIBLE)) {
                        TVArchiveFragment.this.adapter.filter(newText, TVArchiveFragment.this.tvNoRecordFound);
                    }
                    // Returning false leaves the default SearchView handling in place for both
                    // change and submit.
                    return false;
                }

                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
            return true;
        } else if (itemId == R.id.menu_load_channels_vod1) {
            // Confirms before opening the import screen through PlayerLauncher; the negative
            // button cancels the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle(this.context.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(this.context.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    PlayerLauncher.openImportScreen(TVArchiveFragment.this.context);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            builder.show();
            return true;
        } else if (itemId == R.id.menu_load_tv_guide1) {
            // Shows the same confirmation dialog as the channel refresh item, with the same title,
            // message and icon.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle(this.context.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(this.context.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(this.context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.setNegativeButton(this.context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            builder.show();
            return true;
        } else {
            // One preference key is written by both layout items: grid stores 1 and list stores 0,
            // the same values onCreateView tests.
            String StringDecryptor = StringDecoder.StringDecryptor("ScKit-3f20daaff146a2af2fce6a61e82bfec1", "ScKit-1745eb41e85bedda");
            if (itemId == R.id.layout_view_grid) {
                this.layoutEditor.putInt(StringDecryptor, 1);
                // commit writes synchronously, so the new value is stored before the layout is
                // rebuilt and the streams reloaded.
                this.layoutEditor.commit();
                setupGridLayout();
            }
            if (itemId == R.id.layout_view_linear) {
                this.layoutEditor.putInt(StringDecryptor, 0);
                this.layoutEditor.commit();
                setupLinearLayout();
            }
            if (itemId == R.id.menu_sort) {
                showSortDialog(getActivity());
            }
            // Items handled in this branch, and home and settings, still return the result of
            // super rather than true.
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The passed menu is cleared and the items are inflated into the toolbar instead, which
        // relies on findToolbar having run in onCreateView.
        menu.clear();
        this.toolbar.inflateMenu(R.menu.menu_search_text_icon);
        menu.findItem(R.id.layout_view_grid);
    }

    public void showLoader() {
        // The null check covers calls after onDestroyView, when the bound views have been
        // released.
        ProgressBar progressBar = this.pbLoader;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        ProgressBar progressBar = this.pbLoader;
        if (progressBar != null) {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads category records for the current PrefsHelper value and adds the category id of each
     * record whose status equals one fixed string. Ids are appended to the existing categoryNames
     * list and that same list is returned, so the caller and the field share it; a null record
     * list leaves it unchanged.
     */
    public final ArrayList<String> getHiddenCategoryNames() {
        this.categories = this.streamDatabase.getNoteRecords(PrefsHelper.readIntPrefD(this.context));
        ArrayList<FavoriteDraft> arrayList = this.categories;
        if (arrayList != null) {
            Iterator<FavoriteDraft> it = arrayList.iterator();
            while (it.hasNext()) {
                FavoriteDraft next = it.next();
                if (next.getStatus().equals(StringDecoder.StringDecryptor("ScKit-d82a5ea2d73d6d938cba32dd2ee2b86b", "ScKit-1745eb41e85bedda"))) {
                    this.categoryNames.add(next.getCategoryId());
                }
            }
        }
        return this.categoryNames;
    }

    // Collects into visibleStreams the streams whose category is not in the given list.
    public final ArrayList<LiveStream> filterStreams(ArrayList<LiveStream> source, ArrayList<String> excludedIds) {
        // A null source returns null. Each stream is compared with the excluded ids until one
        // matches: with streams in categories a, b, a and excludedIds [a], only the b stream is
        // added. When excludedIds is null no stream is added, and the result is the visibleStreams
        // field, which loadStreams sets to a new empty list first.
        if (source != null) {
            Iterator<LiveStream> it = source.iterator();
            while (it.hasNext()) {
                LiveStream next = it.next();
                boolean excluded = false;
                if (excludedIds != null) {
                    Iterator<String> it2 = excludedIds.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (next.getCategoryId().equals(it2.next())) {
                            excluded = true;
                            break;
                        }
                    }
                    if (!excluded && this.visibleStreams != null) {
                        this.visibleStreams.add(next);
                    }
                }
            }
            return this.visibleStreams;
        }
        return null;
    }

    /**
     * Builds a grid and reloads the streams; nothing is built or loaded when the view is unbound
     * or there is no context.
     */
    public final void setupGridLayout() {
        // The context is refreshed from getContext() on each layout switch, and loadStreams returns early
        // without it.
        this.context = getContext();
        this.streamDatabase = new DatabaseHelper(this.context);
        if (this.myRecyclerView != null && this.context != null) {
            // Item size changes do not resize the RecyclerView itself, which lets it skip a full
            // layout pass on adapter updates.
            this.myRecyclerView.setHasFixedSize(true);
            int screenColumns = PlayerLauncher.getScreenColumns(this.context);
            // The grid gets one column more than PlayerLauncher.getScreenColumns reports: a value
            // of 3 gives 4 columns.
            this.layoutManager = new GridLayoutManager(getContext(), screenColumns + 1);
            this.myRecyclerView.setLayoutManager(this.layoutManager);
            this.myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            this.viewPrefs = this.context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-2bf9f3fc3c36396bf98072d8ff6ef5c4", "ScKit-1745eb41e85bedda"), Context.MODE_PRIVATE);
            this.viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-cafc72646f252a81ace791a218e9fb88", "ScKit-1745eb41e85bedda"), "");
            this.viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-7c348c06523bd79f47782a0b50982fd4", "ScKit-1745eb41e85bedda"), "");
            loadStreams();
        }
    }

    /**
     * Same flow as setupGridLayout, but with a vertical list instead of a grid.
     */
    public final void setupLinearLayout() {
        this.context = getContext();
        this.streamDatabase = new DatabaseHelper(this.context);
        if (this.myRecyclerView != null && this.context != null) {
            this.myRecyclerView.setHasFixedSize(true);
            this.layoutManager = new LinearLayoutManager(getContext());
            this.myRecyclerView.setLayoutManager(this.layoutManager);
            this.myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            this.viewPrefs = this.context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-6db47c891d507397ee60384851557377", "ScKit-9616cb3f1b6b692d"), Context.MODE_PRIVATE);
            this.viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-7056343702fb809a47ce6f1755dfce99", "ScKit-9616cb3f1b6b692d"), "");
            this.viewPrefs.getString(StringDecoder.StringDecryptor("ScKit-026811cd882760c33e319bb6af8d3b42", "ScKit-9616cb3f1b6b692d"), "");
            loadStreams();
        }
    }

    public final void findToolbar() {
        // Looks up the toolbar in the host activity's layout, not in this fragment's view.
        this.toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    }

    // Loads the category's streams, drops hidden categories when any are stored, and shows them.
    public final void loadStreams() {
        try {
            showLoader();
            if (this.context != null) {
                DatabaseHelper database = new DatabaseHelper(this.context);
                // The stream lists and categories are replaced at the start of each load, so
                // results from an earlier layout switch or sort do not carry over.
                this.categories = new ArrayList<>();
                this.visibleStreams = new ArrayList<>();
                this.filteredStreams = new ArrayList<>();
                this.streams = new ArrayList<>();
                new ArrayList<>();
                ArrayList<LiveStream> queryEntries = database.queryEntries(this.categoryId);
                // Filtering is skipped when the database counts no rows for the current
                // PrefsHelper value or the query returns null; the raw result is then used
                // unchanged.
                if (database.countRows(PrefsHelper.readIntPrefD(this.context)) <= 0 || queryEntries == null) {
                    this.streams = queryEntries;
                } else {
                    // Filtering runs only when the id list is not null; filteredStreams otherwise
                    // stays the empty list created above, so streams becomes empty.
                    this.categoryNames = getHiddenCategoryNames();
                    ArrayList<String> arrayList = this.categoryNames;
                    if (arrayList != null) {
                        this.filteredStreams = filterStreams(queryEntries, arrayList);
                    }
                    this.streams = this.filteredStreams;
                }
                ArrayList<LiveStream> arrayList2 = this.streams;
                // An empty or missing result, or an unbound view, shows the no-record text and
                // tvEgpRequired instead of building an adapter.
                if (arrayList2 == null || this.myRecyclerView == null || arrayList2.size() == 0) {
                    hideLoader();
                    TextView textView = this.tvNoStream;
                    if (textView != null) {
                        textView.setText(getResources().getString(R.string.no_record_found));
                        this.tvNoStream.setVisibility(View.VISIBLE);
                    }
                    this.tvEgpRequired.setVisibility(View.VISIBLE);
                    return;
                }
                hideLoader();
                // A new adapter is built on each successful load and stored in the field that the
                // search listener reads.
                this.adapter = new TVArchiveAdapter(this.streams, getContext());
                this.myRecyclerView.setAdapter(this.adapter);
                this.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows a full-screen popup with four sort choices; the save button stores the choice and
     * rebuilds the layout, the close button only dismisses.
     */
    public final void showSortDialog(Activity activity) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(StringDecoder.StringDecryptor("ScKit-644df6d1e4d152397ac7f0984887f66c", "ScKit-9616cb3f1b6b692d"));
            // The sort layout takes its layout parameters from an activity container but is not
            // attached to it: the popup holds it.
            final View popupView = layoutInflater.inflate(R.layout.sort_layout, (ViewGroup) ((RelativeLayout) activity.findViewById(R.id.rl_password_prompt)), false);
            this.sortPopup = new PopupWindow(activity);
            this.sortPopup.setContentView(popupView);
            this.sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.sortPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.sortPopup.setFocusable(true);
            // Focusable, so the popup takes key and touch input until one of its buttons dismisses
            // it.
            this.sortPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            final Button button = (Button) popupView.findViewById(R.id.bt_save_password);
            Button button2 = (Button) popupView.findViewById(R.id.bt_close);
            final RadioGroup radioGroup = (RadioGroup) popupView.findViewById(R.id.rg_radio);
            RadioButton radioButton = (RadioButton) popupView.findViewById(R.id.rb_normal);
            RadioButton radioButton2 = (RadioButton) popupView.findViewById(R.id.rb_lastadded);
            RadioButton radioButton3 = (RadioButton) popupView.findViewById(R.id.rb_atoz);
            RadioButton radioButton4 = (RadioButton) popupView.findViewById(R.id.rb_ztoa);
            // The stored order picks which radio button starts checked; any unknown or missing
            // value checks the normal button.
            String string = this.sortPrefs.getString(StringDecoder.StringDecryptor("ScKit-2933cb745a24bf22337806cc6e76e6ab", "ScKit-9616cb3f1b6b692d"), "");
            if (string.equals(StringDecoder.StringDecryptor("ScKit-a93762434a296cde6f4953aa77be09bf", "ScKit-9616cb3f1b6b692d"))) {
                radioButton2.setChecked(true);
            } else if (string.equals(StringDecoder.StringDecryptor("ScKit-ef3c2456ac0d2784e8b34fdc4b025040", "ScKit-9616cb3f1b6b692d"))) {
                radioButton3.setChecked(true);
            } else if (string.equals(StringDecoder.StringDecryptor("ScKit-a099adb9777585609996d17b3efbf2c8", "ScKit-9616cb3f1b6b692d"))) {
                radioButton4.setChecked(true);
            } else {
                radioButton.setChecked(true);
            }
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    TVArchiveFragment.this.sortPopup.dismiss();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The choice is mapped by comparing the checked button's label with the sort
                    // string resources, so the labels must match those resources; any other label
                    // stores the normal value.
                    RadioButton radioButton = (RadioButton) popupView.findViewById(radioGroup.getCheckedRadioButtonId());
                    String StringDecryptor = StringDecoder.StringDecryptor("ScKit-2aeb4f6e62cf69644d6030c3c2bb7839", "ScKit-d45ec5c2793c6fff");
                    if (radioButton.getText().toString().equals(TVArchiveFragment.this.getResources().getString(R.string.sort_last_added))) {
                        TVArchiveFragment.this.sortEditor.putString(StringDecryptor, StringDecoder.StringDecryptor("ScKit-793796c4eca7aec2fc0808b661cb3d4f", "ScKit-d45ec5c2793c6fff"));
                    } else if (radioButton.getText().toString().equals(TVArchiveFragment.this.getResources().getString(R.string.sort_atoz))) {
                        TVArchiveFragment.this.sortEditor.putString(StringDecryptor, StringDecoder.StringDecryptor("ScKit-6f226ff8a0783d900544f4f0ad3b1966", "ScKit-bea77b1b90e33130"));
                    } else if (radioButton.getText().toString().equals(TVArchiveFragment.this.getResources().getString(R.string.sort_ztoa))) {
                        TVArchiveFragment.this.sortEditor.putString(StringDecryptor, StringDecoder.StringDecryptor("ScKit-64b15eb68e3f24a6930781c72355680a", "ScKit-bea77b1b90e33130"));
                    } else {
                        TVArchiveFragment.this.sortEditor.putString(StringDecryptor, StringDecoder.StringDecryptor("ScKit-5ddcada77973556e3c45c1de4d79be31", "ScKit-bea77b1b90e33130"));
                    }
                    // After the order is committed, the layout preference is read again and the
                    // current layout rebuilt, which runs loadStreams with the new order saved.
                    TVArchiveFragment.this.sortEditor.commit();
                    TVArchiveFragment tVArchiveFragment = TVArchiveFragment.this;
                    tVArchiveFragment.layoutPrefs = tVArchiveFragment.getActivity().getSharedPreferences(StringDecoder.StringDecryptor("ScKit-41ececed2ddff96adc753ac6cf3dd8ac", "ScKit-bea77b1b90e33130"), Context.MODE_PRIVATE);
                    TVArchiveFragment tVArchiveFragment2 = TVArchiveFragment.this;
                    tVArchiveFragment2.layoutEditor = tVArchiveFragment2.layoutPrefs.edit();
                    UpdateConfig.pageCount = TVArchiveFragment.this.layoutPrefs.getInt(StringDecoder.StringDecryptor("ScKit-2d709ecfaefbe21f39178d2ac0399e1a", "ScKit-bea77b1b90e33130"), 0);
                    // Same rule as in onCreateView: only a stored 1 rebuilds the grid, so an unset
                    // preference rebuilds the list.
                    if (UpdateConfig.pageCount == 1) {
                        TVArchiveFragment.this.setupGridLayout();
                    } else {
                        TVArchiveFragment.this.setupLinearLayout();
                    }
                    TVArchiveFragment.this.sortPopup.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }
}
