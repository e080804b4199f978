package api.internal.connection;

/**
 * Stand-in: marks a pending result that a client's call completes.
 */
public interface ResultCreator<R> {
}
