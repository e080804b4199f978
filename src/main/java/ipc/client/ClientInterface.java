package ipc.client;

import android.os.IInterface;

/**
 * Binder interface of the service that ServiceClient connects to; the client makes no calls on it.
 */
public interface ClientInterface extends IInterface {
}
