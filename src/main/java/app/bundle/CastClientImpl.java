/*
 * Client for one cast device session. Its public calls check their arguments, wrap an executor
 * object (this instance plus the call's arguments) in an ApiMethodImpl, and submit it, returning a
 * Task. The instance methods talk to the connected CastService and complete TaskCompletionSources.
 * Outstanding work is tracked three ways: message requests by id in pendingRequestCallbacks, at
 * most one launch in pendingLaunchCallback under launchLock, and at most one stop in
 * pendingStopCallback under stopLock. Status handlers compare incoming device and application
 * status with cached fields and notify castListener on a change or when a dirty flag was set
 * through the static markers.
 */
package app.bundle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import app.strings.StringDecoder;

import api.client.Api;
import api.client.ApiException;
import api.internal.connection.ApiMethodImpl;
import api.internal.connection.ListenerHolder;
import api.internal.connection.NameFilter;
import api.internal.connection.RegistrationInfo;
import app.auth.common.Preconditions;
import app.client.support.ApplicationStatus;
import app.client.support.CastClient;
import app.client.support.CastDeviceStatus;
import app.client.support.CastRegistries;
import app.client.support.CastService;
import app.client.support.ClientUtils;
import app.client.support.TagLogger;
import app.core.api.ApiClient;
import app.core.platform.services.media.store.StateManager;
import app.media.session.store.MainThreadHandler;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.cast.internal.CastUtils;

/**
 * The lint suppression covers the HashMap keyed by Long used for pendingRequestCallbacks and the
 * String-keyed map below.
 */
@SuppressLint("UseSparseArrays")
public final class CastClientImpl extends ApiClient<CastApi.CastOptions> implements CastClientApi {

      /**
       * Must stay above API: static initializers run in textual order, so API would otherwise
       * receive a null builder.
       */
      public static final Api.ClientBuilder<CastClient, CastApi.CastOptions> CLIENT_BUILDER = new CastClientBuilder();

      /**
       * Pairs the client builder with CastRegistries.channelRegistry; the constructor hands this
       * to the ApiClient superclass.
       */
      public static final Api<CastApi.CastOptions> API = new Api<>(
            StringDecoder.StringDecryptor("ScKit-b7e9c2a9acf816843becd23ed76c6d65", "ScKit-bb34d57d0bd75358"),
            CLIENT_BUILDER, CastRegistries.channelRegistry
    );
      public static final TagLogger LOGGER = new TagLogger(StringDecoder.StringDecryptor("ScKit-eaad194e83594b79e24870c2c81adbec", "ScKit-bb34d57d0bd75358"));
     /**
      * Copied from options.listener. onApplicationStatusChanged and the volume, input and standby
      * notifications check it for null before calling it.
      */
     public final CastApi.CastListener castListener;
      public final CastDevice castDevice;
      /**
       * Built in the constructor on the superclass looper, and exposed to other code through
       * getHandler.
       */
      public final Handler handler;

                /**
                 * Maps each id from requestIdCounter to the task waiting for its result.
                 * sendMessageRequest adds an entry; onRequestResult, or a RemoteException while
                 * sending, removes it. Every access synchronizes on the map itself.
                 */
                public final Map<Long, TaskCompletionSource<Void>> pendingRequestCallbacks;

           /**
            * One listener per namespace, so a second registration for the same namespace replaces
            * the first. Entries are removed by f and all are dropped by clearMessageListeners;
            * access synchronizes on the map.
            */
           public final Map<String, CastApi.SessionListener> messageListeners;

              /**
               * Starts at 0 and is read with incrementAndGet, so the first request id is 1 and no
               * two requests in this instance share an id.
               */
              public final AtomicLong requestIdCounter;

                                         /**
                                          * Only one launch can be outstanding. setLaunchCallback
                                          * fails any earlier one with code 2002 before storing a
                                          * new one.
                                          */
                                         public TaskCompletionSource<CastApi.ApplicationResult> pendingLaunchCallback;

