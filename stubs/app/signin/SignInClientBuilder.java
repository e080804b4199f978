package app.signin;

import android.content.Context;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.signin.client.SignInServiceClient;

/**
 * Stand-in: builds the sign-in client from the client settings and the sign-in options.
 */
public final class SignInClientBuilder extends Api.ClientBuilder<SignInServiceClient, SignInOptions> {
    @Override
    public SignInServiceClient createClient(Context context, Looper looper, ClientSettings settings, SignInOptions options,
            GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
        return new SignInServiceClient(context, looper, true, settings,
                options != null ? options : SignInOptions.DEFAULT, callbacks, listener);
    }
}
