package app.remote.call;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast SDK's cache of queue item ids. It starts empty, so its misses (0 for an
 * id, -1 for an index) send the controller to the media status's own queue.
 */
public final class MediaQueue {
    public final RemoteMediaController controller;
    public final List<Integer> itemIds = new ArrayList<>();

    public MediaQueue(RemoteMediaController controller) {
        this.controller = controller;
    }

    public int getItemIdAt(int position) {
        return position >= 0 && position < itemIds.size() ? itemIds.get(position) : 0;
    }

    public int indexOfItemId(int itemId) {
        return itemIds.indexOf(itemId);
    }

    public void resetState() {
        itemIds.clear();
    }
}
