package api.internal.connection;

import com.google.android.gms.common.api.internal.StatusPendingResult;

import api.client.GoogleApi;

/**
 * Stand-in: the pending status of clearing the default account, delivered on the client's looper.
 */
public final class ClearAccountResult extends StatusPendingResult {
    public ClearAccountResult(GoogleApi client) {
        super(client.getLooper());
    }
}
