package app.remote.call;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import app.client.support.RequestCallback;

/**
 * Stand-in: ends a media request's pending result when its reply comes (with the reply's status
 * code) or when a newer request of the same kind replaces it (status 2103).
 */
public final class ResultForwarder implements RequestCallback {
    public final RemoteMediaController.PendingMediaOperation operation;
    public final RemoteMediaController controller;

    public ResultForwarder(RemoteMediaController.PendingMediaOperation operation, RemoteMediaController controller) {
        this.operation = operation;
        this.controller = controller;
    }

    @Override
    public void onRequestReplaced(long requestId) {
        deliver((RemoteMediaController.MediaResult) operation.createFailedResult(new Status(2103)));
    }

    @Override
    public void onRequestCompleted(long requestId, int statusCode, Object data) {
        JSONObject reply = data instanceof JSONObject ? (JSONObject) data : null;
        deliver(new RemoteMediaController.MediaOperationResult(new Status(statusCode), reply, null));
    }

    public void deliver(RemoteMediaController.MediaResult result) {
        if (!operation.isReady()) {
            operation.setResult(result);
        }
    }
}
