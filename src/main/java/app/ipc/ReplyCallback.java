/*
 * Forwards each message arriving at the client's reply messenger to handleReply. Returning true
 * tells the Handler the message was consumed.
 */
package app.ipc;

import android.os.Handler;
import android.os.Message;

public final class ReplyCallback implements Handler.Callback {
    public final MessengerClient client;

    public ReplyCallback(MessengerClient messengerClient) {
        this.client = messengerClient;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return this.client.handleReply(message);
    }
}
