/*
 * When run, this looks up the remote service on the host, sends it the stored request, and then
 * asks the host to trigger a scheduled flush. If no service is available, it logs a warning and
 * sends nothing.
 */
package app.analytics.internal;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

/**
 * Background task that sends a pending [EventRequest] batch to the background service.
 */
public final class PendingTaskRunner implements Runnable
{
    public final AppService taskHost;

    public final EventRequest request;
    public final RuleEntry params;
    public final boolean ignoreParams;

    public PendingTaskRunner(AppService taskHost, boolean unusedFlag, EventRequest request, boolean ignoreParams, RuleEntry params, String ignored)
    {
        this.taskHost = taskHost;
        this.request = request;
        this.ignoreParams = ignoreParams;
        this.params = params;
    }

    @Override
    public final void run()
    {
        RemoteService service = AppService.getService(this.taskHost);
        // Without a service the request is dropped and no flush is triggered.
        if (service == null) {
            this.taskHost.manager.getLogger().warn().log(StringDecoder.decode("ScKit-4e26a641db3f433031aec89b965d359329bcb2b9d4c6a0672a495d631ccef4855c310d35c6bd9785a3650144508ef1f79ba854b0ba0f7b1d3e8bb13751354f37", "ScKit-fbfc0ee39cbcc54a"));
            return;
        }
        Preconditions.checkNotNull(this.request);
        // When ignoreParams is true, null is passed in place of the stored RuleEntry, so the host
        // sends the request alone.
        this.taskHost.sendBatchedEvents(service, ignoreParams ? null : params, this.request);
        AppService.triggerScheduledFlush(this.taskHost);
    }
}
