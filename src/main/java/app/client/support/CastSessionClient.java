/*
 * Runs the client side of a cast device session on top of ServiceClient2: it builds the connection
 * extras, binds to the remote CastService (directly or through CastServiceProxy) and caches the
 * state the device reports. Status and application updates reach updateStatus and updateMetadata,
 * also through the static ...For helpers; each compares the new value with the cached one and
 * calls the CastListener only on a change, or unconditionally once after a connect result of 0 or
 * 2300. Launch, stop and per-request result holders are completed under locks and then cleared, so
 * each is answered at most once. resetState returns the cached status to its defaults.
 */
package app.client.support;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BinderWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import app.bundle.AppMetadata;
import app.bundle.CastApi.ApplicationResult;
import app.bundle.CastApi.CastListener;
import app.bundle.CastApi.SessionListener;
import app.bundle.VolumeInfo;
import api.client.GoogleApi;
import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient2;
import app.media.session.store.BaseStub;

import app.strings.StringDecoder;

public final class CastSessionClient extends ServiceClient2{
    public static final TagLogger logger = new TagLogger(StringDecoder.decode("ScKit-2c85dfdb13ba94ab42759b03e57ef33b","ScKit-904f189114dbb5a8"));
    public final CastDevice castDevice;
    public final CastListener castListener;
    /**
     * Cleared while holding the map's own monitor in clearNamespaceListeners.
     */
    public final Map<String, SessionListener> namespaceListeners;
    public String sessionId;
    public final long clientRequestId;
    public double volume;
    public boolean muted;
    public CastListenerStub statusListener;
    /**
     * resetState sets volumeLevel and statusCode to -1, so the first reported value other than -1
     * counts as a change.
     */
    public int volumeLevel;
    public int statusCode;
    public String statusText;
    /**
     * Filled only for a 2300 connect result and handed out once by getServiceRequestExtras.
     */
    public Bundle reconnectExtras;
    public String applicationId;
    public BaseImplementation.ResultHolder<ApplicationResult> launchCallback;
    /**
     * Set by notifyPostInit and cleared by updateMetadata and updateStatus respectively, so each
     * forces one notification.
     */
    public boolean metadataPending;
    public boolean forceNotify;
    public VolumeInfo volumeInfo;
    public AppMetadata applicationMetadata;
    public BaseImplementation.ResultHolder<Status> stopCallback;
    /**
     * Maps request id to its result holder; completePendingRequest removes entries while
     * synchronized on this map.
     */
    public final Map<Long, BaseImplementation.ResultHolder<Status>> pendingRequests;
    /**
     * Both locks are static, so launch and stop completions on different clients also wait on each
     * other.
     */
    public static final Object launchLock = new Object();
    public static final Object stopLock = new Object();
    public final Bundle extras;

