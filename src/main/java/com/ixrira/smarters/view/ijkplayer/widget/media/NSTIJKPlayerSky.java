/*
 * A FrameLayout video view that drives an IjkMediaPlayer or AndroidMediaPlayer through a swappable
 * render surface and also runs the on-screen player chrome: control bars, brightness and volume
 * sliders, track menus, subtitles, aspect ratio and the EPG panel. openVideo builds the player
 * only once both a uri and a render surface holder exist, so playback begins either from
 * setVideoSource or from the render callback's onSurfaceCreated. playState records what the player
 * is doing and targetState records what callers asked for; the prepared and surface callbacks call
 * start when targetState is playing. Player info and error codes feed onStateChanged, which swaps
 * the play and pause icons, restores saved track choices and retries failed streams. initControls
 * must run before openVideo, because the sliders, handlers, activity and ViewHelper it stores are
 * used there and in the callbacks.
 */
package com.ixrira.smarters.view.ijkplayer.widget.media;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ixrira.smarters.model.callback.VodInfoCallback;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyActivity;
import com.rvsmarters.com.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.database.DatabaseHelper;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import base.common.app.player.media.service.PlayerRegistry;
import app.prefs2.PlayerPreferences;
import base.common.app.player.media.widget.render.FileMediaDataSource;
import base.common.app.player.media.widget.render.HostInfo;
import base.common.app.player.media.widget.render.InstallTimeProvider;
import base.common.app.player.media.widget.render.MediaControls;
import base.common.app.player.media.widget.render.PackageNames;
import base.common.app.player.media.widget.render.RenderSurface;
import app.settings.PlaybackSettings;
import app.ui.contracts.VodInfoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

import app.strings.StringDecoder;

/**
 * Implements MediaController.MediaPlayerControl so attachController can pass this view to the
 * controller with setMediaPlayer(this). The VodInfoView callbacks further down have empty bodies.
 */
public class NSTIJKPlayerSky extends FrameLayout implements MediaController.MediaPlayerControl, VodInfoView {
    /**
     * Each value equals its own index, so an index into this array is also the ratio value.
     * setRenderView depends on this when it passes the stored index straight to setAspectRatio.
     */
    public static final int[] ASPECT_RATIOS = {0, 1, 2, 3, 4, 5};

    public FrameLayout subtitleSizeLayout;
    public boolean fullScreen;
    public AlertDialog subtitleDialog;
    public SeekBar brightnessBar;
    public SeekBar volumeBar;
    public boolean stateFlag;
    public LinearLayout controlBar;
    public SharedPreferences aspectPrefs;
    public Handler hideHandler;
    public SharedPreferences.Editor aspectEditor;
    public Runnable hideRunnable;
    public SharedPreferences optionPrefs;
    public Handler panelHandler;
    public Context appContext;
    public Runnable panelRunnable;
    public PlayerPreferences playerPrefs;
    public Animation fadeIn;
    public RenderSurface renderView;
    public Animation fadeOut;
    /**
     * sarNum and sarDen hold the sample aspect ratio that videoSizeListener captures.
     * setRenderView passes them on only when both are positive.
     */
    public int sarNum;
    public ImageView iconLeft;
    public int sarDen;
    public ImageView iconRight;
    public long preparedTime;
    public LinearLayout extraBar1;
    public long seekCompleteTime;
    public LinearLayout extraBar2;
    public TextView subtitleView;
    public TextView brightnessIcon;
    public TextView volumeIcon;
    public Activity activity;
    public LinearLayout channelPanel;
    public AudioManager audioManager;
    public RelativeLayout trackPanel;
    public int maxVolume;
    public Animation trackPanelHide;
    public LinearLayout progressPanel;
    public GestureDetector gestureDetector;
    public Animation progressShow;
    public View videoBox;
    public Animation progressHide;
    public Animation settingsPanelHide;
    public RelativeLayout settingsPanel;
    public boolean adjustViewBounds;
    public ViewHelper viewHelper;
    public String epgChannelId;
    public Button backButton;
    public String currentChannelLogo;
    public Uri uri;
    public Handler epgHandler;
    public Map<String, String> headers;
    public Context hostContext;
    public DatabaseHelper databaseHelper;
    public MovieListener movieListener;
    public int videoWidth;
    public StringBuilder formatBuilder;
    public int videoHeight;
    public SharedPreferences behaviorPrefs;
    public int surfaceWidth;
    public SharedPreferences subtitlePrefs;
    public int surfaceHeight;
    public SharedPreferences audioPrefs;
    public int videoRotation;
    public SharedPreferences videoPrefs;
    public MediaControls mediaController;
    public SharedPreferences.Editor subtitleEditor;
    public IMediaPlayer.OnCompletionListener completionListener;
    public SharedPreferences.Editor audioEditor;
    public IMediaPlayer.OnPreparedListener preparedListener;
    public SharedPreferences.Editor videoEditor;
    /**
     * Holds the latest percent from bufferingListener and is reset to 0 by openVideo.
     * getBufferPercentage returns it only while a player exists.
     */
    public int bufferPercent;
    public SharedPreferences subtitleSizePrefs;
    public IMediaPlayer.OnErrorListener errorListener;
    public IMediaPlayer.OnInfoListener infoListener;
    public TextView subtitleLabel;
    /**
     * Pending seek in milliseconds, kept by seekTo while the player cannot seek yet and applied
     * later in onPrepared or onSurfaceChanged. 0 means no seek is pending.
     */
    public int seekPosition;
    public TextView audioLabel;
    public TextView videoLabel;
    public RadioGroup videoGroup;
    public RadioGroup audioGroup;
    public RadioGroup subtitleGroup;
    public Handler uiHandler;
    public SharedPreferences.Editor subtitleSizeEditor;
    public Handler aspectHandler;
    public TextView subtitleSizeLabel;
    public String logTag = StringDecoder.StringDecryptor("ScKit-2e50fd3b54d5fb35c9f25ed569cede17",
            "ScKit-1af0522125776c64");
    /**
     * playState follows the player itself and targetState, on the next line, holds the requested
     * state. start and pause set targetState even when nothing is playable, so the request still
     * takes effect once the player prepares or its surface appears.
     */
    public int playState = NSTIJKPlayerEpisodes.STATE_IDLE;
    public int targetState = NSTIJKPlayerEpisodes.STATE_IDLE;
    public RenderSurface.Holder renderHolder = null;
    public IMediaPlayer player = null;
    public boolean canPauseFlag = true;
    public boolean canSeekBackFlag = true;
    public boolean canSeekForwardFlag = true;
    /**
     * Starts at -1. getNewSeekPosition returns it narrowed to int.
     */
    public long newSeekPosition = -1L;
    public int currentWindowIndex = 0;
    /**
     * retryCount counts the reconnect attempts made by onStateChanged(-1), and mediaListener holds
     * the limit it is compared against. With 5, a failing stream is reopened five times before
     * releasePlayer is called.
     */
    public int retryCount = 0;
    public int mediaListener = 5;
    /**
     * timedTextListener shows the subtitle view only when this string equals one fixed value.
     * setShowOrHideSubtitles replaces it.
     */
    public String showOrHideSubtitles = StringDecoder.StringDecryptor("ScKit-531925db65af8c9eb1c74b0ec528b31f",
            "ScKit-1af0522125776c64");
    /**
     * Window brightness on the slider's 0..255 scale. It stays -1 until initControls reads the
     * window attributes.
     */
    public float screenBrightness = -1.0F;
    /**
     * populateTrackMenu resets these flags and sets them again on every rebuild. The *GroupAdded
     * flags record that a type's default button already exists, and the has*Tracks flags record
     * that at least one track of that type was seen.
     */
    public Boolean videoGroupAdded = Boolean.FALSE;
    public Boolean audioGroupAdded = Boolean.FALSE;
    public Boolean subtitleGroupAdded = Boolean.FALSE;
    public Boolean hasVideoTracks = Boolean.FALSE;
    public Boolean hasAudioTracks = Boolean.FALSE;
    public Boolean hasSubtitleTracks = Boolean.FALSE;
    /**
     * Set by onStateChanged(2) and read through getPlayerIsPrepared.
     */
    public boolean playerPrepared = false;

    /**
     * Turns the brightness slider's 0..255 progress into a window brightness fraction and one of
     * seven icons, and stores the raw value through playerPrefs.
     */
    public final SeekBar.OnSeekBarChangeListener brightnessListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress of 10 or less is clamped to 10, so the window brightness never drops below
            // 10 / 255. setProgress(10) calls this listener again with 10, which takes the same
            // branch, and because the progress is unchanged no further callback follows.
            if (progress <= 10) {
                screenBrightness = 10.0F;
                brightnessBar.setProgress((int) screenBrightness);
                return;
            }

            screenBrightness = progress;
            // Worked example: progress 128 gives 128 / 255 * 100 = 50.2, which truncates to 50.
            // That fails the < 50 test and selects hp_bright_5, and the window gets 128 / 255,
            // about 0.50.
            int brightnessPercent = (int) (screenBrightness / 255f * 100);
            if (brightnessPercent < 20) {
                brightnessIcon.setBackground(getResources().getDrawable(R.drawable.hp_bright_1));
            } else if (brightnessPercent < 30) {
                brightnessIcon.setBackground(getResources().getDrawable(R.drawable.hp_bright_2));
            } else if (brightnessPercent < 40) {
                brightnessIcon.setBackground(getResources().getDrawable(R.drawable.hp_bright_3));
            } else if (brightnessPercent < 50) {
                brightnessIcon.setBackground(getResources().getDrawable(R.drawable.hp_bright_4));
            } else if (brightnessPercent < 60) {
                brightnessIcon.setBackground(getResources().getDrawable(R.drawable.hp_bright_5));
            } else if (brightnessPercent < 70) {
                brightnessIcon.setBackground(getResources().getDrawable(R.drawable.hp_bright_6));
            } else {
                brightnessIcon.setBackground(getResources().getDrawable(R.drawable.hp_bright_7));
            }

