package app.remote.proxy;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;

/**
 * Remote module loader: flag lookups and wrapped module objects, called through FlagProviderProxy.
 */
public interface FlagProvider extends IInterface {
    int getIntFlag(ObjectWrapper configSetting, String key, boolean optional) throws RemoteException;

    ObjectWrapper wrapFlag(ObjectWrapper target, String key, int value) throws RemoteException;

    int getBooleanFlag(ObjectWrapper configSetting, String key, boolean optional) throws RemoteException;

    ObjectWrapper getFlagObject(ObjectWrapper properties, String key, int extensionCode) throws RemoteException;

    int getVersion() throws RemoteException;
}
