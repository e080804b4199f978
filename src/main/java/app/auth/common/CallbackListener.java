/*
 * Declares a callback interface with three methods and a stub that unpacks incoming transactions
 * into calls on them. Each method takes an int code plus a payload: a Bundle, a binder with a
 * Bundle, or a binder with a ResolveAccountResponse. dispatchTransaction maps codes 1, 2 and 3 to
 * sendBinderAndBundle, sendBundle and sendBinderWithData.
 */
package app.auth.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

public interface CallbackListener extends IInterface {
    void sendBundle(int i, Bundle bundle);

    void sendBinderWithData(int i, IBinder iBinder, ResolveAccountResponse
            resolveAccountResponse);

    void sendBinderAndBundle(int i, IBinder iBinder, Bundle bundle);

    public abstract class CallbackListenerStub extends BaseStub implements CallbackListener {
        public CallbackListenerStub() {
            super(StringDecoder.decode("ScKit-8a0dc18b27c7de70ac0d111d6b3ca3e411555180eb9c65e4dd68981033b4c4b0057c96f39b568aba964b77c1ac76a48f6e2124f274dc3e46718416d0e9af5552", "ScKit-efa17699f08e7115"));
        }

        @Override
        public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
            switch (i) {
                case 1:
                    // Arguments are read in the order the sender wrote them: int, then strong
                    // binder, then typed object; reordering the reads would misalign the parcel.
                    sendBinderAndBundle(parcel.readInt(), parcel.readStrongBinder(), ParcelUtil.readTypedObject(parcel, Bundle.CREATOR));
                    break;
                case 2:
                    sendBundle(parcel.readInt(), ParcelUtil.readTypedObject(parcel, Bundle.CREATOR));
                    break;
                case 3:
                    sendBinderWithData(parcel.readInt(), parcel.readStrongBinder(), ParcelUtil.readTypedObject(parcel, ResolveAccountResponse.CREATOR));
                    break;
                default:
                    // Unknown codes return false and write nothing to the reply.
                    return false;
            }
            // The no-exception header is written only after the handler returns, so the reply
            // carries nothing else.
            parcel2.writeNoException();
            return true;
        }
    }
}
