package app.analytics.internal;

/** Starts the session when an activity resumes, at the time it resumed. */
public final class ResumeEventTask implements Runnable {
    public final SessionTracker owner;
    public final long time;

    public ResumeEventTask(SessionTracker owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionTracker.onSessionStart(this.owner, this.time);
    }
}
