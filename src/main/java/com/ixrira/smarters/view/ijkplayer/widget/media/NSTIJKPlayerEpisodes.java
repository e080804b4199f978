package com.ixrira.smarters.view.ijkplayer.widget.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;


import app.prefs2.PlayerPreferences;
import base.common.app.player.media.widget.render.HostInfo;
import base.common.app.player.media.widget.render.InstallTimeProvider;
import base.common.app.player.media.widget.render.PackageNames;
import base.common.app.player.media.widget.render.RenderSurface;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Video view for a movie, an episode or a local file: one IMediaPlayer (the platform player for
 * decoder type 1, IjkMediaPlayer otherwise) drawn into a surface or texture render view. A source
 * set before the surface exists opens once it does; start() asked for before prepare takes effect
 * when the player is prepared.
 */
public class NSTIJKPlayerEpisodes extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    public PlayerPreferences playerPrefs;
    public RenderSurface renderView;
    public RenderSurface.Holder surfaceHolder;
    public IMediaPlayer player;
    public Uri uri;
    public int playState = STATE_IDLE;
    public int targetState = STATE_IDLE;
    public int seekWhenPrepared;
    public int aspectRatio = 0;
    public float speed = 1.0f;
    public IMediaPlayer.OnPreparedListener preparedListener;
    public IMediaPlayer.OnCompletionListener completionListener;
    public IMediaPlayer.OnErrorListener errorListener;

    public NSTIJKPlayerEpisodes(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerPrefs = new PlayerPreferences(context.getApplicationContext());
        RenderSurface surface = playerPrefs.isTextureRenderEnabled() ? new HostInfo(context) : new PackageNames(context);
        renderView = surface;
        View view = surface.getView();
        view.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(view);
        surface.addRenderCallback(renderCallback);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public final RenderSurface.Callback renderCallback = new RenderSurface.Callback() {
        @Override
        public void onSurfaceCreated(RenderSurface.Holder holder, int width, int height) {
            surfaceHolder = holder;
            if (player != null) {
                holder.bindToMediaPlayer(player);
            } else {
                openVideo();
            }
        }

        @Override
        public void onSurfaceChanged(RenderSurface.Holder holder, int format, int width, int height) {
        }

        @Override
        public void onSurfaceDestroyed(RenderSurface.Holder holder) {
            surfaceHolder = null;
            if (player != null) {
                player.setDisplay(null);
            }
        }
    };

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    /**
     * A file path or a URI. The previous player, if any, is let go.
     */
    public void setVideoPath(String path) {
        uri = Uri.parse(path);
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void openVideo() {
        if (uri == null || surfaceHolder == null) {
            return;
        }
        release(false);
        try {
            player = playerPrefs.getDecoderType() == 1 ? new AndroidMediaPlayer() : new IjkMediaPlayer();
            player.setOnPreparedListener(onPrepared);
            player.setOnCompletionListener(onCompletion);
            player.setOnErrorListener(onError);
            player.setOnVideoSizeChangedListener(onVideoSizeChanged);
            if (uri.getScheme() == null) {
                player.setDataSource(uri.toString());
            } else {
                player.setDataSource(getContext(), uri);
            }
            surfaceHolder.bindToMediaPlayer(player);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            player.prepareAsync();
            playState = STATE_PREPARING;
        } catch (Exception e) {
            Log.w("NSTIJKPlayerEpisodes", "Unable to open " + uri, e);
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            onError.onError(player, 1, 0);
        }
    }

    public final IMediaPlayer.OnPreparedListener onPrepared = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            playState = STATE_PREPARED;
            applySpeed();
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        }
    };

    public final IMediaPlayer.OnCompletionListener onCompletion = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            playState = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        }
    };

    public final IMediaPlayer.OnErrorListener onError = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (errorListener != null) {
                errorListener.onError(mp, what, extra);
            }
            return true;
        }
    };

    public final IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChanged = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            renderView.setVideoSize(width, height);
            renderView.setVideoSampleAspectRatio(sarNum, sarDen);
            requestLayout();
        }
    };

    public boolean isInPlaybackState() {
        return player != null && playState != STATE_ERROR && playState != STATE_IDLE && playState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            player.start();
            playState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && player.isPlaying()) {
            player.pause();
            playState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    /**
     * Before prepare the position is kept and sought to once prepared.
     */
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            player.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) player.getCurrentPosition() : 0;
    }

    /**
     * -1 while the length is not known yet.
     */
    public int getDuration() {
        return isInPlaybackState() ? (int) player.getDuration() : -1;
    }

    /**
     * Steps through the aspect ratios of RenderSurface and returns the new one.
     */
    public int toggleAspectRatio() {
        aspectRatio = (aspectRatio + 1) % 6;
        renderView.setAspectRatio(aspectRatio);
        return aspectRatio;
    }

    /**
     * Playback speed; only IjkMediaPlayer can change it.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    public void applySpeed() {
        IjkMediaPlayer ijkMediaPlayer = InstallTimeProvider.getIjkMediaPlayer(player);
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSpeed(speed);
        }
    }

    public ITrackInfo[] getTrackInfo() {
        return player != null ? player.getTrackInfo() : null;
    }

    public int getSelectedTrack(int trackType) {
        return InstallTimeProvider.getSelectedTrack(player, trackType);
    }

    public void selectTrack(int track) {
        InstallTimeProvider.selectTrack(player, track);
    }

    /**
     * Lets the player go. targetState is cleared only when asked, so a start() asked for before a
     * reopen still holds.
     */
    public void release(boolean clearTargetState) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
            playState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }
}
