package app.remote;

/**
 * Stand-in for a listener of the Cast state that the Cast context hands to its session manager.
 */
public interface BitmapCallback {
}
