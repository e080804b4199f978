package app.auth.common;

import com.google.android.gms.common.ConnectionResult;

import api.internal.connection.ApiResult;

/**
 * Passes a client's connection failure on to the API's listener.
 */
public final class ConnectionFailedListenerAdapter implements ServiceClient.OnConnectionFailedListener {
    public final ApiResult listener;

    public ConnectionFailedListenerAdapter(ApiResult listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.listener.onConnectionFailed(connectionResult);
    }
}
