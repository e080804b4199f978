package auth.signin;

import api.client.Api;

/**
 * Stand-in: the options of the credentials API; it takes none of its own.
 */
public final class SignInClientOptions implements Api.ApiOptions.NotRequiredOptions {
}
