package app.remote.call;

import android.os.IInterface;

/**
 * Binder interface of the callback that ClientOptions carries.
 */
public interface CallbackInterface extends IInterface {
}
