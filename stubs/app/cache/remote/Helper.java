package app.cache.remote;

import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;
import app.tasks.Task;

/**
 * Stand-in: clears the default account that a connected client signed in with.
 */
public interface Helper {
    Task<Status> prepare(GoogleApi client);
}
