/*
 * Holds one process-wide hub that builds and owns the analytics engine's components, hands them
 * out through getters that check their start state, and decides whether collection is on.
 * getInstance creates the hub once under a class lock. The constructor builds every final
 * component and then posts a ComponentInitTask with the metadata to the task runner.
 * buildComponents, which must run on the priority thread, creates the rest and sets initialized
 * last. finishInitialization applies consent defaults, stamps run times, resets stored data when
 * the stored app ids call for it, and starts upload work. fetchRemoteConfig posts one network
 * request carrying a ResponseListener, and onRequestComplete turns a successful answer into a
 * stored deep link and a broadcast.
 */
package app.analytics.internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.auth.common.Preconditions;
import app.config.BundleQueueFeature;
import app.config.ClassCheckFeature;
import app.config.ConsentFeature;
import app.config.EventParams;
import app.config.Flag;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import app.permissions.PackageHelperProvider;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

/**
 * Most getters guard their component before returning it. requireComponent rejects only null,
 * requireActive also needs isStarted(), and requireReady also needs isInitialized(), so a caller
 * gets an IllegalStateException instead of a half-built component.
 */
public final class ComponentContext implements AppServices2 {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed hub.
     */
    public static volatile ComponentContext instance;
    /**
     * Starts true in the constructor and is read or written only after a priority-thread check.
     * When the consent-check flag is on, a false value makes getEnablementState return 8.
     */
    public volatile boolean uploadEnabled;
    /**
     * Bumped by incrementCounter and compared with pendingCount at the end of buildComponents.
     * Unequal counts only produce an error log; start-up still completes.
     */
    public final AtomicInteger callCounter;
    public final SessionTimer executor;
    public final HashUtils utils;
    public final LogRedactor databaseManager;
    public final ScreenViewTracker attributionManager;
    /**
     * Assigned in buildComponents, as are appInfo, storage, uploadManager and serviceConnector.
     * All five are null until that has run, and the guarded getters for them throw before then.
     */
    public AccountInfo eventHandler;
    public final HttpConnector networkHelper;
    public final EventManager eventDispatcher;
    public AppMetadata2 appInfo;
    public SqlCacheStore storage;
    public AppService uploadManager;
    public final SessionTracker remoteConfig;
    public final AppServices appServices;
    public ServiceConnector serviceConnector;
    public final ConfigStore preferences;
    public final Digest logger;
    public final Context context;
    public final String appId;
    public final String appInstanceId;
    public final String packageName;
    public final String appStoreId;
    public final long startTimestamp;
    /**
     * Becomes true only as the last step of buildComponents. isTrustedPackage, and through it
     * finishInitialization, throw while it is false.
     */
    public boolean initialized;
    public final Clock clock;
    public final MetadataConfig featureFlags;
    public final AppExecutor taskRunner;
    public final boolean analyticsEnabled;

    /**
     * Seeded from metadata.debugEnabled, and later replaced by getInstance when a bundle carries
     * the override key. getEnablementState uses it only when the ENABLE_OVERRIDE flag is on and
     * every earlier source left the answer open.
     */
    public volatile Boolean enabledOverride;
    public int pendingCount;

    /**
     * Read from the remote info bundle in the constructor. When true, getEnablementState returns
     * 2, which turns collection off ahead of every stored setting.
     */
    public Boolean platformEnabled;

    /**
     * Together with lastCheckedTime, this is the cache for isTrustedPackage. A true result is kept
     * from then on, and a false one is recomputed once more than 1000 ms of elapsed realtime have
     * passed.
     */
    public Boolean cachedResult;

    public long lastCheckedTime;


    /**
     * Returns the single hub and creates it on the first call. Later calls ignore context and
     * timestamp and only apply the enable override when the bundle holds its key.
     */
    public static ComponentContext getInstance(Context context, EventParams eventParams, Long timestamp) {
        // A bundle lacking origin or payload is rebuilt with source, timestamp, campaign, medium
        // and params carried over and the other three arguments null. A complete bundle passes
        // through unchanged.
        if (eventParams != null && (eventParams.origin == null || eventParams.payload == null)) {
            Bundle params = eventParams.params;
            eventParams = new EventParams(
                    eventParams.source,
                    eventParams.timestamp,
                    eventParams.campaign,
                    eventParams.medium,
                    null,
                    null,
                    params,
                    null
            );
        }

        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());

