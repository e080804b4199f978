package vendor.services.android.core.auth.apis.proxy;

/**
 * Stand-in for Play services' authentication proxy API; the sign-in APIs keep one and call
 * nothing on it.
 */
public interface StoreProxy {
}
