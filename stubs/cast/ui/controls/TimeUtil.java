package cast.ui.controls;

import android.view.View;

/**
 * Stand-in: the click listener of the Cast UI control that toggles mute.
 */
public final class TimeUtil implements View.OnClickListener {
    public final MediaControlBinder binder;

    public TimeUtil(MediaControlBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.toggleMute((android.widget.ImageView) view);
    }
}
