package com.ixrira.smarters.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrira.smarters.view.adapter.VodAdapter;
import com.ixrira.smarters.view.adapter.VodSubCatAdpaterNew;
import com.rvsmarters.com.R;

import app.database.DatabaseHelper;
import app.model.Category;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * One movie category, opened from the category list or the favourites screen: its sub-categories
 * when it has some, otherwise its movies (All, Favourites and Continue watching included), with a
 * search over what is shown.
 */
public class VodActivityNewFlowSubCategories extends AppCompatActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.my_recycler_view)
    public RecyclerView myRecyclerView;
    @BindView(R.id.tv_noStream)
    public TextView tvNoStream;
    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;
    @BindView(R.id.tv_view_provider)
    public TextView tvViewProvider;
    @BindView(R.id.tv_settings)
    public TextView vodCategoryName;
    @BindView(R.id.rl_sub_cat)
    public RelativeLayout rl_sub_cat;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.iv_back_button)
    public ImageView iv_back_button;

    public Context context;
    public DatabaseHelper database;
    public String categoryId = "";
    public String categoryName = "";
    public VodSubCatAdpaterNew subCategoryAdapter;
    public VodAdapter vodAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        database = new DatabaseHelper(context);
        Intent intent = getIntent();
        String id = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-f3d31646b724b05225d73aa6c5f71fbf", "ScKit-8e03761729c2104e"));
        String name = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-2ab6c41c75c88acab5801f3ab396f9eb", "ScKit-8e03761729c2104e"));
        categoryId = id != null ? id : "";
        categoryName = name != null ? name : "";
        setContentView(R.layout.activity_vod_new_flow_subcategories);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        appbarToolbar.setBackground(getResources().getDrawable(R.drawable.black_background));
        vodCategoryName.setText(categoryName);
        vodCategoryName.setSelected(true);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myRecyclerView.setLayoutManager(new GridLayoutManager(this, PlayerLauncher.getScreenColumns(context) + 1));
        ArrayList<Category> subCategories = database.loadEntries(categoryId);
        if (subCategories.size() > 0) {
            myRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            subCategoryAdapter = new VodSubCatAdpaterNew(subCategories, context, database);
            myRecyclerView.setAdapter(subCategoryAdapter);
            pbLoader.setVisibility(View.GONE);
        } else {
            loadMovies();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);
        // Favourites and continue watching change on the screens opened from here.
        if (vodAdapter != null) {
            loadMovies();
        }
    }

    /** Shows the category's movies, or the no-stream message when it has none. */
    public final void loadMovies() {
        ArrayList<LiveStream> movies = VodAllDataSingleActivity.loadMovies(context, categoryId);
        pbLoader.setVisibility(View.GONE);
        vodAdapter = new VodAdapter(movies, context, true);
        myRecyclerView.setAdapter(vodAdapter);
        tvNoStream.setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        toolbar.inflateMenu(R.menu.menu_search);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        toolbar.hideOverflowMenu();
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            startActivity(new Intent(this, NewDashboardActivity.class));
            finish();
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.action_logout1) {
            new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setTitle(getResources().getString(R.string.logout_title))
                    .setMessage(getResources().getString(R.string.logout_message))
                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PlayerLauncher.logout(context);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else if (id == R.id.action_search) {
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
            if (searchView != null) {
                searchView.setQueryHint(getResources().getString(subCategoryAdapter != null ? R.string.search_sub_cat : R.string.search_vod));
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        tvNoRecordFound.setVisibility(View.GONE);
                        if (subCategoryAdapter != null) {
                            subCategoryAdapter.search(newText, tvNoRecordFound);
                        } else if (vodAdapter != null && tvNoStream.getVisibility() != View.VISIBLE) {
                            vodAdapter.filter(newText, tvNoRecordFound);
                        }
                        return false;
                    }
                });
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
}
