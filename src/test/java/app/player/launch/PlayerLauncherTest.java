package app.player.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ixrira.smarters.view.activity.LiveAllDataSingleActivity;
import com.ixrira.smarters.view.exoplayer.NSTEXOPlayerVODActivity;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyActivity;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayerLauncherTest {

    /** A screen logged in to a panel at 127.0.0.1:8080 as demo. */
    private static Activity loggedIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), 0).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-8cb89153fe4ea571967fb6e0da224143", "ScKit-e588d5ce8981527a"), "demo")
                .putString(StringDecoder.StringDecryptor("ScIdp-3s1x22349lj08267u3130347180n9y66", "ScKit-e588d5ce8981527a"), "demo")
                .putString(UpdateConfig.originUrl, "http://127.0.0.1:8080/")
                .commit();
        return host;
    }

    /**
     * Without an added player of the chosen name the built-in players open: the VOD player on the
     * panel's URL of the account, the live player for a channel. (The added players are read from
     * PlaylistDatabase, whose SQL is hidden, so that list is always empty in this build.)
     */
    @Test
    public void theBuiltInPlayersOpenUnlessAnAddedPlayerIsChosen() {
        Activity host = loggedIn();
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putString(host.getString(R.string.pref_key_player_vod), "VPlayer")
                .putString(host.getString(R.string.pref_key_player_live), "VPlayer")
                .commit();

        PlayerLauncher.launchPlayer(host, "", 501, "movie", "mp4", "1", "The Quiet Harbour", null, "501");
        Intent vod = shadowOf(host).getNextStartedActivity();
        assertEquals(NSTEXOPlayerVODActivity.class.getName(), vod.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/movie/demo/demo/501.mp4",
                vod.getStringExtra(StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8", "ScKit-83f94198250d7cae")));

        PlayerLauncher.launchSkyPlayer(host, "", 1, "live", 0, "", "", "", "1", "101", "News");
        assertEquals(NSTIJKPlayerSkyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The stream format saved in the settings replaces a live URL's given extension, and the
     * saved time format gives the clock 24 or 12 hours.
     */
    @Test
    public void savedStreamAndTimeFormatsApply() {
        Activity host = loggedIn();
        assertEquals("http://127.0.0.1:8080/live/demo/demo/101.ts", PlayerLauncher.buildSummaryString(host, 101, "ts", "live"));
        assertTrue(PlayerLauncher.currentTimestamp(host).matches("\\d\\d:\\d\\d \\S+"));

        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putString(host.getString(R.string.pref_key_stream_format), "m3u8")
                .putBoolean(host.getString(R.string.pref_key_time_format), true)
                .commit();
        assertEquals("http://127.0.0.1:8080/live/demo/demo/101.m3u8", PlayerLauncher.buildSummaryString(host, 101, "ts", "live"));
        assertTrue(PlayerLauncher.currentTimestamp(host).matches("\\d\\d:\\d\\d"));
    }

    /**
     * enforceValidInstall proves no install valid: the live screen that asks closes as it is
     * created. (Its channel load, run after, stops at the hidden names of its jobs.)
     */
    @Test
    public void theInstallCheckClosesTheScreen() {
        LiveAllDataSingleActivity activity = Robolectric.buildActivity(LiveAllDataSingleActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
