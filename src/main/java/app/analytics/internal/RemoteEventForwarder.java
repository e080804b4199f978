/*
 * Passes each event received through OnEventListener on to the wrapped EventInterceptorListener,
 * unchanged. A RemoteException from the listener is caught and logged as a warning through the
 * service's logger. The event is then dropped instead of propagating the failure to the caller of
 * onEvent.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.config.EventInterceptorListener;

import app.strings.StringDecoder;

public final class RemoteEventForwarder implements OnEventListener {

    public final AppMeasurementDynamiteService service;
    public final EventInterceptorListener listener;

    public RemoteEventForwarder(AppMeasurementDynamiteService service, EventInterceptorListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String source, String eventName, Bundle extras, long time) {
        try {
            listener.interceptEvent(source, eventName, extras, time);
        } catch (RemoteException e) {

            service.appContext.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-bb50b28425b54d32348d1bcdd91bdf156217f441161e274c09e30fe348e815b7", "ScKit-90dbfabf7e520d02"), e);
        }
    }
}
