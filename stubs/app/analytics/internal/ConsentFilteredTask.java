package app.analytics.internal;

/** Stores a consent update on the worker thread (a less permissive one, which also clears the local store). */
public final class ConsentFilteredTask implements Runnable {
    public final EventManager owner;
    public final ConsentSettings settings;
    public final long time;
    public final int source;
    public final long sequence;
    public final boolean secondaryGranted;

    public ConsentFilteredTask(EventManager owner, ConsentSettings settings, long time, int source, long sequence, boolean secondaryGranted) {
        this.owner = owner;
        this.settings = settings;
        this.time = time;
        this.source = source;
        this.sequence = sequence;
        this.secondaryGranted = secondaryGranted;
    }

    @Override
    public final void run() {
        EventManager.storeConsent(this.owner, this.settings, this.source, this.sequence, true, this.secondaryGranted);
    }
}
