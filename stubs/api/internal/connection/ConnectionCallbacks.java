package api.internal.connection;

import com.google.android.gms.common.api.Result;

import api.client.Api;

/**
 * Stand-in: one stage of a connection (disconnected, connecting, connected).
 */
public interface ConnectionCallbacks extends ClientHandle {
    void connect();

    boolean disconnect();

    void onDisconnectRequested();

    <A extends Api.ApiTag, T extends ApiPendingResult<? extends Result, A>> T enqueue(T request);
}
