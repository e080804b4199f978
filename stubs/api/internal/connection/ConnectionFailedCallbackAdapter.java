package api.internal.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;

/**
 * Stand-in: when the helper client that clears the account can't connect, the clear fails with
 * status 8 (internal error).
 */
public final class ConnectionFailedCallbackAdapter implements GoogleApi.ConnectionFailedListener {
    public final ApiClientController controller;
    public final ClearAccountResult result;

    public ConnectionFailedCallbackAdapter(ApiClientController controller, ClearAccountResult result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        result.setResult(new Status(8));
    }
}
