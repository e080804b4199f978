package api.internal.connection;

import com.google.android.gms.common.api.Scope;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.common.ConnectionResult;

import api.client.Api;
import app.auth.common.BinderHelper;

/**
 * Plain stand-in for the process-wide API manager of Play services, which would keep one
 * connection per API and outgrow all of its callers: it holds the connection entries by key,
 * and a holder per client that asks for the remote service once the client is connected.
 */
public final class ConsentSettings {
    public final Map<Object, Entry<?>> entries = new ConcurrentHashMap<>();

    public static Map<Object, Entry<?>> getEntries(ConsentSettings manager) {
        return manager.entries;
    }

    /** Told that the app signed out; this stand-in keeps no signed-in connection, so nothing changes. */
    public static void reportSignOut() {
    }

    /** One API's connection, told the outcome of connecting its client. */
    public abstract static class Entry<O> {
        public abstract void onResult(ConnectionResult result);
    }

    /** A client with the key of its entry; it asks for the remote service with an account accessor once it has one. */
    public static final class Holder {
        public final ConsentSettings outer;
        public final Object key;
        public final Api.Client client;
        public BinderHelper accessor;
        public Set<Scope> scopes;
        public boolean connected;

        public Holder(ConsentSettings outer, Object key, Api.Client client) {
            this.outer = outer;
            this.key = key;
            this.client = client;
        }

        public static Object keyOf(Holder holder) {
            return holder.key;
        }

        public static void setFlag(Holder holder, boolean connected) {
            holder.connected = connected;
        }

        public static Api.Client getClient(Holder holder) {
            return holder.client;
        }

        public static void handleAccountRequired(Holder holder) {
            if (holder.connected && holder.accessor != null) {
                holder.client.requestRemoteService(holder.accessor, holder.scopes);
            }
        }
    }
}
