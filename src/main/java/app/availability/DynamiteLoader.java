/*
 * Checks a package name and signature through a remote interface loaded from a DynamiteModule, and
 * turns the outcome into a StatusResult. init must run first to store the application context,
 * because both loading the module and building the call need it. The loaded interface sits in a
 * volatile static and is created under a lock with a second null check, so concurrent first
 * callers load it once. A failed load leaves it null, and the next query tries again.
 * queryWithPolicy and formatResult are wrappers around queryModule.
 */
package app.availability;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import app.auth.common.DynamiteCreator;
import app.auth.common.ConnectionServiceStub;
import app.auth.common.Preconditions;
import app.binder2.WrappedObject;

import app.strings.StringDecoder;

public final class DynamiteLoader {
    public static volatile DynamiteCreator loader = null;
    public static final Object lock = new Object();
    public static Context appContext = null;

    public static StatusResult queryWithPolicy(String packageName, AbstractSignature signature, boolean verified, boolean trusted) {
        // The remote check may read from disk on the calling thread
        StrictMode.ThreadPolicy origin = StrictMode.allowThreadDiskReads();
        try {
            return queryModule(packageName, signature, verified, trusted);
        } finally {
            StrictMode.setThreadPolicy(origin);
        }
    }

    public static final String formatResult(boolean z, String str, AbstractSignature abstractSignature) {
        boolean z2 = true;
        // z2 ends true only when z is false and the verified query succeeds; with z true no remote
        // query is made at all.
        if (z || !queryModule(str, abstractSignature, true, false).isSuccess) {
            z2 = false;
        }
        return StatusResult.formatMessage(str, abstractSignature, z, z2);
    }

    public static synchronized void init(Context context) {
        synchronized (DynamiteLoader.class) {
            // Only the first non-null context is kept. A null one leaves the field unset so a
            // later call can still set it, and any call after that only logs a warning.
            if (appContext == null) {
                if (context != null) {
                    appContext = context.getApplicationContext();
                }
            } else {
                Log.w(StringDecoder.StringDecryptor("ScKit-f36adf6149009c1ef467f57d18ee03f3e7d0939d7e41bdd46c6e486a02782d98", "ScKit-cdc74ac4176b0d64"), StringDecoder.StringDecryptor("ScKit-f36adf6149009c1ef467f57d18ee03f3947a5dcd8e076d920cdb44a6c1a24880d77ef2a9a3abdd6abda2cb628f17ed89", "ScKit-cdc74ac4176b0d64"));
            }
        }
    }

    public static StatusResult queryModule(String packageName, AbstractSignature signature, boolean verified, boolean trusted) {
        try {
            if (loader == null) {
                Preconditions.checkNotNull(appContext);
                synchronized (lock) {
                    if (loader == null) {
                        loader = ConnectionServiceStub.asInterface(DynamiteModule.load(appContext, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING, StringDecoder.StringDecryptor("ScKit-384bdff79920fae6a1d1aa0034f9fb1a5e9c2f1dba8e7c3769c850e2e8152e2146ce34dced31d3404131b8157286f684", "ScKit-cdc74ac4176b0d64")).instantiate(StringDecoder.StringDecryptor("ScKit-384bdff79920fae6a1d1aa0034f9fb1a7898b879f3f7a8e3b3cf60945d21a120c13c4e38e26b208e95c9a3f83a720e985db55786e9604eb993d5e22028d2fcd7", "ScKit-cdc74ac4176b0d64")));
                    }
                }
            }
        } catch (DynamiteModule.LoadingException e) {
            Log.e(StringDecoder.StringDecryptor("ScKit-f36adf6149009c1ef467f57d18ee03f3e7d0939d7e41bdd46c6e486a02782d98", "ScKit-cdc74ac4176b0d64"), StringDecoder.StringDecryptor("ScKit-37e20e9cf8c2618e47e50030fb411cf19047ded521961c3d9844dbfb61876ea39742e337dc0c339cae356d9dff702365", "ScKit-cdc74ac4176b0d64"), e);
            String prefix = StringDecoder.StringDecryptor("ScKit-3fdd33b2941b8e8846fab46d61505193", "ScKit-cdc74ac4176b0d64");
            String valueOf = String.valueOf(e.getMessage());
            // String.valueOf turns a null message into the text null, so only an empty message
            // leaves the prefix on its own.
            return StatusResult.error(valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix), e);
        }
        Preconditions.checkNotNull(appContext);
        TokenParcel tokenParcel = new TokenParcel(packageName, signature, verified, trusted);
        try {
            // The PackageManager is wrapped with WrappedObject so it can be passed to the remote
            // interface; a false answer yields a failure built from the same inputs.
            boolean checkPackage = loader.checkPackage(tokenParcel, WrappedObject.wrap(appContext.getPackageManager()));
            if (checkPackage) {
                return StatusResult.getSuccess();
            }
            return StatusResult.fromCallable(new ResultDetails(verified, packageName, signature));
        } catch (RemoteException e2) {
            Log.e(StringDecoder.StringDecryptor("ScKit-f36adf6149009c1ef467f57d18ee03f3e7d0939d7e41bdd46c6e486a02782d98", "ScKit-cdc74ac4176b0d64"), StringDecoder.StringDecryptor("ScKit-37e20e9cf8c2618e47e50030fb411cf19047ded521961c3d9844dbfb61876ea39742e337dc0c339cae356d9dff702365", "ScKit-cdc74ac4176b0d64"), e2);
            return StatusResult.error(StringDecoder.StringDecryptor("ScKit-7381407c6b3129688e8db8fbc30d9444", "ScKit-cdc74ac4176b0d64"), e2);
        }
    }

}
