package f.f.a.d.d.u.t;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the binder interface of the Cast media options' image picker: it hands out the
 * picker object that it wraps (I).
 */
public interface f0 extends IInterface {
    IObjectWrapper I() throws RemoteException;
}