        // The first null test skips the lock once the hub exists. The second, inside the lock,
        // stops two racing first callers from each building a hub.
        if (instance == null) {
            synchronized (ComponentContext.class) {
                if (instance == null) {
                    AppMetadata metadata = new AppMetadata(context, eventParams, timestamp);
                    instance = new ComponentContext(metadata);
                }
            }
        } else if (eventParams != null && eventParams.params != null &&
                eventParams.params.containsKey(StringDecoder.StringDecryptor("ScKit-f42712fb6137083d90c7861b10b30de8b67b0cfdaa3489e67d9f71a4c99c5b32", "ScKit-ec0041adebba1f07"))) {
            // Only reached when the hub already exists. On the very first call, the bundle reaches
            // the hub only through AppMetadata, not through this override.
            Preconditions.checkNotNull(instance);
            instance.setEnabledOverride(
                    eventParams.params.getBoolean(StringDecoder.StringDecryptor("ScKit-f42712fb6137083d90c7861b10b30de8b67b0cfdaa3489e67d9f71a4c99c5b32", "ScKit-ec0041adebba1f07"))
            );
        }

        Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Creates the final components in a fixed order, and each one is initialized or started as it
     * is built. Later steps call getters for earlier components, for example getLogger in the else
     * branch and getEventDispatcher in the lifecycle block, and those getters throw if the
     * component is not yet ready.
     */
    public ComponentContext(AppMetadata metadata) {
        this.initialized = false;
        this.callCounter = new AtomicInteger(0);

        Preconditions.checkNotNull(metadata);
        this.appServices = new AppServices(metadata.context);
        // Stored in the static field as well, before any of the components below are created.
        InitState.appServices = this.appServices;

        this.context = metadata.context;
        this.appId = metadata.appId;
        this.appInstanceId = metadata.appVersion;
        this.packageName = metadata.appName;
        this.analyticsEnabled = metadata.collectionEnabled;
        this.enabledOverride = metadata.debugEnabled;
        this.appStoreId = metadata.referrer;
        this.uploadEnabled = true;

        // Only Boolean values count. A missing key or a value of another type leaves
        // metadataEnabled and platformEnabled null, and getEnablementState treats null as not set.
        if (metadata.remoteInfo != null && metadata.remoteInfo.params != null) {
            Object trackingValue = metadata.remoteInfo.params.get(StringDecoder.StringDecryptor("ScKit-5f378dc86472cb821fab7160a5457e9bcf2b1a6e676b851fa7fb1b5ffdf26d03", "ScKit-ecb2ab703bcff6ec"));
            if (trackingValue instanceof Boolean) {
                this.metadataEnabled = (Boolean) trackingValue;
            }

            Object platformValue = metadata.remoteInfo.params.get(StringDecoder.StringDecryptor("ScKit-e24c5b153221b41f03920008e2336c65abe7f7e3df44eec4d8737a5ffbfd8514", "ScKit-3eab734f90637025"));
            if (platformValue instanceof Boolean) {
                this.platformEnabled = (Boolean) platformValue;
            }
        }

        Flag.init(this.context);

        this.clock = DefaultClock.getInstance();
        // A timestamp given by the caller wins, otherwise the wall-clock time at construction is
        // used. finishInitialization stores this as firstStartTime and passes it with consent
        // settings.
        this.startTimestamp = metadata.timestamp != null
                ? metadata.timestamp.longValue()
                : this.clock.currentTimeMillis();

        // Built first and never given an initialize call. It must exist before the other
        // components, because the enablement and trust checks read it directly through the field.
        this.featureFlags = new MetadataConfig(this);
        ConfigStore configStore = new ConfigStore(this);
        configStore.initialize();
        this.preferences = configStore;

        Digest newLogger = new Digest(this);
        newLogger.initialize();
        this.logger = newLogger;

        HashUtils newUtils = new HashUtils(this);
        newUtils.initialize();
        this.utils = newUtils;

        LogRedactor redactor = new LogRedactor(this);
        redactor.initialize();
        this.databaseManager = redactor;

        // Created without an initialize or start step; getCommandExecutor asks only that it is
        // non-null.
        this.executor = new SessionTimer(this);

        ScreenViewTracker screenTracker = new ScreenViewTracker(this);
        screenTracker.tryStart();
        this.attributionManager = screenTracker;

        EventManager eventManager = new EventManager(this);
        eventManager.tryStart();
        this.eventDispatcher = eventManager;

        SessionTracker sessionTracker = new SessionTracker(this);
        sessionTracker.tryStart();
        this.remoteConfig = sessionTracker;

        HttpConnector connector = new HttpConnector(this);
        connector.initialize();
        this.networkHelper = connector;

        AppExecutor scheduler = new AppExecutor(this);
        scheduler.initialize();
        this.taskRunner = scheduler;

        // True when there is no remote info or its timestamp is 0. Only then are the activity
        // lifecycle callbacks registered below.
        boolean isFirstLaunch = metadata.remoteInfo == null || metadata.remoteInfo.timestamp == 0;

        // Lifecycle callbacks can be registered only on an Application. Any other application
        // context gets a warning instead, and no callbacks are installed.
        if (this.context.getApplicationContext() instanceof Application) {
            EventManager dispatcher = getEventDispatcher();
            if (dispatcher.manager.getContext().getApplicationContext() instanceof Application) {
                Application app = (Application) dispatcher.manager.getContext().getApplicationContext();
                // Created once and kept on the dispatcher, so repeated runs reuse the same
                // callbacks object.
                if (dispatcher.lifecycleCallbacks == null) {
                    dispatcher.lifecycleCallbacks = new AppLifecycleTracker(dispatcher, null);
                }
                if (isFirstLaunch) {
                    // Removing the object first keeps a repeated registration from leaving it in
                    // the Application's callback list twice, which would deliver each activity
                    // event twice.
                    app.unregisterActivityLifecycleCallbacks(dispatcher.lifecycleCallbacks);
                    app.registerActivityLifecycleCallbacks(dispatcher.lifecycleCallbacks);
                    dispatcher.manager.getLogger().verbose().log(
                            StringDecoder.StringDecryptor("ScKit-c71686994330600d7d4750de5440e2a6acad7efdf8dd5f3419669b1a92c84f1cf64ca3da232e8d05c958fb5a3b83be1e", "ScKit-3eab734f90637025")
                    );
                }
            }
        } else {
            this.getLogger().warn().log(
                    StringDecoder.StringDecryptor("ScKit-539853d613be84b8a17950208c00196176a1f62e451098e6abb3483130a3e29f2da1104dd98698988b56b57c8c76d05c", "ScKit-3eab734f90637025")
            );
        }

        // Posted last, after every final field is set, so work on the runner's thread finds the
        // constructor's components in place.
        this.taskRunner.post(new ComponentInitTask(this, metadata));
    }

