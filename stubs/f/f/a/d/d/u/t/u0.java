package f.f.a.d.d.u.t;

import com.google.android.gms.common.api.ResultCallback;

import app.remote.call.RemoteMediaController;

/**
 * Stand-in for the media queue's callback of its item id fetch: hands the result to the queue.
 */
public final class u0 implements ResultCallback<RemoteMediaController.MediaResult> {
    public final d_2 queue;

    public u0(d_2 queue) {
        this.queue = queue;
    }

    @Override
    public void onResult(RemoteMediaController.MediaResult result) {
        queue.l(result);
    }
}
