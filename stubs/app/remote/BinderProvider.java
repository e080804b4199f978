package app.remote;

import android.content.Context;
import android.os.IBinder;

/**
 * Stand-in for the Cast framework's session provider: the key (route category) under which it
 * gives Play services' Cast module, which is not rebuilt, its binder; it has none to give.
 */
public abstract class BinderProvider {
    public final Context context;
    public final String key;

    public BinderProvider(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public IBinder getBinder() {
        return null;
    }
}
