package app.analytics.internal;

import android.content.ComponentName;

/** Reports the lost measurement service to the upload manager on the worker thread. */
public final class DisconnectedTask implements Runnable {
    public final ServiceConnector2 owner;
    public final ComponentName componentName;

    public DisconnectedTask(ServiceConnector2 owner, ComponentName componentName) {
        this.owner = owner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        AppService.onServiceDisconnected(this.owner.owner, this.componentName);
    }
}
