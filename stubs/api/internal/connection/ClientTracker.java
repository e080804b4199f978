package api.internal.connection;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import api.client.Api;

/**
 * Stand-in: keeps the requests that the controller failed or ran until they are done, so a
 * disconnect can cancel those still open.
 */
public final class ClientTracker {
    public final Set<ApiPendingResult<?, ?>> entries = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final Map<Api.AnyClientKey<?>, Api.Client> clients;

    public ClientTracker(Map<Api.AnyClientKey<?>, Api.Client> clients) {
        this.clients = clients;
    }

    public final void track(ApiPendingResult<?, ?> result) {
        entries.add(result);
        result.setReleaseCallback(this);
    }

    /** Forgets the requests that already have their result. */
    public final void release() {
        synchronized (entries) {
            entries.removeIf(ApiPendingResult::isReady);
        }
    }

    /** Cancels the open requests and forgets all. */
    public final void clear() {
        synchronized (entries) {
            for (ApiPendingResult<?, ?> result : entries) {
                result.setReleaseCallback(null);
                result.cancel();
            }
            entries.clear();
        }
    }
}
