package app.remote.proxy;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;

/**
 * Second remote module loader interface, called through ValueProviderProxy.
 */
public interface ValueProvider extends IInterface {
    ObjectWrapper resolveFlag(ObjectWrapper target, String key, int id, ObjectWrapper ref) throws RemoteException;

    ObjectWrapper lookupFlag(ObjectWrapper target, String key, int id, ObjectWrapper ref) throws RemoteException;
}
