/*
 * Turns an IBinder into a DynamiteCreator. Null gives null, a local object that already implements
 * DynamiteCreator is returned directly, and any other binder is wrapped in
 * CertificateServiceProxy.
 */
package app.auth.common;

import android.os.IBinder;
import android.os.IInterface;

import app.media.session.store.BaseStub;
import app.strings.StringDecoder;

public abstract class ConnectionServiceStub extends BaseStub implements DynamiteCreator {

    protected ConnectionServiceStub() {
        super(null);
    }

    public static DynamiteCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("ScKit-6411b65d240b31b268790600c4a355ee926f77d737b729bde6b2b8c3ed390897ed09fd51ab411df5301dc26e4cd91224b1888a55d55120e09b4995dd57d878ef", "ScKit-715b5f63f5488b3d"));
        // The instanceof test means a local object of another type still falls through to the
        // proxy.
        if (queryLocalInterface instanceof DynamiteCreator) {
            return (DynamiteCreator) queryLocalInterface;
        }
        return new CertificateServiceProxy(iBinder);
    }
}
