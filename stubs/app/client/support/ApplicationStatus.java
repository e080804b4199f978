package app.client.support;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the device controller's parcel that reports the running application's status
 * text, which the Cast clients read as the application id.
 */
public final class ApplicationStatus implements Parcelable {
    public final String applicationId;

    public ApplicationStatus(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(applicationId);
    }

    public static final Creator<ApplicationStatus> CREATOR = new Creator<ApplicationStatus>() {
        @Override
        public ApplicationStatus createFromParcel(Parcel in) {
            return new ApplicationStatus(in.readString());
        }

        @Override
        public ApplicationStatus[] newArray(int size) {
            return new ApplicationStatus[size];
        }
    };
}
