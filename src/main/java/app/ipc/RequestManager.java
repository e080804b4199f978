/*
 * Requests enter through sendRequest or receiveRequest, which take a fresh id from nextRequestId
 * and pass the request to enqueue. enqueue hands it to the current MessengerClient, swaps in a new
 * client if that one refuses, and returns the request's task. The instance lock guards both the id
 * counter and the client field; getContext and getScheduler expose the application context and the
 * scheduled thread to other classes.
 */
package app.ipc;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;

import app.executors.ExecutorFactory;
import app.executors.ExecutorSettings;
import app.strings.StringDecoder;
import app.tasks.Task;
import app.threads.NamedThreadFactory;

/**
 * Process-wide singleton that hands out request ids and queues requests to a MessengerClient, with
 * a single-thread scheduled executor.
 */
public final class RequestManager {
    /**
     * Set lazily by getInstance and never cleared.
     */
    public static RequestManager instance;
    public final Context appContext;
    public final ScheduledExecutorService scheduledExecutor;
    public MessengerClient callbackService = new MessengerClient(this, null);
    /**
     * Starts at 1 and grows by one per call to nextRequestId, under the instance lock.
     */
    public int requestId = 1;

    public RequestManager(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.scheduledExecutor = scheduledExecutorService;
        // Keeps the application context, so the caller's Activity or Service context is not held.
        this.appContext = context.getApplicationContext();
    }

    public static Context getContext(RequestManager manager) {
        return manager.appContext;
    }

    /**
     * The first caller's context builds the instance; contexts passed on later calls are ignored.
     */
    public static synchronized RequestManager getInstance(Context context) {
        RequestManager manager;
        synchronized (RequestManager.class) {
            if (instance == null) {
                // One-thread scheduled executor, so scheduled work runs one task at a time.
                instance = new RequestManager(context, ExecutorFactory.getInstance().newScheduledExecutor(1, new NamedThreadFactory(StringDecoder.StringDecryptor("ScKit-40254a5f1f4b50b8f135df8310aac6b53f7d8d1ae347b458a03daa2887c6a5e7", "ScKit-ac3a4485c9c23b56")), ExecutorSettings.SCHEDULED));
            }
            manager = instance;
        }
        return manager;
    }

    public static ScheduledExecutorService getScheduler(RequestManager manager) {
        return manager.scheduledExecutor;
    }

    public final int nextRequestId() {
        int i;
        synchronized (this) {
            i = this.requestId;
            this.requestId = i + 1;
        }
        return i;
    }

    public final <T> Task<T> enqueue(Request<T> request) {
        Task<T> task;
        synchronized (this) {
            // The message is built only when debug logging is enabled for the tag.
            if (Log.isLoggable(StringDecoder.StringDecryptor("ScKit-40254a5f1f4b50b8f135df8310aac6b53f7d8d1ae347b458a03daa2887c6a5e7", "ScKit-ac3a4485c9c23b56"), 3)) {
                String valueOf = String.valueOf(request);
                StringBuilder sb = new StringBuilder(9 + String.valueOf(valueOf).length());
                sb.append(StringDecoder.StringDecryptor("ScKit-2eef9b9f1000e7ce193202b7e13c7203", "ScKit-ac3a4485c9c23b56"));
                sb.append(valueOf);
                Log.d(StringDecoder.StringDecryptor("ScKit-40254a5f1f4b50b8f135df8310aac6b53f7d8d1ae347b458a03daa2887c6a5e7", "ScKit-ac3a4485c9c23b56"), sb.toString());
            }
            // A service that no longer accepts requests is replaced by a fresh one
            if (!this.callbackService.enqueue(request)) {
                MessengerClient service = new MessengerClient(this, null);
                this.callbackService = service;
                service.enqueue(request);
            }
            // Read under the same lock, so it belongs to the request just enqueued.
            task = request.task.getTask();
        }
        return task;
    }

    public final Task<Void> sendRequest(int i, Bundle bundle) {
        // Request type 2, completing with no value.
        return enqueue(new VoidRequest(nextRequestId(), 2, bundle));
    }

    public final Task<Bundle> receiveRequest(int i, Bundle bundle) {
        // Request type 1, completing with a Bundle.
        return enqueue(new BundleRequest(nextRequestId(), 1, bundle));
    }
}
