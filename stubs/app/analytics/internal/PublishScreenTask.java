package app.analytics.internal;

/** Logs the screen that became current, with the one before it. */
public final class PublishScreenTask implements Runnable {
    public final ScreenViewTracker owner;
    public final ScreenInfo current;
    public final ScreenInfo previous;
    public final long timestamp;
    public final boolean restored;

    public PublishScreenTask(ScreenViewTracker owner, ScreenInfo current, ScreenInfo previous, long timestamp, boolean restored) {
        this.owner = owner;
        this.current = current;
        this.previous = previous;
        this.timestamp = timestamp;
        this.restored = restored;
    }

    @Override
    public final void run() {
        ScreenViewTracker.logScreenView(this.owner, this.current, this.previous, this.timestamp, this.restored, null);
    }
}
