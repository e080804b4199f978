/*
 * Receiving side of the PrefsHelper callback: incoming binder transactions reach
 * dispatchTransaction, and subclasses supply onResult to handle the integer sent.
 */
package app.cache.remote;

import android.os.Parcel;

import app.media.session.store.BaseStub;
import app.strings.StringDecoder;

public abstract class CacheStub extends BaseStub implements PrefsHelper
{
    public CacheStub() {
        super(StringDecoder.StringDecryptor("ScKit-ba356e8e79b124d35f0d4a95178f134c292d785f4c2f8bd85669ca2cc4844d8b62c8bfee8dd73af3af9410e083427d9438d150c21116db778e654ce51703ac36", "ScKit-0c147469c508aea6"));
    }
    
    @Override
    public boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Only code 1 is handled, and returning false reports any other code as not handled.
        if (code != 1) {
            return false;
        }
        // The single int payload goes to onResult before the reply is marked as carrying no
        // exception.
        this.onResult(data.readInt());
        reply.writeNoException();
        return true;
    }
}