            // The window attribute takes a 0..1 fraction, so the slider value is divided by 255.
            // The raw 0..255 value is what playerPrefs stores, and initControls later reads it
            // back as a slider position.
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.screenBrightness = screenBrightness / 255f;
            playerPrefs.setBrightness((int) screenBrightness);
            activity.getWindow().setAttributes(layoutParams);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Dragging the slider cancels the pending auto-hide, so the controls stay on screen
            // while the user adjusts.
            cancelHide();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The old timer is cancelled before a new 3 second one is posted, because scheduleHide
            // adds a runnable without removing earlier ones.
            cancelHide();
            scheduleHide(3000);
        }
    };

    /**
     * Sets the music stream volume from the slider and picks one of four volume icons.
     */
    public final SeekBar.OnSeekBarChangeListener volumeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // audioManager and maxVolume are both set only in openVideo. Returning here keeps
            // slider moves made before any video was opened from reaching the division below with
            // an unset maxVolume.
            if (audioManager == null) return;

            // The volume is set first and then read back, so the icon reflects the level the
            // system applied. Any failure from AudioManager or the icon view is swallowed and the
            // icon stays as it was.
            try {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

                // Worked example: with maxVolume 15 and a stream volume of 6, the percent is 6 /
                // 15 * 100 = 40. That fails the < 40 test and selects hp_volume_2, while a volume
                // of 0 selects the mute icon.
                int volumePercent = (int) ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume * 100);
                if (volumePercent <= 0) {
                    volumeIcon.setBackground(getResources().getDrawable(R.drawable.hp_volume_mute));
                } else if (volumePercent < 40) {
                    volumeIcon.setBackground(getResources().getDrawable(R.drawable.hp_volume_1));
                } else if (volumePercent < 80) {
                    volumeIcon.setBackground(getResources().getDrawable(R.drawable.hp_volume_2));
                } else {
                    if (volumePercent < 100) {
                        volumeIcon.setBackground(getResources().getDrawable(R.drawable.hp_volume_3));
                    } else {
                        volumeIcon.setBackground(getResources().getDrawable(R.drawable.hp_volume_3));
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            cancelHide();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            cancelHide();
            scheduleHide(3000);
        }
    };

    /**
     * Reads size and SAR from the player's getters rather than from the callback arguments. A
     * width or height of 0 leaves the render view untouched.
     */
    public IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNumerator, int sarDenominator) {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            sarNum = mp.getVideoSarNum();
            sarDen = mp.getVideoSarDen();
            if (videoWidth != 0 && videoHeight != 0) {
                if (renderView != null) {
                    renderView.setVideoSize(videoWidth, videoHeight);
                    renderView.setVideoSampleAspectRatio(sarNum, sarDen);
                }
                // Asks the view to measure again now that the video size is known.
                requestLayout();
            }
        }
    };

    /**
     * Runs when prepareAsync finishes and decides whether playback starts now or waits for the
     * surface.
     */
    public IMediaPlayer.OnPreparedListener preparedInternal = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            preparedTime = System.currentTimeMillis();
            // The state must be PREPARED before the seekTo below, because seekTo seeks directly
            // only when isInPlaybackState is true, and PREPARING does not count.
            playState = NSTIJKPlayerEpisodes.STATE_PREPARED;
            if (preparedListener != null) {
                preparedListener.onPrepared(player);
            }
            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            // The pending value is copied first because seekTo resets seekPosition to 0 after
            // seeking. The copy is still needed below to decide whether to show the paused
            // controller.
            int seekToPosition = seekPosition;
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }

            if (videoWidth != 0 && videoHeight != 0) {
                if (renderView != null) {
                    renderView.setVideoSize(videoWidth, videoHeight);
                    renderView.setVideoSampleAspectRatio(sarNum, sarDen);
                    // If the render view must wait for a resize and the surface does not yet match
                    // the video size, nothing starts here. onSurfaceChanged starts playback once
                    // the sizes match.
                    if (!renderView.shouldWaitForResize()
                            || (surfaceWidth == videoWidth && surfaceHeight == videoHeight)) {
                        if (targetState == NSTIJKPlayerEpisodes.STATE_PLAYING) {
                            start();
                            if (mediaController != null) {
                                mediaController.show();
                            }
                        } else if (!isPlaying() && (seekToPosition != 0 || getCurrentPosition() > 0)
                                && mediaController != null) {
                            mediaController.show(0);
                        }
                    }
                }
            } else if (targetState == NSTIJKPlayerEpisodes.STATE_PLAYING) {
                start();
            }
        }
    };

    /**
     * Both states become COMPLETED, so the surface and prepared callbacks do not restart playback.
     * The controller is hidden, this view's own controls are shown for 5 seconds, and the external
     * completion listener is told last.
     */
    public IMediaPlayer.OnCompletionListener completionInternal = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            playState = NSTIJKPlayerEpisodes.STATE_COMPLETED;
            targetState = NSTIJKPlayerEpisodes.STATE_COMPLETED;
            if (mediaController != null) {
                mediaController.hide();
            }
            // cancelHide runs before showControls so an earlier hide timer cannot hide the
            // controls before the new 5 second timer expires.
            cancelHide();
            showControls();
            scheduleHide(5000);
            if (completionListener != null) {
                completionListener.onCompletion(player);
            }
        }
    };

    /**
     * Each event goes to the external listener first, and this method returns true for every code.
     * Codes 3, 10005, 701 and 702 call onStateChanged with 2, 1, 1 and 6. Code 10001 updates the
     * rotation, the other listed codes only log a message, and unlisted codes return without
     * logging.
     */
    public IMediaPlayer.OnInfoListener infoInternal = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            if (infoListener != null) {
                infoListener.onInfo(mp, what, extra);
            }
            String message;
            switch (what) {
                case 3:
                    // This is the only call of onStateChanged(2), so the track menus are built and
                    // saved track choices restored only after the player reports this code.
                    onStateChanged(2);
                    message = StringDecoder.StringDecryptor("ScKit-5ebeffd85c5441852c01e215e6ef477c7715e50a6591ff09006033401e75a1132d49c1b1f27b7ff8a2656f17a315889e",
                            "ScKit-32ad5090fb759ea4");
                    break;
                case 10005:
                    onStateChanged(1);
                    message = StringDecoder.StringDecryptor("ScKit-023a5d31885845ec38d1cb043ff1104f0785a5e31c563514fdd74b3b6f878dab",
                            "ScKit-32ad5090fb759ea4");
                    break;
                case 901:
                    message = StringDecoder.StringDecryptor("ScKit-87aa4d0d6ae0a9c4f849a3ab5a14d86ba4e4da351d7acffa27e64c9172a4d85d71bbed616c4e54e421267c4c0f858f9a",
                            "ScKit-32ad5090fb759ea4");
                    break;
                case 902:
                    message = StringDecoder.StringDecryptor("ScKit-26ab56c38506e3f13063954d6596b4c3348d99394a5bf8d3d2932e22cf495746",
                            "ScKit-32ad5090fb759ea4");
                    break;
                case 10001:
                    // The rotation is kept so setRenderView can apply it to a render view created
                    // later. The early return skips the shared log call at the end.
                    videoRotation = extra;
                    Log.d(logTag, StringDecoder.StringDecryptor("ScKit-e0189f30ed07e81fa9b0db4aed3e2880a9c4489f7d0402086028964b1f4eb8fa3791a04cd5c5982044dfa275fb93d988",
                            "ScKit-a6ec30cc96b8a218") + extra);
                    if (renderView != null) {
                        renderView.setVideoRotation(extra);
                    }
                    return true;
                case 10002:
                    message = StringDecoder.StringDecryptor("ScKit-bff92e09c681b028f5f86323a6869938081d74e965238d06c0a6131c6ed94fbf7cf69c5f567c12d30f77cb00a4525c7b",
                            "ScKit-a6ec30cc96b8a218");
                    break;
                case 700:
                    message = StringDecoder.StringDecryptor("ScKit-e0189f30ed07e81fa9b0db4aed3e288045dc3bf12d8a4631156e85b072ca0c8d",
                            "ScKit-a6ec30cc96b8a218");
                    break;
                case 701:
                    onStateChanged(1);
                    message = StringDecoder.StringDecryptor("ScKit-f807321d43c7c3496dd8bbf0d35b52c4ef22457ea1e5a732370cc1d7f8052261",
                            "ScKit-a6ec30cc96b8a218");
                    break;
                case 702:
                    onStateChanged(6);
                    message = StringDecoder.StringDecryptor("ScKit-f807321d43c7c3496dd8bbf0d35b52c4a6c296f9945f4bf337cc0e90d317daa7",
                            "ScKit-a6ec30cc96b8a218");
                    break;
                case 703:
                    message = StringDecoder.StringDecryptor("ScKit-83025a12e7e0faeb7a91a83b69f6614a3114193f21114b052284e7ddad0f68e0",
                            "ScKit-a6ec30cc96b8a218") + extra;
                    break;
                case 800:
                    message = StringDecoder.StringDecryptor("ScKit-edef3ee1cf05f7a1c8ea15a36fb16c93b563c12d9ff745979eaca15227fc962b",
                            "ScKit-a6ec30cc96b8a218");
                    break;
                case 801:
                    message = StringDecoder.StringDecryptor("ScKit-53a096e02fb75296b84daa4e58c424268f395249fdc9a5abf0cd24de6b2b1325",
                            "ScKit-a6ec30cc96b8a218");
                    break;
                case 802:
                    message = StringDecoder.StringDecryptor("ScKit-7f8502fde0f529a81b6a15d1336eb156f8f1b6382caf553c09102a21052d6480",
                            "ScKit-a6ec30cc96b8a218");
                    break;
                default:
                    return true;
            }
            Log.d(logTag, message);
            return true;
        }
    };

    /**
     * Sets both states to ERROR, hides the controller and calls onStateChanged(-1), which
     * schedules a retry or releases the player. The external error listener is called afterwards.
     * openVideo's catch blocks also call this directly with what 1 and extra 0.
     */
    public IMediaPlayer.OnErrorListener errorInternal = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Log.d(logTag, StringDecoder.StringDecryptor("ScKit-242de81a6b8a795d18e6458e2e680ce8",
                    "ScKit-fb77eee73b653aae") + what
                    + StringDecoder.StringDecryptor("ScKit-e249117a9415dbd20be9d89cc25d5f57",
                    "ScKit-fb77eee73b653aae") + extra);
            playState = NSTIJKPlayerEpisodes.STATE_ERROR;
            targetState = NSTIJKPlayerEpisodes.STATE_ERROR;
            if (mediaController != null) {
                mediaController.hide();
            }
            onStateChanged(-1);
            if (errorListener != null) {
                errorListener.onError(player, what, extra);
            }
            // Returning true reports the error as handled to the player.
            return true;
        }
    };

    public IMediaPlayer.OnBufferingUpdateListener bufferingListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Only the latest percent is kept and no UI is updated here. Readers pick it up
            // through getBufferPercentage.
            bufferPercent = percent;
        }
    };

    public IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            // Only records when the seek finished.
            seekCompleteTime = System.currentTimeMillis();
        }
    };

    /**
     * Shows each timed-text cue in subtitleView after stripping fixed substrings, applying the
     * stored text size and the show/hide setting.
     */
    public IMediaPlayer.OnTimedTextListener timedTextListener = new IMediaPlayer.OnTimedTextListener() {
        @Override
        public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
            String separator = StringDecoder.StringDecryptor("ScKit-abb442bff898aa2eaa32a38d133f2203",
                    "ScKit-e9e1aa922bf5af47");
            // A null cue clears the subtitle by hiding the view.
            if (text == null) {
                subtitleView.setVisibility(View.GONE);
                return;
            }
            // Several fixed substrings are removed from the cue text before it is shown.
            String subtitleText = text.getText()
                    .replace(StringDecoder.StringDecryptor("ScKit-550b293ca9ef66e36a07ec14dffd5253",
                            "ScKit-e9e1aa922bf5af47"), "")
                    .replace(StringDecoder.StringDecryptor("ScKit-351f45362180190257163d01178b7d9f",
                            "ScKit-e9e1aa922bf5af47"), "")
                    .replace(StringDecoder.StringDecryptor("ScKit-1cc106733f1c7c7947fa666be32253eb",
                            "ScKit-e9e1aa922bf5af47"), "")
                    .replace(StringDecoder.StringDecryptor("ScKit-25dad58f6745afc6c708a47fbd2b36a5",
                            "ScKit-e9e1aa922bf5af47"), "")
                    .replace(StringDecoder.StringDecryptor("ScKit-47418d7b4d665eda49942dc4ccb3c04f",
                            "ScKit-321145662341583d"), "");
            StringBuilder cleanedText = new StringBuilder();
            try {
                // When the text contains a marker, it is split on a pattern, and each piece keeps
                // only the text after the last occurrence of separator (from lastIndexOf + 1). The
                // pieces are joined with no delimiter, and an exception leaves cleanedText as far
                // as it got.
                if (subtitleText.contains(StringDecoder.StringDecryptor("ScKit-23fa18c3e6f7d430b722837b3ba1b61d",
                        "ScKit-321145662341583d"))) {
                    for (String line : subtitleText.split(StringDecoder.StringDecryptor("ScKit-e5d138534d2a7f5ffb80fcb4b06d6338",
                            "ScKit-321145662341583d"))) {
                        if (line.contains(separator)) {
                            line = line.substring(line.lastIndexOf(separator) + 1);
                        }
                        cleanedText.append(line);
                    }
                }
            } catch (Exception e) {
            }
            // The size is read from preferences on every cue, so a new preference value takes
            // effect at the next cue. A value that does not parse as a float leaves the current
            // text size in place.
            String sizeKey = StringDecoder.StringDecryptor("ScKit-a8409ec397fb1b0700208474ddcb475cc992c6f3f8bc2bc40d1ada18e15dfb35",
                    "ScKit-321145662341583d");
            subtitleSizePrefs = appContext.getSharedPreferences(sizeKey, Context.MODE_PRIVATE);
            String storedSize = subtitleSizePrefs.getString(sizeKey, UpdateConfig.wrapperSelector);
            try {
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(storedSize));
            } catch (Exception e) {
            }
            // Visibility is decided again on every cue from showOrHideSubtitles, so a change there
            // applies from the next cue.
            if (getShowOrHideSubtitles().equals(StringDecoder.StringDecryptor("ScKit-82acc33d2de5fa0c1cf17f9fde81d0b9",
                    "ScKit-321145662341583d"))) {
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            // If splitting produced nothing, the stripped cue text is shown unchanged.
            subtitleView.setText(cleanedText.length() > 0 ? cleanedText.toString() : subtitleText);
        }
    };

    /**
     * Each callback first checks that the holder belongs to the current renderView. Callbacks from
     * a render view already replaced by setRenderView are logged and ignored.
     */
    public RenderSurface.Callback renderCallback = new RenderSurface.Callback() {
        @Override
        public void onSurfaceDestroyed(RenderSurface.Holder holder) {
            if (holder.getRenderView() != renderView) {
                Log.e(logTag, StringDecoder.StringDecryptor("ScKit-048e727862cd703778827ab1536c512e19995bf5175a3a4aeb485181f77dcb5ee9ef0b18873929cc8da5afb261fbcf2a",
                        "ScKit-7bb43b384c72f8d6"));
                return;
            }
            // renderHolder is cleared so openVideo will not try to open against a destroyed
            // surface. The player itself stays alive and only its display is detached.
            renderHolder = null;
            clearDisplay();
        }

        @Override
        public void onSurfaceChanged(RenderSurface.Holder holder, int format, int width, int height) {
            if (holder.getRenderView() != renderView) {
                Log.e(logTag, StringDecoder.StringDecryptor("ScKit-735c82580e39c8a501f63a71c26ae726e54eac6bdd732e4d218292b10a9bd241750d746ef4150a53b927b685096cf470",
                        "ScKit-7bb43b384c72f8d6"));
                return;
            }
            // The surface size is stored so onPrepared can compare it with the video size.
            surfaceWidth = width;
            surfaceHeight = height;
            boolean isValidState = targetState == NSTIJKPlayerEpisodes.STATE_PLAYING;
            boolean hasValidSize = !renderView.shouldWaitForResize() || (videoWidth == width && videoHeight == height);
            // Playback resumes here only if a player exists, targetState is PLAYING, and the
            // render view either does not wait for a resize or already matches the video size. A
            // pending seek is applied before start.
            if (player != null && isValidState && hasValidSize) {
                if (seekPosition != 0) {
                    seekTo(seekPosition);
                }
                start();
            }
        }

        @Override
        public void onSurfaceCreated(RenderSurface.Holder holder, int width, int height) {
            if (holder.getRenderView() != renderView) {
                Log.e(logTag, StringDecoder.StringDecryptor("ScKit-a8d8a6cdf0eaffdf4c4b80b2c1df623284cd9051fe3552d07cee91d83b8b2ef658583f1778c68d72d9052564a6a4e287",
                        "ScKit-4a14ec9e4e4e95e7"));
                return;
            }
            // The holder is stored first because openVideo returns early while renderHolder is
            // null. An existing player, such as one adopted from PlayerRegistry, is bound to the
            // new surface instead of being reopened.
            renderHolder = holder;
            if (player != null) {
                bindToRender(player, holder);
            } else {
                openVideo();
            }
        }
    };

    /**
     * Used until setRenderView replaces it with the saved index, which also defaults to 4.
     */
    public int aspectRatioIndex = 4;
    public int aspectRatio = ASPECT_RATIOS[0];
    /**
     * renderOptions is filled by initRenderTypes with the enabled render types in preference
     * order. renderOptionIndex picks one of them, and renderType is the result.
     */
    public List<Integer> renderOptions = new ArrayList<>();
    public int renderOptionIndex = 0;
    public int renderType = 0;
    /**
     * True when background play was enabled at init and the player was taken from PlayerRegistry.
     */
    public boolean mediaLibEnabled = false;

    public NSTIJKPlayerSky(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init needs no attributes and only uses the context.
        init(context);
    }

    /**
     * Does nothing until both a player and a controller exist. The controller is anchored to the
     * parent view when there is one, otherwise to this view, and is enabled only in a playback
     * state.
     */
    private void attachController() {
        if (player != null && mediaController != null) {
            mediaController.setMediaPlayer(this);

            View anchor = this.getParent() instanceof View ? (View) this.getParent() : this;
            mediaController.setAnchorView(anchor);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    /**
     * Does nothing while controls are locked. Each call posts a new runnable without removing
     * earlier ones, so callers call cancelHide first.
     */
    public void scheduleHide(int timeout) {
        if (NSTIJKPlayerSkyActivity.controlsLocked) return;

        hideRunnable = new Runnable() {
            @Override
            public void run() {
                hideControls();
            }
        };
        hideHandler.postDelayed(hideRunnable, timeout);
    }

    /**
     * Unlike scheduleHide this is not blocked by the control lock, because onSingleTap uses it in
     * the locked state to hide the progress panel.
     */
    public void schedulePanelHide(int timeout) {
        panelRunnable = new Runnable() {
            @Override
            public void run() {
                hideSeekPanel();
            }
        };
        panelHandler.postDelayed(panelRunnable, timeout);
    }

    /**
     * A null holder detaches the player's display, and a null player is ignored.
     */
    private void bindToRender(IMediaPlayer player, RenderSurface.Holder holder) {
        if (player == null) {
            return;
        }
        if (holder == null) {
            player.setDisplay(null);
            return;
        }
        holder.bindToMediaPlayer(player);
    }

    /**
     * Returns a fixed fallback label when the track language is null or empty.
     */
    private String langOrDefault(String lang) {
        return TextUtils.isEmpty(lang)
                ? StringDecoder.StringDecryptor("ScKit-519ceacd410a093d9a91c72c9ae8fe6f", "ScKit-67cdb3e26d0a5d8e")
                : lang;
    }

    /**
     * Type 1 gives an AndroidMediaPlayer with no options. Any other type gives an IjkMediaPlayer
     * configured from playerPrefs, but only when uri is set; otherwise the result before wrapping
     * is null.
     */
    public IMediaPlayer createPlayer(int playerType) {
        IMediaPlayer mediaPlayer;
        if (playerType != 1) {
            if (!NSTIJKPlayerSkyActivity.isOverlayDisabled()) {
                // The loading indicator is shown as soon as a native player is chosen, unless the
                // activity disables the overlay.
                viewHelper.find(R.id.app_video_loading).show();
            }

            mediaPlayer = null;
            if (this.uri != null) {
                IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                mediaPlayer = ijkMediaPlayer;
                // Sets the native log level for IjkMediaPlayer as a whole, not just for this
                // instance.
                IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
                String codecOption = StringDecoder.StringDecryptor("ScKit-c210396cf3c74f57c34c9122715a3b5c",
                        "ScKit-67cdb3e26d0a5d8e");
                // The first setOption argument is an IjkMediaPlayer option category. The two extra
                // codec options below are set only when the media codec preference is on, and
                // codecOption is then reused for the second key. When the preference is off, only
                // the first key is set, to 0.
                if (playerPrefs.usesMediaCodec()) {
                    ijkMediaPlayer.setOption(4, codecOption, 1L);

                    String rotateOption = StringDecoder.StringDecryptor("ScKit-8b75d61639fc2db2efa64afb4dc04f7e75c077f839d8ec9c3079176915cc46ed",
                            "ScKit-67cdb3e26d0a5d8e");
                    if (playerPrefs.usesMediaCodecAutoRotate()) {
                        ijkMediaPlayer.setOption(4, rotateOption, 1L);
                    } else {
                        ijkMediaPlayer.setOption(4, rotateOption, 0L);
                    }
                    codecOption = StringDecoder.StringDecryptor("ScKit-5dbeed5a99510205b1dbf39ccf81c9dae9dc30c1d11f5670abeb20bd59592d72d7c63b51e667b6115e3ab74fc0764a47",
                            "ScKit-67cdb3e26d0a5d8e");
                    if (playerPrefs.usesMediaCodecResolutionChange()) {
                        ijkMediaPlayer.setOption(4, codecOption, 1L);
                    } else {
                        ijkMediaPlayer.setOption(4, codecOption, 0L);
                    }
                } else {
                    ijkMediaPlayer.setOption(4, codecOption, 0L);
                }
                ijkMediaPlayer.setOption(4, StringDecoder.StringDecryptor("ScKit-ef5e307131d3fc182df993f1ee17e2bc",
                        "ScKit-67cdb3e26d0a5d8e"), 1L);
                String audioOption = StringDecoder.StringDecryptor("ScKit-2879885ff65bf98a48f7266d1d4e7992",
                        "ScKit-67cdb3e26d0a5d8e");
                if (playerPrefs.usesOpenSLES()) {
                    ijkMediaPlayer.setOption(4, audioOption, 1L);
                } else {
                    ijkMediaPlayer.setOption(4, audioOption, 0L);
                }
                String formatOption = StringDecoder.StringDecryptor("ScKit-342df4a0dbe0d0d44b004681f6a7f79a",
                        "ScKit-67cdb3e26d0a5d8e");
                // An empty pixel format preference selects a numeric value, and a non-empty one
                // selects a fixed string value.
                if (TextUtils.isEmpty(playerPrefs.getPixelFormat())) {
                    ijkMediaPlayer.setOption(4, formatOption, 842225234L);
                } else {
                    ijkMediaPlayer.setOption(4, formatOption, StringDecoder.StringDecryptor("ScKit-4965f56d29e2160a98439d0e76b21e81",
                            "ScKit-67cdb3e26d0a5d8e"));
                }
                ijkMediaPlayer.setOption(4, StringDecoder.StringDecryptor("ScKit-07f332517ffe9540a897e449b09ca44e",
                        "ScKit-67cdb3e26d0a5d8e"), 1L);
                ijkMediaPlayer.setOption(4, StringDecoder.StringDecryptor("ScKit-07082438be308cb0ea8c69a13ca2ccce0aaa837b55011bf381c72361f260c34c",
                        "ScKit-67cdb3e26d0a5d8e"), 1L);
                // The same string serves as the preferences file name, the preference key and the
                // format option key. A stored empty string is replaced by defaultOption before it
                // is set.
                String optionKey = StringDecoder.StringDecryptor("ScKit-834f2cb601c0aa2e1afefa07ecc3f80e",
                        "ScKit-67cdb3e26d0a5d8e");
                this.optionPrefs = this.activity.getSharedPreferences(optionKey, Context.MODE_PRIVATE);
                String defaultOption = StringDecoder.StringDecryptor("ScKit-5e3d6536a6b19613cf3935b1d02fe61c02069464e1da2097e9eff690a290d6cc",
                        "ScKit-67cdb3e26d0a5d8e");
                String optionName = this.optionPrefs.getString(optionKey, defaultOption);
                if (!optionName.equals("")) {
                    ijkMediaPlayer.setOption(1, optionKey, optionName);
                } else {
                    ijkMediaPlayer.setOption(1, optionKey, defaultOption);
                }
                ijkMediaPlayer.setOption(4, StringDecoder.StringDecryptor("ScKit-9ec2e7736bfe7d37ebfb66d2ea530cda",
                        "ScKit-67cdb3e26d0a5d8e"), 1L);
                ijkMediaPlayer.setOption(2, StringDecoder.StringDecryptor("ScKit-3709dc75233e404b571ccc2f7c8e7156",
                        "ScKit-67cdb3e26d0a5d8e"), 48L);
                this.activity.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-0e717bfc4bd08b1b7a981c7a0a2e5691938636cf8fa593ae6150692df044f286",
                        "ScKit-67cdb3e26d0a5d8e"), Context.MODE_PRIVATE);
            }
        } else {
            mediaPlayer = new AndroidMediaPlayer();
        }

        // Either kind of player is wrapped in TextureMediaPlayer when the detached surface texture
        // preference is on.
        if (playerPrefs.usesDetachedSurfaceTexture()) {
            return new TextureMediaPlayer(mediaPlayer);
        }
        return mediaPlayer;
    }

    /**
     * Deselects the given track index through InstallTimeProvider. The track menus use it for
     * their default entries.
     */
    public void applyTrackDefault(int trackId) {
        InstallTimeProvider.deselectTrack(player, trackId);
    }

    /**
     * Publishes the current player to PlayerRegistry. unregisterPlayer clears it again.
     */
    public void registerPlayerInstance() {
        PlayerRegistry.setMediaPlayer(player);
    }

    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Does nothing while locked or when the control bar is not visible. Each side view is faded
     * and hidden only if it is visible, so hidden views do not replay the fade-out.
     */
    public void hideControls() {
        if (NSTIJKPlayerSkyActivity.controlsLocked) return;

        if (controlBar.getVisibility() == View.VISIBLE) {
            controlBar.startAnimation(fadeOut);
            if (extraBar1.getVisibility() == View.VISIBLE)
                extraBar1.startAnimation(fadeOut);
            if (iconLeft.getVisibility() == View.VISIBLE)
                iconLeft.startAnimation(fadeOut);
            if (channelPanel.getVisibility() == View.VISIBLE)
                channelPanel.startAnimation(fadeOut);
            if (iconRight.getVisibility() == View.VISIBLE)
                iconRight.startAnimation(fadeOut);
            if (extraBar2.getVisibility() == View.VISIBLE)
                extraBar2.startAnimation(fadeOut);

            controlBar.setVisibility(View.GONE);
            if (extraBar1.getVisibility() == View.VISIBLE)
                extraBar1.setVisibility(View.GONE);
            if (iconLeft.getVisibility() == View.VISIBLE)
                iconLeft.setVisibility(View.GONE);
            if (channelPanel.getVisibility() == View.VISIBLE)
                channelPanel.setVisibility(View.GONE);
            if (iconRight.getVisibility() == View.VISIBLE)
                iconRight.setVisibility(View.GONE);
            if (extraBar2.getVisibility() == View.VISIBLE)
                extraBar2.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the locked-mode progress panel with its animation, and only if it is showing.
     */
    public void hideSeekPanel() {
        if (progressPanel.getVisibility() == View.VISIBLE) {
            progressPanel.startAnimation(progressHide);
            progressPanel.setVisibility(View.GONE);
        }
    }

    /**
     * With background play enabled, PlayerRegistry is started and its player is adopted, so a
     * player can already exist before openVideo. onSurfaceCreated then binds that player instead
     * of opening a new one.
     */
    private void initMediaLibrary() {
        mediaLibEnabled = playerPrefs.isBackgroundPlayEnabled();
        if (mediaLibEnabled) {
            PlayerRegistry.start(getContext());
            player = PlayerRegistry.getMediaPlayer();
        }
    }

    /**
     * Collects the enabled render types in the order surface (1), texture (2), none (0), and falls
     * back to surface when none is enabled. renderOptionIndex 0 picks the first entry.
     */
    private void initRenderTypes() {
        renderOptions.clear();
        if (playerPrefs.isSurfaceRenderEnabled()) {
            renderOptions.add(1);
        }
        // The texture render type is offered only on Ice Cream Sandwich or later.
        if (playerPrefs.isTextureRenderEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            renderOptions.add(2);
        }
        if (playerPrefs.isNoRenderEnabled()) {
            renderOptions.add(0);
        }
        if (renderOptions.isEmpty()) {
            renderOptions.add(1);
        }
        // Type 0 makes setRender pass null, which removes any render view and adds none. openVideo
        // then keeps returning early because no surface holder ever arrives.
        renderType = renderOptions.get(renderOptionIndex);
        setRender(renderType);
    }

    private void init(Context context) {
        // The application context is kept for preferences and system services. Activity-bound work
        // uses the activity from initControls.
        appContext = context.getApplicationContext();
        playerPrefs = new PlayerPreferences(appContext);

        // Preferences must exist before these two calls, since both read them.
        initMediaLibrary();
        initRenderTypes();

        videoWidth = 0;
        videoHeight = 0;

        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        playState = NSTIJKPlayerEpisodes.STATE_IDLE;
        targetState = NSTIJKPlayerEpisodes.STATE_IDLE;

        String sizeKey = StringDecoder.StringDecryptor("ScKit-5396d5c3ce9715dfa6282cd9e10d726a65e0f402a1cf721a987379dbc9916f87",
                "ScKit-02ca5ea5381595ac");
        subtitleSizePrefs = context.getSharedPreferences(sizeKey, Context.MODE_PRIVATE);
        // A stored size that does not parse leaves the TextView's default text size.
        String storedSize = subtitleSizePrefs.getString(sizeKey, UpdateConfig.wrapperSelector);

        // The subtitle view is added after the render view created by initRenderTypes, so the
        // FrameLayout draws it on top of the video.
        subtitleView = new TextView(context);
        try {
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(storedSize));
        } catch (Exception e) {
        }

        subtitleView.setTextColor(context.getResources().getColor(R.color.white));
        subtitleView.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams subtitleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        // LayoutParams margins are in pixels, so the subtitle sits 40 px above the bottom edge.
        subtitleParams.setMargins(0, 0, 0, 40);

        addView(subtitleView, subtitleParams);
    }

    public boolean isMediaLibEnabled() {
        return mediaLibEnabled;
    }

    /**
     * True for every state except error, idle and preparing, and only while a player exists.
     * start, pause, seekTo, getCurrentPosition and getDuration all use this check.
     */
    private boolean isInPlaybackState() {
        return player != null &&
                playState != NSTIJKPlayerEpisodes.STATE_ERROR &&
                playState != NSTIJKPlayerEpisodes.STATE_IDLE &&
                playState != NSTIJKPlayerEpisodes.STATE_PREPARING;
    }

    /**
     * Creates, configures and starts preparing a new player for uri on the current surface.
     * Progress then continues in preparedInternal, the error listener or the catch blocks below.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void openVideo() {
        String audioService = StringDecoder.StringDecryptor("ScKit-ab8dace1053b36d4a202e46982879b2c",
                "ScKit-02ca5ea5381595ac");
        String openError = StringDecoder.StringDecryptor("ScKit-850e30d53d363417820a1631264e67d528a88e896bc1a44dfee6d87a46af45ac",
                "ScKit-02ca5ea5381595ac");
        // Both preconditions are needed. Without a holder there is nothing to render to, and
        // onSurfaceCreated calls this method again once one exists.
        if (uri == null || renderHolder == null) {
            return;
        }

        // false keeps targetState, so a start() requested before the open still plays once the new
        // player is prepared.
        release(false);
        // 3 and 1 match AudioManager.STREAM_MUSIC and AUDIOFOCUS_GAIN. A failure to get focus is
        // ignored and opening continues.
        try {
            ((AudioManager) appContext.getSystemService(audioService)).requestAudioFocus(null, 3, 1);
        } catch (Exception e) {
        }

        try {
            player = createPlayer(playerPrefs.getDecoderType());
            getContext();

            // All listeners are attached before the data source is set and prepareAsync is called,
            // so no prepared, error or info event is missed.
            player.setOnPreparedListener(preparedInternal);
            player.setOnVideoSizeChangedListener(videoSizeListener);
            player.setOnCompletionListener(completionInternal);
            player.setOnErrorListener(errorInternal);
            player.setOnInfoListener(infoInternal);
            player.setOnBufferingUpdateListener(bufferingListener);
            player.setOnSeekCompleteListener(seekCompleteListener);
            player.setOnTimedTextListener(timedTextListener);

            bufferPercent = 0;

            String scheme = uri.getScheme();

            // On API 23 and later, with the data source preference on and a uri scheme that is
            // empty or matches one fixed scheme, the uri string is read as a file path through
            // FileMediaDataSource. Otherwise the context form with headers is used from API 14,
            // and the plain string form below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && playerPrefs.usesMediaDataSource() && (TextUtils.isEmpty(scheme)
                    || scheme.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-24187e5588d3be1e67ceddb507d0ce6e",
                    "ScKit-02ca5ea5381595ac")))) {
                FileMediaDataSource mediaDataSource = new FileMediaDataSource(new File(uri.toString()));
                player.setDataSource(mediaDataSource);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                player.setDataSource(appContext, uri, headers);
            } else {
                player.setDataSource(uri.toString());
            }

            bindToRender(player, renderHolder);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            System.currentTimeMillis();
            player.prepareAsync();

            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

            // setMax runs before setProgress so the current volume is not clamped against the
            // slider's old maximum. Setting progress here also runs volumeListener, now that
            // audioManager exists.
            audioManager = (AudioManager) activity.getSystemService(audioService);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeBar.setProgress(currentVolume);

            // A new GestureDetector and touch listener are installed on each open.
            gestureDetector = new GestureDetector(activity, new GestureListener());
            setupVideoBoxTouch();

            formatBuilder = new StringBuilder();
            new Formatter(formatBuilder, Locale.getDefault());

            // PREPARING is set only after every step above succeeds. Any exception goes to the
            // catch blocks instead.
            playState = NSTIJKPlayerEpisodes.STATE_PREPARING;
        } catch (IOException e) {
            // All four handlers do the same thing: log, set both states to ERROR and call
            // errorInternal with what 1, so the retry logic in onStateChanged(-1) also covers
            // failures to open.
            Log.w(logTag, openError + uri, e);
            playState = NSTIJKPlayerEpisodes.STATE_ERROR;
            targetState = NSTIJKPlayerEpisodes.STATE_ERROR;
            errorInternal.onError(player, 1, 0);
        } catch (IllegalArgumentException e) {
            Log.w(logTag, openError + uri, e);
            playState = NSTIJKPlayerEpisodes.STATE_ERROR;
            targetState = NSTIJKPlayerEpisodes.STATE_ERROR;
            errorInternal.onError(player, 1, 0);
        } catch (NullPointerException e) {
            Log.w(logTag, openError + uri, e);
            playState = NSTIJKPlayerEpisodes.STATE_ERROR;
            targetState = NSTIJKPlayerEpisodes.STATE_ERROR;
            errorInternal.onError(player, 1, 0);
        } catch (Exception e) {
            Log.w(logTag, openError + uri, e);
            playState = NSTIJKPlayerEpisodes.STATE_ERROR;
            targetState = NSTIJKPlayerEpisodes.STATE_ERROR;
            errorInternal.onError(player, 1, 0);
        }
    }

    /**
     * Resets and releases the player and abandons audio focus. Unlike releasePlayer, it clears
     * targetState only on request, which lets openVideo keep a pending play request.
     */
    public void release(boolean clearTargetState) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
            playState = NSTIJKPlayerEpisodes.STATE_IDLE;
            if (clearTargetState) {
                targetState = NSTIJKPlayerEpisodes.STATE_IDLE;
            }
            ((AudioManager) appContext.getSystemService(StringDecoder.StringDecryptor("ScKit-d084d915bb5a6e40649bbd18dfa51c63",
                    "ScKit-0eb409a38b262b77"))).abandonAudioFocus(null);
        }
    }

    /**
     * Detaches the surface from the player without releasing the player, so a new surface can be
     * bound later.
     */
    public void clearDisplay() {
        if (player != null) {
            player.setDisplay(null);
        }
    }

    @Override
    public void onTextUpdated(String text) {
    }

    /**
     * Removes every pending uiHandler post, including a scheduled reconnect from
     * onStateChanged(-1).
     */
    public void clearMessages() {
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns 0 when there is no render view or it has not been laid out yet. getRenderWidth works
     * the same way for width.
     */
    public int getRenderHeight() {
        return (renderView == null || renderView.getView() == null || renderView.getView().getHeight() == 0) ? 0 : renderView.getView().getHeight();
    }

    @Override
    public void onShow() {
    }

    public int getRenderWidth() {
        return (renderView == null || renderView.getView() == null || renderView.getView().getWidth() == 0) ? 0 : renderView.getView().getWidth();
    }

    @Override
    public void onHide() {
    }

    /**
     * Selects the given track index through InstallTimeProvider. Used by the track menus and by
     * onStateChanged(2) to restore saved choices.
     */
    public void applyTrackSelection(int trackId) {
        InstallTimeProvider.selectTrack(player, trackId);
    }

    /**
     * Stores the activity's views and animations and wires the two sliders. The Handlers are
     * created here on the calling thread's Looper, so this must be called on a thread that has
     * one, normally the main thread, and before openVideo.
     */
    public void initControls(Activity activity, NSTIJKPlayerSky playerView, RadioGroup videoGroup, RadioGroup audioGroup,
            RadioGroup subtitleGroup, TextView videoLabel, TextView audioLabel, TextView subtitleLabel,
            TextView subtitleSizeLabel, SeekBar brightnessSeekBar, SeekBar volumeSeekBar, LinearLayout controlBar,
            Animation fadeIn, Animation fadeOut, ImageView iconLeft, ImageView iconRight, LinearLayout extraBar1,
            LinearLayout extraBar2, TextView brightnessIcon, LinearLayout channelPanel, Animation channelShow,
            Animation channelHide, TextView volumeIcon, RelativeLayout trackPanel, Animation trackPanelHide,
            LinearLayout progressPanel, Animation progressShow, Animation progressHide, RelativeLayout settingsPanel,
            Animation settingsPanelHide, FrameLayout subtitleSizeLayout) {
        this.activity = activity;
        uiHandler = new Handler();
        aspectHandler = new Handler();
        this.videoGroup = videoGroup;
        this.audioGroup = audioGroup;
        this.subtitleGroup = subtitleGroup;
        this.videoLabel = videoLabel;
        this.audioLabel = audioLabel;
        this.subtitleLabel = subtitleLabel;
        this.subtitleSizeLabel = subtitleSizeLabel;
        brightnessBar = brightnessSeekBar;
        volumeBar = volumeSeekBar;
        this.controlBar = controlBar;
        hideHandler = new Handler();
        panelHandler = new Handler();
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.extraBar1 = extraBar1;
        this.extraBar2 = extraBar2;
        // The listeners are registered before setProgress below, so restoring the slider position
        // runs brightnessListener. That is why activity and brightnessIcon must already be
        // assigned.
        brightnessBar.setOnSeekBarChangeListener(brightnessListener);
        volumeBar.setOnSeekBarChangeListener(volumeListener);
        this.brightnessIcon = brightnessIcon;
        brightnessSeekBar.setKeyProgressIncrement(1);
        // -1 means the window has no brightness override. The saved preference, or UpdateConfig's
        // default without prefs, is used instead.
        screenBrightness = this.activity.getWindow().getAttributes().screenBrightness;
        if (screenBrightness == -1.0F) {
            screenBrightness = playerPrefs != null ? playerPrefs.getBrightness() : UpdateConfig.defaultBrightness;
        }
        brightnessSeekBar.setProgress((int) screenBrightness);
        this.channelPanel = channelPanel;
        this.volumeIcon = volumeIcon;
        this.trackPanel = trackPanel;
        this.trackPanelHide = trackPanelHide;
        this.progressPanel = progressPanel;
        this.progressShow = progressShow;
        this.progressHide = progressHide;
        this.settingsPanel = settingsPanel;
        this.settingsPanelHide = settingsPanelHide;
        this.subtitleSizeLayout = subtitleSizeLayout;
        // ViewHelper must exist before createPlayer and onStateChanged use it to show and hide
        // views.
        viewHelper = new ViewHelper(activity);
    }

    @Override
    public boolean canPause() {
        // canPause, canSeekBackward and canSeekForward return fields that start true and are not
        // changed in this class.
        return canPauseFlag;
    }

    @Override
    public boolean canSeekBackward() {
        return canSeekBackFlag;
    }

    @Override
    public boolean canSeekForward() {
        return canSeekForwardFlag;
    }

    /**
     * Clears any pending seek and releases the old player, which also clears targetState, then
     * opens the new uri. If no surface exists yet, openVideo returns and onSurfaceCreated opens
     * the stream later.
     */
    public final void setVideoSource(Uri uri, Map<String, String> headers, boolean fullScreen, String tag) {
        this.uri = uri;
        this.headers = headers;
        this.seekPosition = 0;
        this.fullScreen = fullScreen;
        this.currentWindowIndex = currentWindowIndex;
        releasePlayer();
        openVideo();
        requestLayout();
        invalidate();
    }

    @Override
    public void onMessage(String message) {
    }

    public void setVideoUri(Uri uri2, boolean fullScreen2, String mediaId2) {
        // Same as setVideoSource with no request headers.
        setVideoSource(uri2, null, fullScreen2, mediaId2);
    }

    /**
     * Returns while locked, while controls are disabled, or when the control bar is not GONE,
     * which includes INVISIBLE. The EPG panel is refreshed before anything is shown.
     */
    public void showControls() {
        if (NSTIJKPlayerSkyActivity.controlsLocked || !NSTIJKPlayerSkyActivity.controlsEnabled
                || controlBar.getVisibility() != View.GONE) {
            return;
        }

        updateEpgPanel();
        controlBar.startAnimation(fadeIn);
        controlBar.setVisibility(View.VISIBLE);
        if (extraBar1.getVisibility() == View.GONE) {
            extraBar1.startAnimation(fadeIn);
            extraBar1.setVisibility(View.VISIBLE);
        }
        if (iconLeft.getVisibility() == View.GONE) {
            iconLeft.startAnimation(fadeIn);
            iconLeft.setVisibility(View.VISIBLE);
        }
        // The channel panel is also skipped when the overlay is disabled, matching the loading
        // indicator rules elsewhere.
        if (channelPanel.getVisibility() == View.GONE && !NSTIJKPlayerSkyActivity.isOverlayDisabled()) {
            channelPanel.startAnimation(fadeIn);
            channelPanel.setVisibility(View.VISIBLE);
        }
        if (iconRight.getVisibility() == View.GONE) {
            iconRight.startAnimation(fadeIn);
            iconRight.setVisibility(View.VISIBLE);
        }
        if (extraBar2.getVisibility() == View.GONE) {
            extraBar2.startAnimation(fadeIn);
            extraBar2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVodInfoLoaded(VodInfoCallback infoCallback) {
    }

    /**
     * Shows the progress panel only while the main control bar is gone, so the two are not shown
     * together.
     */
    public void showProgressPanel() {
        if (controlBar.getVisibility() == View.GONE) {
            progressPanel.startAnimation(progressShow);
            progressPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getAudioSessionId() {
        // No audio session id is exposed and 0 is always returned.
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        // Without a player the percentage is 0, even if an old value is still stored.
        if (player != null) {
            return bufferPercent;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // Returns 0 outside a playback state, and getDuration returns -1 in the same case.
        if (isInPlaybackState()) {
            return (int) player.getCurrentPosition();
        }
        return 0;
    }

    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return (int) player.getDuration();
        }
        return -1;
    }

    public Boolean getFullScreenValue() {
        return fullScreen;
    }

    public int getNewSeekPosition() {
        return (int) newSeekPosition;
    }

    public boolean getPlayerIsPrepared() {
        return playerPrepared;
    }

    public String getShowOrHideSubtitles() {
        return showOrHideSubtitles;
    }

    /**
     * Returns null when no player exists, otherwise the player's own array.
     */
    public ITrackInfo[] getTrackInfo() {
        if (player == null) {
            return null;
        }
        return player.getTrackInfo();
    }

    /**
     * Rebuilds the three track radio groups from the player's track list. Each group gets one
     * default entry plus one button per track, and later user choices are saved and applied.
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void populateTrackMenu(RadioGroup videoGroup2, RadioGroup audioGroup2, RadioGroup subtitleGroup2,
            TextView videoLabel2, TextView audioLabel2, TextView subtitleLabel2, TextView subtitleSizeLabel2,
            FrameLayout subtitleSizeLayout2) {
        // If there is no player, the method returns before anything is cleared, so the old menus
        // stay.
        String sizeKey = StringDecoder.StringDecryptor("ScKit-bc5ad950fd1627ac1b403463cdc17ad37b945776d5f8d4f256280f8c906ee252",
                "ScKit-da2b51f7473e909d");
        if (player == null) {
            return;
        }

        // The groups are emptied first so repeated calls, such as each onStateChanged(2), do not
        // duplicate buttons.
        videoGroup2.removeAllViews();
        audioGroup2.removeAllViews();
        subtitleGroup2.removeAllViews();

        try {
            // The size label shows the stored size, and tapping the layout opens
            // showSubtitleSizeDialog. This is what sets subtitleSizePrefs for that dialog. Errors
            // here are swallowed and the track lists are still built.
            subtitleSizePrefs = activity.getSharedPreferences(sizeKey, Context.MODE_PRIVATE);
            subtitleSizeLabel2.setText(subtitleSizePrefs.getString(sizeKey, UpdateConfig.wrapperSelector));
            subtitleSizeLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSubtitleSizeDialog();
                }
            });
        } catch (Exception e) {
        }

        hasSubtitleTracks = false;
        hasAudioTracks = false;
        hasVideoTracks = false;
        audioGroupAdded = false;
        videoGroupAdded = false;
        subtitleGroupAdded = false;

        // The selected track indices are read once before the loop, and the listeners capture
        // them. A default choice therefore deselects whichever track was selected when the menu
        // was built. -1 means none is selected, which checks the default entry.
        final int selectedVideoTrack = InstallTimeProvider.getSelectedTrack(player, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        final int selectedAudioTrack = InstallTimeProvider.getSelectedTrack(player, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        final int selectedSubtitleTrack = InstallTimeProvider.getSelectedTrack(player, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);

        ITrackInfo[] trackInfoArray = player.getTrackInfo();
        if (trackInfoArray != null && trackInfoArray.length > 0) {
            // trackIndex is the position in the getTrackInfo array, the same index passed to
            // selectTrack and stored in preferences. It starts at -1 and is incremented before
            // use, so the first track is 0.
            int trackIndex = -1;
            for (ITrackInfo track : trackInfoArray) {
                trackIndex++;
                int trackType = track.getTrackType();
                IMediaFormat mediaFormat = track.getFormat();
                // Tracks without an IjkMediaFormat get no button but still use up an index, so
                // button ids stay aligned with array positions.
                if (mediaFormat != null && (mediaFormat instanceof IjkMediaFormat)) {
                    String defaultLabel = StringDecoder.StringDecryptor("ScKit-779bc9b513f088b4b4e8ea138d36054e",
                            "ScKit-da2b51f7473e909d");
                    String separator = StringDecoder.StringDecryptor("ScKit-d34f10c68797e5ccf8bce232f212bc56",
                            "ScKit-da2b51f7473e909d");
                    String trackTag = StringDecoder.StringDecryptor("ScKit-b458cb95876efae20a108b3091e0a832",
                            "ScKit-da2b51f7473e909d");
                    // Fixed ids mark the "default" entries so the listeners can tell them from real tracks.
                    switch (trackType) {
                        case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                            hasVideoTracks = true;
                            if (!videoGroupAdded) {
                                videoGroupAdded = true;
                                RadioButton defaultVideoRadioButton = new RadioButton(activity);
                                defaultVideoRadioButton.setText(defaultLabel);
                                defaultVideoRadioButton.setTextColor(getResources().getColor(R.color.white));
                                defaultVideoRadioButton.setTextSize(13);
                                defaultVideoRadioButton.setId(11111111);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    defaultVideoRadioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.white)));
                                }
                                defaultVideoRadioButton.setPadding(0, 0, 16, 0);
                                defaultVideoRadioButton.setOnFocusChangeListener(new FocusHighlightListener(defaultVideoRadioButton));
                                // The old listener is cleared before a pre-checked button is
                                // added. RadioGroup reports a checked child during addView, and
                                // that report would otherwise save it as a user choice and select
                                // the track again.
                                if (selectedVideoTrack == -1) {
                                    defaultVideoRadioButton.setChecked(true);
                                    videoGroup2.setOnCheckedChangeListener(null);
                                }
                                defaultVideoRadioButton.setTag(trackTag);
                                videoGroup2.addView(defaultVideoRadioButton);
                            }

                            RadioButton videoTrackButton = new RadioButton(activity);
                            track.getInfoInline();
                            videoTrackButton.setText(trackIndex + separator + track.getInfoInline());
                            if (trackIndex == -1) {
                                videoTrackButton.setId(111);
                            } else {
                                videoTrackButton.setId(trackIndex);
                            }
                            videoTrackButton.setTextColor(getResources().getColor(R.color.white));
                            videoTrackButton.setTextSize(13);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                videoTrackButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.white)));
                            }
                            videoTrackButton.setPadding(0, 0, 16, 0);
                            videoTrackButton.setOnFocusChangeListener(new FocusHighlightListener(videoTrackButton));
                            if (trackIndex == selectedVideoTrack) {
                                videoTrackButton.setChecked(true);
                                videoGroup2.setOnCheckedChangeListener(null);
                            }
                            videoTrackButton.setTag(trackTag);
                            videoGroup2.addView(videoTrackButton);
                            // The listener is set again after each track, so the last one set
                            // stays. All of them behave the same.
                            videoGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    // videoPrefs is assigned in onStateChanged(2), which must have
                                    // run before the user can change the selection. The default
                                    // entries store -1 and other buttons store their track index,
                                    // and onStateChanged(2) reads these values back.
                                    videoEditor = videoPrefs.edit();
                                    String videoPrefKey = StringDecoder.StringDecryptor("ScKit-b5bcfb796d77bb10f7d5995dc528630b8d83df8d77b3c37d42d7bcc1f3bc4c1d",
                                            "ScKit-cb6653a2f7eb6ffc");
                                    if (checkedId == 111 || checkedId == 11111111) {
                                        videoEditor.putInt(videoPrefKey, -1);
                                        applyTrackDefault(selectedVideoTrack);
                                    } else {
                                        videoEditor.putInt(videoPrefKey, checkedId);
                                        applyTrackSelection(checkedId);
                                    }
                                    videoEditor.apply();
                                }
                            });
                            break;

                        case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                            hasAudioTracks = true;
                            if (!audioGroupAdded) {
                                audioGroupAdded = true;
                                RadioButton defaultAudioRadioButton = new RadioButton(activity);
                                defaultAudioRadioButton.setText(defaultLabel);
                                defaultAudioRadioButton.setTextColor(getResources().getColor(R.color.white));
                                defaultAudioRadioButton.setTextSize(13);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    defaultAudioRadioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.white)));
                                }
                                defaultAudioRadioButton.setId(1111111);
                                defaultAudioRadioButton.setPadding(0, 0, 16, 0);
                                defaultAudioRadioButton.setOnFocusChangeListener(new FocusHighlightListener(defaultAudioRadioButton));
                                if (selectedAudioTrack == -1) {
                                    defaultAudioRadioButton.setChecked(true);
                                    audioGroup2.setOnCheckedChangeListener(null);
                                }
                                defaultAudioRadioButton.setTag(trackTag);
                                audioGroup2.addView(defaultAudioRadioButton);
                            }

                            RadioButton audioTrackButton = new RadioButton(activity);
                            audioTrackButton.setText(trackIndex + separator + track.getInfoInline() + separator + langOrDefault(track.getLanguage()));
                            audioTrackButton.setTextColor(getResources().getColor(R.color.white));
                            audioTrackButton.setTextSize(13);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                audioTrackButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.white)));
                            }
                            if (trackIndex == -1) {
                                audioTrackButton.setId(1111);
                            } else {
                                audioTrackButton.setId(trackIndex);
                            }
                            audioTrackButton.setPadding(0, 0, 16, 0);
                            audioTrackButton.setOnFocusChangeListener(new FocusHighlightListener(audioTrackButton));
                            if (trackIndex == selectedAudioTrack) {
                                audioTrackButton.setChecked(true);
                                audioGroup2.setOnCheckedChangeListener(null);
                            }
                            audioTrackButton.setTag(trackTag);
                            audioGroup2.addView(audioTrackButton);
                            audioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    audioEditor = audioPrefs.edit();
                                    String audioPrefKey = StringDecoder.StringDecryptor("ScKit-02914368ec2d00e885e377c935016096af56bbbde0468b23583f2ed96366a61b",
                                            "ScKit-83731f281380b009");
                                    if (checkedId == 1111 || checkedId == 1111111) {
                                        audioEditor.putInt(audioPrefKey, -1);
                                        applyTrackDefault(selectedAudioTrack);
                                    } else {
                                        audioEditor.putInt(audioPrefKey, checkedId);
                                        // Selecting an audio track is followed by a seek to the
                                        // position read just before.
                                        // Long.parseLong(String.valueOf(...)) only widens the int
                                        // to long.
                                        int currentPosition = (int) player.getCurrentPosition();
                                        applyTrackSelection(checkedId);
                                        player.seekTo(Long.parseLong(String.valueOf(currentPosition)));
                                    }
                                    audioEditor.apply();
                                }
                            });
                            break;

                        case ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                            hasSubtitleTracks = true;
                            if (!subtitleGroupAdded) {
                                subtitleGroupAdded = true;
                                RadioButton defaultSubtitleRadioButton = new RadioButton(activity);
                                defaultSubtitleRadioButton.setText(defaultLabel);
                                defaultSubtitleRadioButton.setTextColor(getResources().getColor(R.color.white));
                                defaultSubtitleRadioButton.setTextSize(13);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    defaultSubtitleRadioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.white)));
                                }
                                defaultSubtitleRadioButton.setId(111111);
                                defaultSubtitleRadioButton.setPadding(0, 0, 16, 0);
                                defaultSubtitleRadioButton.setOnFocusChangeListener(new FocusHighlightListener(defaultSubtitleRadioButton));
                                if (selectedSubtitleTrack == -1) {
                                    defaultSubtitleRadioButton.setChecked(true);
                                    subtitleGroup2.setOnCheckedChangeListener(null);
                                }
                                defaultSubtitleRadioButton.setTag(trackTag);
                                subtitleGroup2.addView(defaultSubtitleRadioButton);
                            }

                            RadioButton subtitleTrackButton = new RadioButton(activity);
                            subtitleTrackButton.setText(trackIndex + separator + track.getInfoInline());
                            subtitleTrackButton.setTextColor(getResources().getColor(R.color.white));
                            subtitleTrackButton.setTextSize(13);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                subtitleTrackButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appContext, R.color.white)));
                            }
                            if (trackIndex == -1) {
                                subtitleTrackButton.setId(11111);
                            } else {
                                subtitleTrackButton.setId(trackIndex);
                            }
                            subtitleTrackButton.setPadding(0, 0, 16, 0);
                            subtitleTrackButton.setOnFocusChangeListener(new FocusHighlightListener(subtitleTrackButton));
                            if (trackIndex == selectedSubtitleTrack) {
                                subtitleTrackButton.setChecked(true);
                                subtitleGroup2.setOnCheckedChangeListener(null);
                            }
                            subtitleTrackButton.setTag(trackTag);
                            subtitleGroup2.addView(subtitleTrackButton);
                            subtitleGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    subtitleEditor = subtitlePrefs.edit();
                                    String subtitlePrefKey = StringDecoder.StringDecryptor("ScKit-67e132c55d6f89f3e09c4f2744d77ff329b609aba0268ea66545f88fe244ed60",
                                            "ScKit-97089bca65702c57");
                                    // The default subtitle entry also hides subtitleView, and
                                    // picking a real track makes it visible again.
                                    if (checkedId == 11111 || checkedId == 111111) {
                                        if (subtitleView != null) {
                                            subtitleView.setVisibility(View.GONE);
                                        }
                                        subtitleEditor.putInt(subtitlePrefKey, -1);
                                        applyTrackDefault(selectedSubtitleTrack);
                                    } else {
                                        if (subtitleView != null) {
                                            subtitleView.setVisibility(View.VISIBLE);
                                        }
                                        subtitleEditor.putInt(subtitlePrefKey, checkedId);
                                        applyTrackSelection(checkedId);
                                    }
                                    subtitleEditor.apply();
                                }
                            });
                            break;
                    }
                }
            }

            // Each "no tracks" label is visible only when no track of that type was found, and all
            // three are visible when the list is null or empty.
            if (hasVideoTracks) {
                videoLabel2.setVisibility(View.GONE);
            } else {
                videoLabel2.setVisibility(View.VISIBLE);
            }

            if (hasAudioTracks) {
                audioLabel2.setVisibility(View.GONE);
            } else {
                audioLabel2.setVisibility(View.VISIBLE);
            }

            if (hasSubtitleTracks) {
                subtitleLabel2.setVisibility(View.GONE);
            } else {
                subtitleLabel2.setVisibility(View.VISIBLE);
            }
        } else {
            videoLabel2.setVisibility(View.VISIBLE);
            audioLabel2.setVisibility(View.VISIBLE);
            subtitleLabel2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reacts to player states: -1 comes from errorInternal, 1 from buffering-type info codes, 6
     * from code 702 and 2 from code 3. States 3 and 4 only switch the play and pause icons.
     */
    public final void onStateChanged(int state) {
        if (state == -1) {
            // Worked example with a limit of 5: errors arriving with retryCount 0 to 4 each post a
            // reopen 3 seconds later, and the count rises inside that runnable. An error arriving
            // with retryCount 5 releases the player instead. States 2, 3 and 6 reset the count to
            // 0.
            if (retryCount >= mediaListener) {
                releasePlayer();
            } else {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryCount++;
                        PlayerLauncher.showShortToast(activity,
                                activity.getResources().getString(R.string.play_back_error)
                                        + StringDecoder.StringDecryptor("ScKit-9973bc0e1497f0cdd1432afb618dba0b",
                                        "ScKit-4778ea7b5ea36005") + retryCount
                                        + StringDecoder.StringDecryptor("ScKit-5d1bc935a3db859ca58c9cd914269754",
                                        "ScKit-4778ea7b5ea36005") + mediaListener
                                        + StringDecoder.StringDecryptor("ScKit-e39686b8c31c4c663b08fd0fb634b493",
                                        "ScKit-4778ea7b5ea36005"));
                        // openVideo followed by start sets targetState to PLAYING, so
                        // preparedInternal starts the new player as soon as it is ready.
                        openVideo();
                        start();
                    }
                }, 3000L);
            }
        } else if (state == 1) {
            // While buffering, the channel panel is hidden so it does not cover the loading
            // indicator.
            if (!NSTIJKPlayerSkyActivity.isOverlayDisabled()) {
                if (channelPanel != null && channelPanel.getVisibility() == View.VISIBLE) {
                    channelPanel.setVisibility(View.GONE);
                }
                viewHelper.find(R.id.app_video_loading).show();
            }
        } else if (state == 3) {
            retryCount = 0;
            viewHelper.find(R.id.iv_play).hide();
            viewHelper.find(R.id.iv_pause).show();
            if (fullScreen) {
                viewHelper.find(R.id.iv_pause).requestViewFocus();
            }
            viewHelper.find(R.id.app_video_loading).hide();
        } else if (state == 6) {
            retryCount = 0;
            viewHelper.find(R.id.app_video_status).hide();
            viewHelper.find(R.id.video_view).show();
            viewHelper.find(R.id.iv_play).hide();
            viewHelper.find(R.id.iv_pause).show();
            viewHelper.find(R.id.app_video_loading).hide();
            // The channel panel comes back only if the control bar is still visible and controls
            // are not locked.
            if (!NSTIJKPlayerSkyActivity.controlsLocked && controlBar.getVisibility() == View.VISIBLE
                    && channelPanel != null) {
                channelPanel.setVisibility(View.VISIBLE);
            }
        } else if (state == 2) {
            // Track menus are built here, after the player reports code 3, since only then does
            // the track list reflect the opened stream.
            populateTrackMenu(videoGroup, audioGroup, subtitleGroup, videoLabel, audioLabel, subtitleLabel, subtitleSizeLabel, subtitleSizeLayout);
            playerPrepared = true;
            viewHelper.find(R.id.iv_play).hide();
            viewHelper.find(R.id.iv_pause).show();
            viewHelper.find(R.id.iv_pause).requestViewFocus();
            updatePlayPauseIcons();
            int videoTracks = InstallTimeProvider.getSelectedTrack(player, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
            int audioTracks = InstallTimeProvider.getSelectedTrack(player, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
            int subtitleTrackId = InstallTimeProvider.getSelectedTrack(player, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
            behaviorPrefs = activity.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-24fdb699fdb975b47ea68dbe5abc70b7",
                    "ScKit-58f6829fe9a128e4"), Context.MODE_PRIVATE);
            boolean rememberSubtitle = behaviorPrefs.getBoolean(StringDecoder.StringDecryptor("ScKit-d5210dae935d3f162146c2fe4fd39be5",
                    "ScKit-58f6829fe9a128e4"), true);
            String subtitleKey = StringDecoder.StringDecryptor("ScKit-5c304f0ed22cd7c5f6f773637fceaba1267171bccdebd99b4a9fc598c93845d5",
                    "ScKit-58f6829fe9a128e4");
            subtitlePrefs = activity.getSharedPreferences(subtitleKey, Context.MODE_PRIVATE);
            // Saved track values: -2 means nothing saved (the default returned by getInt), -1
            // means the default entry was chosen, and any other value is a track index.
            int savedSubtitle = subtitlePrefs.getInt(subtitleKey, -2);
            // Worked example: saved 3 with current 2 selects track 3, saved -1 with current 2
            // deselects track 2, and saved 2 with current 2 changes nothing.
            if (rememberSubtitle) {
                if (savedSubtitle != -2 && savedSubtitle != subtitleTrackId) {
                    if (savedSubtitle != -1) {
                        applyTrackSelection(savedSubtitle);
                    } else {
                        applyTrackDefault(subtitleTrackId);
                    }
                }
            } else if (savedSubtitle == -2) {
                if (subtitleTrackId != -1) {
                    applyTrackDefault(subtitleTrackId);
                }
            } else if (savedSubtitle != subtitleTrackId) {
                if (savedSubtitle != -1) {
                    applyTrackSelection(savedSubtitle);
                } else {
                    applyTrackDefault(subtitleTrackId);
                }
            }

            String currentAudioTrackKey = StringDecoder.StringDecryptor("ScKit-c4e9a43079b7339f0ea41ae00f2c375d1821a5a2e348ddbbbda6b99eecbe474b",
                    "ScKit-58f6829fe9a128e4");
            audioPrefs = activity.getSharedPreferences(currentAudioTrackKey, Context.MODE_PRIVATE);
            int audioInt = audioPrefs.getInt(currentAudioTrackKey, -2);
            // Audio and video follow the same rule without the remember flag: a saved value that
            // differs from the current track is applied, and -2 leaves the player's own choice.
            if (!(audioInt == -2 || audioInt == audioTracks)) {
                if (audioInt == -1) {
                    applyTrackDefault(audioTracks);
                } else {
                    applyTrackSelection(audioInt);
                }
            }
            String currentVideoTrackKey = StringDecoder.StringDecryptor("ScKit-34897aff66b52f9dc065d0d8da3dc50c1821a5a2e348ddbbbda6b99eecbe474b",
                    "ScKit-58f6829fe9a128e4");
            videoPrefs = activity.getSharedPreferences(currentVideoTrackKey, Context.MODE_PRIVATE);
            int currentVideoTrack = videoPrefs.getInt(currentVideoTrackKey, -2);
            if (!(currentVideoTrack == -2 || currentVideoTrack == videoTracks)) {
                if (currentVideoTrack == -1) {
                    applyTrackDefault(videoTracks);
                } else {
                    applyTrackSelection(currentVideoTrack);
                }
            }

            // The stream id from PlaybackSettings is passed to the database helper, so
            // setLiveStreamDBHandler must have been called before playback reaches this state.
            databaseHelper.updateRecords(PlaybackSettings.getInstance().getStreamId());
            databaseHelper.saveLog(PlaybackSettings.getInstance().getStreamId());
            databaseHelper.createTables();
            if (UpdateConfig.lastCodeEnabled) {
                UpdateConfig.lastCode = 0;
            }
            retryCount = 0;
            viewHelper.find(R.id.app_video_status).hide();
            viewHelper.find(R.id.video_view).show();
            viewHelper.find(R.id.iv_play).hide();
            viewHelper.find(R.id.iv_pause).show();
            viewHelper.find(R.id.app_video_loading).hide();
        } else if (state == 4) {
            viewHelper.find(R.id.iv_play).show();
            viewHelper.find(R.id.iv_pause).hide();
            if (fullScreen) {
                viewHelper.find(R.id.iv_play).requestViewFocus();
            }
        }
    }

    @Override
    public boolean isPlaying() {
        // Requires a playback state, so a player that is still preparing reports false.
        return isInPlaybackState() && player != null && player.isPlaying();
    }

    public void unregisterPlayer() {
        PlayerRegistry.setMediaPlayer(null);
    }

    /**
     * While locked the pending hide is not removed, and scheduleHide posts none, so the locked
     * state manages panels only through panelHandler.
     */
    public void cancelHide() {
        if (NSTIJKPlayerSkyActivity.controlsLocked || hideHandler == null) {
            return;
        }
        hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Removes every pending runnable on panelHandler, which only ever holds hideSeekPanel
     * runnables.
     */
    public void cancelPanelHide() {
        if (panelHandler != null) {
            panelHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stops and releases the player, always clears targetState and abandons audio focus.
     * setVideoSource and the retry limit use this method, while openVideo uses release(false).
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            playState = NSTIJKPlayerEpisodes.STATE_IDLE;
            targetState = NSTIJKPlayerEpisodes.STATE_IDLE;
            ((AudioManager) appContext.getSystemService(StringDecoder.StringDecryptor("ScKit-77f463c80c5d2196b97252bdf5318006",
                    "ScKit-b8e73fd9ebda7c02"))).abandonAudioFocus(null);
        }
    }

    /**
     * Builds a single-choice dialog of 16 fixed size strings with the stored size preselected. A
     * choice is saved, shown in the size label and closes the dialog.
     */
    public final void showSubtitleSizeDialog() {
        CharSequence[] sizeOptions = new CharSequence[16];
        String size0 = StringDecoder.StringDecryptor("ScKit-2ddfd48a508a9cbd39f97147cb78ad32", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[0] = size0;
        String size1 = StringDecoder.StringDecryptor("ScKit-634fc9487e31a0a5885b8e1099423639", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[1] = size1;
        String size2 = StringDecoder.StringDecryptor("ScKit-a0aafd90c20962382d3f2346afc37dc0", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[2] = size2;
        String size3 = StringDecoder.StringDecryptor("ScKit-b463f3e038453a6201b37c21e42db6bb", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[3] = size3;
        String size4 = StringDecoder.StringDecryptor("ScKit-f58e96ad189f80c0509fb36ba46def8e", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[4] = size4;
        String size5 = StringDecoder.StringDecryptor("ScKit-1ae9d5bd27db15c415c1718769fad2aa", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[5] = size5;
        sizeOptions[6] = StringDecoder.StringDecryptor("ScKit-717e49917e166574913685a5b06c3467", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[7] = StringDecoder.StringDecryptor("ScKit-f41a4e098edf2ac8422034cbe3488412", "ScKit-b8e73fd9ebda7c02");
        sizeOptions[8] = StringDecoder.StringDecryptor("ScKit-c0b972d355ee204cf69498d27ffa2267", "ScKit-4a035f05becebfee");
        sizeOptions[9] = StringDecoder.StringDecryptor("ScKit-1e7f7939315d70d1e741b73c2e34a2dc", "ScKit-4a035f05becebfee");
        sizeOptions[10] = StringDecoder.StringDecryptor("ScKit-78fbf35be8aa40b437cd2eecbdcfc54d", "ScKit-4a035f05becebfee");
        sizeOptions[11] = StringDecoder.StringDecryptor("ScKit-e6efe41b7ccb9bb696181c231f046da1", "ScKit-4a035f05becebfee");
        sizeOptions[12] = StringDecoder.StringDecryptor("ScKit-bd4b498f3fcfb417e4dd08513d753c58", "ScKit-4a035f05becebfee");
        sizeOptions[13] = StringDecoder.StringDecryptor("ScKit-24cd11796eee1b31884a83491a4e6b47", "ScKit-4a035f05becebfee");
        sizeOptions[14] = StringDecoder.StringDecryptor("ScKit-05774f79f7c46d312544f583011ee545", "ScKit-4a035f05becebfee");
        sizeOptions[15] = StringDecoder.StringDecryptor("ScKit-92d55c384079f7040d9e0c411934cb20", "ScKit-4a035f05becebfee");

        // hostContext comes from setContext, and subtitleSizePrefs from populateTrackMenu. Both
        // must be set before this dialog is opened.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.hostContext);
        builder.setTitle(getResources().getString(R.string.subtitle_font_size));

        String currentSizeStr = this.subtitleSizePrefs.getString(StringDecoder.StringDecryptor("ScKit-12d6b107bf422c83627a56dd1fb95c5f847c38332b2a9075d59b99c3e700f32e",
                "ScKit-4a035f05becebfee"), UpdateConfig.wrapperSelector);
        int indexOfCurrentValue = 0;

        // hashCode narrows the stored size to one candidate, and equals confirms it. A stored
        // value that matches no option leaves index 0 preselected.
        switch (currentSizeStr.hashCode()) {
            case 1567:
                if (currentSizeStr.equals(size0)) {
                    indexOfCurrentValue = 0;
                }
                break;
            case 1569:
                if (currentSizeStr.equals(size1)) {
                    indexOfCurrentValue = 1;
                }
                break;
            case 1571:
                if (currentSizeStr.equals(size2)) {
                    indexOfCurrentValue = 2;
                }
                break;
            case 1573:
                if (currentSizeStr.equals(size3)) {
                    indexOfCurrentValue = 3;
                }
                break;
            case 1575:
                if (currentSizeStr.equals(size4)) {
                    indexOfCurrentValue = 4;
                }
                break;
            case 1598:
                if (currentSizeStr.equals(size5)) {
                    indexOfCurrentValue = 5;
                }
                break;
            case 1600:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-e17ea95d1ce92a6fb9be14f6708ced0f",
                        "ScKit-cfea869049de6184"))) {
                    indexOfCurrentValue = 6;
                }
                break;
            case 1602:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-5c595b0fcf3d50f7118fb312fb7ac87d",
                        "ScKit-cfea869049de6184"))) {
                    indexOfCurrentValue = 7;
                }
                break;
            case 1604:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-df425772f41424e1f00f6248889738fb",
                        "ScKit-cfea869049de6184"))) {
                    indexOfCurrentValue = 8;
                }
                break;
            case 1606:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-19036124b12b81807dd19daebf01ec49",
                        "ScKit-cfea869049de6184"))) {
                    indexOfCurrentValue = 9;
                }
                break;
            case 1629:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-78fbf35be8aa40b437cd2eecbdcfc54d",
                        "ScKit-4a035f05becebfee"))) {
                    indexOfCurrentValue = 10;
                }
                break;
            case 1631:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-e6efe41b7ccb9bb696181c231f046da1",
                        "ScKit-4a035f05becebfee"))) {
                    indexOfCurrentValue = 11;
                }
                break;
            case 1633:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-bd4b498f3fcfb417e4dd08513d753c58",
                        "ScKit-4a035f05becebfee"))) {
                    indexOfCurrentValue = 12;
                }
                break;
            case 1635:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-24cd11796eee1b31884a83491a4e6b47",
                        "ScKit-4a035f05becebfee"))) {
                    indexOfCurrentValue = 13;
                }
                break;
            case 1637:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-05774f79f7c46d312544f583011ee545",
                        "ScKit-4a035f05becebfee"))) {
                    indexOfCurrentValue = 14;
                }
                break;
            case 1660:
                if (currentSizeStr.equals(StringDecoder.StringDecryptor("ScKit-92d55c384079f7040d9e0c411934cb20",
                        "ScKit-4a035f05becebfee"))) {
                    indexOfCurrentValue = 15;
                }
                break;
            default:
                break;
        }

        builder.setSingleChoiceItems(sizeOptions, indexOfCurrentValue, new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(DialogInterface di, int index) {
                String selectedSize;
                // Each index maps to its own fixed string. An index outside 0..15 returns without
                // saving or closing the dialog.
                switch (index) {
                    case 0:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-0870590ce4f866769da0e1cd13d08bd4", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 1:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-1f72711c04416b4aa1b189c2b3f1ce66", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 2:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-cba9b123a9ffd5d7df27dcb87b3e5814", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 3:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-32592528e677885d876aedfc843a5216", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 4:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-c66ba143f3badddd7152124ed015cf80", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 5:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-e8f97495a0ac65c8542a64d9a7b45455", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 6:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-4e7cded25b5e85bd5818489b938dc7e6", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 7:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-604f76a7a8686f40ba8094be38e3b9eb", "ScKit-0a70dfb6ce8e7bfb");
                        break;
                    case 8:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-036cc3e6794dc44bc395a9e51d16e87e", "ScKit-9982f55e7bac0f6a");
                        break;
                    case 9:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-9f4767906517b48e739455241b1d994c", "ScKit-9982f55e7bac0f6a");
                        break;
                    case 10:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-f5b306768d734cc6cfa9e8e48322ead6", "ScKit-9982f55e7bac0f6a");
                        break;
                    case 11:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-e1b2cdb326fbb47984f5a80ba30a3ba3", "ScKit-9982f55e7bac0f6a");
                        break;
                    case 12:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-e0013f64e0b19c635f66552dd50a04ce", "ScKit-9982f55e7bac0f6a");
                        break;
                    case 13:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-e3a09ed6972bee8597ddb4c17e1d65c7", "ScKit-9982f55e7bac0f6a");
                        break;
                    case 14:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-198d200f24a7f7737cd5491ddd7b83b0", "ScKit-9982f55e7bac0f6a");
                        break;
                    case 15:
                        selectedSize = StringDecoder.StringDecryptor("ScKit-3de6a259a335b26578c3d63a535b5c62", "ScKit-9982f55e7bac0f6a");
                        break;
                    default:
                        return;
                }
                saveSubtitleSize(selectedSize);
                subtitleSizeLabel.setText(selectedSize);
                di.cancel();
            }
        });
        subtitleDialog = builder.create();
        subtitleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        subtitleDialog.show();
    }

    /**
     * Stores the size as a string under a key in a preferences file of the same name. Any failure,
     * for example before initControls has set activity, is swallowed.
     */
    public final void saveSubtitleSize(String size) {
        String sizeKey = StringDecoder.StringDecryptor("ScKit-548ee6a0bd6cdb4044e0ffeb5d63553dfccce2fc1c47828adb57f2d2e3e21cef",
                "ScKit-cfea869049de6184");
        try {
            subtitleSizePrefs = activity.getSharedPreferences(sizeKey, Context.MODE_PRIVATE);
            subtitleSizeEditor = subtitleSizePrefs.edit();
            if (subtitleSizeEditor != null) {
                subtitleSizeEditor.putString(sizeKey, size);
                subtitleSizeEditor.apply();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK, the volume keys, MENU and the call keys are never handled here, so the system and
        // the activity keep them.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE
                && keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_CALL && keyCode != KeyEvent.KEYCODE_ENDCALL;
        // Nothing is handled here unless the player is in a playback state and a controller is
        // attached.
        if (isInPlaybackState() && isKeyCodeSupported && mediaController != null) {
            // HEADSETHOOK and MEDIA_PLAY_PAUSE toggle playback. The controller is shown
            // while paused and hidden while playing.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (player != null && player.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            }
            // MEDIA_PLAY is consumed even when already playing, so it never reaches the
            // superclass.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (player != null && !player.isPlaying()) {
                    start();
                    mediaController.hide();
                }
                return true;
            }
            // MEDIA_STOP and MEDIA_PAUSE only pause and never release the player.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (player != null && player.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            }
            // Any other supported key toggles the controller and then still falls through to the
            // superclass.
            toggleControls();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Moves to the next aspect ratio, saves its index, applies it to the render view and shows a
     * label for 3 seconds.
     */
    public int nextAspectRatio() {
        aspectRatioIndex++;
        aspectPrefs = activity.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-641bfe946c54b8cb7f9bb602c7f53cc8",
                "ScKit-8b76d3d5b47bdf6b"), Context.MODE_PRIVATE);
        aspectEditor = aspectPrefs.edit();
        // The index wraps around. Worked example: from 5, the increment gives 6, and 6 % 6 = 0,
        // which selects the fit_parent label.
        aspectRatioIndex = aspectRatioIndex % ASPECT_RATIOS.length;
        aspectRatio = ASPECT_RATIOS[aspectRatioIndex];
        // Without a render view, the index and ratio still advance but nothing is saved or shown.
        if (renderView != null) {
            final LinearLayout aspectRatioLayout = (LinearLayout) activity.findViewById(R.id.ll_aspect_ratio);
            TextView textView = (TextView) activity.findViewById(R.id.app_aspect_ratio_text);
            renderView.setAspectRatio(aspectRatio);
            if (aspectRatioIndex == 0) {
                textView.setText(getResources().getString(R.string.fit_parent));
            } else if (aspectRatioIndex == 1) {
                textView.setText(getResources().getString(R.string.fill_parent));
            } else if (aspectRatioIndex == 2) {
                textView.setText(getResources().getString(R.string.wrap_parent));
            } else if (aspectRatioIndex == 3) {
                textView.setText(getResources().getString(R.string.match_parent));
            } else if (aspectRatioIndex == 4) {
                textView.setText(StringDecoder.StringDecryptor("ScKit-0f9eda72009a8051a72e2ca79f22c3af",
                        "ScKit-8b76d3d5b47bdf6b"));
            } else if (aspectRatioIndex == 5) {
                textView.setText(StringDecoder.StringDecryptor("ScKit-7d6ce1d554591f82a154ced0c8548fef",
                        "ScKit-8b76d3d5b47bdf6b"));
            }
            aspectEditor.putInt(StringDecoder.StringDecryptor("ScKit-084ef6f7b11dc1b201be1bb3492853e3",
                    "ScKit-8b76d3d5b47bdf6b"), aspectRatioIndex);
            aspectEditor.apply();
            aspectRatioLayout.setVisibility(View.VISIBLE);
            if (channelPanel != null && channelPanel.getVisibility() == View.VISIBLE) {
                channelPanel.setVisibility(View.GONE);
            }
            // Earlier hide timers are removed, so with repeated presses the label disappears 3
            // seconds after the last one.
            aspectHandler.removeCallbacksAndMessages(null);
            aspectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    aspectRatioLayout.setVisibility(View.GONE);
                    if (controlBar.getVisibility() == View.VISIBLE && channelPanel != null) {
                        channelPanel.setVisibility(View.VISIBLE);
                    }
                }
            }, 3000L);
        }

        return aspectRatio;
    }

    @Override
    public void pause() {
        // targetState becomes PAUSED even when no pause happened, so preparedInternal and
        // onSurfaceChanged will not start playback later.
        if (isInPlaybackState() && player != null && player.isPlaying()) {
            player.pause();
            playState = NSTIJKPlayerEpisodes.STATE_PAUSED;
        }
        targetState = NSTIJKPlayerEpisodes.STATE_PAUSED;
    }

    /**
     * Locked mode only toggles the progress panel with a 3 second auto-hide. Otherwise an open
     * track or settings panel is closed first, and only when neither is open are the controls
     * toggled, with a 5 second auto-hide when shown.
     */
    public void onSingleTap() {
        if (NSTIJKPlayerSkyActivity.controlsLocked) {
            cancelPanelHide();
            if (progressPanel.getVisibility() == View.VISIBLE) {
                hideSeekPanel();
            } else {
                showProgressPanel();
                schedulePanelHide(3000);
            }
        } else {
            if (volumeBar != null) {
                // Stream 3 is AudioManager.STREAM_MUSIC. The slider is synced to the current
                // volume so hardware key changes show the next time controls appear.
                volumeBar.setProgress(audioManager.getStreamVolume(3));
            }
            cancelHide();
            if (trackPanel.getVisibility() == View.VISIBLE) {
                trackPanel.startAnimation(trackPanelHide);
                trackPanel.setVisibility(View.GONE);
            } else if (settingsPanel.getVisibility() == View.VISIBLE) {
                settingsPanel.startAnimation(settingsPanelHide);
                settingsPanel.setVisibility(View.GONE);
            } else {
                if (controlBar.getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    showControls();
                    scheduleHide(5000);
                }
            }
        }
    }

    /**
     * Requires a non-null mediaController. onKeyDown checks this before calling it.
     */
    private void toggleControls() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    private void setupVideoBoxTouch() {
        videoBox = activity.findViewById(R.id.app_video_box);
        // GestureListener.onDown returns the superclass result, false, so the touch listener
        // returns false on ACTION_DOWN. Being clickable lets the view consume the down in
        // onTouchEvent and keep receiving the rest of the gesture, which still passes through this
        // listener.
        videoBox.setClickable(true);
        videoBox.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Gestures are ignored while ll_layout_to_hide_1 is visible.
                return ((LinearLayout) activity.findViewById(R.id.ll_layout_to_hide_1)).getVisibility() != View.VISIBLE
                        && motionEvent != null && gestureDetector.onTouchEvent(motionEvent);
            }
        });
    }

    @Override
    public void seekTo(int msec) {
        // In a playback state the seek happens now and msec is zeroed, so no seek stays pending.
        // Otherwise the position is kept in seekPosition for onPrepared or onSurfaceChanged.
        if (isInPlaybackState()) {
            System.currentTimeMillis();
            player.seekTo(msec);
            msec = 0;
        }
        seekPosition = msec;
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Does nothing if the value is unchanged. false gives an opaque black background.
        if (this.adjustViewBounds != adjustViewBounds) {
            this.adjustViewBounds = adjustViewBounds;
            if (adjustViewBounds) {
                setBackground(null);
            } else {
                setBackgroundColor(Color.BLACK);
            }
            requestLayout();
        }
    }

    public void setContext(Context context) {
        // The dialog in showSubtitleSizeDialog and the EPG loader are built with this context.
        hostContext = context;
    }

    public void setCurrentChannelLogo(String channelLogo) {
        currentChannelLogo = channelLogo;
    }

    public void setCurrentEpgChannelID(String epgChannelID) {
        epgChannelId = epgChannelID;
    }

    public void setCurrentWindowIndex(int index) {
        currentWindowIndex = index;
    }

    public void setEPGHandler(Handler handler) {
        epgHandler = handler;
    }

    public void setHudView(TableLayout tableLayout) {
    }

    public void setLiveStreamDBHandler(DatabaseHelper databaseHelper2) {
        this.databaseHelper = databaseHelper2;
    }

    /**
     * The old controller is hidden before it is replaced, and attachController binds the new one
     * only if a player already exists.
     */
    public void setMediaController(MediaControls mediaController2) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = mediaController2;
        attachController();
    }

    public void setMovieListener(MovieListener movieListener2) {
        movieListener = movieListener2;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        infoListener = l;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    /**
     * Type 0 removes the current render view and adds none. Type 1 builds a PackageNames render
     * view, type 2 a HostInfo, and any other type is logged and leaves the current render view in
     * place.
     */
    public void setRender(int type) {
        RenderSurface surfaceView = null;
        switch (type) {
            case 0:
                break;
            case 1:
                surfaceView = new PackageNames(getContext());
                break;
            case 2:
                HostInfo textureView = new HostInfo(getContext());
                surfaceView = textureView;
                // An existing player is bound to the new HostInfo right away, with its size, SAR
                // and ratio, so video keeps rendering after a switch. Type 1 relies on
                // onSurfaceCreated to bind.
                if (player != null) {
                    textureView.getSurfaceHolder().bindToMediaPlayer(player);
                    textureView.setVideoSize(player.getVideoWidth(), player.getVideoHeight());
                    textureView.setVideoSampleAspectRatio(player.getVideoSarNum(), player.getVideoSarDen());
                    textureView.setAspectRatio(aspectRatio);
                }
                break;
            default:
                Log.e(logTag, String.format(Locale.getDefault(),
                        StringDecoder.StringDecryptor("ScKit-f3d1af4f9aa0297e856d680fd98afddbf5bd9c35958b442036ceaa077bef5b58",
                                "ScKit-8b76d3d5b47bdf6b"),
                        new Object[] {Integer.valueOf(type)}));
                return;
        }
        setRenderView(surfaceView);
    }

    /**
     * The old view's display is detached and its callback removed before the view leaves the
     * layout. The new view gets the saved ratio, any known size, SAR and rotation, and its
     * callback.
     */
    public void setRenderView(RenderSurface renderView2) {
        if (renderView != null) {
            if (player != null) {
                player.setDisplay(null);
            }
            View renderUIView = renderView.getView();
            renderView.removeRenderCallback(renderCallback);
            renderView = null;
            removeView(renderUIView);
        }
        if (renderView2 == null) {
            return;
        }
        renderView = renderView2;
        aspectPrefs = appContext.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-641bfe946c54b8cb7f9bb602c7f53cc8",
                "ScKit-8b76d3d5b47bdf6b"), Context.MODE_PRIVATE);
        // aspectRatioIndex is overwritten with the saved index, default 4, so nextAspectRatio
        // continues from it. The index is passed directly as the ratio, which works because
        // ASPECT_RATIOS[i] equals i.
        renderView2.setAspectRatio(aspectRatioIndex = aspectPrefs.getInt(StringDecoder.StringDecryptor("ScKit-084ef6f7b11dc1b201be1bb3492853e3",
                "ScKit-8b76d3d5b47bdf6b"), 4));
        if (videoWidth > 0 && videoHeight > 0) {
            renderView2.setVideoSize(videoWidth, videoHeight);
        }
        if (sarNum > 0 && sarDen > 0) {
            renderView2.setVideoSampleAspectRatio(sarNum, sarDen);
        }
        View renderUIView2 = renderView.getView();
        // WRAP_CONTENT with CENTER gravity lets the render view size itself to the video and sit
        // centered in the frame.
        renderUIView2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(renderUIView2);
        // The callback is added after the view is attached. When its surface is created,
        // onSurfaceCreated binds or opens the player.
        renderView.addRenderCallback(renderCallback);
        renderView.setVideoRotation(videoRotation);
    }

    public void setShowOrHideSubtitles(String showOrHideSubtitles2) {
        showOrHideSubtitles = showOrHideSubtitles2;
    }

    public void setTitle(CharSequence title) {
        viewHelper.find(R.id.tv_episode_name).setText(title);
    }

    @Override
    public void start() {
        // targetState is set even when the player cannot start yet, so preparedInternal or
        // onSurfaceChanged starts it later.
        if (isInPlaybackState()) {
            player.start();
            playState = NSTIJKPlayerEpisodes.STATE_PLAYING;
        }
        targetState = NSTIJKPlayerEpisodes.STATE_PLAYING;
    }

    /**
     * Looks up the EPG views in the activity, removes pending work from epgHandler, and passes
     * everything with the channel id, logo, database helper and hostContext to loadEpgInfo on a
     * new NSTIJKPlayerSkyActivity.
     */
    public void updateEpgPanel() {
        ProgressBar pgbProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
        TextView tvCurrentProgram = (TextView) activity.findViewById(R.id.tv_current_program);
        TextView tvCurrentTime = (TextView) activity.findViewById(R.id.tv_current_time);
        TextView tvNextProgram = (TextView) activity.findViewById(R.id.tv_next_program);
        TextView tvNextProgramTime = (TextView) activity.findViewById(R.id.tv_next_program_time);
        ImageView ivEpgImg = (ImageView) activity.findViewById(R.id.iv_channel_logo);

        LinearLayout layoutEpg1 = (LinearLayout) activity.findViewById(R.id.ll_epg1_box);
        LinearLayout layoutEpg2 = (LinearLayout) activity.findViewById(R.id.ll_epg2_box);
        LinearLayout layoutEpg3 = (LinearLayout) activity.findViewById(R.id.ll_epg3_box);
        LinearLayout layoutEpg4 = (LinearLayout) activity.findViewById(R.id.ll_epg4_box);
        LinearLayout layoutNoEpg = (LinearLayout) activity.findViewById(R.id.ll_no_guide);
        LinearLayout layoutEpgLoading = (LinearLayout) activity.findViewById(R.id.ll_epg_loader);

        TextView tvEpg1Date = (TextView) activity.findViewById(R.id.tv_epg1_date);
        TextView tvEpg2Date = (TextView) activity.findViewById(R.id.tv_epg2_date);
        TextView tvEpg3Date = (TextView) activity.findViewById(R.id.tv_epg3_date);
        TextView tvEpg4Date = (TextView) activity.findViewById(R.id.tv_epg4_date);
        TextView tvEpg1Program = (TextView) activity.findViewById(R.id.tv_epg1_program);
        TextView tvEpg2Program = (TextView) activity.findViewById(R.id.tv_epg2_program);
        TextView tvEpg3Program = (TextView) activity.findViewById(R.id.tv_epg3_program);
        TextView tvEpg4Program = (TextView) activity.findViewById(R.id.tv_epg4_program);

        if (epgHandler != null) {
            epgHandler.removeCallbacksAndMessages(null);
        }
        new NSTIJKPlayerSkyActivity().loadEpgInfo(epgChannelId, currentChannelLogo, databaseHelper, hostContext, pgbProgressBar, tvCurrentProgram, tvCurrentTime, tvNextProgram, tvNextProgramTime, ivEpgImg, layoutEpg1, layoutEpg2, layoutEpg3, layoutEpg4, layoutNoEpg, layoutEpgLoading, tvEpg1Date, tvEpg2Date, tvEpg3Date, tvEpg4Date, tvEpg1Program, tvEpg2Program, tvEpg3Program, tvEpg4Program);
    }

    /**
     * Shows the pause icon and notifies onPlaying while the player plays, otherwise shows the play
     * icon and notifies onPaused. Any exception leaves the icons unchanged.
     */
    private void updatePlayPauseIcons() {
        try {
            if (player != null && player.isPlaying()) {
                viewHelper.find(R.id.iv_play).hide();
                viewHelper.find(R.id.iv_pause).show();
                if (movieListener != null) {
                    movieListener.onPlaying();
                }
            } else {
                viewHelper.find(R.id.iv_pause).hide();
                viewHelper.find(R.id.iv_play).show();
                if (movieListener != null) {
                    movieListener.onPaused();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Focus effect for the track radio buttons. Focused views grow to 1.12 over 150 ms, or get a
     * selector background when their tag equals one fixed value, and unfocused views return to
     * 1.0.
     */
    public class FocusHighlightListener implements View.OnFocusChangeListener {
        public final View targetView;

        public FocusHighlightListener(View view) {
            targetView = view;
        }

        /**
         * animateProperty and animateProperty2 each run a 150 ms ObjectAnimator on targetView that
         * moves one float property, named by a fixed string, to the given value.
         */
        public final void animateProperty(float scale) {
            ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(targetView,
                    StringDecoder.StringDecryptor("ScKit-5e17f976467cefb735bbd94cada6829a", "ScKit-cf371e89fbaabc91"),
                    new float[] {scale});
            scaleXAnimation.setDuration(150L);
            scaleXAnimation.start();
        }

        public final void animateProperty2(float scale) {
            ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(targetView,
                    StringDecoder.StringDecryptor("ScKit-b460f660b1c41704829674ada3e055a0", "ScKit-cf371e89fbaabc91"),
                    new float[] {scale});
            scaleYAnimation.setDuration(150L);
            scaleYAnimation.start();
        }

        @Override
        @SuppressLint("ResourceType")
        public void onFocusChange(View itemView, boolean hasFocus) {
            String captionsTag = StringDecoder.StringDecryptor("ScKit-60ff98f7e855bb0382a11c5e81ddd3f8",
                    "ScKit-cf371e89fbaabc91");
            float scaleFactor = 1.0f;
            // Views carrying the first fixed tag get a background selector instead of the size
            // animation. Views tagged captionsTag also change backButton's background, when it is
            // set.
            if (hasFocus) {
                if (targetView != null && targetView.getTag() != null && targetView.getTag()
                        .equals(StringDecoder.StringDecryptor("ScKit-a15592d70708e78393c5b12cc0d41016",
                                "ScKit-cf371e89fbaabc91"))) {
                    itemView.setBackground(getResources().getDrawable(R.drawable.selector_tracks_layout));
                } else {
                    if (hasFocus) {
                        scaleFactor = 1.12f;
                    }
                    animateProperty(scaleFactor);
                    animateProperty2(scaleFactor);
                    if (targetView != null && targetView.getTag() != null && targetView.getTag().equals(captionsTag)
                            && backButton != null) {
                        backButton.setBackgroundResource(R.drawable.back_btn_effect);
                    }
                }
            } else if (!hasFocus) {
                if (targetView != null && targetView.getTag() != null && targetView.getTag().equals(captionsTag)
                        && backButton != null) {
                    backButton.setBackgroundResource(R.drawable.black_button_dark);
                }
                animateProperty(1.0f);
                animateProperty2(1.0f);
            }
        }
    }

    /**
     * Only a single tap is acted on, and it calls onSingleTap. onDown keeps the default result.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onSingleTap();
            return true;
        }
    }

    /**
     * Fluent wrapper: find stores the view with the given id in the activity, and the later calls
     * act on it. Each call does nothing when the id was not found, and setText also does nothing
     * on a view that is not a TextView.
     */
    public class ViewHelper {
        public View view;
        public final Activity host;

        public ViewHelper(Activity activityx) {
            host = activityx;
        }

        public ViewHelper hide() {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            return this;
        }

        public ViewHelper find(int id) {
            view = host.findViewById(id);
            return this;
        }

        public ViewHelper requestViewFocus() {
            if (view != null) {
                view.requestFocus();
            }
            return this;
        }

        public ViewHelper setText(CharSequence charSequence) {
            if (view != null && (view instanceof TextView)) {
                ((TextView) view).setText(charSequence);
            }
            return this;
        }

        public ViewHelper show() {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            return this;
        }
    }

    /**
     * Told by updatePlayPauseIcons when onStateChanged(2) finds the player playing or paused.
     */
    public abstract static class MovieListener {

        public abstract void onPlaying();

        public abstract void onPaused();
    }
}
