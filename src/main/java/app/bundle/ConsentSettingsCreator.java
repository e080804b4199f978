package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ConsentSettings back from the numbered fields that its writeToParcel writes; unknown
 * fields are skipped.
 */
public final class ConsentSettingsCreator implements Parcelable.Creator<ConsentSettings> {
    @Override
    public ConsentSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String credentials = null;
        String credentialsType = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    credentials = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    credentialsType = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConsentSettings(credentials, credentialsType);
    }

    @Override
    public ConsentSettings[] newArray(int size) {
        return new ConsentSettings[size];
    }
}
