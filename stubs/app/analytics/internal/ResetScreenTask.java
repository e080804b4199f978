package app.analytics.internal;

/** A plain stand-in: its callers don't show its work, so it keeps what it is given and does nothing more. */
public final class ResetScreenTask implements Runnable {
    public final ScreenViewTracker owner;

    public ResetScreenTask(ScreenViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
