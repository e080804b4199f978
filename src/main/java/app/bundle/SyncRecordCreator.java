package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SyncRecord back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class SyncRecordCreator implements Parcelable.Creator<SyncRecord> {
    @Override
    public SyncRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long time = 0L;
        String label = null;
        long duration = 0L;
        boolean enabled = false;
        String[] tags = null;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    time = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    tags = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SyncRecord(time, label, duration, enabled, tags, active);
    }

    @Override
    public SyncRecord[] newArray(int size) {
        return new SyncRecord[size];
    }
}
