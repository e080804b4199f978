/*
 * Lists video-on-demand categories for parental control in a RecyclerView. onCreateView binds the
 * views, then loadCategories() reads categories from DatabaseHelper and may append one extra entry
 * when a count query is positive. It then either builds a ParentalControlVODCatAdapter or shows an
 * empty-state message, and setupToolbar() finds the host activity's toolbar and enables the
 * options menu. onCreateOptionsMenu inflates the search menu into that toolbar, and the search
 * item routes each query change to the adapter's filter. The fields context, adapter and toolbar
 * are shared between these steps, so loading and toolbar setup must run before any menu callback.
 * onAttach requires the host to implement FragmentListener, while loadCategories casts it to
 * ParentalControlActivitity.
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

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Category;
import app.database.DatabaseHelper;
import app.player.launch.PlayerLauncher;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

public class ParentalControlVODCatFragment extends Fragment {
    /**
     * Dismissed on each search query change and passed to adapter.filter; the null checks cover
     * the case where no dialog has been set.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in loadCategories from getContext(); the menu handlers and dialogs read it afterwards.
     */
    public Context context;

    /**
     * Created from an asset in loadCategories and handed to the adapter for its rows.
     */
    public Typeface typeface;

    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;

    /**
     * Stays -1 until loadCategories runs its count query; only a positive count adds the extra
     * category row.
     */
    public int categoryCount = -1;

    public ParentalControlVODCatFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(StringDecoder.decode("ScKit-a57108621e0c9381baccb3b0658dcd8c", "ScKit-4653b93fc3526271"));
            String mParam2 = getArguments().getString(StringDecoder.decode("ScKit-27eccd893aebb9763d41227ceb5f2750", "ScKit-4653b93fc3526271"));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing the passed menu drops entries added elsewhere, because this fragment's items
        // are inflated into the toolbar instead.
        if (menu != null) {
            menu.clear();
        }

        // The toolbar is only set by setupToolbar(). This relies on onCreateView() having run before the
        // options menu is created.
        toolbar.inflateMenu(R.menu.menu_search);

        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // resolveAttribute returns false when the theme has no actionBarSize, leaving the height
        // at 0.
        if (this.context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, this.context.getResources().getDisplayMetrics());
        }
        // Each ActionMenuView child of the toolbar is centred vertically; the cast relies on
        // toolbar children carrying Toolbar.LayoutParams.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                Toolbar.LayoutParams params = (Toolbar.LayoutParams) toolbar.getChildAt(i).getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        // The menu stays off until setupToolbar() turns it on after loading, so
        // onCreateOptionsMenu never runs before the views are bound and the toolbar is found.
        setHasOptionsMenu(false);

        View root = inflater.inflate(R.layout.fragment_parental_control_vodcat, container, false);
        // Binding must come before loadCategories because that method reads myRecyclerView,
        // emptyView and pbLoader.
        ButterKnife.bind(this, root);
        loadCategories();
        // Runs after loadCategories, which has already set context, so the menu callbacks
        // triggered by enabling the options menu find it in place.
        setupToolbar();

        return root;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    /**
     * Home and settings start an activity, and logout calls PlayerLauncher; all three then return
     * false. Search and the two load items return true, and unknown ids return false. For example,
     * selecting nav_home starts NewDashboardActivity and the method still returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_home:
                intent = new Intent(this.context, NewDashboardActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_settings:
                intent = new Intent(context, SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.action_logout1:
                // Logout runs only when context is set; either way the switch breaks and the
                // method returns false.
                if (this.context != null) {
                    PlayerLauncher.logout(this.context);
                    break;
                }
                break;
            case R.id.action_search:
                    // The search view is configured each time the item is selected: query hint,
                    // expanded rather than iconified, and a fresh query listener.
                    this.searchView = (SearchView) MenuItemCompat.getActionView(item);
                    this.searchView.setQueryHint(getResources().getString(R.string.search_categories));
                    SearchManager searchManager;
                    searchManager = (SearchManager) this.context.getSystemService(StringDecoder.decode("ScKit-233bac978c5a99dae8ace2766d9f9edf", "ScKit-4af05a6072fbe507"));
                    this.searchView.setIconifiedByDefault(false);
                    this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        public boolean onQueryTextSubmit(String query) {
                            // Returning false leaves submit handling to the SearchView's default
                            // behaviour.
                            return false;
                        }

                        // On each keystroke the loader and dialog are hidden and the empty view is
                        // cleared, then adapter.filter may show emptyView again. This only happens
                        // once an adapter exists, which requires a non-empty load.
                        public boolean onQueryTextChange(String query) {
                            if (pbLoader != null) {
                                pbLoader.setVisibility(View.INVISIBLE);
                            }
                            if (progressDialog!= null) {
                                progressDialog.dismiss();
                            }
                            if (emptyView != null && adapter != null) {
                                emptyView.setVisibility(View.GONE);
                                adapter.filter(query, emptyView, progressDialog);
                            }
                            return true;
                        }
                    });
                return true;

            case R.id.menu_load_channels_vod1: {
                // Shows a yes/no confirmation with the question mark icon; the "no" button cancels
                // the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                builder.setIcon(R.drawable.questionmark);
                builder.setPositiveButton(this.context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                        .setNegativeButton(this.context.getResources().getString(R.string.no),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                builder.show();
                return true;
            }
            case R.id.menu_load_tv_guide1: {
                // Builds the same kind of yes/no confirmation as the channel reload item, with
                // "no" cancelling the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                builder.setIcon(R.drawable.questionmark);
                builder.setPositiveButton(this.context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setNegativeButton(this.context.getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                builder.show();
                return true;
            }
        }
        return false;
    }


    /**
     * A marker interface with no methods; onAttach rejects any host context that does not
     * implement it.
     */
    public interface FragmentListener {

    }

    public RecyclerView.LayoutManager layoutManager;
    /**
     * Stays null until loadCategories finds at least one category, which also disables search
     * filtering until then.
     */
    public ParentalControlVODCatAdapter adapter;
    public ParentalControlActivitity activity;
    /**
     * Taken from the host activity's layout in setupToolbar and used by onCreateOptionsMenu.
     */
    public Toolbar toolbar;
    public SearchView searchView;


    /**
     * This reads the context from getContext() and casts it to ParentalControlActivitity. Any other host
     * activity throws a ClassCastException here.
     */
    public final void loadCategories() {

        // Menu handlers and dialogs read this field, so it must be assigned here before the menu
        // is enabled.
        context = getContext();

        new DatabaseHelper(context);

        //Setting up the custom typeface
        typeface = Typeface.createFromAsset(getActivity().getAssets(), StringDecoder.decode("ScKit-d156687cdf1b217411e1fdad8d6c9f45317072160b2c15e0971136a43ea099d0", "ScKit-4af05a6072fbe507"));
        activity = (ParentalControlActivitity) context;
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter content
        // changes.
        myRecyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager((LinearLayoutManager) layoutManager);

        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        ArrayList<Category> categoryList = databaseHelper.getScanEntries();

        String columnName = StringDecoder.decode("ScKit-136b1a3441407086441ea23508b5c86c", "ScKit-4af05a6072fbe507");
        // The count returned here decides whether an extra row is appended to the scanned
        // categories.
        categoryCount = databaseHelper.queryInt(columnName, StringDecoder.decode("ScKit-a9f5b87ecd38e0dd3d4cbadb2ed0f324", "ScKit-4af05a6072fbe507"));


        Category category = new Category();

        // For example, a count of 5 appends a row whose id is columnName and whose name is the
        // "uncategories" string. A count of 0 or the initial -1 appends nothing.
        if(categoryCount != 0){
            if (categoryCount > 0) {
                category.setCategoryId(columnName);
                category.setCategoryName(getResources().getString(R.string.uncategories));
                // Adding at index size() appends, so the extra row always comes last.
                categoryList.add(categoryList.size(), category);
            }

        }


        // Keyed by category id, so a duplicate id keeps the last name seen; HashMap values come
        // out in no fixed order.
        Map<String, String> adultMap = new HashMap<>();

        String[] categoryNameArray;

        if (categoryList != null) {
            for (Category category1 : categoryList) {
                adultMap.put(category1.getCategoryId(), category1.getCategoryName());
            }
        }
        categoryNameArray = adultMap.values().toArray(new String[0]);

        // The loader is hidden whether or not any categories were found.
        if (pbLoader != null) {
            pbLoader.setVisibility(View.INVISIBLE);
        }

        // A non-empty list shows the recycler and builds the adapter; an empty list hides the
        // recycler and shows the "no VOD categories" text. Both branches skip the view changes if
        // the views are null.
        if (categoryList != null && categoryList.size() > 0) {
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter = new ParentalControlVODCatAdapter(categoryList, getContext(), activity, typeface);
                myRecyclerView.setAdapter(adapter);
            }
        } else {
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(getResources().getString(R.string.no_vod_cat_found));
            }
        }
    }

    /**
     * findViewById searches the host activity's layout, not this fragment's root, and returns null
     * if that layout has no R.id.toolbar.
     */
    public final void setupToolbar() {
        setHasOptionsMenu(true);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without FragmentListener makes attachment fail at once with a RuntimeException
        // whose message starts with the host's toString().
        if (context instanceof FragmentListener) {
            FragmentListener listener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + StringDecoder.decode("ScKit-aec5670350a240f65f428ec33d221a750f1212fc90ad8e31ee7baec2404860661b643367602e5b20ac4a1b8740c49e29", "ScKit-95921b9c9976f3a5"));
        }
    }
}
