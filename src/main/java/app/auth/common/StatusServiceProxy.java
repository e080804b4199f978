/*
 * Client proxy for StatusService that forwards each call as a transaction on the wrapped binder.
 * Code 1 returns an ObjectWrapper rebuilt from a strong binder, and code 2 returns an int. Each
 * reply parcel is read and then recycled before the value is returned.
 */
package app.auth.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;
import app.media.session.store.BaseProxy;
import app.strings.StringDecoder;

public final class StatusServiceProxy extends BaseProxy implements StatusService {
    public StatusServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode("ScKit-a443abac951eb5d5615f5c7c00109cb786804de74c53dd56bc18e24095e7949aeebb71f63de24e80cf1d7c767c4f549c617578bbbf95d483da7f7ad3cbb89f81", "ScKit-71578640a2f314d5"));
    }

    @Override
    public final ObjectWrapper getResult() throws RemoteException {
        Parcel parcel = transactAndRead(1, obtainData());
        // The binder is turned back into an ObjectWrapper through its stub's asInterface, which
        // gives a local object or a proxy.
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final int getCode() throws RemoteException {
        // The code must match StatusServiceStub.dispatchTransaction, which answers code 2 with a
        // single writeInt.
        Parcel parcel = transactAndRead(2, obtainData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