                /**
                 * Only one stop can be outstanding. While it is set, unsubscribeNamespace fails
                 * further requests with code 2001.
                 */
                public TaskCompletionSource<Status> pendingStopCallback;

           public final Object launchLock = new Object();
                public final Object stopLock = new Object();

                                   /**
                                    * Wrapped with synchronizedList so h can append from any
                                    * thread. Iterating it still needs a lock on the list.
                                    */
                                   public final List<CastMessageListener> castMessageListeners = Collections.synchronizedList(new ArrayList<>());

                     public AppMetadata applicationMetadata;
                     /**
                      * Cached level, replaced by onDeviceStatusChanged only when the new value
                      * differs by more than 1e-7; resetState sets it back to 0.0.
                      */
                     public double volume;
  public boolean mute;
  public String statusText;
  /**
   * Set through markStatusDirty. It forces the next onApplicationStatusChanged to notify even when
   * the text is unchanged, and that call clears it.
   */
  public boolean statusDirty;
  /**
   * Set through markMetadataDirty. It forces all three notifications (volume, active input,
   * standby) in the next onDeviceStatusChanged, which clears it at the end.
   */
  public boolean metadataDirty;
  public final CastCallbacks connectionListener = new CastCallbacks(this);
                /**
                 * Starts as CONNECTING and afterwards changes only through setConnectionState.
                 * checkConnected requires CONNECTED; checkNotConnecting only rejects CONNECTING.
                 */
                public int connectionState;
       public int displayState;
                public int volumeControlType;
              public VolumeInfo volumeInfo;

  /**
   * The super call comes first, as Java requires. The null checks run before options is
   * dereferenced for its listener and device.
   */
  public CastClientImpl(Context context, CastApi.CastOptions options) {
    super(context, API, options, ApiClient.Settings.DEFAULT);
      Preconditions.checkNotNullWithMessage(context, StringDecoder.StringDecryptor("ScKit-16aec7340f5bb02bdf5407f0188ad54788bcd09ef97e976e702382039538cd66", "ScKit-bb34d57d0bd75358"));
      Preconditions.checkNotNullWithMessage(options, StringDecoder.StringDecryptor("ScKit-b428faecc3b77b0ca3b829ff4c22a622a07471092a693e76127d6924ea75be3f", "ScKit-bb34d57d0bd75358"));
    this.castListener = options.listener;
    this.castDevice = options.castDevice;

        this.pendingRequestCallbacks = new HashMap<>();
        this.messageListeners = new HashMap<>();

                  this.requestIdCounter = new AtomicLong(0L);
    this.connectionState = ConnectionState.CONNECTING;

          getVolumeStep();

    // Placed after super because getLooper comes from the initialized superclass.
    this.handler = new MainThreadHandler(getLooper());
  }

  @Override
  public final boolean d() {
    checkConnected();
    return this.mute;
  }

  @Override
  public final double getVolume() {
    // Returns the cached level, not a fresh device query; it has the same connected precondition.
    checkConnected();
    return this.volume;
  }

  @Override
  public final Task<Void> b() {
    ListenerHolder holder =
        registerListener(this.connectionListener, StringDecoder.StringDecryptor("ScKit-fd302e015ec2f3808c1a152dcae4dcfccac17174e0b8ab0b705c694c0932c260", "ScKit-04d45ed7aed8b343"));

    RegistrationInfo.Builder registrationBuilder = RegistrationInfo.builder();
    ConnectOperation operation = new ConnectOperation(this);

    NameFilter<CastClient, TaskCompletionSource> unregisterOperation =
        (client, source) -> {

          ((CastService) client.getConnectedService()).unregisterAll();

          // Success is reported only after unregisterAll returns. A RemoteException thrown there
          // skips this line.
          source.setResult(Boolean.TRUE);
        };

    registrationBuilder.setHolder(holder);
    registrationBuilder.setRegisterTask(operation);
    registrationBuilder.setUnregisterTask(unregisterOperation);
    registrationBuilder.setFeatures(SyncKeys.secondaryKey);

    return registerListenerTask(registrationBuilder.build());
  }

