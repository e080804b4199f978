package api.internal.connection;

/**
 * Stand-in: when the services package changes, or turns out to be missing, while the controller
 * waits to retry, it tries to connect again; the controller keeps waiting for its retry messages.
 */
public final class PackageChangeListener extends ConnectionListener {
    public final ApiClientController controller;

    public PackageChangeListener(ApiClientController controller) {
        this.controller = controller;
    }

    @Override
    public void onPackageRemoved() {
        ApiClientController.retryConnectionOn(controller);
    }
}
