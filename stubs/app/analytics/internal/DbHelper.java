package app.analytics.internal;

import com.google.android.gms.common.util.Clock;

/** A stopwatch on the engine's clock: start() marks the time from which it counts. */
public final class DbHelper {
    public final Clock clock;
    public long startTime;

    public DbHelper(Clock clock) {
        this.clock = clock;
    }

    public final void start() {
        this.startTime = this.clock.elapsedRealtime();
    }
}
