/*
 * Builds the cast API client from the options object given to createClient. The options must be a
 * CastApi.CastOptions, otherwise the cast throws ClassCastException, and Preconditions rejects
 * null with a message. The device, flags, extras and request id are then unpacked and passed to a
 * new CastClient, together with the context, looper, settings and both connection callbacks.
 */
package app.bundle;

import android.content.Context;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.auth.common.Preconditions;
import app.client.support.CastClient;

import app.strings.StringDecoder;

public final class CastClientBuilder extends Api.ClientBuilder {
	@Override
	public final Api.Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object castOptions, GoogleApi.ConnectionCallbacks connectionCallbacks, GoogleApi.ConnectionFailedListener connectionFailedListener) {
		CastApi.CastOptions castOptions2 = (CastApi.CastOptions) castOptions;
		Preconditions.checkNotNullWithMessage(castOptions2, StringDecoder.StringDecryptor("ScKit-35fe4e984facaa2ebcede0cc358959bee91a58c97f449a4c272392f236f5d04fe59bfb0d905e07cbc7e0c53b513ec404", "ScKit-7953de54a7d901f2"));
		return new CastClient(context, looper, clientSettings, castOptions2.castDevice, castOptions2.flags, castOptions2.extras, castOptions2.requestId, connectionCallbacks, connectionFailedListener);
	}
}
