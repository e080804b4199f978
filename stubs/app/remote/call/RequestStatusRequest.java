package app.remote.call;

import app.client.support.GmsServiceProxy;

/**
 * Stand-in for the Cast SDK's request for the media status.
 */
public final class RequestStatusRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;

    public RequestStatusRequest(RemoteMediaController controller) {
        controller.super();
        this.controller = controller;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "GET_STATUS", false, null);
    }
}
