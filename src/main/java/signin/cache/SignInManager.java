/*
 * A process-wide holder around the CredentialStore singleton that serialises sign-out and saving a
 * sign-in on its own monitor.
 */
package signin.cache;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInManager {
    public static SignInManager instance;
    public CredentialStore store;

    public SignInManager(Context context) {
        this.store = CredentialStore.getInstance(context);
        this.store.getAccount();
        this.store.getOptions();
    }

    public static synchronized SignInManager getInstance(Context context) {
        SignInManager createInstance;
        synchronized (SignInManager.class) {
            // The application context is passed so that the singleton does not keep an Activity
            // alive.
            createInstance = createInstance(context.getApplicationContext());
        }
        return createInstance;
    }

    public static synchronized SignInManager createInstance(Context context) {
        SignInManager controller;
        synchronized (SignInManager.class) {
            if (instance == null) {
                instance = new SignInManager(context);
            }
            controller = instance;
        }
        return controller;
    }

    public final void signOut() {
        synchronized (this) {
            // Clears the entire preferences file, not only the account entries.
            this.store.clear();
        }
    }

    public final void saveSignIn(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        synchronized (this) {
            // Note the argument order: the store takes the account first and the options second,
            // the reverse of this method's parameters.
            this.store.saveAccount(googleSignInAccount, googleSignInOptions);
        }
    }
}
