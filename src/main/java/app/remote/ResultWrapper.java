/*
 * Lets callers fetch a ServiceEndpoint's ObjectWrapper without handling RemoteException. unwrap
 * forwards the call, and if the remote call fails it logs the error and returns null.
 */
package app.remote;

import android.os.RemoteException;

import app.client.support.TagLogger;
import app.binder2.ObjectWrapper;

import app.strings.StringDecoder;

public final class ResultWrapper {

    public static final TagLogger log = new TagLogger(StringDecoder.decode("ScKit-a65e7584458669125a7c22771fb625309610d6f36978ecd3fcd11b0203b40e81",
            "ScKit-6f7c20af026379e2"));

    public final ServiceEndpoint handle;

    public ResultWrapper(ServiceEndpoint handle) {
        this.handle = handle;
    }

    public final ObjectWrapper unwrap() {
        try {
            return handle.getObjectWrapper();
        } catch (RemoteException ex) {
            log.debugWithThrowable(ex, StringDecoder.decode("ScKit-b45e4659f7fa93ad83d154a67d0f81c01a8624822e1f42197760f458844813aa",
                    "ScKit-1fe1a7cc5ccba81e"),
                    StringDecoder.decode("ScKit-792d6978bf541289be6deb1fa64f35ca",
                            "ScKit-6f7c20af026379e2"),
                    ServiceEndpoint.class.getSimpleName());
        }

        // Reached only after a RemoteException, so a null result means the remote call failed.
        return null;
    }
}
