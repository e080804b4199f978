package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the measurement library's parcel creator of RuleEntry (an event: name, params,
 * origin, time): writes the fields in the order of RuleEntry's constructor and reads them back.
 */
public final class EntryCreator implements Parcelable.Creator<RuleEntry> {
    public static void writeEntry(RuleEntry entry, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, entry.key, false);
        SafeParcelWriter.writeParcelable(parcel, 3, entry.value, flags, false);
        SafeParcelWriter.writeString(parcel, 4, entry.label, false);
        SafeParcelWriter.writeLong(parcel, 5, entry.timeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public RuleEntry createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        ParcelableBundle params = null;
        String origin = null;
        long time = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    params = SafeParcelReader.createParcelable(parcel, header, ParcelableBundle.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    time = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RuleEntry(name, params, origin, time);
    }

    @Override
    public RuleEntry[] newArray(int size) {
        return new RuleEntry[size];
    }
}
