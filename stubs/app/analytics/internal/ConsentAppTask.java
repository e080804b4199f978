package app.analytics.internal;

/** Stores a consent update on the worker thread, whether posted or posted urgently. */
public final class ConsentAppTask implements Runnable {
    public final EventManager owner;
    public final ConsentSettings settings;
    public final int source;
    public final long sequence;
    public final boolean secondaryGranted;

    public ConsentAppTask(EventManager owner, ConsentSettings settings, int source, long sequence, boolean secondaryGranted) {
        this.owner = owner;
        this.settings = settings;
        this.source = source;
        this.sequence = sequence;
        this.secondaryGranted = secondaryGranted;
    }

    @Override
    public final void run() {
        EventManager.storeConsent(this.owner, this.settings, this.source, this.sequence, false, this.secondaryGranted);
    }
}
