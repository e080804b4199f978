package signin.cache;

import android.os.IInterface;

/**
 * Asked by the services package to clear this app's stored sign-in or to revoke its access.
 */
public interface SignInListener extends IInterface {
    void clearCredentials();

    void revokeAccess();
}
