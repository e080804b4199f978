package app.auth.common;

import android.os.Bundle;

import api.internal.connection.ConnectedCallbacks;

/**
 * Passes a client's connection events on to the API's callbacks.
 */
public final class ConnectionCallbacksAdapter implements ServiceClient.ConnectionCallbacks {
    public final ConnectedCallbacks callbacks;

    public ConnectionCallbacksAdapter(ConnectedCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int reason) {
        this.callbacks.onConnectionSuspended(reason);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.callbacks.onConnected(bundle);
    }
}
