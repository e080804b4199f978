/*
 * Declares a binder interface for querying a remote service and turns an IBinder into that
 * interface. asInterface returns null for a null binder. It returns the local object when the
 * binder lives in this process and implements the interface, and otherwise a ServiceProxy that
 * sends calls across processes.
 */
package app.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.media.session.store.BaseStub;

import app.strings.StringDecoder;

public interface ServiceQueryApi extends IInterface {

    ResultHandle getResultHandle() throws RemoteException;

    Bundle getBundleResult() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    ServiceEndpoint getServiceHandle() throws RemoteException;

    abstract class Stub extends BaseStub implements ServiceQueryApi {
        public static ServiceQueryApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("ScKit-6fe31ab0351a26245945a27b1c9f60d4902740e5d6f3fa7620d5a67e3b82bb09c91a3f1639a19f756f81436502eeabb77518ef8f0661db846dc97e40cb3b005d",
                    "ScKit-2fde325957ae9485"));
            // The in-process object is used directly, which skips marshalling through the proxy.
            if (localInterface instanceof ServiceQueryApi) {
                return (ServiceQueryApi) localInterface;
            }

            return new ServiceProxy(binder);
        }

        protected Stub() {
            super(null);
        }
    }
}
