/*
 * Bridges media session events to the controller obtained from CastMediaSession.controllerOf.
 * Play, pause and play or pause key presses all become the same togglePlayPause call. Seeks are
 * forwarded as a PlaybackState that carries only the position. The CastMediaSession reference is
 * fixed at construction and read on every event.
 */
package app.bitmap.remote;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import app.bundle.PlaybackState;
import app.strings.StringDecoder;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final CastMediaSession controller;
    public MediaSessionCallback(CastMediaSession _ref) {
        controller = _ref;
    }
    @Override
    public final void onPlay() {
        CastMediaSession.controllerOf(controller).togglePlayPause();
    }
    @Override
    public final void onPause() {
        CastMediaSession.controllerOf(controller).togglePlayPause();
    }

    // Play and pause keys both toggle playback; every event is reported as handled.
    @Override
    public final boolean onMediaButtonEvent(Intent message){
        // A missing extra gives null, in which case nothing is done but the event is still
        // consumed.
        KeyEvent ke = message.getParcelableExtra(StringDecoder.decode("ScKit-669074cec0025528c5c46196f6381e16c926059adebccaea16a92c9f4a7e7330", "ScKit-615c72556e537646"));
        if (ke != null) {
            // Other key codes, such as next or stop, are ignored here, and because true is
            // returned the default implementation does not handle them either.
            if (ke.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE || ke.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                CastMediaSession.controllerOf(controller).togglePlayPause();
            }
        }
        return(true);
    }

    @Override
    public final void onSeekTo(long position) {
        // Wraps the raw position in a PlaybackState before passing it on, unchanged.
        PlaybackState.MediaRequestBuilder payload = new PlaybackState.MediaRequestBuilder();
        payload.setPosition(position);
        PlaybackState argument = payload.build();
        CastMediaSession.controllerOf(controller).seek(argument);
    }
}
