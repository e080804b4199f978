package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a MediaStatus back from the numbered fields that its writeToParcel writes; unknown fields
 * are skipped.
 */
public final class MediaStatusCreator implements Parcelable.Creator<MediaStatus> {
    @Override
    public MediaStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        FeedEntry queue = null;
        Boolean autoplay = null;
        long playbackStartTime = 0;
        double playbackRate = 0.0;
        long[] activeTrackIds = null;
        String customData = null;
        String itemId = null;
        String breakId = null;
        String sequenceId = null;
        String refId = null;
        long currentTime = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    queue = SafeParcelReader.createParcelable(parcel, header, FeedEntry.CREATOR);
                    break;
                case 4:
                    autoplay = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 5:
                    playbackStartTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    playbackRate = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 7:
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 8:
                    customData = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    itemId = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    breakId = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    sequenceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    refId = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    currentTime = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaStatus(mediaInfo, queue, autoplay, playbackStartTime, playbackRate, activeTrackIds,
                customData, itemId, breakId, sequenceId, refId, currentTime);
    }

    @Override
    public MediaStatus[] newArray(int size) {
        return new MediaStatus[size];
    }
}
