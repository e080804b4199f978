package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a CastStatus back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class CastStatusCreator implements Parcelable.Creator<CastStatus> {
    @Override
    public CastStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CastStatus(statusCode);
    }

    @Override
    public CastStatus[] newArray(int size) {
        return new CastStatus[size];
    }
}
