/*
 * Binder stub base that maps incoming transaction codes onto SignInListener methods. Code 1 calls
 * revokeAccess and code 2 calls clearCredentials; neither reads from data nor writes to reply. Any
 * other code returns false, reporting it unhandled. A fixed descriptor string is passed to
 * BaseStub.
 */
package signin.cache;

import android.os.Parcel;

import app.media.session.store.BaseStub;

import app.strings.StringDecoder;

public abstract class AbstractSignInStub extends BaseStub implements SignInListener {
    public AbstractSignInStub() {
        super(StringDecoder.StringDecryptor("ScKit-0112f04c07912a25158e35075f3351ca004a0af27aa42002db433cd026711b07dcfb14c2e5502471837e89194568777a3eb4687828b9e7317f9dfe6973ca530b3360786cf2a071590b360d921589698a", "ScKit-cd8010de62e397c2"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            clearCredentials();
        } else {
            revokeAccess();
        }
        return true;
    }
}
