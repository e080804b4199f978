package f.f.a.d.d.u.t;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.media.session.store.BaseProxy;

/**
 * Stand-in for the proxy of the image picker's binder in another process: the wrapped picker comes
 * back as a binder in the reply (call 1).
 */
public final class n0 extends BaseProxy implements f0 {
    public n0(IBinder binder) {
        super(binder, c.DESCRIPTOR);
    }

    @Override
    public IObjectWrapper I() throws RemoteException {
        Parcel reply = transactAndReadReply(1, obtainData());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
