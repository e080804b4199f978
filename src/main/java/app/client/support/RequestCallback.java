package app.client.support;

/**
 * Told how a tracked request ended: replaced by a newer one, or completed with a status and data.
 */
public interface RequestCallback {
    void onRequestReplaced(long requestId);

    void onRequestCompleted(long requestId, int statusCode, Object data);
}
