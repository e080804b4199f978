/*
 * Manages the connection lifecycle of a set of API clients behind one lock. It picks a connection
 * mode (1, 2 or 3) from whether the clients require an account or a Play check, lazily builds one
 * of three connection managers for that mode, and forwards connect, disconnect and request calls
 * to it. The manager reports back through onConnected, onConnectionFailed and
 * onConnectionSuspended, and those are relayed to registered listeners through the dispatcher. A
 * suspension with cause 1 starts a retrying state that schedules handler messages 1 and 2 and may
 * register a package-change receiver; cancelRetry undoes all three.
 */
package api.internal.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import app.availability.AvailabilityChecker;
import com.google.android.gms.common.ConnectionResult;
import api.client.Api;
import api.client.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import app.auth.common.ClientSettings;
import app.auth.common.ConnectionEventDispatcher;
import app.auth.common.Preconditions;
import app.cache.remote.CacheRegistry;
import app.device.checks.AppFlagChecker;
import app.signin.SignInClient;
import app.signin.SignInOptions;

import app.strings.StringDecoder;

// Controller implementation bridging GoogleApi requests to ConnectionManager
public final class ApiClientController extends GoogleApi implements ConnectionController {
  /**
   * Set by onConnectionSuspended (cause 1) and cleared only by cancelRetry. While it is true,
   * enqueue fails requests instead of executing them, and retryConnection is allowed to reconnect.
   */
  public volatile boolean retrying;
  /**
   * Stays null until createConnectionManager runs; startConnection and attachFragment dereference
   * it without a null check.
   */
  public ConnectionManager connectionManager = null;
  /**
   * FIFO queue that onConnected drains through enqueue and that disconnect cancels and clears.
   */
  public final Queue<ApiPendingResult<?, ?>> pendingResults;
  public final Context context;
  public PackageChangeReceiver receiver;
  /**
   * Delay in milliseconds for handler message 1 during a retry: 120000 normally, 10000 in
   * debuggable builds.
   */
  public long primaryDelay;
  /**
   * Delay in milliseconds for handler message 2 during a retry, so that message fires well before
   * message 1.
   */
  public long secondaryDelay;
  public final Api.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;
  public Set<Scope> scopes;
  public final ClientSettings clientSettings;
  public final Map<Api<?>, Boolean> optionalApis;
  public final ListenerRegistry listenerRegistry;
  /**
   * Null until the constructor presets it (fixedMode >= 0) or connect derives it; once set,
   * createConnectionManager rejects any different mode.
   */
  public Integer connectionMode;
  /**
   * Null means no set exists, and hasTransformedResults then reports false.
   */
  public Set<TransformedResult> transformedResults;
  public final ConnectionEventDispatcher.ConnectionState connectionState;
  public final ConnectionEventDispatcher dispatcher;
  public final Looper looper;
  public final Map<Api.AnyClientKey<?>, Api.Client> clients;
  /**
   * Starts false; when true, createConnectionManager chooses ConnectionCoordinator over the other
   * managers.
   */
  public boolean autoResolve;
  public final AvailabilityChecker availability;
  /**
   * When non-negative, the mode is fixed at construction and connect only checks that it is
   * present instead of computing it.
   */
  public final int fixedMode;
  public final ControllerHandler handler;
  public final ArrayList<ConnectionCallbackForwarder> forwarders;
  public final ClientTracker tracker;
  /**
   * Held by connect, disconnect, enqueue and the other entry points that touch the mode, the
   * manager or the pending queue.
   */
  public final Lock lock;



