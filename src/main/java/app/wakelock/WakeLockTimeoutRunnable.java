package app.wakelock;

/**
 * Releases a wake lock whose acquire timeout has run out.
 */
public final class WakeLockTimeoutRunnable implements Runnable {
    public final WakeLockWrapper wrapper;

    public WakeLockTimeoutRunnable(WakeLockWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        WakeLockWrapper.forceRelease(this.wrapper, 0);
    }
}
