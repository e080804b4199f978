package app.core.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

import api.client.Api;
import api.client.GoogleApi;
import api.internal.connection.ApiMethodImpl;
import api.internal.connection.ListenerHolder;
import api.internal.connection.ListenerRegistry;
import api.internal.connection.RegistrationInfo;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * Stand-in for the API object of Play services' client library: one API with its options, whose
 * calls Play services' process-wide API manager would run once the API's client has connected to
 * Play services. That manager is not rebuilt: the client is made once from the API's builder, each
 * call runs on it at once, and a call that reaches a client that is not connected fails its task.
 */
public class ApiClient<O extends Api.ApiOptions> implements GoogleApi.ConnectionCallbacks, GoogleApi.ConnectionFailedListener {
    public final Context context;
    public final Api<O> api;
    public final O options;
    public final Looper looper;
    public Api.Client client;
    /** The registrations made through {@link #registerListenerTask}, by their listener's key. */
    public final Map<ListenerHolder.ListenerKey<?>, RegistrationInfo<?, ?>> registrations = new HashMap<>();

    /** How the API's calls are handled; one default. */
    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }

    public ApiClient(Context context, Api<O> api, O options, Settings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.looper = context.getMainLooper();
    }

    public final Looper getLooper() {
        return looper;
    }

    /** The API's client, made on first use. */
    @SuppressWarnings("unchecked")
    public final synchronized Api.Client getClient() {
        if (client == null) {
            client = (Api.Client) api.requireBuilder().createClient(context, looper,
                    new GoogleApi.ClientBuilder(context).buildClientSettings(), options, this, this);
        }
        return client;
    }

    @SuppressWarnings("unchecked")
    public final <A extends Api.ApiTag, R> Task<R> submit(ApiMethodImpl<A, R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        try {
            call.doExecute((A) getClient(), source);
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    public final <L> ListenerHolder<L> registerListener(L listener, String tag) {
        return ListenerRegistry.createHolder(listener, looper, tag);
    }

    @SuppressWarnings("unchecked")
    public final <A extends Api.ApiTag, L> Task<Void> registerListenerTask(RegistrationInfo<A, L> registration) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            registration.registerTask.registerListener((A) getClient(), source);
            registrations.put(registration.unregisterTask.key, registration);
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    /** Runs the unregistration of the listener with this key; false when none is registered. */
    @SuppressWarnings("unchecked")
    public final Task<Boolean> unregisterListener(ListenerHolder.ListenerKey<?> key) {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        RegistrationInfo<Api.ApiTag, ?> registration = (RegistrationInfo<Api.ApiTag, ?>) registrations.remove(key);
        if (registration == null) {
            source.setResult(false);
            return source.getTask();
        }
        try {
            registration.unregisterTask.unregisterListener(getClient(), (TaskCompletionSource) source);
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    /** Calls run at once, so the client's connection events change nothing here. */
    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
}
