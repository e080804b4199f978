package api.internal.connection;

/**
 * Stand-in: when the services package changes while the controller waits to retry, it connects
 * again at once.
 */
public final class PackageChangeListener extends ConnectionListener {
    public final ApiClientController controller;

    public PackageChangeListener(ApiClientController controller) {
        this.controller = controller;
    }

    @Override
    public void onPackageRemoved() {
        ApiClientController.cancelRetryAndConnectOn(controller);
    }
}
