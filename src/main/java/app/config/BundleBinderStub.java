/*
 * Receives a Bundle over binder IPC: dispatchTransaction unpacks transaction code 1 into a Bundle,
 * hands it to the abstract onBundle callback that subclasses supply, and then acknowledges the
 * call in the reply parcel.
 */
package app.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

/** IPC stub implementation for {@link BundleCallback}. */
public abstract class BundleBinderStub extends BaseStub implements BundleCallback {
    public BundleBinderStub() {
        super(StringDecoder.StringDecryptor("ScKit-e0eea98e626db4c44948a9e22c910ca2a35e4da61795faa869713e071a90fe14082600d0bb058dbdb3af97e1e392fd6e11323176b3d6c1eee0b71c8e0e509427", "ScKit-a768a54ac086dc80"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false, telling the caller the transaction
        // was not consumed.
        if (code == 1) {
            Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
            onBundle(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
