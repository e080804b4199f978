package app.config;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the app store referrer service's binder stub, which is not rebuilt: a binder that
 * carries the interface in this process is handed back; no remote one is reached.
 */
public final class RemoteServiceStub {
    public static RemoteService asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(RemoteService.class.getName());
        return local instanceof RemoteService ? (RemoteService) local : null;
    }
}
