package app.remote.call;

import app.client.support.GmsServiceProxy;

/**
 * Stand-in for the Cast SDK's request for a fresh media status.
 */
public final class RefreshStatusRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;

    public RefreshStatusRequest(RemoteMediaController controller, boolean ignoreGlobalListener) {
        controller.super(ignoreGlobalListener);
        this.controller = controller;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "GET_STATUS", false, null);
    }
}
