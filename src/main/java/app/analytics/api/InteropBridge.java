package app.analytics.api;

import android.os.Bundle;

import app.config.AppMeasurementBridge;

/**
 * The measurement calls that AnalyticsConnectorImpl makes, passed to AppMeasurementBridge.
 */
public final class InteropBridge {
    public final AppMeasurementBridge bridge;

    public InteropBridge(AppMeasurementBridge bridge) {
        this.bridge = bridge;
    }

    public final void logEvent(String origin, String name, Bundle params) {
        bridge.logEvent(origin, name, params);
    }

    public final void setUserProperty(String origin, String name, Object value) {
        bridge.setUserProperty(origin, name, value, true);
    }

    public final void setCollectionEnabled(boolean enabled) {
        bridge.setDataCollectionEnabled(enabled);
    }
}
