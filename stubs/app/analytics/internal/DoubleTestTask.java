package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Reads a value for a caller that waits on the reference. A plain stand-in: the value comes from Play services' flag store, which is not rebuilt, so it wakes the caller with none. */
public final class DoubleTestTask implements Runnable {
    public final EventManager owner;
    public final AtomicReference<Double> reference;

    public DoubleTestTask(EventManager owner, AtomicReference<Double> reference) {
        this.owner = owner;
        this.reference = reference;
    }

    @Override
    public final void run() {
        synchronized (this.reference) {
            this.reference.notify();
        }
    }
}
