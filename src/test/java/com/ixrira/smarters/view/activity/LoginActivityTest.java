package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import app.database.PrefsStore;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private PanelServer panel;
    private LoginActivity activity;

    @Before
    public void start() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stop() {
        panel.stop();
    }

    private Intent logIn(String name, String username, String password, String server) throws InterruptedException {
        activity.etName.setText(name);
        activity.etUsername.setText(username);
        activity.etPassword.setText(password);
        activity.etServerUrl.setText(server);
        activity.findViewById(R.id.rl_bt_submit).performClick();
        // the progress dialog shows until the panel's reply is handled
        for (int i = 0; i < 60 && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * demo/demo against the stand-in panel: the account's status is checked against the hidden
     * value, as the saved-user log-in checks it; with the hidden string not decoded, the status is
     * refused and the screen stays, with no user saved.
     */
    @Test
    public void logInStopsAtTheStatusCheck() throws Exception {
        assertNull(logIn("Home", "demo", "demo", panel.getBaseUrl()));

        assertEquals(activity.getString(R.string.invalid_status) + "Active", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(PrefsStore.getLoginType(activity).isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertNull(logIn("Home", "demo", "wrong", panel.getBaseUrl()));
        assertEquals(activity.getString(R.string.invalid_details), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Each empty field is refused at that field, and nothing is asked. */
    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        String[] values = {"Home", "demo", "demo", panel.getBaseUrl()};
        EditText[] fields = {activity.etName, activity.etUsername, activity.etPassword, activity.etServerUrl};
        int[] errors = {R.string.enter_any_name, R.string.enter_username, R.string.enter_password, R.string.enter_server_url};
        for (int empty = 0; empty < fields.length; empty++) {
            String[] typed = values.clone();
            typed[empty] = " ";
            assertNull(logIn(typed[0], typed[1], typed[2], typed[3]));
            assertEquals(activity.getString(errors[empty]), String.valueOf(fields[empty].getError()));
            assertFalse(activity.progressDialog.isShowing());
        }
    }
}
