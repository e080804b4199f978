package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rvsmarters.com.R;

import org.robolectric.Robolectric;

import stubs.server.PanelServer;

/**
 * Logs in to the stand-in panel as demo/demo through the log-in screen, as a user does; returns
 * the dashboard intent that the log-in starts.
 */
public class PanelLogIn {

    public static Intent logIn(PanelServer panel) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_name)).setText("Home");
        ((TextView) login.findViewById(R.id.et_username)).setText("demo");
        ((TextView) login.findViewById(R.id.et_password)).setText("demo");
        ((TextView) login.findViewById(R.id.et_server_url)).setText(panel.getBaseUrl());
        login.findViewById(R.id.rl_bt_submit).performClick();
        Intent next = null;
        for (int i = 0; next == null && i < 100; i++) {
            idle(1);
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("log-in opens the dashboard", next);
        assertEquals(NewDashboardActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper in rounds, giving background work and replies time to arrive. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
