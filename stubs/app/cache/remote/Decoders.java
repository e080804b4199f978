package app.cache.remote;

import android.content.Context;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;

/**
 * Stand-in: builds the client of the account cache service.
 */
public final class Decoders extends Api.ClientBuilder<CacheServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public CacheServiceClient createClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
            GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
        return new CacheServiceClient(context, looper, settings, callbacks, listener);
    }
}
