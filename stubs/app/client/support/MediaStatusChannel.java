package app.client.support;

import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bundle.MediaLoadRequest;
import app.bundle.SeekWindow;
import app.strings.StringDecoder;
import app.core.android.services.bundle.GmsServiceBroker;

/**
 * Stand-in for the Cast SDK's media control channel: sends each media request with a fresh id,
 * tracks it per request type, and reads the receiver's replies. A media status updates the status
 * copy (GmsServiceBroker) and completes the request whose id it carries; an error reply completes
 * that request with a failure code. The listener hears which parts of the status changed, and the
 * queue's item ids, items and changes.
 */
public class MediaStatusChannel extends CastChannel {
    public static final String LOG_TAG = "MediaStatusChannel";
    /** The media namespace under the prefix that ClientUtils.validateKey asks of every namespace. */
    public static final String NAMESPACE = StringDecoder.SD("ScKit-894f52f0919a5cd46d57f002d36cf887", "ScKit-967b98441242d2d0")
            + "com.google.cast.media";

    /** Told which parts of the media status changed. */
    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        /** The ids of all the queue's items, in order. */
        void onQueueItemIds(int[] itemIds);

        /** Items inserted before the item beforeItemId (0: at the end). */
        void onQueueItemsInserted(int[] itemIds, int beforeItemId);

        /** Items that the queue asked for. */
        void onQueueItems(MediaLoadRequest[] items);

        void onQueueItemsUpdated(int[] itemIds);

