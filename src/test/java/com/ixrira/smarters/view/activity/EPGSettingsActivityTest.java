package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.adapter.ChannelsOnVideoAdapter;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.database.DatabaseHelper;
import app.model.LiveStream;

@RunWith(RobolectricTestRunner.class)
public class EPGSettingsActivityTest {

    /**
     * The time shift saved on the EPG settings screen moves the guide's times on the channel list
     * shown over the live video, which the general settings show the guide in: a programme that
     * ended two hours ago in the guide's time is on air once the guide is shifted by +2 hours.
     */
    @Test
    public void savedTimeShiftMovesTheProgrammeOnAir() {
        EPGSettingsActivity settings = Robolectric.buildActivity(EPGSettingsActivity.class).setup().get();
        SimpleDateFormat xmltv = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        long now = System.currentTimeMillis();
        XMLTVProgrammePojo programme = new XMLTVProgrammePojo();
        PreferenceManager.getDefaultSharedPreferences(settings).edit()
                .putBoolean(settings.getString(R.string.pref_key_epg_in_channel_list), true).commit();
        DatabaseHelper database = new DatabaseHelper(settings);
        database.addEpgSource("http://127.0.0.1/xmltv.php");
        programme.setChannelId(String.valueOf(database.loadRecords().get(0).getId()));
        programme.setTitle("Morning News");
        programme.setStart(xmltv.format(new Date(now - 150 * 60000L)));
        programme.setStop(xmltv.format(new Date(now - 90 * 60000L)));
        database.saveProgrammes2(new ArrayList<>(Collections.singletonList(programme)));
        LiveStream channel = new LiveStream();
        channel.setName("News");
        channel.setEpgChannelId("news.test");
        assertEquals("", onAir(settings, channel));

        settings.findViewById(R.id.bt_epg_timeshift).performClick();
        idle();
        Spinner hours = settings.findViewById(R.id.spinner_epg);
        @SuppressWarnings("unchecked")
        ArrayAdapter<String> choices = (ArrayAdapter<String>) hours.getAdapter();
        hours.setSelection(choices.getPosition("+2"));
        settings.findViewById(R.id.bt_save_changes_time_shift).performClick();
        idle();

        assertEquals("Morning News", onAir(settings, channel));
    }

    /** The programme on air that the channel's row shows. */
    private static String onAir(Activity activity, LiveStream channel) {
        ChannelsOnVideoAdapter adapter = new ChannelsOnVideoAdapter(Collections.singletonList(channel), activity, null);
        ChannelsOnVideoAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        return row.tvCurrentLive.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
