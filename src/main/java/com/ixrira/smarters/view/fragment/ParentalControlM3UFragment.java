/*
 * Shows the category list from the local database in a RecyclerView and filters it through the
 * toolbar's search action. onCreateView binds the views with ButterKnife, fills the list and
 * adapter in loadCategories, then calls initToolbar to take the host's toolbar and turn on the
 * options menu. onCreateOptionsMenu inflates the search menu into that toolbar, so it depends on
 * initToolbar having run. The host must implement FragmentCallback, checked in onAttach, and be a
 * ParentalControlActivitity, cast in loadCategories. The shared context field is set during
 * loading and read by every menu handler.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.activity.ParentalControlActivitity;
import com.ixrira.smarters.view.activity.SettingsActivity;
import com.ixrira.smarters.view.adapter.ParentalControlVODCatAdapter;
import com.rvsmarters.com.R;

import app.model.Category;
import app.database.DatabaseHelper;
import app.player.launch.PlayerLauncher;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

public class ParentalControlM3UFragment extends Fragment {

    /**
     * Set in loadCategories rather than onAttach, so the menu handlers that read it only work
     * after onCreateView has run.
     */
    public Context context;

    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;

    public RecyclerView.LayoutManager layoutManager;
    public Typeface typeface;
    public Toolbar toolbar;
    /**
     * Stays -1 until loadCategories replaces it with the database count.
     */
    public int categoryCount = -1;
    public ParentalControlVODCatAdapter vodCatAdapter;
    public ParentalControlActivitity activity;
    public ProgressDialog progressDialog;
    public SearchView searchView;

    // Accessors used by the search listener.
    public static ProgressDialog getProgressDialog(ParentalControlM3UFragment fragment) {
        return fragment.progressDialog;
    }

    public static ParentalControlVODCatAdapter getVodCatAdapter(ParentalControlM3UFragment fragment) {
        return fragment.vodCatAdapter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Arguments are optional; with no bundle nothing is read.
        if (getArguments() != null) {
            String title = getArguments().getString(StringDecoder.StringDecryptor("ScKit-cde67a9139f55626c6271b818087ecf7", "ScKit-cbac82b983e40860"));
            String category_id = getArguments().getString(StringDecoder.StringDecryptor("ScKit-e70efbc88acb087bfaf7f44d535d7e19", "ScKit-cbac82b983e40860"));
        }

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu passed in is cleared, and the search menu goes straight into the toolbar found
        // by initToolbar. The toolbar must not be null here, which holds once menu creation
        // follows initToolbar.
        if (menu != null) {
            menu.clear();
        }
        toolbar.inflateMenu(R.menu.menu_search);

        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            int results = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }

        // Each ActionMenuView child of the toolbar is centred vertically so the action icons line
        // up within the bar's height; its layout params are cast to Toolbar.LayoutParams.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                androidx.appcompat.widget.Toolbar.LayoutParams params = (androidx.appcompat.widget.Toolbar.LayoutParams) child.getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The menu stays off until initToolbar has looked up the toolbar and switches it on.
        setHasOptionsMenu(false);
        View rootView = inflater.inflate(R.layout.fragment_parental_control_vodcat, container, false);
        ButterKnife.bind(this, rootView);

        // Must follow ButterKnife.bind, because loadCategories uses myRecyclerView without a null
        // check.
        loadCategories();

        initToolbar();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without FragmentCallback fails with a RuntimeException whose message
        // begins with the host's toString().
        if (!(context instanceof FragmentCallback)) {

            throw new RuntimeException(context.toString() + StringDecoder.StringDecryptor("ScKit-c6862511cda5c4a44d807d9484711f40c533fb5cd8a43c3a99930db6c0ac6c2875b6de9726d701ea4a1fa29b1fa1a859", "ScKit-cbac82b983e40860"));
        }
        final FragmentCallback callback = (FragmentCallback) context;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Logout, home and settings break out of the switch and reach the final return false, so
        // those events are not marked as consumed.
        switch (item.getItemId()) {
            case R.id.action_logout1:
                if (context != null) {
                    PlayerLauncher.logout(context);
                }
                break;

            // Home and settings each start their own activity and then leave the switch.
            case R.id.nav_home:
                startActivity(new Intent(context, NewDashboardActivity.class));
                break;

            case R.id.nav_settings:
                startActivity(new Intent(context, SettingsActivity.class));
                break;

            case R.id.action_search:

                // The search field comes from the menu item's action view, and disabling
                // iconified-by-default shows it expanded at once.
                searchView = (SearchView) MenuItemCompat.getActionView(item);

                searchView.setQueryHint(getResources().getString(R.string.search_categories));

                SearchManager searchManager = (SearchManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-1dd29ffbfd10fd54fb449a031b8b0436", "ScKit-cbac82b983e40860"));

                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    public boolean onQueryTextSubmit(String query) {

                        // Returning false on submit leaves submit handling to SearchView's default
                        // behaviour.
                        return false;
                    }

                    // On every change the loader is hidden, the progress dialog dismissed and the
                    // empty view hidden before the adapter filters. Filtering only happens when
                    // both the empty view and the adapter exist; the adapter is null when no
                    // categories were loaded, so typing then changes nothing in the list.
                    public boolean onQueryTextChange(String query) {
                        if (pbLoader != null) {
                            pbLoader.setVisibility(View.INVISIBLE);
                        }
                        if (getProgressDialog(ParentalControlM3UFragment.this) != null) {
                            getProgressDialog(ParentalControlM3UFragment.this).dismiss();
                        }
                        if (emptyView != null && getVodCatAdapter(ParentalControlM3UFragment.this) != null) {
                            emptyView.setVisibility(View.GONE);
                            // The empty view and the dialog are handed to the adapter together
                            // with the query, so the filter can use them.
                            getVodCatAdapter(ParentalControlM3UFragment.this).filter(query, emptyView, getProgressDialog(ParentalControlM3UFragment.this));
                        }
                        return true;
                    }
                });

                // Returning true marks the search item as handled.
                return true;

            // Builds a yes/no confirmation with the question-mark icon; No cancels the dialog.
            case R.id.menu_load_channels_vod1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setIcon(R.drawable.questionmark);
                builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                    }
                });
                builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
            return true;

            // Same yes/no confirmation as the channels item; No cancels it.
            case R.id.menu_load_tv_guide1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setIcon(R.drawable.questionmark);
                builder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                    }
                });
                builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
                return true;
            }
        }
        // Reached by ids not handled above and by the cases that break.
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
    }

    public interface FragmentCallback {
    }

    /**
     * Reads categories from DatabaseHelper, may append an uncategorised entry, and then shows
     * either the adapter-backed list or the empty message. It uses the bound views, so it must run
     * after binding.
     */
    public final void loadCategories() {

        context = getContext();
        DatabaseHelper db = new DatabaseHelper(context);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), StringDecoder.StringDecryptor("ScKit-031cd49e73ac73a4e0489d505a576377a3b821b67896bbaad83a1857ef5ebc5d", "ScKit-cbac82b983e40860"));
        // The host must be a ParentalControlActivitity, otherwise this cast throws
        // ClassCastException.
        activity = (ParentalControlActivitity) context;

        myRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(layoutManager);
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        ArrayList<Category> categories = databaseHelper.loadItems();
        // A positive count appends one extra entry named by the uncategories string at the end;
        // for example, 5 loaded items and a count of 3 give a list of 6. A count of zero or below
        // adds nothing.
        categoryCount = databaseHelper.queryCount(Boolean.FALSE);
        Category category = new Category();
        if (categoryCount != 0 && categoryCount > 0) {
            category.setCategoryId("");
            category.setCategoryName(getResources().getString(R.string.uncategories));
            categories.add(categories.size(), category);
        }
        // The map is keyed by category id, so entries that share an id keep only the last name,
        // and the array built from it can be shorter than the list. HashMap value order is not
        // defined.
        Map<String, String> map = new HashMap<String, String>();
        if (categories != null) {
            for (Category category1 : categories) {
                map.put(category1.getCategoryId(), category1.getCategoryName());
            }
        }
        String[] uncategories = map.values().toArray(new String[0]);

        if (pbLoader != null) {
            pbLoader.setVisibility(View.INVISIBLE);
        }

        // The adapter is created only when the list is non-empty and both views are bound.
        // Otherwise vodCatAdapter stays null, which also turns off search filtering.
        if (categories != null && categories.size() > 0) {
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                vodCatAdapter = new ParentalControlVODCatAdapter(categories, getContext(), activity, typeface);
                myRecyclerView.setAdapter(vodCatAdapter);
            }
        } else {
            if (myRecyclerView != null && emptyView != null) {
                myRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(getResources().getString(R.string.no_cat_found));
            }
        }
    }

    /**
     * Turns the menu on before reading the toolbar; the menu callback comes afterwards, so
     * onCreateOptionsMenu sees the assigned field.
     */
    public final void initToolbar() {
        setHasOptionsMenu(true);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    }


}
