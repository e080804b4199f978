package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Reads the stored session timeout for a caller that waits on the reference. */
public final class SessionTimeoutTask implements Runnable {
    public final EventManager owner;
    public final AtomicReference<Long> reference;

    public SessionTimeoutTask(EventManager owner, AtomicReference<Long> reference) {
        this.owner = owner;
        this.reference = reference;
    }

    @Override
    public final void run() {
        synchronized (this.reference) {
            try {
                this.reference.set(this.owner.manager.getPreferences().sessionTimeout.get());
            } finally {
                this.reference.notify();
            }
        }
    }
}
