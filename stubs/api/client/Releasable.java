package api.client;

/**
 * Stand-in: a result that holds resources to free once it is no longer used.
 */
public interface Releasable {
    void release();
}
