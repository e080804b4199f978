package app.bundle;

/**
 * Stand-in for the Cast client's connection states: connecting until the device controller
 * accepts the connection, then connected, and disconnected once the controller drops it.
 */
public final class ConnectionState {
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int DISCONNECTED = 3;
}