    /**
     * Finishes start-up on the priority thread, which is checked first. It creates the components
     * the constructor left null, runs the second initialization stage of utils and preferences,
     * and creates serviceConnector before appInfo.start(). initialized is set only if every step
     * before it returned without throwing.
     */
    public static void buildComponents(ComponentContext c1, AppMetadata metadata) {
        c1.getTaskRunner().checkPriorityThread();
        c1.featureFlags.getLogTag();

        AccountInfo handler = new AccountInfo(c1);
        handler.initialize();
        c1.eventHandler = handler;

        AppMetadata2 appMetadata = new AppMetadata2(c1, metadata.installTime);
        appMetadata.tryStart();
        c1.appInfo = appMetadata;

        SqlCacheStore storageManager = new SqlCacheStore(c1);
        storageManager.tryStart();
        c1.storage = storageManager;

        AppService uploadManager = new AppService(c1);
        uploadManager.tryStart();
        c1.uploadManager = uploadManager;

        // Both objects were already initialized in the constructor; this second stage runs here on
        // the priority thread.
        c1.utils.initializeNow();
        c1.preferences.initializeNow();
        c1.serviceConnector = new ServiceConnector(c1);

        c1.appInfo.start();

        LevelLogger versionWriter = c1.getLogger().getInfoLogger();
        c1.featureFlags.getTimeoutMillis();
        versionWriter.log(
                StringDecoder.StringDecryptor("ScKit-f3031dd943a11e486b017cff7835b0faa67f62c11f7fb53acf50d9f1d58f8c33ab69b88e13d49e83bff9b3b7200c7895", "ScKit-ec0041adebba1f07"),
                37000L
        );

        c1.getLogger().getInfoLogger().log(
                StringDecoder.StringDecryptor("ScKit-da5ecc8213c8eb3e982bd1dfbd2c75503524fd6dda1ce43b3d3d338b24dae14afba6d2d956f451607eafa1a2ddefa0612d30300373d4f637bf4e53092a4b89167061c92f14d2d35ca1922a96d46e1419", "ScKit-ec0041adebba1f07")
        );

        // Compared only when the hub's own appId is empty, and either outcome only writes a log
        // line.
        String expectedAppId = appMetadata.getAppId();
        if (TextUtils.isEmpty(c1.appId)) {
            if (c1.getHelper().isCurrentAppId(expectedAppId)) {
                c1.getLogger().getInfoLogger().log(
                        StringDecoder.StringDecryptor("ScKit-8cc0f429f2c06006243f4e0b84b17197b2bc86cf2a8795321e1fce11ebe4194bf2057032a40eab26ea2e58a994204e4fdfd7600b24d73d61f38fe680e56d254d09d0c585f732f0f817b48b68082381c2b10b03ff1f7c052d6109279a8c3b560369b1580b973d80a872c84c43c54bbc81d0da1cfc23478a815b8599092d23827d", "ScKit-ec0041adebba1f07")
                );
            } else {
                // String.valueOf turns a null id into "null", so a null expectedAppId still takes
                // the concatenating branch. Only an empty string takes the bare message.
                c1.getLogger().getInfoLogger().log(
                        String.valueOf(expectedAppId).length() != 0
                                ? StringDecoder.StringDecryptor("ScKit-8d233acaa3c870033b7deba205a3be66b89cbfefbcc62622fae86b176fcbcabdbe82e15f827ff41d9f7ead548c1b33bcfb4b38fe83beeeaa5e7f8aea34fbc9b27a37a0c8749e252943213cd0ccc77521d4568625ad8f9d9ef9bee40ab38391ce449efd0afff558ada289a9f5eb80607f", "ScKit-ec0041adebba1f07").concat(String.valueOf(expectedAppId))
                                : new String(StringDecoder.StringDecryptor("ScKit-8d233acaa3c870033b7deba205a3be66b89cbfefbcc62622fae86b176fcbcabdbe82e15f827ff41d9f7ead548c1b33bcfb4b38fe83beeeaa5e7f8aea34fbc9b27a37a0c8749e252943213cd0ccc77521d4568625ad8f9d9ef9bee40ab38391ce449efd0afff558ada289a9f5eb80607f", "ScKit-ec0041adebba1f07"))
                );
            }
        }

        c1.getLogger().getDebugLogger().log(
                StringDecoder.StringDecryptor("ScKit-b8c9c4c210a21036d76471c32b4ab103ade79cf88a1e102cfc738ab3a89332067ac493f8efe251cdc569015d22440288", "ScKit-ec0041adebba1f07")
        );

        // A mismatch between the two counters is only reported; initialized is still set below.
        if (c1.pendingCount != c1.callCounter.get()) {
            c1.getLogger().getErrorLogger().log(
                    StringDecoder.StringDecryptor("ScKit-2df21d54970d484ffcd1389dcf3d83ac0a8d92d8c5bbe6c3e758af03a2140944", "ScKit-a5d74efdbd26745b"),
                    c1.pendingCount,
                    c1.callCounter.get()
            );
        }

        c1.initialized = true;
    }

    /**
     * Always throws; it has no return path.
     */
    public static final void throwUnsupported() {
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-051bc3d495bee8cc53f299b9a43653cdc55e77e2ceb381c257199e30bcf8c570", "ScKit-a5d74efdbd26745b"));
    }

    /**
     * Checks only for null and leaves the component's start state unchecked.
     */
    public static final void requireComponent(ComponentBase component) {
        if (component == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-4a1ab4a70bc1e6576b748a5b45a7a853b21fa01e6b0ed2f5051954af9e61b7e3", "ScKit-a5d74efdbd26745b"));
        }
    }

    /**
     * Null-checks first, then needs isStarted(). The message is a fixed prefix plus the class
     * name, with the builder's capacity set to the name length plus 27.
     */
    public static final void requireActive(LifecycleComponent component) {
        if (component == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-4a1ab4a70bc1e6576b748a5b45a7a853b21fa01e6b0ed2f5051954af9e61b7e3", "ScKit-a5d74efdbd26745b"));
        }
        if (!component.isStarted()) {
            String name = String.valueOf(component.getClass());
            throw new IllegalStateException(
                    new StringBuilder(name.length() + 27)
                            .append(StringDecoder.StringDecryptor("ScKit-e60f381450dd00d51e900f88b1c158bfbf14efad1540ecdb056693230dc33bdc", "ScKit-a5d74efdbd26745b"))
                            .append(name)
                            .toString()
            );
        }
    }

    /**
     * Same shape as requireActive, but the test is isInitialized() instead of isStarted().
     */
    public static final void requireReady(StartableComponent component) {
        if (component == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-4a1ab4a70bc1e6576b748a5b45a7a853b21fa01e6b0ed2f5051954af9e61b7e3", "ScKit-a5d74efdbd26745b"));
        }
        if (!component.isInitialized()) {
            String name = String.valueOf(component.getClass());
            throw new IllegalStateException(
                    new StringBuilder(name.length() + 27)
                            .append(StringDecoder.StringDecryptor("ScKit-e60f381450dd00d51e900f88b1c158bfbf14efad1540ecdb056693230dc33bdc", "ScKit-a5d74efdbd26745b"))
                            .append(name)
                            .toString()
            );
        }
    }

    /**
     * preferences is final and built in the constructor, so only its presence is checked here, not
     * whether it is started.
     */
    @Pure
    public final ConfigStore getPreferences() {
        requireComponent(preferences);
        return preferences;
    }

    /**
     * Unlike getLogger, this yields null instead of an exception when the logger is missing or not
     * initialized.
     */
    public final Digest getLoggerIfReady() {
        return logger != null && logger.isInitialized() ? logger : null;
    }

    @Pure
    public final SessionTracker getRemoteConfig() {
        // Needs the tracker started; the constructor calls tryStart on it, and this getter throws
        // if that did not start it.
        requireActive(remoteConfig);
        return remoteConfig;
    }

    /**
     * No readiness check. This returns null until buildComponents assigns serviceConnector.
     */
    @SideEffectFree
    public final ServiceConnector getServiceConnector() {
        return serviceConnector;
    }

    /**
     * Skips the requireReady check that getTaskRunner performs.
     */
    @SideEffectFree
    public final AppExecutor getTaskRunnerNoCheck() {
        return taskRunner;
    }

    /**
     * The constructor calls this right after tryStart, so a dispatcher that fails to start makes
     * construction throw.
     */
    @Pure
    public final EventManager getEventDispatcher() {
        requireActive(eventDispatcher);
        return eventDispatcher;
    }

    @Pure
    public final HashUtils getHelper() {
        requireComponent(utils);
        return utils;
    }

    @Pure
    public final LogRedactor getDatabase() {
        requireComponent(databaseManager);
        return databaseManager;
    }

    /**
     * storage is null until buildComponents runs, so requireActive throws before then.
     */
    @Pure
    public final SqlCacheStore getStorage() {
        requireActive(storage);
        return storage;
    }

    /**
     * Requires initialization rather than a start, matching the initialize call HttpConnector gets
     * in the constructor.
     */
    @Pure
    public final HttpConnector getNetworkHelper() {
        requireReady(networkHelper);
        return networkHelper;
    }

