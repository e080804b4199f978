/*
 * Service side of the sign-in binder. Each entry point first checks the calling uid, then either
 * revokes access through a short-lived API client or signs out through SignInManager. revokeAccess
 * uses the stored options when an account is cached and the default sign-in options otherwise, and
 * it always disconnects the client it built.
 */
package signin.cache;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import api.client.GoogleApi;
import app.availability.ServiceAvailability;
import auth.signin.SignInApis;

import app.strings.StringDecoder;

public final class SignInServiceImpl extends AbstractSignInStub {
    public final Context context;

    public SignInServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void revokeAccess() {
        // Must come before any credential is touched. A rejected uid gets a SecurityException and
        // nothing else in the method runs.
        checkCallerPermission();

        CredentialStore appContext = CredentialStore.getInstance(context);
        GoogleSignInAccount account = appContext.getAccount();
        // The default options are only kept when no account is stored; they still let a client be
        // built so the default account can be cleared.
        GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_SIGN_IN;

        if (account != null) {
            options = appContext.getOptions();
        }

        GoogleApi.ClientBuilder clientBuilder = new GoogleApi.ClientBuilder(context);
        clientBuilder.addApiWithOptions(SignInApis.signInOptionsApi, options);

        GoogleApi client = clientBuilder.build();
        try {
            // Nothing happens unless the client settings report success. A stored account gets a
            // full revoke; without one, only the default account is cleared.
            if (client.getClientSettings().isSuccess()) {
                if (account != null) {
                    SignInApis.signInStore.revokeAccess(client);
                } else {
                    client.clearDefaultAccount();
                }
            }
        } finally {
            // Runs even if revoke or clear throws, so the client is never left connected.
            client.disconnect();
        }
    }

    @Override
    public final void clearCredentials() {
        checkCallerPermission();

        SignInManager signInManager = SignInManager.getInstance(context);
        signInManager.signOut();
    }

    public final void checkCallerPermission() {
        // Binder.getCallingUid reports the remote caller only while a transaction is being
        // handled, so this check relies on being called from inside dispatch.
        if (!ServiceAvailability.isServiceEnabled(context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            StringBuilder sb = new StringBuilder(52);
            sb.append(StringDecoder.StringDecryptor("ScKit-3133a380fa56b96e920e7619b33596ff", "ScKit-4826d31122242b48"));
            sb.append(callingUid);
            sb.append(StringDecoder.StringDecryptor("ScKit-4a80565348c899958a6e5ba5547b401e75e4762bffbefb29011bb9e123522ceb", "ScKit-4826d31122242b48"));
            throw new SecurityException(sb.toString());
        }
    }
}
