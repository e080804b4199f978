package api.internal.connection;

/**
 * Stand-in for the tracker of a connection's open results that an operation is handed.
 */
public final class ResultHolder {
}