    /**
     * True for both null and an empty string.
     */
    @Pure
    public final boolean isAppIdMissing() {
        return TextUtils.isEmpty(appId);
    }

    @Pure
    public final String getAppId() {
        return appId;
    }

    @Pure
    public final String getAppInstanceId() {
        return appInstanceId;
    }

    @Pure
    public final String getPackageName() {
        return packageName;
    }

    @Pure
    public final boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    @Pure
    public final String getAppStoreId() {
        return appStoreId;
    }

    @Pure
    public final ScreenViewTracker getAttributionManager() {
        requireActive(attributionManager);
        return attributionManager;
    }

    @Pure
    public final AppService getUploadManager() {
        requireActive(uploadManager);
        return uploadManager;
    }

    /**
     * eventHandler is null until buildComponents assigns it, so calls made earlier throw.
     */
    @Pure
    public final AccountInfo getEventHandler() {
        requireReady(eventHandler);
        return eventHandler;
    }

    @Pure
    @Override
    public final Clock getClock() {
        return clock;
    }

    @Pure
    @Override
    public final Context getContext() {
        return context;
    }

    /**
     * Most methods here log through this getter, so they throw if the logger is not initialized.
     */
    @Pure
    @Override
    public final Digest getLogger() {
        requireReady(logger);
        return logger;
    }

    /**
     * Nearly every method here starts with getTaskRunner().checkPriorityThread(), so this
     * readiness check guards them all.
     */
    @Pure
    @Override
    public final AppExecutor getTaskRunner() {
        requireReady(taskRunner);
        return taskRunner;
    }

    @Pure
    public final AppMetadata2 getAppInfo() {
        requireActive(appInfo);
        return appInfo;
    }

    @Pure
    @Override
    public final AppServices getAppServices() {
        return appServices;
    }

    /**
     * Only a null check; no start state is asked of the timer.
     */
    @Pure
    public final SessionTimer getCommandExecutor() {
        SessionTimer timer = executor;
        if (timer == null) {
            throw new IllegalStateException(
                    StringDecoder.StringDecryptor("ScKit-d1c0cf4fc18725a25168664c771831df181e572f51b2b688d9a84a3a6f279056", "ScKit-a3467beba3089261")
            );
        }
        return timer;
    }

    /**
     * Unlike setUploadEnabled, this makes no priority-thread check, so getInstance can call it
     * from whatever thread calls it.
     */
    public final void setEnabledOverride(boolean enabled) {
        enabledOverride = enabled;
    }

    /**
     * Set only in the constructor from the remote info bundle. getEnablementState consults it
     * after the stored preference and the featureFlags metadata value.
     */
    public Boolean metadataEnabled;

    /**
     * A null override counts as false.
     */
    public final boolean isEnabledOverride() {
        return enabledOverride != null && enabledOverride;
    }

    /**
     * True only for state 0. It inherits the priority-thread requirement of getEnablementState.
     */
    public final boolean isEnabled() {
        return getEnablementState() == 0;
    }

    // 0 means enabled; any other value tells which setting turned collection off.
    public final int getEnablementState() {
        getTaskRunner().checkPriorityThread();

        // The sources are tried in a fixed order and the first that decides wins. For example,
        // platformEnabled true returns 2 even when the stored preference says enabled. With
        // nothing set except a false featureFlags metadata value, the result is 4.
        if (featureFlags.isFeatureEnabled()) {
            return 1;
        }

        if (platformEnabled != null && platformEnabled) {
            return 2;
        }

        ConsentFeature.ensureLoaded();
        // The consent-check flag decides whether uploadEnabled takes part at all. With the flag
        // off, a false uploadEnabled does not change the result.
        if (featureFlags.getBoolean(null, ConfigKeys.CONSENT_CHECK)) {
            getTaskRunner().checkPriorityThread();
            if (!uploadEnabled) {
                return 8;
            }
        }

        // The stored value is read as an enabled flag: true returns 0 and false returns 3. Only
        // null falls through to the sources below.
        Boolean prefEnabled = getPreferences().getOptOut();
        if (prefEnabled != null) {
            return prefEnabled ? 0 : 3;
        }

        Boolean configEnabled = featureFlags.getMetadataBoolean(
                StringDecoder.StringDecryptor("ScKit-9231bb95daee57c392f6b2c1f11187b0ae7cfc2bc254a2ee5d938f411a9dac81f5053336a97358dd9183243bbf24c5bd", "ScKit-a3467beba3089261")
        );
        if (configEnabled != null) {
            return configEnabled ? 0 : 4;
        }

        if (metadataEnabled != null) {
            return metadataEnabled ? 0 : 5;
        }

        // Both conditions are needed; with the flag off, the override is ignored even when it is
        // set.
        if (featureFlags.getBoolean(null, ConfigKeys.ENABLE_OVERRIDE) && enabledOverride != null) {
            return enabledOverride ? 0 : 7;
        }

        // No source decided anything, so collection defaults to enabled.
        return 0;
    }

    public final void setUploadEnabled(boolean enabled) {
        getTaskRunner().checkPriorityThread();
        uploadEnabled = enabled;
    }

    public final boolean isUploadEnabled() {
        getTaskRunner().checkPriorityThread();
        return uploadEnabled;
    }

    /**
     * pendingCount is a plain int counter; it is paired with callCounter only in the comparison at
     * the end of buildComponents.
     */
    public final void incrementPending() {
        ++pendingCount;
    }

    public final void incrementCounter() {
        callCounter.incrementAndGet();
    }

    /**
     * Needs initialized and the priority thread. The cache is refreshed when the result is null,
     * when the stored time is 0, or when the result is false and more than 1000 ms have passed.
     * For example, false computed at 5000 ms is reused at 5800 and recomputed at 6200, because
     * 1200 exceeds 1000. Math.abs also counts a clock that moved backwards.
     */
    public final boolean isTrustedPackage() {
        if (!initialized) {
            throw new IllegalStateException(
                    StringDecoder.StringDecryptor("ScKit-3892e93443f182d5ba30537347445bb39ad0b593a6c8c3cff50c8a5003934a162785d25761c27c777e6a24714424714d", "ScKit-54f369ffcac5b5bc")
            );
        }

        getTaskRunner().checkPriorityThread();

        if (cachedResult == null ||
                lastCheckedTime == 0L ||
                (!cachedResult && Math.abs(this.clock.elapsedRealtime() - lastCheckedTime) > 1000L)) {

            lastCheckedTime = clock.elapsedRealtime();

            // && binds tighter than ||, so the last part reads: instant-app caller, or lazy mode,
            // or both the receiver and the service enabled. The two permissions are needed in
            // every case.
            cachedResult = getHelper().hasPermission(
                    StringDecoder.StringDecryptor("ScKit-92252c030f857e0304fbb2bad1858116625cd160c1f61048e7ef08e2a0d804bc", "ScKit-54f369ffcac5b5bc")
            ) && getHelper().hasPermission(
                    StringDecoder.StringDecryptor("ScKit-92252c030f857e0304fbb2bad1858116c06687b22fe7c584124953c88b1aeab8d1f1f1ececfafc520264442b41f9df56", "ScKit-54f369ffcac5b5bc")
            ) && (
                    PackageHelperProvider.getHelper(context).isCallerInstantApp()
                            || featureFlags.isLazyEnabled()
                            || ActionReceiverHandler.isReceiverEnabled(context)
                            && HashUtils.isServiceEnabledFor(context, false)
            );

            // The origin check runs only when the first stage passed. It fails only if
            // validateOrigin rejects the ids and the GA app id is empty.
            if (cachedResult) {
                cachedResult = getHelper().validateOrigin(
                        getAppInfo().getGmpAppId(),
                        getAppInfo().getGaAppId(),
                        getAppInfo().getResourceAppId()
                ) || !TextUtils.isEmpty(getAppInfo().getGaAppId());
            }
        }

        return cachedResult;
    }

