package app.media.session.store;

import android.view.View;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's control of the track chooser's button: enabled while the current media
 * has text or audio tracks to choose from.
 */
public final class PlayPauseAction extends ViewAction {
    public final View view;

    public PlayPauseAction(View view) {
        this.view = view;
    }

    @Override
    public void update() {
        MediaInfo info = controller == null ? null : controller.getMediaInfo();
        boolean tracks = false;
        if (info != null && info.getMediaTracks() != null) {
            for (MediaTrack track : info.getMediaTracks()) {
                tracks |= track.getType() == MediaTrack.TYPE_TEXT || track.getType() == MediaTrack.TYPE_AUDIO;
            }
        }
        view.setEnabled(tracks && !controller.isLoadingItem());
    }
}
