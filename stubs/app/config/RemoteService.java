package app.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the binder interface of the app store's referrer service, which is not rebuilt:
 * the one call that the engine makes, a request bundle in, a reply bundle out.
 */
public interface RemoteService extends IInterface {
    Bundle call(Bundle request) throws RemoteException;
}
