package ipc.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The advertising-id service: the id and whether the user limits ad tracking.
 */
public interface ServiceInterface extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException;
}
