package app.signin.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import app.auth.common.ResolveAccountResponse;

/**
 * Stand-in: the answers of the remote sign-in service, as its stub reads them.
 */
public interface SignInCallbacks extends IInterface {
    void onResolveAccountResult(ConnectionResult result, ResolveAccountResponse response) throws RemoteException;

    void onSignOutResult(Status status) throws RemoteException;

    void onRevokeResult(Status status) throws RemoteException;

    void onSignInResult(Status status, GoogleSignInAccount account) throws RemoteException;

    void onSignInResponse(SignInResponse response) throws RemoteException;
}
