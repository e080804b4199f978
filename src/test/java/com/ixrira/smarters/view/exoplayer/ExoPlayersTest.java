package com.ixrira.smarters.view.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.android.exoplayer2.ParserException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import app.iptv.core.data.DataManager;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.strings.StringDecoder;
import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayersTest {

    private PanelServer panel;

    @Before
    public void setUp() throws Exception {
        panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        // the account as LoginActivity saves it
        RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), 0).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-8cb89153fe4ea571967fb6e0da224143", "ScKit-e588d5ce8981527a"), "demo")
                .putString(StringDecoder.StringDecryptor("ScIdp-3s1x22349lj08267u3130347180n9y66", "ScKit-e588d5ce8981527a"), "demo")
                .putString(UpdateConfig.originUrl, panel.getBaseUrl())
                .commit();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /** Panel channels have no URL of their own: the player asks the panel's live URL of the account. */
    @Test
    public void livePlayerOpensThePanelChannelAndTheKeysChangeChannel() throws Exception {
        ArrayList<LiveStream> channels = new ArrayList<>();
        for (String id : new String[]{"101", "102"}) {
            LiveStream channel = new LiveStream();
            channel.setStreamId(id);
            channels.add(channel);
        }
        DataManager.getInstance().setChannelList(channels);
        NSTEXOPlayerSkyActivity activity = Robolectric.buildActivity(NSTEXOPlayerSkyActivity.class).setup().get();
        assertEquals(panel.getBaseUrl() + "live/demo/demo/101.ts", playing(activity));
        // the panel's bytes are read and parsed: its few null packets hold no programme to play
        for (int i = 0; i < 200 && activity.player.getPlayerError() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(activity.player.getPlayerError().getCause() instanceof ParserException);

        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(panel.getBaseUrl() + "live/demo/demo/102.ts", playing(activity));
        // the list wraps round at both ends
        activity.onKeyDown(KeyEvent.KEYCODE_CHANNEL_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
        assertEquals(panel.getBaseUrl() + "live/demo/demo/101.ts", playing(activity));
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(panel.getBaseUrl() + "live/demo/demo/102.ts", playing(activity));
    }

    @Test
    public void livePlayerWithoutChannelsPlaysNothing() {
        DataManager.getInstance().setChannelList(new ArrayList<LiveStream>());
        NSTEXOPlayerSkyActivity activity = Robolectric.buildActivity(NSTEXOPlayerSkyActivity.class).setup().get();
        assertNull(activity.player);
    }

    /**
     * The VOD player that PlayerLauncher opens stops in onCreate at a hidden string (the date
     * pattern of its install-age check), before PlayerLauncher.checkStatus would close it.
     */
    @Test
    public void vodPlayerStopsAtItsHiddenDatePattern() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerLauncher.launchPlayer(host, "", 501, "movie", "mp4", "1", "The Quiet Harbour", null, "501");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(NSTEXOPlayerVODActivity.class, intent).setup());
    }

    static String playing(NSTEXOPlayerSkyActivity activity) {
        return activity.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }
}
