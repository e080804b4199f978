package com.ixrira.smarters.view.activity;

import static com.ixrira.smarters.view.activity.PanelLogIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixrira.smarters.model.callback.LiveStreamsEpgCallback;
import com.ixrira.smarters.view.fragment.SubTVArchiveFragment;
import com.ixrira.smarters.view.fragment.TVArchiveFragment;
import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

import app.database.DatabaseHelper;
import app.model.LiveStream;
import app.strings.StringDecoder;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class TVArchiveActivityTest {

    private PanelServer panel;

    @Before
    public void startPanel() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /** Two News channels, the first with catch-up, stored as the dashboard's sync stores them. */
    private static void saveChannels() {
        ArrayList<LiveStream> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LiveStream row = new LiveStream();
            row.setStreamId(i == 0 ? "101" : "102");
            row.setName(i == 0 ? "Harbour News 24" : "City Weather");
            row.setCategoryId("1");
            row.setCategoryName("News");
            row.setTvArchive(i == 0 ? 1 : 0);
            rows.add(row);
        }
        assertTrue(new DatabaseHelper(RuntimeEnvironment.getApplication()).saveAll(rows,
                StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df")));
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
    }

    private static Intent clickRow(Activity activity, RecyclerView.Adapter adapter, RecyclerView list) {
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.rl_outer).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Catch-up lists the categories and channels that have an archive; a channel opens its past
     * programmes. The panel request carries a hidden Content-Type that OkHttp refuses, so the
     * screen shows the error; the stand-in's listing, handed to the screen as the panel's reply,
     * gives one tab per day of the archived programmes.
     */
    @Test
    public void channelListsItsPastProgrammes() throws Exception {
        PanelLogIn.logIn(panel);
        saveChannels();
        TVArchiveActivityNewFlow categories = Robolectric.buildActivity(TVArchiveActivityNewFlow.class).setup().get();
        for (int i = 0; categories.adapter == null && i < 100; i++) {
            idle(1);
        }
        assertEquals(1, categories.adapter.getItemCount());
        Intent next = clickRow(categories, categories.adapter, categories.myRecyclerView);
        assertEquals(TVArchiveActivityLayout.class.getName(), next.getComponent().getClassName());

        TVArchiveActivityLayout channels = Robolectric.buildActivity(TVArchiveActivityLayout.class, next).setup().get();
        idle(5);
        TVArchiveFragment fragment = (TVArchiveFragment) channels.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals(1, fragment.adapter.getItemCount());
        next = clickRow(channels, fragment.adapter, fragment.myRecyclerView);
        assertEquals(TVArchiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra(TVArchiveActivity.EXTRA_STREAM_ID));

        TVArchiveActivity archive = Robolectric.buildActivity(TVArchiveActivity.class, next).setup().get();
        idle(50);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Malformed content type"));
        assertEquals(View.GONE, archive.pbLoader.getVisibility());
        assertEquals(0, archive.slidingTabs.getTabCount());

        LiveStreamsEpgCallback listing = new Gson().fromJson(panel.playerApi(Map.of("username", "demo",
                "password", "demo", "action", "get_simple_data_table", "stream_id", "101")), LiveStreamsEpgCallback.class);
        archive.onEpgLoaded(listing, "", "", "", "", "", "101");
        layOut(archive);
        idle(5);
        assertEquals(3, archive.programmes.size());
        assertEquals("Morning Briefing", archive.programmes.get(0).getTitle());
        assertEquals(archive.days.size(), archive.slidingTabs.getTabCount());
        assertTrue(archive.days.size() >= 1);
        // Stop on hidden strings: the day's tab reads its arguments under other hidden keys than
        // newInstance writes them, so it finds no day and lists nothing.
        SubTVArchiveFragment day = (SubTVArchiveFragment) archive.getSupportFragmentManager().getFragments().get(0);
        assertNull(day.date);
        assertNull(day.adapter);
    }

    /** A channel without archived programmes opens no tab and says there is no record. */
    @Test
    public void noArchivedProgrammeShowsNoRecord() throws Exception {
        PanelLogIn.logIn(panel);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVArchiveActivity.class)
                .putExtra(TVArchiveActivity.EXTRA_STREAM_ID, "102");
        TVArchiveActivity archive = Robolectric.buildActivity(TVArchiveActivity.class, intent).setup().get();
        idle(5);
        LiveStreamsEpgCallback listing = new Gson().fromJson(panel.playerApi(Map.of("username", "demo",
                "password", "demo", "action", "get_simple_data_table", "stream_id", "102")), LiveStreamsEpgCallback.class);
        assertTrue(listing.getEpgListingPojos().size() > 0);
        archive.onEpgLoaded(listing, "", "", "", "", "", "102");
        assertEquals(0, archive.slidingTabs.getTabCount());
        assertEquals(archive.getString(R.string.no_record_found), ShadowToast.getTextOfLatestToast());
    }

    /** Without any catch-up channel the categories say there is no record. */
    @Test
    public void noCatchUpChannelShowsNoRecord() throws Exception {
        TVArchiveActivityNewFlow categories = Robolectric.buildActivity(TVArchiveActivityNewFlow.class).setup().get();
        for (int i = 0; categories.adapter == null && i < 100; i++) {
            idle(1);
        }
        assertEquals(0, categories.adapter.getItemCount());
        assertEquals(View.VISIBLE, categories.tvNoStream.getVisibility());
    }
}
