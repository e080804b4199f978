package api.internal.connection;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import api.client.Api;
import app.auth.common.ClientSettings;
import app.availability.AvailabilityChecker;

/**
 * Plain stand-in for the connection manager that the controller picks when it resolves failures
 * itself; it connects as {@link ApiClientConnection} does. Nothing in the tree turns that mode on.
 */
public final class ConnectionCoordinator extends ApiClientConnection {
    public final boolean signedIn;

    public ConnectionCoordinator(Context context, Lock lock, Looper looper, AvailabilityChecker availability,
            Map<Api.AnyClientKey<?>, Api.Client> clients, ClientSettings settings, Map<Api<?>, Boolean> apis,
            Api.ClientBuilder builder, ArrayList<ConnectionCallbackForwarder> forwarders, ApiClientController controller,
            boolean signedIn) {
        super(context, controller, lock, looper, availability, clients, settings, apis, builder, forwarders, controller);
        this.signedIn = signedIn;
    }
}
