package app.remote;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Plain stand-in for the proxy of the Cast context binder of Play services' Cast module, which is
 * not rebuilt: it answers as a module without session or discovery manager, routes or visible
 * application.
 */
public final class ServiceProxy implements ServiceQueryApi {
    public final IBinder binder;

    public ServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public ResultHandle getResultHandle() {
        return null;
    }

    @Override
    public Bundle getBundleResult() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ServiceEndpoint getServiceHandle() {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
