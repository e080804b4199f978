package cast.ui.controls;

import android.view.View;

/**
 * Stand-in: the click listener of the Cast UI control that opens the track chooser.
 */
public final class AdViewHolder implements View.OnClickListener {
    public final MediaControlBinder binder;

    public AdViewHolder(MediaControlBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.openExpandedControls(view);
    }
}
