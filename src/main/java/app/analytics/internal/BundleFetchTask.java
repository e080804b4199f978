/*
 * Fetches records from the remote service for a query and scope, and passes them to the listener
 * as Bundles. run looks the service up through AppService, calls getBundles with the request,
 * converts the reply with HashUtils, and then triggers the host's scheduled flush. A missing
 * service or a RemoteException is logged, and no records are returned.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.config.BundleCallback;

import java.util.ArrayList;

import app.strings.StringDecoder;

public final class BundleFetchTask implements Runnable {

    public final AppService host;
    public final String query;
    public final String scope;
    public final EventRequest callback;
    public final BundleCallback listener;

    public BundleFetchTask(AppService host, String query, String scope, EventRequest callback, BundleCallback listener) {
        this.host = host;
        this.query = query;
        this.scope = scope;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ArrayList<Bundle> result = new ArrayList<>();
        try {
            RemoteService service = AppService.getService(host);
            if (service == null) {
                host.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-f9d718b11d89c8da3ee42607745908b521cf494df947de352ecc316198f92885d7e4d38b8755138b96d244030b08f72d17f5edf7f2577b336a14b4caf03a7dca", "ScKit-d9e8dc832f65457f"), query, scope);
            } else {
                // Throws if the request is null. The finally block still sends the empty list
                // before the exception leaves run.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
                result = HashUtils.toBundleList(service.getBundles(query, scope, callback));
                AppService.triggerScheduledFlush(host);
            }
        } catch (RemoteException e) {
            host.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-f9d718b11d89c8da3ee42607745908b521cf494df947de352ecc316198f92885223b898e8a45a6eed35ab8f2df5043ed92aac0fb854b6b849bee35dc09cc098d", "ScKit-d9e8dc832f65457f"), query, scope, e);
        } finally {
            // This runs on every path, so the listener always receives a list, which is empty when
            // the service is missing or the call failed.
            host.manager.getHelper().sendBundleList(listener, result);
        }
    }
}
