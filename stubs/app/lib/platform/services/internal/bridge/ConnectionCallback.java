package app.lib.platform.services.internal.bridge;

import android.os.Bundle;

/**
 * Stand-in for the callbacks of a Cast session's connection to its device: connected, suspended
 * with a code, or failed with a code.
 */
public interface ConnectionCallback {
    void onConnected(Bundle bundle);

    void onConnectionStatus(int code);

    void onConnectionFailed(int code);
}
