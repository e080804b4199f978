package app.bitmap.remote;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the Cast framework's image fetcher of the media session: it loads one image at a
 * time with a BitmapLoadTask, drops a load that a newer one replaces, and hands the bitmap to its
 * callback.
 */
public final class ImageFetcher {
    public final Context context;
    public BitmapCallback callback;
    public BitmapLoadTask task;
    public Uri uri;

    public ImageFetcher(Context context) {
        this.context = context;
    }

    public void setCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    /** Loads the image at this uri, unless it is the one already loaded or loading. */
    public void fetch(Uri uri) {
        if (uri.equals(this.uri)) {
            return;
        }
        cancel();
        this.uri = uri;
        task = new BitmapLoadTask(context, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                task = null;
                if (callback != null) {
                    callback.onBitmapLoaded(bitmap);
                }
            }
        });
        task.execute(uri);
    }

    public void cancel() {
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        uri = null;
    }
}
