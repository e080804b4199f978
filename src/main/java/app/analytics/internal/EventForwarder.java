/*
 * Adapts the EventListener callback to an EventInterceptorListener. Each event goes to the
 * delegate unchanged, and a RemoteException from that call is logged through the service's error
 * logger instead of reaching the caller.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.config.EventInterceptorListener;
import app.strings.StringDecoder;

public final class EventForwarder implements EventListener
{
    public final EventInterceptorListener delegate;

    public final AppMeasurementDynamiteService service;

    public EventForwarder(AppMeasurementDynamiteService service, EventInterceptorListener delegate)
    {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String eventSource, String eventName, Bundle params, long timestamp)
    {
        try
        {
            // Arguments pass through untouched. If the delegate throws RemoteException, the event
            // is logged below and not retried.
            this.delegate.interceptEvent(eventSource, eventName, params, timestamp);
            return;
        }
        catch (RemoteException localRemoteException)
        {
            this.service.appContext.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-ac484d1869dd93f93faab11104922ff977e3451c61cdd64dbb6ab715393e6616446139bffe3de606604e460e57554119", "ScKit-8f9117bce3011522"), localRemoteException);
        }
    }
}
