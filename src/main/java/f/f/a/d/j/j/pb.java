package f.f.a.d.j.j;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Map;

import app.strings.StringDecoder;

/**
 * Proxy implementation of {@link jd}.
 *
 * <p>This proxy forwards analytics-related calls to a remote service
 * through an {@link IBinder} connection. Each call is written into a
 * {@link Parcel} and sent as a numbered transaction via {@code n1(int, Parcel)}.</p>
 *
 * <p>The proxy does not perform any event processing or validation locally;
 * it exists solely to serialize requests and send them to the remote implementation.</p>
 */
public final class pb extends a implements jd {


    /**
     * Creates a new proxy.
     *
     * @param binder Binder token representing the remote service connection.
     */
    public pb(IBinder binder) {
        // The decoded descriptor is passed to the base class and must match the one the remote
        // side expects, or transactions are rejected.
        super(binder, StringDecoder.decode(
                "ScKit-905e1781a04f62299ebc588b75f15598" +
                        "6b3fc49b00fdafc6a92bf82054a8ab69" + "d8485f9dd4c3c2affd8604b22b43c" +
                        "fa875e59117fd47c2a8ef1746ee9a919" + "f6a43143eb3f9633542bd006e30c940a" +
                        "24d", "ScKit-6f0ee23a377301d1"));
    }

    /**
     * Marks the start of an ad unit exposure event.
     *
     * @param adUnitId Ad unit identifier being exposed.
     * @param timestamp Timestamp of exposure start.
     */
    @Override
    public final void beginAdUnitExposure(String adUnitId, long timestamp) {
        // s() supplies the parcel for a call; the write order below must match the remote reader's
        // order exactly.
        Parcel parcel = this.s();
        parcel.writeString(adUnitId);
        parcel.writeLong(timestamp);
        // Transaction codes are fixed by the remote interface; reusing or changing a number would
        // invoke a different remote method.
        this.n1(23, parcel);
    }

