package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AppSettings back from the numbered fields that its writeToParcel writes; unknown fields
 * are skipped.
 */
public final class AppSettingsCreator implements Parcelable.Creator<AppSettings> {
    @Override
    public AppSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        String language = null;
        boolean active = false;
        ConsentSettings config = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    config = SafeParcelReader.createParcelable(parcel, header, ConsentSettings.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppSettings(enabled, language, active, config);
    }

    @Override
    public AppSettings[] newArray(int size) {
        return new AppSettings[size];
    }
}
