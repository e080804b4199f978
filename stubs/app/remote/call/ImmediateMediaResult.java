package app.remote.call;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in: the result of a media request that was answered at once, without sending it.
 */
public final class ImmediateMediaResult implements RemoteMediaController.MediaResult {
    public final Status status;

    public ImmediateMediaResult(RemoteMediaController.ImmediateResult result, Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
