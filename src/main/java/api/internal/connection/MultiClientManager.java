/*
 * Splits API clients between two ApiClientConnection managers that share one lock and looper, and
 * starts, connects and disconnects both together. Each request is sent to the manager that owns
 * its client key, and create() prepares the split maps for the constructor. Outcomes arrive
 * through setPrimaryResult for the unsigned side and setSecondaryResult for the signed side.
 * resolveConnection combines them with connectionState into one report to the controller plus one
 * round of notifyAndClearListeners. Once the combined connection is up or under way,
 * connectWithListener() can bring up only the signed side while callers wait as listeners.
 */
package api.internal.connection;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

import api.client.Api;
import app.auth.common.ClientSettings;
import app.auth.common.Preconditions;
import app.availability.AvailabilityChecker;
import app.media.session.store.MainThreadHandler;
import app.signin.SignInClient;
import app.signin.SignInOptions;
import app.strings.StringDecoder;

/**
 * Coordinates two ApiClientConnection managers, one for clients whose requiresAccount() is true (signed) and one for the rest,
 * and reports a single combined connection state to the controller.
 */
public final class MultiClientManager implements ConnectionManager {
    /**
     * Unsigned keys go in first and signed keys second, so a key present in both input maps is
     * routed to the signed manager; the map is read-only after construction.
     */
    public final Map<Api.AnyClientKey<?>, ApiClientConnection> managersByKey;
    /**
     * Listeners are held weakly through a WeakHashMap, so one that nothing else references can
     * vanish without being called, and adding an equal listener twice keeps a single entry.
     */
    public final Set<ApiRequest> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * The same lock instance is handed to both managers, so all three share it.
     */
    public final Lock lock;
    public final Context context;
    public final ApiClientConnection signedManager;
    public final ApiClientConnection unsignedManager;
    public final Looper looper;
    //save bundle
    public Bundle savedBundle;
    //primary result
    public ConnectionResult primaryResult = null;
    //secondary result
    public ConnectionResult secondaryResult = null;
    /**
     * Only connect() writes it in this class, resetting it to false; otherwise it is set and read
     * through setResumeRequested and getResumeRequested.
     */
    public boolean resumeRequested = false;
    /**
     * Receives the combined outcome: onConnected with savedBundle, onConnectionFailed with the
     * chosen failure, and onConnectionSuspended.
     */
    public final ApiClientController controller;
    /**
     * 0 means idle, 1 means only the signed manager is being brought up through connectWithListener(), and 2 means a
     * full connect is in progress.
     */
    public int connectionState = 0;
    /**
     * May be null, in which case createPendingIntent returns null and a canceled signed request
     * fails without a PendingIntent.
     */
    public final Api.Client signInClient;

    /**
     * Only the signed manager receives clientSettings and clientBuilder; the unsigned one gets
     * null for both. Each manager gets its own callbacks object that holds this instance.
     */
    public MultiClientManager(Context context, ApiClientController controller, Lock lock, Looper looper, AvailabilityChecker baseAvailability,
                               Map<Api.AnyClientKey<?>, Api.Client> signedClients, Map<Api.AnyClientKey<?>, Api.Client> unsignedClients, ClientSettings clientSettings, Api.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder, Api.Client signInClient, ArrayList<ConnectionCallbackForwarder> signedApiForwarders, ArrayList<ConnectionCallbackForwarder> unsignedApiForwarders, Map<Api<?>, Boolean> signedApis, Map<Api<?>, Boolean> unsignedApis) {
        this.context = context;
        this.controller = controller;
        this.lock = lock;
        this.looper = looper;
        this.signInClient = signInClient;
        this.unsignedManager = new ApiClientConnection(context, controller, lock, looper, baseAvailability, unsignedClients, null, unsignedApis, null, unsignedApiForwarders, new UnsignedConnectionCallbacks(this, null));
        this.signedManager = new ApiClientConnection(context, controller, lock, looper, baseAvailability, signedClients, clientSettings, signedApis, clientBuilder, signedApiForwarders, new SignedConnectionCallbacks(this, null));
        ArrayMap<Api.AnyClientKey<?>, ApiClientConnection> managers = new ArrayMap();
        Iterator<Api.AnyClientKey<?>> iterator = unsignedClients.keySet().iterator();
        Api.AnyClientKey<?> key;
        while (iterator.hasNext()) {
            key = iterator.next();
            managers.put(key, this.unsignedManager);
        }

        iterator = signedClients.keySet().iterator();

        while (iterator.hasNext()) {
            key = iterator.next();
            managers.put(key, this.signedManager);
        }

        // Read-only from here on, so isSignedApi always sees the routing fixed at construction.
        this.managersByKey = Collections.unmodifiableMap(managers);
    }

