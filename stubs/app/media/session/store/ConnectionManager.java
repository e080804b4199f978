package app.media.session.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;

import java.io.InputStream;

import app.bitmap.remote.BitmapLoadTask;
import app.bitmap.remote.BitmapService;
import app.bitmap.remote.ConsentSettings;

/**
 * Plain stand-in for the loader of Play services' Cast module, which is not rebuilt: the bitmap
 * service that it would load from the module reads the image through the content resolver (file,
 * content and resource uris) and gives null for any other.
 */
public final class ConnectionManager {
    public static BitmapService create(final Context context, BitmapLoadTask task, ConsentSettings progress,
            int limit, int ram, boolean fixedSizeCache, long maxCacheSize, int maxEntries, int maxDiskCount, int timeout) {
        return new BitmapService() {
            @Override
            public Bitmap fetchBitmap(Uri uri) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    return BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }
}
