package api.internal.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import api.client.Api;

/**
 * Stand-in: where a client's connection events go, each failure tagged with its Api.
 */
public interface ClientHandle {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onFailure(ConnectionResult result, Api<?> api, boolean allowResolution);
}
