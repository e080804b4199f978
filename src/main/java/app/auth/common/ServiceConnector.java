/*
 * Holds a process-wide connector that binds and unbinds services identified by ConnectionKey, with
 * subclasses supplying bindService and unbindService. getInstance lazily creates one
 * ServiceConnectionManager under a lock. ConnectionKey carries an action, package, uid and
 * useProvider flag. It turns itself into an Intent either directly or by asking a content provider
 * for one. Its equality and hash cover all its fields, so keys built from the same values compare
 * equal and hash alike.
 */
package app.auth.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.strings.StringDecoder;

public abstract class ServiceConnector {
    public static final Object lock = new Object();
    public static ServiceConnector instance;

    public static ServiceConnector getInstance(Context context) {
        // Creation runs under the lock, so concurrent first calls share one instance instead of
        // each creating a manager.
        synchronized (lock) {
            if (instance == null) {
                // Only the application context is passed on, not the context the caller supplied.
                instance = new ServiceConnectionManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public abstract boolean bindService(ConnectionKey key, ServiceConnection connection, String serviceClassName);

    public abstract void unbindService(ConnectionKey key, ServiceConnection connection, String serviceClassName);

    /**
     * Builds a key with useProvider false and unbinds it.
     */
    public final void unbindService(String action, String packageName, int uid, ServiceConnection connection, String serviceClassName) {
        ConnectionKey key = new ConnectionKey(action, packageName, uid);
        unbindService(key, connection, serviceClassName);
    }

    public static final class ConnectionKey {
        public static final Uri PROVIDER_URI = new Uri.Builder().scheme(StringDecoder.decode("ScKit-5ea8880dbcb1cd594fc08ad0c5aa0eb6", "ScKit-d0d0da3b86c0879a")).authority(StringDecoder.decode("ScKit-c4107e853de29f944e5a9770041a5a95bbf4dea71f5ea6bd03a2a79209ddc099", "ScKit-d0d0da3b86c0879a")).build();
        public final String action;
        /**
         * componentName is fixed at null for every key, so getComponentName always returns null.
         */
        public final ComponentName componentName = null;
        public final int uid;
        public final boolean useProvider;
        public final String packageName;


        public ConnectionKey(String action, String packageName, int uid) {
            this(action, packageName, uid, false);
        }

        public ConnectionKey(String action, String packageName, int uid, boolean useProvider) {
            Preconditions.checkNotEmpty(action);
            this.action = action;
            Preconditions.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.uid = uid;
            this.useProvider = useProvider;
        }

        public final ComponentName getComponentName() {
            return componentName;
        }

        public final String getPackageName() {
            return packageName;
        }

        public final int getUid() {
            return uid;
        }

        /**
         * With useProvider set, it first asks the provider at PROVIDER_URI for a ready-made Intent
         * and uses it if one comes back. Otherwise it builds an Intent from the action and
         * package.
         */
        public final Intent toIntent(Context context) {
            Intent intent = null;
            if (this.action != null) {
                String str = this.action;
                Intent intent2 = null;
                if (useProvider) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("ScKit-9dadfa25c3d245e360656437fcf14870839707250f46bfd17e4f86824faa589b", "ScKit-d0d0da3b86c0879a"), str);
                    Bundle call = context.getContentResolver().call(PROVIDER_URI, StringDecoder.decode("ScKit-df3f8a65e594cf3c6351f1401ce736d4c4b07d89d0086d8718b267f089fc7e7d", "ScKit-d0d0da3b86c0879a"), null, bundle);
                    if (call != null) {
                        intent2 = call.getParcelable(StringDecoder.decode("ScKit-94be30fd5a750d8574ed598ca74facd139cf2b7849c6db01d3b29b7dce289b7e", "ScKit-d0d0da3b86c0879a"));
                    }
                    // A null provider reply and a reply without the Intent extra are handled
                    // alike: a warning is logged and the plain Intent is used.
                    if (intent2 == null) {
                        String valueOf = String.valueOf(StringDecoder.decode("ScKit-2b597175270fc928f0843ed5fbc89139c48bb22326f44953da6397d1e58ef02a1c68e1f44ed56e8361a34b0235b20abe", "ScKit-d0d0da3b86c0879a"));
                        String valueOf2 = String.valueOf(this.action);
                        // An empty action logs just the prefix; otherwise the action is appended
                        // to it.
                        Log.w(StringDecoder.decode("ScKit-c525de9b0cc10f7bcd08ba874488f91f598b0a3f8bee1cb0c1802d36294a9ec0", "ScKit-d0d0da3b86c0879a"), valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
                    }
                }
                if (intent2 == null) {
                    str = this.action;
                    intent = new Intent(str).setPackage(this.packageName);
                } else {
                    intent = intent2;
                }
            } else {
                intent = new Intent().setComponent(this.componentName);
            }
            return intent;
        }

        public final int hashCode() {
            // Hashes the same five fields that equals compares, so equal keys always share a hash.
            return ObjectHelper.hashObjects(this.action, this.packageName, this.componentName, Integer.valueOf(this.uid), Boolean.valueOf(this.useProvider));
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey connectionKey = (ConnectionKey) obj;
            // Keys are equal only when action, package, componentName, uid and useProvider all
            // match; for example, two keys that differ only in useProvider are unequal.
            if (!(ObjectHelper.equal(this.action, connectionKey.action) && ObjectHelper.equal(this.packageName, connectionKey.packageName) && ObjectHelper.equal(this.componentName, connectionKey.componentName) && this.uid == connectionKey.uid) || this.useProvider != connectionKey.useProvider) {
                return false;
            }
            return true;
        }

        public final String toString() {
            // Prints the action when present, otherwise the flattened component name.
            return this.action == null ? this.componentName.flattenToString() : this.action;
        }
    }

}