    /**
     * Runs on the priority thread. It returns with a debug log when the feature is off, when the
     * pair's second element is true, or when its id is empty, and with a warning when no network
     * is connected. Otherwise it builds the URL and posts a UrlFetchTask to the network
     * component's task runner.
     */
    public final void fetchRemoteConfig() {
        getTaskRunner().checkPriorityThread();
        requireReady(getNetworkHelper());

        String appIdKey = getAppInfo().getAppId();
        Pair<String, Boolean> advertisingIdData = getPreferences().getAdvertisingId(appIdKey);

        if (!featureFlags.isFeatureNotDisabled() ||
                (Boolean) advertisingIdData.second ||
                TextUtils.isEmpty((CharSequence) advertisingIdData.first)) {

            getLogger().getDebugLogger().log(
                    StringDecoder.StringDecryptor("ScKit-69c6d5057ca2f8891350691f776cc016e1d90db66a4f608194a7e5ca2e29fce0ffc54256178c15322c98b1cffaaf5b1f6635d7e95010f0ef2fc5030b9e5fa9c8", "ScKit-502a3a93881d0159")
            );
            return;
        }

        HttpConnector networkHelper = getNetworkHelper();
        networkHelper.checkInitialized();

        // A null ConnectivityManager leaves activeNetwork null, and this is handled like being
        // offline.
        ConnectivityManager cm = (ConnectivityManager) networkHelper.manager.getContext()
                .getSystemService(StringDecoder.StringDecryptor("ScKit-bcf37c047678b46a6a28c8d00652e3f6", "ScKit-54f369ffcac5b5bc"));

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            // getActiveNetworkInfo throws SecurityException when the app lacks the network-state
            // permission. The exception is swallowed, so the device counts as offline.
            try {
                activeNetwork = cm.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
            }
        }

        if (activeNetwork == null || !activeNetwork.isConnected()) {
            getLogger().warn().log(
                    StringDecoder.StringDecryptor("ScKit-edb37aadb28e7c019cc8eee5c0069d33cbbae97748095fc206a432397c3429c76613b164081d414d5c7f35a010a54c183eafb91517e316d36b663a05016e2c06bf045cb8e70004da8b1a47c46cb7184c", "ScKit-54f369ffcac5b5bc")
            );
            return;
        }

        HashUtils urlHelper = getHelper();
        getAppInfo().manager.getFeatureFlags().getTimeoutMillis();
        // The last argument is RetryTask's stored retry count minus 1. For example, a stored count
        // of 3 sends 2.
        URL uploadUrl = urlHelper.buildUploadUrl(
                37000L,
                appIdKey,
                (String) advertisingIdData.first,
                getPreferences().retryCount.get() - 1L
        );

