package app.media.session.store;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import cast.ui.controls.ProgressState;
import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's seek bar control: enabled while there is media to seek in.
 */
public final class SeekBarAction extends ViewAction {
    public final CastSeekBar seekBar;
    public final long interval;
    public final ProgressState progressState;

    public SeekBarAction(CastSeekBar seekBar, long interval, ProgressState progressState) {
        this.seekBar = seekBar;
        this.interval = interval;
        this.progressState = progressState;
    }

    @Override
    public void update() {
        seekBar.setEnabled(controller != null && controller.isActive() && !controller.isLoadingItem());
    }
}
