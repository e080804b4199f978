package api.internal.connection;

/**
 * Stand-in for the activity that an auto-managed client follows; the builder keeps it, and
 * nothing in the tree sets one.
 */
public final class PendingResult {
}