    /**
     * Clears a previously registered conditional user property.
     */
    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        Parcel parcel = this.s();
        parcel.writeString(origin);
        parcel.writeString(name);
        // Bundles go through n0.d rather than writeBundle, so the encoding n0.d uses, including
        // for null, is what the remote side reads.
        n0.d(parcel, params);
        this.n1(9, parcel);
    }

    /**
     * Clears measurement enablement override.
     */
    @Override
    public final void clearMeasurementEnabled(long timestamp) {
        Parcel parcel = this.s();
        parcel.writeLong(timestamp);
        this.n1(43, parcel);
    }

    /**
     * Marks the end of an ad unit exposure event.
     *
     * @param adUnitId Ad unit identifier being exposed.
     * @param timestamp Timestamp of exposure end.
     */
    @Override
    public final void endAdUnitExposure(String adUnitId, long timestamp) {
        Parcel parcel = this.s();
        parcel.writeString(adUnitId);
        parcel.writeLong(timestamp);
        this.n1(24, parcel);
    }

    /**
     * Requests a generated event ID asynchronously.
     *
     * @param callback Callback receiving generated identifier.
     */
    @Override
    public final void generateEventId(md callback) {
        Parcel parcel = this.s();
        // Callbacks are written as binders through n0.e; the result arrives later on the callback,
        // not as a return value.
        n0.e(parcel, callback);
        this.n1(22, parcel);
    }

    /**
     * Requests the current application instance ID.
     *
     * @param callback Callback receiving the instance ID.
     */
    @Override
    public final void getAppInstanceId(md callback) {
        Parcel parcel = this.s();
        n0.e(parcel, callback);
        this.n1(20, parcel);
    }

    /**
     * Retrieves a previously cached application instance ID.
     *
     * @param callback Callback receiving cached ID.
     */
    @Override
    public final void getCachedAppInstanceId(md callback) {
        Parcel parcel = this.s();
        n0.e(parcel, callback);
        this.n1(19, parcel);
    }

    /**
     * Retrieves stored conditional user properties.
     *
     * @param callback Callback receiving property bundles.
     */
    @Override
    public final void getConditionalUserProperties(String origin, String filter, md callback) {
        Parcel parcel = this.s();
        parcel.writeString(origin);
        parcel.writeString(filter);
        n0.e(parcel, callback);
        this.n1(10, parcel);
    }

    /**
     * Retrieves the class name of the current screen.
     *
     * @param callback Callback receiving screen class.
     */
    @Override
    public final void getCurrentScreenClass(md callback) {
        Parcel parcel = this.s();
        n0.e(parcel, callback);
        this.n1(17, parcel);
    }

    /**
     * Retrieves the current screen name.
     *
     * @param callback Callback receiving screen name.
     */
    @Override
    public final void getCurrentScreenName(md callback) {
        Parcel parcel = this.s();
        n0.e(parcel, callback);
        this.n1(16, parcel);
    }

    /**
     * Retrieves the GMP app ID.
     *
     * @param callback Callback receiving GMP app ID.
     */
    @Override
    public final void getGmpAppId(md callback) {
        Parcel parcel = this.s();
        n0.e(parcel, callback);
        this.n1(21, parcel);
    }

    /**
     * Retrieves maximum allowed user properties.
     *
     * @param callback Callback receiving result bundle.
     */
    @Override
    public final void getMaxUserProperties(String origin, md callback) {
        Parcel parcel = this.s();
        parcel.writeString(origin);
        n0.e(parcel, callback);
        this.n1(6, parcel);
    }

    /**
     * Retrieves a test flag value.
     *
     * @param callback Callback receiving test flag data.
     * @param flagType Flag identifier.
     */
    @Override
    public final void getTestFlag(md callback, int flagType) {
        Parcel parcel = this.s();
        n0.e(parcel, callback);
        // The flag type is written after the callback, so here the int follows the binder, unlike
        // most calls where plain values come first.
        parcel.writeInt(flagType);
        this.n1(38, parcel);
    }

    /**
     * Retrieves user properties.
     *
     * @param callback Callback receiving property bundle.
     */
    @Override
    public final void getUserProperties(String origin, String filter, boolean includeDisabled, md callback) {
        Parcel parcel = this.s();
        parcel.writeString(origin);
        parcel.writeString(filter);
        // Booleans go through n0.b so both sides agree on their encoding.
        n0.b(parcel, includeDisabled);
        n0.e(parcel, callback);
        this.n1(5, parcel);
    }

    /**
     * Not supported by this proxy.
     */
    @Override
    public final void initForTests(Map config) {
        // Throwing null raises a NullPointerException, so every call here fails instead of
        // reaching the remote service.
        throw null;
    }

    /**
     * Initializes the remote service.
     */
    @Override
    public final void initialize(f.f.a.d.g.a context, rd params, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, context);
        n0.d(parcel, params);
        parcel.writeLong(timestamp);
        this.n1(1, parcel);
    }

    /**
     * Not supported by this proxy.
     */
    @Override
    public final void isDataCollectionEnabled(md callback) {
        throw null;
    }

    /**
     * Logs an analytics event directly.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle params, boolean authenticated, boolean immediate, long timestamp) {
        // Fields are written in parameter order, with the timestamp last, as the remote reader
        // expects for code 2.
        Parcel parcel = this.s();
        parcel.writeString(origin);
        parcel.writeString(name);
        n0.d(parcel, params);
        n0.b(parcel, authenticated);
        n0.b(parcel, immediate);
        parcel.writeLong(timestamp);
        this.n1(2, parcel);
    }

    /**
     * Not supported by this proxy.
     */
    @Override
    public final void logEventAndBundle(String origin, String name, Bundle params, md callback, long timestamp) {
        throw null;
    }

    /**
     * Logs health data. The level written is always 5, whatever {@code code} is.
     */
    @Override
    public final void logHealthData(int code, String message, f.f.a.d.g.a context, f.f.a.d.g.a secondaryContext, f.f.a.d.g.a tertiaryContext) {
        Parcel parcel = this.s();
        // The code argument is ignored; 5 is always sent in its place.
        parcel.writeInt(5);
        parcel.writeString(message);
        n0.e(parcel, context);
        n0.e(parcel, secondaryContext);
        n0.e(parcel, tertiaryContext);
        this.n1(33, parcel);
    }

    /**
     * Notifies activity created lifecycle event.
     */
    @Override
    public final void onActivityCreated(f.f.a.d.g.a activity, Bundle savedState, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        n0.d(parcel, savedState);
        parcel.writeLong(timestamp);
        this.n1(27, parcel);
    }

    /**
     * Notifies activity destroyed lifecycle event.
     */
    @Override
    public final void onActivityDestroyed(f.f.a.d.g.a activity, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        parcel.writeLong(timestamp);
        this.n1(28, parcel);
    }

    /**
     * Notifies activity paused lifecycle event.
     */
    @Override
    public final void onActivityPaused(f.f.a.d.g.a activity, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        parcel.writeLong(timestamp);
        this.n1(29, parcel);
    }

    /**
     * Notifies activity resumed lifecycle event.
     */
    @Override
    public final void onActivityResumed(f.f.a.d.g.a activity, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        parcel.writeLong(timestamp);
        this.n1(30, parcel);
    }

    /**
     * Notifies activity save-instance-state event.
     */
    @Override
    public final void onActivitySaveInstanceState(f.f.a.d.g.a activity, md callback, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        // The callback is written between the activity and the timestamp; the remote side fills it
        // with saved state.
        n0.e(parcel, callback);
        parcel.writeLong(timestamp);
        this.n1(31, parcel);
    }

    /**
     * Notifies activity started lifecycle event.
     */
    @Override
    public final void onActivityStarted(f.f.a.d.g.a activity, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        parcel.writeLong(timestamp);
        this.n1(25, parcel);
    }

    /**
     * Notifies activity stopped lifecycle event.
     */
    @Override
    public final void onActivityStopped(f.f.a.d.g.a activity, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        parcel.writeLong(timestamp);
        this.n1(26, parcel);
    }

    /**
     * Performs a custom action with callback support.
     *
     * @param action Action bundle.
     * @param callback Result callback.
     * @param timestamp Timestamp.
     */
    @Override
    public final void performAction(Bundle action, md callback, long timestamp) {
        Parcel parcel = this.s();
        n0.d(parcel, action);
        n0.e(parcel, callback);
        parcel.writeLong(timestamp);
        this.n1(32, parcel);
    }

    /**
     * Registers a measurement event listener.
     */
    @Override
    public final void registerOnMeasurementEventListener(od listener) {
        Parcel parcel = this.s();
        n0.e(parcel, listener);
        this.n1(35, parcel);
    }

    /**
     * Resets analytics data state.
     */
    @Override
    public final void resetAnalyticsData(long timestamp) {
        Parcel parcel = this.s();
        parcel.writeLong(timestamp);
        this.n1(12, parcel);
    }

    /**
     * Sets a conditional user property.
     */
    @Override
    public final void setConditionalUserProperty(Bundle property, long timestamp) {
        Parcel parcel = this.s();
        n0.d(parcel, property);
        parcel.writeLong(timestamp);
        this.n1(8, parcel);
    }

    /**
     * Sets consent configuration state.
     */
    @Override
    public final void setConsent(Bundle consent, long timestamp) {
        Parcel parcel = this.s();
        n0.d(parcel, consent);
        parcel.writeLong(timestamp);
        this.n1(44, parcel);
    }

    /**
     * Sets consent for third parties.
     */
    @Override
    public final void setConsentThirdParty(Bundle consent, long timestamp) {
        Parcel parcel = this.s();
        n0.d(parcel, consent);
        parcel.writeLong(timestamp);
        this.n1(45, parcel);
    }

    /**
     * Updates current screen metadata.
     */
    @Override
    public final void setCurrentScreen(f.f.a.d.g.a activity, String screenName, String screenClass, long timestamp) {
        Parcel parcel = this.s();
        n0.e(parcel, activity);
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeLong(timestamp);
        this.n1(15, parcel);
    }

    /**
     * Enables or disables data collection.
     */
    @Override
    public final void setDataCollectionEnabled(boolean enabled) {
        Parcel parcel = this.s();
        n0.b(parcel, enabled);
        this.n1(39, parcel);
    }

    /**
     * Sets default event parameters.
     */
    @Override
    public final void setDefaultEventParameters(Bundle params) {
        Parcel parcel = this.s();
        n0.d(parcel, params);
        this.n1(42, parcel);
    }

    /**
     * Registers an event interceptor listener.
     */
    @Override
    public final void setEventInterceptor(od listener) {
        Parcel parcel = this.s();
        n0.e(parcel, listener);
        this.n1(34, parcel);
    }

    /**
     * Registers an instance ID provider (unsupported in proxy).
     */
    @Override
    public final void setInstanceIdProvider(qd provider) {
        // Fails with NullPointerException on every call, like the other unsupported methods.
        throw null;
    }

    /**
     * Enables or disables measurement collection.
     */
    @Override
    public final void setMeasurementEnabled(boolean enabled, long timestamp) {
        Parcel parcel = this.s();
        n0.b(parcel, enabled);
        parcel.writeLong(timestamp);
        this.n1(11, parcel);
    }

    /**
     * Sets minimum session duration (unsupported in proxy).
     */
    @Override
    public final void setMinimumSessionDuration(long duration) {
        // Fails with NullPointerException; the duration is never sent.
        throw null;
    }

    /**
     * Sets session timeout duration.
     */
    @Override
    public final void setSessionTimeoutDuration(long duration) {
        Parcel parcel = this.s();
        // Sends only the duration, with no timestamp, unlike most setters here.
        parcel.writeLong(duration);
        this.n1(14, parcel);
    }

    /**
     * Sets the user identifier.
     */
    @Override
    public final void setUserId(String userId, long timestamp) {
        Parcel parcel = this.s();
        parcel.writeString(userId);
        parcel.writeLong(timestamp);
        this.n1(7, parcel);
    }

    /**
     * Sets a user property value.
     */
    @Override
    public final void setUserProperty(String origin, String name, f.f.a.d.g.a value, boolean flag, long timestamp) {
        Parcel parcel = this.s();
        parcel.writeString(origin);
        parcel.writeString(name);
        n0.e(parcel, value);
        n0.b(parcel, flag);
        parcel.writeLong(timestamp);
        this.n1(4, parcel);
    }

    /**
     * Unregisters a measurement event listener.
     */
    @Override
    public final void unregisterOnMeasurementEventListener(od listener) {
        Parcel parcel = this.s();
        n0.e(parcel, listener);
        this.n1(36, parcel);
    }
}
