package app.auth.common;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;

/**
 * Binder interface of one signing certificate: its bytes (wrapped) and its hash code.
 */
public interface StatusService extends IInterface {
    ObjectWrapper getResult() throws RemoteException;

    int getCode() throws RemoteException;
}
