package app.cache.remote;

import com.google.android.gms.common.api.Status;

import api.client.GoogleApi;
import app.tasks.Task;
import app.tasks.Tasks;

/**
 * Plain stand-in for Play services' clearing of the default account: no sign-in service runs
 * here and no account is stored, so the clear succeeds at once.
 */
public final class TimeUtil implements Helper {
    @Override
    public Task<Status> prepare(GoogleApi client) {
        return Tasks.forResult(Status.RESULT_SUCCESS);
    }
}
