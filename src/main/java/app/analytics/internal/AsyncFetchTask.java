/*
 * Fetches an app instance id from a remote service and hands it back through a shared
 * AtomicReference. The whole run holds the reference's monitor and notifies it on exit, so a
 * thread waiting on that monitor wakes whether the fetch succeeded, was skipped by the gate flag,
 * found no service or threw RemoteException. A non-null id is also copied into the dispatcher's
 * screenName and the preferences' cachedId before a scheduled flush is triggered.
 */
package app.analytics.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;
import app.auth.common.Preconditions;
import app.config.ConfigFlags;

public final class AsyncFetchTask implements Runnable {
	public final EventRequest callback;
	public final AtomicReference resultRef;
	public final AppService owner;

	public AsyncFetchTask(AppService owner, AtomicReference resultRef, EventRequest request) {
		this.owner = owner;
		this.resultRef = resultRef;
		this.callback = request;
	}

	@Override
	public final void run() {
		synchronized(this.resultRef) {
			try {
				ConfigFlags.prime();
				// Flag on but not active: clear the stored id instead of fetching it.
				if (this.owner.manager.getFeatureFlags().getBoolean((String)null, ConfigKeys.GATE_APP_ID_FETCH) && !this.owner.manager.getPreferences().getFilter().isSecondaryAllowed()) {
					this.owner.manager.getLogger().getLocalWarningLogger().log(StringDecoder.decode("ScKit-44dfa76ec4534690137471c902a7c6f9aab8623ca6becc42736d32ffed0330412f0479dc966fcb50138d322bc93b3930adda02ef5417f943729042f83b380487",
							"ScKit-61e7d592cfb0c95b"));
					// All three holders are cleared together, so no earlier id survives a skipped
					// fetch.
					this.owner.manager.getEventDispatcher().screenName.set(null);
					this.owner.manager.getPreferences().cachedId.set(null);
					this.resultRef.set(null);
					return;
				}

				RemoteService service = AppService.getService(this.owner);
				if (service == null) {
					this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-1d366e396b7fd297b4af0b5611b96497d711b0905f9dd5c732820b4139f3dc43",
							"ScKit-61e7d592cfb0c95b"));
					// resultRef is left as it was, so the waiter sees its previous value.
					return;
				}

				Preconditions.checkNotNull(this.callback);
				this.resultRef.set(service.getAppInstanceId(this.callback));
				String appId = (String)this.resultRef.get();
				// A null id is still stored in resultRef but leaves the cached copies unchanged.
				if (appId != null) {
					this.owner.manager.getEventDispatcher().screenName.set(appId);
					this.owner.manager.getPreferences().cachedId.set(appId);
				}

				AppService.triggerScheduledFlush(this.owner);
			} catch (RemoteException ex) {
				this.owner.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-1d366e396b7fd297b4af0b5611b96497d711b0905f9dd5c732820b4139f3dc43",
						"ScKit-61e7d592cfb0c95b"), ex);
			} finally {
				// notify must be called while holding resultRef's monitor, which the enclosing
				// synchronized block ensures.
				this.resultRef.notify();
			}

		}
	}
}