  @Override
  public final Task<Void> c() {
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    builder.setExecutor(
        (NameFilter<CastClient, TaskCompletionSource>) (client, source) -> {

          ((CastService) client.getConnectedService()).disconnect();
          source.setResult(null);
        });
    Task<Void> task = submit(builder.build());

                this.clearMessageListeners();
    this.requestStatusUpdate(connectionListener);

    return task;
  }

  @Override
  public final Task<CastApi.ApplicationResult> g(String applicationId, AppSettings settings) {
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    builder.setExecutor(new StopCallback(this, applicationId, settings));
    return submit(builder.build());
  }

  @Override
  public final Task<Void> j(boolean muted) {
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    builder.setExecutor(new FlagOperation(this, muted));
    return submit(builder.build());
  }

  @Override
  public final Task<Void> i(double volume) {
    // Only infinite and NaN values are rejected here. A finite value such as 1.5 passes on to
    // VolumeOperation unchanged.
    if (Double.isInfinite(volume) || Double.isNaN(volume)) {
      throw new IllegalArgumentException(
                        StringDecoder.StringDecryptor("ScKit-e943caa526d5eb0e490e9dda7ec73a1a5668b0d56c03fea270d654046ee3ba88", "ScKit-7093b8f48a55f51d") + volume);
    }
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    builder.setExecutor(new VolumeOperation(this, volume));
    return submit(builder.build());
  }

  @Override
  public final Task<Void> e(String namespace, String message) {
                // The namespace is validated by CastUtils, and an empty or null message is
                // rejected before the size check.
                CastUtils.throwIfInvalidNamespace(namespace);
    if (TextUtils.isEmpty(message)) {
      throw new IllegalArgumentException(
          StringDecoder.StringDecryptor("ScKit-b7bb3a4afe856784f04d176d822bc052d77a984fd6912aba305f6f3ddc1de287a84d4126db480bb2325e138951f17fff", "ScKit-04d45ed7aed8b343"));
    }
    // The limit is 524288 UTF-16 chars (512 × 1024). A 524288-char message passes; one more char
    // is logged and rejected.
    if (message.length() > 524288) {
            LOGGER.warn(
          StringDecoder.StringDecryptor("ScKit-7785c338cbb08e16f966ae9be86a8f2d979c37ecae312ae7b34e13dd33c7ebe338c4f62f8cd00f786bb0517dac5be51d58fc10046ead95b35488cf55eea015cb", "ScKit-04d45ed7aed8b343"));
      throw new IllegalArgumentException(
          StringDecoder.StringDecryptor("ScKit-f2ad07f6697469a608a82a6223deeb2782b4e9c68a309cf70d90ba2ff07336a84e365eae46bfbcced2b5c79f255f375b", "ScKit-04d45ed7aed8b343"));
    }
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    // The first argument is null, which in sendMessageRequest selects the plain sendMessageWithId
    // path.
    builder.setExecutor(new SessionCallback(this, null, namespace, message));
    return submit(builder.build());
  }

  @Override
  public final Task<CastApi.ApplicationResult> l(String applicationId, String runtimeArgument) {
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    builder.setExecutor(new ResultForwarder(this, applicationId, runtimeArgument, null));
    return submit(builder.build());
  }

  @Override
  public final void h(CastMessageListener listener) {
    // Null is rejected, but duplicates are not: adding the same listener twice puts two entries in
    // the list.
    Preconditions.checkNotNull(listener);
    this.castMessageListeners.add(listener);
  }

  @Override
  public final Task<Void> m(String namespace, CastApi.SessionListener listener) {
    CastUtils.throwIfInvalidNamespace(namespace);
    // A null listener leaves any stored listener for the namespace in place, yet MessageOperation
    // is still submitted with null.
    if (listener != null) {
      synchronized (this.messageListeners) {
        this.messageListeners.put(namespace, listener);
      }
    }
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    builder.setExecutor(new MessageOperation(this, listener, namespace));
    return submit(builder.build());
  }