  /**
   * Listeners are registered with the dispatcher here, before any connection exists, so they are
   * present for the first event.
   */
  public ApiClientController(Context context, Lock lock, Looper looper,
      ClientSettings settings, AvailabilityChecker availability,
      Api.ClientBuilder<? extends SignInClient, SignInOptions> protocolBuilder,
      Map<Api<?>, Boolean> optionalApis, List<ConnectionCallbacks> connectionCallbacks, List<ConnectionFailedListener> failedListeners,
      Map<Api.AnyClientKey<?>, Api.Client> clients, int initMode, int autoResolveMode,
      ArrayList<ConnectionCallbackForwarder> forwarders, boolean disableAutoResolve)
  {
    connectionMode = null;
    pendingResults = new LinkedList();
    primaryDelay = 120000L;
    // Debuggable builds shorten the primary retry delay from 120000 to 10000 ms.
    if (AppFlagChecker.isDebuggable()) primaryDelay = 10000L;
    secondaryDelay = 5000L;
    scopes = new HashSet();
    listenerRegistry = new ListenerRegistry();
    transformedResults = null;
    connectionState = new ConnectionStateListener(this);
    this.context = context;
    this.lock = lock;
    autoResolve = false;
    dispatcher = new ConnectionEventDispatcher(looper, connectionState);
    this.looper = looper;
    handler = new ControllerHandler(this, looper);
    this.availability = availability;
    fixedMode = initMode;
    // Only a non-negative initMode presets the mode; a negative one leaves it null so connect
    // derives it from the clients.
    if (initMode >= 0)
    {
      connectionMode = autoResolveMode;
    }
    this.optionalApis = optionalApis;
    this.clients = clients;
    this.forwarders = forwarders;
    tracker = new ClientTracker(clients);
    for (ConnectionCallbacks callbacks : connectionCallbacks) {
      dispatcher.registerConnectionCallbacks(callbacks);
    }
    for (ConnectionFailedListener listener : failedListeners) {
      dispatcher.registerConnectionFailedListener(listener);
    }
    clientSettings = settings;
    clientBuilder = protocolBuilder;
  }

  /**
   * Static forwarders so that code holding a controller reference can reach the instance retry and
   * connect methods.
   */
  public static void cancelRetryAndConnectOn(ApiClientController controller) {
    controller.cancelRetryAndConnect();
  }

  public static Context contextOf(ApiClientController controller) {
    return controller.context;
  }

  public static void retryConnectionOn(ApiClientController controller) {
    controller.retryConnection();
  }

  // The flag argument is ignored; the clear always runs with it set.
  public static void runClearAccountOn(ApiClientController controller, GoogleApi helper, ClearAccountResult resultContext, boolean fakeConnectionState) {
    controller.runClearAccount(helper, resultContext, true);
  }

  /**
   * Returns a decoded label for modes 1, 2 and 3; any other value gets a fallback label. In this
   * file it is used to build the mode-mismatch message.
   */
  public static String modeName(int mode)
  {
    if (mode == 1) {
      return StringDecoder.StringDecryptor("ScKit-b44841252f229a1fa59e723284c8a2f30c50b185c9f85a9fdafedf1551652727", "ScKit-4b6ea672c1640c4d");
    }

    if (mode == 2) {
      return StringDecoder.StringDecryptor("ScKit-68f20e8db8f75a122942e22633b3455bd0d7a09cf8d012753f1cd0d21642cf3f", "ScKit-4b6ea672c1640c4d");
    }

    if (mode != 3) {
      return StringDecoder.StringDecryptor("ScKit-3b113676291ef14bfe3aea85a0b1f720", "ScKit-4b6ea672c1640c4d");
    }

    return StringDecoder.StringDecryptor("ScKit-09968f1aece15382deff1b11e6d10407c9dd3b09f0a39b73d7cec764a9bdbcf0", "ScKit-4b6ea672c1640c4d");
  }

  /**
   * Returns false and does nothing when no retry is active. Otherwise it clears the flag, removes
   * both pending retry messages so neither fires later, and unregisters the package receiver. It
   * takes no lock itself.
   */
  public final boolean cancelRetry()
  {
    if (!retrying) {
      return false;
    }
    retrying = false;
    handler.removeMessages(2);
    handler.removeMessages(1);
    PackageChangeReceiver receiver = this.receiver;
    if (receiver != null) {
      receiver.unregister();
      this.receiver = null;
    }
    return true;
  }

