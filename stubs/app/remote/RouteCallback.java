package app.remote;

import android.os.Bundle;
import android.os.IInterface;

import app.binder2.ObjectWrapper;

/**
 * Stand-in for the Cast framework's binder interface of a route (session) listener: the calls that
 * RouteCallbackStub dispatches, each route handed over wrapped.
 */
public interface RouteCallback extends IInterface {
    ObjectWrapper getWrapper();

    void onRouteAdded(ObjectWrapper route);

    void onRouteChanged(ObjectWrapper route, String id);

    void onRouteVolumeChanged(ObjectWrapper route, int volume);

    void onRouteRemoved(ObjectWrapper route);

    void onRouteSelected(ObjectWrapper route, int reason);

    void onRouteUnselected(ObjectWrapper route, String id);

    void onRouteDataChanged(ObjectWrapper route, Bundle extras);

    void onRouteStatusChanged(ObjectWrapper route, int status);

    void onRouteCastStateChanged(ObjectWrapper route, int state);

    void release();
}
