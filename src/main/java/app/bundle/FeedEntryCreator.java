package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads a FeedEntry back from the numbered fields that its writeToParcel writes; unknown fields
 * are skipped.
 */
public final class FeedEntryCreator implements Parcelable.Creator<FeedEntry> {
    @Override
    public FeedEntry createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String subtitle = null;
        int kind = 0;
        String name = null;
        Category action = null;
        int category = 0;
        List<MediaLoadRequest> items = null;
        int count = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    kind = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    action = SafeParcelReader.createParcelable(parcel, header, Category.CREATOR);
                    break;
                case 7:
                    category = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    items = SafeParcelReader.createTypedList(parcel, header, MediaLoadRequest.CREATOR);
                    break;
                case 9:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FeedEntry(label, subtitle, kind, name, action, category, items, count, timestamp);
    }

    @Override
    public FeedEntry[] newArray(int size) {
        return new FeedEntry[size];
    }
}
