package app.cache.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote cache service: runs a request and answers on the given callback.
 */
public interface AdViewHolder extends IInterface {
    void requestCallback(PrefsHelper callback) throws RemoteException;
}
