package app.media.session.store;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import java.util.List;

import cast.ui.controls.ViewAction;

/**
 * Stand-in for the Cast UI's text control: shows the first of the given metadata keys that the
 * current media has.
 */
public final class TextListAction extends ViewAction {
    public final TextView textView;
    public final List<String> keys;

    public TextListAction(TextView textView, List<String> keys) {
        this.textView = textView;
        this.keys = keys;
    }

    @Override
    public void update() {
        MediaInfo info = controller == null ? null : controller.getMediaInfo();
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        if (metadata == null) {
            return;
        }
        for (String key : keys) {
            if (metadata.containsKey(key)) {
                textView.setText(metadata.getString(key));
                return;
            }
        }
    }
}
