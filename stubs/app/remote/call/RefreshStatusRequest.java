package app.remote.call;

import app.client.support.GmsServiceProxy;

/**
 * Stand-in for the Cast SDK's request for the ids of the queue's items, which the media queue
 * (d_2) sends to refresh its id list.
 */
public final class RefreshStatusRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;

    public RefreshStatusRequest(RemoteMediaController controller, boolean ignoreGlobalListener) {
        controller.super(ignoreGlobalListener);
        this.controller = controller;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "QUEUE_GET_ITEM_IDS", true, null);
    }
}
