package app.remote.call;

import app.client.support.GmsServiceProxy;

import app.bundle.PlaybackState;
import app.client.support.ClientUtils;
import app.client.support.MediaStatusChannel;

/**
 * Stand-in for the Cast SDK's seek request.
 */
public final class SeekRequest extends RemoteMediaController.PendingMediaOperation {
    public final RemoteMediaController controller;
    public final PlaybackState options;

    public SeekRequest(RemoteMediaController controller, PlaybackState options) {
        controller.super();
        this.controller = controller;
        this.options = options;
    }

    @Override
    public void run() throws GmsServiceProxy {
        RemoteMediaController.castSessionOf(controller).request(timeoutHandler, "SEEK", true, MediaStatusChannel.fields("currentTime", ClientUtils.millisToSeconds(options.position),
                "resumeState", options.resumeState == 1 ? "PLAYBACK_START" : options.resumeState == 2 ? "PLAYBACK_PAUSE" : null,
                "customData", options.customData));
    }
}
