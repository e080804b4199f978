package api.internal.connection;

/**
 * Stand-in: wakes the sign-in listeners of a {@link MultiClientManager} on its looper.
 */
public final class ListenerNotifier implements Runnable {
    public final MultiClientManager owner;

    public ListenerNotifier(MultiClientManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MultiClientManager.getLock(owner).lock();
        try {
            owner.notifyAndClearListeners();
        } finally {
            MultiClientManager.getLock(owner).unlock();
        }
    }
}
