package app.analytics.internal;

import android.os.Bundle;

/** Logs an event on the worker thread, with the arguments that the caller gave. */
public final class LogEventInternalTask implements Runnable {
    public final EventManager owner;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final String appId;

    public LogEventInternalTask(EventManager owner, String origin, String name, long timestamp, Bundle params,
            boolean flag1, boolean flag2, boolean flag3, String appId) {
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.appId = appId;
    }

    @Override
    public final void run() {
        this.owner.logEventInternal(this.origin, this.name, this.timestamp, this.params, this.flag1, this.flag2, this.flag3, this.appId);
    }
}
