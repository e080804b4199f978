package com.ixrira.smarters.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;
import com.ixrira.smarters.view.activity.NewEPGActivity;
import com.ixrira.smarters.view.activity.NewEPGCategoriesActivity;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerEPGActivity;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.database.DatabaseHelper;
import app.model.LiveStream;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class NewEPGFragmentTest {

    private final DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /** Two News channels and a Sports one, each with its XMLTV channel id. */
    private void saveChannels() {
        ArrayList<LiveStream> rows = new ArrayList<>();
        String[][] channels = {{"101", "Harbour News 24", "1", "harbour.news"}, {"102", "City Weather", "1", "city.weather"},
                {"201", "Field Sports One", "2", "field.sports1"}};
        for (String[] channel : channels) {
            LiveStream row = new LiveStream();
            row.setStreamId(channel[0]);
            row.setName(channel[1]);
            row.setCategoryId(channel[2]);
            row.setEpgChannelId(channel[3]);
            rows.add(row);
        }
        assertTrue(database.saveAll(rows, StringDecoder.decode("ScKit-2eafa7602270bfa179b7c8b0b5b3496b", "ScKit-f98d77c5d408f4df")));
    }

    /**
     * The last, current and next hour of the guide, with XMLTV times, filed as the XMLTV loader
     * files them: under the id of its first source.
     */
    private void saveProgrammes() {
        database.addEpgSource("http://127.0.0.1/xmltv.php");
        String source = String.valueOf(database.loadRecords().get(0).getId());
        SimpleDateFormat xmltv = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        long hour = System.currentTimeMillis() / 3600000L * 3600000L;
        String[] titles = {"World Desk", "Harbour Tonight", "Late Bulletin"};
        ArrayList<XMLTVProgrammePojo> programmes = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            XMLTVProgrammePojo programme = new XMLTVProgrammePojo();
            programme.setChannelId(source);
            programme.setTitle(titles[i]);
            programme.setDesc("About " + titles[i]);
            programme.setStart(xmltv.format(new Date(hour + (i - 1) * 3600000L)));
            programme.setStop(xmltv.format(new Date(hour + i * 3600000L)));
            programmes.add(programme);
        }
        assertTrue(database.saveProgrammes2(programmes));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Opens the guide of the EPG category at that row, as a tap on the row does. */
    private static NewEPGFragment openGuide(int row) throws InterruptedException {
        NewEPGCategoriesActivity categories = Robolectric.buildActivity(NewEPGCategoriesActivity.class).setup().get();
        idle();
        RecyclerView.ViewHolder holder = categories.categoryAdapter.createViewHolder(categories.myRecyclerView, 0);
        categories.categoryAdapter.bindViewHolder(holder, row);
        holder.itemView.findViewById(R.id.rl_outer).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(NewEPGActivity.class.getName(), next.getComponent().getClassName());

        NewEPGActivity guide = Robolectric.buildActivity(NewEPGActivity.class, next).setup().get();
        idle();
        View root = guide.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        return (NewEPGFragment) guide.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static void tap(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The guide's "All" entry shows every live channel with the stored guide; a tap on the
     * programme on now shows it and plays its channel in the preview, and a tap on the preview
     * opens the channel in the EPG player.
     */
    @Test
    public void guideShowsTheStoredProgrammes() throws Exception {
        saveChannels();
        saveProgrammes();
        NewEPGFragment fragment = openGuide(0);
        assertEquals(View.VISIBLE, fragment.epgView.getVisibility());
        assertEquals(3, fragment.epg.channels.size());
        assertEquals(3, fragment.epg.starts[0].length);
        assertEquals(3, fragment.epg.starts[1].length);

        tap(fragment.epg, fragment.epg.xOf(System.currentTimeMillis()) - fragment.epg.getScrollX(),
                fragment.epg.timeBarHeight + fragment.epg.rowHeight / 2);
        assertEquals("Harbour Tonight", fragment.currentEvent.getText().toString());
        assertEquals(0, fragment.playingChannel);

        fragment.app_video_box.performClick();
        Intent player = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(NSTIJKPlayerEPGActivity.class.getName(), player.getComponent().getClassName());
    }

    /**
     * The EPG categories list only All and Favourites: they count each category's channels under
     * a hidden type key that differs from the one the channels are stored under. With no
     * favourite the guide says there is no channel; channels without programmes give the
     * no-record text.
     */
    @Test
    public void guideWithoutChannelsOrProgrammes() throws Exception {
        saveChannels();
        NewEPGCategoriesActivity categories = Robolectric.buildActivity(NewEPGCategoriesActivity.class).setup().get();
        idle();
        assertEquals(2, categories.categoryAdapter.getItemCount());

        NewEPGFragment favourites = openGuide(1);
        assertEquals(View.VISIBLE, favourites.tvNoStream.getVisibility());
        assertEquals(View.GONE, favourites.epgView.getVisibility());

        NewEPGFragment all = openGuide(0);
        assertEquals(3, all.channels.size());
        assertEquals(View.VISIBLE, all.tvNoRecordFound.getVisibility());
        assertEquals(View.GONE, all.epgView.getVisibility());
    }
}
