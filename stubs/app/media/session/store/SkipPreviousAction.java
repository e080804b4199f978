package app.media.session.store;

import android.view.View;

import app.core.android.services.bundle.GmsServiceBroker;
import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's skip control: shown and enabled while the queue has a previous item;
 * otherwise disabled, or given the given visibility when that is not VISIBLE.
 */
public final class SkipPreviousAction extends ViewAction {
    public final View view;
    public final int invisibleState;

    public SkipPreviousAction(View view, int invisibleState) {
        this.view = view;
        this.invisibleState = invisibleState;
    }

    @Override
    public void update() {
        GmsServiceBroker status = controller == null || !controller.isActive() ? null : controller.getMediaStatus();
        Integer index = status == null ? null : status.getItemIndex(status.getCurrentItemId());
        if (index != null && index > 0) {
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
        } else if (invisibleState == View.VISIBLE) {
            view.setEnabled(false);
        } else {
            view.setVisibility(invisibleState);
        }
    }
}
