/*
 * Runs one lookup of the app instance id through the remote service and stores a non-null result
 * in two places: the event dispatcher's screenName and the preferences' cachedId. Every path,
 * including the early return and a RemoteException, ends in the finally block, which sends str to
 * the completion callback, so the caller gets either the id or null.
 */
package app.analytics.internal;

import android.os.RemoteException;

import app.config.BundleCallback;
import app.config.FeatureFlags;

import app.strings.StringDecoder;

/**
 * Fetches a value from the remote service, caches it and hands it to the callback.
 */
public final class AppTaskRunnable implements Runnable {
    public final EventRequest store;
    public final BundleCallback completion;
    public final AppService component;

    public AppTaskRunnable(AppService component, EventRequest store, BundleCallback completion) {
        this.component = component;
        this.store = store;
        this.completion = completion;
    }

    @Override
    public final void run() {
        String tag = StringDecoder.StringDecryptor("ScKit-57444a4299929fb8edb4c977951b57346243a0a7d1feb0f6356327dc6dd5ab6e", "ScKit-3ac8216b51c34b0b");
        String str = null;
        try {
            app.config.ConfigFlags.prime();
            // When the ACCESS_CHECK flag is on and the filter does not allow secondary access,
            // both cached values are cleared and the run returns with str still null, so the
            // callback receives null.
            if (component.manager.getFeatureFlags().getBoolean(null, ConfigKeys.ACCESS_CHECK) && !component.manager.getPreferences().getFilter().isSecondaryAllowed()) {
                component.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-88f640c1fc2e8eb95464059c5cffe06ea9e9a1de02686eeb44a87fb5fa04a93a59bb9aa09c7d41e0754b3c0d83619b76071dd24f8b00a8b30159247cac6d0917", "ScKit-850f4092ef9a66f5"));
                component.manager.getEventDispatcher().screenName.set(null);
                component.manager.getPreferences().cachedId.set(null);
                return;
            }
            RemoteService service = AppService.getService(component);
            // With no service, only the tag is logged; str stays null.
            if (service == null) {
                component.manager.getLogger().getErrorLogger().log(tag);
            } else {
                com.google.android.gms.common.internal.Preconditions.checkNotNull(store);
                // A null id leaves the earlier cached values in place; the flush below is
                // triggered either way.
                str = service.getAppInstanceId(store);
                if (str != null) {
                    component.manager.getEventDispatcher().screenName.set(str);
                    component.manager.getPreferences().cachedId.set(str);
                }
                AppService.triggerScheduledFlush(component);
            }
        } catch (RemoteException e) {
            // A RemoteException is logged with the same tag used when the service is missing.
            component.manager.getLogger().getErrorLogger().log(tag, e);
        } finally {
            component.manager.getHelper().sendString(completion, str);
        }
    }
}
