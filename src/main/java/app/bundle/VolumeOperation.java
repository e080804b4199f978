/*
 * Captures a volume value and forwards it, together with the connected CastClient and task, to
 * CastClientImpl.setVolumeOnDevice.
 */
package app.bundle;

import android.os.RemoteException;

import app.client.support.CastClient;
import app.tasks.TaskCompletionSource;
import api.internal.connection.NameFilter;

public final class VolumeOperation implements NameFilter {
    public final CastClientImpl client;
    public final double volume;

    public VolumeOperation(CastClientImpl castClientImpl, double volume) {
        this.client = castClientImpl;
        this.volume = volume;
    }

    @Override
    public final void accept(Object service, Object tc) throws RemoteException {
        // The value is passed through unchanged; no range check happens here, and completing the
        // task is left to the called method.
        this.client.setVolumeOnDevice(volume, (CastClient) service, (TaskCompletionSource) tc);
    }
}
