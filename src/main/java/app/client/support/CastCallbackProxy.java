/*
 * Client-side proxy that packs namespace registration calls into binder transactions on a remote
 * IBinder. Each method takes a parcel from BaseProxy, writes the callback interface and then the
 * string array, and sends it with a fixed code: 5 to register and 6 to unregister.
 */
package app.client.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public final class CastCallbackProxy extends BaseProxy implements ServiceInterface {
    public CastCallbackProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-9b9ff2e5dd0020bedd017a4c68e37bc38dc95acbe7e3879068dfb76cb2a153634392abc93588f4b26949fcc06d21cc7ca9cc39dfe04fec48570ee5afca34e6f5", "ScKit-62634f88608be4cd"));
    }

    @Override
    public final void sendRegisterNamespaces(RemoteService remoteService, String[] strArr) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, remoteService);
        // The receiving side must read the interface before the array, matching this write order.
        parcel.writeStringArray(strArr);
        transact(5, parcel);
    }

    @Override
    public final void sendUnregisterNamespaces(RemoteService remoteService, String[] strArr) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, remoteService);
        parcel.writeStringArray(strArr);
        transact(6, parcel);
    }
}
