package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SessionItem back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class SessionItemCreator implements Parcelable.Creator<SessionItem> {
    @Override
    public SessionItem createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long id = 0L;
        long createdAt = 0L;
        String title = null;
        String url = null;
        long expiry = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    id = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    createdAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    expiry = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionItem(id, createdAt, title, url, expiry);
    }

    @Override
    public SessionItem[] newArray(int size) {
        return new SessionItem[size];
    }
}
