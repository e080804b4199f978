package app.signin.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.ResolveAccountRequest;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

/**
 * Stand-in: the parcel that carries a sign-in's account request to the remote service.
 */
public final class SignInRequest extends AbstractParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new Parcelable.Creator<SignInRequest>() {
        @Override
        public SignInRequest createFromParcel(Parcel parcel) {
            return new SignInRequest(parcel.readParcelable(ResolveAccountRequest.class.getClassLoader()));
        }

        @Override
        public SignInRequest[] newArray(int size) {
            return new SignInRequest[size];
        }
    };

    public final ResolveAccountRequest request;

    public SignInRequest(ResolveAccountRequest request) {
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(request, flags);
    }
}
