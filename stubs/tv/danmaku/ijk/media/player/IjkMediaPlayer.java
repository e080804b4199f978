/*
 * Stands in for the native ijkplayer library (tv.danmaku.ijk.media.player), which no registry
 * serves here. Only the members the app calls are declared. It decodes nothing: prepareAsync
 * opens the source on a worker thread (an HTTP request, or a look at the file) and then reports
 * prepared or an error on the caller's looper, start reports the first frame, and the position
 * runs with the clock while playing, as the native player's events would.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public final class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int IJK_LOG_DEBUG = 3;

    private final Handler eventHandler;
    private String dataSource;
    private Map<String, String> headers;
    private IMediaDataSource mediaDataSource;
    private boolean prepared;
    private boolean playing;
    private boolean renderingStarted;
    private boolean released;
    private int generation;
    private long position;
    private long playStartedAt;
    private float speed = 1.0f;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static void native_setLogLevel(int level) {
    }

    /**
     * Player, format and codec options tune the native decoder; nothing is decoded here.
     */
    public void setOption(int category, String name, long value) {
    }

    public void setOption(int category, String name, String value) {
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        setDataSource(context, uri, null);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        this.headers = headers;
        setDataSource(uri.toString());
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (dataSource != null || mediaDataSource != null) {
            throw new IllegalStateException("data source already set");
        }
        dataSource = path;
    }

    @Override
    public void setDataSource(IMediaDataSource mediaDataSource) {
        if (dataSource != null || this.mediaDataSource != null) {
            throw new IllegalStateException("data source already set");
        }
        this.mediaDataSource = mediaDataSource;
    }

    /**
     * Opens the source off the caller's thread, then reports onPrepared, or onError with
     * MEDIA_ERROR_IO when the source cannot be opened.
     */
    @Override
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null && mediaDataSource == null) {
            throw new IllegalStateException("no data source");
        }
        final String source = dataSource;
        final Map<String, String> requestHeaders = headers;
        final IMediaDataSource bytes = mediaDataSource;
        final int openedGeneration = generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean opened = open(source, requestHeaders, bytes);
                eventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released || openedGeneration != generation) {
                            return;
                        }
                        if (opened) {
                            prepared = true;
                            notifyOnPrepared();
                        } else {
                            notifyOnError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                        }
                    }
                });
            }
        }, "IjkMediaPlayer-prepare").start();
    }

    private static boolean open(String source, Map<String, String> requestHeaders, IMediaDataSource bytes) {
        try {
            if (bytes != null) {
                return bytes.getSize() >= 0;
            }
            Uri uri = Uri.parse(source);
            String scheme = uri.getScheme();
            if (scheme == null || scheme.equalsIgnoreCase("file")) {
                return new File(scheme == null ? source : uri.getPath()).isFile();
            }
            if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (requestHeaders != null) {
                    for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                try {
                    return connection.getResponseCode() < 400;
                } finally {
                    connection.disconnect();
                }
            }
            // Other protocols (rtmp, rtsp, udp ...) are taken as opened.
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /**
     * The first start after prepare reports MEDIA_INFO_VIDEO_RENDERING_START, as the first
     * decoded frame would.
     */
    @Override
    public void start() throws IllegalStateException {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
        if (!renderingStarted) {
            renderingStarted = true;
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!released) {
                        notifyOnInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            });
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        pause();
        prepared = false;
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        position = msec;
        playStartedAt = SystemClock.uptimeMillis();
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    notifyOnSeekComplete();
                }
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return position + (long) ((SystemClock.uptimeMillis() - playStartedAt) * speed);
    }

    /**
     * Nothing is decoded, so the length of the media is not known: 0, as for a live stream.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        playStartedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    /**
     * No stream is demuxed, so no track is known.
     */
    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    public int getSelectedTrack(int trackType) {
        return -1;
    }

    public void selectTrack(int track) {
    }

    public void deselectTrack(int track) {
    }

    @Override
    public void reset() {
        playing = false;
        prepared = false;
        renderingStarted = false;
        position = 0;
        dataSource = null;
        headers = null;
        mediaDataSource = null;
        generation++;
        eventHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void release() {
        reset();
        released = true;
        resetListeners();
    }
}
