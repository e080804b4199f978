package api.internal.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in: reports the manager of the clients that need sign-in to {@link MultiClientManager}
 * as its secondary result.
 */
public final class SignedConnectionCallbacks implements ConnectionController {
    public final MultiClientManager owner;

    public SignedConnectionCallbacks(MultiClientManager owner, Object unused) {
        this.owner = owner;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        MultiClientManager.getLock(owner).lock();
        try {
            MultiClientManager.setSecondaryResult(owner, ConnectionResult.RESULT_SUCCESS);
            MultiClientManager.triggerResolution(owner);
        } finally {
            MultiClientManager.getLock(owner).unlock();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        MultiClientManager.getLock(owner).lock();
        try {
            MultiClientManager.setSecondaryResult(owner, result);
            MultiClientManager.triggerResolution(owner);
        } finally {
            MultiClientManager.getLock(owner).unlock();
        }
    }

    @Override
    public void onConnectionSuspended(int cause, boolean triggerRetry) {
        MultiClientManager.getLock(owner).lock();
        try {
            if (MultiClientManager.getResumeRequested(owner)
                    || MultiClientManager.hasSuccessfulResult(MultiClientManager.getSecondaryResult(owner))) {
                MultiClientManager.setResumeRequested(owner, false);
                MultiClientManager.dispatchConnectionSuspended(owner, cause, triggerRetry);
            } else {
                MultiClientManager.setResumeRequested(owner, true);
                MultiClientManager.getUnsignedManager(owner).onConnectionSuspended(cause);
            }
        } finally {
            MultiClientManager.getLock(owner).unlock();
        }
    }
}
