package app.analytics.internal;

/** Updates the session for the screen that paused, on the worker thread. */
public final class PauseLogTask implements Runnable {
    public final ScreenViewTracker owner;
    public final ScreenInfo screenInfo;
    public final long time;

    public PauseLogTask(ScreenViewTracker owner, ScreenInfo screenInfo, long time) {
        this.owner = owner;
        this.screenInfo = screenInfo;
        this.time = time;
    }

    @Override
    public final void run() {
        this.owner.updateSession(this.screenInfo, false, this.time);
    }
}
