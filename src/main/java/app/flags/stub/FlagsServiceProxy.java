package app.flags.stub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;
import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

/**
 * Client side of FlagsService: writes each call in the order FlagsStub reads it.
 */
public final class FlagsServiceProxy extends BaseProxy implements FlagsService {
    public FlagsServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode("ScKit-7ef0792f4db0488faa587e0e558390d4cd77f058dffb98be3d890ac07afcb60d00d00e7cf44a7b2eacb7997d2721d243", "ScKit-8c67e63cc714f35f"));
    }

    @Override
    public final void init(ObjectWrapper context) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, context);
        transactAndRead(1, data).recycle();
    }

    @Override
    public final boolean getBooleanFlagValue(String key, boolean defaultValue, int source) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(key);
        ParcelUtil.writeBoolean(data, defaultValue);
        data.writeInt(source);
        Parcel reply = transactAndRead(2, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int getIntFlagValue(String key, int defaultValue, int source) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeInt(defaultValue);
        data.writeInt(source);
        Parcel reply = transactAndRead(3, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final long getLongFlagValue(String key, long defaultValue, int source) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeLong(defaultValue);
        data.writeInt(source);
        Parcel reply = transactAndRead(4, data);
        long result = reply.readLong();
        reply.recycle();
        return result;
    }

    @Override
    public final String getStringFlagValue(String key, String defaultValue, int source) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(key);
        data.writeString(defaultValue);
        data.writeInt(source);
        Parcel reply = transactAndRead(5, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
