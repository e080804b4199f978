package app.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

/**
 * Parameters the measurement service is initialized with (DynamiteInitTask); written as the
 * numbered fields 1 to 8 of a safe parcel.
 */
public final class EventParams extends AbstractParcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long source = 0L;
            long timestamp = 0L;
            boolean campaign = false;
            String medium = null;
            String origin = null;
            String payload = null;
            Bundle params = null;
            String resourcePackageName = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        source = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 2:
                        timestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        campaign = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        medium = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        origin = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        payload = SafeParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        params = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case 8:
                        resourcePackageName = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EventParams(source, timestamp, campaign, medium, origin, payload, params, resourcePackageName);
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };

    public final long source;
    public final long timestamp;
    public final boolean campaign;
    public final String medium;
    public final String origin;
    public final String payload;
    public final Bundle params;
    public final String resourcePackageName;

    public EventParams(long source, long timestamp, boolean campaign, String medium, String origin, String payload, Bundle params, String resourcePackageName) {
        this.source = source;
        this.timestamp = timestamp;
        this.campaign = campaign;
        this.medium = medium;
        this.origin = origin;
        this.payload = payload;
        this.params = params;
        this.resourcePackageName = resourcePackageName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, source);
        ParcelWriter.writeLong(parcel, 2, timestamp);
        ParcelWriter.writeBoolean(parcel, 3, campaign);
        ParcelWriter.writeString(parcel, 4, medium, false);
        ParcelWriter.writeString(parcel, 5, origin, false);
        ParcelWriter.writeString(parcel, 6, payload, false);
        ParcelWriter.writeBundle(parcel, 7, params, false);
        ParcelWriter.writeString(parcel, 8, resourcePackageName, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
