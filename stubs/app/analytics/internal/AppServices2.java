package app.analytics.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.Map;

import app.config.EventParams;

/**
 * Stand-in for the measurement library's hub interface, which ComponentContext implements: what a
 * component reaches through the hub that built it, each member named as the hub names it.
 */
public interface AppServices2 {
    /** Counts a component that was created. */
    void incrementPending();

    /** Counts a component that finished its start-up. */
    void incrementCounter();

    ConfigStore getPreferences();

    Digest getLoggerIfReady();

    SessionTracker getRemoteConfig();

    ServiceConnector getServiceConnector();

    AppExecutor getTaskRunnerNoCheck();

    EventManager getEventDispatcher();

    HashUtils getHelper();

    LogRedactor getDatabase();

    SqlCacheStore getStorage();

    HttpConnector getNetworkHelper();

    boolean isAppIdMissing();

    String getAppId();

    String getAppInstanceId();

    String getPackageName();

    boolean isAnalyticsEnabled();

    String getAppStoreId();

    ScreenViewTracker getAttributionManager();

    AppService getUploadManager();

    AccountInfo getEventHandler();

    Clock getClock();

    Context getContext();

    Digest getLogger();

    AppExecutor getTaskRunner();

    AppMetadata2 getAppInfo();

    AppServices getAppServices();

    SessionTimer getCommandExecutor();

    void setEnabledOverride(boolean enabled);

    boolean isEnabledOverride();

    boolean isEnabled();

    int getEnablementState();

    void setUploadEnabled(boolean enabled);

    boolean isUploadEnabled();

    boolean isTrustedPackage();

    void fetchRemoteConfig();

    void onRequestComplete(String appId, int statusCode, Throwable throwable, byte[] body, Map headers);

    void finishInitialization(EventParams params);

    MetadataConfig getFeatureFlags();

    void ensureReady();

    String getCustomLogTag();

    boolean isDebuggable();

    boolean isServiceEnabled();
}
