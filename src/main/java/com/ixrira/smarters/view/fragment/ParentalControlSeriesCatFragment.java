/*
 * Shows a list of series categories in a RecyclerView inside a host that must be a
 * ParentalControlActivitity implementing Callback. onCreateView binds the views with ButterKnife,
 * then loadCategories fills the list, then setupToolbar takes the host toolbar and turns on the
 * options menu. loadCategories chooses one of two query pairs on DatabaseHelper from a stored
 * preference. It appends an extra uncategorized row when the matching count is positive and shows
 * either the adapter or an empty message. onCreateOptionsMenu inflates a search menu into the
 * saved toolbar, and query changes are passed to the adapter's filter. That call order matters:
 * the menu and search handlers read the context, toolbar and adapter that the earlier steps set.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.activity.ParentalControlActivitity;
import com.ixrira.smarters.view.activity.SettingsActivity;
import com.ixrira.smarters.view.adapter.ParentalControlVODCatAdapter;
import com.rvsmarters.com.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import app.database.DatabaseHelper;
import app.database.PrefsHelper;
import app.player.launch.PlayerLauncher;

import app.model.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

public class ParentalControlSeriesCatFragment extends Fragment
{

    /**
     * Filled by ButterKnife in onCreateView and read by loadCategories, so binding must happen
     * first.
     */
    public
    @BindView(R.id.my_recycler_view)
    RecyclerView myRecyclerView;

    /**
     * Null until loadCategories finds at least one category, which is why the search listener
     * checks it before filtering.
     */
    public ParentalControlVODCatAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Shown with the no-series-categories text when the list is empty, and hidden before each
     * filter call, which receives it.
     */
    public
    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * Hidden once loading ends and again on every query change.
     */
    public
    @BindView(R.id.pb_loader)
    ProgressBar pbLoader;
    /**
     * Set in loadCategories from getContext(), not in onAttach, so the menu handlers depend on
     * onCreateView having run.
     */
    public Context context;
    /**
     * Host toolbar found by setupToolbar; onCreateOptionsMenu inflates into it and fails while it
     * is still null.
     */
    public Toolbar toolbar;
    public SearchView searchView;
    // Number of streams without a category
    public int selectedIndex = -1;
    /**
     * The same object as context after the cast, handed to the adapter.
     */
    public ParentalControlActivitity activity;
    /**
     * Font loaded from assets in loadCategories and passed to the adapter.
     */
    public Typeface typeface;
    public DatabaseHelper dataHelper;
    public ProgressDialog progressDialog;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ParentalControlSeriesCatFragment()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // getArguments() is null when no bundle was supplied, so the check avoids a
        // NullPointerException.
        if (getArguments() != null)
        {
            getArguments().getString(StringDecoder.decode("ScKit-b2c8c4d8bb9be4336b12bcfaefba4cd7", "ScKit-59486b431f9f536e"));
            getArguments().getString(StringDecoder.decode("ScKit-f15ea70a53709de828a81f4259a05715", "ScKit-59486b431f9f536e"));
        }
    }

    @Override
    public void onCreateOptionsMenu( Menu menu,  MenuInflater menuInflater)
    {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (menu != null)
        {
            // Clearing removes items already in the passed menu, so the entries shown come from
            // the toolbar inflation below.
            menu.clear();
        }
        // Reached after setupToolbar calls setHasOptionsMenu(true), which is when toolbar has been
        // assigned.
        this.toolbar.inflateMenu(R.menu.menu_search);
        TypedValue typedValue = new TypedValue();
        int n;
        if (this.context.getTheme().resolveAttribute(16843499, typedValue, true))
        {
            TypedValue.complexToDimensionPixelSize(typedValue.data, this.context.getResources().getDisplayMetrics());
        }

        // Vertically center the menu view inside the toolbar
        ActionMenuView actionMenuView;
        Toolbar.LayoutParams layoutParams;
        // Scans all toolbar children because the ActionMenuView's position among them is not
        // fixed.
        for (n = 0; n < this.toolbar.getChildCount(); ++n)
        {
            if (toolbar.getChildAt(n) instanceof ActionMenuView)
            {
                actionMenuView = (ActionMenuView) toolbar.getChildAt(n);
                layoutParams = (Toolbar.LayoutParams) actionMenuView.getLayoutParams();
                // Applied to every ActionMenuView child; the toolbar must already be set by
                // setupToolbar or this dereference fails.
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // The menu stays off here and setupToolbar turns it on, after the toolbar reference
        // exists.
        setHasOptionsMenu(false);
        View view = inflater.inflate(R.layout.fragment_parental_control_vodcat, container, false);
        // Must come before loadCategories, which uses the bound RecyclerView, empty view and
        // loader.
        ButterKnife.bind(this, view);
        loadCategories();
        setupToolbar();
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Unknown ids return false so other handlers can take them; cases that break also end at
        // the final return false.
        switch (menuItem.getItemId())
        {
            default:
                return false;

            case R.id.nav_settings:
                startActivity((new Intent(context, SettingsActivity.class)));
                break;

            case R.id.action_logout1:
                Context context1 = context;
                // context is null until loadCategories runs, so logout is skipped in that case.
                if (context1 != null)
                    PlayerLauncher.logout(context1);
                break;

            case R.id.nav_home:
                startActivity((new Intent(context, NewDashboardActivity.class)));
                break;

            case R.id.action_search:
                // Gets the SearchView declared for this menu item; the listener is attached again
                // each time the item is selected.
                searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
                searchView.setQueryHint(getResources().getString(R.string.search_categories));
                SearchManager searchManager = (SearchManager) context.getSystemService(StringDecoder.decode("ScKit-74f283365cf92df16c7c2d488acf7641", "ScKit-abaa9ac447f71d58"));
                // Keeps the search field expanded instead of showing only an icon.
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
                {
                    @Override
                    public boolean onQueryTextSubmit(String query)
                    {
                        // Returning false leaves submission to the SearchView default; filtering
                        // happens as the text changes.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String query)
                    {
                        // Each text change hides the loader and dismisses any dialog, then filters
                        // only when an adapter exists, and returns true to mark the change
                        // handled.
                        if (ParentalControlSeriesCatFragment.this.pbLoader != null)
                        {
                            ParentalControlSeriesCatFragment.this.pbLoader.setVisibility(View.INVISIBLE);
                        }

                        if (ParentalControlSeriesCatFragment.this.progressDialog != null)
                        {
                            ParentalControlSeriesCatFragment.this.progressDialog.dismiss();
                        }

                        // getAdapter reads the same field as this.adapter, which is null before
                        // loading or when no categories were found.
                        if (ParentalControlSeriesCatFragment.this.emptyView != null && ParentalControlSeriesCatFragment.getAdapter(ParentalControlSeriesCatFragment.this) != null)
                        {
                            ParentalControlSeriesCatFragment.this.emptyView.setVisibility(View.GONE);
                            ParentalControlSeriesCatFragment.this.adapter.filter(query, ParentalControlSeriesCatFragment.this.emptyView, ParentalControlSeriesCatFragment.this.progressDialog);
                        }

                        return true;
                    }
                });
                return true;

            case R.id.menu_load_channels_vod1:
                // Confirmation dialog with Yes and No buttons; No cancels it.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                builder1.setIcon(R.drawable.questionmark);

                builder1.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                });

                builder1.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                });
                builder1.show();
                return true;

            case R.id.menu_load_tv_guide1:
                // Same Yes and No dialog layout as the case above.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setIcon(R.drawable.questionmark);

                builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                });

                builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                });
                builder.show();
                return true;
        }
        // Reached by the settings, logout and home cases, which break out of the switch.
        return false;
    }

    @Override
    public void onPrepareOptionsMenu( Menu paramMenu)
    {
    }

    /**
     * Picks the query pair from the preference, stores the count and appends the extra row when
     * the count is positive, then shows the adapter or the empty state. Example: eight categories
     * and a count of 3 give nine rows, the last one named by R.string.uncategories.
     */
    public final void loadCategories()
    {
        // getContext() is the host context, and the cast to ParentalControlActivitity below assumes that
        // host type. Any other host throws ClassCastException here.
        context = getContext();
        dataHelper = new DatabaseHelper(context);
        // Needs getActivity() to be non-null, so it only works while the fragment is attached.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), StringDecoder.decode("ScKit-5735054e4def1e759a7272de961d06bac3761026061e791ba2562a5328cc3393", "ScKit-abaa9ac447f71d58"));
        activity = (ParentalControlActivitity) context;
        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions.
        myRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(layoutManager);
        Category uncategory;
        // One decoded value serves both as the count key and as the id of the appended row, which
        // links that row to the same key the count used.
        String parentaMode = StringDecoder.decode("ScKit-e8f1cbad74f941ed3cf27041a3b6674a", "ScKit-abaa9ac447f71d58");
        ArrayList<Category> categories;

        int count;

        // Any stored value other than the decoded comparison string takes the
        // queryMatching/countEntries branch.
        boolean loadAllContent =  PrefsHelper.readStringPrefWithDefaultI(context).equals(StringDecoder.decode("ScKit-76e63866eff039fab22ae628210f9b03", "ScKit-abaa9ac447f71d58"));

        if (loadAllContent) {
            categories = dataHelper.queryAll();
            count = dataHelper.queryCount(parentaMode);
        } else {
            categories = dataHelper.queryMatching();
            count = dataHelper.countEntries(parentaMode);
        }

        selectedIndex = count;

        uncategory = new Category();

        // Append an "uncategorized" entry when some streams have no category
        if (selectedIndex != 0 && selectedIndex > 0)
        {
            // The condition amounts to count > 0, so a count of zero or a negative count adds
            // nothing; add(size, x) appends at the end.
            uncategory.setCategoryId(parentaMode);
            uncategory.setCategoryName(getResources().getString(R.string.uncategories));
            categories.add(categories.size(), uncategory);
        }

        // A repeated category id keeps only the last name seen for it.
        Map<String, String> map = new HashMap();

        if (categories != null)
            for (Category category : categories)
                map.put(category.getCategoryId(), category.getCategoryName());

        String arrayOfString[] = map.values().toArray(new String[0]);
        // The loader is hidden whatever the result.
        if (pbLoader != null)
            pbLoader.setVisibility(View.INVISIBLE);

        // Needs a non-empty list and both bound views; the return skips the empty-state branch.
        if (categories != null && categories.size() > 0 && myRecyclerView != null && emptyView != null)
        {
            myRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            adapter = new ParentalControlVODCatAdapter(categories, getContext(), activity, typeface);
            myRecyclerView.setAdapter(adapter);
            return;
        }

        // Runs when no categories came back, provided both views are bound.
        if (myRecyclerView != null && emptyView != null)
        {
            myRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(getResources().getString(R.string.no_series_cat_found));
        }
    }

    /**
     * setHasOptionsMenu(true) asks the host to rebuild its menu; the toolbar is null if the host
     * layout has no R.id.toolbar.
     */
    public final void setupToolbar() {
        setHasOptionsMenu(true);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    }

    public static ProgressDialog getProgressDialog(ParentalControlSeriesCatFragment catFragment) {
        return catFragment.progressDialog;
    }

    /**
     * Static accessor used by the anonymous search listener to read the adapter.
     */
    public static ParentalControlVODCatAdapter getAdapter(ParentalControlSeriesCatFragment catFragment) {
        return catFragment.adapter;
    }

    @Override
    public void onAttach( Context context)
    {
        // Throws a RuntimeException, whose message starts with the host's toString(), unless the
        // host implements Callback.
        super.onAttach(context);
        if (!(context instanceof ParentalControlSeriesCatFragment.Callback))
        {
            throw new RuntimeException(context.toString() + StringDecoder.decode("ScKit-204a6cb36f3112d5e8a3bae6ab3ace3d895e1bd66c79885f5886bdedee2befc844b8edb2c184e0b760e74cb0f0cbb20f", "ScKit-abaa9ac447f71d58"));
        }
        ParentalControlSeriesCatFragment.Callback callback = (ParentalControlSeriesCatFragment.Callback) context;
    }

    /**
     * Has no methods; hosts only need to declare it to pass the onAttach check.
     */
    public interface Callback
    {
    }

}
