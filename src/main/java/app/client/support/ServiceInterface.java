package app.client.support;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote service that registers and unregisters message namespaces for a callback.
 */
public interface ServiceInterface extends IInterface {
    void sendRegisterNamespaces(RemoteService remoteService, String[] namespaces) throws RemoteException;

    void sendUnregisterNamespaces(RemoteService remoteService, String[] namespaces) throws RemoteException;
}
