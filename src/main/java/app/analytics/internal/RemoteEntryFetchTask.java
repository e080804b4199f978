/*
 * Looks up attribute entries for an app id and locale through the remote service, publishes them
 * in a shared AtomicReference, and notifies a thread waiting on it. fromCache is forwarded as the
 * boolean argument of searchEntries. All the work runs inside synchronized(result), which notify
 * needs.
 */
package app.analytics.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

public final class RemoteEntryFetchTask implements Runnable {

    public final AtomicReference result;
    public final String appId;
    public final EventRequest callback;
    public final AppService host;
    public final String locale;
    public final boolean fromCache;

    public RemoteEntryFetchTask(AppService host, AtomicReference result, String scopeOrEvent, String appId, String locale, EventRequest callback, boolean fromCache) {
        this.host = host;
        this.result = result;
        this.appId = appId;
        this.locale = locale;
        this.callback = callback;
        this.fromCache = fromCache;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                RemoteService service = AppService.getService(host);
                if (service != null) {
                    if (TextUtils.isEmpty(null)) {
                        // A null request throws here. result keeps its earlier value, although the
                        // finally block still notifies.
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
                        result.set(service.searchEntries(appId, locale, fromCache, callback));
                    } else {
                        result.set(service.getEntries(null, appId, locale, fromCache));
                    }
                    AppService.triggerScheduledFlush(host);
                } else {
                    host.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-e2d66f55a6583b727b5500a8e905c80d9f0a4c17f3c5c899fe253336fa743821062e81dfa1874299d6cd1b34eaaaeaea79a5f69b0ef572f484b8d05b1671bb09faaf02f1f329397f677fc46a0c1781f5", "ScKit-f1a26a85b028c6b5"), null, appId, locale);
                    // A missing service is logged and treated as no entries, so the waiter sees an
                    // empty list instead of the reference's previous content.
                    result.set(Collections.emptyList());
                }
            } catch (RemoteException e) {
                host.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-e2d66f55a6583b727b5500a8e905c80d9f0a4c17f3c5c899fe253336fa7438215bea7359af953bb5953288c3026a97e45af254cb8085b6ee96cbf95236c741c8", "ScKit-f1a26a85b028c6b5"), null, appId, e);
                result.set(Collections.emptyList());
            } finally {
                // Runs whether the lookup succeeded, failed, or threw, so a waiting thread is
                // woken on every path.
                result.notify();
            }
        }
    }
}
