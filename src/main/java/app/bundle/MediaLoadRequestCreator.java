package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a MediaLoadRequest back from the numbered fields that its writeToParcel writes; unknown
 * fields are skipped.
 */
public final class MediaLoadRequestCreator implements Parcelable.Creator<MediaLoadRequest> {
    @Override
    public MediaLoadRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        int currentIndex = 0;
        boolean autoplay = false;
        double playbackRate = 0.0;
        double currentTime = 0.0;
        double volume = 0.0;
        long[] activeTrackIds = null;
        String customData = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    currentIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    autoplay = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    playbackRate = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    currentTime = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 7:
                    volume = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 8:
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 9:
                    customData = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaLoadRequest(mediaInfo, currentIndex, autoplay, playbackRate, currentTime, volume,
                activeTrackIds, customData);
    }

    @Override
    public MediaLoadRequest[] newArray(int size) {
        return new MediaLoadRequest[size];
    }
}