  @Override
  public final Task<Void> f(String namespace) {
    // Unlike m, this only rejects an empty or null namespace rather than calling CastUtils.
    if (TextUtils.isEmpty(namespace)) {
      throw new IllegalArgumentException(
          StringDecoder.StringDecryptor("ScKit-c584d2b4c21f3038d5d1b6ea67af01a768bc11df94dc7dfdfa56c14eaf136b4fcebc81caaab6cb7bf0628370afab5364", "ScKit-04d45ed7aed8b343"));
    }
    CastApi.SessionListener sessionListener;
    synchronized (this.messageListeners) {
      // The listener is removed before submitting, and LoadCallback receives it. It receives null
      // if none was registered for the namespace.
      sessionListener = this.messageListeners.remove(namespace);
    }
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    builder.setExecutor(new LoadCallback(this, namespace, sessionListener));
    return submit(builder.build());
  }

  @Override
  public final Task<Status> k(String namespace) {
    ApiMethodImpl.Builder builder = ApiMethodImpl.builder();
    // Submits a ServiceCallback for the namespace; the task yields a Status.
    builder.setExecutor(new ServiceCallback(this, namespace));
    return submit(builder.build());
  }

  /**
   * Registers the given listener only to obtain its ListenerKey, then unregisters by that key. The
   * Boolean task comes from unregisterListener.
   */
  public final Task<Boolean> requestStatusUpdate(final CastCallbacks registrarListener) {
        ListenerHolder listenerHolder = registerListener(registrarListener, StringDecoder.StringDecryptor("ScKit-a3d42176ed43460f90d30f93922af5ed35990fd93c8c38147ee45a7785505113","ScKit-af17e65694d59c37"));
        ListenerHolder.ListenerKey key = listenerHolder.getKey();
        Preconditions.checkNotNullWithMessage(key, StringDecoder.StringDecryptor("ScKit-ad644a979d7e5b2774353d7f44b91182600c9b79c42b64aa85159958dbf7d9dd","ScKit-af17e65694d59c37"));
    return unregisterListener(key);
  }

  /**
   * Sends the requested level along with the currently cached volume and mute. The task completes
   * as soon as the call returns, not when the device reports back.
   */
  public final void setVolumeOnDevice(double newVolume, CastClient client, TaskCompletionSource source) throws RemoteException {
    ((CastService) client.getConnectedService()).setVolumeLevels(newVolume, this.volume, this.mute);
    source.setResult(null);
  }

  /**
   * Same pattern as setVolumeOnDevice, with the mute flag as the new value.
   */
  public final void setMuteOnDevice(boolean newFlag, CastClient client, TaskCompletionSource source) throws RemoteException {
    ((CastService) client.getConnectedService()).setMuteAndVolume(newFlag, this.volume, this.mute);
    source.setResult(null);
  }

  public final void unsubscribeNamespace(String namespace, CastClient client, TaskCompletionSource source) throws RemoteException {
                // stopApplication is issued before the pending check. If a stop is already
                // pending, this request's task fails with 2001, while the earlier one still waits
                // for onStopResult.
                this.checkConnected();
    ((CastService) client.getConnectedService()).stopApplication(namespace);

                synchronized (this.stopLock) {
      if (this.pendingStopCallback != null) {
        source.setException(statusFromCode(2001));
      } else {
        this.pendingStopCallback = source;
      }
    }
  }

