package api.internal.connection;

import android.os.RemoteException;

/**
 * Stand-in: the remote call of an API method, run with the connected client and the completion
 * source that its result goes to; a failed call to the remote service throws.
 */
public interface NameFilter<A, T> {
    void accept(A client, T completion) throws RemoteException;
}
