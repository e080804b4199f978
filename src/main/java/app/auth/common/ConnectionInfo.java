package app.auth.common;

/**
 * Where a client binds its service: package, action and bind flags, and whether the compat layer
 * is used.
 */
public final class ConnectionInfo {
    public final String packageName;
    public final String action;
    public final boolean inOwnPackage;
    public final int bindFlags;
    public final boolean compatLayer;

    public ConnectionInfo(String packageName, String action, boolean inOwnPackage, int bindFlags, boolean compatLayer) {
        this.packageName = packageName;
        this.action = action;
        this.inOwnPackage = inOwnPackage;
        this.bindFlags = bindFlags;
        this.compatLayer = compatLayer;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getAction() {
        return this.action;
    }

    public final int getBindFlags() {
        return this.bindFlags;
    }

    public final boolean usesCompatLayer() {
        return this.compatLayer;
    }
}
