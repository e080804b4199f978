package vendor.services.android.core.auth.apis.signin;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;

/**
 * The sign-in API of the GoogleApiClient copy, which the tree lacks: what the sign-in service asks
 * of it.
 */
public interface SignInStore {
    PendingResult<Status> revokeAccess(GoogleApi client);
}
