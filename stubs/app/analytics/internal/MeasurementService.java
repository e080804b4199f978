package app.analytics.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * Plain stand-in for the measurement service's own engine (the side of the service process that
 * stores and uploads what clients send; not rebuilt): one per process, over the hub of this
 * process, whose parts it hands out, with its local store.
 */
public final class MeasurementService {
    public static volatile MeasurementService instance;
    public final ComponentContext context;
    public final AppInfoStore database;
    public final PayloadUtils utils;
    public final NetworkConnector network;
    public int eventCount;
    public int errorCount;

    public MeasurementService(ComponentContext context) {
        this.context = context;
        this.database = new AppInfoStore(this);
        this.utils = new PayloadUtils(this);
        this.network = new NetworkConnector(this);
    }

    public static MeasurementService getInstance(Context context) {
        if (instance == null) {
            synchronized (MeasurementService.class) {
                if (instance == null) {
                    instance = new MeasurementService(ComponentContext.getInstance(context, null, null));
                }
            }
        }
        return instance;
    }

    public static ComponentContext getMeasurementContext(MeasurementService service) {
        return service.context;
    }

    public final Context getContext() {
        return this.context.getContext();
    }

    public final Clock getClock() {
        return this.context.getClock();
    }

    public final Digest getLogger() {
        return this.context.getLogger();
    }

    public final AppExecutor getScheduler() {
        return this.context.getTaskRunner();
    }

    public final MetadataConfig getConfig() {
        return this.context.getFeatureFlags();
    }

    public final PayloadUtils getUtils() {
        return this.utils;
    }

    public final AppInfoStore getDatabase() {
        return this.database;
    }

    /** Throws unless called on the engine's worker thread. */
    public final void checkInitialized() {
        this.context.getTaskRunner().checkPriorityThread();
    }

    /** Counts a part of the engine that was built. */
    public final void incrementEventCount() {
        this.eventCount++;
    }

    public final void incrementErrorCount() {
        this.errorCount++;
    }

    public final HashUtils getStorage() {
        return this.context.getHelper();
    }

    public final LogRedactor getStats() {
        return this.context.getDatabase();
    }

    /** The service keeps no app instance ids here, so there is none to give. */
    public final String fetchAppInstanceId(EventRequest request) {
        return null;
    }

    /** Starts the service's work; the service's engine is not rebuilt, so there is none. */
    public final void initialize() {
    }

    public final NetworkConnector getClientStore() {
        return this.network;
    }

    /** Takes an event that a client sent; the service's engine is not rebuilt, so it keeps none. */
    public final void handleEntry(RuleEntry entry, String appId) {
    }

    /** The consent stored for an app; none is stored here. */
    public final ConsentSettings getSettings(String appId) {
        return new ConsentSettings(null, null);
    }

    /** The service's record of the app's details; none is kept here, so each value reads empty. */
    public final app.config.MeasurementValue updateAppMetadata(EventRequest request) {
        return app.config.MeasurementValue.getDefaultInstance();
    }
}
