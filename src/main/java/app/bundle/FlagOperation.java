/*
 * Captures a mute flag and forwards it, together with the connected CastClient and task, to
 * CastClientImpl.setMuteOnDevice.
 */
package app.bundle;

import android.os.RemoteException;

import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;
import api.internal.connection.NameFilter;

public final class FlagOperation implements NameFilter {
    public final CastClientImpl client;
    public final boolean muted;

    public FlagOperation(CastClientImpl castClientImpl, boolean muted) {
        this.client = castClientImpl;
        this.muted = muted;
    }

    @Override
    public final void accept(Object service, Object tc) throws RemoteException {
        // Completing the task is left to setMuteOnDevice; nothing here sets a result.
        this.client.setMuteOnDevice(muted, (CastClient) service, (TaskCompletionSource) tc);
    }
}
