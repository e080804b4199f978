/*
 * Base for components started once: construction calls manager.incrementPending, and a successful
 * start calls manager.incrementCounter and sets started, which checkStarted later requires.
 * Subclasses supply canStart and may override onStart.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public abstract class LifecycleComponent extends ComponentBase {
    public boolean started;

    public LifecycleComponent(AppServices2 manager) {
        super(manager);
        manager.incrementPending();
    }

    public final boolean isStarted() {
        return this.started;
    }

    public final void checkStarted() {
        if (!this.started) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-bad9de73ae65f0c899cdf4cdca1f2b1c", "ScKit-09886b34357618f3"));
        }
    }

    public final void start() {
        if (this.started) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-91ceb62d030846e04c02bbb92f9f0166897d7a4571e1233d95a9ed35db3ad17a", "ScKit-09886b34357618f3"));
        }
        // onStart runs before the flag is set, so if it throws, started stays false and the
        // counter is not incremented.
        onStart();
        manager.incrementCounter();
        this.started = true;
    }

    /**
     * Marks the component started without calling onStart, and only when canStart returns false;
     * when it returns true nothing changes.
     */
    public final void tryStart() {
        if (this.started) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-91ceb62d030846e04c02bbb92f9f0166897d7a4571e1233d95a9ed35db3ad17a", "ScKit-09886b34357618f3"));
        } else if (!canStart()) {
            manager.incrementCounter();
            this.started = true;
        }
    }

    public void onStart() {
    }

    public abstract boolean canStart();
}
