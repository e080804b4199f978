package app.lib.platform.services.internal.bridge;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.bundle.AppSettings;
import app.bundle.CastApi;
import app.client.support.LaunchResult;
import app.media.session.store.CastChannel;

/**
 * Plain stand-in for a Cast session's connection to its device, which is not rebuilt: it connects
 * at once, keeps the volume and mute state that is set, launches or joins an application under
 * the given session id (a new one when none is given) while it is connected, and stops it.
 */
public class CastConnection extends CastChannel {
    public final CastDevice device;
    public final CastApi.CastListener listener;
    public final ConnectionCallback callback;
    public boolean connected;
    public boolean muted;
    public double volume;
    public String applicationId;

    public CastConnection(CastDevice device, CastApi.CastListener listener, ConnectionCallback callback) {
        this.device = device;
        this.listener = listener;
        this.callback = callback;
    }

    public void connect() {
        connected = true;
        callback.onConnected(null);
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public PendingResult<CastApi.ApplicationResult> launchApplication(String applicationId, String sessionId) {
        return start(applicationId, sessionId, true);
    }

    public PendingResult<CastApi.ApplicationResult> joinApplication(String applicationId, AppSettings settings) {
        return start(applicationId, null, false);
    }

    public void stopApplication(String sessionId) {
        applicationId = null;
    }

    public final PendingResult<CastApi.ApplicationResult> start(String applicationId, String sessionId, boolean launched) {
        Result result = new Result();
        if (!connected) {
            result.setResult(new LaunchResult(new Status(7)));
            return result;
        }
        this.applicationId = applicationId;
        String session = sessionId != null ? sessionId : java.util.UUID.randomUUID().toString();
        result.setResult(new LaunchResult(Status.RESULT_SUCCESS, null, null, session, launched));
        return result;
    }

    static final class Result extends BasePendingResult<CastApi.ApplicationResult> {
        Result() {
            super((com.google.android.gms.common.api.GoogleApiClient) null);
        }

        @Override
        protected CastApi.ApplicationResult createFailedResult(Status status) {
            return new LaunchResult(status);
        }
    }
}
