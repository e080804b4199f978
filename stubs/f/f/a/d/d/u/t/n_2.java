package f.f.a.d.d.u.t;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the parcel creator of the Cast media options copy (a): it reads the fields 2 to 7
 * that a.writeToParcel writes.
 */
public final class n_2 implements Parcelable.Creator<a> {
    @Override
    public a createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String primaryName = null;
        String secondaryName = null;
        IBinder binder = null;
        NotificationOptions options = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    primaryName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondaryName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    options = SafeParcelReader.createParcelable(parcel, header, NotificationOptions.CREATOR);
                    break;
                case 6:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new a(primaryName, secondaryName, binder, options, firstFlag, secondFlag);
    }

    @Override
    public a[] newArray(int size) {
        return new a[size];
    }
}
