package app.remote.call;

import app.client.support.MediaStatusChannel;

/**
 * Stand-in: passes the media channel's news on to the controller's listeners and status callbacks,
 * after bringing the progress timers in line with the new status.
 */
public final class ChannelListener implements MediaStatusChannel.Listener {
    public final RemoteMediaController controller;

    public ChannelListener(RemoteMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onStatusUpdated() {
        RemoteMediaController.refreshTimersOf(controller);
        for (RemoteMediaController.MediaEventListener listener : controller.mediaListeners) {
            listener.onStatusUpdated();
        }
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onMediaStatusUpdated();
        }
    }

    @Override
    public void onMetadataUpdated() {
        for (RemoteMediaController.MediaEventListener listener : controller.mediaListeners) {
            listener.onMetadataUpdated();
        }
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onMetadataChanged();
        }
    }

    @Override
    public void onQueueStatusUpdated() {
        for (RemoteMediaController.MediaEventListener listener : controller.mediaListeners) {
            listener.onQueueUpdated();
        }
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onQueueStatusChanged();
        }
    }

    @Override
    public void onPreloadStatusUpdated() {
        for (RemoteMediaController.MediaEventListener listener : controller.mediaListeners) {
            listener.onPreloadUpdated();
        }
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onItemChanged();
        }
    }
}
