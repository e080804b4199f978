package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class ConnectivityEvent implements Runnable {
    public final NetworkChangeReceiver owner;
    public final boolean connected;

    public ConnectivityEvent(NetworkChangeReceiver owner, boolean connected) {
        this.owner = owner;
        this.connected = connected;
    }

    @Override
    public final void run() {
    }
}
