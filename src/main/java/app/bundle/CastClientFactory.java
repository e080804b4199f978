/*
 * Builds the Cast session client. The API layer passes an untyped options object, which is cast to
 * CastApi.CastOptions and checked for null. Its device, flags, listener and extras are then handed
 * to a new CastSessionClient, together with the context, looper, settings and both connection
 * callbacks.
 */
package app.bundle;

import android.content.Context;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.auth.common.Preconditions;
import app.client.support.CastSessionClient;

import static app.strings.StringDecoder.decrypt;

public final class CastClientFactory extends Api.ClientBuilder {

    @Override
    public Api.Client createClient(Context context, Looper looper, ClientSettings accountName, Object options, GoogleApi.ConnectionCallbacks connectCallbacks, GoogleApi.ConnectionFailedListener connectionFailedCallback) {
        // If options is some other type, this cast throws ClassCastException. A null passes the
        // cast and is rejected by the check on the next line instead.
        CastApi.CastOptions castOptions = (CastApi.CastOptions) options;
        Preconditions.checkNotNullWithMessage(castOptions, decrypt("ScKit-be90ac8242940c517a14eeff3e71513637091f681cde28eea2d966546ccfe93b947bb6461181e9269538bc899f654215", "ScKit-3547ea855cef489a"));
        return new CastSessionClient(context, looper, accountName, castOptions.castDevice, castOptions.flags, castOptions.listener, castOptions.extras, connectCallbacks, connectionFailedCallback);
    }
}
