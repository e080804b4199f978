package com.ixrira.smarters.view.activity;

import static com.ixrira.smarters.view.activity.PanelLogIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrira.smarters.MyFavouriteActivity;
import com.ixrira.smarters.WHMCSClientapp.activities.ServicesDashboardActivity;
import com.ixrira.smarters.miscelleneious.StopProcessingTasksService;
import com.ixrira.smarters.model.callback.LiveStreamsCallback;
import com.ixrira.smarters.model.callback.VodCategoriesCallback;
import com.ixrira.smarters.model.callback.VodStreamsCallback;
import com.ixrira.smarters.vpn.activities.ImportVPNActivity;
import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.database.DatabaseHelper;
import app.model.LiveStream;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class NewDashboardActivityTest {

    private PanelServer panel;
    private ActivityController<NewDashboardActivity> controller;

    @Before
    public void startPanel() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        panel.stop();
    }

    private NewDashboardActivity dashboard() {
        controller = Robolectric.buildActivity(NewDashboardActivity.class).setup();
        return controller.get();
    }

    /** Opens the dashboard with the state that a panel log-in at the stand-in panel leaves. */
    private NewDashboardActivity logIn() throws Exception {
        controller = Robolectric.buildActivity(NewDashboardActivity.class, PanelLogIn.logIn(panel)).setup();
        return controller.get();
    }

    private static String opened(NewDashboardActivity activity, int tileId) {
        activity.findViewById(tileId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreens() {
        NewDashboardActivity activity = dashboard();
        Object[][] tiles = {
                {R.id.live_tv, LiveActivityNewFlow.class},
                {R.id.on_demand, VodActivityNewFlow.class},
                {R.id.series, SeriesActivtyNewFlow.class},
                {R.id.catch_up, TVArchiveActivityNewFlow.class},
                {R.id.epg, NewEPGCategoriesActivity.class},
                {R.id.multiscreen, MultiSettingActivity.class},
                {R.id.recording, RecordingActivity.class},
                {R.id.iv_radio, LiveAllDataSingleActivity.class},
                {R.id.iv_sport, AHDesignActivity.class},
                {R.id.settings, SettingsActivity.class},
                {R.id.account_info, AccountInfoActivity.class},
                {R.id.iv_notification, AnnouncementsActivity.class},
                {R.id.ll_purchase_add_free_version, APPInPurchaseActivity.class},
                {R.id.ll_billing, ServicesDashboardActivity.class},
                {R.id.ll_search, SearchActivity.class},
                {R.id.ll_favourite, MyFavouriteActivity.class},
                {R.id.switch_user, MultiUserActivity.class},
                {R.id.check_VPN_Status, ImportVPNActivity.class},
        };
        for (Object[] tile : tiles) {
            assertEquals(activity.getResources().getResourceEntryName((Integer) tile[0]),
                    ((Class<?>) tile[1]).getName(), opened(activity, (Integer) tile[0]));
        }
        // Without a panel account there is nothing to download, and no download tile shows.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_download_live).getVisibility());
        assertEquals(null, new DatabaseHelper(activity).findRecord(activity.liveJob));
    }

    @Test
    public void tvScreenTypeOpensTheSinglePageScreens() {
        Application app = RuntimeEnvironment.getApplication();
        new PlayerPreferences(app).saveIndexKey(UpdateConfig.infoSelector);
        NewDashboardActivity activity = dashboard();
        assertEquals(LiveAllDataSingleActivity.class.getName(), opened(activity, R.id.live_tv));
        assertEquals(VodAllDataSingleActivity.class.getName(), opened(activity, R.id.on_demand));
        assertEquals(SeriesAllDataSingleActivity.class.getName(), opened(activity, R.id.series));
    }

    /**
     * After log-in the dashboard downloads the lists. The panel requests carry a hidden
     * Content-Type header, which OkHttp refuses to parse, so the first request fails before it is
     * sent: every list's import job is marked failed and the live list shows the presenter's
     * message. A later start downloads again, since no list finished.
     */
    @Test
    public void syncAfterLogInFailsOnTheHiddenContentType() throws Exception {
        NewDashboardActivity activity = logIn();
        idle(50);
        DatabaseHelper database = new DatabaseHelper(activity);
        for (String job : new String[]{activity.liveJob, activity.moviesJob, activity.seriesJob}) {
            assertEquals(job, activity.statusFailed, database.findRecord(job).getStatus());
        }
        assertFalse(activity.syncRunning);
        assertEquals(View.VISIBLE, activity.iv_download_icon_live.getVisibility());
        assertEquals(View.GONE, activity.pb_downloading_live.getVisibility());
        assertFalse(activity.tv_download_text_live.getText().toString().isEmpty());
        assertEquals("", activity.tv_download_text_movies.getText().toString());
        assertEquals(View.GONE, activity.ll_last_updated_live.getVisibility());
        assertEquals(0, database.countRecords(activity.liveType));

        // The download tile tries again, and fails the same way.
        activity.findViewById(R.id.ll_download_live).performClick();
        assertTrue(activity.syncRunning);
        assertEquals(activity.statusProcessing, database.findRecord(activity.liveJob).getStatus());
        idle(50);
        assertEquals(activity.statusFailed, database.findRecord(activity.liveJob).getStatus());
    }

    /**
     * The stand-in's live streams, handed to the dashboard as the panel's reply: they are stored
     * with their category names, the live job finishes and shows its time, and the movie request
     * that follows fails (hidden Content-Type), leaving movies and series failed.
     */
    @Test
    public void liveStreamsFromThePanelFillTheTables() throws Exception {
        NewDashboardActivity activity = logIn();
        idle(50);
        activity.syncRunning = true;
        activity.keepCategoryName("1", "News");
        List<LiveStreamsCallback> streams = new Gson().fromJson(
                panel.playerApi(Map.of("username", "demo", "password", "demo", "action", "get_live_streams")),
                new TypeToken<List<LiveStreamsCallback>>() {}.getType());
        activity.onLiveStreamsLoaded(streams);
        idle(50);

        DatabaseHelper database = new DatabaseHelper(activity);
        assertEquals(5, database.countRecords(activity.liveType));
        assertEquals(2, database.queryRecords("1", activity.liveType).size());
        assertEquals("News", database.queryRecords("1", activity.liveType).get(0).getCategoryName());
        assertEquals(3, database.queryEntries2(activity.liveType).size());
        assertEquals(activity.statusFinished, database.findRecord(activity.liveJob).getStatus());
        assertEquals(View.VISIBLE, activity.ll_last_updated_live.getVisibility());
        assertEquals(activity.statusFailed, database.findRecord(activity.moviesJob).getStatus());
        assertEquals(activity.statusFailed, database.findRecord(activity.seriesJob).getStatus());
        assertFalse(activity.tv_download_text_movies.getText().toString().isEmpty());
        assertEquals("", activity.tv_download_text_series.getText().toString());
    }

    /**
     * The movies button downloads the movie list alone: the stored live list and the live list's
     * failure text from the download after log-in stay, and the movie request's failure (hidden
     * Content-Type) shows under the movies button.
     */
    @Test
    public void moviesButtonDownloadsOnlyTheMovies() throws Exception {
        NewDashboardActivity activity = logIn();
        idle(50);
        String liveFailure = activity.tv_download_text_live.getText().toString();
        assertFalse(liveFailure.isEmpty());
        DatabaseHelper database = new DatabaseHelper(activity);
        LiveStream channel = new LiveStream();
        channel.setName("News One");
        channel.setStreamId("1");
        channel.setCategoryId("1");
        database.saveAll(new ArrayList<>(List.of(channel)), activity.liveType);

        activity.ll_download_movies.performClick();
        assertEquals(activity.statusProcessing, database.findRecord(activity.moviesJob).getStatus());
        assertEquals(liveFailure, activity.tv_download_text_live.getText().toString());
        idle(50);
        assertEquals(activity.statusFailed, database.findRecord(activity.moviesJob).getStatus());
        assertEquals(1, database.countRecords(activity.liveType));
        assertFalse(activity.tv_download_text_movies.getText().toString().isEmpty());
        assertEquals(liveFailure, activity.tv_download_text_live.getText().toString());
    }

    /** Back asks whether to quit, in a new task that clears this one, so that its Yes closes the app. */
    @Test
    public void backOpensTheQuitQuestion() {
        NewDashboardActivity activity = dashboard();
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuitActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }

    /**
     * The stand-in's movie categories and movies, handed to the dashboard as the panel's replies:
     * each movie keeps its container extension, which its URL ends in, and each category its
     * parent id, under which the movie sub-category screens look categories up.
     */
    @Test
    public void vodListsKeepExtensionsAndParentCategories() throws Exception {
        NewDashboardActivity activity = logIn();
        idle(50);
        activity.onVodCategoriesLoaded(new Gson().<List<VodCategoriesCallback>>fromJson(
                panel.playerApi(Map.of("username", "demo", "password", "demo", "action", "get_vod_categories")),
                new TypeToken<List<VodCategoriesCallback>>() {}.getType()));
        activity.onVodStreamsLoaded(new Gson().<List<VodStreamsCallback>>fromJson(
                panel.playerApi(Map.of("username", "demo", "password", "demo", "action", "get_vod_streams")),
                new TypeToken<List<VodStreamsCallback>>() {}.getType()));
        idle(50);

        DatabaseHelper database = new DatabaseHelper(activity);
        assertEquals("mkv", database.queryRecords("10", activity.moviesType).get(1).getContainerExtension());
        assertEquals(2, database.loadEntries("0").size());
    }

    /** A download cut short by closing the app is marked failed by the service. */
    @Test
    public void closingTheAppMarksARunningDownloadFailed() {
        NewDashboardActivity activity = dashboard();
        DatabaseHelper database = new DatabaseHelper(activity);
        database.writeRecord(activity.liveJob);
        database.updateTimestamp(activity.liveJob, activity.statusProcessing);
        database.writeRecord(activity.moviesJob);
        database.updateTimestamp(activity.moviesJob, activity.statusFinished);

        Robolectric.buildService(StopProcessingTasksService.class).create().get().onTaskRemoved(new Intent());

        assertEquals(activity.statusFailed, database.findRecord(activity.liveJob).getStatus());
        assertEquals(activity.statusFinished, database.findRecord(activity.moviesJob).getStatus());
    }
}
