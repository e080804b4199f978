package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.core.media.model.AudioFile;
import app.strings.StringDecoder;

/**
 * The device browser lists the media that the device's media store holds, here a stand-in
 * provider on the media store's authority.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPickActivityTest {

    /** The media store stand-in: paths and lengths, videos for a video query, audio otherwise. */
    public static class MediaStoreStandIn extends ContentProvider {
        /** A recording's path, listed after the other audio when set. */
        public static String recording;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_data", "duration"});
            if (uri.getPath().contains("video")) {
                rows.addRow(new Object[]{"/sdcard/Movies/Trip/beach.mp4", 61000L});
                rows.addRow(new Object[]{"/sdcard/Movies/Trip/sunset.mkv", 125000L});
                rows.addRow(new Object[]{"/sdcard/Movies/party.mp4", 30000L});
            } else {
                rows.addRow(new Object[]{"/sdcard/Music/song.mp3", 200000L});
                if (recording != null) {
                    rows.addRow(new Object[]{recording, 5000L});
                }
            }
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void mediaStore() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // the storage permission the screens ask for, under the name they ask for it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.StringDecryptor(
                "ScKit-c32114695f45de33e5581024d9843f706e6d18498153053530ad3088baac2ec45a457c8005011d28b7e337c007a68e0f", "ScKit-963f792e68eac2c4"));
    }

    @Test
    public void listsTheVideosByFolder() {
        VideoPickActivity screen = Robolectric.buildActivity(VideoPickActivity.class).setup().get();
        waitFor(() -> screen.adapter != null && screen.adapter.getItemCount() == 3 && screen.progressBar.getVisibility() == View.GONE);
        assertEquals(2, screen.folders.size());
        assertEquals("beach.mp4", ((TextView) row(screen.recyclerView, 0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("party.mp4", ((TextView) row(screen.recyclerView, 2).findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void listsTheAudio() {
        AudioPickActivity screen = Robolectric.buildActivity(AudioPickActivity.class).setup().get();
        waitFor(() -> screen.adapter != null && screen.adapter.getItemCount() == 1 && screen.progressBar.getVisibility() == View.GONE);
        assertEquals("/sdcard/Music/song.mp3", screen.audioItems.get(0).getPath());
    }

    /**
     * Back from the recorder, after the screen has paused, the list is drawn again with the
     * recording, which lies in the second folder, chosen once, however often the list is drawn.
     */
    @Test
    public void theRecordingIsChosenOnReturn() throws Exception {
        File recording = folder.newFile("voice.m4a");
        MediaStoreStandIn.recording = recording.getPath();
        try {
            ActivityController<AudioPickActivity> controller = Robolectric.buildActivity(AudioPickActivity.class).setup();
            AudioPickActivity screen = controller.get();
            waitFor(() -> screen.adapter != null && screen.adapter.getItemCount() == 2 && screen.progressBar.getVisibility() == View.GONE);
            controller.pause().stop().restart().start();
            screen.onActivityResult(769, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recording)));
            controller.resume();
            screen.showItems(screen.folders);
            assertEquals(Collections.singletonList(recording.getPath()), paths(screen.selectedItems));
        } finally {
            MediaStoreStandIn.recording = null;
        }
    }

    private static List<String> paths(List<AudioFile> files) {
        List<String> paths = new ArrayList<>();
        for (AudioFile file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    /** The list's row at the position, the list laid out on its own. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The media store is read on a loader thread and the files' details on a task. */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("the list did not load");
    }
}
