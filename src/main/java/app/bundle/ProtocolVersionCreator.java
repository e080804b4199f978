package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ProtocolVersion back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class ProtocolVersionCreator implements Parcelable.Creator<ProtocolVersion> {
    @Override
    public ProtocolVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        int revision = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    minor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    revision = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProtocolVersion(major, minor, revision);
    }

    @Override
    public ProtocolVersion[] newArray(int size) {
        return new ProtocolVersion[size];
    }
}
