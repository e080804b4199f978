package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import app.uri.model.UriRange;

/**
 * Reads a Category back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class MetaInfoCreator implements Parcelable.Creator<Category> {
    @Override
    public Category createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String title = null;
        List<MediaMetadata> items = null;
        List<UriRange> extras = null;
        double score = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    items = SafeParcelReader.createTypedList(parcel, header, MediaMetadata.CREATOR);
                    break;
                case 5:
                    extras = SafeParcelReader.createTypedList(parcel, header, UriRange.CREATOR);
                    break;
                case 6:
                    score = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Category(type, title, items, extras, score);
    }

    @Override
    public Category[] newArray(int size) {
        return new Category[size];
    }
}
