/*
 * Broadcast receiver that compares the scheme-specific part of an intent's data URI against one
 * fixed package string. On a match it tells the owning listener the package was removed and
 * unregisters itself from the stored context.
 */
package api.internal.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.strings.StringDecoder;

public final class PackageChangeReceiver extends BroadcastReceiver {

    public Context context;
    public final ConnectionListener owner;

    public PackageChangeReceiver(ConnectionListener listener) {
        this.owner = listener;
    }

    public final void unregister() {
        synchronized (this) {
            // The lock plus null check make a second unregister call, such as one after onReceive
            // already unregistered, do nothing.
            if (this.context != null) {
                this.context.unregisterReceiver(this);
            }
            this.context = null;
        }
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // Intents without data leave p null, which never equals the string, so they are ignored.
        String p = null;
        if (data != null) {
            p = data.getSchemeSpecificPart();
        }
        if (StringDecoder.StringDecryptor("ScKit-af6db68ca1b36f8c22db60dbcba3969324e3dcfa0b341dc373ad88a25ccfc6f2", "ScKit-22078916fdf3b197").equals(p)) {
            this.owner.onPackageRemoved();
            this.unregister();
        }
    }
}