    public final void sendMessageRequest(
          StateManager msg, String namespace, String message, CastClient client, TaskCompletionSource source) {
                // The id is taken before the try, so the catch removes exactly the entry this call
                // added.
                final long requestId = this.requestIdCounter.incrementAndGet();
    try {
                                        // A failure here is not caught. The id is consumed, but no
                                        // map entry exists yet.
                                        this.checkConnected();

                        // The entry goes in before sending so that a quick reply handled by
                        // onRequestResult finds it.
                        synchronized (this.pendingRequestCallbacks) {
                          this.pendingRequestCallbacks.put(requestId, source);
                        }

                        // With no StateManager the plain send is used. Otherwise msg.getTarget()
                        // is passed as the extra argument.
                        if (msg == null) {
          ((CastService) client.getConnectedService()).sendMessageWithId(namespace, message, requestId);
        } else {
                    ((CastService) client.getConnectedService()).sendCustomMessage(namespace, message, requestId, msg.getTarget());
                }
    } catch (RemoteException e) {
      // Removing before failing the task keeps a late result for this id from completing it a
      // second time.
      synchronized (this.pendingRequestCallbacks) {
        this.pendingRequestCallbacks.remove(requestId);
      }
      source.setException(e);
    }
  }

    public final void setLaunchCallback(TaskCompletionSource<CastApi.ApplicationResult> newCallback) {
    synchronized (this.launchLock) {
      if (this.pendingLaunchCallback != null) {
                        // failPendingLaunch takes launchLock again. Java monitors are reentrant,
                        // so this does not block, and it also clears the field before
                        // reassignment.
                        this.failPendingLaunch(2002);
      }
            this.pendingLaunchCallback = newCallback;
    }
  }

      public final void sendCustomMessage(String namespace, AppSettings settings, CastClient client, TaskCompletionSource source) throws RemoteException {
    // Requires CONNECTED. The source is stored as the launch callback, so it completes only
    // through onLaunchResult or failPendingLaunch.
    this.checkConnected();
    ((CastService) client.getConnectedService()).requestStatusUpdate(namespace, settings);
            this.setLaunchCallback(source);
  }

      public final void joinAppWithListener(CastApi.SessionListener listener, String sessionId, CastClient client, TaskCompletionSource source) throws RemoteException {
                // Only CONNECTING is rejected. The channel is attached only when a listener was
                // given, and the task completes right after.
                this.checkNotConnecting();
      if(listener != null) {
          ((CastService) client.getConnectedService()).attachChannel(sessionId);
      }
    source.setResult(null);
  }

      public final void leaveApplication(String sessionId, CastApi.SessionListener listener, CastClient client, TaskCompletionSource source) throws RemoteException {
        // The channel is always attached first, then removed when a listener is present. Both
        // happen before the task completes.
        this.checkNotConnecting();
        ((CastService) client.getConnectedService()).attachChannel(sessionId);
          if(listener != null) {
              ((CastService) client.getConnectedService()).removeChannel(sessionId);
          }
        source.setResult(null);
}

    public final void sendMessage(String namespace, String message, CastStatus msg, CastClient client, TaskCompletionSource source) throws RemoteException {
    // Requires CONNECTED. The launch request is sent, and the task waits in the launch slot like
    // sendCustomMessage.
    this.checkConnected();
    ((CastService) client.getConnectedService()).launchApplication(namespace, message, msg);
        this.setLaunchCallback(source);
  }

    public final void checkConnected() {
        Preconditions.checkStateWithMessage(
        this.connectionState == ConnectionState.CONNECTED,
          StringDecoder.StringDecryptor("ScKit-1209e2450a72d02d8c9fa3357633aa8ef62c128989144ff5d918b012e5006ba3", "ScKit-bb34d57d0bd75358")
      );
      }

    /**
     * Status code 0 completes with Status(0); any other code fails the task with that code. A
     * result with no pending stop is dropped.
     */
    public final void onStopResult(int statusCode) {
            synchronized (this.stopLock) {
        if (this.pendingStopCallback == null) {

          return;
        }
        if (statusCode == 0) {
          this.pendingStopCallback.setResult(new Status(statusCode));
        } else {
          this.pendingStopCallback.setException(statusFromCode(statusCode));
        }
        // Cleared under the lock so the next unsubscribeNamespace can store a new source.
        this.pendingStopCallback = null;
      }
    }

