/*
 * Manages a client's binding to a remote Android service and walks it through numbered connection
 * states: 1 unbinds, 2 and 3 bind, 4 holds the attached interface, and 5 is set when the
 * connection is suspended. connect2 binds through ServiceConnector. The ServiceConnection stores a
 * broker and posts a status message. On success, the ResolutionCallback asks the broker for the
 * service through requestRemoteService. Its PostInitCallback posts the returned binder, which
 * BinderResultHolder checks and turns into state 4. Every handler message carries the
 * disconnectCount value from when it was sent, so results from an earlier binding are failed or
 * dropped instead of delivered. stateLock guards the state and interface, serviceLock guards the
 * broker, and the listener list is locked on itself.
 */
package app.auth.common;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.availability.BaseAvailability;
import com.google.android.gms.common.ConnectionResult;
import app.availability.ResourceVersion;
import com.google.android.gms.common.api.CommonStatusCodes;
import app.media.session.store.MainThreadHandler;
import app.strings.StringDecoder;

public abstract class ServiceClient<T extends IInterface> {
    /**
     * Shared zero-length array, used as the request's features and as the default API features, so
     * neither is ever null.
     */
    public static final ResourceVersion[]    EMPTY_FEATURES                = new ResourceVersion[0];
    /** Application's Context */
    public final Context                     context;
    /** Looper whose thread the callbacks run on */
    public final Looper                      looper;
    /** Handler dispatching Callbacks with the Looper's thread */
    public final Handler                     handler;
    /** Lock guarding the connection state and the service interface */
    public final Object                      stateLock                     = new Object();
    /**
     * Set only by setState under stateLock; it is non-null exactly when connectionState is 4,
     * because setState rejects any other pairing.
     */
    public T                                 serviceInterface;
    /**
     * Performs the actual bind and unbind calls, keyed by the action, package, flags and tag taken
     * from connectionInfo.
     */
    public final ServiceConnector             settingsManager;
    /** api availability check for Services */
    public final BaseAvailability            apiAvailability;
    /** Connected/suspended Callbacks for Service Client */
    public final ConnectionCallbacks         connectionCallbacks;
    /** Failure Listener to handle connection Failures, if any */
    public final OnConnectionFailedListener  connectionFailedListener;
    /**
     * When non-null, returned by getClientTag and passed to every bind and unbind, so both calls
     * name the same client.
     */
    public final String                      clientName;
    /**
     * Copied into every ServiceRequest built by requestRemoteService.
     */
    public final int                         clientVersion;
    /**
     * Guards remoteService only; it is separate from stateLock, so broker updates from the binder
     * callbacks do not contend with state changes.
     */
    public final Object                      serviceLock                   = new Object();
    /**
     * Wall-clock milliseconds set on each move to state 4. Zero means never set, and dumpState
     * skips the line in that case.
     */
    public long                              lastConnectedTime;
    /**
     * Time of the last recordConnectionError call; printed by dumpState only when it is greater
     * than zero.
     */
    public long                              lastErrorTime;
    /**
     * Time of the last recordSuspension call, paired with suspendReason in dumpState.
     */
    public long                              lastSuspendedTime;
    /**
     * Replaced on every bind in states 2 and 3, and cleared after unbinding in state 1. Its
     * generation tags the messages it posts.
     */
    public ClientServiceConnection           serviceConnection;
    /**
     * Broker for the bound service, set in onServiceConnected and cleared on disconnect or
     * onServiceDisconnected; requestRemoteService registers with it.
     */
    public GmsServiceBroker                  remoteService;
    /**
     * Describes the current binding, so the later unbind uses the same action, package and flags
     * as the bind.
     */
    public ConnectionInfo                    connectionInfo;
    /** If last connection Failed, then holds the Error Code */
    public int                               lastErrorCode;
    /**
     * Last reason passed to recordSuspension. dumpState prints fixed labels for 1 and 2 and the
     * number itself otherwise.
     */
    public int                               suspendReason;
    /**
     * Starts at 1, the unbound state. Only setState writes it, under stateLock.
     */
    public int                               connectionState               = 1;
    /**
     * Set to code 16 by a retry message and reported by message 5; cleared once BinderResultHolder
     * attaches the service.
     */
    public ConnectionResult                  connectionResult              = null;
    /**
     * Receives connection results from the handler and the result holders. connect2 and
     * resolveConnectionFailure must set it before any message that uses it is handled.
     */
    public ResultCallback                    connectionResultCallback;
    /**
     * Set when a retry is scheduled while in state 3. While it is true, isServiceAvailable returns
     * false, which forces the retry handler to report an error instead of rebinding.
     */
    public boolean                           isRetrying                    = false;
    /**
     * Volatile, because the binder thread writes it in sendBinderWithData and getResolvedFeatures
     * reads it without a lock.
     */
    public volatile ResolveAccountResponse   resolveAccountResponse        = null;
    /**
     * Generation counter. disconnect and every rebind over an existing connection increment it,
     * and each message records the value from when it was sent. For example, a holder message
     * tagged 0 that is handled after disconnect made the count 1 is failed instead of dispatched.
     */
    public AtomicInteger                     disconnectCount               = new AtomicInteger(0);
    /**
     * Holders whose listeners disconnect clears in bulk; a holder removes itself from the list in
     * unregister.
     */
    public final ArrayList<ListenerHolder<?>> listenerHolders              = new ArrayList<>();

    /**
     * Convenience constructor that takes the shared ServiceConnector and BaseAvailability
     * instances. It rejects null callbacks up front, so the two callback fields are non-null when
     * built this way.
     */
    public ServiceClient(Context context, Looper looper, int clientVersion, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String clientName) {
        this(context, looper, ServiceConnector.getInstance(context), BaseAvailability.getInstance(), clientVersion, (ConnectionCallbacks) Preconditions.checkNotNull(connectionCallbacks),
                (OnConnectionFailedListener) Preconditions.checkNotNull(connectionFailedListener), clientName);
    }

    /**
     * Checks each collaborator for null before storing it. It creates the ClientMessageHandler on
     * the given looper, so every result and callback runs on that looper's thread.
     */
    public ServiceClient(Context ctx, Looper ml, ServiceConnector callbackService, BaseAvailability availability, int i, ConnectionCallbacks cc,
                          OnConnectionFailedListener fl, String clientName) {
        Preconditions.checkNotNullWithMessage(ctx, StringDecoder.decode("ScKit-35470d9f2ab80d974b4ff0a46a0882fe7b8d0f9f472e273bf9fc456e49c7265d", "ScKit-70d755439056b9b2"));
        // The casts here and below change nothing at runtime; the parameters already have these
        // types.
        this.context = (Context) ctx;
        Preconditions.checkNotNullWithMessage(ml, StringDecoder.decode("ScKit-4db1dc08fc402863c8c3c7d4109dc286a095a561e750df6bde0412c4cbfe3ca9", "ScKit-70d755439056b9b2"));
        this.looper = (Looper) ml;
        Preconditions.checkNotNullWithMessage(callbackService, StringDecoder.decode("ScKit-e390dcc996525c4326eda2991f9d26653750c38aa2659f6768ad54e5f44787f7", "ScKit-70d755439056b9b2"));
        this.settingsManager = (ServiceConnector) callbackService;
        Preconditions.checkNotNullWithMessage(availability, StringDecoder.decode("ScKit-b0f5cc9fe484774dd4050a08472a9ea68a0bdd88c13fcc555ab9dc5b2fd715ce2bb1818ca42ce17892b106d6a22810d7", "ScKit-70d755439056b9b2"));
        this.apiAvailability = (BaseAvailability) availability;
        // Must be created before any bind, because the connection callbacks post to this handler.
        this.handler = new ClientMessageHandler(ml);
        this.clientVersion = i;
        this.connectionCallbacks = cc;
        this.connectionFailedListener = fl;
        this.clientName = clientName;
    }

