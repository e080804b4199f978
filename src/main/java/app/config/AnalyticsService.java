package app.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;
import f.f.a.d.j.j.qd;

/**
 * The measurement service's binder interface: MeasurementBinderStub is its server side, the proxy
 * f.f.a.d.j.j.pb its client side; each call has a fixed transaction code.
 */
public interface AnalyticsService extends IInterface {
    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String origin, String name, Bundle params) throws RemoteException;

    void clearMeasurementEnabled(long timestamp) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void generateEventId(BundleCallback callback) throws RemoteException;

    void getAppInstanceId(BundleCallback callback) throws RemoteException;

    void getCachedAppInstanceId(BundleCallback callback) throws RemoteException;

    void getConditionalUserProperties(String origin, String filter, BundleCallback callback) throws RemoteException;

    void getCurrentScreenClass(BundleCallback callback) throws RemoteException;

    void getCurrentScreenName(BundleCallback callback) throws RemoteException;

    void getGmpAppId(BundleCallback callback) throws RemoteException;

    void getMaxUserProperties(String origin, BundleCallback callback) throws RemoteException;

    void getTestFlag(BundleCallback callback, int flagType) throws RemoteException;

    void getUserProperties(String origin, String filter, boolean includeDisabled, BundleCallback callback) throws RemoteException;

    void initForTests(Bundle config) throws RemoteException;

    void initialize(ObjectWrapper context, EventParams params, long timestamp) throws RemoteException;

    void isDataCollectionEnabled(BundleCallback callback) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean authenticated, boolean immediate, long timestamp) throws RemoteException;

    void logEventAndBundle(String origin, String name, Bundle params, BundleCallback callback, long timestamp) throws RemoteException;

    void logHealthData(int code, String message, ObjectWrapper context, ObjectWrapper secondaryContext, ObjectWrapper tertiaryContext) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException;

    void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivitySaveInstanceState(ObjectWrapper activity, BundleCallback callback, long timestamp) throws RemoteException;

    void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException;

    void performAction(Bundle action, BundleCallback callback, long timestamp) throws RemoteException;

    void registerOnMeasurementEventListener(EventInterceptorListener listener) throws RemoteException;

    void resetAnalyticsData(long timestamp) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void setConsent(Bundle consent, long timestamp) throws RemoteException;

    void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void setDataCollectionEnabled(boolean enabled) throws RemoteException;

    void setDefaultEventParameters(Bundle params) throws RemoteException;

    void setEventInterceptor(EventInterceptorListener listener) throws RemoteException;

    void setInstanceIdProvider(qd provider) throws RemoteException;

    void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;

    void setMinimumSessionDuration(long duration) throws RemoteException;

    void setSessionTimeoutDuration(long duration) throws RemoteException;

    void setUserId(String userId, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean flag, long timestamp) throws RemoteException;

    void unregisterOnMeasurementEventListener(EventInterceptorListener listener) throws RemoteException;
}
