package app.cast.media.chromecast.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and clears the play queue of the current Cast session; one instance per process.
 */
public class QueueController {

    private static QueueController instance;

    private final Context context;

    private QueueController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QueueController getInstance(Context context) {
        if (instance == null) {
            instance = new QueueController(context);
        }
        return instance;
    }

    /**
     * The media client of the connected session, or null when no session is connected.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            return session.getRemoteMediaClient();
        }
        return null;
    }

    /**
     * The items of the receiver's queue; empty when there is no client or no status.
     */
    public List<MediaQueueItem> getItems() {
        RemoteMediaClient client = getRemoteMediaClient();
        MediaStatus mediaStatus = client == null ? null : client.getMediaStatus();
        List<MediaQueueItem> queueItems = mediaStatus == null ? null : mediaStatus.getQueueItems();
        return queueItems == null ? new ArrayList<>() : queueItems;
    }

    /**
     * Asks the receiver to remove every item of its queue.
     */
    public void clearQueue() {
        RemoteMediaClient client = getRemoteMediaClient();
        List<MediaQueueItem> queueItems = getItems();
        if (client == null || queueItems.isEmpty()) {
            return;
        }
        int[] itemIds = new int[queueItems.size()];
        for (int i = 0; i < itemIds.length; i++) {
            itemIds[i] = queueItems.get(i).getItemId();
        }
        client.queueRemoveItems(itemIds, null);
    }
}
