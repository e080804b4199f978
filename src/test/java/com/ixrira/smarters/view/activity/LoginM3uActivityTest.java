package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Paths;

import app.database.DatabaseHelper;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class LoginM3uActivityTest {

    private PanelServer panel;
    private LoginM3uActivity activity;

    @Before
    public void start() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        activity = Robolectric.buildActivity(LoginM3uActivity.class).setup().get();
    }

    @After
    public void stop() {
        panel.stop();
    }

    private Intent addUser(String name, String url) {
        activity.etName.setText(name);
        activity.etM3uLine.setText(url);
        activity.findViewById(R.id.rl_add_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the import that the log-in opened and waits for the screen it opens next. */
    private static Intent runImport(Intent intent) throws InterruptedException {
        Activity importing = Robolectric.buildActivity(ImportM3uActivity.class, intent).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(importing).getNextStartedActivity();
        }
        return next;
    }

    /**
     * A playlist URL of the stand-in panel: the import reads it and opens the dashboard, whose
     * series tile opens the M3U series screen. The channels and movies are not stored: the parser
     * stops on hidden strings (ScanResultParserTest).
     */
    @Test
    public void aPlaylistUrlIsImportedAndOpensTheDashboard() throws Exception {
        Intent importIntent = addUser("Home", panel.getBaseUrl() + "get.php?username=demo&password=demo&type=m3u_plus");
        assertEquals(ImportM3uActivity.class.getName(), importIntent.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        Intent dashboard = runImport(importIntent);
        assertEquals(NewDashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        DatabaseHelper db = new DatabaseHelper(activity);
        assertEquals(1, db.getListRecords().size());
        assertEquals(0, db.countEntries());
        // the dashboard of an M3U account opens the M3U series screen
        Activity home = Robolectric.buildActivity(NewDashboardActivity.class, dashboard).setup().get();
        home.findViewById(R.id.series).performClick();
        assertEquals(SeriesActivityNewFlowM3U.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlaylistThatCannotBeReadLeadsBackToTheStart() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Intent next = runImport(addUser("Home", "http://127.0.0.1:" + port + "/get.php"));

        assertEquals(RoutingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.file_url_not_valid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameOrUrlIsRefused() {
        assertNull(addUser(" ", panel.getBaseUrl() + "get.php"));
        assertEquals(activity.getString(R.string.enter_any_name), String.valueOf(activity.etName.getError()));

        assertNull(addUser("Home", ""));
        assertEquals(activity.getString(R.string.enter_m3u_url), String.valueOf(activity.etM3uLine.getError()));
    }
}
