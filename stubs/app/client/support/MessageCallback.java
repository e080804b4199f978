package app.client.support;

import android.os.IInterface;

/**
 * Stand-in for the listener binder that the Cast client registers with the device controller
 * (CastService.registerCallback); the device side calls back through it.
 */
public interface MessageCallback extends IInterface {
}
