/*
 * Shows the parental-control list of categories in a RecyclerView, read from the local database
 * for one category type, plus an extra row for entries with no category when any exist.
 * onCreateView binds the views, fills the list through loadCategories, then calls setupToolbar,
 * which turns the options menu on and looks up the host activity's toolbar. onCreateOptionsMenu
 * later inflates the search menu into that toolbar. Menu actions log out, open other screens,
 * filter the list through the adapter, or ask before a refresh. The host must implement
 * ParentalControlCategoriesListener and be a ParentalControlActivitity.
 */
package com.ixrira.smarters.view.fragment;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.activity.ParentalControlActivitity;
import com.ixrira.smarters.view.activity.SettingsActivity;
import com.ixrira.smarters.view.adapter.ParentalControlLiveCatgoriesAdapter;
import com.rvsmarters.com.R;

import app.model.Category;
import app.database.DatabaseHelper;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

public class ParentalControlCategoriesFragment extends Fragment {

    /**
     * Set by loadCategories from getContext and used by every menu handler, so it stays null until
     * the view has been created.
     */
    public Context context;
    public ProgressDialog progressDialog;

    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;

    @BindView(R.id.empty_view)
    public TextView emptyView;

    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;

    public RecyclerView.LayoutManager layoutManager;

    public Typeface typeface;

    /**
     * Holds -1 until loadCategories stores the database count of uncategorized entries; only a
     * positive count adds the extra row.
     */
    public int uncategorizedCount = -1;

    /**
     * Created only when the list has at least one entry; search filtering does nothing while it is
     * null.
     */
    public ParentalControlLiveCatgoriesAdapter adapter;
    /**
     * Belongs to the host activity and is found by setupToolbar; onCreateOptionsMenu dereferences
     * it, so setupToolbar must run first.
     */
    public Toolbar toolbar;

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface ParentalControlCategoriesListener {

    }

    /**
     * The framework recreates fragments through this no-argument constructor, so it has to stay
     * public and take no parameters.
     */
    public ParentalControlCategoriesFragment() {
        // Required empty public constructor
    }

    /**
     * Filled by a cast of the attached context in loadCategories; a host of any other activity
     * type fails there with a ClassCastException.
     */
    public ParentalControlActivitity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; the two values are read only when a bundle was supplied.
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(StringDecoder.StringDecryptor("ScKit-ceb9807155a1010b90fc2af466522ce1", "ScKit-283f32bfa7ff8f3e"));
            String mParam2 = getArguments().getString(StringDecoder.StringDecryptor("ScKit-8b490a0b8afbb21dedca2269e59442ff", "ScKit-283f32bfa7ff8f3e"));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Empties the menu passed in before the search menu is inflated into the toolbar.
        if (menu != null) {
            menu.clear();
        }

