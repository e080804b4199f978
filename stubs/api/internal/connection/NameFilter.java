package api.internal.connection;

/**
 * Stand-in: the remote call of an API method, run with the connected client and the completion
 * source that its result goes to.
 */
public interface NameFilter<A, T> {
    void accept(A client, T completion);
}
