package signin.cache;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;
import api.internal.connection.ApiPendingResult;
import auth.signin.SignInApis;

/**
 * The revoke call of the sign-in client, which the tree lacks: it asks the connected sign-in
 * service to revoke the access and completes with the status that the service answers.
 */
public final class IoUtils extends ApiPendingResult<Status, SignInClient> {
    public IoUtils(GoogleApi googleApi) {
        super(SignInApis.signInOptionsApi, googleApi);
    }

    @Override
    public void doExecute(SignInClient client) throws RemoteException {
        ((SignInServiceInterface) client.getConnectedService()).signIn(new ResultCallbackStub() {
            @Override
            public void onSignInResult(GoogleSignInAccount account, Status status) {
            }

            @Override
            public void onStatusResult(Status status) {
            }

            @Override
            public void onStatusAcknowledged(Status status) {
                setResult(status);
            }
        }, client.getOptions());
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
