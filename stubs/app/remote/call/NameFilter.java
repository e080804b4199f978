package app.remote.call;

import app.client.support.GmsServiceProxy;
import org.json.JSONArray;
import org.json.JSONObject;

import app.bundle.MediaLoadRequest;
import app.client.support.ClientUtils;
import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's request to load a queue of items.
 */
public final class NameFilter extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final MediaLoadRequest[] items;
    public final int startIndex;
    public final int repeatMode;
    public final long playPosition;
    public final JSONObject customData;

    public NameFilter(RemoteMediaController controller, MediaLoadRequest[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        controller.super();
        this.controller = controller;
        this.items = items;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    @Override
    public void run() throws GmsServiceProxy {
        JSONArray queue = new JSONArray();
        for (MediaLoadRequest item : items) {
            queue.put(item.toJson());
        }
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_LOAD", false, MediaStatusChannel.fields("items", queue, "startIndex", startIndex,
                "repeatMode", repeatMode, "currentTime", playPosition == -1 ? null : ClientUtils.millisToSeconds(playPosition), "customData", customData));
    }
}
