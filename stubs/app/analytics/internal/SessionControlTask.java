package app.analytics.internal;

/** A plain stand-in: its caller doesn't show its work, so it keeps its owner and does nothing more. */
public final class SessionControlTask implements Runnable {
    public final EventManager owner;

    public SessionControlTask(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
