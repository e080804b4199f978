package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONArray;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request for the queue items with the given ids.
 */
public final class QueueLoadIdsRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final int[] itemIds;

    public QueueLoadIdsRequest(RemoteMediaController controller, boolean ignoreGlobalListener, int[] itemIds) {
        controller.super(ignoreGlobalListener);
        this.controller = controller;
        this.itemIds = itemIds;
    }

    @Override
    public void run() throws GmsServiceProxy {
        JSONArray ids = new JSONArray();
        for (int id : itemIds) {
            ids.put(id);
        }
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_GET_ITEMS", true, MediaStatusChannel.fields("itemIds", ids));
    }
}
