package com.ixrira.smarters.miscelleneious;

import android.app.Application;
import android.preference.PreferenceManager;

import com.ixrira.smarters.view.activity.GeneralSettingsActivity;
import com.rvsmarters.com.R;

/**
 * The application class: keeps the running instance so that code without a context can reach the
 * app's files, and clears the cache on start when the general settings ask for it.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.pref_key_auto_clear_cache), false)) {
            GeneralSettingsActivity.clearCache(this);
        }
    }
}
