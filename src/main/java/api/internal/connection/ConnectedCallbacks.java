package api.internal.connection;

import android.os.Bundle;

/**
 * Told when a client connects (with the connection hint, possibly null) or loses its connection
 * for a while.
 */
public interface ConnectedCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
