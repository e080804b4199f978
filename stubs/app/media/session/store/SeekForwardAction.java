package app.media.session.store;

import android.view.View;

import cast.ui.controls.ProgressState;
import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's seek control: enabled while there is media to seek in.
 */
public final class SeekForwardAction extends ViewAction {
    public final View view;
    public final ProgressState progressState;

    public SeekForwardAction(View view, ProgressState progressState) {
        this.view = view;
        this.progressState = progressState;
    }

    @Override
    public void update() {
        view.setEnabled(controller != null && controller.isActive() && !controller.isLoadingItem());
    }
}
