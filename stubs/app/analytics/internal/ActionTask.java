package app.analytics.internal;

import android.content.Intent;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class ActionTask implements Runnable {
    public final ServiceDelegate<?> owner;
    public final int startId;
    public final Digest logger;
    public final Intent intent;

    public ActionTask(ServiceDelegate<?> owner, int startId, Digest logger, Intent intent) {
        this.owner = owner;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
    }
}
