package app.remote.call;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in: when the connection could not send a media message, ends its request with the
 * connection's status code.
 */
public final class SendResultCallback implements ResultCallback<Status> {
    public final RemoteMediaController.MessageChannel sender;
    public final long requestId;

    public SendResultCallback(RemoteMediaController.MessageChannel sender, long requestId) {
        this.sender = sender;
        this.requestId = requestId;
    }

    @Override
    public void onResult(Status status) {
        MediaStatusChannel channel = MediaStatusChannel.forSender(sender);
        if (!status.isSuccess() && channel != null) {
            channel.onSendFailed(requestId, status.getStatusCode());
        }
    }
}