        // A null URL ends the method with nothing sent and nothing logged.
        if (uploadUrl != null) {
            HttpConnector network = getNetworkHelper();
            ResponseListener callback = new ResponseListener(this);
            network.checkThread();
            network.checkInitialized();
            Preconditions.checkNotNull(uploadUrl);
            Preconditions.checkNotNull(callback);
            network.manager.getTaskRunner()
                    .postFifo(new UrlFetchTask(network, appIdKey, uploadUrl, null, null, callback, null));
        }
    }

    /**
     * Status 200, 204 and 304 count as success, and any other status logs a warning. A success
     * status with a throwable logs the same warning. So status 500 and status 200 with an
     * exception produce identical logs.
     */
    public final void onRequestComplete(String appId, int statusCode, Throwable throwable, byte[] body, Map headers) {
        // uriKey and numberKey name both the JSON fields read from the body and the
        // SharedPreferences entries written below. extraKey names the JSON field and the bundle
        // entry.
        String numberKey = StringDecoder.StringDecryptor("ScKit-8f3ceffb022813200a6896b811096a9e", "ScKit-502a3a93881d0159");
        String extraKey = StringDecoder.StringDecryptor("ScKit-0ddb6892539f4bc7a01531afda281bd0", "ScKit-502a3a93881d0159");
        String uriKey = StringDecoder.StringDecryptor("ScKit-600a7d51aef3d747fa4f27f2b4f67828", "ScKit-502a3a93881d0159");

        if (statusCode != 200 && statusCode != 204 && statusCode != 304) {
            this.getLogger().warn().log(
                    StringDecoder.StringDecryptor("ScKit-304200c56be960d3aafcd92613d4af0e5879f492d0cc053571e3d0cbf7ed3b4280b04862c41b43e09bc1958e788a89cd7413ae4f96e61ddb657dec1c92e3d846ec664544174b8f377bbc4712d7892f63", "ScKit-a73c6ad98784bc8f"),
                    statusCode,
                    throwable
            );
        } else {
            if (throwable == null) {
                // Set before the body is parsed, so a malformed or empty body still records that
                // the server answered, and RetryTask fetches no more.
                this.getPreferences().retriesExhausted.set(true);
                if (body != null && body.length != 0) {
                    // Uses the platform default charset, which is UTF-8 on Android.
                    String bodyStr = new String(body);

                    try {
                        JSONObject json = new JSONObject(bodyStr);
                        // Missing fields fall back to empty strings and 0.0, and optDouble also
                        // returns 0.0 for a value that is not numeric.
                        String deepLink = json.optString(uriKey, "");
                        String extraValue = json.optString(extraKey, "");
                        double numberValue = json.optDouble(numberKey, 0.0D);

                        // An empty deep link ends the work with a debug log; the event and saved
                        // preferences below are skipped.
                        if (TextUtils.isEmpty(deepLink)) {
                            this.getLogger().getDebugLogger().log(
                                    StringDecoder.StringDecryptor("ScKit-ec9d623a8355fd054186603a7e4b79ae62fa6a4325ed5ab361c4bb98256d8ea1", "ScKit-502a3a93881d0159")
                            );
                        } else {
                            HashUtils hlp = this.getHelper();
                            if (TextUtils.isEmpty(deepLink)) {
                                this.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-46135340c99e6fb8af53e2c834b3416cbc846e1a86e1243dbfdb80d497aa6310c0d824c94002e76b28dc4d2038a7a5c882250625115de38d7e4634542025fff9", "ScKit-bd9ee26a9f605024"), extraValue, deepLink);
                            } else {
                                // The deep link leads on only if some installed activity resolves
                                // an intent with this action and the parsed URI.
                                List<ResolveInfo> resolveInfos = hlp.manager.getContext().getPackageManager().queryIntentActivities(new Intent(StringDecoder.StringDecryptor("ScKit-00c33048c1b38cf40eb8f73a92d8d04b2032458c33c0c96bc16bdce5f1d921ab", "ScKit-502a3a93881d0159"), Uri.parse(deepLink)), 0);
                                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString(extraKey, extraValue);
                                    bundle.putString(StringDecoder.StringDecryptor("ScKit-50a35c4170d82826c3123398ec6920ee", "ScKit-bd9ee26a9f605024"), StringDecoder.StringDecryptor("ScKit-c734ad5956697e28cb1f9a9b91506118", "ScKit-bd9ee26a9f605024"));
                                    // Uses the eventDispatcher field directly, so no started check
                                    // runs before the event is logged.
                                    this.eventDispatcher.logEventDefault(StringDecoder.StringDecryptor("ScKit-ce1f7c449c7c78fa3267391f4f42be15", "ScKit-bd9ee26a9f605024"), StringDecoder.StringDecryptor("ScKit-b2a7c55c8c80296b6892888730fb1da8", "ScKit-bd9ee26a9f605024"), bundle);
                                    HashUtils prefsHelper = this.getHelper();
                                    if (!TextUtils.isEmpty(deepLink)) {
                                        boolean committed;
                                        try {
                                            SharedPreferences.Editor editor = prefsHelper.manager.getContext().getSharedPreferences(StringDecoder.StringDecryptor("ScKit-6a2c090ad800d65530f261a5764016ac184afc85ce48ce8c8f9b9fb5cf9087b76eea914fcd637320b5ae94a4a33017c8", "ScKit-bd9ee26a9f605024"), 0).edit();
                                            editor.putString(uriKey, deepLink);
                                            // The double is stored as its raw IEEE bits in a long,
                                            // so a reader must apply Double.longBitsToDouble. For
                                            // example, 1.5 is stored as 0x3FF8000000000000.
                                            editor.putLong(numberKey, Double.doubleToRawLongBits(numberValue));
                                            // commit writes synchronously and reports success. Any
                                            // exception during the save logs an error and returns
                                            // without a broadcast.
                                            committed = editor.commit();
                                        } catch (Exception saveError) {
                                            prefsHelper.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-c49c1c1ef8009770bb3a23df1afb9342f6ec7943b8bd65355ae8c5663f1f338ba2dc13947f75f5b7f90e4ddaa798bf42", "ScKit-bd9ee26a9f605024"), saveError);
                                            return;
                                        }
                                        // The broadcast is sent only after a successful commit, so
                                        // a receiver reading the preferences finds the new values.
                                        if (committed) {
                                            Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-2b9c44a90a6a11b78b70d99d005bc9ac3bf42adc59b184d8ba9c8e9697ad301f048f0e885a0cfbf7f37a9d137c909d0f", "ScKit-bd9ee26a9f605024"));
                                            prefsHelper.manager.getContext().sendBroadcast(intent);
                                        }
                                    }
                                } else {
                                    this.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-46135340c99e6fb8af53e2c834b3416cbc846e1a86e1243dbfdb80d497aa6310c0d824c94002e76b28dc4d2038a7a5c882250625115de38d7e4634542025fff9", "ScKit-bd9ee26a9f605024"), extraValue, deepLink);
                                }
                            }
                        }
                    } catch (JSONException parseError) {
                        // A malformed body only logs an error; retriesExhausted was already set
                        // above.
                        this.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-15ad895e90757cfaeb2e7984f47551aa14bbddecfaee2017cfb170332cbde618bfe78d820621249fb08489243403b42c3cdb37aeee8bc69aab82ab9c000e9538", "ScKit-bd9ee26a9f605024"), parseError);
                    }

                    // Returning here skips the empty-body debug log below, which is meant only for
                    // a null or zero-length body.
                    return;
                }

                this.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-c0857189d957c772e01009fdb831fa8de0463185703468cb9530296a65df72af7848523ca9854be3e6021aaa2f30e5fe", "ScKit-a73c6ad98784bc8f"));
            } else {
                this.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-304200c56be960d3aafcd92613d4af0e5879f492d0cc053571e3d0cbf7ed3b4280b04862c41b43e09bc1958e788a89cd7413ae4f96e61ddb657dec1c92e3d846ec664544174b8f377bbc4712d7892f63", "ScKit-a73c6ad98784bc8f"), statusCode, throwable);
            }

        }
    }

    /**
     * Runs on the priority thread after start-up. Consent defaults come first when CONSENT_CHECK
     * is on, then run times, pending uploads, and the trusted or untrusted branch, and debugFlag
     * is written last. isTrustedPackage throws while initialized is false, so this method fails if
     * it is called before buildComponents completes.
     */
    public final void finishInitialization(EventParams params) {
        this.getTaskRunner().checkPriorityThread();
        ConsentFeature.ensureLoaded();
        if (this.featureFlags.getBoolean(null, ConfigKeys.CONSENT_CHECK)) {
            ConsentSettings currentSettings = this.getPreferences().getFilter();
            ConfigStore levelStore = this.getPreferences();
            levelStore.checkThread();
            SharedPreferences prefs = levelStore.getPrefs();
            String storedLevelKey = StringDecoder.StringDecryptor("ScKit-670800431333a48c1c0cd0fd30992bd2", "ScKit-4dea481c91eb285a");
            // An absent key reads as 100.
            int storedLevel = prefs.getInt(storedLevelKey, 100);
            int level = 20;
            ConsentSettings newSettings;
            // Four cases, tried in order. Metadata defaults within sample apply at level 20.
            // Otherwise, a GMP app id with stored level 30 or 40 applies EMPTY at level 20.
            // Otherwise, non-empty bundle settings within sample 40 apply at level 40, and in any
            // other case nothing is applied.
            if (this.featureFlags.getBoolean(null, ConfigKeys.CONSENT_DEFAULTS)) {
                MetadataConfig cfg = this.featureFlags;
                ConsentFeature.ensureLoaded();
                Boolean primaryDefault = !cfg.getBoolean(null, ConfigKeys.CONSENT_DEFAULTS) ? null : cfg.getMetadataBoolean(StringDecoder.StringDecryptor("ScKit-8582ce4910ac211aa489aa96d117b258436381c9fb8a1bde42bdd2e625ad8c0b635fa6c009a17c872fb29d9db902c213", "ScKit-4dea481c91eb285a"));
                cfg = this.featureFlags;
                ConsentFeature.ensureLoaded();
                Boolean secondaryDefault = !cfg.getBoolean(null, ConfigKeys.CONSENT_DEFAULTS) ? null : cfg.getMetadataBoolean(StringDecoder.StringDecryptor("ScKit-8582ce4910ac211aa489aa96d117b258436381c9fb8a1bde42bdd2e625ad8c0b3e6d1afbd9715b2ecb4da2c033fefac1388b998a165975e3f85b72cee73ec3aa", "ScKit-4dea481c91eb285a"));
                if ((primaryDefault != null || secondaryDefault != null) && this.getPreferences().isWithinSample(level)) {
                    newSettings = new ConsentSettings(primaryDefault, secondaryDefault);
                } else if (!TextUtils.isEmpty(this.getAppInfo().getGmpAppId()) && (storedLevel == 30 || storedLevel == 40)) {
                    // EMPTY is applied without replacing currentSettings, so
                    // updateCollectionEnabled below still receives the stored filter.
                    this.getEventDispatcher().applyConsentSettings(ConsentSettings.EMPTY, level, this.startTimestamp);
                    newSettings = null;
                } else if (params != null && params.params != null && this.getPreferences().isWithinSample(40)) {
                    newSettings = ConsentSettings.fromBundle(params.params);
                    // A bundle with no consent values equals EMPTY and is dropped, and nothing is
                    // applied for it.
                    if (!newSettings.equals(ConsentSettings.EMPTY)) {
                        level = 40;
                    } else {
                        newSettings = null;
                    }
                } else {
                    newSettings = null;
                    level = 100;
                }

                if (newSettings != null) {
                    this.getEventDispatcher().applyConsentSettings(newSettings, level, this.startTimestamp);
                    currentSettings = newSettings;
                }
            } else if (params != null && params.params != null && this.getPreferences().isWithinSample(40)) {
                newSettings = ConsentSettings.fromBundle(params.params);
                if (!newSettings.equals(ConsentSettings.EMPTY)) {
                    this.getEventDispatcher().applyConsentSettings(newSettings, 40, this.startTimestamp);
                    currentSettings = newSettings;
                }
            }

            // Gets the stored filter unless new settings were applied above.
            this.getEventDispatcher().updateCollectionEnabled(currentSettings);
        }

        // Set once, on the first run that finds 0, and from wall-clock time now rather than
        // startTimestamp.
        if (this.getPreferences().lastRunTime.get() == 0L) {
            this.getPreferences().lastRunTime.set(this.clock.currentTimeMillis());
        }

        // firstStartTime takes startTimestamp, so a caller-supplied timestamp becomes the stored
        // first start.
        if (this.getPreferences().firstStartTime.get() == 0L) {
            this.getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-43a32fe052348318331d3616c203a53127eff6c5afa47fdbf09915974970d9fd", "ScKit-4dea481c91eb285a"), this.startTimestamp);
            this.getPreferences().firstStartTime.set(this.startTimestamp);
        }

        if (this.featureFlags.getBoolean(null, ConfigKeys.INSTANCE_HELPER)) {
            this.getEventDispatcher().appInstanceHelper.uploadPendingData();
        }

        // The trusted branch runs only when the permission, receiver, service and origin checks in
        // isTrustedPackage all passed.
        if (this.isTrustedPackage()) {
            if (!TextUtils.isEmpty(this.getAppInfo().getGmpAppId()) || !TextUtils.isEmpty(this.getAppInfo().getGaAppId())) {
                HashUtils helper = this.getHelper();
                String gmpAppId = this.getAppInfo().getGmpAppId();
                ConfigStore gmpReadStore = this.getPreferences();
                gmpReadStore.checkThread();
                SharedPreferences gmpPrefs = gmpReadStore.getPrefs();
                String gmpAppIdKey = StringDecoder.StringDecryptor("ScKit-1df7e3055d4f140353e6ed4c5a4104f9", "ScKit-0383138e52ed0900");
                String storedGmpAppId = gmpPrefs.getString(gmpAppIdKey, null);
                String gaAppId = this.getAppInfo().getGaAppId();
                ConfigStore gaReadStore = this.getPreferences();
                gaReadStore.checkThread();
                SharedPreferences gaPrefs = gaReadStore.getPrefs();
                String gaAppIdKey = StringDecoder.StringDecryptor("ScKit-2c10c26b5ccecf36ad0eee7078d6d5af", "ScKit-dbfea6964b19ab22");
                // When the helper returns true for the current and stored ids, every stored
                // preference is wiped and local storage is cleared.
                if (helper.checkEventNameUnused(gmpAppId, storedGmpAppId, gaAppId, gaPrefs.getString(gaAppIdKey, null))) {
                    this.getLogger().getInfoLogger().log(
                            StringDecoder.StringDecryptor("ScKit-d87bacae08e51f057f1a3b7b3e41f1d7f420bb530f06bf5ca993f51c51860cd5a1ada07d6c8f2c5bde2239f633c41c167117cb2cf5383ab828495f16277bb19e", "ScKit-dbfea6964b19ab22")
                    );
                    ConfigStore resetStore = this.getPreferences();
                    resetStore.checkThread();
                    // The stored opt-out is read before the clear and written back after it, so it
                    // is the only preference that survives the wipe.
                    Boolean consentFlag = resetStore.getOptOut();
                    SharedPreferences.Editor resetEditor = resetStore.getPrefs().edit();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    resetEditor.clear();
                    resetEditor.apply();
                    if (consentFlag != null) {
                        resetStore.setMeasurementEnabled(consentFlag.booleanValue());
                    }

                    // After the wipe, stored rows are deleted and the service is reconnected.
                    // firstStartTime is set to this run's start and cachedId is cleared.
                    this.getStorage().deleteAll();
                    // Uses the uploadManager field directly, so no started check runs here.
                    this.uploadManager.disconnectService();
                    this.uploadManager.connectToService();
                    this.getPreferences().firstStartTime.set(this.startTimestamp);
                    this.getPreferences().cachedId.set(null);
                }

                // The current ids are written back after any reset, so the next run compares
                // against them.
                ConfigStore gmpWriteStore = this.getPreferences();
                String currentGmpAppId = this.getAppInfo().getGmpAppId();
                gmpWriteStore.checkThread();
                SharedPreferences.Editor editor = gmpWriteStore.getPrefs().edit();
                editor.putString(gmpAppIdKey, currentGmpAppId);
                editor.apply();
                ConfigStore gaWriteStore = this.getPreferences();
                String currentGaAppId = this.getAppInfo().getGaAppId();
                gaWriteStore.checkThread();
                editor = gaWriteStore.getPrefs().edit();
                editor.putString(gaAppIdKey, currentGaAppId);
                editor.apply();
            }

            ConsentFeature.ensureLoaded();
            // Without granted consent, the cached id is cleared before it is handed to the
            // dispatcher.
            if (this.featureFlags.getBoolean(null, ConfigKeys.CONSENT_CHECK) && !this.getPreferences().getFilter().isSecondaryAllowed()) {
                this.getPreferences().cachedId.set(null);
            }

            // Receives null whenever cachedId was cleared above.
            this.getEventDispatcher().setScreenName(this.getPreferences().cachedId.get());
            ClassCheckFeature.ensureLoaded();
            if (this.featureFlags.getBoolean(null, ConfigKeys.CLASS_CHECK)) {
                ComponentBase loaderHelper = this.getHelper();

                try {
                    // Only whether the class can be loaded matters. When it is missing and
                    // dependentValue is set, a warning is logged and the value is cleared.
                    loaderHelper.manager.getContext().getClassLoader().loadClass(StringDecoder.StringDecryptor("ScKit-eb954e9253e83a93ad9bfe818c7e8c052e171280f42f4110873906971a440a13d1b17d15cc684c99a90f75e773347e0809d83e4c422df99804a7c1103125bc04", "ScKit-b094cca3c8bcc181"));
                } catch (ClassNotFoundException cnfe) {
                    if (!TextUtils.isEmpty(this.getPreferences().dependentValue.get())) {
                        this.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-2a6696e92d36bd77b752b106879cb3b7018cc5e46d730fc07ca008798e79c8e467b2a5bc25a3e123917da9151266b7de9848e851d3251f0aac7f839c416b725d", "ScKit-b094cca3c8bcc181"));
                        this.getPreferences().dependentValue.set(null);
                    }
                }
            }

            if (!TextUtils.isEmpty(this.getAppInfo().getGmpAppId()) || !TextUtils.isEmpty(this.getAppInfo().getGaAppId())) {
                // Read once here and used for both the tracking flag and the upload check.
                boolean isEnabled = this.isEnabled();
                // The stored value is the negation of isEnabled, so an enabled app stores false.
                // It is written only if nothing is stored yet and the feature flag is off.
                if (!this.getPreferences().hasTracking() && !this.featureFlags.isFeatureEnabled()) {
                    this.getPreferences().setTracking(!isEnabled);
                }

                if (isEnabled) {
                    this.getEventDispatcher().checkUploadState();
                }

                this.getRemoteConfig().timeTask.onForeground();
                AppService upload = this.getUploadManager();
                AtomicReference instanceIdRef = new AtomicReference();
                upload.fetchAppInstanceId(instanceIdRef);
                BundleQueueFeature.ensureLoaded();
                if (this.featureFlags.getBoolean(null, ConfigKeys.BUNDLE_QUEUE)) {
                    // Queues the stored default event parameters only when the BUNDLE_QUEUE flag
                    // is on.
                    this.getUploadManager().queueBundle(this.getPreferences().defaultEventParameters.loadBundle());
                }
            }
        } else if (this.isEnabled()) {
            // Reached when the package is not trusted but collection is enabled. Each requirement
            // is checked again and logged on its own. The receiver and service checks are skipped
            // for instant-app callers and in lazy mode, as in isTrustedPackage.
            if (!this.getHelper().hasPermission(StringDecoder.StringDecryptor("ScKit-5585217524e353d0c7fe72ff7dfd63fb1872667e49c2de883355d81eb4be3123", "ScKit-b10cab1f2ed25d08"))) {
                this.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-3ddcf0faeb10826484db6bb704791e9d2add03b9cdf0828efe6855772a5c943215dcac261c71d95aaf0b5c64a50dc432", "ScKit-b10cab1f2ed25d08"));
            }
            if (!this.getHelper().hasPermission(StringDecoder.StringDecryptor("ScKit-5585217524e353d0c7fe72ff7dfd63fb7a7e8f940031d983b1439c33d612f836a8ef4e55606ade736022537eb22f015d", "ScKit-b10cab1f2ed25d08"))) {
                this.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-1dc90e4e0c34d8e5a0a6cebc002637ca39fce2e45cadd664b826f0630c68edd65802ad7de39f6f09734d0f0f79cb1ae0", "ScKit-b10cab1f2ed25d08"));
            }
            if (!PackageHelperProvider.getHelper(this.context).isCallerInstantApp() && !this.featureFlags.isLazyEnabled()) {
                if (!ActionReceiverHandler.isReceiverEnabled(this.context)) {
                    this.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-6f002c96c302cfa0fea469749c4580e3f578690b480432c623ebbb23fd62beee5d7f07083a435c324dd486accb5a6d0f", "ScKit-0383138e52ed0900"));
                }
                if (!HashUtils.isServiceEnabledFor(this.context, false)) {
                    this.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-4ee0ea8148747665dd606e818a235f31ae9ca0c7e29002ac67cd3402b27b4aac1217a2cc6d0a3bf12b2926454da52394", "ScKit-0383138e52ed0900"));
                }
            }
            // Logged every time this branch runs, whichever of the checks above failed.
            this.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-5c2e2aca7a4052c35088ef8fef67786187d4aa7f2656007f18706448671698b4c510b106497ddde1736227fd827824dd181522596e626cc0d7fbae6b83ac0a62", "ScKit-0383138e52ed0900"));
        }

        // Runs on every path, so debugFlag always reflects the current DEBUG_FLAG value.
        this.getPreferences().debugFlag.set(this.featureFlags.getBoolean(null, ConfigKeys.DEBUG_FLAG));
    }

    @Pure
    /** Throws until the hub has finished its start-up. */
    public final void ensureReady() {
        if (!this.initialized) {
            throw new IllegalStateException();
        }
    }

    /**
     * Needs no guard, because it is final and built first in the constructor.
     */
    public final MetadataConfig getFeatureFlags() {
        return featureFlags;
    }

    /** A log tag that replaces the engine's own; none is set, so the engine's tag is used. */
    public String customLogTag;

    public final String getCustomLogTag() {
        return customLogTag;
    }

    /** True when the app is built debuggable. */
    public final boolean isDebuggable() {
        // Tests the FLAG_DEBUGGABLE bit of the ApplicationInfo flags on each call; the result is
        // not cached.
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True when the app declares the engine's own service and receiver. */
    public final boolean isServiceEnabled() {
        // The same check, with the same false argument, that isTrustedPackage and
        // finishInitialization use.
        return HashUtils.isServiceEnabledFor(context, false);
    }
}
