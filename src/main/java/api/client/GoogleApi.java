/*
 * Defines an abstract, deprecated client base type and the builder that creates it. ClientBuilder
 * collects APIs with their options, implied scopes, callbacks, a looper and an account through
 * chained calls. build() then creates one client per API through that API's builder, checks the
 * rules for the single API that may require the Play check, and wraps everything in an
 * ApiClientController. Each controller it returns is added to a static set backed by a
 * WeakHashMap, so tracking it does not keep it alive. Every non-abstract instance method of the
 * base type throws UnsupportedOperationException unless a subclass overrides it.
 */
package api.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import api.internal.connection.ApiClientController;
import api.internal.connection.ApiPendingResult;
import api.internal.connection.ApiRequest;
import api.internal.connection.ApiResult;
import api.internal.connection.ConnectedCallbacks;
import api.internal.connection.ConnectionCallbackForwarder;
import api.internal.connection.PendingResult;
import api.internal.connection.ResultHelper;
import api.internal.connection.TransformedResult;

import app.auth.common.ClientSettings;
import app.auth.common.Preconditions;
import app.availability.AvailabilityChecker;
import com.google.android.gms.common.ConnectionResult;
import app.signin.SignInApis;
import app.signin.SignInClient;
import app.signin.SignInOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.strings.StringDecoder;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.api.Result;

@Deprecated
public abstract class GoogleApi {
    // 静态字段，以弱引用方式存储所有 GoogleApi 实例
    public static final Set<GoogleApi> INSTANCES = Collections.newSetFromMap(new WeakHashMap<>());

    // 获取所有 GoogleApi 实例的静态方法
    public static Set<GoogleApi> getInstances() {
        // The lock covers only reading the reference. Code that iterates or changes the returned
        // set synchronizes on the set itself, as build() does when it adds a controller.
        synchronized (INSTANCES) {
            return INSTANCES;
        }
    }

    /**
     * Returns the same static set without locking. build() uses this set as the monitor for its
     * synchronized add.
     */
    public static Set getAllInstances() {
        return INSTANCES;
    }

    public abstract ConnectionResult getClientSettings();

    public abstract com.google.android.gms.common.api.PendingResult<Status> clearDefaultAccount();

    public abstract void connect();

    public abstract void disconnect();

    // 默认实现的方法，抛出异常
    public <A extends Api.ApiTag, T extends ApiPendingResult<? extends Result, A>> T enqueue(T pendingResult) {
        // The base type accepts no requests, so subclasses that take calls must override this.
        throw new UnsupportedOperationException();
    }

    // 默认实现的方法，抛出异常
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public boolean hasListener(ApiRequest request) {
        throw new UnsupportedOperationException();
    }

    public void reconnect() {
        throw new UnsupportedOperationException();
    }

    public void attachFragment(TransformedResult transformedResult) {
        throw new UnsupportedOperationException();
    }

    /**
     * Each adder and setter returns this so calls can be chained. build() reads all collected
     * fields at once to assemble the controller.
     */
    @Deprecated
    public static final class ClientBuilder {
        public View view;
        /**
         * Both add methods merge the same implied scopes into this set and scopesCopy. When an API
         * requires the Play check, build() demands that the two sets be equal.
         */
        public final Set<Scope> requiredScopes = new HashSet();
        /**
         * Handed to ClientSettings. build() then looks up each API in the settings' per-API
         * options to get the flag it gives that API's forwarder.
         */
        public final Map<Api<?>, ClientSettings.ApiOptions> apiOptionsMap = new ArrayMap();
        public final Context context;
        /**
         * Holds one key per added API. The value is the options object, or null when the API came
         * in through addApi, and adding the same API again replaces its earlier value.
         */
        public final Map<Api<?>, Object> apiClients = new ArrayMap();
        /**
         * Defaults to the sign-in client builder from SignInApis and is passed unchanged to the
         * controller.
         */
        public Api.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;
        public String packageName;
        public Looper looper;
        public final Set<Scope> scopesCopy = new HashSet();
        public int sessionId;
        /**
         * Must stay null if any added client requires the Play check, or build() fails its state
         * check.
         */
        public Account account = null;
        public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList();
        public final ArrayList<ConnectionFailedListener> connectionFailedCallbacks = new ArrayList();
        /**
         * Read only in build(), and only when priority is zero or more.
         */
        public PendingResult lifecycleCallbacks = null;
        public AvailabilityChecker availability = AvailabilityChecker.getInstance2();
        public String className;
        /**
         * Negative by default, which keeps build() on the path that returns the controller.
         */
        public int priority = -1;

