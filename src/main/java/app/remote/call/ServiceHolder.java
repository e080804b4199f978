package app.remote.call;

/**
 * Holds the callback service that ClientOptionsBuilder passes on as a binder.
 */
public abstract class ServiceHolder {
    public abstract CallbackInterface getService();
}
