package com.google.android.gms.measurement.internal;

import app.analytics.internal.ComponentContext;

/**
 * Plain stand-in for the measurement library's dynamically loaded service (not served here and
 * not rebuilt): the engine's event forwarders reach the hub it runs on.
 */
public class AppMeasurementDynamiteService {
    public ComponentContext appContext;
}
