package app.client.support;

import android.content.Context;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;

/**
 * Stand-in for the builder of RemoteClient's API: it makes the service client that the API's calls
 * run on.
 */
public final class ServiceClientBuilder extends Api.ClientBuilder<ServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public ServiceClient createClient(Context context, Looper looper, ClientSettings settings,
            Api.ApiOptions.NoOptions options, GoogleApi.ConnectionCallbacks callbacks,
            GoogleApi.ConnectionFailedListener listener) {
        return new ServiceClient(context, looper, settings, callbacks, listener);
    }
}