        /**
         * Takes its defaults from the given context: its main looper, its package name and the
         * name of its concrete class. setHandler can replace the looper afterwards.
         */
        public ClientBuilder(Context context) {
            this.clientBuilder = SignInApis.signInClientBuilder;
            this.context = context;
            this.looper = context.getMainLooper();
            this.packageName = context.getPackageName();
            this.className = context.getClass().getName();
        }

        /**
         * Stores the API with a null value and asks its builder which scopes null options imply.
         * Those scopes are merged into both scope sets.
         */
        public final ClientBuilder addApi(Api<? extends Object> api) {
            Preconditions.checkNotNullWithMessage(api, StringDecoder.StringDecryptor("ScKit-28e62fcea66c758bcbb23bb731cad9108c602f66b8946cf13fd8e656ad17b902", "ScKit-49c0331c597798f3"));
            this.apiClients.put(api, null);
            List<Scope> scopes = api.getBuilder().getImpliedScopes(null);
            this.scopesCopy.addAll(scopes);
            this.requiredScopes.addAll(scopes);
            return this;
        }

        /**
         * Works like addApi, but also rejects null options. The options are stored and passed to
         * getImpliedScopes, so the merged scopes can depend on them.
         */
        public final <O> ClientBuilder addApiWithOptions(Api<O> api, O options) {
            Preconditions.checkNotNullWithMessage(api, StringDecoder.StringDecryptor("ScKit-28e62fcea66c758bcbb23bb731cad9108c602f66b8946cf13fd8e656ad17b902", "ScKit-49c0331c597798f3"));
            Preconditions.checkNotNullWithMessage(options, StringDecoder.StringDecryptor("ScKit-9d69e81a193b3d2d34aaad888143902bf8f488c3bff5509173019d9b0b31d1787bba21f18c53a63f16248488bd57de27", "ScKit-49c0331c597798f3"));
            this.apiClients.put(api, options);
            List<Scope> scopes = api.getBuilder().getImpliedScopes(options);
            this.scopesCopy.addAll(scopes);
            this.requiredScopes.addAll(scopes);
            return this;
        }

        /**
         * Null is rejected before the callback is appended. Duplicates are kept, because the list
         * does not check for them.
         */
        public final ClientBuilder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            Preconditions.checkNotNullWithMessage(callbacks, StringDecoder.StringDecryptor("ScKit-72420796b6213d482d8e8ef6aea2dfc3bb44fc52a11bb42ed593d7ebff12cd0d", "ScKit-49c0331c597798f3"));
            this.connectionCallbacks.add(callbacks);
            return this;
        }

        /**
         * Null is rejected before the listener is appended. Adding the same listener twice makes
         * it appear twice.
         */
        public final ClientBuilder addOnConnectionFailedListener(ConnectionFailedListener listener) {
            Preconditions.checkNotNullWithMessage(listener, StringDecoder.StringDecryptor("ScKit-72420796b6213d482d8e8ef6aea2dfc3bb44fc52a11bb42ed593d7ebff12cd0d", "ScKit-49c0331c597798f3"));
            this.connectionFailedCallbacks.add(listener);
            return this;
        }

