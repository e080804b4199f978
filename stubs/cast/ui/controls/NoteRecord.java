package cast.ui.controls;

import android.view.View;

/**
 * Stand-in: the click listener of the Cast UI control that skips to the previous queue item.
 */
public final class NoteRecord implements View.OnClickListener {
    public final MediaControlBinder binder;

    public NoteRecord(MediaControlBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.skipPrevious(view);
    }
}