    public final void checkNotConnecting() {
        Preconditions.checkStateWithMessage(
        this.connectionState != ConnectionState.CONNECTING,
                          StringDecoder.StringDecryptor("ScKit-d9b991f6d3decc37913b6a7c7ce8454adeefba854d8356ca9ea56775155ce045", "ScKit-7093b8f48a55f51d")
      );
            }

    /**
     * The lookup and removal happen under the lock, and completion happens outside it. An unknown
     * or repeated id finds null and is ignored, so only the first result for an id counts.
     */
    public final void onRequestResult(long requestId, int statusCode) {
    TaskCompletionSource<Void> source;
    synchronized (this.pendingRequestCallbacks) {
      source = this.pendingRequestCallbacks.get(requestId);
      this.pendingRequestCallbacks.remove(requestId);
    }
    if (source != null) {
      if (statusCode == 0) {
        source.setResult(null);
      } else {
        source.setException(statusFromCode(statusCode));
      }
    }
  }

        public final void onApplicationStatusChanged(ApplicationStatus msg) {
          // The application id from the message is the value compared with and stored as
          // statusText.
          String newStatusText = msg.getApplicationId();
    //仅在状态文本变化或已标记需要通知时发送更新
    boolean hasStatusTextChanged = false;
    if (!ClientUtils.equalsNullSafe(newStatusText, this.statusText)) {
      this.statusText = newStatusText;
      hasStatusTextChanged = true;
    }
                LOGGER.debug(
          StringDecoder.StringDecryptor("ScKit-1136d8c54ec424b2600902540faaf9a4cc266f68bd9cb4d906986b40085d1b47fbb27ceb763121968e9bc528af85e098", "ScKit-af17e65694d59c37"),
          hasStatusTextChanged,
          this.statusDirty);
    if (this.castListener != null) {
      if (hasStatusTextChanged || this.statusDirty) {
        this.castListener.onApplicationStatusChanged();
      }
    }
    // Cleared even when castListener is null, so a dirty mark affects only the next status
    // message.
    this.statusDirty = false;
  }

    public final void onDeviceStatusChanged(CastDeviceStatus msg) {
        // Compared null-safely. The listener is called with the newly cached metadata only when it
        // differs.
        AppMetadata newApplicationMetadata = msg.getAppMetadata();
    if (!ClientUtils.equalsNullSafe(newApplicationMetadata, this.applicationMetadata)) {
      this.applicationMetadata = newApplicationMetadata;
      this.castListener.onApplicationMetadataChanged(this.applicationMetadata);
    }

    boolean hasVolumeChanged = false;

    double newVolume = msg.getVolume();
    // A NaN level keeps the old value. With a cached 0.5, an incoming 0.50000005 is no change, but
    // 0.5000002 exceeds 1e-7 and is stored.
    if (!Double.isNaN(newVolume) && Math.abs(newVolume - this.volume) > 1.0E-7D) {
      this.volume = newVolume;
      hasVolumeChanged = true;
    }

    boolean muted = msg.isMuted();
    // A mute change also sets hasVolumeChanged, so volume and mute share the single
    // onVolumeChanged call.
    if (muted != this.mute) {
      this.mute = muted;
      hasVolumeChanged = true;
    }

                    LOGGER.debug(
            StringDecoder.StringDecryptor("ScKit-150f0d3a293b5127aa6642d879ca599d7a2fd6d5b2216e9a024f93121a12d62dd47560beb19d3b328a9a21650775e2541a722dcad6be4c064970e9f3684cad14","ScKit-af17e65694d59c37"),
      hasVolumeChanged,
      this.metadataDirty);
    if (this.castListener != null && (hasVolumeChanged || this.metadataDirty)) {
      this.castListener.onVolumeChanged();
    }

        msg.getStepValue();

        // The message's status code is cached as displayState and passed to onActiveInputChanged
        // when it changes.
        int newDisplayState = msg.getStatusCode();
    boolean hasDisplayStateChanged = false;
    if (newDisplayState != this.displayState) {
      this.displayState = newDisplayState;
      hasDisplayStateChanged = true;
    }
                    LOGGER.debug(
            StringDecoder.StringDecryptor("ScKit-2e25f4c4fae9df91bdbafc677f9040909e8efbe49fae3dccf67d41a7ce41f9a4ff4eee9021336159eaae0b2ec76a2e5698819fddb607fd1e81cf3292063c4de8","ScKit-af17e65694d59c37"),
      hasDisplayStateChanged,
      this.metadataDirty);
    if (this.castListener != null && (hasDisplayStateChanged || this.metadataDirty)) {
      this.castListener.onActiveInputChanged(this.displayState);
    }

        // The message's volume level is cached as volumeControlType and passed to onStandbyChanged
        // when it changes.
        int newVolumeControlType = msg.getVolumeLevel();
    boolean hasVolumeControlTypeChanged = false;
    if (newVolumeControlType != this.volumeControlType) {
      this.volumeControlType = newVolumeControlType;
      hasVolumeControlTypeChanged = true;
    }
                    LOGGER.debug(
            StringDecoder.StringDecryptor("ScKit-aaf4ce4db0a68d69284f5b4df2db8391798f13b9c4bddfdf6d3162e970cc281ab68249c88c05d5b8341393ea626ade6ee173751dca42c86bf5c77fed722c056e","ScKit-af17e65694d59c37"),
      hasVolumeControlTypeChanged,
      this.metadataDirty);
    if (this.castListener != null && (hasVolumeControlTypeChanged || this.metadataDirty)) {
      this.castListener.onStandbyChanged(this.volumeControlType);
    }

    // The volume info is stored without notifying any listener.
    if (!ClientUtils.equalsNullSafe(this.volumeInfo, msg.getVolumeInfo())) {
      this.volumeInfo = msg.getVolumeInfo();
    }

    // Cleared only after all three checks, so one markMetadataDirty call forces the volume, input
    // and standby notifications together.
    this.metadataDirty = false;
  }

