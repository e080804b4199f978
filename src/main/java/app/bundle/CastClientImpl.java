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

import app.bundle.a2;
import app.bundle.b0;
import app.bundle.d_2;
import app.bundle.e_2;
import app.bundle.f0;
import app.bundle.g0;
import app.bundle.h0;
import app.bundle.h_2;
import app.bundle.i0;
import app.bundle.j0;
import app.bundle.l0;
import app.bundle.m0;
import app.bundle.n0;
import app.bundle.o0;
import app.bundle.p0;
import app.bundle.q0;
import app.bundle.y0;
import app.bundle.y1;
import app.bundle.z;
import app.bundle.z1;

@SuppressLint("UseSparseArrays")
public final class CastClientImpl extends f.f.a.d.f.m.e_2<e_2.b> implements y1 {

      public static final f.f.a.d.f.m.a.a_2<f.f.a.d.d.v.n0, e_2.b> CLIENT_BUILDER = new q0();

      public static final f.f.a.d.f.m.a<e_2.b> API = new f.f.a.d.f.m.a<>(
            StringDecoder.StringDecryptor("ScKit-b7e9c2a9acf816843becd23ed76c6d65", "ScKit-bb34d57d0bd75358"),
            CLIENT_BUILDER, f.f.a.d.d.v.m_2.b
    );
      public static final f.f.a.d.d.v.b LOGGER = new f.f.a.d.d.v.b(StringDecoder.StringDecryptor("ScKit-eaad194e83594b79e24870c2c81adbec", "ScKit-bb34d57d0bd75358"));
     public final e_2.c castListener;
      public final CastDevice castDevice;
      public final Handler handler;

                public final Map<Long, f.f.a.d.n.i_2<Void>> pendingRequestCallbacks;

           public final Map<String, e_2.d_2> messageListeners;

              public final AtomicLong requestIdCounter;

                                         public f.f.a.d.n.i_2<e_2.a> pendingLaunchCallback;

                public f.f.a.d.n.i_2<Status> pendingStopCallback;

           public final Object launchLock = new Object();
                public final Object stopLock = new Object();

                                   /**
                                    * A synchronized list, so listeners can be added while other
                                    * threads read the list.
                                    */
                                   public final List<a2> castMessageListeners = Collections.synchronizedList(new ArrayList<>());

                     public d_2 applicationMetadata;
                     public double volume;
  public boolean mute;
  public String statusText;
  public boolean statusDirty;
  public boolean metadataDirty;
  public final p0 connectionListener = new p0(this);
                public int connectionState;
       public int displayState;
                public int volumeControlType;
              public z sessionId;

  public CastClientImpl(Context context, e_2.b options) {
    super(context, API, options, f.f.a.d.f.m.e_2.a.c);
      // The context and options are checked before their fields are read.
      f.f.a.d.f.o.s.l(context, StringDecoder.StringDecryptor("ScKit-16aec7340f5bb02bdf5407f0188ad54788bcd09ef97e976e702382039538cd66", "ScKit-bb34d57d0bd75358"));
      f.f.a.d.f.o.s.l(options, StringDecoder.StringDecryptor("ScKit-b428faecc3b77b0ca3b829ff4c22a622a07471092a693e76127d6924ea75be3f", "ScKit-bb34d57d0bd75358"));
    this.castListener = options.c;
    this.castDevice = options.b_3;

        this.pendingRequestCallbacks = new HashMap<>();
        this.messageListeners = new HashMap<>();

                  this.requestIdCounter = new AtomicLong(0L);
    // The state starts at the value that checkNotConnecting rejects, until setConnectionState
    // changes it.
    this.connectionState = z1.a;

          getVolumeStep();

    // The handler is built in the constructor, so it exists before any callback can reach this
    // client.
    this.handler = new f.f.a.d.j.e.w0(w());
  }

  @Override
  public final boolean d() {
    checkConnected();
    return this.mute;
  }

  @Override
  public final double getVolume() {
    checkConnected();
    return this.volume;
  }

