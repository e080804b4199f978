/*
 * Task that loads the remote measurement service through the bridge and initialises it with the
 * Dynamite module's version data. All inputs are captured at construction. When run, it decides
 * which implementation mode to use, loads the provider, compares the remote and local module
 * versions, and builds EventParams for the initialize call. Any exception is routed to the
 * bridge's exception reporting instead of propagating.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import app.analytics.internal.ResourceUtils;
import app.binder2.WrappedObject;
import app.strings.StringDecoder;

public final class DynamiteInitTask extends ModuleTask {
    public final AppMeasurementBridge bridge;
    public final String packageName;
    public final String namespace;
    public final Context context;
    public final Bundle metadata;

    public DynamiteInitTask(AppMeasurementBridge origin, String packageName, String namespace, Context context, Bundle metadata) {
        super(origin, true);
        this.bridge = origin;
        this.packageName = packageName;
        this.namespace = namespace;
        this.context = context;
        this.metadata = metadata;
    }

    @Override // app.config.ModuleTask
    public final void initialize2() {
        EventParams initializationParams;
        // Module name used for both the remote and local version queries below.
        String root = StringDecoder.StringDecryptor("ScKit-25a9d4d8bcd74be38400eecc16509ccee4bad6f35a9e01aed8a10a4d380684975d6aeb7e646bd2ca296d3c24d36a89fb", "ScKit-41712326760cec84");
        try {
            String appId;
            String packageName;
            String namespace;
            // Package name and namespace are forwarded only when the bridge confirms the required
            // parameters; otherwise the app id, package name and namespace are all passed as null.
            if (AppMeasurementBridge.requiredParamsPresent(this.bridge, this.packageName, this.namespace)) {
                namespace = this.namespace;
                packageName = this.packageName;
                appId = AppMeasurementBridge.getLogTag(this.bridge);
            } else {
                appId = null;
                packageName = null;
                namespace = null;
            }
            // Must run before getMetaDataFlag on the next line, which reads the value loaded here.
            AppMeasurementBridge.loadMetaDataFlag(this.context);
            boolean usePrimaryImplementation = AppMeasurementBridge.getMetaDataFlag() || packageName != null;
            AppMeasurementBridge.setRemoteService(this.bridge, this.bridge.loadDynamiteProvider(this.context, usePrimaryImplementation));
            // Without a provider the task only logs a warning and stops, so initialize is never
            // called.
            if (AppMeasurementBridge.getRemoteService(this.bridge) == null) {
                String tag = AppMeasurementBridge.getLogTag(this.bridge);
                String message = StringDecoder.StringDecryptor("ScKit-4f0bbabd85163e9a148c53d8c2c5804a80b775d253daada102af2ee168b9b2649edc31232cb1f30540f2ee3fdf965355", "ScKit-41712326760cec84");
                Log.w(tag, message);
                return;
            }
            int remoteVersion = DynamiteModule.getRemoteVersion(this.context, root);
            int localVersion = DynamiteModule.getLocalVersion(this.context, root);
            // In primary mode the higher version wins, and the flag is true only when the remote
            // version is strictly newer: remote 5 with local 7 gives version 7 and false.
            // Otherwise any positive remote version wins: remote 0 with local 7 gives version 7
            // and false.
            if (usePrimaryImplementation) {
                int version = Math.max(remoteVersion, localVersion);
                boolean usePrimary = localVersion < remoteVersion;
                initializationParams = new EventParams(37000L, version, usePrimary, appId, packageName, namespace, this.metadata, ResourceUtils.getPackageNameForResources(this.context));
            } else {
                int version = remoteVersion > 0 ? remoteVersion : localVersion;
                boolean usePrimary = remoteVersion > 0;
                initializationParams = new EventParams(37000L, version, usePrimary, appId, packageName, namespace, this.metadata, ResourceUtils.getPackageNameForResources(this.context));
            }
            // timestamp is not declared in this class; it is inherited.
            AppMeasurementBridge.getRemoteService(this.bridge).initialize(WrappedObject.wrap(this.context), initializationParams, timestamp);
        } catch (Exception e) {
            // Failures from the provider lookup, the version queries or the remote call all end
            // here and are reported with the arguments true and false.
            AppMeasurementBridge.reportException(this.bridge, e, true, false);
        }
    }
}
