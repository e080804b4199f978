/*
 * A service client for the sign-in API that fixes its GoogleSignInOptions once, in the
 * constructor. The constructor falls back to default options and adds every scope from the client
 * settings to them. The result is what getOptions returns and what getSignInIntent passes to
 * SignInIntents to build the sign-in Intent. The other overrides supply the service descriptor,
 * the start action and the minimum APK version used when binding, and they turn the bound IBinder
 * into a service interface.
 */
package signin.cache;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient2;
import app.strings.StringDecoder;

public final class SignInClient extends ServiceClient2 {
    public final GoogleSignInOptions options;

    public SignInClient(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions googleSignInOptions, GoogleApi.ConnectionCallbacks connectionCallbacks, GoogleApi.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        // A null argument is replaced by options built with the default builder settings.
        GoogleSignInOptions googleSignInOptions2 = googleSignInOptions != null ? googleSignInOptions : new GoogleSignInOptions.Builder().build();
        // A copy of the options is rebuilt only when the settings carry scopes; otherwise the
        // given or default options are kept as they are.
        if (!clientSettings.getScopes().isEmpty()) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(googleSignInOptions2);
            for (Scope scope : clientSettings.getScopes()) {
                // Scopes are added to whatever the options already request.
                builder.requestScopes(scope);
            }
            googleSignInOptions2 = builder.build();
        }
        this.options = googleSignInOptions2;
    }

    @Override
    public final boolean isGooglePlayCheckRequired() {
        return true;
    }

    public final GoogleSignInOptions getOptions() {
        return this.options;
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode("ScKit-ea3fa4b12a45e960780e06ece9dbbe8ce1931e554e1336fb1e37c06e1ebcc7a670e177a684d5010486f50aa639abf68da99d46af824843143119251b74282c67", "ScKit-67c587eb3a0eecaf");
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Uses the same decoded descriptor that getServiceDescriptor returns.
        String descriptor = StringDecoder.decode("ScKit-ea3fa4b12a45e960780e06ece9dbbe8ce1931e554e1336fb1e37c06e1ebcc7a670e177a684d5010486f50aa639abf68da99d46af824843143119251b74282c67", "ScKit-67c587eb3a0eecaf");
        // queryLocalInterface returns the local object only when the binder lives in this process
        // and matches the descriptor; otherwise a proxy wraps the binder for cross-process calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor);
        if (queryLocalInterface instanceof SignInServiceInterface) {
            return (SignInServiceInterface) queryLocalInterface;
        }
        return new SignInServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.decode("ScKit-ea3fa4b12a45e960780e06ece9dbbe8ce1931e554e1336fb1e37c06e1ebcc7a608619784a3084918b171a37db13a35dc75c8b5787b27beae078d728d049e61aa", "ScKit-67c587eb3a0eecaf");
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final Intent getSignInIntent() {
        return SignInIntents.getSignInIntent(getContext(), this.options);
    }
}
