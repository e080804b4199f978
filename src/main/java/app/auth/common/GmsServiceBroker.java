package app.auth.common;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The services broker: asked for a service with a ServiceRequest, it answers on the callback.
 */
public interface GmsServiceBroker extends IInterface {
    void registerCallback(CallbackListener callbackListener, ServiceRequest request) throws RemoteException;
}
