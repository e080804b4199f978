package f.f.a.d.d.u;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the binder interface of the Cast framework's session manager in Play services,
 * which y0 is the proxy of: the wrapped manager (y) and current session (x), adding and removing a
 * session listener (d0, r0), adding a state listener (K) and ending the session (D).
 */
public interface v0 extends IInterface {
    IObjectWrapper y() throws RemoteException;

    void d0(x0 listener) throws RemoteException;

    void r0(x0 listener) throws RemoteException;

    void K(n0 listener) throws RemoteException;

    void D(boolean firstFlag, boolean secondFlag) throws RemoteException;

    IObjectWrapper x() throws RemoteException;
}
