package app.analytics.internal;

/**
 * Stand-in for the measurement library's component base: a part of the engine that holds the hub
 * which built it.
 */
public class ComponentBase {
    public final AppServices2 manager;

    public ComponentBase(AppServices2 manager) {
        this.manager = manager;
    }

    /** Throws unless called on the engine's worker thread. */
    public void checkThread() {
        this.manager.getTaskRunner().checkPriorityThread();
    }

    /** Throws unless called on the engine's second (first-in, first-out) worker thread. */
    public void checkFifoThread() {
        this.manager.getTaskRunner().checkFifoThread();
    }

    /** Throws unless called on the engine's worker thread. */
    public void checkPriorityThread() {
        this.manager.getTaskRunner().checkPriorityThread();
    }
}