    /**
     * Returns its argument so the assignment can be used inside an expression.
     */
    public static ConnectionResult setPrimaryResult(MultiClientManager multiClientManager, ConnectionResult connectionResult) {
        multiClientManager.primaryResult = connectionResult;
        return connectionResult;
    }

    /**
     * Splits clients, APIs and forwarders by the client's requiresAccount() flag. The last client whose isGooglePlayCheckRequired() is
     * true becomes the sign-in client, and null means none.
     */
    public static MultiClientManager create(Context context, ApiClientController controller, Lock lock, Looper looper, AvailabilityChecker baseAvailability, Map<Api.AnyClientKey<?>, Api.Client> clients, ClientSettings clientSettings, Map<Api<?>, Boolean> clientApis, Api.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder, ArrayList<ConnectionCallbackForwarder> forwarders) {
        Api.Client signInClient = null;
        ArrayMap<Api.AnyClientKey<?>, Api.Client> signedClients = new ArrayMap();
        ArrayMap<Api.AnyClientKey<?>, Api.Client> unsignedClients = new ArrayMap();
        Iterator<Map.Entry<Api.AnyClientKey<?>, Api.Client>> iterator = clients.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Api.AnyClientKey<?>, Api.Client> entry = iterator.next();
            Api.Client client = entry.getValue();

            // The sign-in check is separate from the account check, so the sign-in client can end
            // up in either map.
            if (client.isGooglePlayCheckRequired()) {
                signInClient = client;
            }

            if (client.requiresAccount()) {
                signedClients.put(entry.getKey(), client);
            } else {
                unsignedClients.put(entry.getKey(), client);
            }
        }

        // At least one client must have requiresAccount() true; otherwise checkStateWithMessage
        // fails before any API or forwarder is sorted.
        Preconditions.checkStateWithMessage(!signedClients.isEmpty(), StringDecoder.decrypt("ScKit-785cac6fdd02353c85ce817c337d8a3329e31754b00851f471cf06d42ec02677885bac91e5891b42516ca7164ac23edf550bc722627f92e7120f6e9838f1adf670ea91a1e74257d999d47c7dac3080bb2dc272f2148b12f5410c4d3b7952e5ed", "ScKit-63fade83c71a68c3"));
        ArrayMap<Api<?>, Boolean> signedApis = new ArrayMap();
        ArrayMap<Api<?>, Boolean> unsignedApis = new ArrayMap();
        Iterator<Api<?>> apiIterator = clientApis.keySet().iterator();

        // Each API follows its client key to the matching side and keeps its Boolean value; an API
        // whose key is in neither client map throws IllegalStateException.
        while (apiIterator.hasNext()) {
            Api<?> api = apiIterator.next();
            Api.AnyClientKey<?> clientKey = api.getClientKey();
            if (signedClients.containsKey(clientKey)) {
                signedApis.put(api, clientApis.get(api));
            } else {
                if (!unsignedClients.containsKey(clientKey)) {
                    throw new IllegalStateException(StringDecoder.decrypt("ScKit-be0cb8ecb93f0f93e6eee4a76520505d3938a53f707c150375404a0999eec9e2a01cc8d0c4491cc53b5dae2b9485fdd6a74f32786932e113958fc8c2c57404ec3e9d385b0a72d71ea297c1175333aa3193e84731c074b63b3b8dc328528eb8c2", "ScKit-63fade83c71a68c3"));
                }

                unsignedApis.put(api, clientApis.get(api));
            }
        }

