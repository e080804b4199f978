package app.media.session.store;

import android.view.View;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's control that shows a view only while there is media, and otherwise
 * gives it the given visibility.
 */
public final class ImageResourceAction extends ViewAction {
    public final View view;
    public final int invisibleState;

    public ImageResourceAction(View view, int invisibleState) {
        this.view = view;
        this.invisibleState = invisibleState;
    }

    @Override
    public void update() {
        view.setVisibility(controller != null && controller.isActive() ? View.VISIBLE : invisibleState);
    }
}
