package signin.cache;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The sign-in service: signs in with the given options and answers on the listener.
 */
public interface SignInServiceInterface extends IInterface {
    void signIn(ResultListener resultListener, GoogleSignInOptions signInOptions) throws RemoteException;
}
