package signin.cache;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Callback of the sign-in service: the signed-in account, or the status of a sign-out or revoke.
 */
public interface ResultListener extends IInterface {
    void onSignInResult(GoogleSignInAccount account, Status status);

    void onStatusResult(Status status);

    void onStatusAcknowledged(Status status);
}
