/*
 * Declares a binder interface with one call that sends a Bundle to a remote object and returns its
 * reply Bundle. Stub.asInterface turns an IBinder into an implementation: the local object when
 * one is registered in the same process, otherwise a Proxy that marshals each call into a
 * transaction.
 */
package app.binder;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringDecoder;

public interface RemoteInfoService extends IInterface {

    Bundle exchange(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements RemoteInfoService {

        /**
         * Returns null for a null binder. queryLocalInterface finds an object only in the process
         * that registered it under the decoded descriptor, so remote binders get a Proxy.
         */
        public static RemoteInfoService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface query = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-ccc4c9234c8a879ba5ae657840ef1a079043f9164f38a760f31276d79650af1c3b9937cbba69a0cbff13baa63414e21929ce586497f73462eb8db379f837e9e14a1816827596540fd9fceecd8e1b4ed3", "ScKit-c133143cff10ee22"));
            if (query != null && (query instanceof RemoteInfoService)) {
                return (RemoteInfoService) query;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy implements RemoteInfoService {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public Bundle exchange(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringDecoder.StringDecryptor("ScKit-69bdbfe9317d6fec8e57e273ab8f121daa9aeef7958c36f5a5dedee1cc452e440cd6e16f3c8b4e922de8a324ad98a8ba293c9d9314521a9a58a59d04366cccd1dff80d13815ac8520d51c6127da92d33", "ScKit-20c349cb7234f733"));
                    // The leading int marks whether a bundle follows, so null round-trips: 1 then
                    // the bundle, or 0 alone.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Transaction code 1 with flags 0 is a synchronous call that blocks until the
                    // reply parcel is filled.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote, before reply data is read.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        return Bundle.CREATOR.createFromParcel(obtain2);
                    }
                    return null;
                } finally {
                    // Both parcels go back to the pool on every path, including when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
