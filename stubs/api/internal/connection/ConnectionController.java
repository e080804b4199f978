package api.internal.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in: told the outcome of a connection manager's work.
 */
public interface ConnectionController {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspended(int cause, boolean triggerRetry);
}