        toolbar.inflateMenu(R.menu.menu_search);

        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());

        // Vertically center the menu views inside the toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                Toolbar.LayoutParams params = (Toolbar.LayoutParams) toolbar.getChildAt(i).getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The menu stays off while the views are built; setupToolbar turns it on only after it has
        // the toolbar reference that onCreateOptionsMenu needs.
        setHasOptionsMenu(false);
        View rootView = inflater.inflate(R.layout.fragment_parental_control_categories, container, false);
        ButterKnife.bind(this, rootView);
        // Must follow ButterKnife.bind, because loadCategories touches the bound recycler view,
        // empty view and loader.
        loadCategories();

        setupToolbar();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns menu callbacks off so the fragment gets none after its views are gone.
        setHasOptionsMenu(false);
    }

    /**
     * Reads the categories synchronously on the calling thread, then shows either the list or the
     * empty message.
     */
    public final void loadCategories() {

        context = getContext();
        new DatabaseHelper(context);
        // The typeface comes from an asset path decoded at runtime and is handed on to the
        // adapter.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), StringDecoder.StringDecryptor("ScKit-0c4ec967a807f40d674a08440af59fb2d7c64b6d8fcb0dbb32b96deb589954e2", "ScKit-c37ff638d9a63d77"));
        activity = ((ParentalControlActivitity) context);
        myRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(layoutManager);
        DatabaseHelper db = new DatabaseHelper(context);
        String categoryType = StringDecoder.StringDecryptor("ScKit-43db00f2c1aa63be984cb6633657a9fe", "ScKit-c37ff638d9a63d77");
        // Both the list and the uncategorized count below are queried with the same category type.
        ArrayList<Category> ar = db.queryEntries2(categoryType);
        String uncategorizedId = StringDecoder.StringDecryptor("ScKit-d1da2127188d9a66c7b62062dc87f44a", "ScKit-286f1af42daf8d75");
        uncategorizedCount = db.queryInt(uncategorizedId, categoryType);
        Category reused = new Category();
        // Append an extra entry for items without a category, if there are any.
        if (uncategorizedCount != 0 && uncategorizedCount > 0) {
            reused.setId(uncategorizedId);
            reused.setName(getResources().getString(R.string.uncategories));
            ar.add(ar.size(), reused);
        }
        // Maps id to name; a repeated id keeps the name of its last entry, and the values come out
        // in HashMap order, not list order.
        Map<String, String> mapCats = new HashMap<>();

        if (ar != null) {
            for (Category category : ar) {
                mapCats.put(category.getId(), category.getName());
            }
        }
        final String[] catArray = mapCats.values().toArray(new String[0]);

        // The loader is hidden once the data is read, whichever branch follows.
        if (pbLoader != null) {
            pbLoader.setVisibility(View.INVISIBLE);
        }

        if (ar != null && ar.size() > 0) {
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                // The adapter receives the list, including any uncategorized row, together with
                // the host activity and the typeface.
                adapter = new ParentalControlLiveCatgoriesAdapter(ar, getContext(), activity, typeface);
                myRecyclerView.setAdapter(adapter);
            }
        } else {
            // An empty list hides the recycler view and shows the no-categories message instead.
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(getResources().getString(R.string.no_live_cat_found));
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener interface makes attachment fail at once
        // with a RuntimeException whose message begins with the context's toString.
        if (context instanceof ParentalControlCategoriesListener) {
            ParentalControlCategoriesListener interactionInterface = (ParentalControlCategoriesListener) context;
        } else {
            throw new RuntimeException(context.toString() + StringDecoder.StringDecryptor("ScKit-9d96603efeef52cc82a67ab3eae5d9fb2a156202f580f3bac3824228c756c01c454683e6e697c937c2698fa9b18c5d07", "ScKit-286f1af42daf8d75"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Cases that only break fall through to the final return false, so the event is not
        // reported as handled.
        switch (itemId) {
            case R.id.action_logout1:
                if (context != null) {
                    PlayerLauncher.logout(context);
                }
                break;
            case R.id.nav_home:
                Intent intentDashboad = new Intent(context, NewDashboardActivity.class);
                startActivity(intentDashboad);
                break;
            case R.id.nav_settings:
                Intent intent = new Intent(context, SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.action_search: {

                // The search action view is configured, and its listener installed, each time this
                // item is selected.
                searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
                searchView.setQueryHint(getResources().getString(R.string.search_live_categories));
                SearchManager searchManager = (SearchManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-dd2e886232d5d00d4357a333308e18da", "ScKit-c37ff638d9a63d77"));
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String queryText) {
                        if (pbLoader != null) {
                            pbLoader.setVisibility(View.INVISIBLE);
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (emptyView != null) {
                            if (adapter != null) {
                                emptyView.setVisibility(View.GONE);
                                // The adapter does the filtering and gets the empty view and
                                // progress dialog so it can update them for the result.
                                adapter.filter(queryText, emptyView, progressDialog);
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submission to the SearchView's default handling.
                        return false;
                    }
                });

                return true;
            }
            case R.id.menu_load_channels_vod1: {

                // Asks for confirmation first; only the positive button opens the import screen.
                AlertDialog.Builder adb = new AlertDialog.Builder(context);
                adb.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
                adb.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
                adb.setIcon(R.drawable.questionmark);
                adb.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PlayerLauncher.openImportScreen(context);
                    }
                });
                adb.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                adb.show();
                return true;
            }
            case R.id.menu_load_tv_guide1: {

                // Uses the same confirmation title, message and icon as the channel refresh.
                AlertDialog.Builder adb = new AlertDialog.Builder(context);
                adb.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
                adb.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
                adb.setIcon(R.drawable.questionmark);
                adb.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                adb.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                adb.show();
                return true;
            }
        }

        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    public SearchView searchView;

    /**
     * Must run after the activity has its toolbar in place; a missing R.id.toolbar leaves the
     * field null and breaks onCreateOptionsMenu.
     */
    public final void setupToolbar() {
        setHasOptionsMenu(true);
        toolbar = getActivity().findViewById(R.id.toolbar);

    }

}
