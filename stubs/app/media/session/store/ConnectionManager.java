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
import app.remote.ClientCallback;
import app.remote.MediaRouteOptions;
import app.remote.ServiceQueryApi;
import app.remote.ServiceProxy;
import app.remote.ServiceStub;

import java.util.Map;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Plain stand-in for the loader of Play services' Cast module, which is not rebuilt: the bitmap
 * service that it would load from the module reads the image through the content resolver (file,
 * content and resource uris) and gives null for any other. A Cast session's side in the module
 * hears the session's news and does nothing with them. Its Cast context has no session or
 * discovery manager.
 */
public final class ConnectionManager {
    public static ServiceQueryApi createService(Context context, MediaRouteOptions options, SessionCallbackBridge router, Map<String, IBinder> providers) {
        return new ServiceProxy(null);
    }

    public static ClientCallback create(Context context, MediaRouteOptions options, IObjectWrapper session, ServiceStub commands) {
        return new ClientCallback() {
            @Override
            public void onFlagResult(boolean stopCasting, int code) {
            }

            @Override
            public void onWrappedResult(ConnectionResult result) {
            }

            @Override
            public void onCode(int code) {
            }

            @Override
            public void onData(android.os.Bundle bundle) {
            }

            @Override
            public void onRequestCompleted(app.bundle.AppMetadata metadata, String sessionId, String statusText, boolean launched) {
            }

            @Override
            public void onError(int statusCode) {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }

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
