package api.internal.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a client fails to connect, with the result that says why.
 */
public interface ApiResult {
    void onConnectionFailed(ConnectionResult result);
}
