package app.media.session.store;

import android.view.View;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's loading indicator control: shown while the stream buffers.
 */
public final class LoadingIndicatorAction extends ViewAction {
    public final View view;

    public LoadingIndicatorAction(View view) {
        this.view = view;
        view.setVisibility(View.GONE);
    }

    @Override
    public void update() {
        view.setVisibility(controller != null && controller.isBuffering() ? View.VISIBLE : View.GONE);
    }
}
