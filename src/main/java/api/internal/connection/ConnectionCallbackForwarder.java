/*
 * Adapts GoogleApi connection and failure callbacks onto a ClientHandle. The handle is not a
 * constructor argument; it arrives later through setClient. So each callback first calls
 * ensureClient, which fails a precondition while the handle is still null, and only then forwards
 * the event.
 */
package api.internal.connection;

import android.os.Bundle;

import app.strings.StringDecoder;
import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.Preconditions;
import com.google.android.gms.common.ConnectionResult;

/**
 * Listener for connection events that forwards the events to a {@link ClientHandle}.
 */
public final class ConnectionCallbackForwarder
        implements GoogleApi.ConnectionCallbacks, GoogleApi.ConnectionFailedListener {

    /**
     * Not final. It stays null until setClient runs, and all three callbacks depend on it.
     */
    public ClientHandle client;
    public final Api<?> api;
    public final boolean autoResolve;

    public ConnectionCallbackForwarder(Api<?> api, boolean shouldResolve) {
        this.api = api;
        this.autoResolve = shouldResolve;
    }

    public final void setClient(ClientHandle client) {
        this.client = client;
    }

    /**
     * Checks whether the Client connection is present
     */
    public final void ensureClient() {
        Preconditions.checkNotNullWithMessage(client,
                StringDecoder.StringDecryptor("ScKit-66f14b1b7a2f74b9c9a0b7129f17a03c9d10f406ef96bffa4878dad2efe2132a39aec205c4148e6c12d53bcbac8df050b4afa7712e5fa5283a350cf7c05828896ba5463c727c42d8688b88447de5bab8039eed5a703f21e4ba308fb0c294830c", "ScKit-1d9c7f24b5c0981f"));
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        ensureClient();
        client.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ensureClient();
        // Failures also carry the Api and the resolve flag given at construction, so the handle
        // learns which Api failed along with that flag.
        client.onFailure(result, api, autoResolve);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ensureClient();
        client.onConnectionSuspended(cause);
    }
}
