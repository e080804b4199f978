package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.List;

import api.client.Api;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import signin.cache.SignInClient;

/**
 * Builds the sign-in client from the sign-in options, whose scopes it implies; the builder class is
 * missing from the tree.
 */
public final class SignInClientBuilder extends Api.ClientBuilder<SignInClient, GoogleSignInOptions> {
    @Override
    public SignInClient createClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
            GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
        return new SignInClient(context, looper, settings, options, callbacks, listener);
    }

    @Override
    public List<Scope> getImpliedScopes(GoogleSignInOptions options) {
        return options == null ? Collections.<Scope>emptyList() : options.getScopes();
    }
}
