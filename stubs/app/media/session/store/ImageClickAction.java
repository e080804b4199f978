package app.media.session.store;

import android.app.Activity;
import android.widget.ImageView;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's mute toggle control: enabled while the session is connected, selected
 * while the device is muted.
 */
public final class ImageClickAction extends ViewAction {
    public final ImageView imageView;
    public final Activity activity;

    public ImageClickAction(ImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public void update() {
        boolean connected = session != null && session.isConnectedToCast();
        imageView.setEnabled(connected);
        imageView.setSelected(connected && session.isMuted());
    }
}
