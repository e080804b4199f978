package app.ipc;

import android.os.Looper;
import android.os.Message;

import app.media.session.store.MainThreadHandler;

/**
 * Hands each message that arrives on the local Messenger to its RequestClient.
 */
public final class ReplyHandler extends MainThreadHandler {
    public final RequestClient client;

    public ReplyHandler(RequestClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        RequestClient.dispatchMessage(this.client, message);
    }
}
