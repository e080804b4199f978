/*
 * Client-side proxy turning FlagProvider calls into binder transactions. Each method gets a data
 * parcel from obtainData and writes its arguments in a fixed order. It then sends them with its
 * own transaction code through transactAndRead, reads one result from the reply and recycles it.
 * Transaction codes and argument order must match whatever stub handles this descriptor on the
 * other side, or values will be misread.
 */
package app.remote.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.binder2.ObjectWrapper;

import app.strings.StringDecoder;

public final class FlagProviderProxy extends BaseProxy implements FlagProvider {
    public FlagProviderProxy(IBinder binder) {
        super(binder, StringDecoder.decode("ScKit-6df37301f39bf0e498c59af7e8c8c73b30007aa4da5a988671f8ebab72c0852bdbea9357805cdfa10f5f567fbb7fe870", "ScKit-f7061b2fd3cc51af"));
    }

    @Override
    public final int getIntFlag(ObjectWrapper configSetting, String key, boolean optional) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, configSetting);
        parcel.writeString(key);
        ParcelUtil.writeBoolean(parcel, optional);
        // Code 3 carries a wrapper, a string and a boolean. The int result is read before the
        // reply is recycled, because the parcel must not be used after recycle.
        Parcel parcel2 = transactAndRead(3, parcel);
        int result = parcel2.readInt();
        parcel2.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper wrapFlag(ObjectWrapper target, String key, int value) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, target);
        parcel.writeString(key);
        parcel.writeInt(value);
        Parcel parcel2 = transactAndRead(4, parcel);
        // The returned binder goes through ObjectWrapperStub.asInterface, which decides whether
        // the caller receives a local object or another proxy.
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }

    @Override
    public final int getBooleanFlag(ObjectWrapper configSetting, String key, boolean optional) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, configSetting);
        parcel.writeString(key);
        ParcelUtil.writeBoolean(parcel, optional);
        // Same argument layout as getIntFlag, sent with code 5 instead of 3. The result is still a
        // raw int left for the caller to interpret.
        Parcel parcel2 = transactAndRead(5, parcel);
        int result = parcel2.readInt();
        parcel2.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getFlagObject(ObjectWrapper properties, String key, int extensionCode) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeStrongInterface(parcel, properties);
        parcel.writeString(key);
        parcel.writeInt(extensionCode);
        Parcel parcel2 = transactAndRead(2, parcel);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return result;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = obtainData();
        // No arguments are written; only code 6 is sent and a single int is read back.
        Parcel parcel2 = transactAndRead(6, parcel);
        int result = parcel2.readInt();
        parcel2.recycle();
        return result;
    }
}
