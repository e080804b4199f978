/*
 * Server-side base for StatusService: subclasses implement getResult and getCode.
 * dispatchTransaction calls them for transaction codes 1 and 2 and writes their results into the
 * reply. asInterface is the client entry point, returning the local object when the binder
 * implements StatusService in this process and a StatusServiceProxy otherwise. The same descriptor
 * string is passed to the base constructor and used for the local lookup.
 */
package app.auth.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;
import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

public abstract class StatusServiceStub extends BaseStub implements StatusService {

    public StatusServiceStub() {
        super(StringDecoder.decode("ScKit-fff18e3291bfa2a155cdc74bde9b1ddb43abdd27a5ddd0e86d8d7b9ec47259f94fb23e0e64bb66d1ee191d3885c95461ed608ecc29a585982b72014e3654a429", "ScKit-6f8f2b47873eee53"));
    }

    public static StatusService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("ScKit-fff18e3291bfa2a155cdc74bde9b1ddb43abdd27a5ddd0e86d8d7b9ec47259f94fb23e0e64bb66d1ee191d3885c95461ed608ecc29a585982b72014e3654a429", "ScKit-6f8f2b47873eee53"));
        if (queryLocalInterface instanceof StatusService) {
            return (StatusService) queryLocalInterface;
        }
        return new StatusServiceProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                ObjectWrapper result = getResult();
                // The no-exception header must come before the result, because a reply is read
                // header first.
                parcel2.writeNoException();
                // Writes the wrapper's binder, which StatusServiceProxy reads back with
                // readStrongBinder.
                ParcelUtil.writeStrongInterface(parcel2, result);
                break;
            case 2:
                int code = getCode();
                parcel2.writeNoException();
                parcel2.writeInt(code);
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
        return true;
    }
}
