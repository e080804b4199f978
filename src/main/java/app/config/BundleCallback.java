package app.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback that receives one Bundle as the answer to a measurement call.
 */
public interface BundleCallback extends IInterface {
    void onBundle(Bundle bundle) throws RemoteException;
}
