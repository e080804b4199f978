package app.analytics.internal;

/** A plain stand-in: its callers don't show its work, so it keeps what it is given and does nothing more. */
public final class PauseTask implements Runnable {
    public final ScreenViewTracker owner;
    public final long time;

    public PauseTask(ScreenViewTracker owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
    }
}
