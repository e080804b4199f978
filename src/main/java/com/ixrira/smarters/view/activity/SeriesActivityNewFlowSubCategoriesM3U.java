/*
 * Shows the series content of one category, passed in through intent extras, either as a list of
 * streams or as a grid of subcategories. onCreate picks the mode. Two category types, or a type
 * with no stored subcategory entries, bind the stream layout, and a one-second delayed task then
 * applies the saved grid or linear choice. That choice rebuilds the RecyclerView and calls
 * loadContent, which queries the database, drops hidden categories and hands the result to
 * SeriesAdapterM3U. Any other type shows its subcategories through VodSubCatAdpaterNew and sets
 * showingCategories, which later decides which menu is inflated and which adapter the search box
 * drives. The stream lists, the hidden-category IDs and a single popupWindow reference are
 * instance fields shared by the loaders, the popups and the menu handlers.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.adapter.SeriesAdapterM3U;
import com.ixrira.smarters.view.adapter.VodAdapterNewFlow;
import com.ixrira.smarters.view.adapter.VodSubCatAdpaterNew;
import com.google.android.material.appbar.AppBarLayout;
import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.model.Category;
import app.iptv.core.data.DataManager;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.database.ChannelDbHelper;
import app.database.DatabaseHelper;
import app.database.FavoriteDraft;
import app.database.PrefsStore;
import app.prefs2.PlayerPreferences;

import java.util.ArrayList;

import app.strings.StringDecoder;

public class SeriesActivityNewFlowSubCategoriesM3U extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so every instance of this screen shares one progress bar reference; onResume and
     * onBackPressed hand it to flowAdapter.
     */
    public static ProgressBar sharedProgressBar;
    /**
     * Shared by the delete, delete-all and sort popups; each new popup replaces this reference, so
     * a dismiss handler always closes whichever popup was created last.
     */
    public PopupWindow popupWindow;
    public SearchView searchView;
    public Context context;
    /**
     * Rebuilt by loadContent and loadFavourites whenever streams are found; the delete popups and
     * the episode search read whatever instance is current.
     */
    public SeriesAdapterM3U seriesAdapter;
    /**
     * Set only by setupCategoryAdapter; the subcategory search box filters through it.
     */
    public VodSubCatAdpaterNew categoryAdapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * Static result of dbHelper.loadEntries(categoryType) taken in onCreate; an empty list selects
     * the stream layout, anything else (including null) selects the subcategory grid.
     */
    public static ArrayList<Category> cachedCategories = new ArrayList<>();
    /**
     * Re-queried by the grid and linear menu handlers to check whether the current type has
     * subcategories before changing the layout.
     */
    public static ArrayList<Category> pendingCategories = new ArrayList<>();

    @BindView(R.id.rl_sub_cat)
    public RelativeLayout rl_sub_cat;
    @BindView(R.id.app_bar_toolbar)
    public AppBarLayout appbarToolbar;
    @BindView(R.id.myRecyclerView)
    public RecyclerView myRecyclerView;
    @BindView(R.id.vod_Category_Name)
    public TextView vodCategoryName;
    @BindView(R.id.iv_header_icon)
    public ImageView logo;
    @BindView(R.id.pb_loader)
    public ProgressBar pbLoader;
    @BindView(R.id.tv_message)
    public TextView tvNoStream;
    @BindView(R.id.tv_viewprovider)
    public TextView tvViewProvider;
    @BindView(R.id.tv_no_record_found)
    public TextView tvNoRecordFound;
    /**
     * Posts the one-second delayed loading task in onCreate; every branch clears pending callbacks
     * first, so only one such task is ever queued.
     */
    public Handler uiHandler;
    public ProgressDialog progressDialog;
    public DatabaseHelper dbHelper;
    public ChannelDbHelper channelDb;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Session store checked in onResume to decide whether the user must log in again.
     */
    public SharedPreferences sessionPrefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Assigned only in applyLayoutPreference, so the grid and linear menu handlers that write
     * through it need that method to have run first.
     */
    public SharedPreferences.Editor viewPrefsEditor;
    public SharedPreferences prefs;
    public SharedPreferences viewPrefs;
    public VodAdapterNewFlow flowAdapter;
    public Menu optionsMenu;
    /**
     * Records read by loadHiddenCategories; it reassigns this list on each call.
     */
    public ArrayList<FavoriteDraft> favoriteDrafts;
    /**
     * Output list of filterStreams, which appends to it; callers reset it to a new list before
     * each filtering pass so older results are not mixed in.
     */
    public  ArrayList<LiveStream> visibleStreams;
    public  ArrayList<LiveStream> filteredStreams;
    /**
     * The list handed to the channel-branch adapter; both delete popups clear it in place and then
     * notify the adapter.
     */
    public  ArrayList<LiveStream> displayStreams;
    public  ArrayList<LiveFavourite> visibleFavourites;
    /**
     * Category IDs whose streams and favourites are kept off screen; loadHiddenCategories appends
     * to this list without clearing it, so repeat calls can hold duplicates, which do not change
     * filtering because only membership is tested.
     */
    public ArrayList<String> hiddenCategoryIds = new ArrayList<>();
    /**
     * Taken from the intent extras in onCreate and compared against decoded type keys in onCreate,
     * loadContent, the menu and the layout handlers to pick a branch.
     */
    public String categoryType = "";
    public String categoryName = "";
    @BindView(R.id.toolbar)
    public androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Filled by loadFavourites from the favourite records; it is cleared at the start of every
     * call, so it always holds one pass only.
     */
    public ArrayList<LiveStream> streamList = new ArrayList<>();
    /**
     * True only when onCreate chose the subcategory grid; onCreateOptionsMenu and the search
     * handler branch on it.
     */
    public boolean showingCategories = false;
    /**
     * Has no body; the loaders call it after each fetch and onResume calls it for a logged-in
     * session, so code added here runs at all of those points.
     */
    public void refreshView() {
    }
    public void showLoader() {
        if (pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Routes the MENU key straight to onKeyDown and onKeyUp so it never goes through the default
     * dispatch; every other key keeps the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        // Handle the MENU key
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isKeyDown) {
                // Trigger onKeyDown for KEYCODE_MENU
                return onKeyDown(keyCode, event);
            } else {
                // Trigger onKeyUp for KEYCODE_MENU
                return onKeyUp(keyCode, event);
            }
        }
        // Continue to normal key handling for other keys
        return super.dispatchKeyEvent(event);
    }
    /**
     * Clears the translucent status flag and, from Lollipop on, draws the system bar background in
     * colorPrimaryDark; each step is gated on the API level that introduced it.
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
     * Full-screen confirm popup for deleting one entry by id. Confirming deletes the row, then
     * rebuilds displayStreams from a fresh channel query, filtered by hidden categories when rows
     * exist for the current user ID. It relies on displayStreams having been created by
     * loadContent. The rebuild and the closing dismiss run only when seriesAdapter exists, and any
     * exception is swallowed, so a failure simply leaves the popup in its current state.
     */
    public void showDeleteChannelPopup(final int id, String movie, Context context, final ChannelDbHelper dba) {
        try {
            RelativeLayout relativeLayout = findViewById(R.id.rl_password_verification);
            // The system service name comes from StringDecoder, and the result is cast to
            // LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.StringDecryptor("ScKit-5f2bfa842ccdf757b876cebcd2a7fef8", "ScKit-f1f2326c6aa9472e"));
            View layout = inflater.inflate(R.layout.delete_recording_popup, relativeLayout, false);
            popupWindow = new PopupWindow(this);
            popupWindow.setContentView(layout);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            // MATCH_PARENT in both directions with focus on makes the popup cover the screen and
            // take key input, so a remote can reach its buttons.
            popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
            TextView tv_delete_recording = layout.findViewById(R.id.tv_delete_recording);
            tv_delete_recording.setText(getResources().getString(R.string.delete_this_recent_movies));
            final Button bt_start = layout.findViewById(R.id.bt_start_recording);
            Button bt_close = layout.findViewById(R.id.bt_close);
            if (bt_start != null) {
                bt_start.setOnFocusChangeListener(new PlayerLauncher.FocusEffectListener(bt_start, this));
            }
            if (bt_close != null) {
                bt_close.setOnFocusChangeListener(new PlayerLauncher.FocusEffectListener(bt_close, this));
            }
            bt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            if (bt_start != null) {
                bt_start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dba != null) {
                            // The row is removed by the passed id together with a decoded type
                            // key; the query below uses the same key, so the refreshed list no
                            // longer includes it.
                            dba.deleteByTypeAndKey(id, StringDecoder.StringDecryptor("ScKit-2e4f349e2972dac9df349391f1b62475", "ScKit-d07d89a960376b9c"));
                        }
                        Toast.makeText(context, getResources().getString(R.string.movie_deleted_successfully), Toast.LENGTH_SHORT).show();
                        if (seriesAdapter != null) {
                            // The three lists are reset before filtering because filterStreams
                            // appends to visibleStreams; without the reset, streams from the
                            // previous load would reappear.
                            favoriteDrafts = new ArrayList<>();
                            visibleStreams = new ArrayList<>();
                            filteredStreams = new ArrayList<>();
                            ArrayList<LiveStream> streamList = dba.queryChannels(StringDecoder.StringDecryptor("ScKit-2e4f349e2972dac9df349391f1b62475", "ScKit-d07d89a960376b9c"), PrefsStore.readIntPrefD(context), StringDecoder.StringDecryptor("ScKit-4f2cbab9c2b7b53943c4d1103ec49fe0", "ScKit-c4a7eb2fca465923"));

                            // Filtering only happens when countRows reports rows for the current
                            // user ID; with zero rows the raw query result is shown unfiltered.
                            if (dbHelper.countRows(PrefsStore.readIntPrefD(context)) > 0 && streamList != null) {
                                // Retrieve hidden categories
                                hiddenCategoryIds = loadHiddenCategories();

                                if (hiddenCategoryIds != null) {
                                    filteredStreams = filterStreams(streamList, hiddenCategoryIds);

                                }
                                // displayStreams is cleared and refilled in place rather than
                                // replaced, and the adapter is notified after each added item.
                                displayStreams.clear();
                                if (filteredStreams != null) {
                                    for (int i = 0; i < filteredStreams.size(); i++) {
                                        displayStreams.add(filteredStreams.get(i));
                                        seriesAdapter.notifyDataChanged();
                                    }
                                }
                            } else {
                                displayStreams.clear();
                                // An empty refreshed result shows the no-record message while
                                // still notifying the adapter so the removed row disappears.
                                if (!streamList.isEmpty()) {
                                    for (int i = 0; i < streamList.size(); i++) {
                                        displayStreams.add(streamList.get(i));
                                        seriesAdapter.notifyDataChanged();
                                    }
                                } else {
                                    tvNoRecordFound.setVisibility(View.VISIBLE);
                                    seriesAdapter.notifyDataChanged();
                                }
                            }
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the favourites list. It reads the favourite records, drops those in hidden
     * categories, then resolves each one to a stream through loadItems(categoryId, streamId),
     * keeping the first match and skipping records with none. Found streams get a new adapter that
     * is also stored in DataManager; with none, the old adapter stays attached and a no-favourites
     * message is shown.
     */
    public void loadFavourites() {
        ArrayList<LiveFavourite> livefav = new ArrayList<>();
        streamList.clear();
        if (myRecyclerView != null) {
            // The current adapter is attached first so the list has an adapter even before the
            // lookups finish.
            myRecyclerView.setAdapter(seriesAdapter);
        }
        if (context != null) {
            livefav = dbHelper.queryRecords2(StringDecoder.StringDecryptor("ScKit-671be8300071f6b6b2846f23bdddcffe", "ScKit-1722d0cd876f74d3"));
            // Reloads the hidden IDs only when the field is non-null; it starts as an empty list,
            // so this normally runs.
            if (hiddenCategoryIds != null) {
                hiddenCategoryIds = loadHiddenCategories();
            }
            // Filtering runs only when both the hidden list and the favourites are non-empty;
            // otherwise the records are used unchanged, for example three favourites and no hidden
            // IDs yield all three.
            ArrayList<LiveFavourite> filteredFavourites = (hiddenCategoryIds != null && hiddenCategoryIds.size() > 0 && livefav != null && livefav.size() > 0)
                    ? filterFavourites(livefav, hiddenCategoryIds)
                    : livefav;
            for (LiveFavourite s : filteredFavourites) {
                LiveStream stream = null;
                // loadItems can return several rows for one category and stream pair; only the
                // first is kept, and a missing match skips the favourite.
                ArrayList<LiveStream> temstr = dbHelper.loadItems(s.getCategoryId(), s.getStreamId());
                if (temstr != null && temstr.size() > 0) {
                    stream = temstr.get(0);
                }
                if (stream != null) {
                    streamList.add(stream);
                }
            }
            refreshView();
                if (myRecyclerView != null) {
                    if (streamList != null && streamList.size() != 0) {
                        // A fresh adapter replaces the old one on each successful load, and
                        // DataManager receives the same list so other screens can read the items.
                        seriesAdapter = new SeriesAdapterM3U(streamList, context, true, categoryName);
                        DataManager.getInstance().setItems(streamList); // Save items to the DataManager
                        myRecyclerView.setAdapter(seriesAdapter);
                        PlayerLauncher.showLongToast(context, getResources().getString(R.string.use_long_press));
                        tvNoStream.setVisibility(View.INVISIBLE);
                    }
                }
                if (tvNoStream != null) {
                    // With no favourites found, the loader is hidden and the message is made
                    // visible; the earlier adapter, which may be null, stays attached.
                    if (streamList != null && streamList.size() == 0) {
                        if (myRecyclerView != null) {
                            myRecyclerView.setAdapter(seriesAdapter);
                        }
                        if (pbLoader != null) {
                            pbLoader.setVisibility(View.GONE);
                        }
                        tvNoStream.setText(getResources().getString(R.string.no_fav_found));
                        tvNoStream.setVisibility(View.VISIBLE);
                    }
                }
            }

    }
    /**
     * Collects the category IDs to hide. It reads the note records for the user ID stored in
     * PrefsStore, keeps the category ID of each record whose type equals a decoded key, appends
     * them to hiddenCategoryIds and returns that same list, so the field and the return value are
     * one object.
     */
    public final ArrayList<String> loadHiddenCategories() {
        favoriteDrafts = dbHelper.getNoteRecords(PrefsStore.readIntPrefD(context));
        if (favoriteDrafts != null) {
            for (FavoriteDraft record : favoriteDrafts) {
                if (record.getType().equals(StringDecoder.StringDecryptor("ScKit-d68e452fd3be3d59d19c6d3354a6638a", "ScKit-1722d0cd876f74d3"))) {
                    hiddenCategoryIds.add(record.getCategoryId());
                }
            }
        }
        return hiddenCategoryIds;
    }

    /**
     * Keeps every stream whose category ID is not in the hidden list, by scanning the hidden IDs
     * for each stream; for categories A, B and C with B hidden, only the A and C streams are
     * added. Results are appended to the visibleStreams field and that field is returned, so
     * callers must reset it first.
     */
    public final ArrayList<LiveStream> filterStreams(ArrayList<LiveStream> allStreams, ArrayList<String> hiddenCategories) {
        for (LiveStream stream : allStreams) {
            boolean isHidden = false;
            for (String hiddenCategory : hiddenCategories) {
                if (stream.getCategoryId().equals(hiddenCategory)) {
                    isHidden = true;
                    break;
                }
            }
            if (!isHidden) {
                visibleStreams.add(stream);
                String category_id = stream.getCategoryId();

            }
        }
        return visibleStreams;
    }

    /**
     * Returns a new list of favourites outside the hidden categories, or null when the input is
     * null. Favourites are added only inside the hiddenCategories null check, so a null hidden
     * list yields an empty result; for favourites in A and B with A hidden, only the B favourite
     * is returned.
     */
    public final ArrayList<LiveFavourite> filterFavourites(ArrayList<LiveFavourite> allFavourites, ArrayList<String> hiddenCategories) {
        visibleFavourites = new ArrayList<>();
        if (allFavourites != null) {
            for (LiveFavourite favourite : allFavourites) {
                boolean isHidden = false;
                if (hiddenCategories != null) {
                    for (String hiddenCategory : hiddenCategories) {
                        if (favourite.getCategoryId().equals(hiddenCategory)) {
                            isHidden = true;
                            break;
                        }
                    }

                    if (!isHidden) {
                        visibleFavourites.add(favourite);
                    }
                }
            }

            return visibleFavourites;
        }
        return null;
    }
    /**
     * Hands the shared progress bar back to flowAdapter and re-enables list clicks before
     * finishing; the transition override comes after super so it applies to this screen's exit.
     */
    @Override
    public void onBackPressed() {
        if (flowAdapter != null && sharedProgressBar != null) {
            flowAdapter.setProgressBar(sharedProgressBar);
        }

        if (myRecyclerView != null) {
            myRecyclerView.setClickable(true);
        }

        super.onBackPressed();

        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    /**
     * Only the header title is handled, and it opens the dashboard on top of this screen without
     * finishing it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_header_title) {
            Intent intent = new Intent(SeriesActivityNewFlowSubCategoriesM3U.this, NewDashboardActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Focus handler for the sort options that grows the focused view to 1.15 times its size and
     * shrinks it back to 1.0 when focus leaves, each through 150 ms animators on the target view.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {
        public final View target;

        public FocusScaleListener(View target) {
            this.target = target;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Normal scale values for focused and unfocused states
            float focusedScale = 1.15f;
            float unfocusedScale = 1.0f; // Default size when unfocused

            if (hasFocus) {
                // Focused state: Scale the view to the defined focused scale
                animateScaleX(focusedScale); // Focused scale X
                animateScaleY(focusedScale); // Focused scale Y
            } else if (!hasFocus) {
                // Unfocused state: Scale the view back to its original size
                animateScaleX(unfocusedScale); // Reset to default scale X
                animateScaleY(unfocusedScale); // Reset to default scale Y
                animateFocus(hasFocus);
            }
        }

        /**
         * Animates only when b is true, so scaleValue is 0.6f whenever the animator is built; the
         * animated property name comes from StringDecoder.
         */
        public final void animateFocus(boolean b) {
            // Only animates while focused
            if (b) {
                float scaleValue = b ? 0.6f : 0.5f;

                ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-8a9fffabb919528c23a665c9177b4b33", "ScKit-7f6749733bd3fcae"), scaleValue);
                scaleAnimator.setDuration(150); // Set duration to 150ms

                // Start the animation
                scaleAnimator.start();
            }
        }

        /**
         * Animates the property named by the decoded string on the target toward v over 150 ms,
         * starting from its current value.
         */
        public final void animateScaleX(float v) {
            ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-ecd5a3160e83010ae237e4db25547eba", "ScKit-7f6749733bd3fcae"), v);
            scaleAnimator.setDuration(150); // Set duration to 150ms

            // Start the animation
            scaleAnimator.start();
        }

        /**
         * Same as animateScaleX but for a second decoded property name, so both axes move together
         * when both are called.
         */
        public final void animateScaleY(float v) {
            ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-4c060520e5ac388ca4224474228bce54", "ScKit-7f6749733bd3fcae"), v);
            scaleAnimator.setDuration(150); // Set duration to 150ms

            // Start the animation
            scaleAnimator.start();
        }
    }
    /**
     * Sets up the screen in a fixed order: window flags and a stored default, the intent extras,
     * the database helpers, then one of three content layouts with a delayed loader, and finally
     * toolbar, status bar and title. The toolbar and the bound views are looked up after
     * setContentView, so that call has to stay before them in every branch.
     */
    @Override
    @SuppressLint("ApplySharedPref")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Make the activity full-screen
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The preferences file name and the key read inside it are produced by the same decoded
        // string.
        prefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-8a6e25898675eadc84c2f0d4009a5001", "ScKit-b4a03021e5c239ce"), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        String versionName = prefs.getString(StringDecoder.StringDecryptor("ScKit-8a6e25898675eadc84c2f0d4009a5001", "ScKit-b4a03021e5c239ce"), "");
        String val = StringDecoder.StringDecryptor("ScKit-4778fcd357d4e0f754fc7535a046c7a1", "ScKit-b4a03021e5c239ce");

        // On first run the stored value is empty, so val is written and committed synchronously;
        // commit rather than apply is why ApplySharedPref is suppressed. val is also one of the
        // category types tested below.
        if (versionName.equals("")) {
            prefsEditor.putString(StringDecoder.StringDecryptor("ScKit-8a6e25898675eadc84c2f0d4009a5001", "ScKit-b4a03021e5c239ce"), val);
            prefsEditor.commit();

        }
        Intent intent = getIntent();
        if (intent != null) {
            categoryType = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-8c8663490d7234e69139c7bfdf9008fb", "ScKit-b4a03021e5c239ce"));
            categoryName = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-64c68c5509e7a030585a7fa83769d7ff", "ScKit-b4a03021e5c239ce"));
        }
        context = SeriesActivityNewFlowSubCategoriesM3U.this;
        flowAdapter = new VodAdapterNewFlow();
        dbHelper = new DatabaseHelper(context);
        uiHandler = new Handler();
        channelDb = new ChannelDbHelper(context);
        // Choose layout based on category type
        if (categoryType.equals(StringDecoder.StringDecryptor("ScKit-8bd825591aaec11d52e4e405ff9c7d59", "ScKit-b4a03021e5c239ce"))) {
                setContentView(R.layout.activity_vod_layout);
                ButterKnife.bind(this);
                // Pending tasks are removed before posting, and the work waits one second; the
                // delayed task applies the saved layout and then hides the loader.
                uiHandler.removeCallbacksAndMessages(null);
                if (pbLoader != null) {
                    pbLoader.setVisibility(View.VISIBLE);
                }
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyLayoutPreference();
                        if (pbLoader != null) {
                            pbLoader.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
        } else if (categoryType.equals(val)) {
                setContentView(R.layout.activity_vod_layout);
                ButterKnife.bind(this);
                showLoader();
                uiHandler.removeCallbacksAndMessages(null);
                if (pbLoader != null) {
                    pbLoader.setVisibility(View.VISIBLE);
                }
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyLayoutPreference();
                        if (pbLoader != null) {
                            pbLoader.setVisibility(View.GONE);
                        }

                    }
                }, 1000);
        } else {
                cachedCategories = dbHelper.loadEntries(categoryType);
                // Only a non-null empty list leads to the stream layout; a null result falls to
                // the subcategory branch.
                if (cachedCategories != null && cachedCategories.size() == 0) {
                    setContentView(R.layout.activity_vod_layout);
                    ButterKnife.bind(this);
                    showLoader();
                    uiHandler.removeCallbacksAndMessages(null);
                    if (pbLoader != null) {
                        pbLoader.setVisibility(View.VISIBLE);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyLayoutPreference();
                            if (pbLoader != null) {
                                pbLoader.setVisibility(View.GONE);
                            }
                        }
                    }, 1000);
                } else {
                    setContentView(R.layout.activity_vod_new_flow_subcategories);
                    ButterKnife.bind(this);
                    showLoader();
                    // Set before the menu is created, so onCreateOptionsMenu inflates the plain
                    // search menu for this mode.
                    showingCategories = true;
                    uiHandler.removeCallbacksAndMessages(null);
                    if (pbLoader != null) {
                        pbLoader.setVisibility(View.VISIBLE);
                    }

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Passes the static category list loaded above to the grid adapter
                            // after the one-second delay.
                            showCategories(cachedCategories);
                            if (pbLoader != null) {
                                pbLoader.setVisibility(View.GONE);
                            }
                        }
                    }, 1000);
                }
        }

        // Smooth transition
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        // Setup toolbar background and status bar
        if (appbarToolbar != null) {
            appbarToolbar.setBackground(getResources().getDrawable(R.drawable.black_background));
        }

        setupStatusBar();
        // The toolbar found here replaces the action bar, and onCreateOptionsMenu later inflates
        // its menus into the same view.
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));

        context = SeriesActivityNewFlowSubCategoriesM3U.this;
        // The title is set only for a non-empty name, and setSelected lets a long title marquee.
        if (!categoryName.isEmpty()) {
            vodCategoryName.setText(categoryName);
        }
        vodCategoryName.setSelected(true);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(context);
            }
        });
    }

    /**
     * In stream mode it inflates the search-text-icon menu and, when the channel store has rows
     * for the current user ID and the type matches a decoded key, reveals delete-all in the
     * submenu of the item at index 2. Subcategory mode inflates only the search menu. The menu is
     * kept in optionsMenu for the MENU key and the delete-all popup.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!showingCategories) {
            toolbar.inflateMenu(R.menu.menu_search_text_icon);
            int id = PrefsStore.readIntPrefD(context);
            if (channelDb.readCount(id) > 0) {
                if (categoryType.equals(StringDecoder.StringDecryptor("ScKit-1fc66534c640736db448abb7faaf009d", "ScKit-a0595ebc6ed61838"))) {
                    menu
                            .getItem(2)
                            .getSubMenu()
                            .findItem(R.id.nav_delete_all)
                            .setVisible(true);
                }
            }
        } else {
            toolbar.inflateMenu(R.menu.menu_search);
        }
        optionsMenu = menu;
        MenuItem menuItemSort = menu
                .getItem(2)
                .getSubMenu()
                .findItem(R.id.empty);
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // Resolves the theme's actionBarSize attribute and converts it to pixels for the current
        // display; it stays 0 when the attribute is missing.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    getResources().getDisplayMetrics()
            );
        }
        // Centers the toolbar's ActionMenuView vertically by editing its layout params in place.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ((androidx.appcompat.widget.Toolbar.LayoutParams) toolbar
                        .getChildAt(i)
                        .getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
            }
        }
        return true;
    }
    /**
     * MENU performs the action of the R.id.empty item held in optionsMenu; it returns true even
     * when the menu is not ready yet, so the key is always consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Handle MENU button press
            Menu menu = optionsMenu;
            if (menu != null) {
                menu.performIdentifierAction(R.id.empty, 0);
            }
            return true;
        }
        // For other keys, use the default behavior
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Checks the selected item against each id in a series of separate ifs; only the search branch
     * returns early, and every other path falls through to super. The overflow menu is closed
     * first so a chosen action is not left under an open menu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        toolbar.hideOverflowMenu();
        int id = item.getItemId();
        // Home opens the dashboard and finishes this screen, unlike settings, which stays on the
        // back stack.
        if (id == R.id.nav_home) {
            Intent intent = new Intent(SeriesActivityNewFlowSubCategoriesM3U.this, NewDashboardActivity.class);
            startActivity(intent);
            finish();
        }

        if (id == R.id.nav_settings) {
            Intent intent = new Intent(SeriesActivityNewFlowSubCategoriesM3U.this, SettingsActivity.class);
            startActivity(intent);
        }
        // Logout asks for confirmation first, and only the yes button calls PlayerLauncher.logout.
        if (id == R.id.action_logout1) {
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

                builder
                        .setTitle(getResources().getString(R.string.logout_title))
                        .setMessage(getResources().getString(R.string.logout_message))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                PlayerLauncher.logout(context);
                            }
                        });
                builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }
        // The search box targets the subcategory adapter or the episode adapter depending on
        // showingCategories. Each text change hides the no-record label and searches only when
        // tvNoStream is hidden, that is, when content is on screen; the adapter gets the label so
        // it can show it for an empty match.
        if (showingCategories) {
            if (id == R.id.action_search) {
                searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.setQueryHint(getResources().getString(R.string.search_sub_cat));
                searchView.setIconifiedByDefault(false);

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String query) {
                        tvNoRecordFound.setVisibility(View.GONE);
                        if (categoryAdapter != null) {
                            if (tvNoStream != null) {
                                if (tvNoStream.getVisibility() != View.VISIBLE) {
                                    categoryAdapter.search(query, tvNoRecordFound);
                                }
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        return false;
                    }
                });
                return true;
            }
        } else {
            if (id == R.id.action_search) {
                searchView = (SearchView) MenuItemCompat.getActionView(item);
                searchView.setQueryHint(getResources().getString(R.string.search_episodes));
                searchView.setIconifiedByDefault(false);

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String query) {
                        tvNoRecordFound.setVisibility(View.GONE);
                        if (seriesAdapter != null) {
                            if (tvNoStream != null) {
                                if (tvNoStream.getVisibility() != View.VISIBLE) {
                                    seriesAdapter.search(query, tvNoRecordFound);
                                }
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        return false;
                    }
                });
                return true;
            }
        }
        // Refreshing channels asks for confirmation and then opens the import screen.
        if (id == R.id.menu_load_channels_vod1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(context.getResources().getString(R.string.confirm_to_refresh))
                    .setMessage(context.getResources().getString(R.string.do_you_want_toproceed))
                    .setIcon(R.drawable.questionmark)
                    .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PlayerLauncher.openImportScreen(context);

                        }
                    });
            builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            builder.show();
        }
        if (id == R.id.menu_load_tv_guide1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(context.getResources().getString(R.string.confirm_to_refresh))
                    .setMessage(context.getResources().getString(R.string.do_you_want_toproceed))
                    .setIcon(R.drawable.questionmark)
                    .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }

        // Decoded keys for the type comparisons and the preference key written below; the value
        // written is 0 for grid and 1 for linear, matching applyLayoutPreference, where 1 means
        // linear and anything else grid.
        String vodCategoryType = StringDecoder.StringDecryptor("ScKit-5804038194b9b2f11c641d3394ff3783", "ScKit-a0595ebc6ed61838");
        String favoriteCategoryType = StringDecoder.StringDecryptor("ScKit-f8ad8164c9b0527e1643ee549ca7dccf", "ScKit-a0595ebc6ed61838");
        String preferenceName = StringDecoder.StringDecryptor("ScKit-9592bfbcc6befac6b6146ff955c3a38d", "ScKit-19314bedfec8ccf8");

        // Pressed Grid layout
        if (id == R.id.layout_view_grid) {
            if (categoryType.equals(favoriteCategoryType)) {
                // Set grid layout and update view preference
                viewPrefsEditor.putInt(preferenceName, 0);
                viewPrefsEditor.commit();
                setupGridLayout();
            } else if (categoryType.equals(vodCategoryType)) {
                // Set grid layout and update view preference
                viewPrefsEditor.putInt(preferenceName, 0);
                viewPrefsEditor.commit();
                setupGridLayout();

                if (streamList != null && streamList.size() != 0) {
                    PlayerLauncher.showLongToast(context, getResources().getString(R.string.use_long_press));
                }
            } else {
                // The static list is emptied before it is replaced with a fresh query result.
                pendingCategories.clear();
                pendingCategories = dbHelper.loadEntries(categoryType);
                if (pendingCategories.size() <= 0) {
                    // Set grid layout and update view preference for category
                    viewPrefsEditor.putInt(preferenceName, 0);
                    viewPrefsEditor.commit();
                    setupGridLayout();
                }
            }
        }

        // Pressed Linear layout
        if (id == R.id.layout_view_linear) {
            if (categoryType.equals(favoriteCategoryType)) {
                // Set linear layout and update view preference
                viewPrefsEditor.putInt(preferenceName, 1);
                viewPrefsEditor.commit();
                setupLinearLayout();
            } else if (categoryType.equals(vodCategoryType)) {
                // Set linear layout and update view preference
                viewPrefsEditor.putInt(preferenceName, 1);
                viewPrefsEditor.commit();
                setupLinearLayout();

                if (streamList != null && streamList.size() != 0) {
                    PlayerLauncher.showLongToast(context, getResources().getString(R.string.use_long_press));
                }
            } else {
                pendingCategories = dbHelper.loadEntries(categoryType);
                if (pendingCategories.size() <= 0) {
                    // Set linear layout and update view preference for category
                    viewPrefsEditor.putInt(preferenceName, 1);
                    viewPrefsEditor.commit();
                    setupLinearLayout();
                }
            }
        }

        // Pressed Sort
        if (id == R.id.menu_sort) {
            showSortPopup(this);
        }

        // Pressed Delete All
        if (id == R.id.nav_delete_all) {
            showDeleteAllPopup();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reapplies the saved language and full-screen mode, and sends the user to LoginActivity when
     * both session keys are empty strings; otherwise it calls refreshView. This screen is not
     * finished when login starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        PlayerLauncher.loadSavedLanguage(context);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        flowAdapter.setProgressBar(sharedProgressBar);

        sessionPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-bee0a712e7c7374b541773c851512125", "ScKit-19314bedfec8ccf8"), MODE_PRIVATE);
        if (sessionPrefs.getString(StringDecoder.StringDecryptor("ScKit-aa98272ad890902a454fe7a1bb5db187", "ScKit-19314bedfec8ccf8"), "").equals("") && sessionPrefs.getString(StringDecoder.StringDecryptor("ScKit-e7ebac8393431cd44553537126571e4b", "ScKit-685cec04f0fb5305"), "").equals("")) {
            startActivity(new Intent(SeriesActivityNewFlowSubCategoriesM3U.this, LoginActivity.class));
        } else {
            if (context != null) {
                refreshView();
            }
        }
    }

    /**
     * Switches the list to a grid with one column more than getScreenColumns reports, for example
     * 4 becomes 5, and then reloads the content. It resets context to this activity and replaces
     * the database helper first.
     */
    public final void setupGridLayout() {
        context = this;
        dbHelper = new DatabaseHelper(context);
        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);

            int totalColumns = PlayerLauncher.getScreenColumns(context);
            RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(context, totalColumns + 1);
            layoutManager = layoutManager1;
            myRecyclerView.setLayoutManager(layoutManager1);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());

            SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-71b6665d992539c280833673ebea5925", "ScKit-685cec04f0fb5305"), MODE_PRIVATE);

            loadContent();
        }
    }

    /**
     * Same flow as setupGridLayout but with a single-column LinearLayoutManager; loadContent
     * builds a new adapter afterwards, so the adapter is not carried over.
     */
    public final void setupLinearLayout() {
        context = this;
        dbHelper = new DatabaseHelper(context);
        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(context);
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setItemAnimator(new DefaultItemAnimator());
            SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-71b6665d992539c280833673ebea5925", "ScKit-685cec04f0fb5305"), MODE_PRIVATE);
            loadContent();
        }
    }
    /**
     * Shows subcategories in a two-column grid; both branches of the info selector check build the
     * same two-column manager. A new VodSubCatAdpaterNew is created on each call with the list and
     * the shared database helper.
     */
    public final void setupCategoryAdapter(ArrayList<Category> list) {
        if (myRecyclerView != null && context != null) {
            myRecyclerView.setHasFixedSize(true);

            String infoSelector = new PlayerPreferences(context).getCachedValue();
            if (infoSelector.equals(UpdateConfig.infoSelector)) {
                gridLayoutManager = new GridLayoutManager(this, 2);
            } else {
                gridLayoutManager = new GridLayoutManager(this, 2);
            }
            myRecyclerView.setLayoutManager(gridLayoutManager);
            myRecyclerView.setHasFixedSize(true);
            refreshView();
            categoryAdapter = new VodSubCatAdpaterNew(list, context, dbHelper);
            myRecyclerView.setAdapter(categoryAdapter);
        }
    }
    /**
     * Reads the saved layout mode, default 0, into the static UpdateConfig.layoutMode and applies
     * it: 1 gives the linear list and any other value the grid. It also creates viewPrefsEditor,
     * which the layout menu handlers write through.
     */
    public final void applyLayoutPreference() {
        // Load saved layout preference
        viewPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-d8886a2d10606eec6ecf45880cc3642e", "ScKit-685cec04f0fb5305"), MODE_PRIVATE);
        viewPrefsEditor = viewPrefs.edit();
        UpdateConfig.layoutMode = viewPrefs.getInt(StringDecoder.StringDecryptor("ScKit-f32042f19a2985b4e67587010afdd847", "ScKit-685cec04f0fb5305"), 0);

        // Apply the appropriate layout based on the saved preference
        if (UpdateConfig.layoutMode == 1) {
            setupLinearLayout();
        } else {
            setupGridLayout();
        }
    }
    /**
     * Wraps setupCategoryAdapter so the delayed onCreate task can pass in the cached list.
     */
    public final void showCategories(ArrayList<Category> cachedCategories) {
        setupCategoryAdapter(cachedCategories);
    }
    /**
     * Loads the streams for categoryType through one of four branches: the favourites type goes to
     * loadFavourites; a second type reads the channel store and filters hidden categories; a third
     * reads dbHelper.queryRecords with the same filtering; every other type reads queryRecords
     * unfiltered. Each successful branch builds a new SeriesAdapterM3U, stores the list in
     * DataManager and shows a long-press hint; an empty result shows tvNoStream. Any exception
     * ends the method early, skipping the final dismiss.
     */
    public final void loadContent() {
        try {
            // Fetch streams based on category type from the database
            if (context != null) {
                // Local helpers shadow the dbHelper field; the field is still used by
                // loadHiddenCategories.
                DatabaseHelper dbHelper = new DatabaseHelper(context);
                ChannelDbHelper dbHelper2 = new ChannelDbHelper(context);
                if (categoryType.equals(StringDecoder.StringDecryptor("ScKit-bb03309ee3af71f70e99e0f71a58548b", "ScKit-685cec04f0fb5305"))) {
                   loadFavourites(); // Handle favorites
                } else if (categoryType.equals(StringDecoder.StringDecryptor("ScKit-4a85287b1564846e29fbc68695ae33c5", "ScKit-685cec04f0fb5305"))) {
                    // The work lists are reset because filterStreams appends to visibleStreams and
                    // the delete popups clear displayStreams in place.
                    favoriteDrafts = new ArrayList<>();
                    visibleStreams = new ArrayList<>();
                    filteredStreams = new ArrayList<>();
                    displayStreams = new ArrayList<>();
                    ArrayList<LiveStream> streamList = dbHelper2.queryChannels(StringDecoder.StringDecryptor("ScKit-cdfceed0b73347aa5f2d9c5ec1d05f6b", "ScKit-1035abcd178a0671"), PrefsStore.readIntPrefD(context), StringDecoder.StringDecryptor("ScKit-400731acf19711c1819abf9173a5dd1d", "ScKit-1035abcd178a0671"));

                    if (dbHelper.countRows(PrefsStore.readIntPrefD(context)) > 0 && streamList != null) {
                        // Filter streams to exclude hidden categories
                        hiddenCategoryIds = loadHiddenCategories();
                        if (hiddenCategoryIds != null) {
                            filteredStreams = filterStreams(streamList, hiddenCategoryIds);
                        }
                        // Only this branch points displayStreams at the filtered result; if no
                        // hidden ID list was returned, filteredStreams stays the empty list
                        // created above and nothing is shown.
                        displayStreams = filteredStreams;
                    } else {
                        displayStreams = streamList;
                    }
                    refreshView();
                    // Check if fetched streams are valid and update RecyclerView
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (displayStreams != null && myRecyclerView != null && displayStreams.size() != 0) {
                            // This adapter alone receives the activity itself and the false flag;
                            // the other branches pass true and no activity.
                            seriesAdapter = new SeriesAdapterM3U(displayStreams, context, false, this, categoryName);
                            DataManager.getInstance().setItems(displayStreams); // Save items to the DataManager
                            myRecyclerView.setAdapter(seriesAdapter);
                            PlayerLauncher.showLongToast(context,getResources().getString(R.string.use_long_press));
                        } else if (tvNoStream != null) {
                            tvNoStream.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        return;
                    }
                }else {
                    // Decoded second argument for both queryRecords calls below.
                    String name = StringDecoder.StringDecryptor("ScKit-d6d665ba794fd9d6c1af6d5752dabae3", "ScKit-1035abcd178a0671");
                    // Handle other categories
                    if (categoryType.equals(StringDecoder.StringDecryptor("ScKit-259477dc9627dbc0d1c7863cec8ebd10", "ScKit-1035abcd178a0671"))) {
                        favoriteDrafts = new ArrayList<>();
                        visibleStreams = new ArrayList<>();
                        filteredStreams = new ArrayList<>();
                        displayStreams = new ArrayList<>();
                        ArrayList<LiveStream> streamList = dbHelper.queryRecords(categoryType, name);
                        // With zero rows for the current user ID, filtering is skipped and the raw
                        // result is shown, for example ten streams stay ten.
                        if (dbHelper.countRows(PrefsStore.readIntPrefD(context)) > 0 && streamList != null) {
                            // Filter streams to exclude hidden categories
                            hiddenCategoryIds = loadHiddenCategories();
                            if (hiddenCategoryIds != null) {
                                filteredStreams = filterStreams(streamList, hiddenCategoryIds);
                            }
                            displayStreams = filteredStreams;
                        } else {
                            displayStreams = streamList;
                        }
                        refreshView();
                        // Check if fetched streams are valid and update RecyclerView
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (displayStreams != null && myRecyclerView != null && displayStreams.size() != 0) {
                            seriesAdapter = new SeriesAdapterM3U(displayStreams, context, true,categoryName);
                            DataManager.getInstance().setItems(displayStreams); // Save items to the DataManager
                            myRecyclerView.setAdapter(seriesAdapter);
                            PlayerLauncher.showLongToast(context, getResources().getString(R.string.use_long_press));

                        } else if (tvNoStream != null) {
                            tvNoStream.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ArrayList<LiveStream> streamList = dbHelper.queryRecords(categoryType, name);
                        // Check if fetched streams are valid and update RecyclerView
                        refreshView();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (streamList != null && myRecyclerView != null && streamList.size() != 0) {
                            seriesAdapter = new SeriesAdapterM3U(streamList, context, true, categoryName);
                            DataManager.getInstance().setItems(streamList); // Save items to the DataManager
                            myRecyclerView.setAdapter(seriesAdapter);
                            // This branch also notifies the new adapter right after attaching it,
                            // and it hides the loader when the list is empty.
                            seriesAdapter.notifyDataChanged();
                            PlayerLauncher.showLongToast(context, getResources().getString(R.string.use_long_press));

                        } else if (tvNoStream != null) {
                            tvNoStream.setVisibility(View.VISIBLE);
                            if (pbLoader != null) {
                                pbLoader.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
        // Runs only when no exception ended the method; the dismiss sits in its own try so a
        // failure there is ignored.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Confirm popup for removing all entries of one decoded type for the current user ID. Unlike
     * showDeleteChannelPopup it has no surrounding try, so a failure while building it reaches the
     * caller. Confirming hides delete-all in the submenu of the item at index 1, deletes the
     * entries, empties displayStreams in place, notifies the adapter and shows the no-record
     * label.
     */
    public final void showDeleteAllPopup() {
        RelativeLayout relativeLayout = findViewById(R.id.rl_password_verification);
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.StringDecryptor("ScKit-6072bda131916a54bb65b896db2c351c", "ScKit-bb8a870eabd004e3"));
        View layout = inflater.inflate(R.layout.delete_recording_popup, relativeLayout, false);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(layout);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        TextView tv_delete_recording = layout.findViewById(R.id.tv_delete_recording);
        tv_delete_recording.setText(getResources().getString(R.string.delete_this_recent_all_movies));
        final Button bt_start = layout.findViewById(R.id.bt_start_recording);
        Button bt_close = layout.findViewById(R.id.bt_close);
        if (bt_start != null) {
            bt_start.setOnFocusChangeListener(new PlayerLauncher.FocusEffectListener(bt_start, this));
        }
        if (bt_close != null) {
            bt_close.setOnFocusChangeListener(new PlayerLauncher.FocusEffectListener(bt_close, this));
        }
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (bt_start != null) {
            bt_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionsMenu != null) {
                        optionsMenu.getItem(1).getSubMenu().findItem(
                                        R.id.nav_delete_all)
                                .setVisible(false);
                    }
                    // Entries are removed by decoded type and the user ID from PrefsStore, so
                    // other users' rows remain.
                    channelDb.removeEntry(
                            StringDecoder.StringDecryptor("ScKit-73fa5a1699c8d9f8906aae7369f84025", "ScKit-92500289c2818b80"),PrefsStore.readIntPrefD(context));
                    displayStreams.clear();
                    seriesAdapter.notifyDataChanged();
                    tvNoRecordFound.setVisibility(View.VISIBLE);
                    Toast.makeText(context, getResources().getString(R.string.all_movies_deleted_successfully), Toast.LENGTH_SHORT).show();
                    popupWindow.dismiss();
                }
            });
        }
    }
    /**
     * Popup for choosing a sort order, with last-added and both channel-number options hidden. The
     * current choice comes from PrefsStore and selects a radio button, falling back to normal.
     * Saving stores a decoded key for the chosen option and rebuilds the list through the saved
     * layout mode, so loadContent runs again. Errors while building the popup are swallowed.
     */
    public final void showSortPopup(Activity activity) {
        try {
            RelativeLayout relativeLayout = activity.findViewById(R.id.rl_password_prompt);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(StringDecoder.StringDecryptor("ScKit-6072bda131916a54bb65b896db2c351c", "ScKit-bb8a870eabd004e3"));
            View layout = inflater.inflate(R.layout.sort_layout, relativeLayout, false);
            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(layout);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
            Button save = layout.findViewById(R.id.bt_save_password);
            Button close = layout.findViewById(R.id.bt_close);
            RadioGroup radioGroup = layout.findViewById(R.id.rg_radio);
            RadioButton rb_normal = layout.findViewById(R.id.rb_normal);
            RadioButton rb_last_added = layout.findViewById(R.id.rb_lastadded);
            rb_last_added.setVisibility(View.GONE);
            RadioButton rb_channel_asc = layout.findViewById(R.id.rb_channel_asc);
            rb_channel_asc.setVisibility(View.GONE);
            RadioButton rb_channel_desc = layout.findViewById(R.id.rb_channel_desc);
            rb_channel_desc.setVisibility(View.GONE);
            RadioButton rb_a_to_z = layout.findViewById(R.id.rb_atoz);
            RadioButton rb_z_to_a = layout.findViewById(R.id.rb_ztoa);
            // Each option gets its own FocusScaleListener so only the focused button grows.
            rb_normal.setOnFocusChangeListener(new FocusScaleListener(rb_normal));
            rb_last_added.setOnFocusChangeListener(new FocusScaleListener(rb_last_added));
            rb_a_to_z.setOnFocusChangeListener(new FocusScaleListener(rb_a_to_z));
            rb_z_to_a.setOnFocusChangeListener(new FocusScaleListener(rb_z_to_a));
            rb_channel_asc.setOnFocusChangeListener(new FocusScaleListener(rb_channel_asc));
            rb_channel_desc.setOnFocusChangeListener(new FocusScaleListener(rb_channel_desc));
            // Three decoded keys are matched here; any other stored value, including none, checks
            // the normal option.
            String sortType = PrefsStore.readCommonStringWithDefaultE(activity);
            if (sortType.equals(StringDecoder.StringDecryptor("ScKit-f3b04c7e3e920af8c4a9fb3c7bd76a58", "ScKit-bb8a870eabd004e3"))) {
                rb_last_added.setChecked(true);
            } else if (sortType.equals(StringDecoder.StringDecryptor("ScKit-9afef30020b05a6e6e79c81daeea33f3", "ScKit-bb8a870eabd004e3"))) {
                rb_a_to_z.setChecked(true);
            } else if (sortType.equals(StringDecoder.StringDecryptor("ScKit-6c568aa06f941093846d1b600cd6d3b5", "ScKit-bb8a870eabd004e3"))) {
                rb_z_to_a.setChecked(true);
            } else {
                rb_normal.setChecked(true);
            }
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is identified by comparing the checked button's label with the
                    // string resources, so labels that differ from those resources fall through to
                    // the normal key.
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    RadioButton selectedRadioButton = layout.findViewById(selectedId);
                    String sortTodisplay;
                    if (selectedRadioButton.getText().toString().equals(getResources().getString(R.string.sort_last_added))) {
                        sortTodisplay = StringDecoder.StringDecryptor("ScKit-43fe34b573d104a04a8169218cbee70c", "ScKit-0f63fcdc3c748bf6");
                        PrefsStore.saveCommonStringD(sortTodisplay, activity);
                    } else if (selectedRadioButton.getText().toString().equals(getResources().getString(R.string.sort_atoz))) {
                        sortTodisplay = StringDecoder.StringDecryptor("ScKit-7b11547c1f5c9d1eec6e755aac8c1815", "ScKit-0f63fcdc3c748bf6");
                        PrefsStore.saveCommonStringD(sortTodisplay, activity);
                    } else if (selectedRadioButton.getText().toString().equals(getResources().getString(R.string.sort_ztoa))) {
                        sortTodisplay = StringDecoder.StringDecryptor("ScKit-56de06087249c89276c050d03ed9d083", "ScKit-0f63fcdc3c748bf6");
                        PrefsStore.saveCommonStringD(sortTodisplay, activity);
                    } else {
                        sortTodisplay = StringDecoder.StringDecryptor("ScKit-8e940049a88a6d353dfcad2c6cb616d3", "ScKit-0f63fcdc3c748bf6");
                        PrefsStore.saveCommonStringD(sortTodisplay, activity);
                    }

                    // The layout mode is re-read from preferences and applied, which rebuilds the
                    // RecyclerView and reruns loadContent with a fresh adapter before the popup
                    // closes.
                    viewPrefs = getSharedPreferences(StringDecoder.StringDecryptor("ScKit-cf5ed7815f309010cac765d427b17f73", "ScKit-0f63fcdc3c748bf6"), MODE_PRIVATE);
                    UpdateConfig.layoutMode = viewPrefs.getInt(StringDecoder.StringDecryptor("ScKit-3d174bc4a13a5def796b55c2053fd519", "ScKit-0f63fcdc3c748bf6"), 0);
                    if (UpdateConfig.layoutMode == 1) {
                        setupLinearLayout();
                    } else {
                        setupGridLayout();
                    }
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }
}
