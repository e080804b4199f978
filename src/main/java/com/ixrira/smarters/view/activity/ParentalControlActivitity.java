/*
 * Parental-control screen that hosts a fragment in R.id.frame, shows a live clock in the toolbar
 * and offers navigation and logout from a toolbar menu. onCreate inflates the layout, binds views
 * with ButterKnife and styles the status bar. It then reads two login values from shared
 * preferences and either sends the user to LoginActivity or loads ParentalCotrolFragment. A
 * background ClockTicker thread calls updateClock once a second, and updateClock writes the time
 * and date on the UI thread. The thread is started in onCreate and onResume, interrupted in
 * onPause, and the login check runs again on each resume.
 */
package com.ixrira.smarters.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.view.fragment.ParentalControlCategoriesFragment;
import com.ixrira.smarters.view.fragment.ParentalControlM3UFragment;
import com.ixrira.smarters.view.fragment.ParentalControlRadioCategoriesFragment;
import com.ixrira.smarters.view.fragment.ParentalControlSeriesCatFragment;
import com.ixrira.smarters.view.fragment.ParentalControlSettingFragment;
import com.ixrira.smarters.view.fragment.ParentalControlVODCatFragment;
import com.ixrira.smarters.view.fragment.ParentalCotrolFragment;
import com.rvsmarters.com.R;

import androidx.fragment.app.FragmentTransaction;

import app.player.launch.PlayerLauncher;

import app.database.DatabaseHelper;

import java.util.Calendar;

import app.strings.StringDecoder;

/**
 * Besides handling clicks itself, the activity implements callback interfaces from the
 * parental-control fragments so each fragment can call back into its host.
 */
