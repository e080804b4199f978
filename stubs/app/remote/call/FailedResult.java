package app.remote.call;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in: the result of a media request that failed before or while it was sent.
 */
public final class FailedResult implements RemoteMediaController.MediaResult {
    public final Status status;

    public FailedResult(RemoteMediaController.PendingMediaOperation operation, Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
