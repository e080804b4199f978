package app.client.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A Cast request is completed by the reply that carries its id, and by nothing else. */
@RunWith(RobolectricTestRunner.class)
public class RequestTrackerTest {
    private final List<String> events = new ArrayList<>();
    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onRequestReplaced(long requestId) {
            events.add("replaced " + requestId);
        }

        @Override
        public void onRequestCompleted(long requestId, int statusCode, Object data) {
            events.add("completed " + requestId + " " + statusCode + " " + data);
        }
    };

    @Test
    public void matchesTheReplyToTheRequestById() {
        RequestTracker tracker = new RequestTracker(10000);
        tracker.beginRequest(5, callback);

        assertFalse(tracker.finishRequestIfMatch(4, 0, "other"));
        assertTrue(tracker.isPendingRequest(5));
        assertTrue(tracker.finishRequestIfMatch(5, 0, "reply"));
        assertFalse(tracker.hasPendingRequest());
        assertFalse(tracker.finishRequestIfMatch(5, 0, "late"));

        tracker.beginRequest(6, callback);
        tracker.beginRequest(7, callback);
        assertFalse(tracker.finishRequestIfMatch(6, 0, "stale"));
        assertEquals(List.of("completed 5 0 reply", "replaced 6"), events);
    }

    @Test
    public void aRequestWithoutReplyTimesOut() {
        RequestTracker tracker = new RequestTracker(10000);
        tracker.beginRequest(8, callback);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10000));

        assertFalse(tracker.hasPendingRequest());
        assertEquals(List.of("completed 8 15 null"), events);
    }
}
