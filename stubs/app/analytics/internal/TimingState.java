package app.analytics.internal;

/** The times at which a session's send task ran: wall-clock time and elapsed time. */
public final class TimingState {
    public final DeferredRunner runner;
    public final long previousTime;
    public final long currentTime;

    public TimingState(DeferredRunner runner, long previousTime, long currentTime) {
        this.runner = runner;
        this.previousTime = previousTime;
        this.currentTime = currentTime;
    }
}
