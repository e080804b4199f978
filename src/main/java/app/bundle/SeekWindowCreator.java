package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SeekWindow back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class SeekWindowCreator implements Parcelable.Creator<SeekWindow> {
    @Override
    public SeekWindow createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long startMillis = 0L;
        long endMillis = 0L;
        boolean autoStart = false;
        boolean autoEnd = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    startMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    endMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    autoStart = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    autoEnd = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SeekWindow(startMillis, endMillis, autoStart, autoEnd);
    }

    @Override
    public SeekWindow[] newArray(int size) {
        return new SeekWindow[size];
    }
}
