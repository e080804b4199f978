package app.uri.model;

import android.os.Parcel;
import android.os.Parcelable;

import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a UriRange back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class UriRangeCreator implements Parcelable.Creator<UriRange> {
    @Override
    public UriRange createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionNumber = 0;
        Uri uri = null;
        int offset = 0;
        int length = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    offset = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    length = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UriRange(versionNumber, uri, offset, length);
    }

    @Override
    public UriRange[] newArray(int size) {
        return new UriRange[size];
    }
}
