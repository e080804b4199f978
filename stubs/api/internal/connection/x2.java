package api.internal.connection;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import api.client.Api;
import app.core.platform.sdk.common.api.connection.ConnectionKey;

/**
 * Plain stand-in for the connectionless connection of the GoogleApiClient copy, which checks each
 * API through Play services' process-wide API manager and is not rebuilt: it holds its clients,
 * the results that an availability check gives them, and the lock and condition under which they
 * are read.
 */
public class x2 {
    public final Lock lock = new ReentrantLock();
    public final Condition settled = lock.newCondition();
    public final Map<Api.AnyClientKey<?>, y2> clients = new HashMap<>();
    public final Map<ConnectionKey<?>, ConnectionResult> connectedResults = new HashMap<>();
    public Map<ConnectionKey<?>, ConnectionResult> results;
    public ConnectionResult failure;
    public boolean checking = true;
    public boolean signInClients;
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public static Lock k(x2 owner) {
        return owner.lock;
    }

    /** Whether an availability check is still awaited. */
    public static boolean u(x2 owner) {
        return owner.checking;
    }

    public static void r(x2 owner, Map<ConnectionKey<?>, ConnectionResult> results) {
        owner.results = results;
    }

    public static Map<ConnectionKey<?>, ConnectionResult> z(x2 owner) {
        return owner.results;
    }

    public static Map<Api.AnyClientKey<?>, y2> F(x2 owner) {
        return owner.clients;
    }

    /** Whether the clients sign in, so that each one's own result is looked at. */
    public static boolean x(x2 owner) {
        return owner.signInClients;
    }

    /** Whether a client's failure is to be put down to code 16; this stand-in resolves nothing, so none is. */
    public static boolean l(x2 owner, y2 client, ConnectionResult result) {
        return false;
    }

    public static Map<ConnectionKey<?>, ConnectionResult> w(x2 owner) {
        return owner.connectedResults;
    }

    public static ConnectionResult y(x2 owner) {
        return owner.failure;
    }

    /** Takes the outcome: the first failure among the results, or none. */
    public static void B(x2 owner) {
        for (ConnectionResult result : owner.connectedResults.values()) {
            if (!result.isSuccess()) {
                owner.failure = result;
                return;
            }
        }
    }

    /** The check has settled. */
    public static void C(x2 owner) {
        owner.checking = false;
    }

    public static Condition E(x2 owner) {
        return owner.settled;
    }
}
