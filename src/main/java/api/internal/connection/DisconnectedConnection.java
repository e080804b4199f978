/*
 * Connection stage used while an ApiClientConnection is disconnected. connect asks the owner to
 * start connecting. disconnect reports success at once. Connected, suspended and failure callbacks
 * are ignored.
 */
package api.internal.connection;

import android.os.Bundle;

import java.util.Collections;

import app.strings.StringDecoder;
import api.client.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.ConnectionResult;

/**
 * Connection stage used while the client is disconnected.
 */
public final class DisconnectedConnection implements ConnectionCallbacks {

    public final ApiClientConnection owner;

    public DisconnectedConnection(ApiClientConnection connection) {
        this.owner = connection;
    }

    @Override
    public final void connect() {
        owner.startConnecting();
    }

    @Override
    public final boolean disconnect() {
        // Already disconnected, so there is nothing to wait for.
        return true;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        // Do nothing.
    }

    @Override
    public final void onDisconnectRequested() {
        for (Api.Client client : owner.clients.values()) {
            client.disconnect();
        }
        // After each of the owner's clients is disconnected, the shared state's scopes are reset
        // to the immutable empty set.
        owner.state.scopes = Collections.emptySet();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Do nothing.
    }

    @Override
    public final void onFailure(ConnectionResult result, Api<?> api, boolean allowResolution) {
        // Do nothing.
    }

    @Override
    public final <A extends Api.ApiTag, T extends ApiPendingResult<? extends Result, A>> T
    enqueue(T request) {
        // No request can be queued in this stage, so enqueue always throws IllegalStateException.
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-bfb0744a68cba412fce62b39ba5f0add46f4c1074a2a4038968bb59bc360c67d8a6c1a881e0d34d9db9a6beb332ffae3", "ScKit-3c4b804f838fb59e"));
    }
}