    public CastSessionClient(Context context, Looper looper, ClientSettings clientSettings, CastDevice castDevice, long clientRequestId, CastListener castListener, Bundle extras, GoogleApi.ConnectionCallbacks connectionCallbacks, GoogleApi.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 10, clientSettings, connectionCallbacks, connectionFailedListener);
        this.pendingRequests = new HashMap();
        this.castDevice = castDevice;
        this.castListener = castListener;
        this.clientRequestId = clientRequestId;
        this.extras = extras;
        this.namespaceListeners = new HashMap();
        // Created and discarded.
        new AtomicLong(0L);
        // Puts the cached status fields in their default state before any update arrives.
        this.resetState();
        this.getVolumeIncrement();
    }

    /**
     * The static helpers from here through updateStatusFor each read or write one field, or
     * forward one call, on the given client; every setter returns the value it stored.
     */
    public static String setSessionId(CastSessionClient client, String value) {
        client.sessionId = value;
        return value;
    }

    public static TagLogger getLogger() {
        return logger;
    }

    public static String setStatusText(CastSessionClient client, String value) {
        client.statusText = value;
        return value;
    }

    public static void resetStateFor(CastSessionClient client) {
        client.resetState();
    }

    public static BaseImplementation.ResultHolder getLaunchCallback(CastSessionClient client) {
        return client.launchCallback;
    }

    public static CastListener getCastListener(CastSessionClient client) {
        return client.castListener;
    }

    /**
     * Returns launchLock, the same static lock failLaunchCallback holds, shared by every instance.
     */
    public static Object getLock() {
        return launchLock;
    }

    public static Map getNamespaceListeners(CastSessionClient client) {
        return client.namespaceListeners;
    }

    public static CastDevice getCastDevice(CastSessionClient client) {
        return client.castDevice;
    }

    public static AppMetadata setApplicationMetadata(CastSessionClient client, AppMetadata value) {
        client.applicationMetadata = value;
        return value;
    }

    // The argument is ignored; the callback is always cleared.
    public static BaseImplementation.ResultHolder clearLaunchCallback(CastSessionClient client, BaseImplementation.ResultHolder callback) {
        client.launchCallback = null;
        return null;
    }

    public static String setApplicationId(CastSessionClient client, String value) {
        client.applicationId = value;
        return value;
    }

    public static void completeStopRequestFor(CastSessionClient client, int code) {
        client.completeStopRequest(code);
    }

    public static void completePendingRequestFor(CastSessionClient client, long requestId, int code) {
        client.completePendingRequest(requestId, code);
    }

    public static void updateMetadataFor(CastSessionClient client, ApplicationStatus update) {
        client.updateMetadata(update);
    }

    public static void updateStatusFor(CastSessionClient client, CastDeviceStatus status) {
        client.updateStatus(status);
    }

    public final void updateStatus(CastDeviceStatus status) {
        AppMetadata metadata = status.getAppMetadata();
        // Compared null-safely, so a change from null to metadata, or back to null, also counts.
        if(!ClientUtils.equalsNullSafe(metadata, this.applicationMetadata)) {
            this.applicationMetadata = metadata;
            this.castListener.onApplicationMetadataChanged(this.applicationMetadata);
        }

        double newVolume = status.getVolume();
        boolean volumeChanged = false;
        // NaN is ignored and differences of 1e-7 or less count as equal: with 0.5 cached,
        // 0.50000005 (difference 5e-8) keeps 0.5 and sets no flag, while 0.51 is stored and flags
        // a change.
        if(!Double.isNaN(newVolume) && Math.abs(newVolume - this.volume) > 1.0E-7D) {
            this.volume = newVolume;
            volumeChanged = true;
        }

        boolean newMuted = status.isMuted();
        // A mute toggle also sets volumeChanged, so onVolumeChanged covers both volume and mute.
        if(newMuted != this.muted) {
            this.muted = newMuted;
            volumeChanged = true;
        }

        double stepValue = status.getStepValue();
        TagLogger log = logger;
        Object[] volumeArgs = new Object[]{Boolean.valueOf(volumeChanged), Boolean.valueOf(this.forceNotify)};
        log.debug(StringDecoder.decode("ScKit-35bd86a4dbe5b2908825201b6c298fd1c400b3ecea226a1987f0f936070f3f38aa6b9b0fadee770e29daba6d537d2b25b58358ef24096aeea771170ae8267e20","ScKit-10d73ca1190472ac"), volumeArgs);
        // forceNotify makes the first status after a successful connect fire this callback even
        // when nothing differs from the cache.
        if(this.castListener != null && (volumeChanged || this.forceNotify)) {
            this.castListener.onVolumeChanged();
        }

        int newStatusCode = status.getStatusCode();
        boolean statusCodeChanged = false;
        if(newStatusCode != this.statusCode) {
            this.statusCode = newStatusCode;
            statusCodeChanged = true;
        }

        log = logger;
        Object[] statusArgs = new Object[]{Boolean.valueOf(statusCodeChanged), Boolean.valueOf(this.forceNotify)};
        log.debug(StringDecoder.decode("ScKit-9359ef2088c9f1e1124e14cb7c200d822ef5920143f925060eb875af8387e5c28928cdf9fc80f4e37f07c06c3ffc8ddcf1616a999e102043ce000639bcf9d367","ScKit-10d73ca1190472ac"), statusArgs);
        if(this.castListener != null && (statusCodeChanged || this.forceNotify)) {
            // The listener receives the newly stored code, not the one it replaced.
            this.castListener.onActiveInputChanged(this.statusCode);
        }

        int newVolumeLevel = status.getVolumeLevel();
        boolean volumeLevelChanged = false;
        if(newVolumeLevel != this.volumeLevel) {
            this.volumeLevel = newVolumeLevel;
            volumeLevelChanged = true;
        }

        log = logger;
        Object[] levelArgs = new Object[]{Boolean.valueOf(volumeLevelChanged), Boolean.valueOf(this.forceNotify)};
        log.debug(StringDecoder.decode("ScKit-502534f8edf36428af11252fbbe90ef356dc3c19bcc8b98473f1f5dd4f095696af961ea72605097fba9a92ed2e78c6341fd9ebe4fe1be16b2c6d814ed17e597e","ScKit-10d73ca1190472ac"), levelArgs);
        if(this.castListener != null && (volumeLevelChanged || this.forceNotify)) {
            this.castListener.onStandbyChanged(this.volumeLevel);
        }

        // volumeInfo is replaced on change without any listener call.
        if(!ClientUtils.equalsNullSafe(this.volumeInfo, status.getVolumeInfo())) {
            this.volumeInfo = status.getVolumeInfo();
        }

        // Cleared only after all three checks, so one forced status fires each of the three
        // callbacks once.
        this.forceNotify = false;
    }

    public final void completeStopRequest(int code) {
        BaseImplementation.ResultHolder callback;
        // Holding stopLock, the pending stop holder gets Status(code) and is cleared, so a second
        // call with no new holder does nothing.
        synchronized(stopLock) {
            callback = this.stopCallback;
            if(callback != null) {
                callback.setResult(new Status(code));
                this.stopCallback = null;
            }

        }
    }

    @Override
    public final Bundle createExtras() {
        Bundle extrasBundle = new Bundle();
        TagLogger log = logger;
        Object[] args = new Object[]{this.applicationId, this.sessionId};
        log.debug(StringDecoder.decode("ScKit-a1051119e21da6c1033b58782734838b9d789034587d3442172df757abcedce22dd16ec71c16a18c1c2774c504ba65f11cce402730d1a177a4f1db6f07866ed1","ScKit-10d73ca1190472ac"), args);
        // The device writes its own entries first, followed by the client request id.
        this.castDevice.putInBundle(extrasBundle);
        long requestId = this.clientRequestId;
        extrasBundle.putLong(StringDecoder.decode("ScKit-8f21dcad52b24a1d0cea79daef651112be1d8aaace8b09ddeea5b85f5b63f1348c714402961827e6df823c4577289a24","ScKit-10d73ca1190472ac"), requestId);
        // Caller extras are merged after those entries, so any key they share replaces the value
        // written above.
        if(this.extras != null) {
            extrasBundle.putAll(this.extras);
        }

        // A new CastListenerStub is made on every call and replaces statusListener; wrapped in a
        // BinderWrapper it can travel inside the bundle as a parcelable.
        this.statusListener = new CastListenerStub(this);
        BaseStub listenerStub = this.statusListener;
        listenerStub.asBinder();
        BinderWrapper listenerWrapper = new BinderWrapper(listenerStub);
        String listenerKey = StringDecoder.decode("ScKit-da7cd8ae3805d4d2cf2c98d1b65a1a76","ScKit-10d73ca1190472ac");
        extrasBundle.putParcelable(listenerKey, listenerWrapper);
        String appId = this.applicationId;
        // The session id is sent only together with an application id: when applicationId is null
        // neither is added, even if sessionId is set.
        if(appId != null) {
            String text = StringDecoder.decode("ScKit-67936c7f8a703e6b07cfe928eaeeaa8e759fed125b1bcc7ad7536ce2947ec215","ScKit-10d73ca1190472ac");
            extrasBundle.putString(text, appId);
            text = this.sessionId;
            if(text != null) {
                extrasBundle.putString(StringDecoder.decode("ScKit-c8f39d2b4dc40f580dfb42540d7115d3","ScKit-10d73ca1190472ac"), text);
            }
        }

        return extrasBundle;
    }

    public final void failLaunchCallback(int code) {
        BaseImplementation.ResultHolder callback;
        // Like completeStopRequest but under launchLock, with the Status wrapped in a LaunchResult
        // for the launch holder.
        synchronized(launchLock) {
            callback = this.launchCallback;
            if(callback != null) {
                callback.setResult(new LaunchResult(new Status(code)));
                this.launchCallback = null;
            }

        }
    }

    public final void resetState() {
        // Namespace listeners and pending result holders are left untouched; only cached device
        // status is reset.
        this.statusCode = -1;
        this.volumeLevel = -1;
        this.applicationMetadata = null;
        this.statusText = null;
        this.volume = 0.0D;
        getVolumeIncrement();
        this.muted = false;
        this.volumeInfo = null;
    }

    @Override
    public final void recordConnectionError(ConnectionResult result) {
        // After the base class records the failure, namespace listeners are dropped so none stay
        // registered after a failed connection.
        super.recordConnectionError(result);
        this.clearNamespaceListeners();
    }

    @Override
    public final void notifyPostInit(int resultCode, IBinder binder, Bundle bundle, int serial) {
        TagLogger log = logger;
        Object[] args = new Object[]{Integer.valueOf(resultCode)};
        log.debug(StringDecoder.decode("ScKit-2893179dce2fdda0666faeef0f270d01b984ae5aef7abe74b2ee7965f1899d141d95d90b11b13c750016986b719cc9cb","ScKit-85e69948a2449454"), args);
        // Both 0 and 2300 arm metadataPending and forceNotify, so the next updateMetadata and
        // updateStatus notify even if values match the cache.
        if(resultCode == 0 || resultCode == 2300) {
            this.metadataPending = true;
            this.forceNotify = true;
        }

        // 2300 is passed on as success (0), with a flag kept for the next request extras.
        if(resultCode == 2300) {
            this.reconnectExtras = new Bundle();
            this.reconnectExtras.putBoolean(StringDecoder.decode("ScKit-5f8df3bf130282037417fd5cfb69344fda7f7a7684989dfd1ab10495b224d125295b74e7d6c869ee7a8c3ed0fd81d18684a635775a57a9b0df12f20a6aa79e75","ScKit-85e69948a2449454"), true);
            resultCode = 0;
        }

        // Any other code reaches the base class unchanged and leaves both flags as they were.
        super.notifyPostInit(resultCode, binder, bundle, serial);
    }

    public final void clearNamespaceListeners() {
        logger.debug(StringDecoder.decode("ScKit-144f7abbb6c504d8e330dbed812d83c96e096a4a142c6c8a72a89a31741d3f7f9e6cb739df7b495a2b7d36ebf1fff6d6","ScKit-85e69948a2449454"));
        synchronized(this.namespaceListeners) {
            this.namespaceListeners.clear();
        }
    }

    public final double getVolumeIncrement() {
        // Step chosen from capability values: with 2048 it is 0.02; otherwise with 4 set and 1 not
        // set it is 0.05 when the model name equals the decoded string and 0.02 when not; every
        // other case gets 0.05. For capabilities {4} and a different model the result is 0.02; for
        // {4, 1} it is 0.05.
        if(this.castDevice.hasCapability(2048)) {
            return 0.02D;
        } else {
            return this.castDevice.hasCapability(4) && !this.castDevice.hasCapability(1)?(StringDecoder.decode("ScKit-6ae9a789a9eb3d4601684fbd19a63c272cadadda7c9aafa46af723c920e6be92","ScKit-85e69948a2449454").equals(this.castDevice.getModelName())?0.05D:0.02D):0.05D;
        }
    }

    @Override
    public final void disconnect() {
        TagLogger log = logger;
        Object[] args = new Object[]{this.statusListener, Boolean.valueOf(this.isConnected())};
        log.debug(StringDecoder.decode("ScKit-f24e6b8e5a34e2c7d44d646e9232bda5dcb65ee861e19734fe27eb2e7a82f947be56e0f603e2eaeeb5983838e0d917b52cadadda7c9aafa46af723c920e6be92","ScKit-85e69948a2449454"), args);
        // statusListener is taken and cleared first, so a second disconnect finds null and goes to
        // the logging branch.
        CastListenerStub listener = this.statusListener;
        this.statusListener = null;
        // Remote disconnect and teardown run only when detachSession returns non-null; otherwise
        // the method just logs and super.disconnect is not called.
        if(listener != null && listener.detachSession() != null) {
            this.clearNamespaceListeners();

            try {
                ((CastService)this.getConnectedService()).disconnect();
            } catch (RemoteException | IllegalStateException e) {
                logger.debugWithThrowable(e, StringDecoder.decode("ScKit-3a44714ddfb59bbebdf0bdfff01072794124c885f7cfaa4b4823f7d9439557982d635eeded41d50aabea8583329273e0a9edbddb1f527ea692a2a3caf66fceb3","ScKit-85e69948a2449454"), e.getMessage());
            } finally {
                super.disconnect();
            }

        } else {
            TagLogger fallbackLog = logger;
            Object[] noArgs = new Object[0];
            fallbackLog.debug(StringDecoder.decode("ScKit-471babeaea47637b49ff1cedc1afe4983233e69d7d231d5e4801966cea7c74f0e7d7d2405052d6a0c66653a055361fe2","ScKit-85e69948a2449454"), noArgs);
        }
    }

    @Override
    public final String getServiceDescriptor() {
        return StringDecoder.decode("ScKit-5f8df3bf130282037417fd5cfb69344fee85abd0fb132e87187d8a85253b1f59cd924cb48f241c61d8b2efe396f199ede8fb1d7e8d23ffa86384f5525d941ec9","ScKit-85e69948a2449454");
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface.
        if(binder == null) {
            return null;
        } else {
            // queryLocalInterface, using the descriptor getServiceDescriptor returns, gives the
            // service object when it lives in this process; otherwise calls go through a new
            // CastServiceProxy over the binder.
            IInterface local = binder.queryLocalInterface(StringDecoder.decode("ScKit-5f8df3bf130282037417fd5cfb69344fee85abd0fb132e87187d8a85253b1f59cd924cb48f241c61d8b2efe396f199ede8fb1d7e8d23ffa86384f5525d941ec9","ScKit-85e69948a2449454"));
            return local instanceof CastService?(CastService)local:new CastServiceProxy(binder);
        }
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final String getStartServiceAction() {
        return StringDecoder.decode("ScKit-2dcba27e86d63594adb0f759824ad52ae3077c114d055f3f7e86369b1753720bdbeabfec8a056f2d7baab3f17b283bbc8a2b15be25e6a0b3070f89b776d7a3790c53901eb2ab725b95eea4f2ef3da444","ScKit-0e3225af00e6ca42");
    }

    public final void completePendingRequest(long requestId, int code) {
        BaseImplementation.ResultHolder callback;
        // The holder is removed under the map's lock but completed outside it; an unknown or
        // already completed id finds nothing and is ignored.
        synchronized(this.pendingRequests) {
            callback = (BaseImplementation.ResultHolder)this.pendingRequests.remove(Long.valueOf(requestId));
        }

        if(callback != null) {
            callback.setResult(new Status(code));
        }

    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // reconnectExtras is returned once and cleared, so only the first request after a 2300
        // result carries the flag; later requests get the base class extras.
        Bundle pending = this.reconnectExtras;
        if(pending != null) {
            this.reconnectExtras = null;
            return pending;
        } else {
            return super.getServiceRequestExtras();
        }
    }

    /**
     * ApplicationStatus's application id is stored as statusText. The listener is called on
     * change, or once after a connect result of 0 or 2300.
     */
    public final void updateMetadata(ApplicationStatus update) {
        String appId = update.getApplicationId();
        boolean changed = false;
        if(!ClientUtils.equalsNullSafe(appId, this.statusText)) {
            this.statusText = appId;
            changed = true;
        }

        TagLogger log = logger;
        Object[] args = new Object[]{Boolean.valueOf(changed), Boolean.valueOf(this.metadataPending)};
        log.debug(StringDecoder.decode("ScKit-e0214b747b4313f8f47e07238501d91280967c5b63ed5fd2ded1567db70f43c03c59b00176aedc48ed62529ef14a8ff2","ScKit-0e3225af00e6ca42"), args);
        if(this.castListener != null && (changed || this.metadataPending)) {
            this.castListener.onApplicationStatusChanged();
        }

        // Cleared whether or not the listener ran, so the forced notification happens at most once
        // per connect result.
        this.metadataPending = false;
    }
}