    /** Throws a checked exception without declaring it. */
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E { throw (E) thrown; }

    /**
     * Returns the constructor's context; setState uses its package name for the alternate binding.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * Default of no scopes. ResolutionCallback passes this set to requestRemoteService, where it
     * becomes the request's scopes array.
     */
    public Set<Scope> getRequiredScopes() {
        return Collections.EMPTY_SET;
    }

    /**
     * Called once per requestRemoteService call, and its result becomes the request's extras;
     * subclasses add entries here.
     */
    public Bundle createExtras() {
        return new Bundle();
    }

    /**
     * Passed to ConnectionCallbacks.onConnected after a successful attach; the default null means
     * onConnected receives null.
     */
    public Bundle getServiceRequestExtras() {
        return null;
    }

    /**
     * Returns the attached interface or throws. Under stateLock, state 5 raises
     * DeadObjectException, any state other than 4 raises IllegalStateException from
     * checkConnected, and a null interface fails the state check.
     */
    public final T getConnectedService() {
        try {
            synchronized (this.stateLock) {
                if (this.connectionState == 5) throw new DeadObjectException();
                checkConnected();
                Preconditions.checkStateWithMessage(this.serviceInterface != null, StringDecoder.decode("ScKit-91f73fcdf97667d363ec76c777cd816322b5a24c7f9ce649b5b9f32e61053690b7fc8cc046f89f34f2713b57cd00fee6", "ScKit-70d755439056b9b2"));
                return this.serviceInterface;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the caught exception itself, so callers see the original
            // DeadObjectException even though this method declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Target package for the normal bind, used by setState when it builds connectionInfo.
     */
    public String getStartServicePackage() {
        return StringDecoder.decode("ScKit-0e09cfbf80e54a31dc164ab3c8f406db440febf174353d8afef9ec95fad86fce", "ScKit-70d755439056b9b2");
    }

    /**
     * Null by default. A non-null value enables the state-3 binding to the client's own package,
     * and isServiceAvailable requires it to be non-empty.
     */
    public String getStartServiceActionAlternate() {
        return null;
    }

    /**
     * Called from setState on entering state 4, while stateLock is still held.
     */
    public void onServiceAttached(T iInterface) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    /**
     * Keeps the error code for dumpState, which prints it through
     * CommonStatusCodes.getStatusCodeString.
     */
    public void recordConnectionError(ConnectionResult cr) {
        this.lastErrorCode = cr.getErrorCode();
        this.lastErrorTime = System.currentTimeMillis();
    }

    public void recordSuspension(int i) {
        this.suspendReason = i;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    /**
     * Hook called under stateLock on every state change, before the switch that binds or unbinds.
     */
    public void onStateChanged(int i, T iInterface) {
    }

    public boolean usesCompatLayer() {
        return false;
    }

    public boolean isGooglePlayCheckRequired() {
        return false;
    }

    /**
     * Sole writer of connectionState and serviceInterface. The check accepts only state 4 with a
     * non-null interface, or any other state with null; for example setState(4, null) throws
     * before anything changes. The non-short-circuit or still evaluates correctly here because
     * both operands are plain booleans.
     */
    public final void setState(final int n, final T value) {
        Preconditions.checkArgument(
                (n == 4 && value != null) | (n != 4 && value == null)
        );
        synchronized (this.stateLock) {
            this.connectionState = n;
            this.serviceInterface = value;
            // The hook runs before the unbind or bind below, so an override sees the new state
            // while the old binding may still be live.
            this.onStateChanged(n, value);
            switch (n) {
                case 1: {
                    // Unbinds only when a connection exists and then drops it, so a second
                    // setState(1) does nothing further.
                    if (this.serviceConnection != null) {
                        this.settingsManager.unbindService(this.connectionInfo.getAction(), this.connectionInfo.getPackageName(), this.connectionInfo.getBindFlags(), this.serviceConnection, this.getClientTag());
                        this.serviceConnection = null;
                        break;
                    }
                    break;
                }
                case 4: {
                    this.onServiceAttached(value);
                    break;
                }
                case 2:
                case 3: {
                    // An existing binding is unbound first and the generation is bumped, so
                    // messages its old ServiceConnection posts later fail the arg1 check in
                    // handleMessage.
                    if (this.serviceConnection != null && this.connectionInfo != null) {
                        final String tag = StringDecoder.decode("ScKit-dbca621540ff4b4cb1fc7010a6289ed4", "ScKit-a796adebe9a0f36d");
                        final String action = this.connectionInfo.getAction();
                        final String packageName = this.connectionInfo.getPackageName();
                        // The StringBuilder capacity is only a sizing hint; the text is the two
                        // decoded parts with action and package between them.
                        Log.e(tag, new StringBuilder(70 + String.valueOf(action).length() + String.valueOf(packageName).length())
                                .append(StringDecoder.decode("ScKit-3522a0a833366e1b048debe53e3a240b09989eec82c5440689e55058c943ce5c4970b213cc13ff1db9b3aecc2b83708c10cc39c17c1756b099e59722501f955b1233d62899cb9cb6eee26ea0602cb25c", "ScKit-a796adebe9a0f36d"))
                                .append(action)
                                .append(StringDecoder.decode("ScKit-9a5a6d12ca2270904f81b0ee2642e169", "ScKit-a796adebe9a0f36d"))
                                .append(packageName).toString());
                        this.settingsManager.unbindService(this.connectionInfo.getAction(), this.connectionInfo.getPackageName(), this.connectionInfo.getBindFlags(), this.serviceConnection, this.getClientTag());
                        this.disconnectCount.incrementAndGet();
                    }
                    // Each new connection records the current generation, which tags the status
                    // messages it posts.
                    this.serviceConnection = new ClientServiceConnection(this.disconnectCount.get());
                    // Uses the state field just set from n. State 3 with an alternate action binds
                    // within the client's own package; every other case uses
                    // getStartServicePackage and getStartServiceAction.
                    if (this.connectionState == 3 && this.getStartServiceActionAlternate() != null) {
                        this.connectionInfo = new ConnectionInfo(this.getContext().getPackageName(), this.getStartServiceActionAlternate(), true, 129, false);
                    } else {
                        this.connectionInfo = new ConnectionInfo(this.getStartServicePackage(), this.getStartServiceAction(), false, 129, this.usesCompatLayer());
                    }
                    final ServiceConnector settingsManager = this.settingsManager;
                    String action = this.connectionInfo.getAction();
                    String packageName = this.connectionInfo.getPackageName();
                    int bindFlags = this.connectionInfo.getBindFlags();
                    ClientServiceConnection clientServiceConnection = this.serviceConnection;
                    String clientTag = this.getClientTag();
                    final boolean compat = this.connectionInfo.usesCompatLayer();
                    final ServiceConnector.ConnectionKey config = new ServiceConnector.ConnectionKey(action, packageName, bindFlags, compat);
                    // A failed bind is reported as a status-16 ErrorResultHolder under the current
                    // generation. That holder moves the client to state 1 and then either retries
                    // or tells connectionResultCallback.
                    if (!settingsManager.bindService(config, clientServiceConnection, clientTag)) {
                        final String tag2 = StringDecoder.decode("ScKit-dbca621540ff4b4cb1fc7010a6289ed4", "ScKit-a796adebe9a0f36d");
                        action = this.connectionInfo.getAction();
                        packageName = this.connectionInfo.getPackageName();
                        Log.e(tag2, new StringBuilder(34 + String.valueOf(action).length() + String.valueOf(packageName).length()).append(StringDecoder.decode("ScKit-d2cb74add64391895c1a5a1c26a3eae908af51d1004a35078034993232c05237", "ScKit-94f560f161a7cf27")).append(action).append(StringDecoder.decode("ScKit-3134251582897ac38b262beae706401a", "ScKit-94f560f161a7cf27")).append(packageName).toString());
                        this.sendAccountErrorMessage(16, null, this.disconnectCount.get());
                        break;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Null by default. requestRemoteService then either builds a constant account, when
     * requiresAccount is true, or sends no account.
     */
    public Account getAccount() {
        return null;
    }

    /**
     * Sent as the request's requiredFeatures; the default is the shared empty array.
     */
    public ResourceVersion[] getApiFeatures() {
        return ServiceClient.EMPTY_FEATURES;
    }

    /**
     * Reads the volatile field once into a local, so the null check and the read see the same
     * response. It returns null until sendBinderWithData has stored one.
     */
    public final ResourceVersion[] getResolvedFeatures() {
        final ResolveAccountResponse resolveAccountResponse = this.resolveAccountResponse;
        if (resolveAccountResponse == null) return null;
        return resolveAccountResponse.features;
    }

    public final Looper getLooper() {
        return this.looper;
    }

    /**
     * Minimum version handed to apiAvailability.checkAvailability in checkGooglePlayAndConnect.
     */
    public int getMinApkVersion() {
        return BaseAvailability.sdkVersion;
    }

    /**
     * Writes a diagnostic dump of the state, the service and broker identities, and the recorded
     * times.
     */
    public void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        int state;
        IInterface service;
        // State and interface are copied under stateLock and the broker under serviceLock. The
        // writer therefore runs without either lock, and the snapshot is consistent within each
        // lock.
        synchronized (this.stateLock) {
            state = this.connectionState;
            service = this.serviceInterface;
        }
        IInterface broker;
        synchronized (this.serviceLock) {
            broker = this.remoteService;
        }

        writer.append(prefix).append(StringDecoder.decode("ScKit-657fd8f652600a279b7e18dab49410b7", "ScKit-94f560f161a7cf27"));
        // Prints a fixed label for states 1 through 5 and a separate label for any other value.
        switch (state) {
            case 1: {
                writer.print(StringDecoder.decode("ScKit-79c6d0331b7de295b450a0279f684ebe", "ScKit-3647eaed6e1a264a"));
                break;
            }
            case 2: {
                writer.print(StringDecoder.decode("ScKit-7d984a1ef42f4829ed1db10a3c212be2712d274fc269e12e14b68393298a9b7d", "ScKit-3647eaed6e1a264a"));
                break;
            }
            case 3: {
                writer.print(StringDecoder.decode("ScKit-7a0d2fbe24afbf261348fe18eb345bd5733aeec698546f0d36885aa4a92308b0", "ScKit-3647eaed6e1a264a"));
                break;
            }
            case 4: {
                writer.print(StringDecoder.decode("ScKit-18952c9ca1db3a9c0663fe78393532e2", "ScKit-3647eaed6e1a264a"));
                break;
            }
            case 5: {
                writer.print(StringDecoder.decode("ScKit-64f85fc9f171ae3e2f4f2567c05ef2d5", "ScKit-94f560f161a7cf27"));
                break;
            }
            default: {
                writer.print(StringDecoder.decode("ScKit-bdd79669e8c54404600565de663f4756", "ScKit-94f560f161a7cf27"));
                break;
            }
        }
        writer.append(StringDecoder.decode("ScKit-fb47b92a9c280452a1c27a2bad4d032e", "ScKit-3647eaed6e1a264a"));
        if (service == null) {
            writer.append(StringDecoder.decode("ScKit-9ac7d709854c28f211dcbefe4c43e5bb", "ScKit-3647eaed6e1a264a"));
        } else {
            // Identifies the service by descriptor and by identity hash of its binder in hex; the
            // binder's own hashCode is not used.
            writer.append(this.getServiceDescriptor()).append(StringDecoder.decode("ScKit-f932d720f12b2fa0dbccf071c4b56c30", "ScKit-3647eaed6e1a264a")).append(Integer.toHexString(System.identityHashCode(service.asBinder())));
        }
        writer.append(StringDecoder.decode("ScKit-ae21475f595b3bdfbd03f0fe406932fa733aeec698546f0d36885aa4a92308b0", "ScKit-3647eaed6e1a264a"));
        if (broker == null) {
            writer.println(StringDecoder.decode("ScKit-9ac7d709854c28f211dcbefe4c43e5bb", "ScKit-3647eaed6e1a264a"));
        } else {
            writer.append(StringDecoder.decode("ScKit-8756f3638904c24bd3dc860c739ff40c55e181ae952565c11b9bda6badaf1023", "ScKit-3647eaed6e1a264a")).println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }
        // A single formatter with Locale.US serves all three timestamps below, so the output does
        // not depend on the device locale.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-b17342b91c5bc7f4f9ae7f18ac1e54205ed7594779cd9bb5a15ca4375ae09c12", "ScKit-618987fff9c0d13a"), Locale.US);
        // Each timestamp line is printed only when its time is positive. A field still at 0 has
        // never been set, so its line is left out.
        if (this.lastConnectedTime > 0L) {
            final PrintWriter append = writer.append(prefix).append(StringDecoder.decode("ScKit-3f5906fbfc628614e148fde2de24f739e8d74a14d4699c1b00b92b609baae230", "ScKit-618987fff9c0d13a"));
            final long lastConnectedTime = this.lastConnectedTime;
            final String format = simpleDateFormat.format(new Date(this.lastConnectedTime));
            // Prints the raw millisecond value followed by its formatted form; the capacity of 21
            // plus the format length is only a sizing hint.
            append.println(new StringBuilder(21 + String.valueOf(format).length()).append(lastConnectedTime).append(StringDecoder.decode("ScKit-c4cca730a29f47d71d0b706dec2beffd", "ScKit-618987fff9c0d13a")).append(format).toString());
        }
        if (this.lastSuspendedTime > 0L) {
            writer.append(prefix).append(StringDecoder.decode("ScKit-22c995fe2eb1068c91063a185970235a68129963b1f230871b010e352e9579aa", "ScKit-618987fff9c0d13a"));
            final int suspendReason = this.suspendReason;
            // Maps reason 1 and reason 2 to fixed labels; any other reason, for example 7, prints
            // as "7".
            final String s = (suspendReason != 1) ? ((suspendReason != 2) ? String.valueOf(suspendReason) : StringDecoder.decode("ScKit-867ba7c10bfafe7f12367eac2d51aa2c77adaa7573ed472fa5ad2ebc1fa6f0f7", "ScKit-618987fff9c0d13a")) : StringDecoder.decode("ScKit-517b3a5f50c8aaacb35b79ea2daccdc0e4064a2df8721342735c998d73c3dccf", "ScKit-618987fff9c0d13a");
            writer.append(s);
            final PrintWriter append2 = writer.append(StringDecoder.decode("ScKit-5fb4d6690970e86918733e30e35d0fcc8ac1b14f0abdc51d4f26c8d67312e797", "ScKit-618987fff9c0d13a"));
            final long lastSuspendedTime = this.lastSuspendedTime;
            final String format2 = simpleDateFormat.format(new Date(this.lastSuspendedTime));
            append2.println(new StringBuilder(21 + String.valueOf(format2).length()).append(lastSuspendedTime).append(StringDecoder.decode("ScKit-c4cca730a29f47d71d0b706dec2beffd", "ScKit-618987fff9c0d13a")).append(format2).toString());
        }
        if (this.lastErrorTime > 0L) {
            writer.append(prefix).append(StringDecoder.decode("ScKit-b048e5fbecf160553ebdec646aae62d4d2aee2f09424b221e660e659e197f5f8", "ScKit-1d84fc02d450a9f2")).append(CommonStatusCodes.getStatusCodeString(this.lastErrorCode));
            final PrintWriter append3 = writer.append(StringDecoder.decode("ScKit-31ecaefbd2c488e2fee02b2d54f6c68a041cbd53a0c64189a02e487b5ae5eb59", "ScKit-1d84fc02d450a9f2"));
            final long lastErrorTime = this.lastErrorTime;
            final String format3 = simpleDateFormat.format(new Date(this.lastErrorTime));
            append3.println(new StringBuilder(21 + String.valueOf(format3).length()).append(lastErrorTime).append(StringDecoder.decode("ScKit-b403fc0f5dfa483b1f6356cfa7c5f5e7", "ScKit-1d84fc02d450a9f2")).append(format3).toString());
        }
    }

    /**
     * Returns the broker's binder, or null when no broker is set. Both the check and the read
     * happen under serviceLock, so a disconnect cannot clear the broker between them.
     */
    public IBinder getRemoteBinder() {
        synchronized (this.serviceLock) {
            if (this.remoteService == null) return null;
            return this.remoteService.asBinder();
        }
    }

    public abstract String getServiceDescriptor();

    /**
     * Atomic check-and-set under stateLock. setState re-enters the same monitor, which Java
     * allows. For example, compareAndSetState(5, 1, null) unbinds only if nothing else has moved
     * the state away from 5.
     */
    public final boolean compareAndSetState(final int n, final int n2, final T t) {
        synchronized (this.stateLock) {
            if (this.connectionState == n) {
                this.setState(n2, t);
                return true;
            }
            return false;
        }
    }

    /**
     * True in the two binding states. The handler uses this to reject connection results that
     * arrive after the client has left them.
     */
    public boolean isTransitioning() {
        synchronized (this.stateLock) {
            return this.connectionState == 2 || this.connectionState == 3;
        }
    }

    /**
     * Posts message 5 when the client is in state 3 (and marks it retrying), otherwise message 4.
     * The message's arg2 is fixed at 16, and the handler wraps it as the ConnectionResult code.
     */
    public final void scheduleConnectionRetry(final int n) {
        int n4;
        if (this.isConnecting()) {
            n4 = 5;
            this.isRetrying = true;
        } else {
            n4 = 4;
        }
        this.handler.sendMessage(this.handler.obtainMessage(n4, this.disconnectCount.get(), 16));
    }

    /**
     * Decides whether a retry may rebind through the alternate action. It requires no retry in
     * progress, a non-empty descriptor and a non-empty alternate action, and a class whose name
     * equals the descriptor must load through Class.forName.
     */
    public final boolean isServiceAvailable() {
        if (this.isRetrying) return false;
        if (TextUtils.isEmpty(this.getServiceDescriptor())) return false;
        if (TextUtils.isEmpty(this.getStartServiceActionAlternate())) return false;
        try {
            Class.forName(this.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException ex) {
            return false;
        }
    }

    /**
     * The reason travels as arg2. The handler moves the client to state 5, notifies, records the
     * reason, then returns to state 1.
     */
    public void sendSuspendedMessage(final int n) {
        this.handler.sendMessage(this.handler.obtainMessage(6, this.disconnectCount.get(), n));
    }

    /**
     * Bridges the first bind result to the next step: success asks the broker for the service, and
     * any failure goes straight to connectionFailedListener.
     */
    public class ResolutionCallback implements ResultCallback {
        @Override
        public void onResult(final ConnectionResult connectionResult) {
            if (connectionResult.isSuccess()) {
                ServiceClient<T> client = ServiceClient.this;
                client.requestRemoteService(null, client.getRequiredScopes());
                return;
            }
            if (ServiceClient.this.connectionFailedListener != null) {
                ServiceClient.this.connectionFailedListener.onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * Binds only when apiAvailability returns 0. Any other code first forces state 1 and then
     * reports that code through message 3, with no PendingIntent.
     */
    public void checkGooglePlayAndConnect() {
        final int checkAvailability = apiAvailability.checkAvailability(context, getMinApkVersion());
        if (checkAvailability == 0) {
            this.connect2(new ResolutionCallback());
            return;
        }
        setState(1, null);
        resolveConnectionFailure(new ResolutionCallback(), checkAvailability, null);
    }

    /**
     * Builds a ServiceRequest from the client version, package, extras, scopes, account and
     * features, then registers a PostInitCallback with the broker. The broker later answers
     * through that callback.
     */
    public void requestRemoteService(final BinderHelper binderHelper, final Set<Scope> set) {
        final Bundle extras = this.createExtras();
        final ServiceRequest serviceRequest = new ServiceRequest(this.clientVersion);
        serviceRequest.callingPackage = this.context.getPackageName();
        serviceRequest.extras = extras;
        // A null scope set leaves the request's scopes as ServiceRequest sets them; a non-null set
        // is copied into an array of exactly its size.
        if (set != null) serviceRequest.scopes = set.toArray(new Scope[set.size()]);
        // requiresAccount takes precedence. It falls back to an Account built from two constant
        // strings and attaches binderHelper's binder. Otherwise hasAccountSupport sends
        // getAccount's value, which may be null.
        if (this.requiresAccount()) {
            serviceRequest.account = ((this.getAccount() != null) ? this.getAccount() : new Account(StringDecoder.decode("ScKit-62336b2345c8f49aa5c10c55f82066716ee87f3d8299864842cf5352bfcef8fc", "ScKit-dac0c536fdc89b2c"), StringDecoder.decode("ScKit-9a8c2be02dabd18113082e55e69e803b", "ScKit-dac0c536fdc89b2c")));
            if (binderHelper != null) serviceRequest.serviceBinder = binderHelper.asBinder();
        } else if (this.hasAccountSupport()) serviceRequest.account = this.getAccount();
        serviceRequest.features = ServiceClient.EMPTY_FEATURES;
        serviceRequest.requiredFeatures = this.getApiFeatures();
        try {
            synchronized (this.serviceLock) {
                if (this.remoteService != null) {
                    // The callback carries the current generation, so a reply that arrives after a
                    // disconnect is failed instead of attaching.
                    this.remoteService.registerCallback(new PostInitCallback(this, this.disconnectCount.get()), serviceRequest);
                } else Log.w(StringDecoder.decode("ScKit-b3c3c744c6f1c27760cd9b69cc225c97", "ScKit-dac0c536fdc89b2c"),
                        StringDecoder.decode("ScKit-89ce21d32584e814eb4823e8c2c82afb762674d91f607f9c9d94706b0a848924d05819f11a3d09cc08526555dcde4121", "ScKit-dac0c536fdc89b2c"));
            }
        } catch (DeadObjectException deadEx) {
            Log.w(StringDecoder.decode("ScKit-b3c3c744c6f1c27760cd9b69cc225c97", "ScKit-dac0c536fdc89b2c"),
                    StringDecoder.decode("ScKit-5126b2af6597e75d2dabe8e65e3f8dabca1ba8b49362e76b1fda14ce4904f9813fb6438cb64db85dc8e43ea7bf4a3c42", "ScKit-dac0c536fdc89b2c"), deadEx);
            // DeadObjectException must be caught before the RemoteException clause, since it is a
            // subclass. A dead broker is treated as a suspension with reason 1.
            sendSuspendedMessage(1);
        } catch (SecurityException value) {
            // SecurityException is a RuntimeException, so it needs its own earlier clause to
            // escape the general catch below and reach the caller.
            throw value;
        } catch (RemoteException | RuntimeException value) {
            Log.w(StringDecoder.decode("ScKit-b3c3c744c6f1c27760cd9b69cc225c97", "ScKit-dac0c536fdc89b2c"),
                    StringDecoder.decode("ScKit-5126b2af6597e75d2dabe8e65e3f8dabca1ba8b49362e76b1fda14ce4904f9813fb6438cb64db85dc8e43ea7bf4a3c42", "ScKit-dac0c536fdc89b2c"), value);
            // Other failures post a status-8 result, which ApiResultHolder.onResult turns into
            // state 1 plus a ConnectionResult(8) for connectionFailedListener.
            this.notifyPostInit(8, null, null, this.disconnectCount.get());
        }
    }

    /**
     * Wraps the broker's reply in a BinderResultHolder sent as message 1. arg1 is the generation
     * and arg2 is unused.
     */
    public void notifyPostInit(final int n, final IBinder binder, final Bundle bundle, final int n2) {
        this.handler.sendMessage(this.handler.obtainMessage(1, n2, -1, (Object) new BinderResultHolder(n, binder, bundle)));
    }

    public boolean hasAccountSupport() {
        return false;
    }

    public boolean requiresAccount() {
        return false;
    }

    /**
     * Sent as message 7 with the given generation. The holder's status is n, and its extras are
     * always null whatever bundle is passed.
     */
    public final void sendAccountErrorMessage(final int n, final Bundle bundle, final int n2) {
        this.handler.sendMessage(this.handler.obtainMessage(7, n2, -1, (Object) new ErrorResultHolder(n, null)));
    }

    /**
     * Default true; nothing in this class reads it.
     */
    public boolean requiresSignInCheck() {
        return true;
    }

    /**
     * Written from the binder thread in sendBinderWithData; the field is volatile for that reason.
     */
    public final void setResolveAccountResponse(final ResolveAccountResponse resolveAccountResponse) {
        this.resolveAccountResponse = resolveAccountResponse;
    }

    /**
     * Runs every client message on the client's looper. It checks the generation first, then
     * whether the state still fits the message, and only then dispatches by message.what.
     */
    public final class ClientMessageHandler extends MainThreadHandler {
        public ClientMessageHandler(final Looper looper) {
            super(looper);
        }

        /**
         * Used for results that are stale or out of place. It runs the holder's onFailure and
         * removes the holder from listenerHolders, so its result is never delivered.
         */
        public void completeFailedMessage(final Message message) {
            final ListenerHolder<?> listenerHolder = (ListenerHolder<?>) message.obj;
            listenerHolder.onFailure();
            listenerHolder.unregister();
        }

        /**
         * Messages 1, 2 and 7 carry a ListenerHolder in obj; the other codes never do, so only
         * these may be cast and failed.
         */
        public boolean isConnectionMessage(final Message message) {
            return message.what == 2 || message.what == 1 || message.what == 7;
        }

        @Override
        public final void handleMessage(final Message message) {
            // A generation mismatch means the sender belongs to an earlier binding. Holder
            // messages are failed, and the others (3, 4, 5 and 6) are silently dropped.
            if (ServiceClient.this.disconnectCount.get() != message.arg1) {
                if (isConnectionMessage(message)) completeFailedMessage(message);
                return;
            }
            // Results and retries make sense only in state 2 or 3. Message 4 is also refused when
            // requiresSignIn is false. None of these checks apply to messages 3 and 6.
            if ((message.what == 1 || message.what == 7 || (message.what == 4 && !ServiceClient.this.requiresSignIn()) || message.what == 5) && !ServiceClient.this.isTransitioning()) {
                completeFailedMessage(message);
                return;
            }
            if (message.what == 4) {
                // Keeps code 16 as the pending result, so a later message 5 reports it instead of
                // the default 8.
                ServiceClient.this.connectionResult = new ConnectionResult(message.arg2);
                // Without a usable alternate binding, or with a retry already under way, the
                // stored result is reported and recorded. Otherwise the client rebinds through
                // state 3.
                if (!ServiceClient.this.isServiceAvailable() || ServiceClient.this.isRetrying) {
                    final ConnectionResult connectionResult = (ServiceClient.this.connectionResult != null) ? ServiceClient.this.connectionResult : new ConnectionResult(8);
                    ServiceClient.this.connectionResultCallback.onResult(connectionResult);
                    ServiceClient.this.recordConnectionError(connectionResult);
                    return;
                }
                ServiceClient.this.setState(3, null);
                return;
            }
            if (message.what == 5) {
                // The stored result is used when present; ConnectionResult(8) is only a fallback
                // for when none is stored.
                final ConnectionResult connectionResult2 = (ServiceClient.this.connectionResult != null) ? ServiceClient.this.connectionResult : new ConnectionResult(8);
                ServiceClient.this.connectionResultCallback.onResult(connectionResult2);
                ServiceClient.this.recordConnectionError(connectionResult2);
                return;
            }
            if (message.what == 3) {
                final Object obj = message.obj;
                PendingIntent pendingIntent;
                // obj carries the PendingIntent from resolveConnectionFailure, which may be null.
                // Anything that is not a PendingIntent becomes null.
                if (obj instanceof PendingIntent) pendingIntent = (PendingIntent) obj;
                else pendingIntent = null;
                final ConnectionResult connectionResult3 = new ConnectionResult(message.arg2, pendingIntent);
                ServiceClient.this.connectionResultCallback.onResult(connectionResult3);
                ServiceClient.this.recordConnectionError(connectionResult3);
                return;
            }
            if (message.what == 6) {
                // State 5 makes getConnectedService throw DeadObjectException while callbacks run.
                // compareAndSetState(5, 1) then unbinds, unless a callback has already moved the
                // state on.
                ServiceClient.this.setState(5, null);
                if (ServiceClient.this.connectionCallbacks != null) ServiceClient.this.connectionCallbacks.onConnectionSuspended(message.arg2);
                ServiceClient.this.recordSuspension(message.arg2);
                ServiceClient.this.compareAndSetState(5, 1, null);
                return;
            }
            // Message 2 is delivered only while connected; otherwise its holder is failed.
            if (message.what == 2 && !ServiceClient.this.isConnected()) {
                completeFailedMessage(message);
                return;
            }
            if (isConnectionMessage(message)) {
                ((ListenerHolder<?>) message.obj).dispatchResult();
                return;
            }
            final int what = message.what;
            // Any other code reaches here. It is logged through Log.wtf with a fresh exception for
            // its stack trace and otherwise ignored.
            final String text = new StringBuilder(45).append(StringDecoder.decode("ScKit-d49a688f4ebd27249430fbd20f5d0defb08d12537ffbf9ed2562fbb2056882f2813ab37948e5ca5201f50e3ab174ad5e", "ScKit-45fbb855e5afefd3")).append(what).toString();
            final Exception exception = new Exception();
            Log.wtf(StringDecoder.decode("ScKit-59075d3506f28a43fa592ecad684cbf2", "ScKit-45fbb855e5afefd3"), text, exception);
        }
    }

    /**
     * Stores the callback and posts message 3, carrying the error code as arg2 and the
     * PendingIntent as obj. The handler builds and delivers the ConnectionResult on the looper.
     */
    public void resolveConnectionFailure(final ResultCallback resultCallback, final int n, final PendingIntent pendingIntent) {
        Preconditions.checkNotNullWithMessage(resultCallback, StringDecoder.decode("ScKit-73e24d254db782c2b589aff7bba8d7c74542702b70248fb241582f01b9940d1b4602d4cf8990f7f34bac79a0a84c6130", "ScKit-a796adebe9a0f36d"));
        this.connectionResultCallback = (ResultCallback) resultCallback;
        this.handler.sendMessage(this.handler.obtainMessage(3, this.disconnectCount.get(), n, (Object) pendingIntent));
    }

    /**
     * Binder stub the broker calls with its answer. requestId is the generation at registration,
     * and client is dropped after the first answer so the callback cannot forward a second one.
     */
    public static final class PostInitCallback extends CallbackListener.CallbackListenerStub {
        public final int requestId;
        public ServiceClient client;

        public PostInitCallback(final ServiceClient client, final int requestId) {
            this.client = client;
            this.requestId = requestId;
        }

        @Override
        public final void sendBundle(final int n, final Bundle bundle) {
            final Exception exception = new Exception();
            Log.wtf(StringDecoder.decode("ScKit-1dd350d5a98ed9022d7f5e0c03a75708", "ScKit-216004f337ab239f"),
                    StringDecoder.decode("ScKit-592b91ffddb489a41c74c39021ee23083ce771e96f8be15559bd712dbcc3daf5b6a0456dc964ae4e3e9d6733ace2192f78b571a7af666c71abee1e61e4a141f1391b4a85590e0855e6e8fb15a3824815", "ScKit-216004f337ab239f"), exception);
        }

        @Override
        public final void sendBinderWithData(final int n, final IBinder binder, final ResolveAccountResponse content) {
            // The null check on client rejects calls after a result has already been forwarded.
            Preconditions.checkNotNullWithMessage(this.client, StringDecoder.decode("ScKit-eb846994b6ec57a59134ba576644d592f894934fa7f09a3019bf82aa24a65a977763765ebc3c7cbcf60588e60ebfd0ab28522ee9f0a7c459b0129d52a7caa867422927e0af496ea8dc180f54eaf0d8976d222aaf5d0feba3f1f85738703df032", "ScKit-216004f337ab239f"));
            Preconditions.checkNotNull(content);
            // The response is stored before forwarding, so getResolvedFeatures can return it once
            // the service attaches.
            this.client.setResolveAccountResponse(content);
            this.sendBinderAndBundle(n, binder, content.extras);
        }

        @Override
        public final void sendBinderAndBundle(final int n, final IBinder binder, final Bundle bundle) {
            Preconditions.checkNotNullWithMessage(this.client, StringDecoder.decode("ScKit-eb846994b6ec57a59134ba576644d592963f1664d27158b656ed5983b4332f71cd2593e9035f2c283e01d0ddf867fe42e936671e458f3a4af98f4bd8f2c28d07c86b7a2bde88ca66f4cec30dfa83c725", "ScKit-216004f337ab239f"));
            // Forwards through notifyPostInit with requestId as the generation, then clears
            // client. A second call then fails the precondition instead of posting again.
            this.client.notifyPostInit(n, binder, bundle, this.requestId);
            this.client = null;
        }
    }

    /**
     * Subclasses wrap the verified binder in their interface type. Returning null makes tryRecover
     * fail with code 8.
     */
    public abstract T createServiceInterface(final IBinder p0);

    public boolean isConnected() {
        synchronized (this.stateLock) {
            return this.connectionState == 4;
        }
    }

    public abstract String getStartServiceAction();

    /**
     * Valid only in state 4 with a connectionInfo; otherwise it throws a RuntimeException.
     */
    public String getEndpointPackageName() {
        if (this.isConnected()) {
            final ConnectionInfo connectionInfo = this.connectionInfo;
            if (connectionInfo != null) return connectionInfo.getPackageName();
        }
        throw new RuntimeException(StringDecoder.decode("ScKit-8bc2df2bdb6486ef8b2492d8dfa6ba15b5ca623726e823e613ca86e24e503f306570642905e8dc31aea0f5aa8ffc1a22", "ScKit-dac0c536fdc89b2c"));
    }

    /**
     * Receives the platform's bind callbacks for one binding, tagged with the generation at bind
     * time, so its later messages can be recognised as stale.
     */
    public final class ClientServiceConnection implements ServiceConnection {
        public final int generation;

        public ClientServiceConnection(final int generation) {
            this.generation = generation;
        }

        @Override
        public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
            // A null binder gets no broker and schedules a retry with code 16.
            if (binder == null) {
                ServiceClient.this.scheduleConnectionRetry(16);
                return;
            }
            synchronized (ServiceClient.this.serviceLock) {
                GmsServiceBroker broker;
                if (binder == null) {
                    broker = null;
                } else {
                    final IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("ScKit-32d95ea37384aa21f27f78d28d3451fcb9a4c859440b8726c2fdd860ebc16caa7602ac093c45d4dcfb29f6ad911bb56e0ce7a333c27b8e6532a20993fab6f94f", "ScKit-df6fd70904e2e533"));
                    // queryLocalInterface returns the broker object itself when the service runs
                    // in this process; otherwise calls go through a GmsServiceProxy over the
                    // binder.
                    broker = queryLocalInterface != null && queryLocalInterface instanceof GmsServiceBroker ? (GmsServiceBroker) queryLocalInterface : new GmsServiceProxy(binder);
                }
                ServiceClient.this.remoteService = broker;
            }
            // Reports status 0 as message 7. The handler's holder then calls
            // connectionResultCallback with success, which in ResolutionCallback leads to
            // requestRemoteService.
            ServiceClient.this.sendAccountErrorMessage(0, null, this.generation);
        }

        @Override
        public final void onServiceDisconnected(final ComponentName componentName) {
            // The broker is cleared before the suspension message is posted, so
            // requestRemoteService cannot use the lost binder in the meantime.
            synchronized (ServiceClient.this.serviceLock) {
                ServiceClient.this.remoteService = null;
            }
            final Handler handler = ServiceClient.this.handler;
            // Reason 1 is passed as arg2, and the handler forwards it to onConnectionSuspended.
            handler.sendMessage(handler.obtainMessage(6, this.generation, 1));
        }
    }

    /**
     * Entry point for binding. The callback must be stored before setState(2) starts the bind,
     * because bind failures and results are delivered to it.
     */
    public void connect2(final ResultCallback connectionResultCallback) {
        Preconditions.checkNotNullWithMessage(connectionResultCallback, StringDecoder.decode("ScKit-c4bc55f62dc933bf6d2897834ddaf47e2153d1ddac5c3f071c50cf8869a1666dfcefe4b83f39741222b86ae302cd4cd1", "ScKit-dac0c536fdc89b2c"));
        this.connectionResultCallback = (ResultCallback) connectionResultCallback;
        this.setState(2, null);
    }

    /**
     * Falls back to the context's class name when clientName is null.
     */
    public final String getClientTag() {
        if (this.clientName != null) return this.clientName;
        return this.context.getClass().getName();
    }

    /**
     * Bumps the generation first, so results already queued from this binding fail their check. It
     * then drops pending holders and the broker and unbinds through setState(1).
     */
    public void disconnect() {
        this.disconnectCount.incrementAndGet();
        synchronized (this.listenerHolders) {
            final int size = this.listenerHolders.size();
            // Only clears each holder's listener; the list is emptied right after, while its lock
            // is still held.
            for (int i = 0; i < size; ++i) this.listenerHolders.get(i).clearListener();
            this.listenerHolders.clear();
        }
        synchronized (this.serviceLock) {
            this.remoteService = null;
        }
        this.setState(1, null);
    }

    /**
     * Throws IllegalStateException in any state other than 4.
     */
    public final void checkConnected() {
        if (!this.isConnected()) throw new IllegalStateException(StringDecoder.decode("ScKit-4e544a0a00772d398aecbcd925a01023b45d0ceff15b637dca5fd0126ff3e2b6ed999a53cea04995dab5c61fe75933aa71880989bcd913ff0697997ebf60fccc04699ffda50681127fc8d0e80abb5217", "ScKit-abc5ef0299c3a134"));
    }

    /**
     * Default false. This disables message-4 retries in handleMessage and the retry branch in
     * ErrorResultHolder.deliverResult.
     */
    public boolean requiresSignIn() {
        return false;
    }

    /**
     * Not supported by default; subclasses that sign in must override it.
     */
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException(StringDecoder.decode("ScKit-23ed63a246ef69276544b71612133c68650c9f2355a775bd2f7477d9b6aaa5d1", "ScKit-abc5ef0299c3a134"));
    }

    /**
     * True only in state 3, the alternate binding. scheduleConnectionRetry uses it to choose
     * between message 5 and message 4.
     */
    public final boolean isConnecting() {
        synchronized (this.stateLock) {
            return this.connectionState == 3;
        }
    }

    /**
     * Runs the action at once on the calling thread.
     */
    public void runAction(final Action action) {
        action.execute();
    }

    public interface Action {
        void execute();
    }

    public interface ResultCallback {
        void onResult(ConnectionResult connectionResult);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    /**
     * onConnected is called after the service attaches. onConnectionSuspended is called from
     * message 6, with the reason the sender passed.
     */
    public interface ConnectionCallbacks {
        void onConnectionSuspended(int reason);

        void onConnected(Bundle bundle);
    }

    /**
     * Result of a bind attempt, sent as message 7. Status 0 reports success to
     * connectionResultCallback; a non-zero status may retry or report the error.
     */
    public final class ErrorResultHolder extends ApiResultHolder {
        public ErrorResultHolder(final int n, final Bundle bundle) {
            // The bundle argument is ignored, so this holder never carries a PendingIntent.
            super(n, null);
        }

        @Override
        public final void deliverResult(final ConnectionResult connectionResult) {
            // If a sign-in client's alternate binding is available, the error schedules a retry
            // instead of reaching the callback.
            if (ServiceClient.this.requiresSignIn() && ServiceClient.this.isServiceAvailable()) {
                ServiceClient.this.scheduleConnectionRetry(16);
                return;
            }
            ServiceClient.this.connectionResultCallback.onResult(connectionResult);
            ServiceClient.this.recordConnectionError(connectionResult);
        }

        @Override
        public final boolean tryRecover() {
            // With status 0 there is nothing more to check. Success is passed on, and returning
            // true keeps onResult from reporting code 8.
            ServiceClient.this.connectionResultCallback.onResult(ConnectionResult.RESULT_SUCCESS);
            return true;
        }
    }

    /**
     * Broker's answer to requestRemoteService, sent as message 1. tryRecover attaches the returned
     * binder as the service.
     */
    public final class BinderResultHolder extends ApiResultHolder {
        public final IBinder binder;

        public BinderResultHolder(final int n, final IBinder binder, final Bundle bundle) {
            super(n, bundle);
            this.binder = binder;
        }

        @Override
        public final void deliverResult(final ConnectionResult connectionResult) {
            // Failures after the bind go to connectionFailedListener, not
            // connectionResultCallback.
            if (ServiceClient.this.connectionFailedListener != null) ServiceClient.this.connectionFailedListener.onConnectionFailed(connectionResult);
            ServiceClient.this.recordConnectionError(connectionResult);
        }

        @Override
        public final boolean tryRecover() {
            final String tag = StringDecoder.decode("ScKit-08c58ed437bcb741089e65c0678515c4", "ScKit-272250c8a6a0a05d");
            String interfaceDescriptor;
            try {
                // A RemoteException while reading the descriptor returns false, which onResult
                // turns into state 1 plus ConnectionResult(8).
                interfaceDescriptor = this.binder.getInterfaceDescriptor();
            } catch (RemoteException ex) {
                Log.w(tag, StringDecoder.decode("ScKit-5eef1366c20dca70d6c21b93ad09e0ccc0492672508fa4b008f188c4392afce3", "ScKit-bae8c0a1f95ee3fd"));
                return false;
            }
            // The binder must report exactly getServiceDescriptor(); a mismatch is logged with
            // both descriptors and fails with code 8.
            if (!ServiceClient.this.getServiceDescriptor().equals(interfaceDescriptor)) {
                final String serviceDescriptor = ServiceClient.this.getServiceDescriptor();
                Log.e(tag, new StringBuilder(34 + String.valueOf(serviceDescriptor).length() + String.valueOf(interfaceDescriptor).length()).append(StringDecoder.decode("ScKit-fe18d80b95a072490b21e2ef9eb9d951141e225fc9428dd522164e8ffa49d4b4", "ScKit-272250c8a6a0a05d")).append(serviceDescriptor).append(StringDecoder.decode("ScKit-0b220a879d26c40b34b88da8025e49c9", "ScKit-272250c8a6a0a05d")).append(interfaceDescriptor).toString());
                return false;
            }
            final T connectedService = ServiceClient.this.createServiceInterface(this.binder);
            if (connectedService == null) return false;
            // The interface is attached only if the state is still 2 or 3. If a disconnect or
            // suspension has moved it, both checks fail and false is returned.
            if (!ServiceClient.this.compareAndSetState(2, 4, connectedService) && !ServiceClient.this.compareAndSetState(3, 4, connectedService)) return false;
            // Clears any pending retry result, so it cannot be reported after a successful attach.
            ServiceClient.this.connectionResult = null;
            final Bundle serviceRequestExtras = ServiceClient.this.getServiceRequestExtras();
            if (ServiceClient.this.connectionCallbacks != null) ServiceClient.this.connectionCallbacks.onConnected(serviceRequestExtras);
            return true;
        }
    }

    /**
     * Shared outcome handling for both result holders. The listener is always Boolean.TRUE, so
     * dispatchResult always reaches onResult unless disconnect cleared it.
     */
    public abstract class ApiResultHolder extends ListenerHolder {
        public final int statusCode;
        public final Bundle extras;

        public ApiResultHolder(final int statusCode, final Bundle extras) {
            super(Boolean.TRUE);
            this.statusCode = statusCode;
            this.extras = extras;
        }

        public abstract void deliverResult(final ConnectionResult p0);

        public abstract boolean tryRecover();

        /**
         * Status 10 unbinds and throws. Any other non-zero status unbinds and reports that code
         * with the PendingIntent from extras. Status 0 delegates to tryRecover and reports code 8
         * if it fails.
         */
        @Override
        public final void onResult(final Object o) {
            PendingIntent pendingIntent = null;
            final Boolean b = (Boolean) o;
            // This branch handles a null value by unbinding without reporting anything.
            if (b == null) {
                ServiceClient.this.setState(1, null);
                return;
            }
            if (this.statusCode != 0) {
                if (this.statusCode == 10) {
                    ServiceClient.this.setState(1, null);
                    // The exception text is built from the holder's simple class name, the start
                    // action and the descriptor. It propagates out of dispatchResult and
                    // handleMessage after the unbind.
                    throw new IllegalStateException(String.format(StringDecoder.decode("ScKit-5aea70a1e7ffa444de32ce52975fa11f7f8b0036b4ae10ece6b52b762bf5cf1ded4dc0976ec8a52f79054506dc6893c9ff368cfbd74cd3061b6467be6b44c0592874a701d0a61eb84e1170b2d24229a89fcb9c9f4421e8450a164ac1f2182e2ea62138c4ef2676b86f1239d1cff1bf9d", "ScKit-b878b6c2d055f105"), this.getClass().getSimpleName(), ServiceClient.this.getStartServiceAction(), ServiceClient.this.getServiceDescriptor()));
                }
                ServiceClient.this.setState(1, null);
                // Only BinderResultHolder can have extras, so only the broker's reply can supply a
                // PendingIntent for resolution.
                if (this.extras != null) pendingIntent = (PendingIntent) this.extras.getParcelable(StringDecoder.decode("ScKit-1475e37f2bf2ab4e80de392f0b99bea4", "ScKit-b878b6c2d055f105"));
                this.deliverResult(new ConnectionResult(this.statusCode, pendingIntent));
            } else if (!this.tryRecover()) {
                ServiceClient.this.setState(1, null);
                this.deliverResult(new ConnectionResult(8, null));
            }
        }

        /**
         * No cleanup is needed for a failed or stale result; the state is not changed.
         */
        @Override
        public final void onFailure() {
        }
    }

    /**
     * One pending result whose listener can be revoked. A cleared listener turns delivery into
     * onFailure, and every path through dispatchResult ends by removing the holder from
     * listenerHolders.
     */
    public abstract class ListenerHolder<TListener> {
        public TListener listener;
        public boolean   notified;

        public ListenerHolder(final TListener listener) {
            this.listener = listener;
            this.notified = false;
        }

        public abstract void onResult(final TListener p0);

        public abstract void onFailure();

        /**
         * Locks the holder, so a listener cleared during disconnect is seen by the next
         * dispatchResult.
         */
        public final void clearListener() {
            synchronized (this) {
                this.listener = null;
            }
        }

        /**
         * Clears the listener, then removes the holder from the shared list. Removing a holder
         * that was never added leaves the list unchanged.
         */
        public final void unregister() {
            this.clearListener();
            synchronized (ServiceClient.this.listenerHolders) {
                ServiceClient.this.listenerHolders.remove(this);
            }
        }

        /**
         * Delivers at most one real result per listener value. It reads the listener under the
         * holder's lock and warns if the holder was already notified. It calls onResult when a
         * listener is present and onFailure when not, then marks the holder notified and
         * unregisters it.
         */
        public final void dispatchResult() {
            TListener listener;
            synchronized (this) {
                listener = this.listener;
                if (this.notified) {
                    final String tag = StringDecoder.decode("ScKit-57ac506af7057a298f264c7d672419da", "ScKit-ccbeafe60994b7c1");
                    final String s = String.valueOf(this);
                    Log.w(tag, new StringBuilder(47 + String.valueOf(s).length()).append(StringDecoder.decode("ScKit-85464436a1d994de8137b5535a2c4005", "ScKit-ccbeafe60994b7c1")).append(s).append(StringDecoder.decode("ScKit-9cd147b9746c83621e1b9e7ae48a53eb35dee76492592bbd56b8a632fa7742f429fd8c0bacf7fdf540784b195f28fccd", "ScKit-ccbeafe60994b7c1")).toString());
                }
            }
            if (listener != null) {
                try {
                    this.onResult(listener);
                } catch (RuntimeException ex) {
                    this.onFailure();
                    throw ex;
                }
            } else this.onFailure();
            synchronized (this) {
                this.notified = true;
            }
            this.unregister();
        }
    }

}
