/*
 * Static client keys and builders for creating SignInServiceClient instances, plus the sign-in
 * Api, which the static block builds from a decoded name, the options-taking builder and
 * clientKey. Static fields are set up in the order they appear, so the keys and builders already
 * exist when the static block reads them.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import api.client.Api;

import app.signin.client.SignInServiceClient;

import app.strings.StringDecoder;

public final class SignInApis {
    public static final Api.ClientKey<SignInServiceClient> clientKey = new Api.ClientKey<>();
    public static final Api.ClientKey<SignInServiceClient> revokeClientKey = new Api.ClientKey<>();
    public static final Api.ClientBuilder<SignInServiceClient, SignInOptions> signInClientBuilder = new SignInClientBuilder();
    /**
     * Only used in the static block, where it is paired with revokeClientKey.
     */
    public static final Api.ClientBuilder<SignInServiceClient, Api.ApiOptions> signInNoOptionsBuilder = new SignInNoOptionsBuilder();
    public static final Api<SignInOptions> signInApi;

    static {
        // The scopes and the second api are built but not kept.
        new Scope(StringDecoder.StringDecryptor("ScKit-bc5b00b27d057fba2b89a1d76b3765f5", "ScKit-6d9b472a25d943c8"));
        new Scope(StringDecoder.StringDecryptor("ScKit-a3e22b9c97396bdf7c225f14cd6ad663", "ScKit-6d9b472a25d943c8"));
        // signInApi is final and has no initializer, so this assignment is the one place it gets
        // its value.
        signInApi = new Api<>(StringDecoder.StringDecryptor("ScKit-394df2eedf65e5a0fab623bb00650901", "ScKit-6d9b472a25d943c8"), signInClientBuilder, clientKey);
        new Api<>(StringDecoder.StringDecryptor("ScKit-7c991a426a15c0cd3358ea3d9e385d00b7da0de72b84d54028a3e2b1bdc25d60",
                "ScKit-6d9b472a25d943c8"), signInNoOptionsBuilder, revokeClientKey);
    }
}
