package app.flags.stub;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;

/**
 * Remote flag service: initialised with a wrapped context, then asked for typed flag values.
 */
public interface FlagsService extends IInterface {
    void init(ObjectWrapper context) throws RemoteException;

    boolean getBooleanFlagValue(String key, boolean defaultValue, int source) throws RemoteException;

    int getIntFlagValue(String key, int defaultValue, int source) throws RemoteException;

    long getLongFlagValue(String key, long defaultValue, int source) throws RemoteException;

    String getStringFlagValue(String key, String defaultValue, int source) throws RemoteException;
}
