package app.config;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

/**
 * Client side of a remote BundleCallback: sends the answer as transaction code 1, which
 * BundleBinderStub reads.
 */
public final class ResultCallbackProxy extends BaseProxy implements BundleCallback {
    public ResultCallbackProxy(IBinder binder) {
        // The descriptor BundleBinderStub registers, so the stub accepts the call's token.
        super(binder, StringDecoder.StringDecryptor("ScKit-e0eea98e626db4c44948a9e22c910ca2a35e4da61795faa869713e071a90fe14082600d0bb058dbdb3af97e1e392fd6e11323176b3d6c1eee0b71c8e0e509427", "ScKit-a768a54ac086dc80"));
    }

    @Override
    public final void onBundle(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, bundle);
        sendTransaction(1, data);
    }
}
