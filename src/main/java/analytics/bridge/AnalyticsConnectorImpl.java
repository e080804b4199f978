/*
 * Routes analytics events and user properties to a measurement bridge, first passing them through
 * the EventValidator checks. getInstance builds one shared connector lazily under double-checked
 * locking. For the default app, it also subscribes to data-collection-default changes and puts the
 * app's current collection setting into the options bundle before the bridge is created. logEvent
 * and setUserProperty return silently when any check fails, so callers get no sign that a call was
 * dropped.
 */
package analytics.bridge;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.strings.StringDecoder;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import analytics.bridge.validation.EventValidator;
import com.google.firebase.events.Subscriber;
import app.auth.common.Preconditions;
import app.config.AppMeasurementBridge;
import app.analytics.api.InteropBridge;

import java.util.concurrent.ConcurrentHashMap;

/** Concrete implementation of interface {@link AnalyticsConnector}. */
public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Declared volatile so that threads reading it outside the lock in getInstance see a fully
     * constructed connector.
     */
    public static volatile AnalyticsConnector instance;
    // Measurement instance used to log events.
    public final InteropBridge measurement;

    /**
     * A null bridge is rejected here, so the methods below use measurement without null checks.
     */
    public AnalyticsConnectorImpl(InteropBridge measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        // Constructed but never stored.
        new ConcurrentHashMap<>();
    }

    @RecentlyNonNull
    public static AnalyticsConnector getInstance(@RecentlyNonNull FirebaseApp config, @RecentlyNonNull Context context, @RecentlyNonNull Subscriber schemeDecoder) {
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(schemeDecoder);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two racing threads from each building a connector.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle options = new Bundle(1);
                    if (config.isDefaultApp()) {
                        // Runnable::run delivers each change on the publishing thread. The handler
                        // reads instance only when an event arrives, by which time the assignment
                        // below has run, and it takes the same class lock used for creation.
                        schemeDecoder.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            boolean enabled = ((DataCollectionDefaultChange) (event.getPayload())).enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) instance).measurement.setCollectionEnabled(enabled);
                            }
                        });
                        // This flag is only set for the default app; for any other app the bundle
                        // reaches the bridge empty.
                        options.putBoolean(StringDecoder.StringDecryptor("ScKit-475117b9912bbc00e03da806dff22515dd3912b55a3cfae225133e7eb61cb74f", "ScKit-b93b0debaee66cf8"), config.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(AppMeasurementBridge.getInstance(context, null, null, null, options).getInterop());
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(@RecentlyNonNull String name, @RecentlyNonNull String origin, @RecentlyNonNull Bundle params) {
        // A null bundle is replaced with an empty one so the validators and the bridge always
        // receive a non-null map.
        if (params == null) {
            params = new Bundle();
        }

        // Checks run in a fixed order: blocked name, then origin and reserved keys, then origin
        // tagging. Any false result ends the call without logging.
        if (!EventValidator.isEventAllowed(name)) {
            return;
        }
        if (!EventValidator.isParamsAllowed(origin, params)) {
            return;
        }

        if (!EventValidator.addOriginParam(name, origin, params)) {
            return;
        }

        // Runs only after every check has passed. Like addOriginParam, it writes into the caller's
        // bundle, so the caller sees the added keys afterward.
        EventValidator.addConversionParam(name, origin, params);
        measurement.logEvent(name, origin, params);
    }

    @Override
    public void setUserProperty(@RecentlyNonNull String name, @RecentlyNonNull String origin, @RecentlyNonNull Object value) {
        // The event block list is reused on the property name before the origin-specific rules
        // apply.
        if (!EventValidator.isEventAllowed(name)) {
            return;
        }
        if (!EventValidator.isUserPropertyAllowed(name, origin)) {
            return;
        }
        measurement.setUserProperty(name, origin, value);
    }
}