  /**
   * True only when the set exists and holds at least one entry.
   */
  public final boolean hasTransformedResults() {
    lock.lock();
    boolean empty;
    try {
      if (transformedResults == null) {
        return false;
      }
      empty = transformedResults.isEmpty();
    } finally {
      lock.unlock();
    }
    return !empty;
  }

  /**
   * Reuses dump with an empty prefix and no descriptor or args, capturing the output in memory.
   */
  public final String dumpToString() {
    StringWriter writer = new StringWriter();
    dump("", null, new PrintWriter(writer), null);
    return writer.toString();
  }

  /**
   * Any client requiring an account gives mode 1, upgraded to 2 only if some client also needs the
   * Play check and hinted is true; otherwise the result is 3. Example: an account client plus a
   * Play-check client gives 2 when hinted and 1 when not. Both callers in this file pass false, so
   * they only ever get 1 or 3.
   */
  public static int computeConnectionMode(Iterable<Api.Client> clients, boolean hinted)
  {
    boolean requiresAccount = false;
    boolean demandsGooglePlay = false;

    for (Api.Client api : clients) {
      if (api.requiresAccount()) {
        requiresAccount = true;
      }
      if (api.isGooglePlayCheckRequired()) {
        demandsGooglePlay = true;
      }
    }

    if (requiresAccount) {
      if ((demandsGooglePlay) && (hinted)) {
        return 2;
      }
      return 1;
    }
    return 3;
  }

  /**
   * Fixes the mode on first call and throws if a later call names a different mode. It is a no-op
   * once a manager exists. Mode 1 demands at least one account client and no Play-check client.
   * Mode 2 with an account client uses ConnectionCoordinator (when autoResolve is set) or
   * MultiClientManager. Everything else, including mode 1 after validation, mode 2 without an
   * account client and mode 3, falls through to the final choice.
   */
  public final void createConnectionManager(int mode)
  {
    if (connectionMode == null) {
      connectionMode = mode;
    } else if (connectionMode != mode) {
      String name1 = modeName(mode);
      String name2 = modeName(connectionMode);
      // The 51 plus the two name lengths only sizes the builder's initial capacity.
      StringBuilder errorMessage = new StringBuilder(51 + String.valueOf(name1).length() + String.valueOf(name2).length());
      errorMessage.append(StringDecoder.StringDecryptor("ScKit-455945c217662e9e8ca63e8665e9ed541dbb2337174dff98ec740dae67051307", "ScKit-7fd3dbfe8de27918"));
      errorMessage.append(name1);
      errorMessage.append(StringDecoder.StringDecryptor("ScKit-fa29e3b017e99aa316055fa94aeea47cc204b68fd034280a38d2f9f6ab614f2b", "ScKit-7fd3dbfe8de27918"));
      errorMessage.append(name2);

      String completeMessage = errorMessage.toString();
      throw new IllegalStateException(completeMessage);
    }
    if (connectionManager != null) {
      return;
    }

    boolean requiresAccount = false;
    boolean demandsGooglePlay = false;

    for (Api.Client api : clients.values()) {
      if (api.requiresAccount()) {
        requiresAccount = true;
      }
      if (api.isGooglePlayCheckRequired()) {
        demandsGooglePlay = true;
      }
    }

    // Reads the mode back from the field because the first branch may just have assigned it.
    int baselineMode = connectionMode;

    if (baselineMode == 1) {
      if (!requiresAccount) {
        String errorMsg = StringDecoder.StringDecryptor("ScKit-544b279cdd9e6ad0d6019100afdc1711eacc8e25d8495e50eab22977810565547b3df61ef76114d51999ff392d6f8483dc93a141f1035529f5a88c5251cd6c29a01241ce74d515df58ae72256864a2afb667c59e70d858599bc9d4276cea262060edd407ab4e7fb93f2bbf9284a9182842b388355e17b481b8297232d54ca3b5", "ScKit-7fd3dbfe8de27918");
        throw new IllegalStateException(errorMsg);
      }
      if (demandsGooglePlay)
      {
        String errorMsg = StringDecoder.StringDecryptor("ScKit-a890eea9477da201db14be0adc70089e910fcc04e26f4e0e99130d04026dcc17547dc9f34e32bc8a21cc3440db79141a1ff3cb635cf9fa731dcc8c5fffa5777b7b225d3cff44405df2118efbb5c57dabf15eb0fb1f6ca02763d68fdb946de8885916d559e1ab1da477cff47763cbc030", "ScKit-7fd3dbfe8de27918");
        throw new IllegalStateException(errorMsg);
      }
    }
    else if ((baselineMode == 2) && (requiresAccount)) {
      if (autoResolve) {
        Context context = this.context;
        Lock lock = this.lock;
        Looper looper = this.looper;
        AvailabilityChecker availability = this.availability;
        Map clients = this.clients;
        ClientSettings clientSettings = this.clientSettings;
        Map optionalApis = this.optionalApis;
        Api.ClientBuilder builder = this.clientBuilder;
        ArrayList forwarders = this.forwarders;
        connectionManager = new ConnectionCoordinator(context, lock, looper, availability, clients, clientSettings, optionalApis, builder, forwarders, this, true);
        return;
      }
      connectionManager = MultiClientManager.create(context, this, lock, looper, availability, clients, clientSettings, optionalApis, clientBuilder, forwarders);
      return;
    }

    // ConnectionCoordinator (with false) is chosen only when autoResolve is set and no client
    // needs the Play check; otherwise ApiClientConnection is used.
    if ((autoResolve) && (!demandsGooglePlay)) {
      Context context = this.context;
      Lock lock = this.lock;
      Looper looper = this.looper;
      AvailabilityChecker availability = this.availability;
      Map clients = this.clients;
      ClientSettings clientSettings = this.clientSettings;
      Map optionalApis = this.optionalApis;
      Api.ClientBuilder builder = this.clientBuilder;
      ArrayList forwarders = this.forwarders;
      connectionManager = new ConnectionCoordinator(context, lock, looper, availability, clients, clientSettings, optionalApis, builder, forwarders, this, false);
    } else {
      Context context = this.context;
      Lock lock = this.lock;
      Looper looper = this.looper;
      AvailabilityChecker availability = this.availability;
      Map clients = this.clients;
      ClientSettings clientSettings = this.clientSettings;
      Map optionalApis = this.optionalApis;
      Api.ClientBuilder builder = this.clientBuilder;
      ArrayList forwarders = this.forwarders;
      ConnectionController controller = this;
      connectionManager = new ApiClientConnection(context, this, lock, looper, availability, clients, clientSettings, optionalApis, builder, forwarders, controller);
    }
  }

