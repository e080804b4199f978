package app.auth.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.client.Api;
import api.client.GoogleApi;
import api.client.PendingResults;
import api.internal.connection.ApiPendingResult;
import app.availability.ResourceVersion;

/** The client copy: a connection's outcome reaching the callbacks, and the pending results of its calls. */
@RunWith(RobolectricTestRunner.class)
public class ClientConnectionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A client of a service that answers as the test says, through the callbacks the builder hands it. */
    static final class FakeClient implements Api.Client {
        GoogleApi.ConnectionCallbacks callbacks;
        GoogleApi.ConnectionFailedListener failedListener;
        boolean connectAsked;
        boolean connected;
        int calls;

        @Override public void runAction(ServiceClient.Action action) { action.execute(); }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isTransitioning() { return false; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public ResourceVersion[] getResolvedFeatures() { return new ResourceVersion[0]; }
        @Override public void dumpState(String prefix, FileDescriptor fd, PrintWriter print, String[] args) { }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresSignInCheck() { return false; }
        @Override public boolean isGooglePlayCheckRequired() { return false; }
        @Override public String getEndpointPackageName() { return null; }
        @Override public IBinder getRemoteBinder() { return null; }
        @Override public void requestRemoteService(BinderHelper helper, Set<Scope> serviceScopes) { }
        @Override public void connect2(ServiceClient.ResultCallback callback) { connectAsked = true; }
        @Override public void disconnect() { connected = false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Set<Scope> getScopes() { return Collections.emptySet(); }

        void answerConnected() {
            connected = true;
            callbacks.onConnected(null);
        }
    }

    static final class FakeBuilder extends Api.ClientBuilder<FakeClient, Api.ApiOptions.NoOptions> {
        final FakeClient client = new FakeClient();

        @Override
        public FakeClient createClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                GoogleApi.ConnectionCallbacks callbacks, GoogleApi.ConnectionFailedListener listener) {
            client.callbacks = callbacks;
            client.failedListener = listener;
            return client;
        }
    }

    /** A call that answers with the status the test gives, or fails remotely. */
    static final class StatusCall extends ApiPendingResult<Status, FakeClient> {
        final Status answer;

        StatusCall(Api<?> api, GoogleApi client, Status answer) {
            super(api, client);
            this.answer = answer;
        }

        @Override
        public void doExecute(FakeClient client) throws RemoteException {
            client.calls++;
            if (answer == null) {
                throw new RemoteException("gone");
            }
            setResult(answer);
        }

        @Override
        protected Status createFailedResult(Status status) {
            return status;
        }
    }

    static final class Events implements GoogleApi.ConnectionCallbacks, GoogleApi.ConnectionFailedListener {
        final List<String> seen = new ArrayList<>();
        ConnectionResult failure;

        @Override public void onConnected(Bundle hint) { seen.add("connected"); }
        @Override public void onConnectionSuspended(int cause) { seen.add("suspended " + cause); }
        @Override public void onConnectionFailed(ConnectionResult result) { seen.add("failed"); failure = result; }
    }

    private final FakeBuilder builder = new FakeBuilder();
    private final Api<Api.ApiOptions.NoOptions> api = new Api<>("fake", builder, new Api.ClientKey<FakeClient>());
    private final Events events = new Events();

    private GoogleApi build() {
        return new GoogleApi.ClientBuilder(context).addApi(api)
                .addConnectionCallbacks(events).addOnConnectionFailedListener(events).build();
    }

    /** The result that is there now; the looper thread may only wait for no time. */
    private static <R extends Result> R now(com.google.android.gms.common.api.PendingResult<R> result) {
        return result.await(0, TimeUnit.MILLISECONDS);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successReachesTheCallbacksAndRunsTheCallsQueuedWhileConnecting() {
        GoogleApi client = build();
        client.connect();
        assertTrue(builder.client.connectAsked);

        StatusCall queued = client.enqueue(new StatusCall(api, client, new Status(0, "done")));
        assertEquals(0, builder.client.calls);

        builder.client.answerConnected();
        idle();
        assertEquals(List.of("connected"), events.seen);
        assertEquals(1, builder.client.calls);
        assertEquals("done", now(queued).getStatusMessage());

        // A call on the connected client delivers its result to the callback on the looper.
        final List<Status> delivered = new ArrayList<>();
        client.enqueue(new StatusCall(api, client, new Status(0, "later"))).setResultCallback(delivered::add);
        idle();
        assertEquals("later", delivered.get(0).getStatusMessage());
    }

    @Test
    public void failureReachesTheListenerAndLeavesTheClientDisconnected() {
        GoogleApi client = build();
        client.connect();
        builder.client.failedListener.onConnectionFailed(new ConnectionResult(7));
        idle();

        assertEquals(List.of("failed"), events.seen);
        assertEquals(7, events.failure.getErrorCode());
        try {
            client.enqueue(new StatusCall(api, client, Status.RESULT_SUCCESS));
            fail("a disconnected client takes no call");
        } catch (IllegalStateException expected) {
        }
    }

    /** A suspended client fails the calls made while it waits to retry; the retry five seconds later reports the new connection. */
    @Test
    public void aSuspendedConnectionFailsNewCallsUntilItsRetryConnects() {
        GoogleApi client = build();
        client.connect();
        builder.client.answerConnected();
        idle();

        builder.client.callbacks.onConnectionSuspended(1);
        idle();
        assertEquals(List.of("connected", "suspended 1"), events.seen);
        StatusCall call = client.enqueue(new StatusCall(api, client, Status.RESULT_SUCCESS));
        assertEquals(8, now(call).getStatusCode());
        assertEquals(0, builder.client.calls);

        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        builder.client.answerConnected();
        idle();
        assertEquals(List.of("connected", "suspended 1", "connected"), events.seen);
    }

    @Test
    public void pendingResultsFailOnRemoteErrorsAndAreCanceledByDisconnect() {
        GoogleApi client = build();
        client.connect();
        StatusCall waiting = client.enqueue(new StatusCall(api, client, Status.RESULT_SUCCESS));
        client.disconnect();
        assertTrue(waiting.isCanceled());
        assertEquals(0, builder.client.calls);

        client.connect();
        builder.client.answerConnected();
        idle();
        StatusCall broken = client.enqueue(new StatusCall(api, client, null));
        Status failure = now(broken);
        assertEquals(8, failure.getStatusCode());
        assertEquals("gone", failure.getStatusMessage());
    }

    @Test
    public void anImmediateResultMustCarryAFailure() {
        GoogleApi client = build();
        Status failed = new Status(13, "error");
        assertSame(failed, now(PendingResults.createImmediateResult(failed, client)));
        try {
            PendingResults.createImmediateResult(Status.RESULT_SUCCESS, client);
            fail("a success status is refused");
        } catch (IllegalArgumentException expected) {
        }
    }
}
