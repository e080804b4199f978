/*
 * Wraps a call to AppEventService.persistBundle with a fixed request and extras bundle, so the
 * call can be queued as a Runnable and made later on whatever thread runs it.
 */
package app.analytics.internal;

import android.os.Bundle;

public final class ServiceCallRunnable implements Runnable {
    public final AppEventService service;
    public final EventRequest request;
    public final Bundle extras;

    public ServiceCallRunnable(AppEventService appEventService, EventRequest eventParams, Bundle bundle) {
        this.service = appEventService;
        this.request = eventParams;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        this.service.persistBundle(this.request, this.extras);
    }
}
