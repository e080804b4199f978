/*
 * Receiving side of CallbackService: the stub is registered under a fixed descriptor and turns
 * incoming transaction codes into calls on setProgress and release, writing each reply.
 */
package app.bitmap.remote;

import android.os.Parcel;

import app.media.session.store.BaseStub;

import app.strings.StringDecoder;

public abstract class BitmapServiceBase extends BaseStub implements CallbackService {

    public BitmapServiceBase() {
        super(StringDecoder.StringDecryptor("ScKit-5b2a428f63beddfd49fe9df02cbc2de16b05edf953e603ba97e198a25944025d6cb2263cca7c9e7df607d230508a97bdba135536bdea166dbcc31a993517a08b20881e2fb687308f0e45fccfaae9e845ca1387ec34131650ed26486c6dd426ce", "ScKit-0bdacd605683916d"));
    }

    @Override
    public final boolean dispatchTransaction(int rcode, Parcel data, Parcel reply, int flags) {
        switch(rcode) {
            case 1:
                // The two longs are read in the sender's write order, so both sides must agree on
                // argument order.
                this.setProgress(data.readLong(), data.readLong());
                reply.writeNoException();
                return true;
            case 2:
                this.release();
                reply.writeNoException();
                // This int follows the exception header, so the caller reads it after the
                // exception check.
                reply.writeInt(12451009);
                return true;
            // Returning false marks other codes as not handled here.
            default:
                return false;
        }
    }
}
