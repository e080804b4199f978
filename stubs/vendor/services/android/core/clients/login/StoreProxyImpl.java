package vendor.services.android.core.clients.login;

import vendor.services.android.core.auth.apis.proxy.StoreProxy;

/**
 * Plain stand-in for Play services' authentication proxy; no such service runs here.
 */
public final class StoreProxyImpl implements StoreProxy {
}
