package app.analytics.internal;

/** A plain stand-in: its callers don't show its work, so it keeps what it is given and does nothing more. */
public final class UploadEventsTask implements Runnable {
    public final AppService owner;
    public final EventRequest request;

    public UploadEventsTask(AppService owner, EventRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
