/*
 * Runnable that hands one EventRequest to the remote service held by the owning AppService, then
 * writes an empty marker to storage, sends batched events for that request and triggers the
 * scheduled flush. With no connected service it logs an error and does nothing. A RemoteException
 * from any step is logged and the remaining steps are skipped.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

public final class BindTask implements Runnable {
    public final AppService owner;
    public final EventRequest request;

    public BindTask(AppService owner, EventRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // The service is looked up when the task runs, not when it is built, so it uses whatever
        // connection the owner holds at that moment.
        RemoteService service = AppService.getService(this.owner);
        if (service == null) {
            this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-4c7039510195427e2e615b1580b148158bdddef833e8513cc8f46f205deeab459e659a0f5fd00e6dc4fcba711e0db5a1", "ScKit-8ccd147e2401e68d"));
            return;
        }
        try {
            Preconditions.checkNotNull(this.request);
            service.dispatch(this.request);
            // The marker, batch send and flush run only after dispatch returned without a
            // RemoteException.
            this.owner.manager.getStorage().putEmptyMarker();
            this.owner.sendBatchedEvents(service, null, this.request);
            AppService.triggerScheduledFlush(this.owner);
        } catch (RemoteException e) {
            this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-c421edd8d38bffd3153ee2395c70d1034240327af1453d39567820c75962132a6d1a50d4e7f9facba4cdcf93aa9f8bf8", "ScKit-8ccd147e2401e68d"), e);
        }
    }
}
