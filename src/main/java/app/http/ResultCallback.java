package app.http;

/**
 * Gets the outcome of one ApiClient request, told apart by the request id the caller chose.
 */
public interface ResultCallback<T> {

    void onResult(T result, int requestId, boolean success);

    void onFailure(int requestId);
}
