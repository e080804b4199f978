package app.analytics.internal;

/** Restarts the open timings when the app comes back after being idle. */
public final class SessionIdleTask implements Runnable {
    public final SessionTimer owner;
    public final long startTime;

    public SessionIdleTask(SessionTimer owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        SessionTimer.resetTimers(this.owner, this.startTime);
    }
}
