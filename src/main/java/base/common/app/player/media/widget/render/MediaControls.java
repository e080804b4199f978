package base.common.app.player.media.widget.render;

import android.view.View;
import android.widget.MediaController;

/**
 * A media controller a video view can show over itself.
 */
public interface MediaControls {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show(int timeout);

    void show();
}
