package app.signin;

import api.client.Api;
import app.auth.common.BinderHelper;
import app.signin.client.SignInCallbacks;

/**
 * Stand-in: the calls of the client that signs an account in to Play services.
 */
public interface SignInClient extends Api.Client {
    void connect();

    void signIn(SignInCallbacks callbacks);

    void saveToService(BinderHelper accessor, boolean isDefault);

    void clearDefaults();
}
