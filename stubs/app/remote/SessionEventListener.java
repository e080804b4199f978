package app.remote;

/**
 * Stand-in for the Cast framework's listener of a session's life: starting, started, failed to
 * start, ending, ended, resuming, resumed, failed to resume, suspended.
 */
public interface SessionEventListener<T extends ClientSession> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    void onSessionResuming(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionResumeFailed(T session, int error);

    void onSessionSuspended(T session, int reason);
}
