package app.media.session.store;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Cast connection to a receiver device, which is not rebuilt here: it takes the
 * messages sent on a namespace (each accepted at once), keeps them in order, and hands a
 * receiver's message on to the callback joined on that namespace.
 */
public class CastChannel {
    public final List<String> sent = new ArrayList<>();
    public final Map<String, Cast.MessageReceivedCallback> callbacks = new HashMap<>();

    public PendingResult<Status> send(String namespace, String message) {
        sent.add(message);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    public void join(String namespace, Cast.MessageReceivedCallback callback) throws IOException {
        callbacks.put(namespace, callback);
    }

    public void leave(String namespace) throws IOException {
        callbacks.remove(namespace);
    }

    /** A message of the receiver on the namespace, given to the callback joined there. */
    public void receive(String namespace, String message) {
        Cast.MessageReceivedCallback callback = callbacks.get(namespace);
        if (callback != null) {
            callback.onMessageReceived(null, namespace, message);
        }
    }
}
