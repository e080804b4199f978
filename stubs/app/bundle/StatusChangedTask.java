package app.bundle;

/**
 * Stand-in for the Cast client's posted handling of the device controller dropping the
 * connection: the client forgets the device's state and its message callbacks and is
 * disconnected.
 */
public final class StatusChangedTask implements Runnable {
    public final CastCallbacks callbacks;
    public final int reason;

    public StatusChangedTask(CastCallbacks callbacks, int reason) {
        this.callbacks = callbacks;
        this.reason = reason;
    }

    @Override
    public void run() {
        CastClientImpl.resetStateStatic(callbacks.owner);
        CastClientImpl.clearSessionState(callbacks.owner);
        CastClientImpl.setConnectionState(callbacks.owner, ConnectionState.DISCONNECTED);
    }
}
