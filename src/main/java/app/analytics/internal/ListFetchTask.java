/*
 * Fetches records from the remote service into a shared AtomicReference and wakes a thread waiting
 * on that reference. All work runs inside synchronized(result), which notify requires. A missing
 * service or a RemoteException stores an empty list, so the waiter gets a list on those failures
 * too.
 */
package app.analytics.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

public final class ListFetchTask implements Runnable {
    public final AtomicReference result;
    public final String appId;
    public final EventRequest callback;
    public final AppService host;
    public final String locale;

    public ListFetchTask(AppService host, AtomicReference result, String ignoredEventName, String appId, String locale, EventRequest callback) {
        this.host = host;
        this.result = result;
        this.appId = appId;
        this.locale = locale;
        this.callback = callback;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                try {
                    RemoteService service = AppService.getService(host);
                    if (service != null) {
                        if (TextUtils.isEmpty(null)) {
                            // A null request throws here. In that case result keeps its earlier
                            // value, but the finally block still notifies.
                            com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
                            result.set(service.getBundles(appId, locale, callback));
                        } else {
                            result.set(service.getBundlesByName(null, appId, locale));
                        }
                        // Runs only after a successful reply has been stored.
                        AppService.triggerScheduledFlush(host);
                    } else {
                        host.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-fcfc9361c7d41498c318df2a291a4c1d900fc7f7861e9b93947f6de81ed282a9673a8d430e732a2298aed564d94efe3e9eb0cc2213b703511eee006fcf7cccec549f3b1f9fbe5ed5d8a1af4b289ccb38", "ScKit-30b905434b57a32d"), null, appId, locale);
                        result.set(Collections.emptyList());
                    }
                } catch (RemoteException e) {
                    host.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-fcfc9361c7d41498c318df2a291a4c1d900fc7f7861e9b93947f6de81ed282a9ac174536111ab2154abaf9ee2de5709a79d0bbaf0e1bae4e887705a0704e4c37", "ScKit-30b905434b57a32d"), null, appId, e);
                    result.set(Collections.emptyList());
                }
            } finally {
                // This is in finally so the waiter wakes even if an unchecked exception escapes.
                // Calling notify without holding the monitor would throw
                // IllegalMonitorStateException.
                result.notify();
            }
        }
    }
}