        /**
         * Requires at least one API. For each API it creates a ConnectionCallbackForwarder, which
         * serves as both the connection and the failure callback of the client built by that API's
         * builder, and it stores the client under the API's client key. Afterwards it enforces the
         * Play-check rules, derives a connection mode from all clients, and registers the new
         * controller in the static set.
         */
        public final GoogleApi build() {// 检查 apiClients 是否为空
            Preconditions.checkArgumentWithMessage(!this.apiClients.isEmpty(), StringDecoder.StringDecryptor("ScKit-82c245fefc8f647761a3a79b25636bb7a3b090abeea8040c4c2bd4260a9665994fa972f51013c37abd80226b45e56ce2", "ScKit-49c0331c597798f3"));
            // 构建客户端设置
            ClientSettings clientSettings = this.buildClientSettings();
            Map perApiOptions = clientSettings.getPerApiOptions();
            Map isOptionalMap = new ArrayMap();
            Map clients = new ArrayMap();
            ArrayList forwarders = new ArrayList();
            Api playCheckApi = null;
            // Only the last API whose builder reports priority 1 decides this flag. It is true
            // when that API was stored with options and false when its value was null.
            boolean optionBoolean = false;
            for (Api<?> api : this.apiClients.keySet()) {
                Object options = this.apiClients.get(api);
                // True when the settings hold per-API options for this API. The same flag goes
                // into isOptionalMap and into the forwarder.
                boolean optOne = (perApiOptions.get(api) != null);
                isOptionalMap.put(api, optOne);
                ConnectionCallbackForwarder callbackListener = new ConnectionCallbackForwarder(api, optOne);
                forwarders.add(callbackListener);
                Api.ClientBuilder builder = api.requireBuilder();
                Api.Client client = builder.createClient(this.context, this.looper, clientSettings, options, callbackListener, callbackListener);
                // Clients are keyed by client key, not by Api, so two APIs with the same key leave
                // only the later client.
                clients.put(api.getClientKey(), client);
                if (builder.getPriority() == 1) {
                    optionBoolean = options != null;
                }

                // At most one client may require the Play check. If APIs A and B both require it,
                // the loop throws when it reaches the second one and names both.
                if (client.isGooglePlayCheckRequired()) {
                    if (playCheckApi != null) {
                        String name = api.getName();
                        String otherName = playCheckApi.getName();
                        // Capacity is both name lengths plus 21 for the decoded separator.
                        // String.valueOf renders a null name as "null".
                        StringBuilder message = new StringBuilder(String.valueOf(name).length() + 21 + String.valueOf(otherName).length());
                        message.append(name);
                        message.append(StringDecoder.StringDecryptor("ScKit-b7addaa0f50f00afea2e2d37a634eaf29f7267836adf68a67026c96dab9688c2", "ScKit-648e9b3e544e6f93"));
                        message.append(otherName);
                        throw new IllegalStateException(message.toString());
                    }

                    playCheckApi = api;
                }
            }

            // With a Play-check API present, build() fails if the last priority-1 API had options,
            // if an account was set, or if the two scope sets differ.
            if (playCheckApi != null) {
                if (optionBoolean) {
                    String name = playCheckApi.getName();
                    StringBuilder message = new StringBuilder(String.valueOf(name).length() + 82);
                    message.append(StringDecoder.StringDecryptor("ScKit-516cf1203787d453a994b37fd02beeab", "ScKit-648e9b3e544e6f93"));
                    message.append(name);
                    message.append(StringDecoder.StringDecryptor("ScKit-e823ed7bd91640644ea3bd1a6a8d274f88cfb82e67e9a344dd27f5d36671457def8d59ebaf2546a9e54b6818f300227c71e7adffda59ffebbd2c2e06eaf71c63c36049957437da5ecd3f4e0f72a7f43d", "ScKit-648e9b3e544e6f93"));
                    throw new IllegalStateException(message.toString());
                }


                // checkStateFormat fails with a message formatted with the Play-check API's name
                // when an account was set.
                boolean check = this.account == null;
                Preconditions.checkStateFormat(check, StringDecoder.StringDecryptor("ScKit-5cd32a231707fde552fc324672528202f2f665c62a3234b759459ad4c937ceac4ea8bce836fc8443a241854ec0fa602dea6d0d59d99a10a07b4e629b3b25b6fce9b6ae7d4c3ad943606fa523cf0ead0ec5c7a18ceb96237959561136a90712859cf663c0cf28adae32c39b9b0e86e2fe7b1e9e35f770830528e5f8ec6a6c2ffa", "ScKit-648e9b3e544e6f93"), playCheckApi.getName());
                check = this.requiredScopes.equals(this.scopesCopy);
                Preconditions.checkStateFormat(check, StringDecoder.StringDecryptor("ScKit-51d0f08beb7c6bd4565975b1e768ff6d6cb98c21fe41cbeeb2362a5f132f3a71410eb986292eceb177741afd27d8d34dc93aae76bbb69c84b36afd814ace27c5da1479036c363a1a55d3c0bfec0e34fa3e248adf4c1b11819af81819f772e1ac1b1046ba5c1b08fd1f59f8da675912b5bdf347b823f704d3fb50022d26b3e838", "ScKit-648e9b3e544e6f93"), playCheckApi.getName());
            }

            // The mode is derived from every created client, and the second argument is fixed to
            // true here.
            int connectedCount = ApiClientController.computeConnectionMode(clients.values(), true);
            Context context = this.context;
            // Each build() call creates a fresh lock, so separately built controllers never share
            // locking.
            ReentrantLock lock = new ReentrantLock();
            // 创建并初始化 ApiClientController 对象
            ApiClientController controller = new ApiClientController(context, lock, this.looper, clientSettings, this.availability, this.clientBuilder, isOptionalMap, this.connectionCallbacks,
                    this.connectionFailedCallbacks, clients, this.priority, connectedCount, forwarders, false);

            // The add runs under the set's monitor because the backing WeakHashMap is not
            // thread-safe.
            Set allInstances = getAllInstances();
            // 同步添加实例到所有实例集合中
            synchronized (allInstances) {
                getAllInstances().add(controller);
            }

            if (this.priority >= 0) {
                ResultHelper.requireResult(this.lifecycleCallbacks);
                // 之后总是抛出 NullPointerException
                throw null;
            }

            // 返回构建好的 ApiClientController 对象
            return controller;
        }

