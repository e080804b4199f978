/*
 * Client-side binder proxy for v0 that turns each call into a transaction with a fixed code.
 * Setter-style calls write their arguments into a parcel from obtainData and send it without
 * reading a reply here. x() and y() instead wait for a reply holding a strong binder and convert
 * it to an IObjectWrapper.
 */
package f.f.a.d.d.u;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public final class y0 extends BaseProxy implements v0 {

    public y0(IBinder binder) {
        // The decoded descriptor is passed with the binder to BaseProxy, whose inherited
        // obtainData and send methods every call below uses.
        super(binder, StringDecoder.StringDecryptor("ScKit-ad3f6a68f00dae2f06571c2fd084e6cf7671423efc6177d0c71e8b81dc0983da3dda38c60f8786ae583abbf73699050542b7605e9a6fe912b9f6f2f873840bc5", "ScKit-fa7837b971da1d72"));
    }

    @Override
    public final void D(boolean firstFlag, boolean secondFlag) throws RemoteException {
        Parcel parcel = obtainData();

        // Both flags are written as passed, firstFlag first; the order of the two writes must match
        // the receiver's reads.
        ParcelUtil.writeBoolean(parcel, firstFlag);
        ParcelUtil.writeBoolean(parcel, secondFlag);
        sendTransaction(6, parcel);
    }

    @Override
    public final void K(n0 listener) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, listener);
        sendTransaction(4, parcel);
    }

    @Override
    public final void d0(x0 callback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, callback);
        sendTransaction(2, parcel);
    }

    @Override
    public final void r0(x0 callback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, callback);
        sendTransaction(3, parcel);
    }

    @Override
    public final IObjectWrapper x() throws RemoteException {
        Parcel parcel = transactAndReadReply(7, obtainData());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply parcel is recycled only after its binder has been read.
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper y() throws RemoteException {
        Parcel parcel = transactAndReadReply(1, obtainData());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
