package auth.signin;

import android.content.Context;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import ipc.client.ServiceClient;

/**
 * Builds the auth service's client with its extras; the builder class is missing from the tree.
 */
public final class AuthClientBuilder extends Api.ClientBuilder<ServiceClient, SignInApis.SignInExtras> {
    @Override
    public ServiceClient createClient(Context context, Looper looper, ClientSettings settings, SignInApis.SignInExtras options,
            GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
        return new ServiceClient(context, looper, settings, options, callbacks, listener);
    }
}
