package app.bundle;

/**
 * Stand-in for the Cast client's posted handling of the device controller's last callback, whose
 * meaning the files don't show: it is logged.
 */
public final class StatusUpdatedTask implements Runnable {
    public final CastCallbacks callbacks;
    public final int statusCode;

    public StatusUpdatedTask(CastCallbacks callbacks, int statusCode) {
        this.callbacks = callbacks;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        CastClientImpl.getLogger().debug("status %d", statusCode);
    }
}
