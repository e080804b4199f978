package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.view.adapter.LiveAllDataRightSideAdapterSearch;
import com.ixrira.smarters.view.fragment.SearchFragment;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyActivity;
import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.database.DatabaseHelper;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * A query finds the channel, the movie and the series whose names hold it. The screen lists the
     * series; it sorts the channels and movies found into its live and movie lists by stream type
     * names that are hidden, which the panel's types never equal, so those lists stay hidden. An
     * empty query clears every list and shows the status message.
     */
    @Test
    public void findsByNameAndAnEmptyQueryClearsTheResults() throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        DatabaseHelper database = new DatabaseHelper(screen);
        store(database, "live", stream("Field Sports One", "live", null));
        store(database, "movie", stream("Field of Dreams", "movie", null));
        store(database, "series", stream("Field Notes", "series", "31"));
        store(database, "movie", stream("Night Train", "movie", null));
        SearchFragment search = (SearchFragment) screen.getSupportFragmentManager().findFragmentById(R.id.search_fragment);

        search.onQueryTextSubmit("Field");
        waitForSearch();
        assertEquals(3, database.search("Field").size());
        assertEquals(View.VISIBLE, screen.seriesRecyclerView.getVisibility());
        assertEquals(1, screen.seriesRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.liveRecyclerView.getVisibility());
        assertEquals(View.GONE, screen.movieRecyclerView.getVisibility());
        assertEquals(View.GONE, screen.tv_no_record_found.getVisibility());

        search.onQueryTextChange("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.seriesRecyclerView.getVisibility());
        assertEquals(View.GONE, screen.series_tab.getVisibility());
        assertEquals(View.VISIBLE, screen.tv_no_record_found.getVisibility());
    }

    /**
     * A tap on a found channel, with no cast session, loads the streams of the channel's category
     * and opens the channel in the live player.
     */
    @Test
    public void aTapOnAFoundChannelOpensTheLivePlayer() throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        LiveStream channel = stream("Field Sports One", "live", null);
        // Under the type key the tap loads a category's streams with.
        store(new DatabaseHelper(screen), StringDecoder.StringDecryptor("ScKit-233c546408e075e832493b25120d952f", "ScKit-646f416a7861a4d5"), channel);
        LiveAllDataRightSideAdapterSearch adapter = new LiveAllDataRightSideAdapterSearch(screen, new ArrayList<>(Collections.singletonList(channel)));
        RecyclerView.ViewHolder row = adapter.createViewHolder(screen.liveRecyclerView, 0);
        adapter.bindViewHolder(row, 0);
        shadowOf(screen).clearNextStartedActivities();

        row.itemView.findViewById(R.id.card_view).performClick();
        for (int i = 0; i < 100 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(NSTIJKPlayerSkyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static LiveStream stream(String name, String type, String seriesId) {
        LiveStream stream = new LiveStream();
        stream.setName(name);
        stream.setStreamType(type);
        stream.setStreamId(String.valueOf(name.hashCode()));
        stream.setSeriesId(seriesId);
        stream.setCategoryId("1");
        return stream;
    }

    private static void store(DatabaseHelper database, String type, LiveStream stream) {
        assertTrue(database.saveAll(new ArrayList<>(Collections.singletonList(stream)), type));
    }

    /** The search runs series, streams, then programmes, each task starting the next. */
    private static void waitForSearch() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (PlayerLauncher.cleanTask instanceof SearchFragment.ProgrammeLoadTask
                    && PlayerLauncher.cleanTask.getStatus() == AsyncTask.Status.FINISHED) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the search did not finish");
    }
}
