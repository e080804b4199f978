package api.internal.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in: reports the manager of the clients that need no sign-in to {@link MultiClientManager}
 * as its primary result.
 */
public final class UnsignedConnectionCallbacks implements ConnectionController {
    public final MultiClientManager owner;

    public UnsignedConnectionCallbacks(MultiClientManager owner, Object unused) {
        this.owner = owner;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        MultiClientManager.getLock(owner).lock();
        try {
            MultiClientManager.dispatchBundle(owner, connectionHint);
            MultiClientManager.setPrimaryResult(owner, ConnectionResult.RESULT_SUCCESS);
            MultiClientManager.triggerResolution(owner);
        } finally {
            MultiClientManager.getLock(owner).unlock();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        MultiClientManager.getLock(owner).lock();
        try {
            MultiClientManager.setPrimaryResult(owner, result);
            MultiClientManager.triggerResolution(owner);
        } finally {
            MultiClientManager.getLock(owner).unlock();
        }
    }

    /** The first side to be suspended suspends the other; the second one reports it. */
    @Override
    public void onConnectionSuspended(int cause, boolean triggerRetry) {
        MultiClientManager.getLock(owner).lock();
        try {
            if (MultiClientManager.getResumeRequested(owner)) {
                MultiClientManager.setResumeRequested(owner, false);
                MultiClientManager.dispatchConnectionSuspended(owner, cause, triggerRetry);
            } else {
                MultiClientManager.setResumeRequested(owner, true);
                MultiClientManager.getSignedManager(owner).onConnectionSuspended(cause);
            }
        } finally {
            MultiClientManager.getLock(owner).unlock();
        }
    }
}
