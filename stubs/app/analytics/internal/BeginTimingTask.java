package app.analytics.internal;

/** Opens the timing of an event on the worker thread. */
public final class BeginTimingTask implements Runnable {
    public final SessionTimer owner;
    public final String eventName;
    public final long startTime;

    public BeginTimingTask(SessionTimer owner, String eventName, long startTime) {
        this.owner = owner;
        this.eventName = eventName;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        SessionTimer.beginEvent(this.owner, this.eventName, this.startTime);
    }
}
