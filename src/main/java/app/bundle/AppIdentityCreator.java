package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a AppIdentity back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class AppIdentityCreator implements Parcelable.Creator<AppIdentity> {
    @Override
    public AppIdentity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String applicationId = null;
        String applicationName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    applicationName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppIdentity(applicationId, applicationName);
    }

    @Override
    public AppIdentity[] newArray(int size) {
        return new AppIdentity[size];
    }
}
