/*
 * Binder stub on the receiving side: it accepts one transaction code, reads a Bundle from the
 * incoming parcel and passes it to onBundleReceived, which subclasses implement.
 */
package app.client.support;

import android.os.Bundle;
import android.os.Parcel;

import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;

import static app.strings.StringDecoder.SD;

public abstract class ServiceStub extends BaseStub implements RemoteService {

    public ServiceStub() {
        super(SD("ScKit-7d5235be50bdbdec534d4d4dc73031dcceb156174b8dbd29e4f28eca3ada5491f7b6012df2346c69aec947bee93e1e1d965b855cd5cb0aa9fe041e24097a3a92","ScKit-89980f0145e3d977"));
    }

    @Override
    public final boolean onTransact(int code, Parcel data,
                                       Parcel parcel, int flags2) {
        // Code 1 is the only call handled; any other code returns false without reaching a
        // superclass.
        if (code == 1) {
            Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
            onBundleReceived(bundle);
            return true;
        }
        return false;
    }
}
