package app.config;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringDecoder;

/**
 * Callback that a caller of AppMeasurementBridge waits on for the answer of one call, for at most
 * a given time.
 */
public final class SyncResult extends BundleBinderStub {
    public final AtomicReference<Bundle> result = new AtomicReference<>();
    public boolean answered;

    /**
     * The value that the service put in the answer under its result key, or null when there is no
     * answer or the value is not of the given type.
     */
    public static <T> T castTo(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        // The result key the service's answers use (HashUtils).
        Object value = bundle.get(StringDecoder.StringDecryptor("ScKit-34b347919c087bd2922d0dbbcea785c4", "ScKit-6768d17057c92950"));
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public final String awaitString(long millis) {
        return castTo(await(millis), String.class);
    }

    /**
     * The answer, waiting up to millis for it; null if none came in time.
     */
    public final Bundle await(long millis) {
        synchronized (result) {
            if (!answered) {
                try {
                    result.wait(millis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return result.get();
        }
    }

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (result) {
            try {
                result.set(bundle);
                answered = true;
            } finally {
                result.notify();
            }
        }
    }
}
