package app.media.session.store;

import android.text.format.DateUtils;
import android.widget.TextView;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's current time control: shows the stream's position as elapsed time.
 */
public final class CurrentTimeAction extends ViewAction {
    public final TextView textView;

    public CurrentTimeAction(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void update() {
        if (controller != null && controller.isActive()) {
            textView.setText(DateUtils.formatElapsedTime(controller.getApproximateStreamPosition() / 1000));
        }
    }
}
