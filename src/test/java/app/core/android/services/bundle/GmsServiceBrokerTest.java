package app.core.android.services.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bundle.MediaLoadRequest;

/**
 * The media status that the Cast receiver sends, read by the status class. Its JSON keys are
 * hidden strings that the project's decoder returns as they stand, so the messages here use them.
 */
@RunWith(RobolectricTestRunner.class)
public class GmsServiceBrokerTest {
    private static final String SESSION = "ScKit-609e83d968007a1495adf1a2b367a3f6";
    private static final String PLAYER_STATE = "ScKit-c9aa46fe716d6f41aeaf44951e4dba88";
    private static final String POSITION = "ScKit-e71da36409ecfbb031583c11dbd89c42";
    private static final String VOLUME = "ScKit-b15b425cd5d28e51f0f079ab8e4c18e9";
    private static final String LEVEL = "ScKit-8764791e9f4b717e3dfe32c86edbe36c";
    private static final String MUTED = "ScKit-2e98549b9e624173c5e71266b9350515";
    private static final String MEDIA = "ScKit-7d31af996cff0ada5fcb8e18d271b19b";
    private static final String CURRENT_ITEM = "ScKit-c5915a8a23c8e891a8d61d3800fe21cd";
    private static final String ITEMS = "ScKit-22d90a4872abd7c1640f661423829b09";
    private static final String ITEM_ID = "ScKit-b17240c80c93c33c271be19d4a871ff0";
    private static final String OWN_ITEM_ID = "ScKit-c9e20291e574c754cdb106261ff7ba8b";

    private static JSONObject status() throws Exception {
        return new JSONObject().put(SESSION, 7).put(PLAYER_STATE, 2).put(POSITION, 12.5)
                .put(VOLUME, new JSONObject().put(LEVEL, 0.5).put(MUTED, true))
                .put(MEDIA, new JSONObject().put("contentId", "stream-1").put("streamType", "LIVE"))
                .put(CURRENT_ITEM, 2);
    }

    private static JSONObject withItems(JSONObject status, int... ids) throws Exception {
        JSONArray items = new JSONArray();
        for (int id : ids) {
            items.put(new JSONObject().put(ITEM_ID, id).put(OWN_ITEM_ID, id));
        }
        return status.put(ITEMS, items);
    }

    private static int[] queueIds(GmsServiceBroker status) {
        int[] ids = new int[status.getQueueItemCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = status.getQueueItemAt(i).getCurrentIndex();
        }
        return ids;
    }

    /** A status message fills the fields; the same message again reports only a fresh position. */
    @Test
    public void readsTheStatusAndReportsWhatChanged() throws Exception {
        GmsServiceBroker status = new GmsServiceBroker(status());

        assertEquals(7, status.mediaSessionId);
        assertEquals(2, status.getPlayerState());
        assertEquals(12500, status.getStreamPosition());
        assertEquals(0.5, status.getVolume(), 0.0);
        assertTrue(status.isMuted());
        assertEquals(2, status.getCurrentItemId());
        MediaInfo media = status.getMediaInfo();
        assertEquals("stream-1", media.getContentId());
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.getStreamType());

        assertEquals(0x80, status.updateFromJson(status(), 0));
        assertSame(media, status.getMediaInfo());

        JSONObject paused = status().put(PLAYER_STATE, 3);
        paused.getJSONObject(VOLUME).put(MUTED, false);
        assertEquals(0x80 | 2, status.updateFromJson(paused, 0));
        assertEquals(3, status.getPlayerState());
        assertFalse(status.isMuted());
        // Bit 1 of the flags keeps the volume the sender set.
        status.updateFromJson(status(), 1);
        assertFalse(status.isMuted());
    }

    /** Queue items keep the receiver's order; known items are kept and moved, dropped ones go. */
    @Test
    public void keepsTheQueueInTheReceiversOrder() throws Exception {
        GmsServiceBroker status = new GmsServiceBroker(withItems(status(), 1, 2, 3));
        assertEquals(3, status.getQueueItemCount());
        assertEquals(1, (int) status.getItemIndex(2));
        MediaLoadRequest third = status.getQueueItemById(3);

        int changed = status.updateFromJson(withItems(status(), 3, 1), 0);

        assertEquals(8, changed & 8);
        assertEquals(3, queueIds(status)[0]);
        assertEquals(1, queueIds(status)[1]);
        assertEquals(2, status.getQueueItemCount());
        assertSame(third, status.getQueueItemAt(0));
        assertEquals(1, (int) status.getItemIndex(1));
        assertNull(status.getItemById(2));
        assertNull(status.getItemAt(2));

        assertEquals(0, status.updateFromJson(withItems(status(), 3, 1), 0) & 8);
    }
}
