package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class CreateConditionalPropertyTask implements Runnable {
    public final AppEventService owner;
    public final EventRecord property;
    public final EventRequest request;

    public CreateConditionalPropertyTask(AppEventService owner, EventRecord property, EventRequest request) {
        this.owner = owner;
        this.property = property;
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
