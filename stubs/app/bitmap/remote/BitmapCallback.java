package app.bitmap.remote;

import android.graphics.Bitmap;

/**
 * Stand-in for the callback of the Cast framework's bitmap loading: told the loaded bitmap, or
 * null when none could be loaded.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
