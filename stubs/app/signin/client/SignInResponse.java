package app.signin.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.auth.common.parcel.AbstractParcelable;

/**
 * Stand-in: the remote sign-in service's answer, a connection result.
 */
public final class SignInResponse extends AbstractParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel parcel) {
            return new SignInResponse(parcel.readInt());
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    public final ConnectionResult result;

    public SignInResponse(int statusCode) {
        this.result = new ConnectionResult(statusCode);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(result.getErrorCode());
    }
}
