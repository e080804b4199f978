package com.ixrira.smarters.view.exoplayer;

import app.strings.StringDecoder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rvsmarters.com.R;
import app.activation.VodInfoLoader;
import app.player.core.model.LiveStream;
import app.database.DatabaseHelper;
import app.database.PrefsStore;
import app.player.core.ui.callback.VodInfoView;
import app.settings.PlaybackSettings;
import app.player.launch.UpdateConfig;
import f.f.a.b.i0;
import f.f.a.b.w0.f_2;

import java.io.File;
import java.net.CookieManager;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// This file holds one section of the player activity class. This section covers the resume
// dialog, the step to the next item, and the pause and play toggles.
public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView {

    public static final CookieManager cookieManager = new CookieManager();
    public static boolean autoPlayEnabled;

    public ArrayList<LiveStream> channelList;
    public int channelIndex;
    public Date date;

    public View dimView;
    public DateFormat dateFormat;

    public DatabaseHelper apiClient;
    public PlayerView playerView;
    public i0 player;
    public boolean isBuffering;
    public boolean isTimeline = false;
    public Handler handler;
    public TextView titleView;
    public Context context;
    public PopupWindow popupWindow;
    public String baseUrl2;
    public Uri videoUri;

    public String channelType = "";
    public long resumePosition;
    public String currentProgram = "";

    public AlertDialog dialog;
    public TextView movieIdText;
    public Button resumeButton;
    public Button startOverButton;
    public ImageView cancelButton;
    public VodInfoLoader playlistManager;
    public List<GetEpisdoeDetailsCallback> episodeDetails;
    public ArrayList<File> downloadedFiles;
    public SharedPreferences prefs;

    public LinearLayout bottomBar;
    public Boolean autoPlay = true;
    public int bufferCount = 0;
    public String contentType = "";

    public View aspectButton;
    public View prevButton;

    @Override
    public void Y(String url) {
    }

    // Advances the stored index, wrapping to the start after the last item of the current list.
    public final void playNextEpisode() {
        // The stored delay value serves as the index of the current item. The list it is checked
        // against depends on contentType.
        int delay = PlaybackSettings.getInstance().getDelay();
        String type = contentType;
        if (type.equals(StringDecoder.decrypt("ScKit-4a64f11873336a5be2cee25116b6514f", "ScKit-dad886262fd3a6d2"))) {
            // At the last index the value wraps to 0. For example, with 5 channels an index of 4
            // becomes 0, while 2 becomes 3. An empty list gives size() - 1 = -1, which never
            // matches, so the index keeps growing.
            if (delay == channelList.size() - 1) {
                PlaybackSettings.getInstance().setDelay(0);
                return;
            }
        } else if (type.equals(StringDecoder.decrypt("ScKit-dec4101e122d4e54ee064e8fb8253771", "ScKit-dad886262fd3a6d2"))) {
            if (delay == episodeDetails.size() - 1) {
                PlaybackSettings.getInstance().setDelay(0);
                return;
            }
        } else if (type.equals(StringDecoder.decrypt("ScKit-bfbaf1f597248a7afb82e80e12dbb4ea", "ScKit-dad886262fd3a6d2"))) {
            if (delay == downloadedFiles.size() - 1) {
                PlaybackSettings.getInstance().setDelay(0);
                return;
            }
        }
        // This is reached when the index is not at the end, or when contentType matches none of
        // the three kinds. In the second case the index always increments and never wraps.
        PlaybackSettings.getInstance().setDelay(delay + 1);
    }

    public void showNoChannelFound() {
        bottomBar.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.no_channel_found));
        // The watermark is hidden only when loggedFlag is set. Otherwise its visibility is left as
        // it was.
        if (UpdateConfig.loggedFlag) {
            findViewById(R.id.watrmrk).setVisibility(View.GONE);
        }
    }

    @Override
    public void a() {
    }

    public final void showResumeDialog(NSTEXOPlayerVODActivity instance, int categoryId, String id, String name, int streamId, String url, int index, String image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.CustomAlertDialogbox);

        // This runs on every close, including after Resume or Start Over dismiss the dialog, so
        // the playback state is reset each time.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetPlaybackState(NSTEXOPlayerVODActivity.this);
            }
        });
        View dialogView = LayoutInflater.from(this)
                .inflate(
                        R.layout.layout_resume_player,
                        null
                );
        movieIdText = dialogView.findViewById(R.id.tv_movie_id);
        resumeButton = dialogView.findViewById(R.id.bt_resume);
        cancelButton = dialogView.findViewById(R.id.iv_cancel);
        // The dialog field is read when the button is clicked, not here. It is assigned after
        // builder.create() further down, so no handler may run before that.
        cancelButton.setOnClickListener(view -> {
            dialog.setCancelable(true);
            onBackPressed();
            onBackPressed();
            dialog.dismiss();
        });
        startOverButton = dialogView.findViewById(R.id.bt_start_over);
        if (movieIdText != null) {
            movieIdText.setText(streamId + StringDecoder.decrypt("ScKit-0cf572f41de720ba039ac111aad6278f", "ScKit-f71680b85c5fe702") + name);
        }
        if (resumeButton != null) {
            resumeButton.setOnFocusChangeListener(new FocusScaleListener(resumeButton));
        }
        if (startOverButton != null) {
            startOverButton.setOnFocusChangeListener(new FocusScaleListener(startOverButton));
        }
        if (cancelButton != null) {
            cancelButton.setOnFocusChangeListener(new FocusScaleListener(cancelButton));
        }
        resumeButton.requestFocus();
        resumeButton.setOnClickListener(v -> {
            LiveStream channel = new LiveStream();
            String nextUrl = getNextUrl(NSTEXOPlayerVODActivity.this);
            String seriesAction = StringDecoder.decrypt("ScKit-5cf5ffb5103331080f0cd462a3ef44e9", "ScKit-f0bd4efafd004b23");
            ArrayList<LiveStream> movies;
            // When the next URL matches the series action, episodes are looked up by the image
            // URI. Otherwise they are looked up by the category range.
            if (nextUrl.equals(seriesAction)) {
                movies = queryEpisodesByName(NSTEXOPlayerVODActivity.this, String.valueOf(Uri.parse(image)), PrefsStore.getUserId(instance));
            } else {
                movies = queryEpisodesRange(NSTEXOPlayerVODActivity.this, categoryId, PrefsStore.getUserId(instance));
            }
            // The resume position falls back to 0 when the query returns null or no rows, or
            // throws.
            long timeout = 0;
            try {
                if (movies !=
                        null && movies.size() > 0) {
                    timeout = movies.get(0).getElapsedTime();
                }
            } catch (Exception ignored) {
            }

            // The item and resume position are applied only when the fullscreen flag is set. The
            // dialog is dismissed either way.
            if (PlaybackSettings.getInstance() != null && getFullscreenFlag(NSTEXOPlayerVODActivity.this)) {
                preparePlayback(NSTEXOPlayerVODActivity.this);

                if (getNextUrl(NSTEXOPlayerVODActivity.this).equals(seriesAction)) {
                    NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(image);
                } else {
                    NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(NSTEXOPlayerVODActivity.this.baseUrl2 + categoryId + StringDecoder.decrypt("ScKit-0afa3c5ee169f2ebccc49a58c1e7818a", "ScKit-f0bd4efafd004b23") + id);
                }

                PlaybackSettings.getInstance().setUserAgent(streamId + StringDecoder.decrypt("ScKit-0b7129e4517855a3a05475e9157d305f", "ScKit-f0bd4efafd004b23") + name);
                PlaybackSettings.getInstance().setBufferSize(categoryId);
                PlaybackSettings.getInstance().setLegacyName(url);
                // The index becomes the stored delay that playNextEpisode later advances.
                PlaybackSettings.getInstance().setDelay(index);
                PlaybackSettings.getInstance().setLegacyIndex(streamId);
                PlaybackSettings.getInstance().setUnusedY(true);
                PlaybackSettings.getInstance().setLegacyTimeout(timeout);
                PlaybackSettings.getInstance().setUnusedZ(true);
                PlaybackSettings.getInstance().setLegacyMode(true);
                PlaybackSettings.getInstance().setUnusedS(false);
                PlaybackSettings.getInstance().setAutoPlay(true);
                // The buffer counters are cleared before the refresh so the new item starts
                // counting from zero.
                bufferCount = 0;
                isBuffering = false;
                // The int cast keeps only the low 32 bits of the long position.
                PlaybackSettings.getInstance().setWidth((int) timeout);
                PlaybackSettings.getInstance().setLive(true);
                requestRefresh(NSTEXOPlayerVODActivity.this);
            }
            dialog.dismiss();
        });
        startOverButton.setOnClickListener(v -> {
            preparePlayback(NSTEXOPlayerVODActivity.this);
            if (getNextUrl(NSTEXOPlayerVODActivity.this).equals(StringDecoder.decrypt("ScKit-b5088fbbfac1d8af53ea48270df8cec9", "ScKit-01e31511c0f7725c"))) {
                NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(image);
            } else {
                NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(NSTEXOPlayerVODActivity.this.baseUrl2 + categoryId + StringDecoder.decrypt("ScKit-8a9bbf953e340d199fb571802abddadc", "ScKit-01e31511c0f7725c") + id);
            }
            LiveStream channel = new LiveStream();
            ArrayList<LiveStream> movies = queryEpisodesRange(NSTEXOPlayerVODActivity.this, categoryId, PrefsStore.getUserId(instance));
            long timeout = 0;
            try {
                if (movies !=
                        null && movies.size() > 0) {
                    timeout = movies.get(0).getElapsedTime();
                }
            } catch (Exception ignored) {
            }

            if (PlaybackSettings.getInstance() != null) {
                PlaybackSettings.getInstance().setUserAgent(streamId + StringDecoder.decrypt("ScKit-2d54e0f8d760d686dfbe6a68298befa4", "ScKit-01e31511c0f7725c") + name);
                PlaybackSettings.getInstance().setBufferSize(categoryId);
                PlaybackSettings.getInstance().setLegacyName(url);
                PlaybackSettings.getInstance().setDelay(index);
                PlaybackSettings.getInstance().setLegacyIndex(streamId);
                PlaybackSettings.getInstance().setUnusedY(true);
                PlaybackSettings.getInstance().setUnusedZ(true);
                // Start Over stores 0 as the timeout. Resume stores the first row's elapsed time
                // instead.
                PlaybackSettings.getInstance().setLegacyTimeout(0L);
                PlaybackSettings.getInstance().setLegacyMode(true);
                PlaybackSettings.getInstance().setUnusedS(false);
                bufferCount = 0;
                isBuffering = false;
                requestRefresh(NSTEXOPlayerVODActivity.this);
            }
            dialog.dismiss();
        });
        builder.setView(dialogView);
        dialog = builder.create();

        // Copying the current attributes keeps the other window settings. Only width and height
        // are overridden, so the dialog spans the full screen width and fits its content in
        // height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

        // With cancelable off, the back key and outside taps leave the dialog open. Only the
        // buttons close it, and the cancel button turns cancelable back on first.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void b() {

    }

    public final void togglePause() {
        try {
            // Nothing happens unless autoPlay is true and a player exists.
            if (autoPlay && player != null) {
                if (playerView.D()) {
                    playerView.C();
                } else {
                    playerView.P();
                    // Focusing and clicking the exo_pause view sends the toggle through the same
                    // handler as a user press. Any exception, such as a missing view, is
                    // swallowed, so callers never see a failure.
                    findViewById(R.id.exo_pause).requestFocus();
                    findViewById(R.id.exo_pause).performClick();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void togglePlay() {
        try {
            if (autoPlay && player != null) {
                if (playerView.D()) {
                    playerView.C();
                } else {
                    playerView.P();
                    // Focusing and clicking the exo_play view sends the toggle through the same
                    // handler as a user press. Failures are swallowed here as well.
                    findViewById(R.id.exo_play).requestFocus();
                    findViewById(R.id.exo_play).performClick();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
