package app.config;

import android.os.Binder;

/**
 * Runs a read; when it is refused under the calling process's identity, runs it again under this
 * process's own identity.
 */
public final class FlagExecutor {
    private FlagExecutor() {
    }

    public static Object execute(ValueSupplier supplier) {
        try {
            return supplier.get();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                return supplier.get();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
