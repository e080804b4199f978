/*
 * Api bundles a name, a ClientBuilder and a ClientKey: the constructor checks the builder and the
 * key for null (the name is not checked), then stores all three in public final fields. The nested
 * types define the contracts around it: Client is what a builder produces, ApiOptions and its
 * subtypes are the option kinds an Api is typed by, and ServiceConnector turns a binder into a
 * typed interface. getClientKey and requireBuilder check their field before returning it, while
 * getBuilder returns the builder as stored.
 */
package api.client;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.availability.ResourceVersion;
import app.auth.common.ServiceClient;
import app.auth.common.BinderHelper;
import app.auth.common.ClientSettings;
import app.auth.common.Preconditions;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.strings.StringDecoder;

/**
 * Describes an API by its name, the {@link ClientBuilder} that creates its clients and the
 * {@link ClientKey} of those clients.
 *
 * @param <O> the type of API-specific options. */
public final class Api<O> {

    /**
     * Extends ApiTag so that ClientKey can be typed on it; every client a ClientBuilder creates
     * must implement this contract.
     */
    public static interface Client extends ApiTag {
        public void runAction(ServiceClient.Action action);

        public boolean isConnected();

        public boolean isTransitioning();

        public Intent getSignInIntent();

        public ResourceVersion[] getResolvedFeatures();

        public void dumpState(String prefix, FileDescriptor fd, PrintWriter print, String[] args);

        public boolean requiresAccount();

        public boolean requiresSignInCheck();

        public boolean isGooglePlayCheckRequired();

        public String getEndpointPackageName();

        public IBinder getRemoteBinder();

        public void requestRemoteService(BinderHelper helper, Set<Scope> serviceScopes);

        public void connect2(ServiceClient.ResultCallback callback);

        public void disconnect();

        public int getMinApkVersion();

        public Set<Scope> getScopes();
    }

    public static interface ApiOptions {

        /**
         * Marker for options an Api can be used without; AccountOptions and GoogleOptions both
         * extend it.
         */
        public static interface NotRequiredOptions extends ApiOptions {}

        public final static class NoOptions implements ApiOptions {}

        public static interface AccountOptions extends NotRequiredOptions, ApiOptions {
            public Account getAccount();
        }

        public static interface GoogleOptions extends NotRequiredOptions {
            public GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    public static class BaseClientBuilder<T extends ApiTag, O> {

        /**
         * Every builder that doesn't override this reports Integer.MAX_VALUE.
         */
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        /**
         * Ignores the options and returns the shared immutable empty list, so a caller that adds
         * to the result gets UnsupportedOperationException.
         */
        public List<Scope> getImpliedScopes(O options) {
            return Collections.emptyList();
        }
    }

    /**
     * Declares no fields or equals, so a key tells clients apart only by object identity, with its
     * generic parameter fixing the client type at compile time.
     */
    public static final class ClientKey<C extends Api.Client> extends Api.AnyClientKey<C> {}

    public static interface ApiTag {}

    public static class AnyClientKey<C extends ApiTag> {}

    /**
     * getDescriptor and getServiceName name the remote service, asInterface wraps its binder, and
     * onResult receives a result code together with the typed interface.
     */
    public static interface ServiceConnector<T extends IInterface> extends ApiTag {
        public String getDescriptor();

        public String getServiceName();

        public T asInterface(IBinder binder);

        public void onResult(int resultCode, T binder);
    }

    public static class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {

        // The base builder creates no client; it always throws.
        @Deprecated
        public T createClient(Context context, Looper Looper, ClientSettings providerSettings,
                O options, GoogleApi.ConnectionCallbacks callbacks,
                GoogleApi.ConnectionFailedListener listener) {
            throw null;
        }
    }

    /**
     * C ties the builder and the key to the same client type only here; the fields hold wildcards,
     * so that link is lost after construction.
     */
    public <C extends Client> Api(String name, ClientBuilder<C, O> builder, ClientKey<C> clientKey) {
        Preconditions.checkNotNullWithMessage(builder,
                StringDecoder.decode("ScKit-af89ba9692f34ada8a0d072a502e6abd9c63138f730a259e410001f334858ee1ce873ee451f4f31e500b24f2cc3da0f27d6dbf63f355b62117c55f3d092ce203",
                "ScKit-d9fb7d3ec2415951"));
        Preconditions.checkNotNullWithMessage(clientKey,
                StringDecoder.decode("ScKit-69fd8cf8b33a53d816b892196867637fee4d0af47cacd48a8d5ecfe97f70814420f401d9d480d0a31df1361b34930af2",
                "ScKit-2e29a750dee182fc"));
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    public final String name;
    public final ClientBuilder<?, O> builder;
    public final ClientKey<?> clientKey;

    /**
     * Throws IllegalStateException when clientKey is null; otherwise returns it widened to
     * AnyClientKey.
     */
    public final AnyClientKey<?> getClientKey() {
        if (clientKey == null) {
            throw new IllegalStateException(StringDecoder.decode("ScKit-159b725951911cf4829c3aef909035ca0e88ef239bcc32382c00d15e78b8ac10c30e7fff683e390ef9172236c2e84cb388d01e99dd79c606a573f551ef47f024e281c9848d89915e475397782cd5ed56",
                    "ScKit-2e29a750dee182fc"));
        }
        return clientKey;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the builder unchecked and typed as BaseClientBuilder, which has no createClient;
     * requireBuilder returns it as ClientBuilder after a state check.
     */
    public final BaseClientBuilder<?, O> getBuilder() {
        return builder;
    }

    public final ClientBuilder<?, O> requireBuilder() {
        Preconditions.checkStateWithMessage(builder != null,
                StringDecoder.decode("ScKit-159b725951911cf4829c3aef909035caf76035b0585437ef560fc694c5e729c4f68b7b315628976f8ef7baca99345fd7a16240a6fc5691868c410ad20e3177a61c157893f4bcdb8fe2098b2730096c37",
                "ScKit-2e29a750dee182fc"));
        return builder;
    }
}