  /**
   * A non-recoverable error ends any retry. A recoverable error during a retry is swallowed so the
   * scheduled retry can still run; in every other case listeners hear the failure and listening is
   * switched off.
   */
  @Override
  public final void onConnectionFailed(ConnectionResult result)
  {
    if (!availability.isUserRecoverableError(context, result.getErrorCode())) {
      cancelRetry();
    }

    if (!retrying) {
      dispatcher.notifyConnectionFailed(result);
      dispatcher.disableListening();
    }
  }

  /**
   * Re-submits queued requests in FIFO order through enqueue before telling listeners about
   * success; if a retry is still flagged, enqueue fails them instead.
   */
  @Override
  public final void onConnected(Bundle connectionHint)
  {
    while (!pendingResults.isEmpty()) {
      enqueue(pendingResults.remove());
    }

    dispatcher.notifyConnectionSucceeded(connectionHint);
  }

  @Override
  public final void onConnectionSuspended(int cause, boolean triggerRetry) {
    // A retry starts only for cause 1, only when the caller did not ask for a retry itself, and
    // only when none is already running.
    if ((cause == 1) && (!triggerRetry) && (!retrying)) {
        retrying = true;

        // The receiver is skipped in debuggable builds and when one is already registered. A
        // SecurityException is ignored, so the retry still relies on the two timed messages.
        if ((receiver == null) && (!AppFlagChecker.isDebuggable())) {
            try {
                Context appCtx = context.getApplicationContext();
                receiver = availability.registerListener(appCtx, new PackageChangeListener(this));
            } catch (SecurityException e) {
                // ignored
            }
        }

        // With default delays, message 2 arrives after 5 s and message 1 after 120 s (10 s when
        // debuggable).
        handler.sendMessageDelayed(handler.obtainMessage(1), primaryDelay);
        handler.sendMessageDelayed(handler.obtainMessage(2), secondaryDelay);
    }

    // These steps run on every suspension, retry or not; cause 2 additionally reconnects at once.
    tracker.release();
    dispatcher.notifyConnectionSuspended(cause);
    dispatcher.disableListening();

    if (cause == 2) {
        startConnection();
    }
  }

