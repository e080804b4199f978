package f.f.a.d.j.j;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;
import app.config.AnalyticsService;
import app.config.BundleCallback;
import app.config.EventInterceptorListener;
import app.config.EventParams;
import app.media.session.store.BaseProxy;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;

/**
 * Proxy implementation of {@link AnalyticsService}.
 *
 * <p>This proxy forwards analytics-related calls to a remote service
 * through an {@link IBinder} connection. Each call is written into a
 * {@link Parcel} and sent as a numbered transaction via {@code sendTransaction(int, Parcel)}.</p>
 *
 * <p>The proxy does not perform any event processing or validation locally;
 * it exists solely to serialize requests and send them to the remote implementation.</p>
 */
public final class pb extends BaseProxy implements AnalyticsService {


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
    public final void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        // obtainParcel() supplies the parcel for a call; the write order below must match the remote reader's
        // order exactly.
        Parcel parcel = this.obtainParcel();
        parcel.writeString(adUnitId);
        parcel.writeLong(timestamp);
        // Transaction codes are fixed by the remote interface; reusing or changing a number would
        // invoke a different remote method.
        this.sendTransaction(23, parcel);
    }

    /**
     * Clears a previously registered conditional user property.
     */
    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        // Bundles go through writeParcelable rather than writeBundle, so the encoding it uses, including
        // for null, is what the remote side reads.
        ParcelUtil.writeParcelable(parcel, params);
        this.sendTransaction(9, parcel);
    }

    /**
     * Clears measurement enablement override.
     */
    @Override
    public final void clearMeasurementEnabled(long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeLong(timestamp);
        this.sendTransaction(43, parcel);
    }

    /**
     * Marks the end of an ad unit exposure event.
     *
     * @param adUnitId Ad unit identifier being exposed.
     * @param timestamp Timestamp of exposure end.
     */
    @Override
    public final void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(adUnitId);
        parcel.writeLong(timestamp);
        this.sendTransaction(24, parcel);
    }

    /**
     * Requests a generated event ID asynchronously.
     *
     * @param callback Callback receiving generated identifier.
     */
    @Override
    public final void generateEventId(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // Callbacks are written as binders through writeStrongInterface; the result arrives later on the callback,
        // not as a return value.
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(22, parcel);
    }

    /**
     * Requests the current application instance ID.
     *
     * @param callback Callback receiving the instance ID.
     */
    @Override
    public final void getAppInstanceId(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(20, parcel);
    }

    /**
     * Retrieves a previously cached application instance ID.
     *
     * @param callback Callback receiving cached ID.
     */
    @Override
    public final void getCachedAppInstanceId(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(19, parcel);
    }

    /**
     * Retrieves stored conditional user properties.
     *
     * @param callback Callback receiving property bundles.
     */
    @Override
    public final void getConditionalUserProperties(String origin, String filter, BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(filter);
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(10, parcel);
    }

    /**
     * Retrieves the class name of the current screen.
     *
     * @param callback Callback receiving screen class.
     */
    @Override
    public final void getCurrentScreenClass(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(17, parcel);
    }

    /**
     * Retrieves the current screen name.
     *
     * @param callback Callback receiving screen name.
     */
    @Override
    public final void getCurrentScreenName(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(16, parcel);
    }

    /**
     * Retrieves the GMP app ID.
     *
     * @param callback Callback receiving GMP app ID.
     */
    @Override
    public final void getGmpAppId(BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(21, parcel);
    }

    /**
     * Retrieves maximum allowed user properties.
     *
     * @param callback Callback receiving result bundle.
     */
    @Override
    public final void getMaxUserProperties(String origin, BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(6, parcel);
    }

    /**
     * Retrieves a test flag value.
     *
     * @param callback Callback receiving test flag data.
     * @param flagType Flag identifier.
     */
    @Override
    public final void getTestFlag(BundleCallback callback, int flagType) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, callback);
        // The flag type is written after the callback, so here the int follows the binder, unlike
        // most calls where plain values come first.
        parcel.writeInt(flagType);
        this.sendTransaction(38, parcel);
    }

    /**
     * Retrieves user properties.
     *
     * @param callback Callback receiving property bundle.
     */
    @Override
    public final void getUserProperties(String origin, String filter, boolean includeDisabled, BundleCallback callback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(filter);
        // Booleans go through writeBoolean so both sides agree on their encoding.
        ParcelUtil.writeBoolean(parcel, includeDisabled);
        ParcelUtil.writeStrongInterface(parcel, callback);
        this.sendTransaction(5, parcel);
    }

    /**
     * Not supported by this proxy.
     */
    @Override
    public final void initForTests(Bundle config) {
        // Throwing null raises a NullPointerException, so every call here fails instead of
        // reaching the remote service.
        throw null;
    }

    /**
     * Initializes the remote service.
     */
    @Override
    public final void initialize(ObjectWrapper context, EventParams params, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, context);
        ParcelUtil.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        this.sendTransaction(1, parcel);
    }

    /**
     * Not supported by this proxy.
     */
    @Override
    public final void isDataCollectionEnabled(BundleCallback callback) {
        throw null;
    }

    /**
     * Logs an analytics event directly.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle params, boolean authenticated, boolean immediate, long timestamp) throws RemoteException {
        // Fields are written in parameter order, with the timestamp last, as the remote reader
        // expects for code 2.
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtil.writeParcelable(parcel, params);
        ParcelUtil.writeBoolean(parcel, authenticated);
        ParcelUtil.writeBoolean(parcel, immediate);
        parcel.writeLong(timestamp);
        this.sendTransaction(2, parcel);
    }

    /**
     * Not supported by this proxy.
     */
    @Override
    public final void logEventAndBundle(String origin, String name, Bundle params, BundleCallback callback, long timestamp) {
        throw null;
    }

    /**
     * Logs health data. The level written is always 5, whatever {@code code} is.
     */
    @Override
    public final void logHealthData(int code, String message, ObjectWrapper context, ObjectWrapper secondaryContext, ObjectWrapper tertiaryContext) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // The code argument is ignored; 5 is always sent in its place.
        parcel.writeInt(5);
        parcel.writeString(message);
        ParcelUtil.writeStrongInterface(parcel, context);
        ParcelUtil.writeStrongInterface(parcel, secondaryContext);
        ParcelUtil.writeStrongInterface(parcel, tertiaryContext);
        this.sendTransaction(33, parcel);
    }

    /**
     * Notifies activity created lifecycle event.
     */
    @Override
    public final void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        ParcelUtil.writeParcelable(parcel, savedState);
        parcel.writeLong(timestamp);
        this.sendTransaction(27, parcel);
    }

    /**
     * Notifies activity destroyed lifecycle event.
     */
    @Override
    public final void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        parcel.writeLong(timestamp);
        this.sendTransaction(28, parcel);
    }

    /**
     * Notifies activity paused lifecycle event.
     */
    @Override
    public final void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        parcel.writeLong(timestamp);
        this.sendTransaction(29, parcel);
    }

    /**
     * Notifies activity resumed lifecycle event.
     */
    @Override
    public final void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        parcel.writeLong(timestamp);
        this.sendTransaction(30, parcel);
    }

    /**
     * Notifies activity save-instance-state event.
     */
    @Override
    public final void onActivitySaveInstanceState(ObjectWrapper activity, BundleCallback callback, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        // The callback is written between the activity and the timestamp; the remote side fills it
        // with saved state.
        ParcelUtil.writeStrongInterface(parcel, callback);
        parcel.writeLong(timestamp);
        this.sendTransaction(31, parcel);
    }

    /**
     * Notifies activity started lifecycle event.
     */
    @Override
    public final void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        parcel.writeLong(timestamp);
        this.sendTransaction(25, parcel);
    }

    /**
     * Notifies activity stopped lifecycle event.
     */
    @Override
    public final void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        parcel.writeLong(timestamp);
        this.sendTransaction(26, parcel);
    }

    /**
     * Performs a custom action with callback support.
     *
     * @param action Action bundle.
     * @param callback Result callback.
     * @param timestamp Timestamp.
     */
    @Override
    public final void performAction(Bundle action, BundleCallback callback, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, action);
        ParcelUtil.writeStrongInterface(parcel, callback);
        parcel.writeLong(timestamp);
        this.sendTransaction(32, parcel);
    }

    /**
     * Registers a measurement event listener.
     */
    @Override
    public final void registerOnMeasurementEventListener(EventInterceptorListener listener) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, listener);
        this.sendTransaction(35, parcel);
    }

    /**
     * Resets analytics data state.
     */
    @Override
    public final void resetAnalyticsData(long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeLong(timestamp);
        this.sendTransaction(12, parcel);
    }

    /**
     * Sets a conditional user property.
     */
    @Override
    public final void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, property);
        parcel.writeLong(timestamp);
        this.sendTransaction(8, parcel);
    }

    /**
     * Sets consent configuration state.
     */
    @Override
    public final void setConsent(Bundle consent, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, consent);
        parcel.writeLong(timestamp);
        this.sendTransaction(44, parcel);
    }

    /**
     * Sets consent for third parties.
     */
    @Override
    public final void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, consent);
        parcel.writeLong(timestamp);
        this.sendTransaction(45, parcel);
    }

    /**
     * Updates current screen metadata.
     */
    @Override
    public final void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, activity);
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeLong(timestamp);
        this.sendTransaction(15, parcel);
    }

    /**
     * Enables or disables data collection.
     */
    @Override
    public final void setDataCollectionEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeBoolean(parcel, enabled);
        this.sendTransaction(39, parcel);
    }

    /**
     * Sets default event parameters.
     */
    @Override
    public final void setDefaultEventParameters(Bundle params) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, params);
        this.sendTransaction(42, parcel);
    }

    /**
     * Registers an event interceptor listener.
     */
    @Override
    public final void setEventInterceptor(EventInterceptorListener listener) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, listener);
        this.sendTransaction(34, parcel);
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
    public final void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeBoolean(parcel, enabled);
        parcel.writeLong(timestamp);
        this.sendTransaction(11, parcel);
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
    public final void setSessionTimeoutDuration(long duration) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // Sends only the duration, with no timestamp, unlike most setters here.
        parcel.writeLong(duration);
        this.sendTransaction(14, parcel);
    }

    /**
     * Sets the user identifier.
     */
    @Override
    public final void setUserId(String userId, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(userId);
        parcel.writeLong(timestamp);
        this.sendTransaction(7, parcel);
    }

    /**
     * Sets a user property value.
     */
    @Override
    public final void setUserProperty(String origin, String name, ObjectWrapper value, boolean flag, long timestamp) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtil.writeStrongInterface(parcel, value);
        ParcelUtil.writeBoolean(parcel, flag);
        parcel.writeLong(timestamp);
        this.sendTransaction(4, parcel);
    }

    /**
     * Unregisters a measurement event listener.
     */
    @Override
    public final void unregisterOnMeasurementEventListener(EventInterceptorListener listener) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, listener);
        this.sendTransaction(36, parcel);
    }
}
