/*
 * Forwards a successful BitmapCallback result to VolumeController.dispatchBundle after casting it
 * to Bundle. A non-Bundle result throws ClassCastException.
 */
package app.remote;

import android.os.Bundle;

import app.tasks.BitmapCallback;

public final class BundleCallbackAdapter implements BitmapCallback {
    public final VolumeController target;

    public BundleCallbackAdapter(VolumeController target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        target.dispatchBundle((Bundle) result);
    }
}
