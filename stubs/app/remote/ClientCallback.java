package app.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import app.bundle.AppMetadata;

/**
 * Stand-in for the binder interface of a Cast session's side in Play services' Cast module, which
 * is not rebuilt: the session tells it how its connection and application went.
 */
public interface ClientCallback extends IInterface {
    void onFlagResult(boolean stopCasting, int code) throws RemoteException;

    void onWrappedResult(ConnectionResult result) throws RemoteException;

    void onCode(int code) throws RemoteException;

    void onData(Bundle bundle) throws RemoteException;

    void onRequestCompleted(AppMetadata metadata, String sessionId, String statusText, boolean launched) throws RemoteException;

    void onError(int statusCode) throws RemoteException;
}
