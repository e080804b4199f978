/*
 * Binder stub base that decodes result callbacks and forwards them to the ResultListener methods a
 * subclass implements. Each handled code reads its arguments from data with ParcelUtil in a fixed
 * order, so a sender must write them in that same order. Unknown codes return false, so the
 * transaction is reported as unhandled.
 */
package signin.cache;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.media.session.store.BaseStub;
import app.media.session.store.ParcelUtil;

import app.strings.StringDecoder;

public abstract class ResultCallbackStub extends BaseStub implements ResultListener {
    public ResultCallbackStub() {
        super(StringDecoder.StringDecryptor("ScKit-0697d8abc92b0b209008d0dbb87ded7f703da9244ca9c8dd544cff155" + "44dd46bb74f54813609a21550c5ea204e0e4b27c166c4a15733e0f5d6d86b088965e32353ba0349fea" + "05e60392de2d306592d5c", "ScKit-731d12418544b93b"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // codes 101 and 102 write a no-exception header after the callback
            case 101:
                // The account is read before the status. Swapping these reads would decode each
                // value with the wrong creator.
                onSignInResult(ParcelUtil.readParcelable(data, GoogleSignInAccount.CREATOR), ParcelUtil.readParcelable(data, Status.CREATOR));
                reply.writeNoException();
                return true;
            case 102:
                onStatusResult(ParcelUtil.readParcelable(data, Status.CREATOR));
                reply.writeNoException();
                return true;
            case 103:
                // Code 103 writes a no-exception header into reply and returns normally.
                onStatusAcknowledged(ParcelUtil.readParcelable(data, Status.CREATOR));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
