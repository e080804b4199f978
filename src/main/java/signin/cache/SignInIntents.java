/*
 * Static helpers for sign-in: building the Intent that opens SignInHubActivity, signing out, and
 * revoking access. signOut clears the cached credentials through SignInManager, reconnects every
 * GoogleApi instance, and reports the sign-out. revokeAccess reads the saved account id before
 * signing out, then either revokes remotely or queues a request on the given client.
 */
package signin.cache;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;
import api.internal.connection.ConsentSettings;
import app.cache.log.CacheLogger;
import app.strings.StringDecoder;

public final class SignInIntents {
    public static CacheLogger logger = new CacheLogger(StringDecoder.decode("ScKit-960ebd19ea524d84523f00812bba98e2b955d14fc8e5031607678a5109295f47", "ScKit-f4679265e0c2f463"), new String[0]);

    public static Intent getSignInIntent(Context context, GoogleSignInOptions googleSignInOptions) {
        logger.logDebug(StringDecoder.decode("ScKit-40d5a30d501b2364c8de9a535dc977bda78c6a6db160b41535f1535ac90247b5", "ScKit-f4679265e0c2f463"), new Object[0]);
        // Pairs the caller's package name with the options in a single configuration object.
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), googleSignInOptions);
        Intent intent = new Intent(StringDecoder.decode("ScKit-20db97edc660ee094a4cdf56bc00c3d629f300460c520c31c5e060a998096eee42b478e7c0510422039d0a353bd84ad6", "ScKit-f4679265e0c2f463"));
        intent.setPackage(context.getPackageName());
        // setClass makes the Intent explicit, so it resolves to SignInHubActivity in this app
        // rather than to any handler of the action.
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode("ScKit-356e666d35fa01d856af822ebf3628f0", "ScKit-f4679265e0c2f463"), signInConfiguration);
        // The configuration is wrapped in a Bundle stored under the same decoded name as the key
        // inside it.
        intent.putExtra(StringDecoder.decode("ScKit-356e666d35fa01d856af822ebf3628f0", "ScKit-f4679265e0c2f463"), bundle);
        return intent;
    }

    public static void signOut(Context context) {
        SignInManager.getInstance(context).signOut();
        for (GoogleApi client : GoogleApi.getInstances()) {
            client.reconnect();
        }
        ConsentSettings.reportSignOut();
    }

    public static PendingResult<Status> revokeAccess(GoogleApi googleApi, Context context, boolean remote) {
        logger.logDebug(StringDecoder.decode("ScKit-aff51466d48603aa852dcefded70d972", "ScKit-f4679265e0c2f463"), new Object[0]);
        // Must be read before signOut, which clears the store and removes this value.
        String savedAccountId = CredentialStore.getInstance(context).getSavedAccountId();
        signOut(context);
        // When remote is true, the saved id, which may be null, goes to RevokeTask.revoke, which
        // returns an already-completed status-4 result for null.
        return remote ? RevokeTask.revoke(savedAccountId) : googleApi.enqueue(new IoUtils(googleApi));
    }
}
