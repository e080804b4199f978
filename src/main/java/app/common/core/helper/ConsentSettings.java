package app.common.core.helper;

import android.media.MediaPlayer;

/**
 * The audio picker's player: the picker stops it and frees it when it goes away while a scan of
 * its files is running.
 */
public class ConsentSettings {

    public final MediaPlayer player = new MediaPlayer();

    public void stop() {
        player.stop();
    }

    public void destroy() {
        player.release();
    }
}
