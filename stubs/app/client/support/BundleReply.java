package app.client.support;

import android.os.Bundle;

import app.tasks.TaskCompletionSource;

/**
 * Stand-in for the callback binder that RemoteClient's requests hand to the service: the Bundle
 * that the service answers with ends the request's task.
 */
public final class BundleReply extends ServiceStub {
    public final TaskCompletionSource<Bundle> source;

    public BundleReply(TaskCompletionSource<Bundle> source) {
        this.source = source;
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        source.setResult(bundle);
    }
}
