package api.internal.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import api.client.Api;
import app.auth.common.ClientSettings;
import app.auth.common.ServiceClient;
import app.availability.AvailabilityChecker;

/**
 * Plain stand-in for the client copy's connection state machine (the connecting and connected
 * stages of a connection to Play services, which would outgrow all of its callers). It asks each
 * client to connect, counts the clients that report back through their forwarders, tells its
 * controller once all are connected or at the first failure, and runs requests on connected
 * clients, keeping those that come while it connects. It signs nobody in.
 */
public class ApiClientConnection implements ConnectionManager, ClientHandle {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    public final Map<Api.AnyClientKey<?>, Api.Client> clients;
    public final Map<Api<?>, Boolean> apis;
    public final ApiClientController state;
    public final ConnectionController callback;
    public final Lock lock;
    public final Condition settled;
    public final ResultHandler handler;
    public final DisconnectedConnection disconnected = new DisconnectedConnection(this);
    public final Queue<ApiPendingResult<?, ?>> queued = new LinkedList<>();
    public int stage = DISCONNECTED;
    public int waiting;
    public Bundle connectionHint;
    public ConnectionResult failure;
    /** Priority of the Api whose client failed; lower wins when two managers both fail. */
    public int failurePriority = Integer.MAX_VALUE;

    public ApiClientConnection(Context context, ApiClientController controller, Lock lock, Looper looper,
            AvailabilityChecker availability, Map<Api.AnyClientKey<?>, Api.Client> clients, ClientSettings settings,
            Map<Api<?>, Boolean> apis, Api.ClientBuilder builder, ArrayList<ConnectionCallbackForwarder> forwarders,
            ConnectionController callback) {
        this.state = controller;
        this.lock = lock;
        this.settled = lock.newCondition();
        this.handler = new ResultHandler(this, looper);
        this.clients = clients;
        this.apis = apis;
        this.callback = callback;
        for (ConnectionCallbackForwarder forwarder : forwarders) {
            forwarder.setClient(this);
        }
    }

    @Override
    public void connect() {
        lock.lock();
        try {
            if (stage == DISCONNECTED) {
                disconnected.connect();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Asks every client to connect; a client that can't be reached reports its failure on the looper. */
    public final void startConnecting() {
        stage = CONNECTING;
        failure = null;
        connectionHint = null;
        failurePriority = Integer.MAX_VALUE;
        waiting = clients.size();
        for (final Map.Entry<Api<?>, Boolean> entry : apis.entrySet()) {
            final Api<?> api = entry.getKey();
            Api.Client client = clients.get(api.getClientKey());
            if (client == null) {
                continue;
            }
            client.connect2(new ServiceClient.ResultCallback() {
                @Override
                public void onResult(final ConnectionResult result) {
                    if (result.isSuccess()) {
                        return;
                    }
                    handler.sendMessage(handler.obtainMessage(1, new PendingCallback() {
                        @Override
                        public void run(ApiClientConnection owner) {
                            owner.onFailure(result, api, Boolean.TRUE.equals(entry.getValue()));
                        }
                    }));
                }
            });
        }
        if (waiting == 0) {
            onAllConnected();
        }
    }

    @Override
    public void onConnected(Bundle hint) {
        lock.lock();
        try {
            if (stage != CONNECTING) {
                return;
            }
            if (hint != null) {
                if (connectionHint == null) {
                    connectionHint = new Bundle();
                }
                connectionHint.putAll(hint);
            }
            if (--waiting <= 0) {
                onAllConnected();
            }
        } finally {
            lock.unlock();
        }
    }

    public final void onAllConnected() {
        stage = CONNECTED;
        settled.signalAll();
        while (!queued.isEmpty()) {
            executeRequest(queued.remove());
        }
        callback.onConnected(connectionHint);
    }

    @Override
    public void onFailure(ConnectionResult result, Api<?> api, boolean allowResolution) {
        lock.lock();
        try {
            if (stage != CONNECTING) {
                return;
            }
            failure = result;
            failurePriority = api.getBuilder().getPriority();
            stage = DISCONNECTED;
            disconnected.onDisconnectRequested();
            settled.signalAll();
            callback.onConnectionFailed(result);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        lock.lock();
        try {
            if (stage != CONNECTED) {
                return;
            }
            stage = DISCONNECTED;
            disconnected.onDisconnectRequested();
            callback.onConnectionSuspended(cause, false);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ConnectionResult getBlockingResult() {
        connect();
        lock.lock();
        try {
            while (stage == CONNECTING) {
                settled.awaitUninterruptibly();
            }
            if (stage == CONNECTED) {
                return ConnectionResult.RESULT_SUCCESS;
            }
            return failure != null ? failure : new ConnectionResult(13);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void disconnect() {
        lock.lock();
        try {
            for (ApiPendingResult<?, ?> request : queued) {
                request.cancel();
            }
            queued.clear();
            stage = DISCONNECTED;
            if (disconnected.disconnect()) {
                disconnected.onDisconnectRequested();
            }
            settled.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isConnected() {
        return stage == CONNECTED;
    }

    @Override
    public <A extends Api.ApiTag, T extends ApiPendingResult<? extends Result, A>> T executeRequest(T request) {
        if (stage == CONNECTING) {
            queued.add(request);
            return request;
        }
        if (stage == DISCONNECTED) {
            return disconnected.enqueue(request);
        }
        Api.Client client = clients.get(request.getClientKey());
        try {
            request.execute((A) client);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
        }
        return request;
    }

    @Override
    public boolean connectWithListener(ApiRequest request) {
        return false;
    }

    @Override
    public void cancelConnection() {
    }

    @Override
    public void start() {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("stage=").println(stage);
    }
}
