/*
 * Ties a ClientSession to one cast device. connectToDevice reads the device from a bundle, drops
 * any older connection and opens a new one through the factory, giving it a ListenerRelay and a
 * ConnectionListener. ListenerRelay passes device events on to the listeners registered with
 * addListener, and ConnectionListener reports connection results to the ClientCallback built in
 * the constructor. Commands arriving through ServiceCallback launch, join or stop an application
 * on the current connection, and a successful ApplicationCallback result builds the
 * RemoteMediaController and hands it to the bitmap-side media session. release undoes this in
 * reverse. Most accessors require the main thread, and the shared fields are read and written
 * without locking.
 */
package app.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;

import app.bundle.AppMetadata;
import app.bundle.AppSettings;
import app.bundle.CastApi;
import app.remote.call.RemoteMediaController;
import app.client.support.MediaStatusChannel;
import app.client.support.TagLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import app.auth.common.Preconditions;
import app.lib.platform.services.internal.bridge.CastConnection;
import app.lib.platform.services.internal.bridge.CastConnectionFactory;
import app.lib.platform.services.internal.bridge.ConnectionCallback;
import app.media.session.store.ConnectionManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.strings.StringDecoder;

/**
 * Session for a cast device: manages the device connection, its listeners and the media controller.
 */
public class CastMediaSession extends ClientSession {

    public static final TagLogger log = new TagLogger(StringDecoder.decode("ScKit-97a1269f399e1fb1b79f6d1e3384ea99",
            "ScKit-1c6effcba6565ec2"));

    /**
     * Listeners registered through addListener. Because this is a HashSet, a listener added twice
     * is stored once and is fully gone after one removal. ListenerRelay iterates over copies of
     * this set.
     */
    public final Set<CastApi.CastListener> listeners;
    public final MediaRouteOptions options;
    public final ClientCallback callback;
    public final CastConnectionFactory connectionFactory;

    /**
     * Receives the controller after a successful launch or join, and is disconnected with the
     * error code on release.
     */
    public final app.bitmap.remote.CastMediaSession mediaSession;

    /**
     * Device, connection and controller stay null until connecting or an application result sets
     * them, and release sets them back to null. Methods that call into the connection or
     * controller check for null first.
     */
    public CastDevice device;
    public CastConnection connection;
    public RemoteMediaController mediaController;

    public final Context context;
    /**
     * Holds the latest launch or join result, whether it succeeded or failed.
     */
    public CastApi.ApplicationResult applicationResult;

    /**
     * The callback is built from the options, the wrapped object from ClientSession and a new
     * ServiceCallback, so service commands act on this session's current connection.
     */
    public CastMediaSession(Context applicationContext, String tag, String callingPackage,
                            MediaRouteOptions options,
                            CastConnectionFactory connectionFactory,
                            app.bitmap.remote.CastMediaSession mediaSession) {
        super(applicationContext, tag, callingPackage);
        this.listeners = new HashSet<>();
        // Keeps the application context rather than the one passed in, so the session does not
        // hold a short-lived context such as an activity.
        this.context = applicationContext.getApplicationContext();
        this.options = options;
        this.mediaSession = mediaSession;
        this.connectionFactory = connectionFactory;
        this.callback = ConnectionManager.create(applicationContext, options, getWrappedObject(),
                new ServiceCallback());
    }

    /**
     * If the bundle holds no device, a failure is reported instead of connecting: code 3103 while
     * resuming, otherwise 3101.
     */
    public final void connectToDevice(Bundle metadata) {
        this.device = CastDevice.getFromBundle(metadata);
        if (this.device == null) {
            if (isResuming()) {
                notifyResumeFailed(3103);
            } else {
                notifyStartFailed(3101);
            }
        } else {
            // Any older connection is disconnected first, so only one connection at a time feeds
            // the relay and the callback.
            if (this.connection != null) {
                this.connection.disconnect();
                this.connection = null;
            }

            log.debug(StringDecoder.decode("ScKit-66d8fa650b0211fc2116463baf24d11c23547ba340026c7849ac5672a79fec23b5ffab7a14129db782960e12acce67d56b906c7df2714d475126cab6a16bee80",
                    "ScKit-10de5bdbdd77f822"), device);
            // A fresh relay and listener are made for each connection. They read the outer fields,
            // so they act on whichever connection and controller are current when an event
            // arrives.
            this.connection = connectionFactory.create(context, device, options, new ListenerRelay(), new ConnectionListener());
            this.connection.connect();
        }
    }

    @Override
    public void onSaveState(Bundle output) {
        this.device = CastDevice.getFromBundle(output);
    }

    @Override
    public void onRestoreState(Bundle input) {
        this.device = CastDevice.getFromBundle(input);
    }

    @Override
    public void onStart(Bundle metadata) {
        this.connectToDevice(metadata);
    }

    @Override
    public void onStop(Bundle metadata) {
        this.connectToDevice(metadata);
    }

