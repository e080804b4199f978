package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONArray;
import org.json.JSONObject;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request to move the queue item at one index before the item at another.
 */
public final class QueueMoveRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final int fromIndex;
    public final int toIndex;
    public final JSONObject customData;

    public QueueMoveRequest(RemoteMediaController controller, int fromIndex, int toIndex, JSONObject customData) {
        controller.super();
        this.controller = controller;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.customData = customData;
    }

    @Override
    public void run() throws GmsServiceProxy {
        int itemId = RemoteMediaController.itemIdAtOf(controller, fromIndex);
        int beforeId = RemoteMediaController.itemIdAtOf(controller, toIndex);
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_REORDER", true, MediaStatusChannel.fields("itemIds", new JSONArray().put(itemId),
                "insertBefore", beforeId == 0 ? null : beforeId, "customData", customData));
    }
}
