package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class ResetAppInstanceIdTask implements Runnable {
    public final AppEventService owner;
    public final EventRequest request;

    public ResetAppInstanceIdTask(AppEventService owner, EventRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
