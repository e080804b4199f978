package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONObject;

import app.client.support.ClientUtils;
import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request to play the queue item with an id.
 */
public final class QueueJumpRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final int itemId;
    public final long playPosition;
    public final JSONObject customData;

    public QueueJumpRequest(RemoteMediaController controller, int itemId, long playPosition, JSONObject customData) {
        controller.super();
        this.controller = controller;
        this.itemId = itemId;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_UPDATE", true, MediaStatusChannel.fields("currentItemId", itemId,
                "currentTime", playPosition == -1 ? null : ClientUtils.millisToSeconds(playPosition), "customData", customData));
    }
}
