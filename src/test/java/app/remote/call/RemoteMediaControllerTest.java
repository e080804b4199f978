package app.remote.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.client.support.MediaStatusChannel;
import app.media.session.store.CastChannel;

/**
 * The remote media controller sends its requests on the Cast connection and ends each one with
 * the receiver's reply that carries its id. The status keys are the hidden strings the status
 * class reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteMediaControllerTest {
    private final MediaStatusChannel session = new MediaStatusChannel();
    private final RemoteMediaController controller = new RemoteMediaController(session);
    private final CastChannel connection = new CastChannel();
    private final List<Integer> codes = new ArrayList<>();

    private void track(PendingResult<RemoteMediaController.MediaResult> result) {
        result.setResultCallback(r -> codes.add(r.getStatus().getStatusCode()));
    }

    private static final String PLAYING = "ScKit-7fde8f6ae3977b208b0f1d1ef9e3c1a5";
    private static final String PAUSED = "ScKit-12ed1e34f852ed5ce76e81ee66be43f7";

    /** A status reply; the status copy reads the player state from a string under this key. */
    private static String status(long requestId, String playerState) throws Exception {
        JSONObject status = new JSONObject().put("ScKit-609e83d968007a1495adf1a2b367a3f6", 1)
                .put("ScKit-a6ee5e524f78e07124662ff4f3d7db4e", playerState);
        return new JSONObject().put("type", "MEDIA_STATUS").put("requestId", requestId)
                .put("status", new JSONArray().put(status)).toString();
    }

    private long lastRequestId() throws Exception {
        return new JSONObject(connection.sent.get(connection.sent.size() - 1)).getLong("requestId");
    }

    private void receive(String message) {
        connection.receive(MediaStatusChannel.NAMESPACE, message);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void endsEachRequestWithTheReplyThatCarriesItsId() throws Exception {
        // Without a connection nothing is sent and the result fails at once.
        track(controller.play());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(17), codes);

        controller.setChannel(connection);
        controller.initChannel();
        long statusRequest = lastRequestId();
        assertEquals("GET_STATUS", new JSONObject(connection.sent.get(0)).getString("type"));

        receive(status(statusRequest, PAUSED));
        assertEquals(3, controller.getPlayerState());
        assertFalse(controller.isPlaying());

        track(controller.play());
        long playRequest = lastRequestId();
        assertTrue(playRequest > statusRequest);
        assertEquals(1, new JSONObject(connection.sent.get(1)).getLong("mediaSessionId"));

        receive(status(playRequest + 40, PLAYING));
        assertEquals(List.of(17), codes);
        receive(status(playRequest, PLAYING));
        assertEquals(List.of(17, 0), codes);
        assertTrue(controller.isPlaying());

        track(controller.pause());
        receive(new JSONObject().put("type", "INVALID_PLAYER_STATE").put("requestId", lastRequestId()).toString());
        assertEquals(List.of(17, 0, 2100), codes);
    }

    @Test
    public void aNewerRequestOfTheSameKindReplacesTheOlder() throws Exception {
        controller.setChannel(connection);
        controller.initChannel();
        receive(status(lastRequestId(), PLAYING));

        track(controller.pause());
        long first = lastRequestId();
        track(controller.pause());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2103), codes);

        receive(status(first, PAUSED));
        assertEquals(List.of(2103), codes);
        receive(status(lastRequestId(), PAUSED));
        assertEquals(List.of(2103, 0), codes);

        // Leaving the connection drops the session's status and ends what is still pending.
        track(controller.play());
        controller.setChannel(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2103, 0, 2002), codes);
        assertNull(controller.getMediaStatus());
        assertFalse(controller.hasChannel());
    }

    @Test
    public void togglingPausesAPlayingStreamAndPlaysAPausedOne() throws Exception {
        controller.setChannel(connection);
        controller.initChannel();
        receive(status(lastRequestId(), PLAYING));
        controller.togglePlayPause();
        assertEquals("PAUSE", new JSONObject(connection.sent.get(connection.sent.size() - 1)).getString("type"));

        receive(status(lastRequestId(), PAUSED));
        controller.togglePlayPause();
        assertEquals("PLAY", new JSONObject(connection.sent.get(connection.sent.size() - 1)).getString("type"));
    }

    @Test
    public void progressReportsTheStreamPosition() throws Exception {
        controller.setChannel(connection);
        controller.initChannel();
        // The status's position in seconds, under the hidden key the status class reads.
        JSONObject reply = new JSONObject(status(lastRequestId(), PAUSED));
        reply.getJSONArray("status").getJSONObject(0).put("ScKit-e71da36409ecfbb031583c11dbd89c42", 12.5);
        receive(reply.toString());
        List<Long> progress = new ArrayList<>();
        controller.notifyProgress(java.util.Collections.singleton((position, duration) -> progress.add(position)));
        assertEquals(List.of(12500L), progress);
    }

    @Test
    public void aRequestWithoutReplyEndsAfterItsTimeout() throws Exception {
        controller.setChannel(connection);
        controller.initChannel();
        track(controller.requestStatus());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(29));
        assertEquals(List.of(), codes);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of(15), codes);
    }

    @Test
    public void theQueueKeepsTheReceiversItemIdsInOrderAndRefetchesWhenItIsBehind() throws Exception {
        List<String> events = new ArrayList<>();
        controller.getItemCache().m.add(new f.f.a.d.d.u.t.d_2.a() {
            @Override
            public void a(int start, int count) {
                events.add("inserted " + start + "+" + count);
            }

            @Override
            public void c(int[] indexes) {
                events.add("removed " + java.util.Arrays.toString(indexes));
            }

            @Override
            public void d(int[] indexes) {
                events.add("changed " + java.util.Arrays.toString(indexes));
            }
        });
        controller.setChannel(connection);
        controller.initChannel();
        // A new media session makes the queue ask for the ids of its items.
        receive(status(lastRequestId(), PLAYING));
        JSONObject fetch = new JSONObject(connection.sent.get(connection.sent.size() - 1));
        assertEquals("QUEUE_GET_ITEM_IDS", fetch.getString("type"));

        receive(new JSONObject().put("type", "QUEUE_ITEM_IDS").put("requestId", fetch.getLong("requestId"))
                .put("itemIds", new JSONArray().put(7).put(3)).toString());
        assertEquals(3, controller.itemIdAt(1));
        assertEquals(0, controller.indexOfItemId(7));

        receive(queueChange("INSERT", 9).put("insertBefore", 3).toString());
        assertEquals(9, controller.itemIdAt(1));
        assertEquals(2, controller.indexOfItemId(3));
        receive(queueChange("REMOVE", 7).toString());
        assertEquals(0, controller.indexOfItemId(9));
        // Loaded items are cached by id and reported by their index.
        JSONObject item = new JSONObject().put("ScKit-c9e20291e574c754cdb106261ff7ba8b", 3);
        receive(new JSONObject().put("type", "QUEUE_ITEMS").put("items", new JSONArray().put(item)).toString());
        assertEquals(3, controller.getItemCache().f_4.get(3).getCurrentIndex());
        assertEquals(List.of("inserted 1+1", "removed [0]", "changed [1]"), events);

        // An insertion before an id the queue does not know sends it for the whole list again.
        int sent = connection.sent.size();
        receive(queueChange("INSERT", 5).put("insertBefore", 42).toString());
        assertEquals(sent + 1, connection.sent.size());
        assertEquals("QUEUE_GET_ITEM_IDS", new JSONObject(connection.sent.get(sent)).getString("type"));
        assertEquals(-1, controller.getItemCache().b(5));
    }

    private static JSONObject queueChange(String change, int itemId) throws Exception {
        return new JSONObject().put("type", "QUEUE_CHANGE").put("changeType", change)
                .put("itemIds", new JSONArray().put(itemId));
    }
}
