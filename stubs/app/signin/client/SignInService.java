package app.signin.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.auth.common.BinderHelper;

/**
 * Stand-in: the remote sign-in service of Play services, as its proxy writes it.
 */
public interface SignInService extends IInterface {
    void saveDefaultAccount(BinderHelper accessor, int sessionId, boolean isDefault) throws RemoteException;

    void clearAccount(int sessionId) throws RemoteException;

    void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException;
}
