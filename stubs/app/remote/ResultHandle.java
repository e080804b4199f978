package app.remote;

import android.os.IInterface;

/**
 * Stand-in for the binder interface of the route discovery manager in Play services' Cast module,
 * which is not rebuilt.
 */
public interface ResultHandle extends IInterface {
}
