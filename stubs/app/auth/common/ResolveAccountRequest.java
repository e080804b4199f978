package app.auth.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.auth.common.parcel.AbstractParcelable;

/**
 * Stand-in: asks the remote sign-in service to resolve an account for a client session.
 */
public final class ResolveAccountRequest extends AbstractParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            Account account = parcel.readParcelable(Account.class.getClassLoader());
            int sessionId = parcel.readInt();
            GoogleSignInAccount signInAccount = parcel.readParcelable(GoogleSignInAccount.class.getClassLoader());
            return new ResolveAccountRequest(account, sessionId, signInAccount);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(account, flags);
        out.writeInt(sessionId);
        out.writeParcelable(signInAccount, flags);
    }
}
