package api.internal.connection;

/**
 * Stand-in: the helper that ties an auto-managed client to its activity.
 */
public final class ResultHelper {
    public static PendingResult requireResult(PendingResult activity) {
        if (activity == null) {
            throw new NullPointerException();
        }
        return activity;
    }
}
