package app.auth.common;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.availability.AvailabilityChecker;
import api.client.Api;
import api.client.GoogleApi;
import api.internal.connection.ApiResult;
import api.internal.connection.ConnectedCallbacks;

import app.strings.StringDecoder;

/**
 * 基于 {@link ClientSettings} 的服务客户端, 提供其中的 {@link Account} 和 {@link Scope}
 *
 * @param <T> {@link IInterface} 接口类型
 */
public abstract class ServiceClient2<T extends IInterface> extends ServiceClient<T>
        implements Api.Client, ConnectionEventDispatcher.ConnectionState {
    /**
     * Taken from the client settings once at construction and never reassigned.
     */
    public final Set<Scope> scopes;
    public final Account account;
    public final ClientSettings clientSettings;

    /**
     * @deprecated Use {@link ServiceClient2#ServiceClient2(Context, Looper,
     * int, ClientSettings, ConnectedCallbacks, ApiResult)} instead.
     */
    @Deprecated
    public ServiceClient2(Context context, Looper looper, int gmsClientSupervisorId,
                          ClientSettings clientSettings, GoogleApi.ConnectionCallbacks callbacks,
                          GoogleApi.ConnectionFailedListener connectionFailedListener) {
        this(context, looper, gmsClientSupervisorId, clientSettings, (ConnectedCallbacks) callbacks,
                (ApiResult) connectionFailedListener);
    }

    /**
     * 创建服务客户端
     *
     * @param context                  上下文
     * @param looper                   消息调度线程的 Looper
     * @param gmsClientSupervisorId    传给父类的服务 ID
     * @param clientSettings           客户端配置项, 包括 {@link Account} 和
     *                                 {@link Scope}
     * @param connectionCallbacks      client的生命周期回调, 不能为 null
     * @param connectionFailedListener 连接失败的监听, 不能为 null
     */
    public ServiceClient2(Context context, Looper looper, int gmsClientSupervisorId,
                          ClientSettings clientSettings, ConnectedCallbacks connectionCallbacks,
                          ApiResult connectionFailedListener) {
        // Both callbacks are checked for null here, so this path never hands null to the adapter
        // wrappers below.
        this(context, looper, ServiceConnector.getInstance(context),
                AvailabilityChecker.getInstance2(),
                gmsClientSupervisorId, clientSettings,
                Preconditions.checkNotNull(connectionCallbacks),
                Preconditions.checkNotNull(connectionFailedListener));
    }

    /**
     * 创建服务客户端
     *
     * @param context                  上下文
     * @param looper                   消息调度线程的 Looper
     * @param supervisor               服务连接管理器
     * @param availabilityChecker      服务可用性验证工具
     * @param gmsClientSupervisorId    传给父类的服务 ID
     * @param clientSettings           客户端配置项, 包括 {@link Account} 和 {@link Scope}
     * @param connectionCallbacks      client的生命周期回调
     * @param connectionFailedListener 连接失败的监听
     */
    public ServiceClient2(Context context, Looper looper, ServiceConnector supervisor,
                          AvailabilityChecker availabilityChecker, int gmsClientSupervisorId,
                          ClientSettings clientSettings, ConnectedCallbacks connectionCallbacks,
                          ApiResult connectionFailedListener) {
        // The wrappers are built before super runs because fields of this class cannot be set
        // until the superclass constructor returns.
        super(context, looper, supervisor, availabilityChecker, gmsClientSupervisorId,
                wrapConnectionCallbacks(connectionCallbacks),
                wrapConnectionFailedListener(connectionFailedListener),
                clientSettings.getTag());
        this.clientSettings = clientSettings;
        account = clientSettings.getAccount();
        // The scope set is checked before it is stored, so a failure in validateScopes leaves no
        // half-built client.
        Set<Scope> allScopes = clientSettings.getAllScopes();
        scopes = validateScopes(allScopes);
    }

    /**
     * Null passes through as null, which lets the eight-argument constructor accept clients with
     * no lifecycle callbacks.
     */
    public static ServiceClient.ConnectionCallbacks wrapConnectionCallbacks(ConnectedCallbacks callbacks) {
        return callbacks == null ? null : new ConnectionCallbacksAdapter(callbacks);
    }

    /**
     * As with the callbacks, a null listener gives a null adapter rather than an error.
     */
    public static ServiceClient.OnConnectionFailedListener wrapConnectionFailedListener(ApiResult listener) {
        return listener == null ? null : new ConnectionFailedListenerAdapter(listener);
    }

    @Override
    public final Set<Scope> getRequiredScopes() {
        return scopes;
    }

    @Override
    public Set<Scope> getScopes() {
        // Clients that need no account report an empty scope set, while getRequiredScopes still
        // returns the full set.
        return requiresAccount() ? scopes : Collections.emptySet();
    }

    /**
     * 获取创建该实例的客户端设置
     */
    public final ClientSettings getClientSettings() {
        return this.clientSettings;
    }

    /**
     * 调整scope集合, 默认原样返回
     */
    public Set<Scope> adjustScopes(Set<Scope> scopes) {
        return scopes;
    }

    /**
     * 获取最小APK版本
     */
    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    /**
     * 调用 {@link #adjustScopes(Set)} 并检查传入的scope
     */
    public final Set<Scope> validateScopes(Set<Scope> scopes) {
        // The adjusted set must stay within the scopes passed in.
        Set<Scope> adjusted = adjustScopes(scopes);
        for (Scope scope : adjusted) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-20945521c71cda5455fd7f76f009a81e280ad8051370c045201f6f6a0f307b421fa5c045a89f954668376987ba91e7f3617ffc83f6b86ffc28878785488c7bd4", "ScKit-8f04c32d29e5088f"));
            }
        }
        return adjusted;
    }

    /**
     * 返回客户端配置中的账号
     */
    @Override
    public final Account getAccount() {
        return account;
    }
}
