package app.remote;

/**
 * Stand-in for the Cast framework's discovery manager: it holds the discovery manager binder of
 * Play services' Cast module, which is not rebuilt.
 */
public class RemoteProxy {
    public final ResultHandle handle;

    public RemoteProxy(ResultHandle handle) {
        this.handle = handle;
    }
}
