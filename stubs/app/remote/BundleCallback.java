package app.remote;

import android.os.Bundle;

/**
 * Stand-in: hands the Cast context the bundle of settings that its first request returns.
 */
public final class BundleCallback implements app.tasks.BitmapCallback<Bundle> {
    public final VolumeController target;

    public BundleCallback(VolumeController target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Bundle result) {
        target.onBundleReceived(result);
    }
}
