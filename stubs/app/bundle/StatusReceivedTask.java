package app.bundle;

/**
 * Stand-in for the Cast client's posted handling of the device controller accepting the
 * connection: the client is connected, and the next application and device status reach the
 * listener whether or not they changed.
 */
public final class StatusReceivedTask implements Runnable {
    public final CastCallbacks callbacks;
    public final int statusCode;

    public StatusReceivedTask(CastCallbacks callbacks, int statusCode) {
        this.callbacks = callbacks;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        CastClientImpl.setConnectionState(callbacks.owner, ConnectionState.CONNECTED);
        CastClientImpl.markStatusDirty(callbacks.owner, true);
        CastClientImpl.markMetadataDirty(callbacks.owner, true);
    }
}
