package cast.ui.controls;

import android.view.View;

/**
 * Stand-in: the click listener of the Cast UI control that opens the expanded controller.
 */
public final class Category implements View.OnClickListener {
    public final MediaControlBinder binder;

    public Category(MediaControlBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        binder.launchTargetActivity(view);
    }
}