        /**
         * Uses the options stored for the sign-in API if that API was added, otherwise
         * SignInOptions.DEFAULT. If the sign-in API was added through addApi, its stored value is
         * null, so null is passed on rather than the default.
         */
        public final ClientSettings buildClientSettings() {
            SignInOptions signInOptions = SignInOptions.DEFAULT;
            if (this.apiClients.containsKey(SignInApis.signInApi)) {
                signInOptions = (SignInOptions) this.apiClients.get(SignInApis.signInApi);
            }

            // The final argument is always false here.
            return new ClientSettings(this.account, this.requiredScopes, this.apiOptionsMap, this.sessionId, this.view, this.packageName, this.className, signInOptions, false);
        }

        /**
         * Only the handler's looper is kept; the handler itself is not stored.
         */
        public final ClientBuilder setHandler(Handler handler) {
            Preconditions.checkNotNullWithMessage(handler, StringDecoder.StringDecryptor("ScKit-f84520f94439f707745f6ee5cc1050e3d741c957400a0f7c1f059a8ea109dc4f", "ScKit-cfa99c72b7354736"));
            this.looper = handler.getLooper();
            return this;
        }
    }

    /**
     * Adds no methods of its own; it narrows ConnectedCallbacks to the type that
     * addConnectionCallbacks accepts.
     */
    @Deprecated
    public interface ConnectionCallbacks extends ConnectedCallbacks {

    }

    /**
     * Adds no methods of its own; it narrows ApiResult to the type that
     * addOnConnectionFailedListener accepts.
     */
    @Deprecated
    public interface ConnectionFailedListener extends ApiResult {
    }
}
