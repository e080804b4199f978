package app.client.support;

import com.google.android.gms.common.api.Status;

import app.bundle.AppMetadata;
import app.bundle.CastApi;

/**
 * Stand-in for the Cast client's result of launching or joining an application: its status, and
 * on success the application's metadata, status text, session id and whether it was launched.
 */
public final class LaunchResult implements CastApi.ApplicationResult {
    public final Status status;
    public final AppMetadata metadata;
    public final String statusText;
    public final String sessionId;
    public final boolean launched;

    public LaunchResult(Status status) {
        this(status, null, null, null, false);
    }

    public LaunchResult(Status status, AppMetadata metadata, String statusText, String sessionId, boolean launched) {
        this.status = status;
        this.metadata = metadata;
        this.statusText = statusText;
        this.sessionId = sessionId;
        this.launched = launched;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public AppMetadata getApplicationMetadata() {
        return metadata;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    @Override
    public boolean isLaunched() {
        return launched;
    }
}
