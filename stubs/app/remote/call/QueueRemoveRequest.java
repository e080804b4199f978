package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONArray;
import org.json.JSONObject;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request to remove one queue item.
 */
public final class QueueRemoveRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final int itemId;
    public final JSONObject customData;

    public QueueRemoveRequest(RemoteMediaController controller, int itemId, JSONObject customData) {
        controller.super();
        this.controller = controller;
        this.itemId = itemId;
        this.customData = customData;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_REMOVE", true, MediaStatusChannel.fields("itemIds", new JSONArray().put(itemId), "customData", customData));
    }
}
