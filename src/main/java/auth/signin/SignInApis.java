/*
 * Defines static keys, client builders and Api objects for sign-in, created once when the class is
 * first initialized, plus a SignInStore backed by SignInCache. SignInExtras is an options type
 * built through its nested builder and turned into a Bundle by toBundle.
 */
package auth.signin;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import vendor.services.android.core.auth.apis.proxy.StoreProxy;
import vendor.services.android.core.auth.apis.signin.SignInStore;
import vendor.services.android.core.auth.apis.signin.internal.SignInCache;
import signin.cache.SignInClient;
import ipc.client.ServiceClient;
import api.client.Api;

import app.strings.StringDecoder;

public final class SignInApis {
    public static final Api.ClientKey<ServiceClient> authClientKey = new Api.ClientKey<ServiceClient>();

    public static final Api.ClientKey<SignInClient> signInClientKey = new Api.ClientKey<SignInClient>();

    public static final Api.ClientBuilder<ServiceClient, SignInExtras> authApi = new AuthClientBuilder();

    public static final Api.ClientBuilder<SignInClient, GoogleSignInOptions> signInApi = new SignInClientBuilder();

    public static final Api<GoogleSignInOptions> signInOptionsApi;

    public static final SignInStore signInStore;

    static {
        // Reading a static field of ClientApis forces that class to initialize first, so its Api
        // exists before the ones here are built.
        Api<SignInClientOptions> clientApi = ClientApis.api;
        // Built for its construction only; the instance is not kept.
        new Api<SignInExtras>(StringDecoder.StringDecryptor("ScKit-b1f55c33264ae082466871c3740b0ee4cbc297e6d9ae7055a767f3cc0299fcf0", "ScKit-a3a534864dbf7efc"), authApi, authClientKey);
        // authApi and signInApi are assigned by their declarations above, which run before this
        // static block, so neither builder is null here.
        signInOptionsApi = new Api<GoogleSignInOptions>(StringDecoder.StringDecryptor("ScKit-7b45e2a0d3f7deeb125f7245015f0e9d4420319e80be501361abe555738af4d2", "ScKit-a3a534864dbf7efc"), signInApi, signInClientKey);
        // Like the read of ClientApis.api, this makes sure ClientApis is initialized before the
        // store is created.
        StoreProxy storeProxy = ClientApis.storeProxy;
        signInStore = new SignInCache();
    }

    public SignInApis() {}

    @Deprecated
    public static class SignInExtras implements Api.ApiOptions.NotRequiredOptions, Api.ApiOptions {
        public final boolean enabled;

        static {
            // Runs once when SignInExtras is initialized and builds a default instance with
            // enabled set to false.
            new SignInExtrasBuilder().build();
        }

        @Deprecated
        public static class SignInExtrasBuilder {
            /**
             * Boxed, and the SignInExtras constructor unboxes it, so setting it to null makes
             * build throw a NullPointerException.
             */
            public Boolean enabled = false;

            public SignInExtrasBuilder() {}

            public SignInExtras build() {
                return new SignInExtras(this);
            }
        }

        public SignInExtras(SignInExtrasBuilder signInExtrasBuilder) {
            this.enabled = signInExtrasBuilder.enabled;
        }

        /**
         * Returns a new Bundle on every call with two entries: the first key mapped to a null
         * string and the second key mapped to enabled.
         */
        public final Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.StringDecryptor("ScKit-f93df05a7c6bc0f7adefd05370364cb4ab030578bd8fac417dd9432353ee3f1f", "ScKit-fcecfd575e7b4724"), null);
            bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-5b3082981f7f45ca9bacdc521acb266ca96aec17ace8e65a12043949bc5b5b98", "ScKit-fcecfd575e7b4724"), this.enabled);
            return bundle;
        }
    }
}