        ArrayList<ConnectionCallbackForwarder> signedApiForwarders = new ArrayList();
        ArrayList<ConnectionCallbackForwarder> unsignedApiForwarders = new ArrayList();
        Iterator<ConnectionCallbackForwarder> forwarderIterator = forwarders.iterator();

        // Forwarders are sorted by whether their api landed in signedApis or unsignedApis, with
        // the same exception for an api found in neither.
        while (forwarderIterator.hasNext()) {
            ConnectionCallbackForwarder forwarder = forwarderIterator.next();
            if (signedApis.containsKey(forwarder.api)) {
                signedApiForwarders.add(forwarder);
            } else {
                if (!unsignedApis.containsKey(forwarder.api)) {
                    throw new IllegalStateException(StringDecoder.decrypt("ScKit-8dd9531901c21b7a59ff613022a326b60810e44bd1bda4ff617d342543a83e83e039fdd3514b192eb1a47da2bf3ea934554ec38523ddfe40fcb33a87ce7b623cf30094ca51f046013097378ad72d6946", "ScKit-63fade83c71a68c3"));
                }

                unsignedApiForwarders.add(forwarder);
            }
        }

        return new MultiClientManager(context, controller, lock, looper, baseAvailability, signedClients, unsignedClients, clientSettings, clientBuilder, signInClient, signedApiForwarders, unsignedApiForwarders, signedApis, unsignedApis);
    }

    public static Lock getLock(MultiClientManager multiClientManager) {
        return multiClientManager.lock;
    }

    /**
     * Forwards to onConnectionSuspended, which also clears both stored results.
     */
    public static void dispatchConnectionSuspended(MultiClientManager multiClientManager, int cause, boolean isResume) {
        multiClientManager.onConnectionSuspended(cause, isResume);
    }

    public static void dispatchBundle(MultiClientManager multiClientManager, Bundle bundle) {
        multiClientManager.mergeBundle(bundle);
    }

    public static boolean setResumeRequested(MultiClientManager multiClientManager, boolean requested) {
        multiClientManager.resumeRequested = requested;
        return requested;
    }

    public static ConnectionResult setSecondaryResult(MultiClientManager multiClientManager, ConnectionResult connectionResult) {
        multiClientManager.secondaryResult = connectionResult;
        return connectionResult;
    }

    /**
     * resolveConnection takes no lock itself, so holding the lock is up to whoever calls this.
     */
    public static void triggerResolution(MultiClientManager multiClientManager) {
        multiClientManager.resolveConnection();
    }

    /**
     * Null counts as not successful, so an unreported result and a failed one both give false;
     * resolveConnection tells them apart with its own null checks.
     */
    public static boolean hasSuccessfulResult(ConnectionResult connectionResult) {
        return connectionResult != null && connectionResult.isSuccess();
    }

    public static boolean getResumeRequested(MultiClientManager multiClientManager) {
        return multiClientManager.resumeRequested;
    }

    public static ConnectionResult getSecondaryResult(MultiClientManager multiClientManager) {
        return multiClientManager.secondaryResult;
    }

    public static ApiClientConnection getSignedManager(MultiClientManager multiClientManager) {
        return multiClientManager.signedManager;
    }

    public static ApiClientConnection getUnsignedManager(MultiClientManager multiClientManager) {
        return multiClientManager.unsignedManager;
    }

    /**
     * Code 4 in the secondary result is the one cancelConnection() sets to mark the signed side as deliberately
     * stopped.
     */
    public final boolean isSecondaryCanceled() {
        // A null result or any other failure code on the signed side counts as not canceled.
        return this.secondaryResult != null && secondaryResult.getErrorCode() == 4;
    }

    public final PendingIntent createPendingIntent() {
        // The request code is the controller's identity hash, so separate controllers usually get
        // separate PendingIntents. FLAG_IMMUTABLE is ORed into the numeric flag.
        return this.signInClient == null ? null : PendingIntent.getActivity(this.context, System.identityHashCode(this.controller), this.signInClient.getSignInIntent(), 134217728 | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        // Each manager is dumped under its own header, signed first, with the prefix extended by
        // the same decoded string.
        String childPrefixPart = StringDecoder.decrypt("ScKit-0956f239e7ff32b179db27ec4983739b", "ScKit-7095c890a4251b6f"),
                headerTail = StringDecoder.decrypt("ScKit-4694279d5457a60210739c5c54f7edc3", "ScKit-7095c890a4251b6f");
        writer.append(prefix).append(StringDecoder.decrypt("ScKit-26a0648b1a8b4cda769c2648ff25363b", "ScKit-7095c890a4251b6f")).println(headerTail);
        this.signedManager.dump(String.valueOf(prefix).concat(childPrefixPart), fileDescriptor, writer, args);
        writer.append(prefix).append(StringDecoder.decrypt("ScKit-338400c6f649539f04fb8dca8de97e86", "ScKit-7095c890a4251b6f")).println(headerTail);
        this.unsignedManager.dump(String.valueOf(prefix).concat(childPrefixPart), fileDescriptor, writer, args);
    }

    @Override
    public final boolean connectWithListener(ApiRequest callback) {
        // The nested isConnecting() and isConnected() calls lock again while this lock is held, so
        // the lock must be reentrant.
        this.lock.lock();
        try {

            // Acts only when the combined connection is connecting or connected but the signed
            // side is not; otherwise the listener is not stored and false is returned.
            if ((this.isConnecting() || this.isConnected()) && !this.signedManager.isConnected()) {
                this.listeners.add(callback);
                // A full connect in progress keeps state 2, so this never downgrades it to 1.
                if (this.connectionState == 0) {
                    this.connectionState = 1;
                }
                // Clearing the old signed result makes resolveConnection wait for this new connect
                // rather than reuse an earlier one, such as the code 4 left by cancelConnection.
                secondaryResult = null;
                this.signedManager.connect();
                return true;
            }
        } finally {
            this.lock.unlock();
        }
        return false;
    }

    @Override
    public final void cancelConnection() {
        this.lock.lock();
        try {
            // Read before the signed manager is disconnected, so the choice below reflects the
            // state at the moment of cancellation.
            boolean isConnecting = this.isConnecting();
            this.signedManager.disconnect();
            // Code 4 makes isSecondaryCanceled() true. isConnected() then needs only the unsigned
            // side, resolveConnection treats the signed side as settled, and executeRequest fails
            // signed requests at once.
            secondaryResult = new ConnectionResult(4);
            MainThreadHandler notificationHandler;
            // While a connect is in progress, listeners are notified later on the looper through
            // ListenerNotifier rather than inside this lock.
            if (isConnecting) {
                notificationHandler = new MainThreadHandler(this.looper);
                notificationHandler.post(new ListenerNotifier(this));
            } else {
                this.notifyAndClearListeners();
            }

            return;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void connect() {
        // Both results are cleared before either manager connects, so outcomes from an earlier
        // attempt are not combined with new ones; this method takes no lock itself.
        this.connectionState = 2;
        this.resumeRequested = false;
        this.secondaryResult = null;
        this.primaryResult = null;
        this.unsignedManager.connect();
        this.signedManager.connect();
    }

    public final boolean isConnecting() {
        this.lock.lock();

        boolean foo;
        try {
            // Only state 2 counts, so a signed-only connect started by connectWithListener (state
            // 1) is not reported as connecting.
            foo = this.connectionState == 2;
        } finally {
            this.lock.unlock();
        }

        return foo;
    }

    @Override
    public final void disconnect() {
        this.secondaryResult = null;
        this.primaryResult = null;
        this.connectionState = 0;
        this.unsignedManager.disconnect();
        this.signedManager.disconnect();
        // Listeners are notified after both managers are disconnected, so none keeps waiting once
        // the connection is torn down.
        this.notifyAndClearListeners();
    }

    @Override
    public final void start() {
        // Starts the unsigned manager before the signed one, in the same order connect() uses.
        this.unsignedManager.start();
        this.signedManager.start();
    }

    @Override
    public final ConnectionResult getBlockingResult() {
        // Always throws, so callers must use connect() and the controller callbacks instead of a
        // blocking connect.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isConnected() {
        this.lock.lock();

        try {

            // The unsigned side must be up. The signed side must then be up, canceled, or still
            // connecting through connectWithListener() with state 1.
            if (this.unsignedManager.isConnected()) {
                // For example, with unsigned connected and signed not connected, a secondaryResult
                // with code 4 gives true, while a null secondaryResult gives true only in state 1.
                if (!this.signedManager.isConnected() && !this.isSecondaryCanceled()) {
                    if (this.connectionState == 1) {
                        return true;
                    }
                } else {
                    return true;
                }
            }

            return false;
        } finally {
            this.lock.unlock();
        }

    }

    public final void onConnectionSuspended(int cause, boolean isResume) {
        // The controller is told first, then both results are cleared so the next
        // resolveConnection waits for fresh reports from both managers.
        this.controller.onConnectionSuspended(cause, isResume);
        this.secondaryResult = null;
        this.primaryResult = null;
    }

    public final void mergeBundle(Bundle bundle) {
        // The first bundle is kept as the same object, not copied, and later non-null bundles are
        // merged into it with putAll, overwriting equal keys; a null bundle is ignored once one is
        // stored.
        if (this.savedBundle == null) {
            this.savedBundle = bundle;
        } else if (bundle != null) {
            this.savedBundle.putAll(bundle);
        }
    }

    public final void handleFailure(ConnectionResult connectionResult) {
        // Whatever the case, the state ends at 0, so a second failure report in a row falls into
        // the default branch and is only logged.
        switch (this.connectionState) {
            case 2:
                this.controller.onConnectionFailed(connectionResult);
                // falls through to notify the listeners as well
            case 1:
                this.notifyAndClearListeners();
                break;
            default:
                // The Exception is created only to carry a stack trace into the Log.wtf report;
                // nothing is thrown.
                Exception exception = new Exception();
                Log.wtf(StringDecoder.decrypt("ScKit-9b6c34ac8c29149597fa4c2d8263e069", "ScKit-7095c890a4251b6f"), StringDecoder.decrypt("ScKit-37617005a65af67616c87a294fd465acc0143a96e1d2511879419b82ff296011a29f30ea48769195b081fdd18c3cc98c3f2b26abc037a448866dba8c9c7dbe8a9ee61efe2be27f849594807a36448d8b409b4d24e2646e42498f7a81dfce4698a6632ea0d8fcd8fbbbe9ce5144c78eabc528fa310f3f1e25248a46318c3abee5", "ScKit-7095c890a4251b6f"), exception);
        }

        this.connectionState = 0;
    }

    /**
     * whether api is signed in.
     * @param request request which will be operated
     * @return whether api is signed in.
     */
    public final boolean isSignedApi(ApiPendingResult<? extends Result, ? extends Api.ApiTag> request) {
        Api.AnyClientKey<? extends Api.ApiTag> key = request.getClientKey();
        // The request's key must belong to one of the two managers, or the precondition check in
        // Preconditions fails.
        Preconditions.checkArgumentWithMessage(managersByKey.containsKey(key), StringDecoder.decrypt("ScKit-a899b23f68424c70f289bca2946cab5dc69595432e475628b800c1d6468c35495373683b9fc81b76f7a1e4238a5b18a2f4d91bf12eae65febd312293bdf65448dfeefb281e1296922a51e98cee44a391", "ScKit-7095c890a4251b6f"));
        // The stored manager is compared with signedManager by equals; any other manager means the
        // request belongs to the unsigned side.
        return managersByKey.get(key).equals(this.signedManager);
    }

    @Override
    public final <A extends Api.ApiTag, T extends ApiPendingResult<? extends Result, A>> T executeRequest(T request) {
        // Signed requests after cancelConnection() fail right away with status code 4 and the
        // PendingIntent from createPendingIntent, which is null without a sign-in client; they
        // never reach signedManager.
        if (isSignedApi(request)) {
            if (isSecondaryCanceled()) {
                request.finishWithFailure(new Status(4, null, createPendingIntent()));
                return request;
            } else {
                return signedManager.executeRequest(request);
            }
        }

        return unsignedManager.executeRequest(request);
    }

    // Settles the overall outcome from the results the two managers have reported so far
    public final void resolveConnection() {
        // primaryResult stands for the unsigned side and secondaryResult for the signed side, as
        // the failurePriority pairing and cancelConnection show. A null result means that side has
        // not reported, and every branch below does nothing while a result it needs is still null.
        if (hasSuccessfulResult(this.primaryResult)) {
            if (hasSuccessfulResult(secondaryResult) || isSecondaryCanceled()) {
                switch (connectionState) {
                    case 2:
                        controller.onConnected(savedBundle);
                        notifyAndClearListeners();
                        break;
                    case 1:
                        notifyAndClearListeners();
                        break;
                    default:
                        AssertionError assertionError = new AssertionError();
                        Log.wtf(StringDecoder.decrypt("ScKit-e33df654d0fdcb2b13606a2a2deb540e", "ScKit-07f81356cd81fd27"), StringDecoder.decrypt("ScKit-8029ddc4eb6b1822269a3166b2239631834087ade62fd0da9ed4f04e974ad21e021a2526f8d3b4c2688d6abc4543f180dbcaa02d22648d3e100dd67ec8eab592861c3e2070b6dd545f11c3fd1901d01dd366dc4d7726ef94512c87d3ff7aec6e8c3c9a5e59f1a74c5886b64c272599b39ce9ac66efadb09e639c56fdc6f31a58", "ScKit-07f81356cd81fd27"), assertionError);
                }

                // Reset after every success branch, including the logged unexpected state.
                this.connectionState = 0;
            } else {
                // A signed failure after connectWithListener() (state 1) only wakes the listeners. During a full
                // connect it fails everything and also disconnects the unsigned side.
                if (this.secondaryResult != null) {
                    if (this.connectionState == 1) {
                        notifyAndClearListeners();
                    } else {
                        handleFailure(this.secondaryResult);
                        this.unsignedManager.disconnect();
                    }
                }
            }
        } else {
            // Here the unsigned side failed while the signed side succeeded, so the connected
            // signed side is dropped before the unsigned failure is reported.
            if (this.primaryResult != null && hasSuccessfulResult(this.secondaryResult)) {
                this.signedManager.disconnect();
                this.handleFailure(this.primaryResult);
            } else {
                if (primaryResult != null && secondaryResult != null) {
                    // When both sides fail, the result from the manager with the larger failurePriority is
                    // reported. If the signed failurePriority is smaller, the secondary result wins.
                    ConnectionResult result = this.signedManager.failurePriority < this.unsignedManager.failurePriority ? secondaryResult : primaryResult;
                    // Worked example: signed failurePriority 1 and unsigned 3 give 1 < 3, so the
                    // signed secondaryResult is reported; equal priorities, such as 2 and 2,
                    // report the unsigned primaryResult.
                    handleFailure(result);
                }
            }
        }
    }

    public final void notifyAndClearListeners() {
        // Each listener's onComplete runs before the set is cleared, without taking the lock here.
        // A listener that adds to listeners during the loop makes the iterator throw
        // ConcurrentModificationException, and an exception from onComplete leaves the set
        // uncleared.
        Iterator<ApiRequest> listenerIter = listeners.iterator();

        while (listenerIter.hasNext()) {
            ApiRequest listener = listenerIter.next();
            listener.onComplete();
        }

        listeners.clear();
    }
}
