package app.client.support;

import android.os.IInterface;

/**
 * Remote service that registers and unregisters message namespaces for a callback.
 */
public interface ServiceInterface extends IInterface {
    void sendRegisterNamespaces(RemoteService remoteService, String[] namespaces);

    void sendUnregisterNamespaces(RemoteService remoteService, String[] namespaces);
}
