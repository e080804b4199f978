package app.bitmap.remote;

import android.os.IInterface;

/**
 * Binder interface that reports progress (position and duration) and is told to release.
 */
public interface CallbackService extends IInterface {
    void setProgress(long position, long duration);

    void release();
}