        void onQueueItemsRemoved(int[] itemIds);
    }

    public static final Map<ChannelListener, MediaStatusChannel> BY_SENDER = new WeakHashMap<>();
    public final Map<String, RequestTracker> trackers = new HashMap<>();
    public Listener listener;
    public GmsServiceBroker status;
    public long statusTime;

    public MediaStatusChannel() {
        this(null);
    }

    /** With the prefix of its log messages. */
    public MediaStatusChannel(String logPrefix) {
        super(NAMESPACE, LOG_TAG, logPrefix);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMessageSender(MessageSender sender) {
        setChannelListener(sender);
        BY_SENDER.put(sender, this);
    }

    /** The channel that sends through sender. */
    public static MediaStatusChannel forSender(ChannelListener sender) {
        return BY_SENDER.get(sender);
    }

    /** A request's fields from key and value pairs; null values are left out. */
    public static JSONObject fields(Object... keysAndValues) {
        JSONObject fields = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (keysAndValues[i + 1] != null) {
                    fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return fields;
    }

    @Override
    public void handleMissingListener() {
    }

    /**
     * Sends a request of the given type with its fields; the callback hears how it ended. Requests
     * that act on the playing media need a media session.
     */
    public long request(RequestCallback callback, String type, boolean needsSession, JSONObject fields) throws GmsServiceProxy {
        if (needsSession && status == null) {
            throw new GmsServiceProxy();
        }
        long requestId = getChannelRequestId();
        try {
            JSONObject message = fields == null ? new JSONObject() : fields;
            message.put("type", type);
            message.put("requestId", requestId);
            if (needsSession) {
                message.put("mediaSessionId", status.mediaSessionId);
            }
            RequestTracker tracker = trackers.get(type);
            if (tracker == null) {
                tracker = new RequestTracker(30000);
                trackers.put(type, tracker);
            }
            tracker.beginRequest(requestId, callback);
            sendMessage(message.toString(), requestId, null);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return requestId;
    }

    /** A message of the receiver on this channel's namespace. */
    public void onMessageReceived(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String type = json.getString("type");
            long requestId = json.optLong("requestId", -1);
            if ("MEDIA_STATUS".equals(type)) {
                JSONArray statuses = json.getJSONArray("status");
                int changed;
                if (statuses.length() == 0) {
                    changed = status == null ? 0 : 2 | 4 | 8;
                    status = null;
                } else if (status == null) {
                    status = new GmsServiceBroker(statuses.getJSONObject(0));
                    changed = 2 | 4 | 8 | 0x10;
                } else {
                    changed = status.updateFromJson(statuses.getJSONObject(0), 0);
                }
                statusTime = SystemClock.elapsedRealtime();
                finish(requestId, 0, json);
                notifyChanges(changed);
            } else if ("QUEUE_ITEM_IDS".equals(type)) {
                finish(requestId, 0, json);
                if (listener != null) {
                    listener.onQueueItemIds(ids(json));
                }
            } else if ("QUEUE_ITEMS".equals(type)) {
                JSONArray list = json.getJSONArray("items");
                MediaLoadRequest[] items = new MediaLoadRequest[list.length()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = new MediaLoadRequest(list.getJSONObject(i));
                }
                finish(requestId, 0, json);
                if (listener != null) {
                    listener.onQueueItems(items);
                }
            } else if ("QUEUE_CHANGE".equals(type) && listener != null) {
                String change = json.getString("changeType");
                if ("INSERT".equals(change)) {
                    listener.onQueueItemsInserted(ids(json), json.optInt("insertBefore", 0));
                } else if ("UPDATE".equals(change)) {
                    listener.onQueueItemsUpdated(ids(json));
                } else if ("REMOVE".equals(change)) {
                    listener.onQueueItemsRemoved(ids(json));
                } else if ("ITEMS_CHANGE".equals(change)) {
                    listener.onQueueItemIds(ids(json));
                }
            } else if ("LOAD_CANCELLED".equals(type)) {
                finish(requestId, 2101, json);
            } else if (type.equals("LOAD_FAILED") || type.equals("INVALID_PLAYER_STATE") || type.equals("INVALID_REQUEST")) {
                finish(requestId, 2100, json);
            }
        } catch (JSONException e) {
            logger.error("unreadable media message: %s", message);
        }
    }

    /** The item ids of a queue message. */
    public static int[] ids(JSONObject json) throws JSONException {
        JSONArray list = json.getJSONArray("itemIds");
        int[] ids = new int[list.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.getInt(i);
        }
        return ids;
    }

    /** The connection could not send request requestId. */
    public void onSendFailed(long requestId, int statusCode) {
        finish(requestId, statusCode, null);
    }

    public final void finish(long requestId, int statusCode, Object data) {
        for (RequestTracker tracker : trackers.values()) {
            tracker.finishRequestIfMatch(requestId, statusCode, data);
        }
    }

    public final void notifyChanges(int changed) {
        if (listener == null) {
            return;
        }
        if ((changed & 3) != 0) {
            listener.onStatusUpdated();
        }
        if ((changed & 4) != 0) {
            listener.onMetadataUpdated();
        }
        if ((changed & 8) != 0) {
            listener.onQueueStatusUpdated();
        }
        if ((changed & 0x10) != 0) {
            listener.onPreloadStatusUpdated();
        }
    }

    /** The controller leaves the receiver: pending requests end with 2002 and the status goes. */
    public void detach() {
        for (RequestTracker tracker : trackers.values()) {
            tracker.cancelAll(2002);
        }
        status = null;
    }

    public GmsServiceBroker getMediaStatus() {
        return status;
    }

    public MediaInfo getMediaInfo() {
        return status == null ? null : status.getMediaInfo();
    }

    /** The namespace the controller joins on the connection. */
    public String getSessionId() {
        return getNamespace();
    }

    public long getStreamDuration() {
        MediaInfo mediaInfo = getMediaInfo();
        return mediaInfo == null ? 0 : mediaInfo.getStreamDuration();
    }

    public long getMediaDuration() {
        return getStreamDuration();
    }

    /**
     * The last reported position, moved on by the time since while playing: player state 2, which
     * the status copy keeps under getIdleReason, as the controller reads it.
     */
    public long getApproximatePosition() {
        if (status == null) {
            return 0;
        }
        long position = status.getStreamPosition();
        if (status.getIdleReason() == 2 && status.getPlaybackRate() > 0) {
            position += (long) ((SystemClock.elapsedRealtime() - statusTime) * status.getPlaybackRate());
            long duration = getStreamDuration();
            if (duration > 0 && position > duration) {
                position = duration;
            }
        }
        return position;
    }

    public long getSeekableStart() {
        SeekWindow window = status == null ? null : status.getBreakStatus();
        return window == null ? -1 : window.getStartMillis();
    }

    public long getSeekableEnd() {
        SeekWindow window = status == null ? null : status.getBreakStatus();
        return window == null ? -1 : window.getEndMillis();
    }
}