  /**
   * Blocking connect that throws if called on the main looper. It resolves the mode the same way
   * connect does, builds the manager and waits on the manager's blocking result while holding the
   * lock throughout. Unlike connect, it does not call startConnection.
   */
  @Override
  public final ConnectionResult getClientSettings()
  {
    Looper currentLooper = Looper.myLooper();
    Looper mainLooper = Looper.getMainLooper();
    boolean valid = currentLooper != mainLooper;
    String invalidLooperMessage = StringDecoder.StringDecryptor("ScKit-4028a5f14a3afb3cb18b19bc0631d0d2db411d1faf15bfa50b67ecd1bfedf0ecd12218621401424c662e5a97185efcff4c6747b43f05a305caf4f5068331134b", "ScKit-7fd3dbfe8de27918");
    Preconditions.checkStateWithMessage(valid, invalidLooperMessage);
    lock.lock();
    try {
      if (fixedMode >= 0) {
        valid = connectionMode != null;
        String missingModeMessage = StringDecoder.StringDecryptor("ScKit-6b2ccb278978947ae6c326055079f2fb78c159f7eb7dca17e6f82ea2294248054119a86c15f3348d500a2979029ea0ce055932a96496e1e64a47c4dfed2f3f7c", "ScKit-7fd3dbfe8de27918");
        Preconditions.checkStateWithMessage(valid, missingModeMessage);
      } else if (connectionMode == null) {
        connectionMode = computeConnectionMode(clients.values(), false);
      } else if (connectionMode == 2) {
        String incompatibleModeMessage = StringDecoder.StringDecryptor("ScKit-13809f4699ae2253658dd562a9ea4cf2537cb8489a156f1abadbc50a54ffb525f69481ea805b2040ace739410173af75b2bfdf3d959d2fca5fb672c36854ff28fcd174804c3ddf67e62a08bded7df81ea5ffca0d82262b1c4090b82c6b1ab6e6f1887cdbe50c3512f295961271b1e2452419ba521b733545ce61a328b256e630", "ScKit-3a77af442a700369");
        throw new IllegalStateException(incompatibleModeMessage);
      }

      int targetMode = connectionMode;
      createConnectionManager(targetMode);

      dispatcher.enableListening();
      return connectionManager.getBlockingResult();
    } finally {
      lock.unlock();
    }
  }

  /**
   * Requires a connected manager and a mode other than 2. The result container is returned at once
   * and is completed later by the clear operation or the adapters.
   */
  @Override
  public final PendingResult<Status> clearDefaultAccount() {
    String invokingThreadMessage = StringDecoder.StringDecryptor("ScKit-5b5b0c92661b7877fa996adc060159337c88080bbd279f818ce758f30df810224f3d9765659b646e147dda0ad8168d15", "ScKit-3a77af442a700369");
    Preconditions.checkStateWithMessage(isManagerConnected(), invokingThreadMessage);

    String connectionModeMessage = StringDecoder.StringDecryptor("ScKit-98023f816f0571bad77176909fd7238ca5c6817192230703878dc43a10d6038be7aa0eab0326bb5fc3fa3b30d56697d8518ffb0c3300bd076246ed320417438b6a85b5aa7a8bf9ee36eccb7966c79e73", "ScKit-3a77af442a700369");
    Preconditions.checkStateWithMessage(connectionMode != 2, connectionModeMessage);

    ClearAccountResult resultContainer = new ClearAccountResult(this);
    // When the cache client is already one of this controller's clients, the clear runs directly
    // on this controller with the flag false.
    if (clients.containsKey(CacheRegistry.clientRegistry)) {
        runClearAccount(this, resultContainer, false);
    } else {
        // The adapters are built before the temporary client exists, so they receive it through
        // this reference, which is filled right after build and before connect.
        AtomicReference<GoogleApi> clientRef = new AtomicReference<>();
        ConnectedCallbackAdapter callbacks = new ConnectedCallbackAdapter(this, clientRef, resultContainer);
        ConnectionFailedCallbackAdapter failureListener = new ConnectionFailedCallbackAdapter(this, resultContainer);
        GoogleApi.ClientBuilder builder = new GoogleApi.ClientBuilder(context);
        builder.addApi(CacheRegistry.client);
        builder.addConnectionCallbacks(callbacks);
        builder.addOnConnectionFailedListener(failureListener);
        builder.setHandler(handler);
        GoogleApi tracked = builder.build();
        clientRef.set(tracked);
        tracked.connect();
    }

    return resultContainer;
  }

