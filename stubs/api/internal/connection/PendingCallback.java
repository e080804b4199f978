package api.internal.connection;

/**
 * Stand-in: a piece of connection work that {@link ResultHandler} runs on the looper, under the
 * connection's lock.
 */
public abstract class PendingCallback {
    public abstract void run(ApiClientConnection owner);

    public final void execute(ApiClientConnection owner) {
        owner.lock.lock();
        try {
            run(owner);
        } finally {
            owner.lock.unlock();
        }
    }
}
