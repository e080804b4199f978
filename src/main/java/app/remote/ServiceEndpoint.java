package app.remote;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;

/**
 * Remote endpoint that hands out its own object wrapped for the binder.
 */
public interface ServiceEndpoint extends IInterface {
    ObjectWrapper getObjectWrapper() throws RemoteException;
}
