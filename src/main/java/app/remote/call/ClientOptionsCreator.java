package app.remote.call;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads a ClientOptions back from the numbered fields that its writeToParcel writes; unknown fields
 * are skipped.
 */
public final class ClientOptionsCreator implements Parcelable.Creator<ClientOptions> {
    @Override
    public ClientOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<String> scopes = null;
        int[] flags = null;
        long timestamp = 0;
        String name = null;
        // Fields 6 to 32 are ints, kept in field order (major at index 0, weight at index 26).
        int[] v = new int[27];
        IBinder callback = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 2) {
                scopes = SafeParcelReader.createStringList(parcel, header);
            } else if (id == 3) {
                flags = SafeParcelReader.createIntArray(parcel, header);
            } else if (id == 4) {
                timestamp = SafeParcelReader.readLong(parcel, header);
            } else if (id == 5) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (id >= 6 && id <= 32) {
                v[id - 6] = SafeParcelReader.readInt(parcel, header);
            } else if (id == 33) {
                callback = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientOptions(scopes, flags, timestamp, name, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7],
                v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21],
                v[22], v[23], v[24], v[25], v[26], callback);
    }

    @Override
    public ClientOptions[] newArray(int size) {
        return new ClientOptions[size];
    }
}
