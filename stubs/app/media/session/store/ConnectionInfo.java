package app.media.session.store;

import android.widget.ProgressBar;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's progress bar control: shows the stream's position within its duration.
 */
public final class ConnectionInfo extends ViewAction {
    public final ProgressBar progressBar;
    public final long interval;

    public ConnectionInfo(ProgressBar progressBar, long interval) {
        this.progressBar = progressBar;
        this.interval = interval;
    }

    @Override
    public void update() {
        boolean active = controller != null && controller.isActive();
        progressBar.setMax(active ? (int) controller.getStreamDuration() : 1);
        progressBar.setProgress(active ? (int) controller.getApproximateStreamPosition() : 0);
    }
}
