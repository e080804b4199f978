package com.ixrira.smarters.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import stubs.server.PanelServer;

/**
 * The state that a panel log-in as demo/demo at the stand-in panel leaves, written as
 * LoginActivity writes it before it opens the dashboard (the account and the user row); the
 * log-in's own status check is not passed. Returns the intent that opens the dashboard.
 */
public class PanelLogIn {

    public static Intent logIn(PanelServer panel) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.name = "Home";
        login.username = "demo";
        login.password = "demo";
        login.serverUrl = panel.getBaseUrl();
        login.saveAccount();
        login.saveUser();
        return new Intent(login, NewDashboardActivity.class);
    }

    /** Runs the main looper in rounds, giving background work and replies time to arrive. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
