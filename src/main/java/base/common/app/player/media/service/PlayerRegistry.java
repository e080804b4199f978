package base.common.app.player.media.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Keeps one player alive outside the activity for background play; the service itself only
 * keeps the process running while that player is held.
 */
public class PlayerRegistry extends Service {
    public static IMediaPlayer mediaPlayer;

    public static void start(Context context) {
        context.startService(new Intent(context, PlayerRegistry.class));
    }

    public static void setMediaPlayer(IMediaPlayer mp) {
        mediaPlayer = mp;
    }

    public static IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
