/*
 * Runs one bitmap fetch off the main thread through a BitmapService created by ConnectionManager,
 * then hands the result to a BitmapCallback. The constructors build the service with the
 * application context and fixed size settings. doInBackground makes the remote call and
 * onPostExecute delivers its result, which is null on failure. postProgress gives other code
 * access to the task's protected publishProgress.
 */
package app.bitmap.remote;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.RemoteException;

import app.client.support.TagLogger;
import app.media.session.store.ConnectionManager;

import app.strings.StringDecoder;

public final class BitmapLoadTask extends AsyncTask<Uri, Object, Bitmap> {

    public static final TagLogger LOG = new TagLogger(StringDecoder.StringDecryptor("ScKit-55e2994557f8590a3b229add280b2385", "ScKit-849b5d38df1819f3"));
    public final BitmapService service;
    public final BitmapCallback callback;

    public BitmapLoadTask(Context context, BitmapCallback callback) {
        this(context, 0, 0, false, 2097152, 5, 333, 10000, callback);
    }

    public BitmapLoadTask(Context context, int limit, int ram, boolean fixedSizeCache, BitmapCallback callback) {
        this(context, limit, ram, false, (long) 2097152, 5, 333, 10000, callback);
    }

    public BitmapLoadTask(Context context, int limit, int ram, boolean fixedSizeCache, long maxCacheSize, int maxEntriesCount, int maxBitmapsDiskCount, int port, BitmapCallback callback) {
        // The task itself and a ConsentSettings built around it go to ConnectionManager.create, so
        // the service is bound to this task.
        this.service = ConnectionManager.create(context.getApplicationContext(), this, new ConsentSettings(this, null), limit, ram, false, 2097152L, 5, 333, 10000);
        this.callback = callback;
    }

    // Lets code outside this class publish progress for the given task.
    public static void postProgress(BitmapLoadTask task, Object[] values) {
        task.publishProgress(values);
    }

    @Override
    public final Bitmap doInBackground(Uri... uris) {
        // A fetch happens only for exactly one non-null Uri; for example, execute(a, b), execute()
        // or execute((Uri) null) all return null without any remote call.
        if(1 == uris.length) {
            if(null != uris[0]) {
                try {
                    return this.service.fetchBitmap(uris[0]);
                } catch (RemoteException e) {
                    // The RemoteException is logged at debug level and swallowed, so a failed
                    // remote call also ends in the null return below.
                    LOG.debugWithThrowable(e, StringDecoder.StringDecryptor("ScKit-b021e3cf954e21884e3709953be2607ef2a88f193d81d865cf04e5eb056a737b", "ScKit-849b5d38df1819f3"), new Object[]{StringDecoder.StringDecryptor("ScKit-9bd4676d2f05c501e5d51ac5f37b10dd", "ScKit-849b5d38df1819f3"), BitmapService.class.getSimpleName()});
                }
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        // A null callback is allowed, and then the loaded bitmap is simply dropped.
        if(null != this.callback) {
            this.callback.onBitmapLoaded(bitmap);
        }

    }
}
