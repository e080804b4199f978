package app.media.session.store;

import android.app.Activity;
import android.view.View;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's control of the view that opens the expanded controller: enabled while
 * there is media.
 */
public final class ImageVisibilityBinding extends ViewAction {
    public final View view;
    public final Activity activity;

    public ImageVisibilityBinding(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void update() {
        view.setEnabled(controller != null && controller.isActive());
    }
}
