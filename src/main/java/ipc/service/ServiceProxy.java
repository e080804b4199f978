/*
 * Client-side Binder proxy for ServiceInterface: each method fills a Parcel from obtainParcel,
 * sends it with a fixed transaction code through transact, and reads the reply. Code 1 returns a
 * string from getId, and code 2 returns a boolean.
 */
package ipc.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

public final class ServiceProxy extends BaseProxy implements ServiceInterface
{
    @Override
    public final
    boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
        Parcel data = obtainParcel();
        // the argument is not used; true is always written
        ParcelUtil.writeBoolean(data, true);
        Parcel result = transact(2, data);
        boolean flag2 = ParcelUtil.readBoolean(result);
        // The reply Parcel is recycled only after its value has been read, since a recycled Parcel
        // can be reused.
        result.recycle();
        return flag2;
    }

    @Override
    public final
    String getId() throws RemoteException {
        Parcel result = transact(1, this.obtainParcel());
        String s = result.readString();
        result.recycle();
        return s;
    }

    public ServiceProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-4084ae648c143c0e1abf1c56871d0e4ef4fb6ecf1248f28f064c3ffb7cc0948c6e42e2b555e51cca3191ba146b9bd0b1e12043602d9de2cd26e350246e43cde1961c89c1e49f8ea1dbb9c8b7aace9e2a", "ScKit-b68bc8dc13c19c10"));
    }
}
