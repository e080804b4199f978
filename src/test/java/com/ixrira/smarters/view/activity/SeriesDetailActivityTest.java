package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrira.smarters.view.adapter.SeriesStreamsAdapter;
import com.ixrira.smarters.view.exoplayer.NSTEXOPlayerVODActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import app.strings.StringDecoder;
import stubs.server.MovieDbServer;
import stubs.server.PanelServer;

/** A series' page: its facts, its cast from the movie database, its seasons and episodes, and play. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailActivityTest {

    private PanelServer panel;
    private MovieDbServer movieDb;

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        movieDb = new MovieDbServer(Paths.get("stubs/data/tmdb.json"), 0);
        movieDb.start();
        MovieDetailsTest.saveAccount(panel, movieDb);
    }

    @After
    public void tearDown() {
        panel.stop();
        movieDb.stop();
    }

    /**
     * The panel's series info never comes: the request carries a hidden Content-Type header and
     * action, so it fails, the failure is shown and the page has no seasons. The panel's reply,
     * with its episodes under the key the page reads (a hidden one), lists the seasons and plays.
     */
    @Test
    public void seriesListsItsSeasonsAndEpisodesAndAnEpisodePlays() throws Exception {
        // as SeriesAdapter opens a series
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDetailActivity.class)
                .putExtra(StringDecoder.decode("ScKit-50884405fb6c717fcee3fe5d46ed462b", "ScKit-58b3563321265c60"), "Night Ledger")
                .putExtra(StringDecoder.decode("ScKit-008365d713432156fec3268cd4689fd8", "ScKit-58b3563321265c60"), "601")
                .putExtra(StringDecoder.decode("ScKit-acb41e3a48b279ff3058f6438d3e767cdf7f38b29a34340edddd1240cdf36d7c", "ScKit-0b74e83129dcc1dd"), "Crime, Drama")
                .putExtra(StringDecoder.decode("ScKit-15e0640d5033aa2e9531844fcbe79d08", "ScKit-0b74e83129dcc1dd"), "9501");
        SeriesDetailActivity activity = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        assertEquals("Night Ledger", activity.tvMovieName.getText().toString());
        assertEquals("Crime, Drama", activity.tv_genre_info.getText().toString());
        MovieDetailsTest.waitFor(() -> activity.pb_button_recent_watch.getVisibility() == View.GONE
                && activity.ll_watch_trailer.getVisibility() == View.VISIBLE && activity.tvCastInfo.length() > 0);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Tobias Renn, Ada Lind", activity.tvCastInfo.getText().toString());
        assertEquals("nl-trailer-01", activity.trailerKey);
        assertEquals(View.GONE, activity.ll_season_button_main_layout.getVisibility());

        JsonObject reply = panel.seriesInfo("601").getAsJsonObject();
        activity.onSeriesInfoResponse(reply);
        assertEquals(0, activity.episodes.size());
        reply.add(StringDecoder.StringDecryptor("ScKit-8c1d13e95651e1cf9fd286956303d347", "ScKit-e8e81e75ceb9aa88"), reply.get("episodes"));
        activity.onSeriesInfoResponse(reply);
        assertEquals(2, activity.seasons.size());
        assertEquals(View.VISIBLE, activity.ll_season_button_main_layout.getVisibility());
        RecyclerView list = activity.myRecyclerView;
        assertEquals(3, list.getAdapter().getItemCount());

        activity.showSeason("2");
        assertEquals(2, list.getAdapter().getItemCount());
        activity.tvPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(NSTEXOPlayerVODActivity.class.getName(), player.getComponent().getClassName());
        String url = player.getStringExtra(StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8", "ScKit-83f94198250d7cae"));
        assertTrue(url, url.startsWith(panel.getBaseUrl()) && url.endsWith("/demo/demo/7021.mp4"));

        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 1280);
        ((SeriesStreamsAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(1)).cardView.performClick();
        url = shadowOf(activity).getNextStartedActivity().getStringExtra(StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8", "ScKit-83f94198250d7cae"));
        assertTrue(url, url.endsWith("/demo/demo/7022.mp4"));
    }
}