public class ParentalControlActivitity extends AppCompatActivity implements View.OnClickListener, ParentalCotrolFragment.OnInteractionListener,ParentalControlSettingFragment.OnInteractionListener,ParentalControlCategoriesFragment.ParentalControlCategoriesListener, ParentalControlVODCatFragment.FragmentListener, ParentalControlSeriesCatFragment.Callback, ParentalControlM3UFragment.FragmentCallback, ParentalControlRadioCategoriesFragment.FragmentListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate. date and time are the targets of
     * updateClock.
     */
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_header_title)
    public ImageView tvHeaderTitle;
    @BindView(R.id.logo)
    public ImageView logo;
    /**
     * Reassigned in both initFragment and onResume, each time to the preferences file opened
     * there.
     */
    public SharedPreferences  prefs;
    /**
     * The clock thread runs only one ticker at a time. Callers test isAlive before creating a new
     * thread, so a running ticker is not duplicated.
     */
    public Thread clockThread = null;
    /**
     * Set to this in initFragment and read through getContext. It stays null until initFragment
     * has run.
     */
    public Context activityContext;


    /**
     * The draw-system-bar-backgrounds flag must be set, and the translucent flag cleared, for
     * setStatusBarColor to take effect. That call exists only from Lollipop on, so older devices
     * keep their default bar.
     */
    public final void makeStatusBarTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }
    /**
     * The loop ends only when the thread is interrupted. Any other exception is swallowed, and
     * ticking carries on.
     */
    public class ClockTicker implements Runnable {

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    updateClock();
                    Thread.sleep(1000); // Update time every second
                } catch (InterruptedException e) {
                    // Thread.sleep clears the interrupted flag when it throws, so the flag is set
                    // again here. Without it the while condition would stay true and the thread
                    // would never stop.
                    Thread.currentThread().interrupt();
                }catch (Exception ignored){}
            }
        }
    }
    /**
     * Called from the ticker's background thread. The TextView updates are posted with
     * runOnUiThread because views may only be changed on the main thread.
     */
    public void updateClock() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Calendar's current Date is turned into a string and reformatted by
                    // PlayerLauncher.formatDateString. The time comes separately from
                    // currentTimestamp, using the activity context.
                    String stringDate = java.util.Calendar.getInstance().getTime().toString();
                    String strTime = PlayerLauncher.currentTimestamp(getContext(ParentalControlActivitity.this));
                    String strDate = PlayerLauncher.formatDateString(stringDate);

                    if (time != null) {
                        time.setText(strTime);
                    }
                    if (date != null) {
                        date.setText(strDate);
                    }
                }catch (Exception ignored){}
            }
        });
    }
    /**
     * Returns activityContext rather than the activity itself, so callers get null if they run
     * before initFragment.
     */
    public static Context getContext(ParentalControlActivitity activity) {
        return activity.activityContext;
    }

    /**
     * activityContext is set first because the calls below and the clock thread depend on it. A
     * DatabaseHelper is built with that context, and its instance is not kept.
     */
    public final void initFragment() {
        activityContext = this;
        new DatabaseHelper(activityContext);
        prefs = this.getSharedPreferences(
                StringDecoder.decode("ScKit-b952e5a8ee06a8e9bf70e426accd02d0", "ScKit-1bd2af7afec9e9d7"), Context.MODE_PRIVATE);
        String firstLoginValue = prefs.getString(StringDecoder.decode("ScKit-11d18e3157bbcdb324051481c7a1e2c6", "ScKit-1bd2af7afec9e9d7"), "");
        String secondLoginValue = prefs.getString(StringDecoder.decode("ScKit-b71ebe8347dd6190b76bccd89522187d", "ScKit-1bd2af7afec9e9d7"), "");


        // Both stored values default to the empty string when absent. Only when both are empty is
        // the user sent to LoginActivity, which is started on top without finishing this activity.
        // If either value is non-empty, the fragment is shown instead.
        if (firstLoginValue.equals("") && secondLoginValue.equals("")) {
            startActivity(new Intent(ParentalControlActivitity.this, LoginActivity.class));
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        } else {
            // activityContext was assigned this at the top of the method, so this check always
            // passes.
            if (activityContext != null) {
                ParentalCotrolFragment fragment = new ParentalCotrolFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // replace removes any fragment already in R.id.frame, so calling initFragment
                // again swaps the fragment rather than stacking another one.
                fragmentTransaction.replace(R.id.frame, fragment, StringDecoder.decode("ScKit-2741c66c781f408d1df88299327f206372e7830265cee0faddb891a0ef673df0", "ScKit-1bd2af7afec9e9d7"));
                fragmentTransaction.commit();

            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * The only view registered with this listener is tv_header_title, in onCreate. Clicks with any
     * other id do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_header_title) {
            startActivity(new Intent(ParentalControlActivitity.this, NewDashboardActivity.class));
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * The order matters here: setContentView must come before ButterKnife.bind so the ids exist.
     * initFragment must run before the clock starts so that getContext returns a non-null context
     * on the first tick.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parental_control_activitity);
        ButterKnife.bind(this);

        makeStatusBarTransparent();

        // The toolbar is looked up by id again and becomes the support action bar. It is the same
        // view as the bound toolbar field.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        initFragment();

        // Guards against starting a second ticker. onResume runs the same check.
        if (clockThread == null || !clockThread.isAlive()) {
            ClockTicker ticker = new ClockTicker();
            clockThread = new Thread(ticker);
            clockThread.start();
        }


        // logo comes from a required binding, so it is not null here. Tapping it opens the
        // dashboard through PlayerLauncher.
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(getContext(ParentalControlActivitity.this));
            }
        });

        if (tvHeaderTitle != null) {
            tvHeaderTitle.setOnClickListener(this);
        }

    }


    /**
     * The menu is inflated straight into the bound toolbar rather than into the menu argument. The
     * loop then gives every ActionMenuView child CENTER_VERTICAL gravity so the icons sit centred
     * in the bar. Returning true keeps the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        super.onCreateOptionsMenu(menu);
        toolbar.inflateMenu(R.menu.menu_text_icon);

        TypedValue tv = new TypedValue();
        if (this.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, ParentalControlActivitity.this.getResources().getDisplayMetrics());
        }

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                Toolbar.LayoutParams params = (Toolbar.LayoutParams) toolbar.getChildAt(i).getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
            }
        }

        return true;
    }


    /**
     * Each id is tested with its own if rather than else-if, but only one can match. Home opens
     * the dashboard and finishes this activity, while settings opens SettingsActivity and keeps
     * this one on the stack.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if(id == R.id.nav_home) {
            startActivity(new Intent(ParentalControlActivitity.this, NewDashboardActivity.class));
            finish();
        }
        if (id == R.id.nav_settings) {
               startActivity(new Intent(ParentalControlActivitity.this, SettingsActivity.class));

        }

        // Logout goes through a confirmation dialog. Only "yes" calls PlayerLauncher.logout, and
        // "no" just dismisses it.
        if (id == R.id.action_logout) {
               if (activityContext != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activityContext, R.style.AlertDialogCustom);
                builder.setTitle(getResources().getString(R.string.logout_title));
                builder.setMessage(getResources().getString(R.string.logout_message));
                builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        PlayerLauncher.logout(getContext(ParentalControlActivitity.this));
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //cancel the dialog
                        dialog.dismiss();

                    }
                });
                builder.show();
            }

        }

        // Uses activityContext for its strings without a null check, so it relies on initFragment
        // having run in onCreate. Confirming opens the import screen through PlayerLauncher.
        if (id == R.id.menu_load_channels_vod) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(activityContext.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(activityContext.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(activityContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                        PlayerLauncher.openImportScreen(getContext(ParentalControlActivitity.this));
                }
            });
            builder.setNegativeButton(activityContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    //cancel the dialog
                    dialog.cancel();
                }
            });

            builder.show();
        }

        if (id == R.id.menu_load_tv_guide) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(activityContext.getResources().getString(R.string.confirm_to_refresh));
            builder.setMessage(activityContext.getResources().getString(R.string.do_you_want_toproceed));
            builder.setIcon(R.drawable.questionmark);
            builder.setPositiveButton(activityContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
            });
            // Choosing "no" cancels the dialog and nothing else happens.
            builder.setNegativeButton(activityContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    //cancel the dialog
                    dialog.cancel();
                }
            });
            builder.show();
        }

        // Every selection, handled above or not, still falls through to the superclass, and its
        // result is what is returned.
        return super.onOptionsItemSelected(item);
    }

   /**
    * Interrupting makes the ticker's loop exit at its next check, so the clock stops while the
    * activity is paused. Exceptions from the check or the interrupt are ignored.
    */
   @Override
    public void onPause() {
        super.onPause();
        try{
        if (clockThread != null && clockThread.isAlive()) {
            clockThread.interrupt();}
        }catch (Exception ignored){}
    }

    /**
     * Runs after onCreate as well, so on first launch the ticker check finds the thread already
     * alive. The saved language is applied and the window is switched to fullscreen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (clockThread == null || !clockThread.isAlive()) {
            ClockTicker ticker = new ClockTicker();
            clockThread = new Thread(ticker);
            clockThread.start();
        }
        PlayerLauncher.loadSavedLanguage(activityContext);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = this.getSharedPreferences(
                StringDecoder.decode("ScKit-fb09de57e0938ff4c1c939a1430fc7a3", "ScKit-c59c6a6bae440ca6"), Context.MODE_PRIVATE);
        String firstLoginValue = prefs.getString(StringDecoder.decode("ScKit-9b1a3fda9c7cc6ad30be4e3804a5501c", "ScKit-c59c6a6bae440ca6"), "");
        String secondLoginValue = prefs.getString(StringDecoder.decode("ScKit-09166006231ce567c295fc685435760a", "ScKit-c59c6a6bae440ca6"), "");


        // The same two-empty-values rule as in initFragment, rechecked whenever the activity comes
        // back to the foreground. No fragment is loaded on this path.
        if (firstLoginValue.equals("") && secondLoginValue.equals("")) {
            startActivity(new Intent(ParentalControlActivitity.this, LoginActivity.class));
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        }
    }
}