  @Override
  public final f.f.a.d.n.h_2<Void> b() {
    // The connection listener is wrapped in a holder so the registration can be unregistered later
    // by its key.
    f.f.a.d.f.m.r.j_2 holder =
        x(this.connectionListener, StringDecoder.StringDecryptor("ScKit-fd302e015ec2f3808c1a152dcae4dcfccac17174e0b8ab0b705c694c0932c260", "ScKit-04d45ed7aed8b343"));

    f.f.a.d.f.m.r.n_2.a registrationBuilder = f.f.a.d.f.m.r.n_2.a();
    f0 operation = new f0(this);

    f.f.a.d.f.m.r.o_2<f.f.a.d.d.v.n0, f.f.a.d.n.i_2> unregisterOperation =
        (client, source) -> {

          ((f.f.a.d.d.v.h_2) client.G()).T0();

          // Unregistering reports success to the task once the remote call returns.
          source.c(Boolean.TRUE);
        };

    registrationBuilder.e(holder);
    registrationBuilder.b(operation);
    registrationBuilder.d(unregisterOperation);
    registrationBuilder.c(b0.b);

    // The task completes when the listener registration has been handed to the service.
    return p(registrationBuilder.a());
  }

  @Override
  public final f.f.a.d.n.h_2<Void> c() {
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(
        (f.f.a.d.f.m.r.o_2<f.f.a.d.d.v.n0, f.f.a.d.n.i_2>) (client, source) -> {

          ((f.f.a.d.d.v.h_2) client.G()).disconnect();
          source.c(null);
        });
    f.f.a.d.n.h_2<Void> task = s(builder.a());

                // Local listeners are cleared right after the disconnect is queued, not when it
                // finishes, and a status refresh is requested through the connection listener.
                this.clearMessageListeners();
    this.requestStatusUpdate(connectionListener);

    return task;
  }

