/*
 * Client and server sides of a flag lookup service meet here. asInterface returns the in-process
 * FlagsService when the binder's local interface is one, and otherwise wraps the binder in a
 * FlagsServiceProxy. dispatchTransaction runs on the receiving side. It unpacks each incoming
 * parcel by transaction code, calls the matching method the subclass implements, and writes the
 * reply. Both paths use the same descriptor string, so a local lookup only succeeds when the two
 * match.
 */
package app.flags.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;
import app.binder2.ObjectWrapper;

import app.strings.StringDecoder;

public abstract class FlagsStub extends BaseStub implements FlagsService {
    public FlagsStub() {
        // The descriptor given to the base class must equal the one queried in asInterface;
        // otherwise an in-process binder is never recognised and every call goes through the
        // proxy.
        super(StringDecoder.decode("ScKit-7ef0792f4db0488faa587e0e558390d4cd77f058dffb98be3d890ac07afcb60d00d00e7cf44a7b2eacb7997d2721d243", "ScKit-8c67e63cc714f35f"));
    }

    public static FlagsService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A null binder yields null. A binder whose local interface is not a FlagsService is
        // treated as remote.
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("ScKit-7ef0792f4db0488faa587e0e558390d4cd77f058dffb98be3d890ac07afcb60d00d00e7cf44a7b2eacb7997d2721d243", "ScKit-8c67e63cc714f35f"));
        if (queryLocalInterface instanceof FlagsService) {
            return (FlagsService) queryLocalInterface;
        }
        return new FlagsServiceProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String stringFlagValue;
        if (i == 1) {
            init(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
            return true;
        } else if (i == 2) {
            boolean booleanFlagValue = getBooleanFlagValue(parcel.readString(), ParcelUtil.readBoolean(parcel), parcel.readInt());
            // The no-exception header is written before the result, so the reading side can check
            // for a remote exception before reading the value.
            parcel2.writeNoException();
            ParcelUtil.writeBoolean(parcel2, booleanFlagValue);
            return true;
        } else if (i == 3) {
            int intFlagValue = getIntFlagValue(parcel.readString(), parcel.readInt(), parcel.readInt());
            parcel2.writeNoException();
            parcel2.writeInt(intFlagValue);
            return true;
        } else if (i == 4) {
            long longFlagValue = getLongFlagValue(parcel.readString(), parcel.readLong(), parcel.readInt());
            parcel2.writeNoException();
            parcel2.writeLong(longFlagValue);
            return true;
        } else if (i != 5) {
            return false;
        } else {
            stringFlagValue = getStringFlagValue(parcel.readString(), parcel.readString(), parcel.readInt());
            parcel2.writeNoException();
            parcel2.writeString(stringFlagValue);
            return true;
        }
    }
}
