package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONObject;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's play request.
 */
public final class PlayRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final JSONObject customData;

    public PlayRequest(RemoteMediaController controller, JSONObject customData) {
        controller.super();
        this.controller = controller;
        this.customData = customData;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "PLAY", true, MediaStatusChannel.fields("customData", customData));
    }
}
