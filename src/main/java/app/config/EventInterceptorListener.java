package app.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder listener that the measurement service calls for each event it logs.
 */
public interface EventInterceptorListener extends IInterface {
    void interceptEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