    /**
     * Fails the waiting launch with an ApiException for the code, and clears the slot whether or
     * not one was waiting.
     */
    public final void failPendingLaunch(int statusCode) {
      synchronized (this.launchLock) {
        if (this.pendingLaunchCallback != null) {
          this.pendingLaunchCallback.setException(statusFromCode(statusCode));
        }
        this.pendingLaunchCallback = null;
      }
    }

    /**
     * Completes the waiting launch with the result; a result with no waiting launch is dropped,
     * and the slot is cleared either way.
     */
    public final void onLaunchResult(CastApi.ApplicationResult msg) {
      synchronized (this.launchLock) {
        if (this.pendingLaunchCallback != null) {
          this.pendingLaunchCallback.setResult(msg);
        }
        this.pendingLaunchCallback = null;
      }
    }

    // Volume increment chosen from the device's capabilities and model.
    public final double getVolumeStep() {
        // Capability 2048 is checked first and wins. A device with it gets 0.02 whatever its other
        // flags.
        if (this.castDevice.hasCapability(2048)) {
          return 0.02D;
        }
        // Capability 4 without capability 1 gives 0.02, except for the one matched model name,
        // which gets 0.05. A device with both 4 and 1 falls through to 0.05.
        if (this.castDevice.hasCapability(4) && !this.castDevice.hasCapability(1)) {
          String modelName = this.castDevice.getModelName();
          if (StringDecoder.StringDecryptor(
              "ScKit-aff92d944c9b92b1d95dab2cade64ebcfbfc93ee7864ce782a8ec5351a6f31d7", "ScKit-7093b8f48a55f51d").equals(modelName)) {
            return 0.05D;
          }
          return 0.02D;
        }
        return 0.05D;
      }

    public final void clearMessageListeners() {
            LOGGER.debug(
        StringDecoder.StringDecryptor("ScKit-744da5019f481a2bbd97357300892b6af4fa1242cf98c83f0176a7489f01811894d32d8f051ad730adf2927d4586f251", "ScKit-7093b8f48a55f51d"));
    synchronized (this.messageListeners) {
      // Only the per-namespace map is cleared; castMessageListeners is left untouched.
      this.messageListeners.clear();
    }
  }

