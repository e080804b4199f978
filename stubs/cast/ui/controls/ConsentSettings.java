package cast.ui.controls;

import android.view.View;

/**
 * Stand-in: the click listener of the Cast UI control that toggles play and pause.
 */
public final class ConsentSettings implements View.OnClickListener {
    public final MediaControlBinder binder;

    public ConsentSettings(MediaControlBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.stopPlayback((android.widget.ImageView) view);
    }
}
