package app.auth.common;

import android.os.IInterface;
import android.os.RemoteException;

import app.availability.TokenParcel;
import app.binder2.ObjectWrapper;

/**
 * Remote certificate checker of the services module: is a package signed as the query asks.
 */
public interface DynamiteCreator extends IInterface {
    boolean checkPackage(TokenParcel query, ObjectWrapper packageManager) throws RemoteException;
}
