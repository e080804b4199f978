package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.player.launch.ResultCallback;
import app.player.launch.SettingsFragment;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HoneyPlayerTest {

    @Test
    public void playsALocalFileAndItsControlsAct() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[188]);
        HoneyPlayer activity = open(clip);
        assertEquals(clip.getName(), activity.tv_episode_name.getText().toString());
        for (int i = 0; i < 100 && !activity.mVideoView.isPlaying(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.mVideoView.isPlaying());

        VodScreensTest.tap(activity.getWindow().getDecorView(), activity.ll_pause_play);
        assertFalse(activity.mVideoView.isPlaying());
        assertEquals(View.VISIBLE, activity.iv_play.getVisibility());
        activity.ll_playback_speed.performClick();
        assertEquals("1.25x", activity.tv_speed.getText().toString());
        activity.ll_hp_lock_click.performClick();
        assertEquals(View.VISIBLE, activity.ll_screen_locked.getVisibility());
        activity.ll_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingFileShowsThePlaybackError() throws Exception {
        HoneyPlayer activity = open(new File("/nonexistent/clip.mp4"));
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.play_back_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.iv_play.getVisibility());
    }

    /** A tap on a recording's row plays its file in this player. */
    @Test
    public void aRecordingPlaysInThePlayer() throws Exception {
        File recording = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "evening-news.ts");
        Files.write(recording.toPath(), new byte[188]);
        RecordingActivity recordings = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        recordings.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(recordings).getNextStartedActivity();
        HoneyPlayer player = Robolectric.buildActivity(HoneyPlayer.class, next).setup().get();
        assertEquals("evening-news.ts", player.tv_episode_name.getText().toString());
    }

    /**
     * The folder picked for the recordings comes back through ResultCallback (the picker itself
     * stops on a hidden system service name): it is shown, saved and its recordings listed.
     */
    @Test
    public void aPickedRecordingFolderIsSavedAndListed() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recordings");
        folder.mkdirs();
        Files.write(new File(folder, "late-film.ts").toPath(), new byte[188]);
        RecordingActivity recordings = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        assertEquals(0, recordings.recyclerView.getAdapter().getItemCount());

        new ResultCallback(new SettingsFragment.StoragePathClickListener(recordings, recordings.settings, recordings.textViewRecordingDir))
                .onPathSelected(folder.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(folder.getPath(), recordings.recordingDir());
        assertEquals(folder.getPath(), recordings.textViewRecordingDir.getText().toString());
        assertEquals(1, recordings.recyclerView.getAdapter().getItemCount());
    }

    /** Opens the player as the file browsers do, and creates its surface as the host would. */
    static HoneyPlayer open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoneyPlayer.class)
                .putExtra(StringDecoder.decode("ScKit-d94ef9af1f2eeeecf18a7b235058d212", "ScKit-f834984219720703"), file.getPath());
        HoneyPlayer activity = Robolectric.buildActivity(HoneyPlayer.class, intent).setup().get();
        createSurface(activity.mVideoView);
        return activity;
    }

    /** The host creates the video's surface once the window is shown. */
    public static void createSurface(View root) {
        SurfaceView surface = findSurface(root);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    public static SurfaceView findSurface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = findSurface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
