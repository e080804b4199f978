package auth.signin;

import android.content.Context;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import vendor.services.android.core.clients.login.SignInGmsClient;

/**
 * Stand-in: builds the credentials client.
 */
public final class ClientApisBuilder extends Api.ClientBuilder<SignInGmsClient, SignInClientOptions> {
    @Override
    public SignInGmsClient createClient(Context context, Looper looper, ClientSettings settings, SignInClientOptions options,
            GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
        return new SignInGmsClient(context, looper, settings, callbacks, listener);
    }
}
