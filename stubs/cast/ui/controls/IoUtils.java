package cast.ui.controls;

import android.view.View;

/**
 * Stand-in: the click listener of the Cast UI control that seeks forward.
 */
public final class IoUtils implements View.OnClickListener {
    public final MediaControlBinder binder;
    public final long seekAmount;

    public IoUtils(MediaControlBinder binder, long seekAmount) {
        this.binder = binder;
        this.seekAmount = seekAmount;
    }

    @Override
    public void onClick(View view) {
        binder.seekForward(view, seekAmount);
    }
}
