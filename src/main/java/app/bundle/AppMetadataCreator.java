package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import android.net.Uri;
import java.util.List;
import app.uri.model.UriRange;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a AppMetadata back from the numbered fields that its writeToParcel writes; unknown fields are
 * skipped.
 */
public final class AppMetadataCreator implements Parcelable.Creator<AppMetadata> {
    @Override
    public AppMetadata createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String applicationId = null;
        String name = null;
        List<UriRange> images = null;
        List<String> namespaces = null;
        String appType = null;
        Uri iconUri = null;
        String category = null;
        String version = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    images = SafeParcelReader.createTypedList(parcel, header, UriRange.CREATOR);
                    break;
                case 5:
                    namespaces = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    appType = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    iconUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 8:
                    category = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    version = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppMetadata(applicationId, name, images, namespaces, appType, iconUri, category, version);
    }

    @Override
    public AppMetadata[] newArray(int size) {
        return new AppMetadata[size];
    }
}
