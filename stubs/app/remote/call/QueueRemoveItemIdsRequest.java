package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONArray;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request to remove queue items by id.
 */
public final class QueueRemoveItemIdsRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final long[] itemIds;

    public QueueRemoveItemIdsRequest(RemoteMediaController controller, long[] itemIds) {
        controller.super();
        this.controller = controller;
        this.itemIds = itemIds;
    }

    @Override
    public void run() throws GmsServiceProxy {
        JSONArray ids = new JSONArray();
        for (long id : itemIds) {
            ids.put(id);
        }
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_REMOVE", true, MediaStatusChannel.fields("itemIds", ids));
    }
}
