package app.analytics.internal;

/** Ends the session when an activity pauses, at the time it paused. */
public final class PauseEventTask implements Runnable {
    public final SessionTracker owner;
    public final long time;

    public PauseEventTask(SessionTracker owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionTracker.onSessionEnd(this.owner, this.time);
    }
}