      public final void resetState() {
        // -1 is used so the next device status counts as a change for display state and volume
        // control type. connectionState, the dirty flags and pending callbacks are not touched.
        this.displayState = -1;
    this.volumeControlType = -1;
    this.applicationMetadata = null;
    this.statusText = null;
    this.volume = 0.0D;
    getVolumeStep();
    this.mute = false;
    this.volumeInfo = null;
  }

    public static Handler getHandler(CastClientImpl impl) {
    return impl.handler;
  }

  /**
   * Returns the value it stored, so callers can assign and use it in one expression.
   */
  public static AppMetadata setApplicationMetadata(CastClientImpl impl, AppMetadata applicationMetadata) {
        impl.applicationMetadata = applicationMetadata;
    return applicationMetadata;
  }

  /**
   * Delegates to requestStatusUpdate, which registers and then unregisters the listener.
   */
  public static Task queryStatus(CastClientImpl impl, CastCallbacks listener) {
    return impl.requestStatusUpdate(listener);
  }

  public static String setStatusText(CastClientImpl impl, String statusText) {
    impl.statusText = statusText;
    return statusText;
  }

  public static void failLaunch(CastClientImpl impl, int statusCode) {
    impl.failPendingLaunch(statusCode);
  }

  public static void onRequestCompleted(CastClientImpl impl, long requestId, int statusCode) {
    impl.onRequestResult(requestId, statusCode);
  }

  public static void onLaunchResult(CastClientImpl impl, CastApi.ApplicationResult result) {
    impl.onLaunchResult(result);
  }

  public static void notifyApplicationStatus(CastClientImpl impl, ApplicationStatus metadata) {
    impl.onApplicationStatusChanged(metadata);
  }

  public static void onDeviceStatus(CastClientImpl impl, CastDeviceStatus status) {
    impl.onDeviceStatusChanged(status);
  }

  /**
   * Sets metadataDirty and returns true. The next onDeviceStatusChanged then notifies all three
   * listeners even without a change.
   */
  public static boolean markMetadataDirty(CastClientImpl impl, boolean statusDirty) {
    impl.metadataDirty = true;
    return true;
  }

  public static CastApi.CastListener getCastListener(CastClientImpl impl) {
    return impl.castListener;
  }

  public static void onStopResult(CastClientImpl impl, int statusCode) {
    impl.onStopResult(statusCode);
  }

  /**
   * Sets statusDirty so the next application status message notifies the listener.
   */
  public static boolean markStatusDirty(CastClientImpl impl, boolean statusDirty) {
    impl.statusDirty = true;
    return true;
  }

  /**
   * The only place in this class where connectionState changes after construction, which controls
   * checkConnected and checkNotConnecting.
   */
  public static int setConnectionState(CastClientImpl impl, int connectionState) {
    impl.connectionState = connectionState;
    return connectionState;
  }

  public static CastDevice getCastDevice(CastClientImpl impl) {
    return impl.castDevice;
  }

  public static TagLogger getLogger() {
    return LOGGER;
  }

  /**
   * Returns the live synchronized list, so changes through it affect this client, and iteration
   * needs the list's lock.
   */
  public static List getCastMessageListeners(CastClientImpl impl) {
    return impl.castMessageListeners;
  }

  /**
   * Wraps the code in a Status inside an ApiException. This gives the 2001 and 2002 failures and
   * nonzero result codes.
   */
  public static ApiException statusFromCode(int statusCode) {
    return new ApiException(new Status(statusCode));
  }

  public static void clearSessionState(CastClientImpl impl) {
    impl.clearMessageListeners();
  }

  /**
   * Delegates to resetState, which resets the cached device state only.
   */
  public static void resetStateStatic(CastClientImpl impl) {
    impl.resetState();
  }
}
