/*
 * Client-side proxy that writes a registerCallback request by hand onto the wrapped binder. It
 * writes the interface token, the callback's binder and an optional ServiceRequest, sends
 * transaction 46, and rethrows any exception the remote side reports in the reply.
 */
package app.auth.common;

import android.os.IBinder;
import android.os.Parcel;

import app.strings.StringDecoder;

public final class GmsServiceProxy implements GmsServiceBroker {
    public final IBinder remote;

    public GmsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void registerCallback(CallbackListener callbackListener, ServiceRequest consentSettings) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode("ScKit-eaf261c56dfa2be0636920f50b0273c5d8a76280d2a4b49bbe0622df17eae542706dca39e85ecd9a1fbe0cfee123ae1b478ef8c85ca3381ed3e96330c2da4373", "ScKit-6ddd42746df2d447"));
                // A null callback is sent as a null binder rather than rejected.
                obtain.writeStrongBinder(callbackListener != null ? callbackListener.asBinder() : null);
                if (consentSettings != null) {
                    // The 1 or 0 marker tells the receiver whether a ServiceRequest follows, so
                    // null is sent as 0 with no body.
                    obtain.writeInt(1);
                    consentSettings.writeToParcel(obtain, 0);
                } else {
                    obtain.writeInt(0);
                }
                // Flags 0 makes this a two-way call that blocks until the reply parcel is filled.
                this.remote.transact(46, obtain, obtain2, 0);
                // Throws here if the reply carries an exception raised on the remote side.
                obtain2.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException and any other failure escape unchanged even though registerCallback
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
