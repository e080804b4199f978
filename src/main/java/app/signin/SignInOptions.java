package app.signin;

import api.client.Api;

/**
 * Options of the sign-in client. Only the default (nothing requested) is ever built.
 */
public final class SignInOptions implements Api.ApiOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    public final boolean idTokenRequested = false;
    public final boolean serverAuthCodeRequested = false;
    public final String serverClientId = null;
    public final boolean forceCodeForRefreshToken = false;
    public final String hostedDomain = null;
    public final String logSessionId = null;
    public final boolean skipSelectAccount = false;
    public final Long authApiTimeout = null;
    public final Long sessionTimeout = null;

    private SignInOptions() {
    }

    public final boolean isIdTokenRequested() {
        return this.idTokenRequested;
    }

    public final boolean isServerAuthCodeRequested() {
        return this.serverAuthCodeRequested;
    }

    public final String getServerClientId() {
        return this.serverClientId;
    }

    public final boolean isForceCodeForRefreshToken() {
        return this.forceCodeForRefreshToken;
    }

    public final String getHostedDomain() {
        return this.hostedDomain;
    }

    public final String getLogSessionId() {
        return this.logSessionId;
    }

    public final boolean isSkipSelectAccount() {
        return this.skipSelectAccount;
    }

    public final Long getAuthApiTimeout() {
        return this.authApiTimeout;
    }

    public final Long getSessionTimeout() {
        return this.sessionTimeout;
    }
}
