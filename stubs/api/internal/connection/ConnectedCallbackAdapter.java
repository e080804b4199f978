package api.internal.connection;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import api.client.GoogleApi;

/**
 * Stand-in: once the helper client that clears the account connects, runs the clear through it.
 */
public final class ConnectedCallbackAdapter implements GoogleApi.ConnectionCallbacks {
    public final ApiClientController controller;
    public final AtomicReference<GoogleApi> clientRef;
    public final ClearAccountResult result;

    public ConnectedCallbackAdapter(ApiClientController controller, AtomicReference<GoogleApi> clientRef, ClearAccountResult result) {
        this.controller = controller;
        this.clientRef = clientRef;
        this.result = result;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ApiClientController.runClearAccountOn(controller, clientRef.get(), result, true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
