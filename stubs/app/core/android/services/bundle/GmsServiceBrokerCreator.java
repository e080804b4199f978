package app.core.android.services.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import app.bundle.FeedEntry;
import app.bundle.MediaLoadRequest;
import app.bundle.ProtocolVersion;
import app.bundle.SeekWindow;
import app.bundle.SessionItem;

/**
 * Stand-in for the Cast SDK's parcel reader of a media status: reads back the numbered fields 2 to
 * 22 that GmsServiceBroker.writeToParcel writes; unknown fields are skipped.
 */
public final class GmsServiceBrokerCreator implements Parcelable.Creator<GmsServiceBroker> {
    @Override
    public GmsServiceBroker createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        long mediaSessionId = 0, streamPosition = 0, activeTrackIds = 0;
        int playerState = 0, idleReason = 0, repeatMode = 0, itemId = 0, loadingItemId = 0, currentItemIndex = 0;
        double playbackRate = 0, volume = 0;
        boolean muted = false, autoplay = false;
        long[] breakClipIds = null;
        String json = null;
        List<MediaLoadRequest> items = null;
        SessionItem queueData = null;
        ProtocolVersion queueSettings = null;
        SeekWindow breakStatus = null;
        FeedEntry extendedStatus = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR); break;
                case 3: mediaSessionId = SafeParcelReader.readLong(parcel, header); break;
                case 4: playerState = SafeParcelReader.readInt(parcel, header); break;
                case 5: playbackRate = SafeParcelReader.readDouble(parcel, header); break;
                case 6: idleReason = SafeParcelReader.readInt(parcel, header); break;
                case 7: repeatMode = SafeParcelReader.readInt(parcel, header); break;
                case 8: streamPosition = SafeParcelReader.readLong(parcel, header); break;
                case 9: activeTrackIds = SafeParcelReader.readLong(parcel, header); break;
                case 10: volume = SafeParcelReader.readDouble(parcel, header); break;
                case 11: muted = SafeParcelReader.readBoolean(parcel, header); break;
                case 12: breakClipIds = SafeParcelReader.createLongArray(parcel, header); break;
                case 13: itemId = SafeParcelReader.readInt(parcel, header); break;
                case 14: loadingItemId = SafeParcelReader.readInt(parcel, header); break;
                case 15: json = SafeParcelReader.createString(parcel, header); break;
                case 16: currentItemIndex = SafeParcelReader.readInt(parcel, header); break;
                case 17: items = SafeParcelReader.createTypedList(parcel, header, MediaLoadRequest.CREATOR); break;
                case 18: autoplay = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: queueData = SafeParcelReader.createParcelable(parcel, header, SessionItem.CREATOR); break;
                case 20: queueSettings = SafeParcelReader.createParcelable(parcel, header, ProtocolVersion.CREATOR); break;
                case 21: breakStatus = SafeParcelReader.createParcelable(parcel, header, SeekWindow.CREATOR); break;
                case 22: extendedStatus = SafeParcelReader.createParcelable(parcel, header, FeedEntry.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GmsServiceBroker(mediaInfo, mediaSessionId, playerState, playbackRate, idleReason, repeatMode,
                streamPosition, activeTrackIds, volume, muted, breakClipIds, itemId, loadingItemId, json,
                currentItemIndex, items, autoplay, queueData, queueSettings, breakStatus, extendedStatus);
    }

    @Override
    public GmsServiceBroker[] newArray(int size) {
        return new GmsServiceBroker[size];
    }
}
