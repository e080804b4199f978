package shared.tv.core.view.callback;

/**
 * A screen told when a background job starts, ends, or fails with a message.
 */
public interface ResultCallback {

    void onStarted();

    void onFinished();

    void onFailed(String message);
}
