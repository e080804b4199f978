package app.config;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

/**
 * Client side of a remote EventInterceptorListener; the event goes as transaction code 1.
 */
public final class EventInterceptorProxy extends BaseProxy implements EventInterceptorListener {
    public EventInterceptorProxy(IBinder binder) {
        // The interceptor descriptor that MeasurementBinderStub queries.
        super(binder, StringDecoder.StringDecryptor("ScKit-2afb741092e265b61a998f7290b4512120e1ac8b6caa73bfaa66d9cef1e118edb17cc2da0acbd2610ee504d4571adfddbdb0dae9e85e0b4b1bf7900502fba5a4ec8c7d02804a135d43263deb2cdb1ddb", "ScKit-b274d7c020167036"));
    }

    @Override
    public final void interceptEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtil.writeParcelable(data, params);
        data.writeLong(timestamp);
        sendTransaction(1, data);
    }
}
