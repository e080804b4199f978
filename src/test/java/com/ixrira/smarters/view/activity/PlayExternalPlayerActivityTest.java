package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayExternalPlayerActivityTest {

    /** The stream goes to the chosen player's package as a view intent, and the screen closes. */
    @Test
    public void theExternalPlayerGetsTheStreamsIntent() {
        String url = "http://127.0.0.1:8080/series/demo/demo/7001.mkv";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayExternalPlayerActivity.class)
                .putExtra(StringDecoder.StringDecryptor("ScKit-65a63d871e412c9ea23b8b95d4f20812", "ScKit-8807a089aed4170d"), url)
                .putExtra(StringDecoder.StringDecryptor("ScKit-17caa85a138cf8e640c5aad44e4ebc56", "ScKit-2ee934a6f512b049"), "org.example.vplayer");
        PlayExternalPlayerActivity activity = Robolectric.buildActivity(PlayExternalPlayerActivity.class, intent).setup().get();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(url, sent.getDataString());
        assertEquals("video/*", sent.getType());
        assertEquals("org.example.vplayer", sent.getPackage());
        assertTrue(activity.isFinishing());
    }

    /**
     * Settings' external players open the list of added players, whose add row shows on the
     * screen and opens the list of installed players.
     */
    @Test
    public void settingsOpenTheAddedPlayersAndTheirAddRow() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.ll_external_player).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AddedExternalPlayerActivity.class.getName(), next.getComponent().getClassName());

        AddedExternalPlayerActivity added = Robolectric.buildActivity(AddedExternalPlayerActivity.class, next).setup().get();
        View root = added.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        assertTrue(added.ll_add_player.getHeight() > 0);
        added.ll_add_player.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExternalPlayerActivity.class.getName(), shadowOf(added).getNextStartedActivity().getComponent().getClassName());
    }
}