  /**
   * Mode resolution: a fixed mode must already be set; an unset mode is computed with hinted false
   * (1 or 3); a mode of 2 reached without a fixed mode is rejected. The chosen mode is then passed
   * to connectWithMode.
   */
  @Override
  public final void connect() {
    lock.lock();
    try {
      boolean valid;
      String errorMessage;

      if (fixedMode >= 0) {
        valid = connectionMode != null;
        errorMessage = StringDecoder.StringDecryptor("ScKit-ca7189dcb95a05151fc80b60ddc83f04250bf0f5439b5aa37a3c0aea26d656ef7f131d788884a8beb6fd26624f58b3f1f1bedde9725a7731cb3ad1c781590511", "ScKit-3a77af442a700369");
        Preconditions.checkStateWithMessage(valid, errorMessage);
      } else if (connectionMode == null) {
        connectionMode = computeConnectionMode(clients.values(), false);
      } else if (connectionMode == 2) {
        errorMessage = StringDecoder.StringDecryptor("ScKit-746c8cc63fd611f687cb11c51411b332e93a46cdcc8f4a27f9a73ada070f7e56724e6a699fd03f1cf2df4c3202fdb321a55959f9ffbfd511776f20ac62cb7babd41d4d8c9cd5325b52a7cd89ea98ce070219bc425bfadd8c4196cfff172fcc5646445feaa76029b22895df58cd22c1f27f994e5ad503f3ebd08ec6234f44f876", "ScKit-3a77af442a700369");
        throw new IllegalStateException(errorMessage);
      }

      int mode = connectionMode;
      connectWithMode(mode);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Clears the tracker, disconnects the manager, and detaches and cancels every pending result
   * before emptying the queue. Retry cancellation and disabling of listening happen only when a
   * manager exists.
   */
  @Override
  public final void disconnect() {
    lock.lock();
    try {
      tracker.clear();
      if (connectionManager != null) {
        connectionManager.disconnect();
      }

      listenerRegistry.clear();

      for (ApiPendingResult<?, ?> result : pendingResults) {
        result.setReleaseCallback(null);
        result.cancel();
      }
      pendingResults.clear();

      if (connectionManager != null) {
        cancelRetry();
        dispatcher.disableListening();
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * Argument checks run before locking: the client key must be non-null and present in clients.
   * The failure message names the request's API, or uses a fallback when it has none.
   */
  @Override
  public final <A extends Api.ApiTag, T extends ApiPendingResult<? extends Result, A>> T enqueue(T apiPendingResult)
  {
    boolean validClient = apiPendingResult.getClientKey() != null;
    String clientKeyNullMessage = StringDecoder.StringDecryptor("ScKit-2e8c88f2dfed8e2dcec9da93c553aeeda187b962d10b0da729259d8cf8f9458e19c3cad70ead018d7e2aefa25440770ce0a7cad1188d103df57456016c2e32da53a2b536c3df7baee11794b0f0c29b61", "ScKit-3a77af442a700369");
    Preconditions.checkArgumentWithMessage(validClient, clientKeyNullMessage);

    boolean registered = clients.containsKey(apiPendingResult.getClientKey());
    String apiName = apiPendingResult.getApi() != null ? apiPendingResult.getApi().getName() : StringDecoder.StringDecryptor("ScKit-8d73e530e09d8abbb6290208268ec376", "ScKit-3a77af442a700369");

    // The 65 plus the name length only sizes the builder's initial capacity.
    StringBuilder messageBuilder = new StringBuilder(65 + String.valueOf(apiName).length());
    messageBuilder.append(StringDecoder.StringDecryptor("ScKit-5b5b0c92661b7877fa996adc060159334f65dc88d7dad718fecb1cd6122b2d27594861ef39602ca4da426fd912ac31ba", "ScKit-3a77af442a700369"));
    messageBuilder.append(apiName);
    messageBuilder.append(StringDecoder.StringDecryptor("ScKit-c8f024eeb31ef014238c5cc98c3a41af056bf5f8b7a6d736bb27df696b65ce03", "ScKit-3a77af442a700369"));
    String missingApiMessage = messageBuilder.toString();

    Preconditions.checkArgumentWithMessage(registered, missingApiMessage);

    lock.lock();
    try {
      if (connectionManager == null) {
        // Calling before connect or getClientSettings has built a manager is an error.
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-e93fdb49e4e86782cf4fce034b9b6febf46209c27c5104a1cd02fab90049acbbafe9d4bda4cfc928e8027e9e26449798", "ScKit-fb7aaa131281c48c"));
      }

      // During a retry the new request joins the queue, then the whole queue is drained; each
      // entry is tracked and finished with RESULT_INTERNAL_ERROR. The caller receives its own
      // object back, already failed.
      if (retrying) {
        pendingResults.add(apiPendingResult);
        while (!pendingResults.isEmpty()) {
          ApiPendingResult<?, ?> pending = pendingResults.remove();
          tracker.track(pending);
          pending.finishWithFailure(Status.RESULT_INTERNAL_ERROR);
        }
      } else {
        // Outside a retry the caller receives whatever object the manager returns.
        apiPendingResult = connectionManager.executeRequest(apiPendingResult);
      }

      return apiPendingResult;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final Context getContext()
  {
    return context;
  }

  @Override
  public final Looper getLooper()
  {
    return looper;
  }

  @Override
  public final boolean hasListener(ApiRequest request)
  {
    // False when no manager exists yet.
    return (connectionManager != null) && (connectionManager.connectWithListener(request));
  }

  @Override
  public final void reconnect()
  {
    // Does nothing before a manager exists.
    if (connectionManager != null)
      connectionManager.cancelConnection();
  }

  /**
   * Removes the given result from the set. It logs a failure with a stack trace when the set is
   * null or does not contain the result. When the removal leaves the set empty, the manager is
   * started.
   */
  @Override
  public final void attachFragment(TransformedResult result)
  {
    lock.lock();
    try {
      String tag = StringDecoder.StringDecryptor("ScKit-b98d082e4b2d038f6dfa10a8768b6733ad80e6a5b32df9e6109babc13bb8babe", "ScKit-fb7aaa131281c48c");
      if (transformedResults == null)
      {
        Log.wtf(tag, StringDecoder.StringDecryptor("ScKit-4138957f3ec24de8c678830641d663acc1b43bfa6513e417de3be76c05f243d30f85b4ea0d0e181d90a3b3a248388c22f19f04a567597ab4b5293cf12c7b5e7f9048c2a4d1fc4613c0e1da97987d2f19", "ScKit-fb7aaa131281c48c"), new Exception());
      }
      else if (!transformedResults.remove(result))
      {
        Log.wtf(tag, StringDecoder.StringDecryptor("ScKit-5e3dfdff356bfc0583838f82f8b0039033cc0853f291886808becee4b4f6ffecf4480fb93f1ed2a1b0516cb633248d796aa59e017835fde6259a2db6689e9327283e33813101d20260ed24a51192124e", "ScKit-fb7aaa131281c48c"), new Exception());
      }
      else {
        if (!hasTransformedResults())
          connectionManager.start();
      }
    }
    finally
    {
      lock.unlock();
    }
  }

  /**
   * Only modes 1, 2 and 3 pass. For example, mode 0 raises IllegalArgumentException with the
   * decoded prefix followed by "0". The manager is then built (or reused) and connected.
   */
  public final void connectWithMode(int mode) {
    lock.lock();
    boolean validMode = (mode == 3) || (mode == 1) || (mode == 2);
    try {
      // Capacity 33 is only an initial size hint.
      StringBuilder invalidModeMessage = new StringBuilder(33);
      String messagePrefix = StringDecoder.StringDecryptor("ScKit-c447af5427406ece326432d8cb01890edd85851af95874e6b7226b8d373a9b44", "ScKit-fb7aaa131281c48c");
      invalidModeMessage.append(messagePrefix);
      invalidModeMessage.append(mode);
      String modeErrorMessage = invalidModeMessage.toString();
      Preconditions.checkArgumentWithMessage(validMode, modeErrorMessage);
      createConnectionManager(mode);
      startConnection();
    } finally {
      lock.unlock();
    }
  }

  /**
   * Context goes on its own line; the retrying flag, pending count and tracker entry count share
   * the next line, because only the last one uses println. The manager then appends its own state.
   */
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    String label = StringDecoder.StringDecryptor("ScKit-159fc776ae26873c7636ae81aec0af51", "ScKit-fb7aaa131281c48c");
    writer.append(prefix).append(label).println(context);

    String retryingLabel = StringDecoder.StringDecryptor("ScKit-ef8634d5649222d168bd4a1792271913", "ScKit-fb7aaa131281c48c");
    writer.append(prefix).append(retryingLabel).print(retrying);
    String pendingLabel = StringDecoder.StringDecryptor("ScKit-75270b5056e4bfafbeeda808ff7312249b46728e542b5796993876d83a3e9a82", "ScKit-fb7aaa131281c48c");
    writer.append(pendingLabel).print(pendingResults.size());
    String trackerLabel = StringDecoder.StringDecryptor("ScKit-f82aff55ca014a5d4bbf008513ff1312e6834b07ce6a974dd47a8f4535fb387c", "ScKit-fb7aaa131281c48c");
    ClientTracker clientTracker = this.tracker;
    int entrySize = clientTracker.entries.size();
    writer.append(trackerLabel).println(entrySize);

    if (connectionManager != null)
      connectionManager.dump(prefix, fd, writer, args);
  }

  public final boolean isManagerConnected()
  {
    return (connectionManager != null) && (connectionManager.isConnected());
  }

  /**
   * Disconnects and then connects; each call takes the lock separately.
   */
  public final void reset() {
    disconnect();
    connect();
  }

  /**
   * Acts only while a retry is flagged and leaves the flag set; clearing it is up to cancelRetry.
   */
  public final void retryConnection() {
    lock.lock();
    try {
      if (!retrying)
        return;

      startConnection();
    } finally {
      lock.unlock();
    }
  }

  /**
   * The completion listener receives this controller, the result container, the flag and the
   * helper, and completes the clear with them.
   */
  public final void runClearAccount(GoogleApi helper, ClearAccountResult resultContext, boolean fakeConnectionState) {
    CacheRegistry.helper.prepare(helper).addOnCompleteListener(new ClientCompleteListener(this, resultContext, fakeConnectionState, helper));
  }

  /**
   * Listening is enabled before connect so events raised during the connect are delivered. This
   * needs a manager to have been built.
   */
  public final void startConnection() {
    dispatcher.enableListening();
    connectionManager.connect();
  }

  /**
   * Reconnects only when a retry was actually in progress and has just been cancelled.
   */
  public final void cancelRetryAndConnect() {
    lock.lock();
    try {
      boolean cancelled = cancelRetry();
      if (!cancelled) return;
      startConnection();
    } finally {
      lock.unlock();
    }
  }
}
