package cast.ui.controls;

import android.view.View;

/**
 * Stand-in: the click listener of the Cast UI control that skips to the next queue item.
 */
public final class SkipNextListener implements View.OnClickListener {
    public final MediaControlBinder binder;

    public SkipNextListener(MediaControlBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.skipNext(view);
    }
}
