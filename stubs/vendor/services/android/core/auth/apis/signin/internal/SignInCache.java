package vendor.services.android.core.auth.apis.signin.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;
import signin.cache.SignInIntents;
import vendor.services.android.core.auth.apis.signin.SignInStore;

/**
 * The sign-in API of the GoogleApiClient copy, which the tree lacks: it revokes the access through
 * the given client's sign-in service.
 */
public final class SignInCache implements SignInStore {
    @Override
    public PendingResult<Status> revokeAccess(GoogleApi client) {
        return SignInIntents.revokeAccess(client, client.getContext(), false);
    }
}
