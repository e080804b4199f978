package app.cache.remote;

import android.os.IInterface;

/**
 * Callback of the cache service: told the result code of a request.
 */
public interface PrefsHelper extends IInterface {
    void onResult(int resultCode);
}
