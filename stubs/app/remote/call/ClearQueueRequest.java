package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONArray;

import app.client.support.MediaStatusChannel;
import app.core.android.services.bundle.GmsServiceBroker;

/**
 * Stand-in for the Cast SDK's request to remove every queue item.
 */
public final class ClearQueueRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;

    public ClearQueueRequest(RemoteMediaController controller) {
        controller.super();
        this.controller = controller;
    }

    @Override
    public void run() throws GmsServiceProxy {
        JSONArray ids = new JSONArray();
        GmsServiceBroker status = RemoteMediaController.castSessionOf(controller).getMediaStatus();
        for (int i = 0; status != null && i < status.getQueueItemCount(); i++) {
            ids.put(status.getQueueItemAt(i).getCurrentIndex());
        }
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_REMOVE", true, MediaStatusChannel.fields("itemIds", ids));
    }
}
