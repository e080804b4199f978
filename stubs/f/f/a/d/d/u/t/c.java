package f.f.a.d.d.u.t;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.media.session.store.BaseStub;
import app.strings.StringDecoder;

/**
 * Stand-in for the image picker of the Cast media options copy (a): its binder (c) hands the
 * picker itself out, wrapped, so the options can give the same picker back after a parcel.
 */
public class c {
    public static final String DESCRIPTOR = StringDecoder.StringDecryptor("ScKit-0c8e330148898630b22aa402d722213f6c2bbe42991556f17e7315c2458e4dd2481e08735fbc717521ace001a2eff6ebb55d6fb019f6de865b8f706fd548dbdc", "ScKit-83d90a93367d30c7");
    public final Binder binder = new Binder();

    public final f0 c() {
        return binder;
    }

    /** The picker's binder, in this process. */
    public final class Binder extends BaseStub implements f0 {
        public Binder() {
            super(DESCRIPTOR);
        }

        @Override
        public IObjectWrapper I() {
            return ObjectWrapper.wrap(c.this);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            reply.writeNoException();
            reply.writeStrongBinder(I().asBinder());
            return true;
        }
    }
}
