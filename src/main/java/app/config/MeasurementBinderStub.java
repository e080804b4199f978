/*
 * Turns incoming Binder transactions into calls on the abstract AnalyticsService methods, and
 * gives callers a service handle for an IBinder through asInterface. asInterface returns the
 * in-process implementation when the binder has one under the service descriptor; otherwise it
 * wraps the binder in pb. dispatchTransaction reads each call's arguments from the request parcel
 * in the fixed order its transaction code implies. It turns any callback or listener binder into a
 * local object or a forwarding proxy, calls the matching abstract method, and then writes an empty
 * success reply. The constructor passes BaseStub the same encoded descriptor that asInterface
 * queries, so the two strings must stay identical.
 */
package app.config;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder2.ObjectWrapper;
import app.binder2.ObjectWrapper.ObjectWrapperStub;
import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;
import app.strings.StringDecoder;
import f.f.a.d.j.j.pb;
import f.f.a.d.j.j.pd;
import f.f.a.d.j.j.qd;

public abstract class MeasurementBinderStub extends BaseStub implements AnalyticsService{
    /**
     * Gives a null binder a null service. A binder whose local interface is an AnalyticsService is
     * returned as is, with no marshalling. Any other binder, including one from another process,
     * is wrapped in a new pb.
     */
    public static AnalyticsService asInterface(IBinder whom) {
        AnalyticsService service;
        if (whom == null) {
            service = null;
        } else {
            // Per the platform contract, queryLocalInterface returns a non-null object only when
            // this process attached an interface under this exact descriptor, so a descriptor
            // mismatch silently forces the proxy path even in-process.
            IInterface localInterface = whom.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-084375535025acf74f2fcf0e8b424f60a97547886a4f81723c3be921db965e21e4f4080b496222966a79642f04e7d0053a334c6702011b26710d35ec87117445a49d4f7d26de1953be9250163f6384d6", "ScKit-991edcb55f40020f"));
            if (localInterface instanceof AnalyticsService) {
                return (AnalyticsService) localInterface;
            }
            // Reached only when the binder is non-null and has no local AnalyticsService; a fresh
            // pb is made on every call, with no caching.
            service = new pb(whom);
        }
        return service;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        BundleCallback callback;
        EventInterceptorListener interceptor;
        qd instanceIdProvider;
        // Descriptor for listener binders used by codes 34 to 36; both descriptors are decoded on
        // every transaction, even for codes that never use them.
        String interceptorDescriptor = StringDecoder.StringDecryptor("ScKit-2afb741092e265b61a998f7290b4512120e1ac8b6caa73bfaa66d9cef1e118edb17cc2da0acbd2610ee504d4571adfddbdb0dae9e85e0b4b1bf7900502fba5a4ec8c7d02804a135d43263deb2cdb1ddb", "ScKit-b274d7c020167036");
        // Descriptor for result-callback binders; every code that takes a BundleCallback queries
        // with this same string.
        String callbackDescriptor = StringDecoder.StringDecryptor("ScKit-2afb741092e265b61a998f7290b4512120e1ac8b6caa73bfaa66d9cef1e118edb17cc2da0acbd2610ee504d4571adfddd517cdf041ff839b3f4f4ad47d62eee7", "ScKit-b274d7c020167036");
        switch (code) {
            case 1:
                // Parcel reads are sequential, and Java evaluates call arguments left to right, so
                // the inline reads here consume the binder, then the parcelable, then the long, in
                // wire order. Reordering arguments or reads desynchronises every later value.
                initialize(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (EventParams) ParcelUtil.readParcelable(parcel, EventParams.CREATOR), parcel.readLong());
                break;
            case 2:
                // Two strings, a bundle, two booleans and a trailing long, read in that order; the
                // booleans go through ParcelUtil, so their wire form is whatever ParcelUtil
                // expects rather than a raw int read here.
                logEvent(parcel.readString(), parcel.readString(), (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR), ParcelUtil.readBoolean(parcel), ParcelUtil.readBoolean(parcel), parcel.readLong());
                break;
            case 3: {
                // The locals are read before the callback binder because the long that comes last
                // on the wire must be read after the binder; the same pattern recurs in cases 31,
                // 32 and 38.
                String origin = parcel.readString();
                String name = parcel.readString();
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                // A null callback binder yields a null callback that is passed straight through,
                // so implementations must accept a null callback.
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    // A callback living in this process is used directly; any other binder is
                    // wrapped in a new ResultCallbackProxy, which is then the object the
                    // implementation uses to return results.
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                logEventAndBundle(origin, name, bundle, callback, parcel.readLong());
                break;
            }
            case 4:
                // Strings, then a wrapped object binder, a boolean and a long;
                // ObjectWrapperStub.asInterface performs the binder-to-interface conversion for
                // the ObjectWrapper arguments.
                setUserProperty(parcel.readString(), parcel.readString(), ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ParcelUtil.readBoolean(parcel), parcel.readLong());
                break;
            case 5: {
                String origin = parcel.readString();
                String prefix = parcel.readString();
                boolean includeInternal = ParcelUtil.readBoolean(parcel);
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                // Unlike case 3, no trailing long is read here, so the caller's parcel must not
                // carry a timestamp for this code.
                getUserProperties(origin, prefix, includeInternal, callback);
                break;
            }
            case 6: {
                String origin = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                getMaxUserProperties(origin, callback);
                break;
            }
            case 7:
                setUserId(parcel.readString(), parcel.readLong());
                break;
            case 8:
                setConditionalUserProperty((Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                break;
            case 9:
                // Two strings and a bundle, with no timestamp read.
                clearConditionalUserProperty(parcel.readString(), parcel.readString(), (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 10: {
                String origin = parcel.readString();
                String prefix = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                getConditionalUserProperties(origin, prefix, callback);
                break;
            }
            case 11:
                setMeasurementEnabled(ParcelUtil.readBoolean(parcel), parcel.readLong());
                break;
            case 12:
                // Codes 12 to 14 each carry a single long and nothing else.
                resetAnalyticsData(parcel.readLong());
                break;
            case 13:
                setMinimumSessionDuration(parcel.readLong());
                break;
            case 14:
                setSessionTimeoutDuration(parcel.readLong());
                break;
            case 15:
                // The wrapped object binder is read before the two strings and the long.
                setCurrentScreen(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString(), parcel.readLong());
                break;
            case 16: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                // Codes 16, 17 and 19 to 22 carry only a callback binder and differ solely in
                // which abstract method receives it.
                getCurrentScreenName(callback);
                break;
            }
            case 17: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                getCurrentScreenClass(callback);
                break;
            }
            case 18: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    instanceIdProvider = null;
                } else {
                    // Uses a third descriptor, distinct from the two declared above, for this code
                    // only.
                    IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-79abcfe557eeb4b5fddaffad8e65e99978da1c32d043bfe27f7e89c87bc0e86a4ea5b2d27fd66b13defcc208e43b7bf7004ad160aa894653106af90cf2d5e103", "ScKit-cc4457275a277b42"));
                    // A local qd is used directly; otherwise the binder is wrapped in a new pd.
                    instanceIdProvider = localInterface instanceof qd ? (qd) localInterface : new pd(binder);
                }
                setInstanceIdProvider(instanceIdProvider);
                break;
            }
            case 19: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                getCachedAppInstanceId(callback);
                break;
            }
            case 20: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                getAppInstanceId(callback);
                break;
            }
            case 21: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                getGmpAppId(callback);
                break;
            }
            case 22: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                generateEventId(callback);
                break;
            }
            case 23:
                beginAdUnitExposure(parcel.readString(), parcel.readLong());
                break;
            case 24:
                endAdUnitExposure(parcel.readString(), parcel.readLong());
                break;
            case 25:
                // Codes 25 to 30 each read a wrapped object binder and a long, with code 27
                // reading a bundle between them.
                onActivityStarted(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                break;
            case 26:
                onActivityStopped(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                break;
            case 27:
                onActivityCreated(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                break;
            case 28:
                onActivityDestroyed(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                break;
            case 29:
                onActivityPaused(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                break;
            case 30:
                onActivityResumed(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                break;
            case 31: {
                // The activity binder comes before the callback binder on the wire, so these two
                // reads cannot be swapped.
                ObjectWrapper activity = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                onActivitySaveInstanceState(activity, callback, parcel.readLong());
                break;
            }
            case 32: {
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                performAction(bundle, callback, parcel.readLong());
                break;
            }
            case 33:
                // An int and a string followed by three wrapped object binders, with no timestamp.
                logHealthData(parcel.readInt(), parcel.readString(), ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            case 34: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    interceptor = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(interceptorDescriptor);
                    // Same local-or-proxy choice as for callbacks, producing an
                    // EventInterceptorProxy for binders without a local EventInterceptorListener;
                    // codes 34, 35 and 36 share this conversion.
                    interceptor = localInterface instanceof EventInterceptorListener ? (EventInterceptorListener) localInterface : new EventInterceptorProxy(binder);
                }
                setEventInterceptor(interceptor);
                break;
            }
            case 35: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    interceptor = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(interceptorDescriptor);
                    interceptor = localInterface instanceof EventInterceptorListener ? (EventInterceptorListener) localInterface : new EventInterceptorProxy(binder);
                }
                registerOnMeasurementEventListener(interceptor);
                break;
            }
            case 36: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    interceptor = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(interceptorDescriptor);
                    interceptor = localInterface instanceof EventInterceptorListener ? (EventInterceptorListener) localInterface : new EventInterceptorProxy(binder);
                }
                unregisterOnMeasurementEventListener(interceptor);
                break;
            }
            case 37:
                // Reads the bundle with ParcelUtil.readBundle rather than readParcelable with
                // Bundle.CREATOR, so the sending side must write it in the matching form.
                initForTests(ParcelUtil.readBundle(parcel));
                break;
            case 38: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                // The callback binder precedes the int on the wire.
                getTestFlag(callback, parcel.readInt());
                break;
            }
            case 39:
                // A single boolean with no timestamp, in contrast to code 11.
                setDataCollectionEnabled(ParcelUtil.readBoolean(parcel));
                break;
            case 40: {
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(callbackDescriptor);
                    callback = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ResultCallbackProxy(binder);
                }
                isDataCollectionEnabled(callback);
                break;
            }
            // There is no case 41, so that code takes the default branch and returns false.
            case 42:
                setDefaultEventParameters((Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 43:
                clearMeasurementEnabled(parcel.readLong());
                break;
            case 44:
                setConsent((Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                break;
            case 45:
                setConsentThirdParty((Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                break;
            default:
                // Returns without touching parcel2, leaving the reply empty.
                return false;
        }
        // Runs only after a handled case finishes without throwing; an exception from an
        // implementation skips this header.
        parcel2.writeNoException();
        return true;
    }

    public MeasurementBinderStub() {
        // Must stay equal to the descriptor queried in asInterface, or in-process lookups fall
        // back to pb.
        super(StringDecoder.StringDecryptor("ScKit-084375535025acf74f2fcf0e8b424f60a97547886a4f81723c3be921db965e21e4f4080b496222966a79642f04e7d0053a334c6702011b26710d35ec87117445a49d4f7d26de1953be9250163f6384d6", "ScKit-991edcb55f40020f"));
    }
}