  @Override
  public final f.f.a.d.n.h_2<e_2.a> g(String applicationId, h_2 settings) {
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new l0(this, applicationId, settings));
    return s(builder.a());
  }

  @Override
  public final f.f.a.d.n.h_2<Void> j(boolean muted) {
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new g0(this, muted));
    return s(builder.a());
  }

  @Override
  public final f.f.a.d.n.h_2<Void> i(double volume) {
    // Infinite and NaN volumes are rejected before any work is queued; finite values are passed on
    // without a range check.
    if (Double.isInfinite(volume) || Double.isNaN(volume)) {
      throw new IllegalArgumentException(
                        StringDecoder.StringDecryptor("ScKit-e943caa526d5eb0e490e9dda7ec73a1a5668b0d56c03fea270d654046ee3ba88", "ScKit-7093b8f48a55f51d") + volume);
    }
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new h0(this, volume));
    return s(builder.a());
  }

  @Override
  public final f.f.a.d.n.h_2<Void> e(String namespace, String message) {
                f.f.a.d.d.v.a.d(namespace);
    // An empty or null message is rejected.
    if (TextUtils.isEmpty(message)) {
      throw new IllegalArgumentException(
          StringDecoder.StringDecryptor("ScKit-b7bb3a4afe856784f04d176d822bc052d77a984fd6912aba305f6f3ddc1de287a84d4126db480bb2325e138951f17fff", "ScKit-04d45ed7aed8b343"));
    }
    // Messages longer than 524288 characters are logged and rejected before they reach the device.
    if (message.length() > 524288) {
            LOGGER.g(
          StringDecoder.StringDecryptor("ScKit-7785c338cbb08e16f966ae9be86a8f2d979c37ecae312ae7b34e13dd33c7ebe338c4f62f8cd00f786bb0517dac5be51d58fc10046ead95b35488cf55eea015cb", "ScKit-04d45ed7aed8b343"));
      throw new IllegalArgumentException(
          StringDecoder.StringDecryptor("ScKit-f2ad07f6697469a608a82a6223deeb2782b4e9c68a309cf70d90ba2ff07336a84e365eae46bfbcced2b5c79f255f375b", "ScKit-04d45ed7aed8b343"));
    }
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new m0(this, null, namespace, message));
    return s(builder.a());
  }

  @Override
  public final f.f.a.d.n.h_2<e_2.a> l(String applicationId, String runtimeArgument) {
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new o0(this, applicationId, runtimeArgument, null));
    return s(builder.a());
  }

  @Override
  public final void h(a2 listener) {
    f.f.a.d.f.o.s.k(listener);
    this.castMessageListeners.add(listener);
  }

  @Override
  public final f.f.a.d.n.h_2<Void> m(String namespace, e_2.d_2 listener) {
    f.f.a.d.d.v.a.d(namespace);
    // A null listener is not stored locally, but the registration call is still queued.
    if (listener != null) {
      synchronized (this.messageListeners) {
        this.messageListeners.put(namespace, listener);
      }
    }
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new j0(this, namespace, listener));
    return s(builder.a());
  }

  @Override
  public final f.f.a.d.n.h_2<Void> f(String namespace) {
    // An empty or null namespace is rejected before the map is touched.
    if (TextUtils.isEmpty(namespace)) {
      throw new IllegalArgumentException(
          StringDecoder.StringDecryptor("ScKit-c584d2b4c21f3038d5d1b6ea67af01a768bc11df94dc7dfdfa56c14eaf136b4fcebc81caaab6cb7bf0628370afab5364", "ScKit-04d45ed7aed8b343"));
    }
    e_2.d_2 sessionListener;
    synchronized (this.messageListeners) {
      // The listener is removed under the map's lock and handed to the queued call, which may
      // receive null if none was registered.
      sessionListener = this.messageListeners.remove(namespace);
    }
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new i0(this, sessionListener, namespace));
    return s(builder.a());
  }

  @Override
  public final f.f.a.d.n.h_2<Status> k(String namespace) {
    f.f.a.d.f.m.r.s.a builder = f.f.a.d.f.m.r.s.a();
    builder.b(new n0(this, namespace));
    return s(builder.a());
  }

  public final f.f.a.d.n.h_2<Boolean> requestStatusUpdate(final f.f.a.d.d.v.j_2 registrarListener) {
        f.f.a.d.f.m.r.j_2 listenerHolder = x(registrarListener, StringDecoder.StringDecryptor("ScKit-a3d42176ed43460f90d30f93922af5ed35990fd93c8c38147ee45a7785505113","ScKit-af17e65694d59c37"));
        // The key from the holder identifies this listener registration; a null key fails the
        // check below.
        f.f.a.d.f.m.r.j_2.a key = listenerHolder.b();
        f.f.a.d.f.o.s.l(key, StringDecoder.StringDecryptor("ScKit-ad644a979d7e5b2774353d7f44b91182600c9b79c42b64aa85159958dbf7d9dd","ScKit-af17e65694d59c37"));
    return q(key);
  }

  /**
   * The current volume and mute are sent together with the new value, then the task completes once
   * the call returns.
   */
  public final void setVolumeOnDevice(double newVolume, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
    ((f.f.a.d.d.v.h_2) client.G()).D0(newVolume, this.volume, this.mute);
    source.c(null);
  }

  public final void setMuteOnDevice(boolean newFlag, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
    ((f.f.a.d.d.v.h_2) client.G()).x0(newFlag, this.volume, this.mute);
    source.c(null);
  }

  public final void unsubscribeNamespace(String namespace, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
                this.checkConnected();
    ((f.f.a.d.d.v.h_2) client.G()).f(namespace);

                // Only one stop may be pending. A second request fails at once with code 2001 and
                // leaves the first one in place.
                synchronized (this.stopLock) {
      if (this.pendingStopCallback != null) {
        source.b(statusFromCode(2001));
      } else {
        this.pendingStopCallback = source;
      }
    }
  }

    public final void sendMessageRequest(
          f.f.a.d.j.e.d1 msg, String namespace, String message, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
                // Ids come from an atomic counter starting at 0, so the first request gets 1 and
                // concurrent callers never share an id; the id is the key the result callback uses
                // to find this source.
                final long requestId = this.requestIdCounter.incrementAndGet();
    try {
                                        this.checkConnected();

                        // The source is registered before the message is sent, so a result
                        // arriving immediately after the send still finds its callback.
                        this.pendingRequestCallbacks.put(requestId, source);

                        if (msg == null) {
          ((f.f.a.d.d.v.h_2) client.G()).Q(namespace, message, requestId);
        } else {
                    ((f.f.a.d.d.v.h_2) client.G()).T(namespace, message, requestId, (String) msg.b());
                }
    } catch (RemoteException e) {
      // The id must be dropped before failing the source, or a late result for the same id would
      // complete a task that has already failed.
      this.pendingRequestCallbacks.remove(requestId);
      source.b(e);
    }
  }

    public final void setLaunchCallback(f.f.a.d.n.i_2<e_2.a> newCallback) {
    // Only one launch may be pending. A second launch fails the earlier one with code 2002 before
    // taking its place, so no caller is left waiting forever.
    synchronized (this.launchLock) {
      if (this.pendingLaunchCallback != null) {
                        this.failPendingLaunch(2002);
      }
            this.pendingLaunchCallback = newCallback;
    }
  }

      public final void sendCustomMessage(String namespace, h_2 settings, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
    // Requires a live session; the source then becomes the pending launch, failing any launch
    // already pending.
    this.checkConnected();
    ((f.f.a.d.d.v.h_2) client.G()).z2(namespace, settings);
            this.setLaunchCallback(source);
  }

      public final void joinAppWithListener(e_2.d_2 listener, String sessionId, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
                // The join request is sent only when a listener is given; the task succeeds either
                // way.
                this.checkNotConnecting();
      if(listener != null) {
          ((f.f.a.d.d.v.h_2) client.G()).y0(sessionId);
      }
    source.c(null);
  }

      public final void leaveApplication(String sessionId, e_2.d_2 listener, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
        this.checkNotConnecting();
        ((f.f.a.d.d.v.h_2) client.G()).y0(sessionId);
          if(listener != null) {
              ((f.f.a.d.d.v.h_2) client.G()).R1(sessionId);
          }
        source.c(null);
}

    public final void sendMessage(String namespace, String message, y0 msg, f.f.a.d.d.v.n0 client, f.f.a.d.n.i_2 source) {
    this.checkConnected();
    ((f.f.a.d.d.v.h_2) client.G()).N(namespace, message, msg);
        this.setLaunchCallback(source);
  }

    public final void checkConnected() {
        // Operations that need a live session fail fast unless the connection state equals the
        // connected value.
        f.f.a.d.f.o.s.o(
        this.connectionState == z1.b,
          StringDecoder.StringDecryptor("ScKit-1209e2450a72d02d8c9fa3357633aa8ef62c128989144ff5d918b012e5006ba3", "ScKit-bb34d57d0bd75358")
      );
      }

    public final void onStopResult(int statusCode) {
            synchronized (this.stopLock) {
        // A stop result with nothing pending is ignored.
        if (this.pendingStopCallback == null) {

          return;
        }
        if (statusCode == 0) {
          this.pendingStopCallback.c(new Status(statusCode));
        } else {
          this.pendingStopCallback.b(statusFromCode(statusCode));
        }
        // The slot is cleared after completing, so the next stop request is accepted.
        this.pendingStopCallback = null;
      }
    }

    public final void checkNotConnecting() {
        // Passes in any state except the initial one set in the constructor.
        f.f.a.d.f.o.s.o(
        this.connectionState != z1.a,
                          StringDecoder.StringDecryptor("ScKit-d9b991f6d3decc37913b6a7c7ce8454adeefba854d8356ca9ea56775155ce045", "ScKit-7093b8f48a55f51d")
      );
            }

    public final void onRequestResult(long requestId, int statusCode) {
    f.f.a.d.n.i_2<Void> source;
    // Lookup and removal happen together under the map's lock, so each source is completed at most
    // once even if the same id is reported twice; an unknown or repeated id is ignored.
    synchronized (this.pendingRequestCallbacks) {
      source = this.pendingRequestCallbacks.get(requestId);
      this.pendingRequestCallbacks.remove(requestId);
    }
    if (source != null) {
      // Status code 0 completes the task with success; any other code fails it with an exception
      // built from that code.
      if (statusCode == 0) {
        source.c(null);
      } else {
        source.b(statusFromCode(statusCode));
      }
    }
  }

        public final void onApplicationStatusChanged(f.f.a.d.d.v.d_2 msg) {
          String introductionText = msg.p();
    //仅在状态文本变化或已标记需要通知时发送更新
    boolean hasIntroductionTextChanged = false;
    // Status text is compared with a helper that accepts nulls, so a change from or to null also
    // counts as a change.
    if (!f.f.a.d.d.v.a.f(introductionText, this.statusText)) {
      this.statusText = introductionText;
      hasIntroductionTextChanged = true;
    }
                LOGGER.a(
          StringDecoder.StringDecryptor("ScKit-1136d8c54ec424b2600902540faaf9a4cc266f68bd9cb4d906986b40085d1b47fbb27ceb763121968e9bc528af85e098", "ScKit-af17e65694d59c37"),
          hasIntroductionTextChanged,
          this.statusDirty);
    if (this.castListener != null) {
      // The listener is told when the text changed or when a refresh was forced through the dirty
      // flag; the flag is reset below either way, so one forced refresh triggers one notification.
      if (hasIntroductionTextChanged || this.statusDirty) {
        this.castListener.d();
      }
    }
    this.statusDirty = false;
  }

    public final void onDeviceStatusChanged(f.f.a.d.d.v.p0 msg) {
        d_2 newApplicationMetadata = msg.i();
    // Metadata is compared with a helper that accepts nulls; the listener hears about it only when
    // the value differs.
    if (!f.f.a.d.d.v.a.f(newApplicationMetadata, this.applicationMetadata)) {
      this.applicationMetadata = newApplicationMetadata;
      this.castListener.c(this.applicationMetadata);
    }

    boolean hasInputStateChanged = false;

    double newVolume = msg.z();
    // Volume changes smaller than 1e-7 are treated as noise. For example, 0.5 followed by
    // 0.50000005 gives no callback, while 0.5 followed by 0.52 does. NaN is never stored.
    if (!Double.isNaN(newVolume) && Math.abs(newVolume - this.volume) > 1.0E-7D) {
      this.volume = newVolume;
      hasInputStateChanged = true;
    }

    boolean muted = msg.A();
    if (muted != this.mute) {
      this.mute = muted;
      hasInputStateChanged = true;
    }

                    LOGGER.a(
            StringDecoder.StringDecryptor("ScKit-150f0d3a293b5127aa6642d879ca599d7a2fd6d5b2216e9a024f93121a12d62dd47560beb19d3b328a9a21650775e2541a722dcad6be4c064970e9f3684cad14","ScKit-af17e65694d59c37"),
      hasInputStateChanged,
      this.metadataDirty);
    // Volume and mute share one callback: it fires when either changed or when metadata was marked
    // dirty.
    if (this.castListener != null && (hasInputStateChanged || this.metadataDirty)) {
      this.castListener.f();
    }

        msg.C();

        int newDisplayState = msg.p();
    boolean hasDisplayStateChanged = false;
    if (newDisplayState != this.displayState) {
      this.displayState = newDisplayState;
      hasDisplayStateChanged = true;
    }
                    LOGGER.a(
            StringDecoder.StringDecryptor("ScKit-2e25f4c4fae9df91bdbafc677f9040909e8efbe49fae3dccf67d41a7ce41f9a4ff4eee9021336159eaae0b2ec76a2e5698819fddb607fd1e81cf3292063c4de8","ScKit-af17e65694d59c37"),
      hasDisplayStateChanged,
      this.metadataDirty);
    // The display state uses its own callback, under the same dirty-flag rule as volume.
    if (this.castListener != null && (hasDisplayStateChanged || this.metadataDirty)) {
      this.castListener.a(this.displayState);
    }

        int newVolumeControlType = msg.x();
    boolean hasVolumeControlTypeChanged = false;
    if (newVolumeControlType != this.volumeControlType) {
      this.volumeControlType = newVolumeControlType;
      hasVolumeControlTypeChanged = true;
    }
                    LOGGER.a(
            StringDecoder.StringDecryptor("ScKit-aaf4ce4db0a68d69284f5b4df2db8391798f13b9c4bddfdf6d3162e970cc281ab68249c88c05d5b8341393ea626ade6ee173751dca42c86bf5c77fed722c056e","ScKit-af17e65694d59c37"),
      hasVolumeControlTypeChanged,
      this.metadataDirty);
    // The volume control type uses its own callback, under the same dirty-flag rule.
    if (this.castListener != null && (hasVolumeControlTypeChanged || this.metadataDirty)) {
      this.castListener.e(this.volumeControlType);
    }

    // The session id is stored without notifying any listener.
    if (!f.f.a.d.d.v.a.f(this.sessionId, msg.B())) {
      this.sessionId = msg.B();
    }

    // The dirty flag is cleared only after all three callbacks have had a chance to see it, so a
    // single forced refresh reaches each of them once.
    this.metadataDirty = false;
  }

    public final void failPendingLaunch(int statusCode) {
      synchronized (this.launchLock) {
        // The slot is cleared even when it was already empty, so after this call no launch is
        // pending.
        if (this.pendingLaunchCallback != null) {
          this.pendingLaunchCallback.b(statusFromCode(statusCode));
        }
        this.pendingLaunchCallback = null;
      }
    }

    public final void onLaunchResult(e_2.a msg) {
      synchronized (this.launchLock) {
        // A launch result that arrives with nothing pending is dropped.
        if (this.pendingLaunchCallback != null) {
          this.pendingLaunchCallback.c(msg);
        }
        this.pendingLaunchCallback = null;
      }
    }

    // Volume increment chosen from the device's capabilities and model.
    public final double getVolumeStep() {
        // The step depends on device capability flags: one flag gives 0.02; another, without a
        // third, gives 0.02 except for one model, which gives 0.05; every other device gives 0.05.
        if (this.castDevice.D(2048)) {
          return 0.02D;
        }
        if (this.castDevice.D(4) && !this.castDevice.D(1)) {
          String modelName = this.castDevice.B();
          if (StringDecoder.StringDecryptor(
              "ScKit-aff92d944c9b92b1d95dab2cade64ebcfbfc93ee7864ce782a8ec5351a6f31d7", "ScKit-7093b8f48a55f51d").equals(modelName)) {
            return 0.05D;
          }
          return 0.02D;
        }
        return 0.05D;
      }

    public final void clearMessageListeners() {
            LOGGER.a(
        StringDecoder.StringDecryptor("ScKit-744da5019f481a2bbd97357300892b6af4fa1242cf98c83f0176a7489f01811894d32d8f051ad730adf2927d4586f251", "ScKit-7093b8f48a55f51d"));
    synchronized (this.messageListeners) {
      this.messageListeners.clear();
    }
  }

      public final void resetState() {
        // -1 never equals a real reported state, so the next device status after a reset always
        // counts as a change and notifies the listener.
        this.displayState = -1;
    this.volumeControlType = -1;
    this.applicationMetadata = null;
    this.statusText = null;
    // Volume starts at 0 and mute at false, so the first report of any non-zero volume or of muted
    // is treated as a change.
    this.volume = 0.0D;
    getVolumeStep();
    this.mute = false;
    this.sessionId = null;
  }

    public static Handler getHandler(CastClientImpl impl) {
    return impl.handler;
  }

  public static d_2 setApplicationMetadata(CastClientImpl impl, d_2 applicationMetadata) {
        impl.applicationMetadata = applicationMetadata;
    return applicationMetadata;
  }

  public static f.f.a.d.n.h_2 queryStatus(CastClientImpl impl, f.f.a.d.d.v.j_2 listener) {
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

  public static void onLaunchResult(CastClientImpl impl, e_2.a result) {
    impl.onLaunchResult(result);
  }

  public static void notifyApplicationStatus(CastClientImpl impl, f.f.a.d.d.v.d_2 metadata) {
    impl.onApplicationStatusChanged(metadata);
  }

  public static void onDeviceStatus(CastClientImpl impl, f.f.a.d.d.v.p0 status) {
    impl.onDeviceStatusChanged(status);
  }

  public static boolean markMetadataDirty(CastClientImpl impl, boolean statusDirty) {
    // The boolean argument is ignored; this always sets the flag and returns true.
    impl.metadataDirty = true;
    return true;
  }

  public static e_2.c getCastListener(CastClientImpl impl) {
    return impl.castListener;
  }

  public static void onSetVolumeResult(CastClientImpl impl, int statusCode) {
    impl.onStopResult(statusCode);
  }

  public static boolean markStatusDirty(CastClientImpl impl, boolean statusDirty) {
    // The boolean argument is ignored; this always sets the flag and returns true.
    impl.statusDirty = true;
    return true;
  }

  public static int setConnectionState(CastClientImpl impl, int connectionState) {
    impl.connectionState = connectionState;
    return connectionState;
  }

  public static CastDevice getCastDevice(CastClientImpl impl) {
    return impl.castDevice;
  }

  public static f.f.a.d.d.v.b getLogger() {
    return LOGGER;
  }

  public static List getCastMessageListeners(CastClientImpl impl) {
    return impl.castMessageListeners;
  }

  /**
   * Wraps a status code in the exception type used to fail pending tasks.
   */
  public static f.f.a.d.f.m.b statusFromCode(int statusCode) {
    return f.f.a.d.f.o.b.a(new Status(statusCode));
  }

  public static void clearSessionState(CastClientImpl impl) {
    impl.clearMessageListeners();
  }

  public static void resetStateStatic(CastClientImpl impl) {
    impl.resetState();
  }
}
