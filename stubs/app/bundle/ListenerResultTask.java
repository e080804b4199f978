package app.bundle;

/**
 * Stand-in for the Cast client's posted report to its listener that the application on the device
 * went away, with the controller's status code.
 */
public final class ListenerResultTask implements Runnable {
    public final CastCallbacks callbacks;
    public final int statusCode;

    public ListenerResultTask(CastCallbacks callbacks, int statusCode) {
        this.callbacks = callbacks;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        CastClientImpl.getCastListener(callbacks.owner).onApplicationDisconnected(statusCode);
    }
}
