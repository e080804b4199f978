/*
 * A Runnable that, when run, reports a service disconnect to the AppService that owns the held
 * connector.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Context;

import app.strings.StringDecoder;

public final class ServiceStarter implements Runnable {

    public final ServiceConnector2 connector;

    public ServiceStarter(ServiceConnector2 serviceConnector2) {
        this.connector = serviceConnector2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppService uploadManager = this.connector.owner;
        Context context = uploadManager.manager.getContext();
        this.connector.owner.manager.getFeatureFlags();
        // The ComponentName takes its package from the owner's context and its class from a
        // decoded string.
        AppService.onServiceDisconnected(uploadManager, new ComponentName(context, StringDecoder.decode("ScKit-ee5a24ce808c348077abe5a2a53d1c7cab5fd2e2fdb9e67b12da5bd635d058ff6204d4c5fe1956a81eba2b2cfa50c52047a91b01610b3d53bb09010e56ba13e5", "ScKit-ae704fef77739d27")));
    }
}
