package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONObject;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request to go to the next queue item.
 */
public final class QueueNextRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final JSONObject customData;

    public QueueNextRequest(RemoteMediaController controller, JSONObject customData) {
        controller.super();
        this.controller = controller;
        this.customData = customData;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_UPDATE", true, MediaStatusChannel.fields("jump", 1, "customData", customData));
    }
}
