package app.analytics.internal;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. */
public final class SetConditionalPropertyTask implements Runnable {
    public final AppEventService owner;
    public final UserAttributeParcel property;
    public final EventRequest request;

    public SetConditionalPropertyTask(AppEventService owner, UserAttributeParcel property, EventRequest request) {
        this.owner = owner;
        this.property = property;
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