    /**
     * Forwards the active flag with 0 to the callback. A RemoteException is only logged, and the
     * flags are reset to 0 either way.
     */
    @Override
    public void onActiveChanged(boolean active) {
        try {
            callback.onFlagResult(active, 0);
        } catch (RemoteException ex) {
            log.debugWithThrowable(ex, StringDecoder.decode("ScKit-635b203cd1b9de4d43c91a15c1af073be3384ef94c74c49d4fb9dade20c29778",
                    "ScKit-10de5bdbdd77f822"),
                    StringDecoder.decode("ScKit-0073720d27b84b6101cf5d958f61c25bfd817a4970a703c5270e020d2507e274",
                            "ScKit-10de5bdbdd77f822"),
                    ClientCallback.class.getSimpleName());
        }

        this.setFlags(0);
    }

    /**
     * Each step checks for null, so a second call only repeats mediaSession.disconnect. The media
     * session is told first, before the connection and controller are dropped.
     */
    public final void release(int errorCode) {
        mediaSession.disconnect(errorCode);
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }

        device = null;

        if (mediaController != null) {
            // Detaches the controller from the connection before dropping it, so it no longer
            // points at the closed connection.
            mediaController.setChannel(null);
            mediaController = null;
        }
    }

    /**
     * Must be called on the main thread. The result is the media duration minus the approximate
     * stream position, or 0 with no controller; for example, 120000 - 90000 gives 30000.
     */
    @Override
    public long getDelay() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));

        if (mediaController == null) {
            return 0;
        }

        return mediaController.getMediaDuration() - mediaController.getApproximateStreamPosition();
    }

    public void addListener(CastApi.CastListener listener) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        // Null is ignored rather than stored in the set.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public CastDevice getDevice() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        return device;
    }

    public RemoteMediaController getMediaController() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        return mediaController;
    }

    public double getVolume() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        // Returns 0.0 when there is no connection.
        return connection != null ? connection.getVolume() : 0.0;
    }

    public boolean isMuted() {
        // This is the only accessor here without a main-thread check.
        return connection != null && connection.isMuted();
    }

    public boolean isConnectedToCast() {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        return connection != null && connection.isConnected();
    }

    public void removeListener(CastApi.CastListener listener) {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void setMuted(boolean muted) throws IOException {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        // Does nothing when there is no connection. An IOException can only come from the
        // connection call.
        if (connection != null) {
            connection.setMuted(muted);
        }
    }

    public void setVolume(double volume) throws IOException {
        Preconditions.checkMainThread(StringDecoder.decode("ScKit-352b696081f2b27cbced60a2cf7c00aafa76f1f7df8c6cdb65de732962083cb13137afce48939129b387c27f7046fefb",
                "ScKit-10de5bdbdd77f822"));
        if (connection != null) {
            connection.setVolume(volume);
        }
    }

    /**
     * Sends each device event to every registered listener. It iterates over a copy of the set, so
     * a listener may add or remove listeners inside its callback without a
     * ConcurrentModificationException.
     */
    public final class ListenerRelay extends CastApi.CastListener {

        @Override
        public final void onApplicationDisconnected(int statusCode) {
            for (CastApi.CastListener listener : new HashSet<>(listeners)) {
                listener.onApplicationDisconnected(statusCode);
            }
        }

        @Override
        public final void onActiveInputChanged(int active) {
            // The input value is first used as the error code for release and as the new flags,
            // and only then are listeners notified. Listeners therefore see the session already
            // torn down.
            release(active);
            setFlags(active);
            for (CastApi.CastListener listener : new HashSet<>(listeners)) {
                listener.onActiveInputChanged(active);
            }
        }

        @Override
        public final void onApplicationMetadataChanged(AppMetadata metadata) {
            for (CastApi.CastListener listener : new HashSet<>(listeners)) {
                listener.onApplicationMetadataChanged(metadata);
            }
        }

        @Override
        public final void onApplicationStatusChanged() {
            for (CastApi.CastListener listener : new HashSet<>(listeners)) {
                listener.onApplicationStatusChanged();
            }
        }

        @Override
        public final void onStandbyChanged(int standby) {
            for (CastApi.CastListener listener : new HashSet<>(listeners)) {
                listener.onStandbyChanged(standby);
            }
        }

        @Override
        public final void onVolumeChanged() {
            for (CastApi.CastListener listener : new HashSet<>(listeners)) {
                listener.onVolumeChanged();
            }
        }
    }

    /**
     * Turns connection events into ClientCallback calls. In each, a RemoteException from the
     * callback is logged and not rethrown.
     */
    public final class ConnectionListener implements ConnectionCallback {

        @Override
        public final void onConnectionFailed(int code) {
            try {
                // Wraps the raw code in a ConnectionResult before passing it on.
                callback.onWrappedResult(new ConnectionResult(code));
            } catch (RemoteException ex) {
                log.debugWithThrowable(ex, StringDecoder.decode("ScKit-ed9d31d319ee371dabf3cabd3987cf91b7955877a2c332d467c5295a07044ab1",
                        "ScKit-be642b97e3a10133"),
                        StringDecoder.decode("ScKit-e924e30f41a494439234dd74b93fdbf5cc3509664d1b6d9ff7310b27f12c6231",
                                "ScKit-be642b97e3a10133"),
                        ClientCallback.class.getSimpleName());
            }
        }

        @Override
        public final void onConnectionStatus(int code) {
            try {
                callback.onCode(code);
            } catch (RemoteException ex) {
                log.debugWithThrowable(ex, StringDecoder.decode("ScKit-ed9d31d319ee371dabf3cabd3987cf91b7955877a2c332d467c5295a07044ab1",
                        "ScKit-be642b97e3a10133"),
                        StringDecoder.decode("ScKit-f7429218b4d3e025c7a0364aa53267760e2910ea7caefd824799a351bd9294e1",
                                "ScKit-be642b97e3a10133"),
                        ClientCallback.class.getSimpleName());
            }
        }

        @Override
        public final void onConnected(Bundle bundle) {
            try {
                // A controller exists here only if an application result already arrived since the
                // last release. Its channel is set up again on each connect.
                if (mediaController != null) {
                    mediaController.initChannel();
                }

                // Passes null to the callback instead of the received bundle.
                callback.onData(null);
            } catch (RemoteException ex) {
                log.debugWithThrowable(ex, StringDecoder.decode("ScKit-ed9d31d319ee371dabf3cabd3987cf91b7955877a2c332d467c5295a07044ab1",
                        "ScKit-be642b97e3a10133"),
                        StringDecoder.decode("ScKit-93e8dc42c689f52abacb509da86e7c9a",
                                "ScKit-be642b97e3a10133"),
                        ClientCallback.class.getSimpleName());
            }
        }
    }

    /**
     * Handles the result of a launch or join request. The name field only labels the log messages.
     */
    public final class ApplicationCallback implements ResultCallback {

        public String name;

        public ApplicationCallback(String name) {
            this.name = name;
        }

        @Override
        public final void onResult(Result result) {
            // The cast assumes the result comes from launchApplication or joinApplication. Any
            // other Result type would throw a ClassCastException here.
            applicationResult = (CastApi.ApplicationResult) result;

            try {
                if (applicationResult.getStatus().isSuccess()) {
                    log.debug(StringDecoder.decode("ScKit-0780d64ac259d0319144eaafb81e31be250f7204e8bb28d708397c16890f37ce",
                            "ScKit-e4ff9721674432fc"), name);
                    // The controller is wired to the current connection and its channel is set up.
                    // It is then given to the media session together with the device, before the
                    // client callback hears of success, so the media session is ready first.
                    mediaController = new RemoteMediaController(new MediaStatusChannel(null));
                    mediaController.setChannel(connection);
                    mediaController.initChannel();
                    mediaSession.connect(mediaController, getDevice());

                    callback.onRequestCompleted(applicationResult.getApplicationMetadata(),
                            applicationResult.getSessionId(), applicationResult.getStatusText(),
                            applicationResult.isLaunched());
                } else {
                    log.debug(StringDecoder.decode("ScKit-71e94cc6947c066129b41fa295f6d080250f7204e8bb28d708397c16890f37ce",
                            "ScKit-e4ff9721674432fc"), name);
                    // On failure, only the status code is forwarded.
                    callback.onError(applicationResult.getStatus().getStatusCode());
                }
            } catch (RemoteException ex) {
                log.debugWithThrowable(ex, StringDecoder.decode("ScKit-1dedad28c019ec7046dfb0b3435a15c056282da885769efa33e0686412afe5c4",
                        "ScKit-e4ff9721674432fc"),
                        StringDecoder.decode("ScKit-2c50283538ea93a4ca98d5a1eb2deb87",
                                "ScKit-e4ff9721674432fc"),
                        ClientCallback.class.getSimpleName());
            }
        }
    }

    // Receives service commands and forwards them to the current connection
    public final class ServiceCallback extends ServiceStub {

        @Override
        public final void onLaunchApplication(String applicationId, String sessionId) {
            // With no connection the command is dropped, and nothing is reported back.
            if (connection != null) {
                connection.launchApplication(applicationId, sessionId)
                        .setResultCallback(new ApplicationCallback(StringDecoder.decode("ScKit-0d04873952925e25e632f6f086ec2dcf",
                                "ScKit-a6431f30cb3e39ca")));
            }
        }

        @Override
        public final void onJoinApplication(String applicationId, AppSettings settings) {
            if (connection != null) {
                connection.joinApplication(applicationId, settings).setResultCallback(
                        new ApplicationCallback(StringDecoder.decode("ScKit-c7de1420584ce9ffbfa13c499903057e793be3928474ef069ffeaf27206fc697",
                                "ScKit-a6431f30cb3e39ca")));
            }
        }

        /**
         * Runs the same teardown as a direct call to release.
         */
        @Override
        public final void onRelease(int errorCode) {
            CastMediaSession.this.release(errorCode);
        }

        @Override
        public final void onStopApplication(String sessionId) {
            if (connection != null) {
                connection.stopApplication(sessionId);
            }
        }

        @Override
        public final int getVersionCode() {
            return 12451009;
        }

    }
}
