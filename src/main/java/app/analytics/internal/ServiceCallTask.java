/*
 * Sends one EventRequest to the owner's remote service and then asks the owner to schedule a
 * flush.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.strings.StringDecoder;

public final class ServiceCallTask implements Runnable {
    public final AppService owner;
    public final EventRequest callback;

    public ServiceCallTask(AppService uploadManager, EventRequest eventRequest) {
        this.owner = uploadManager;
        this.callback = eventRequest;
    }

    @Override
    public final void run() {
        RemoteService service = AppService.getService(this.owner);
        // With no service available, the request is logged as an error and dropped; nothing here
        // retries it.
        if (service == null) {
            this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-919dffa9a004fe3947507915db3909b54e1d96492dd5aeb9325a07d64f1942fa11fcf08a0f09a47a7fc97ed2d907ee0a", "ScKit-512fbd4c5204d09b"));
            return;
        }
        try {
            // Only RemoteException is caught, so a null request makes this call throw out of run.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(this.callback);
            service.flush(this.callback);
            // Skipped when flush throws, because the exception jumps straight to the catch.
            AppService.triggerScheduledFlush(this.owner);
        } catch (RemoteException e) {
            this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-919dffa9a004fe3947507915db3909b54e1d96492dd5aeb9325a07d64f1942fa98c6d4e7047be110ff849e3f1e5cb308", "ScKit-512fbd4c5204d09b"), e);
        }
    }
}
