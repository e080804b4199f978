package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.Bundle;
import java.util.List;
import app.uri.model.UriRange;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a PrefsHelper back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class PrefsHelperCreator implements Parcelable.Creator<PrefsHelper> {
    @Override
    public PrefsHelper createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<UriRange> entries = null;
        Bundle bundle = null;
        int level = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    entries = SafeParcelReader.createTypedList(parcel, header, UriRange.CREATOR);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    level = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PrefsHelper(entries, bundle, level);
    }

    @Override
    public PrefsHelper[] newArray(int size) {
        return new PrefsHelper[size];
    }
}
