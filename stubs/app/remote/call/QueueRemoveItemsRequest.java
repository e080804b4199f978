package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONArray;
import org.json.JSONObject;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request to remove queue items by id.
 */
public final class QueueRemoveItemsRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final int[] itemIds;
    public final JSONObject customData;

    public QueueRemoveItemsRequest(RemoteMediaController controller, int[] itemIds, JSONObject customData) {
        controller.super();
        this.controller = controller;
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    public void run() throws GmsServiceProxy {
        JSONArray ids = new JSONArray();
        for (int id : itemIds) {
            ids.put(id);
        }
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_REMOVE", true, MediaStatusChannel.fields("itemIds", ids, "customData", customData));
    }
}
