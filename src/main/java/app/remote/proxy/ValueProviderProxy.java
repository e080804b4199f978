/*
 * Client-side proxy for two ValueProvider calls sharing one layout: a wrapper, a string, an int
 * and a second wrapper, with a wrapper returned. Each call takes a parcel from obtainData, sends
 * it with its transaction code via transactAndRead, converts the reply binder through
 * ObjectWrapperStub.asInterface and recycles the reply.
 */
package app.remote.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.binder2.ObjectWrapper;

import app.strings.StringDecoder;

public final class ValueProviderProxy extends BaseProxy implements ValueProvider {
    public ValueProviderProxy(IBinder binder) {
        super(binder, StringDecoder.decode("ScKit-42a2fd7e2ffc457e5938b306deb2a6c4be04c06992b51a4705413d13a40622fa10e804443770bfd43cc14e5b6cd13f6845ea49c560824e6b46771e10d2313cf5", "ScKit-ff5df9f4998c4ec8"));
    }

    @Override
    public final ObjectWrapper resolveFlag(ObjectWrapper target, String key, int id, ObjectWrapper ref) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, target);
        parcel.writeString(key);
        parcel.writeInt(id);
        ParcelUtil.writeStrongInterface(parcel, ref);
        // Code 2; the argument order must match the receiving stub.
        Parcel parcel2 = transactAndRead(2, parcel);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper lookupFlag(ObjectWrapper target, String key, int id, ObjectWrapper ref) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, target);
        parcel.writeString(key);
        parcel.writeInt(id);
        ParcelUtil.writeStrongInterface(parcel, ref);
        // Same layout as resolveFlag; only the transaction code 3 distinguishes this call on the
        // remote side.
        Parcel parcel2 = transactAndRead(3, parcel);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }
}
