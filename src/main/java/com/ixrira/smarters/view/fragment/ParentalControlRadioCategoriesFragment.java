/*
 * Shows the radio categories stored in the local database as a vertical list on the parental
 * control screen, with a search box that filters the list through the adapter. onCreateView binds
 * the views, then loadCategories reads and shows the categories and sets the shared context, and
 * initToolbar turns the options menu on and takes the host activity's toolbar. onCreateOptionsMenu
 * later inflates the search menu into that toolbar, and onOptionsItemSelected handles search,
 * logout, two refresh confirmations, settings and home. The host must implement FragmentListener
 * (checked in onAttach) and must also be a ParentalControlActivitity, because loadCategories casts
 * the context to it.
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

/**
 * Parental control screen that lists the radio categories.
 */
public class ParentalControlRadioCategoriesFragment extends Fragment {

    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    public ProgressDialog progressDialog;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created only when at least one category is found, so it stays null on an empty list and the
     * search listener then does nothing.
     */
    public ParentalControlLiveCatgoriesAdapter adapter;

    /**
     * Set in loadCategories from getContext(); the menu handlers and dialogs all use it, so they
     * depend on loadCategories having run first.
     */
    public Context context;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    public SearchView searchView;
    public Typeface typeface;
    public ParentalControlActivitity activity;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(StringDecoder.decode("ScKit-91ef5e415174f77b46838bfff27d5664",
                    "ScKit-4aaa8bcbe7b20eed"));
            getArguments().getString(StringDecoder.decode("ScKit-e2e80f34fc3d0b3871cd77e01c1d972e",
                    "ScKit-4aaa8bcbe7b20eed"));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items put into the fragment's menu; the search menu goes into the toolbar's own
        // menu instead.
        if (menu != null) {
            menu.clear();
        }
        // Uses the toolbar taken in initToolbar without a null check, so the host layout must
        // contain a view with id toolbar.
        toolbar.inflateMenu(R.menu.menu_search);

        // Calculate ActionBar height
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                    context.getResources().getDisplayMetrics());
        }
        // Centres the action menu vertically; its layout params are Toolbar.LayoutParams because
        // the toolbar is its parent.
        for (int i = 0, len = toolbar.getChildCount(); i < len; i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof ActionMenuView) {
                Toolbar.LayoutParams p = (Toolbar.LayoutParams) view.getLayoutParams();
                p.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu stays off while the view is built; initToolbar turns it on after the list is
        // loaded.
        setHasOptionsMenu(false);
        View rootView = inflater.inflate(R.layout.fragment_parental_control_categories, container, false);
        ButterKnife.bind(this, rootView);
        // Must follow ButterKnife.bind, since it uses the bound list, empty view and loader.
        loadCategories();
        initToolbar();
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns the options menu off again with the view.
        setHasOptionsMenu(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Search and both refresh items return true; logout, settings and home break out and fall
        // through to return false.
        switch (item.getItemId()) {
            case R.id.action_search:
                // The search view is fetched and set up again each time the item is selected,
                // replacing any earlier listener.
                searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.setQueryHint(getResources().getString(R.string.search_live_categories));
                SearchManager searchManager = (SearchManager) context.getSystemService(StringDecoder.decode("ScKit-f3c99f64e32b23ef3bb1e7dc1697c8bc",
                        "ScKit-267c3181bef18949"));
                searchView.setIconifiedByDefault(false);

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        // Returning false leaves the submit to the SearchView's default handling.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String query) {
                        if (pbLoader != null) {
                            pbLoader.setVisibility(View.INVISIBLE);
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (emptyView != null) {
                            if (adapter != null) {
                                emptyView.setVisibility(View.GONE);
                                adapter.filter(query, emptyView, progressDialog);
                            }
                        }

                        return true;
                    }
                });

                return true;

            case R.id.action_logout1:
                // Context is null until loadCategories has run, so logout is skipped in that case.
                if (context != null) {
                    PlayerLauncher.logout(context);
                }
                break;
            case R.id.menu_load_tv_guide1:
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
                builder.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
                builder.setIcon(R.drawable.questionmark);
                builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
                return true;
            // Only the yes button acts: it opens the import screen, while no just cancels the
            // dialog.
            case R.id.menu_load_channels_vod1:
                builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getResources().getString(R.string.confirm_to_refresh));
                builder.setMessage(context.getResources().getString(R.string.do_you_want_toproceed));
                builder.setIcon(R.drawable.questionmark);
                builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PlayerLauncher.openImportScreen(context);
                    }
                });
                builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                builder.show();

                return true;
            case R.id.nav_settings:
                // Settings and home start a new activity on top of this one and then reach return
                // false.
                startActivity(new Intent(context, SettingsActivity.class));
                break;
            case R.id.nav_home:
                startActivity(new Intent(context, NewDashboardActivity.class));
                break;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * Reads the categories of one type through queryEntries2. It either fills the list with a new
     * adapter or, when the result is null or empty, hides the list and shows the no radio
     * categories text.
     */
    public final void loadCategories() {
        context = getContext();
        DatabaseHelper myDbHelperNew = new DatabaseHelper(context);
        // Loads the font from the app assets and passes it to the adapter;
        // Typeface.createFromAsset throws if the asset is not there.
        typeface = Typeface.createFromAsset(getActivity().getAssets(),
                StringDecoder.decode("ScKit-7619c7b2e073a42feef5c4adcdb870dd404b9b89276533f4949a2e02856fc957",
                        "ScKit-267c3181bef18949"));
        // Throws ClassCastException if the host is not a ParentalControlActivitity, a check apart
        // from the FragmentListener test in onAttach.
        activity = (ParentalControlActivitity) context;

        // A fixed size lets RecyclerView skip measuring itself again when only the items change.
        myRecyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(layoutManager);

        String categoryType = StringDecoder.decode("ScKit-f5727ae85740ce51195a85985a180e6d",
                "ScKit-267c3181bef18949");

        ArrayList<Category> categoryList = new DatabaseHelper(context).queryEntries2(categoryType);
        Map<String, String> map = new HashMap<>();
        if (categoryList != null) {
            for (Category category : categoryList) {
                // With a repeated category id, the later name replaces the earlier one.
                map.put(category.getCategoryId(), category.getCategoryName());
            }
        }
        String[] keys = map.values().toArray(new String[0]);

        // Loading here is synchronous, so the loader is hidden before either branch shows its
        // result.
        if (pbLoader != null) {
            pbLoader.setVisibility(View.INVISIBLE);
        }
        if (categoryList != null && categoryList.size() > 0) {
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // The adapter holds the full list, and later search queries are filtered against
                // it.
                adapter = new ParentalControlLiveCatgoriesAdapter(categoryList, getContext(), activity,  typeface);
                myRecyclerView.setAdapter(adapter);
            }
        } else {
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(getResources().getString(R.string.no_radio_cat_found));
            }
        }
    }

    /**
     * Enables the options menu before fetching the toolbar. The menu callback runs later, by which
     * time the toolbar field is set.
     */
    public final void initToolbar() {
        setHasOptionsMenu(true);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ParentalControlRadioCategoriesFragment.FragmentListener) {
            ParentalControlRadioCategoriesFragment.FragmentListener listener =
                    (ParentalControlRadioCategoriesFragment.FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + StringDecoder.decode("ScKit-cc31efcafd51209e797b092f4ed2ad5b26942349d234127502ff617bb7c93560ae6fe148a96237f17df2eb74f01dd950",
                    "ScKit-267c3181bef18949"));
        }
    }

    /**
     * Must be implemented by the hosting context.
     */
    public interface FragmentListener {
    }
}
