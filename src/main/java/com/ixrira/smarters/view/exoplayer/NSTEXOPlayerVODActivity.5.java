package com.ixrira.smarters.view.exoplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import app.activation.VodInfoLoader;
import app.data.LiveStream;
import app.database.DatabaseHelper;
import app.database.EpisodeDatabase;
import app.database.PrefsStore;
import app.ui.home.AppSettings;
import app.settings.PlaybackSettings;
import app.ui.vod.VodInfoView;
import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rvsmarters.com.R;
import f.f.a.b.i0;
import f.f.a.b.n0.t;
import f.f.a.b.t0.v;
import f.f.a.b.w0.f_2;
import java.net.CookieManager;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class NSTEXOPlayerVODActivity extends AppCompatActivity implements View.OnClickListener, f.f.a.b.y, f_2.c, VodInfoView {
    public static final CookieManager cookieManager = new CookieManager();
    public static boolean autoPlayEnabled;
    public LinearLayout bottomBar;
    public TextView titleView;
    public Date date;
    public DateFormat dateFormat;
    public DatabaseHelper databaseHelper;
    public PlayerView playerView;
    public SharedPreferences prefs;
    public LinearLayout controlsRoot;
    public i0 player;
    public t drmSessionManager;
    public v mediaSource;
    public f.f.a.b.v0.c trackSelector;
    public long resumePosition;
    public Uri videoUri;
    public PopupWindow popupWindow;
    public boolean isBuffering;
    public Handler handler;
    public SharedPreferences episodePrefs;
    public SharedPreferences.Editor prefsEditor;
    public String contentId;
    public AppSettings cacheManager;
    public Handler hideHandler;
    public ImageView cancelButton;
    public TextView movieIdText;
    public Button resumeButton;
    public Button startOverButton;
    public Handler delayHandler;
    public Context context;
    public d.a.k.b dialog;
    public String baseUrl2;
    public VodInfoLoader vodInfoLoader;
    public View aspectButton;
    public View prevButton;
    public View dimView;
    public Boolean autoPlay = Boolean.TRUE;
    public int bufferCount = 0;
    public String contentType = "";
    public String currentStreamId = "";
    public int episodeIndex = 0;
    public boolean autoPlayNext = false;
    public boolean isPaused = false;

    /**
     * Saves the playback position and then releases the player, its media source and track
     * selector, and the DRM session manager. The position must be read before the player is
     * released and nulled.
     */
    public final void releasePlayer2() {
        if (player != null) {
            // Remember the last playback position before the player is released.
            episodePrefs = context.getSharedPreferences(StringDecoder.decode("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), 0);
            long skipValue = player.getCurrentPosition();
            episodePrefs = context.getSharedPreferences(StringDecoder.decode("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), 0);
            prefsEditor = episodePrefs.edit();
            prefsEditor.putString(StringDecoder.decode("ScKit-bbf0ec35a89bd58e6768de0687ce80c8", "ScKit-56cac08ee70456df"), String.valueOf(skipValue));
            prefsEditor.apply();
            if (PlaybackSettings.getInstance() != null) {
                // Only a real position is copied into PlaybackSettings. -1 and 0 are skipped. The
                // int cast keeps values exact up to 2,147,483,647 ms, about 24.8 days.
                if (skipValue != -1 && skipValue != 0) {
                    PlaybackSettings.getInstance().setWidth((int) player.getCurrentPosition());
                    PlaybackSettings.getInstance().setLive(true);
                }
            }

            boolean isFirstType = contentType.equals(StringDecoder.decode("ScKit-a53695c4b0b0777446c5cef53dd6d2c3", "ScKit-56cac08ee70456df"));
            String placeholderId = StringDecoder.decode("ScKit-cfe716604551d1bc6c82cd30cbd75262", "ScKit-56cac08ee70456df");
            if (isFirstType) {
                // The whole condition needs PlaybackSettings to be non-null. If the instance is
                // null, the first group is true but the following null check fails.
                if ((PlaybackSettings.getInstance() == null || PlaybackSettings.getInstance().getUrl() == null || !contentId.equals(placeholderId))
                        && PlaybackSettings.getInstance() != null && PlaybackSettings.getInstance().getBufferSize() != -1 && skipValue != -1
                        && skipValue != 0) {
                    // When the stored total pages equal the buffer-size index, 0 is saved instead
                    // of the position and the counter is cleared, so the next play starts at the
                    // beginning.
                    if (PlaybackSettings.getInstance().getTotalPages() != PlaybackSettings.getInstance().getBufferSize()) {
                        savePlaybackPosition(PlaybackSettings.getInstance().getBufferSize(), skipValue);
                    } else {
                        savePlaybackPosition(PlaybackSettings.getInstance().getBufferSize(), 0L);
                        PlaybackSettings.getInstance().setTotalPages(0);
                    }
                }
            } else if (contentType.equals(StringDecoder.decode("ScKit-f731f7f20dfee77a237a806d0304f2b7", "ScKit-3df4c78fdb56ced6"))
                    && (PlaybackSettings.getInstance() == null || PlaybackSettings.getInstance().getUrl() == null || !contentId.equals(placeholderId))
                    && PlaybackSettings.getInstance() != null && PlaybackSettings.getInstance().getLabel() != null && skipValue != -1
                    && skipValue != 0) {
                // Integer.parseInt throws NumberFormatException if the label is not numeric.
                // Nothing here catches it, so it propagates out of the release.
                if (PlaybackSettings.getInstance().getTotalPages() != Integer.parseInt(PlaybackSettings.getInstance().getLabel())) {
                    cacheManager.savePosition(PlaybackSettings.getInstance().getLabel(), skipValue);
                } else {
                    cacheManager.savePosition(PlaybackSettings.getInstance().getLabel(), 0L);
                    PlaybackSettings.getInstance().setTotalPages(0);
                }
            }
        }
        // This runs after the position has been saved above. The fields are nulled so that
        // repeated calls skip this block and seekBackward and seekForward find no player.
        if (player != null) {
            player.P(0L);
            saveTrackParameters();
            savePlayerState();
            player.n0();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
        if (contentType.equals(StringDecoder.decode("ScKit-d2389db935e49ebb6f6bd1fee4834fc1", "ScKit-3df4c78fdb56ced6"))) {
            if (autoPlayNext) {
                autoPlayNext = false;
                // Unlike the checks above, PlaybackSettings is not null-checked here, so it must
                // exist whenever autoPlayNext is set.
                PlaybackSettings.getInstance().setWidth(0);
            }
        }
        // This runs even when there was no player, so a leftover DRM session is still released.
        releaseMediaSource();
    }

    /**
     * This is safe to call repeatedly because the field is nulled after the first release.
     */
    public final void releaseMediaSource() {
        if (drmSessionManager != null) {
            drmSessionManager.w();
            drmSessionManager = null;
        }
    }

    @Override
    public void k0(int visibility) {
        controlsRoot.setVisibility(visibility);
    }

    /**
     * The seek goes through a focused click on the rewind control, so the control's own handler
     * applies it. A null autoPlay or a missing view throws, and the catch silently ignores it.
     */
    public final void seekBackward() {
        try {
            if (autoPlay && player != null) {
                playerView.P();
                findViewById(R.id.exo_reww).requestFocus();
                findViewById(R.id.exo_reww).performClick();
            }
        } catch (Exception ignored) {
        }
    }

    public final void seekForward() {
        try {
            if (autoPlay && player != null) {
                playerView.P();
                findViewById(R.id.exo_ffwdd).requestFocus();
                findViewById(R.id.exo_ffwdd).performClick();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * This replaces every child of controlsRoot, so the message removes whatever controls were
     * there.
     */
    public final void showMessage(String message) {
        TextView view = new TextView(this);
        view.setText(message);
        view.setTextSize(24);
        view.setPadding(18, 8, 8, 8);
        view.setTextColor(Color.WHITE);
        controlsRoot.removeAllViews();
        controlsRoot.addView(view);
    }

    /**
     * Builds the non-cancelable resume dialog. Only its buttons close it, and each click handler
     * reads the dialog field that is assigned further down.
     */
    public final void showResumeDialog(Context ctx, String streamId, String ext, String title, int serverIndex, String userAgent, List<GetEpisdoeDetailsCallback> episodes, int currentIndex, String originalUrl, String prefKey) {
        d.a.k.b.a builder = new d.a.k.b.a(this, R.style.CustomAlertDialogbox);
        builder.k(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                NSTEXOPlayerVODActivity.handleDialogDismiss(NSTEXOPlayerVODActivity.this);
            }
        });

        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_resume_player, null);
        this.movieIdText = (TextView) dialogView.findViewById(R.id.tv_movie_id);
        this.resumeButton = (Button) dialogView.findViewById(R.id.bt_resume);
        this.cancelButton = (ImageView) dialogView.findViewById(R.id.iv_cancel);

        // The back press is made twice before dismissing. Any exception stops the sequence
        // silently.
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NSTEXOPlayerVODActivity.this.dialog.setCancelable(true);
                    NSTEXOPlayerVODActivity.this.onBackPressed();
                    NSTEXOPlayerVODActivity.this.onBackPressed();
                    NSTEXOPlayerVODActivity.this.dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        this.startOverButton = (Button) dialogView.findViewById(R.id.bt_start_over);
        if (this.movieIdText != null) {
            this.movieIdText.setText(streamId + StringDecoder.decode("ScKit-f4ab6216392089c2f5fd01e56068052c", "ScKit-3df4c78fdb56ced6") + title);
        }

        if (this.resumeButton != null) {
            this.resumeButton.setOnFocusChangeListener(new FocusScaleListener(this.resumeButton));
        }
        if (this.startOverButton != null) {
            this.startOverButton.setOnFocusChangeListener(new FocusScaleListener(this.startOverButton));
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnFocusChangeListener(new FocusScaleListener(this.cancelButton));
        }

        // The layout must contain bt_resume and bt_start_over. Unlike the focus listeners above,
        // these calls are not null-guarded.
        this.resumeButton.requestFocus();

        this.resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the saved position cannot be read, resuming falls back to 0, which is the
                // same as starting over.
                long lastPositionL;
                try {
                    EpisodeDatabase episodeDatabase = new EpisodeDatabase(ctx);
                    lastPositionL = episodeDatabase.readLongByKey(streamId);
                } catch (Exception ignored) {
                    lastPositionL = 0;
                }
                String baseUrl3;
                try {
                    // Without the fullscreen flag, nothing is reconfigured and the click only
                    // dismisses the dialog.
                    if (PlaybackSettings.getInstance() != null && getFullscreenFlag(NSTEXOPlayerVODActivity.this)) {
                        releasePlayback(NSTEXOPlayerVODActivity.this);
                        String nextUrl = getNextUrl(NSTEXOPlayerVODActivity.this);
                        String movieId = StringDecoder.decode("ScKit-9d275275d7a0cba3f41637620f7a9479", "ScKit-b24681118d876212");
                        // When the next URL equals the fixed marker, the caller's originalUrl is
                        // played. Otherwise the URL is built as baseUrl2 + streamId + separator +
                        // ext.
                        if (nextUrl.equals(movieId)) {
                            baseUrl3 = originalUrl;
                        } else {
                            baseUrl3 = NSTEXOPlayerVODActivity.this.baseUrl2 + streamId + StringDecoder.decode("ScKit-788194a367208bf9f20b6099fdd956ca", "ScKit-b24681118d876212") + ext;
                        }
                        NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(baseUrl3);
                        // baseUrl3 is reused only after the URI has been parsed, so videoUri keeps
                        // the stream URL and not this value.
                        baseUrl3 = StringDecoder.decode("ScKit-e7fbbc66bc244a303d3156d7685e4eed", "ScKit-b24681118d876212");
                        PlaybackSettings.getInstance().setUrl(baseUrl3);
                        String extraParam = StringDecoder.decode("ScKit-444276525efdf6118884aed6ab2e9d8e", "ScKit-b24681118d876212");
                        PlaybackSettings.getInstance().setUserAgent(serverIndex + extraParam + title);
                        PlaybackSettings.getInstance().setBufferSize(episodeIndex);
                        PlaybackSettings.getInstance().setLegacyName(userAgent);
                        PlaybackSettings.getInstance().setDelay(currentIndex);
                        PlaybackSettings.getInstance().setLegacyIndex(serverIndex);
                        PlaybackSettings.getInstance().setResumeFlag(true);
                        PlaybackSettings.getInstance().setLegacyTimeout(lastPositionL);
                        PlaybackSettings.getInstance().setEpisodeFlag(true);
                        PlaybackSettings.getInstance().setLegacyMode(true);
                        PlaybackSettings.getInstance().setRestartFlag(false);
                        PlaybackSettings.getInstance().setAutoPlay(true);
                        // The buffering counters are reset before the refresh so the new stream
                        // does not inherit retry state.
                        NSTEXOPlayerVODActivity.this.bufferCount = 0;
                        NSTEXOPlayerVODActivity.this.isBuffering = false;
                        // The int cast limits positions to about 24.8 days in milliseconds.
                        PlaybackSettings.getInstance().setWidth((int) lastPositionL);
                        PlaybackSettings.getInstance().setLive(true);
                        requestRefresh(NSTEXOPlayerVODActivity.this);
                    }
                    NSTEXOPlayerVODActivity.this.dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });

        this.startOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike resume, this releases playback without checking the fullscreen flag.
                    releasePlayback(NSTEXOPlayerVODActivity.this);
                    // This local baseUrl2 shadows the field. The field is still reached through
                    // the qualified access below.
                    String baseUrl2 = getNextUrl(NSTEXOPlayerVODActivity.this);
                    String movieId = StringDecoder.decode("ScKit-cd0b296b5b64852471f726704a1f0aff", "ScKit-e14569733c77074b");
                    if (baseUrl2.equals(movieId)) {
                        baseUrl2 = originalUrl;
                    } else {
                        baseUrl2 = NSTEXOPlayerVODActivity.this.baseUrl2 + streamId + StringDecoder.decode("ScKit-b2515d8148cd7a961a3db8e8b78467a5", "ScKit-e14569733c77074b") + ext;
                    }
                    NSTEXOPlayerVODActivity.this.videoUri = Uri.parse(baseUrl2);
                    LiveStream liveStream = new LiveStream();
                    queryEpisodesRange(NSTEXOPlayerVODActivity.this, NSTEXOPlayerVODActivity.this.episodeIndex, PrefsStore.readIntPrefD(ctx));
                    // Without PlaybackSettings, only videoUri changes and no refresh is requested.
                    if (PlaybackSettings.getInstance() != null) {
                        String extraParam = StringDecoder.decode("ScKit-198d794c361bc41dbbee0d43025f05ef", "ScKit-eaa82afa51ca2657");
                        PlaybackSettings.getInstance().setUserAgent(serverIndex + extraParam + title);
                        PlaybackSettings.getInstance().setBufferSize(episodeIndex);
                        PlaybackSettings.getInstance().setLegacyName(userAgent);
                        PlaybackSettings.getInstance().setDelay(currentIndex);
                        PlaybackSettings.getInstance().setLegacyIndex(serverIndex);
                        PlaybackSettings.getInstance().setResumeFlag(true);
                        PlaybackSettings.getInstance().setEpisodeFlag(true);
                        // Writing 0 instead of the stored position is what makes playback start
                        // over. Width and live are left as they were.
                        PlaybackSettings.getInstance().setLegacyTimeout(0L);
                        PlaybackSettings.getInstance().setLegacyMode(true);
                        PlaybackSettings.getInstance().setRestartFlag(false);
                        NSTEXOPlayerVODActivity.this.bufferCount = 0;
                        NSTEXOPlayerVODActivity.this.isBuffering = false;
                        requestRefresh(NSTEXOPlayerVODActivity.this);
                    }

                    NSTEXOPlayerVODActivity.this.dialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });

        builder.r(dialogView);
        this.dialog = builder.a();
        // The attributes are copied from the dialog window and then applied after the first show,
        // so the window exists when they are set. -1 is MATCH_PARENT width and -2 is WRAP_CONTENT
        // height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.dialog.getWindow().getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        this.dialog.show();
        this.dialog.getWindow().setAttributes(layoutParams);
        // This blocks dismissal by back and outside touch. The cancel button turns cancelable back
        // on before it closes the dialog.
        this.dialog.setCancelable(false);
        this.dialog.show();
    }

    public final void showMessageRes(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade transition is applied after the activity has handled the back press.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
}
