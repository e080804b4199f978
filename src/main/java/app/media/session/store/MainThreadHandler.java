package app.media.session.store;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to a given looper (most callers pass the main looper).
 */
public class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public MainThreadHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
