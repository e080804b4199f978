package api.internal.connection;

/**
 * Told when the services package goes away or turns out to be unavailable, so a pending
 * connection can give up.
 */
public abstract class ConnectionListener {
    public abstract void onPackageRemoved();
}
