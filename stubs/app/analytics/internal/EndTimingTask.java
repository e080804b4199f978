package app.analytics.internal;

/** Closes the timing of an event on the worker thread. */
public final class EndTimingTask implements Runnable {
    public final SessionTimer owner;
    public final String eventName;
    public final long endTime;

    public EndTimingTask(SessionTimer owner, String eventName, long endTime) {
        this.owner = owner;
        this.eventName = eventName;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        SessionTimer.endEvent(this.owner, this.eventName, this.endTime);
    }
}
