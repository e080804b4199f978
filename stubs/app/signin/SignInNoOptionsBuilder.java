package app.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.signin.client.SignInServiceClient;

/**
 * Stand-in: builds the sign-in client of the second sign-in Api, with empty extras.
 */
public final class SignInNoOptionsBuilder extends Api.ClientBuilder<SignInServiceClient, Api.ApiOptions> {
    @Override
    public SignInServiceClient createClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions options,
            GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
        return new SignInServiceClient(context, looper, false, settings, new Bundle(), callbacks, listener);
    }
}
