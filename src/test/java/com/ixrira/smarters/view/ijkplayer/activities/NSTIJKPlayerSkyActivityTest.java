package com.ixrira.smarters.view.ijkplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixrira.smarters.view.activity.HoneyPlayerTest.createSurface;
import static com.ixrira.smarters.view.activity.MovieDetailsTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixrira.smarters.view.activity.LiveActivityNewFlowTest;
import com.ixrira.smarters.view.activity.VodScreensTest;
import com.ixrira.smarters.view.ijkplayer.widget.media.NSTIJKPlayerSky;
import com.rvsmarters.com.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import app.iptv.core.data.DataManager;
import app.model.Category;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class NSTIJKPlayerSkyActivityTest {

    private PanelServer panel;
    private final ArrayList<LiveStream> channels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        // the live list hands its channels over as it does for an M3U list, each with its URL
        channels.add(channel("Harbour News 24", "101", panel.getBaseUrl() + "live/demo/demo/101.ts"));
        DataManager.getInstance().setChannelList(channels);
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * The open of a channel stops at a hidden string: the audio service's name, so the view takes
     * the error state after prepareAsync. The stream the panel served is prepared all the same,
     * and the play button starts it. (A channel change or the retry 3 s later stops on the same
     * kind of name when the player is released, so they are not played here.)
     */
    @Test
    public void opensTheChannelFromThePanelAndItsControlsAct() throws Exception {
        NSTIJKPlayerSkyActivity activity = Robolectric.buildActivity(NSTIJKPlayerSkyActivity.class).setup().get();
        NSTIJKPlayerSky video = activity.findViewById(R.id.video_view);
        createSurface(video);
        assertEquals(channels.get(0).getUrl(), video.uri.toString());
        assertEquals("Harbour News 24", activity.tv_channel_name.getText().toString());
        waitFor(() -> video.playState == 2);
        assertEquals(-1, video.targetState);

        // the controls that a tap on the video shows (the tap's own volume sync stops on the hidden audio service name)
        video.showControls();
        shadowOf(Looper.getMainLooper()).idle();
        VodScreensTest.tap(activity.getWindow().getDecorView(), activity.ll_pause_play);
        assertTrue(video.isPlaying());
        VodScreensTest.tap(activity.getWindow().getDecorView(), activity.ll_pause_play);
        assertFalse(video.isPlaying());

        activity.ll_hp_lock_click.performClick();
        assertTrue(IjkLivePlayerActivity.controlsLocked);
        activity.iv_unlock_button.performClick();
        assertFalse(IjkLivePlayerActivity.controlsLocked);
    }

    @Test
    public void aStreamThePanelRefusesIsNeverPrepared() throws Exception {
        channels.get(0).setUrl(panel.getBaseUrl() + "live/demo/wrong/101.ts");
        NSTIJKPlayerSkyActivity activity = Robolectric.buildActivity(NSTIJKPlayerSkyActivity.class).setup().get();
        NSTIJKPlayerSky video = activity.findViewById(R.id.video_view);
        createSurface(video);
        // the stand-in answers at once; a stream it served would be prepared well within this
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(-1, video.playState);
        activity.ll_pause_play.performClick();
        assertFalse(video.isPlaying());
    }

    /**
     * A category picked in the TV player's panel lists its channels over the video; a channel
     * picked there plays in the same player. (No surface is made: the change of channel would stop
     * on the hidden name when the first stream's player is released.)
     */
    @Test
    public void aChannelPickedInThePanelPlaysInThePlayer() throws Exception {
        LiveActivityNewFlowTest.saveChannels();
        Category news = new Category();
        news.setId("1");
        news.setName("News");
        DataManager.getInstance().setCategories(new ArrayList<>(Collections.singletonList(news)));
        NSTIJKPlayerSkyTvActivity activity = Robolectric.buildActivity(NSTIJKPlayerSkyTvActivity.class).setup().get();
        activity.ll_channels_list.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View category = activity.recycler_view_left_sidebar.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_sidebar);
        assertTrue(category.getHeight() > 0);
        category.performClick();
        waitFor(() -> activity.recycler_view_left_sidebar_player.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        View channel = activity.recycler_view_left_sidebar_player.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_outer);
        assertTrue(channel.getHeight() > 0);
        channel.performClick();
        assertEquals("102", activity.streamId);
        NSTIJKPlayerSky video = activity.findViewById(R.id.video_view);
        assertEquals(PlayerLauncher.liveStreamUrl(activity, activity.channels.get(1)), video.uri.toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static LiveStream channel(String name, String streamId, String url) {
        LiveStream channel = new LiveStream();
        channel.setName(name);
        channel.setStreamId(streamId);
        channel.setUrl(url);
        return channel;
    }
}
