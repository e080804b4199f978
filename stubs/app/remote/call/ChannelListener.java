package app.remote.call;

import app.bundle.MediaLoadRequest;
import app.client.support.MediaStatusChannel;

/**
 * Stand-in: passes the media channel's news on to the controller's listeners and status callbacks,
 * after bringing the progress timers in line with the new status. The queue's news go to the
 * status callbacks' queue members, which the media queue (d_2) overrides: the id list to
 * onItemsInserted, insertions to onItemsRemoved, removals to onItemsStatusChanged.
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

    @Override
    public void onQueueItemIds(int[] itemIds) {
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onItemsInserted(itemIds);
        }
    }

    @Override
    public void onQueueItemsInserted(int[] itemIds, int beforeItemId) {
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onItemsRemoved(itemIds, beforeItemId);
        }
    }

    @Override
    public void onQueueItems(MediaLoadRequest[] items) {
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onItemsLoaded(items);
        }
    }

    @Override
    public void onQueueItemsUpdated(int[] itemIds) {
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onItemsUpdated(itemIds);
        }
    }

    @Override
    public void onQueueItemsRemoved(int[] itemIds) {
        for (RemoteMediaController.MediaStatusCallbacks callback : controller.statusCallbacks) {
            callback.onItemsStatusChanged(itemIds);
        }
    }
}
