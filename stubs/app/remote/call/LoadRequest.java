package app.remote.call;

import app.client.support.GmsServiceProxy;

import app.bundle.MediaStatus;

/**
 * Stand-in for the Cast SDK's request to load media.
 */
public final class LoadRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final MediaStatus request;

    public LoadRequest(RemoteMediaController controller, MediaStatus request) {
        controller.super();
        this.controller = controller;
        this.request = request;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "LOAD", false, request.toJson());
    }
}
