package com.ixrira.smarters.miscelleneious;

import android.app.Application;

/**
 * The application class: keeps the running instance so that code without a context can reach the
 * app's files.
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
    }
}
