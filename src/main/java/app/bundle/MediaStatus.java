/*
 * Holds a snapshot of a media session's playback state and converts it two ways: to a JSON object
 * with toJson, and to a Parcel with writeToParcel. Custom data is kept as a JSONObject, and is
 * turned into text just before parceling. Builder gathers values with defaults and calls the
 * JSONObject constructor. Keys in toJson and the logger tag come from
 * StringDecoder.StringDecryptor at each call. Equality and hashing cover every field and treat
 * custom data as JSON content.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;
import app.client.support.TagLogger;
import app.device.checks.JsonUtils;

import app.strings.StringDecoder;

public class MediaStatus extends AbstractParcelable {
    /**
     * Used only by toJson, to report a JSONException before it returns null.
     */
    public static final TagLogger logger = new TagLogger(
            StringDecoder.StringDecryptor("ScKit-7dbe3c9db2e550fae0de0e9d43fa0a652bd340ae44e21784cee38a0a8c6edc7f",
                    "ScKit-b4b350f211b4d10a")
    );

    public final MediaInfo mediaInfo;
    public final FeedEntry queue;
    public final Boolean autoplay;
    /**
     * A value of -1 means no start time; toJson omits the key in that case, and Builder uses it as
     * its default.
     */
    public final long playbackStartTime;
    public final double playbackRate;
    /**
     * Compared and hashed by content, not by reference, in equals and hashCode.
     */
    public final long[] activeTrackIds;
    /**
     * Not set by either constructor; writeToParcel overwrites it from customData on every call, so
     * it holds the text of the last parcel write.
     */
    public String serializedInfo;
    public final JSONObject customData;
    public final String itemId;

    public final String breakId;
    public final String sequenceId;
    public final String refId;
    /**
     * The only mutable field besides serializedInfo; toJson writes it as is, with no unit
     * conversion.
     */
    public long currentTime;

    /**
     * Takes the custom data as serialized JSON text.
     */
    public MediaStatus(
            MediaInfo mediaInfo, FeedEntry queue, Boolean autoplay, long playbackStartTime,
            double playbackRate, long[] activeTrackIds, String customData, String itemId,
            String breakId, String sequenceId, String refId, long currentTime) {
        // Parses the text with ClientUtils.parseJsonObject and hands the result to the JSONObject
        // constructor, so both paths end with the same fields.
        this(mediaInfo, queue, autoplay, playbackStartTime, playbackRate, activeTrackIds,
                ClientUtils.parseJsonObject(customData), itemId, breakId, sequenceId, refId, currentTime);
    }

    public MediaStatus(
            MediaInfo mediaInfo, FeedEntry queue, Boolean autoplay, long playbackStartTime,
            double playbackRate, long[] activeTrackIds, JSONObject customData, String itemId,
            String breakId, String sequenceId, String refId, long currentTime) {
        this.mediaInfo = mediaInfo;
        this.queue = queue;
        this.autoplay = autoplay;
        this.playbackStartTime = playbackStartTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.itemId = itemId;
        this.breakId = breakId;
        this.sequenceId = sequenceId;
        this.refId = refId;
        this.currentTime = currentTime;
    }

    /**
     * Builds the object from scratch on each call; null mediaInfo, queue and activeTrackIds are
     * left out by explicit checks, and putOpt skips any null autoplay, id or customData value.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (mediaInfo != null) {
                json.put(StringDecoder.StringDecryptor("ScKit-eb061c8316b32d0d7433c78f7b2e04ec",
                        "ScKit-b4b350f211b4d10a"), mediaInfo.toJson());
            }
            if (queue != null) {
                json.put(StringDecoder.StringDecryptor("ScKit-47b97ea367d9f8606b0028c2e62b8dfb",
                        "ScKit-b4b350f211b4d10a"), queue.toJson());
            }
            json.putOpt(StringDecoder.StringDecryptor("ScKit-6440862e42c46cc90b02a5e412214612",
                    "ScKit-b4b350f211b4d10a"), this.autoplay);
            // Sentinel check: -1 is left out, and any other value, even a negative one, is
            // converted to seconds by ClientUtils.millisToSeconds.
            if (playbackStartTime != -1) {
               json.put(StringDecoder.StringDecryptor("ScKit-2cddb72444ad0d3a601e3784bba399d7",
                        "ScKit-b4b350f211b4d10a"), ClientUtils.millisToSeconds(playbackStartTime));
            }
           // Always written; org.json rejects a NaN or infinite double with JSONException, so such
           // a rate makes toJson log and return null.
           json.put(StringDecoder.StringDecryptor("ScKit-c17f071b3c75f63ef5e8d277f77cbe37",
                    "ScKit-b4b350f211b4d10a"), playbackRate);
            json.putOpt(StringDecoder.StringDecryptor("ScKit-eae39d185906cb730184df81b1242dfb",
                    "ScKit-b4b350f211b4d10a"), this.itemId);
            json.putOpt(StringDecoder.StringDecryptor("ScKit-c197da90b6922dd21247cd087132d1aa",
                    "ScKit-b4b350f211b4d10a"), this.breakId);
            json.putOpt(StringDecoder.StringDecryptor("ScKit-91f0480e84851e838f3feef894f5a21d",
                    "ScKit-b4b350f211b4d10a"), this.sequenceId);
            json.putOpt(StringDecoder.StringDecryptor("ScKit-482c268668ff153c306e338a49eb22957111552642da94de419b520341a66023",
                    "ScKit-b4b350f211b4d10a"), this.refId);
            if (activeTrackIds != null) {
                JSONArray jsonArray = new JSONArray();
                // Fills the array by index, so element i of the JSON array matches
                // activeTrackIds[i]; an empty array still produces an empty JSON array under its
                // key.
                for (int i = 0; i < activeTrackIds.length; i++) {
                    jsonArray.put(i, activeTrackIds[i]);
                }
                json.put(StringDecoder.StringDecryptor("ScKit-192bbf198dbac1481b235d5245ed609d",
                        "ScKit-f4cbab5770f90d4f"), jsonArray);
            }
            json.putOpt(StringDecoder.StringDecryptor("ScKit-ab9d9e6e3421781e0b273dde6e0a68cf",
                    "ScKit-f4cbab5770f90d4f"), customData);
            json.put(StringDecoder.StringDecryptor("ScKit-24bbe6cdcebc1862ee996e161171cecb",
                    "ScKit-f4cbab5770f90d4f"), this.currentTime);
        } catch (JSONException e) {
            logger.error(StringDecoder.StringDecryptor("ScKit-5cbcef01b6a728bf923b7083d327cf52591ac965dbfa8a3abd4a741c08feb40c123b3a742afa114c7323fe66e83b5423584a7c19b12a06b922a0106c115ed94b",
                    "ScKit-f4cbab5770f90d4f"), new Object[]{e});
            // A partly built object is thrown away, so callers get either a complete object or
            // null.
            return null;
        }
        return json;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public long getPlaybackStartTime() {
        return playbackStartTime;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public FeedEntry getQueue() {
        return queue;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public String getItemId() {
        return itemId;
    }

    public String getBreakId() {
        return breakId;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaStatus)) {
            return false;
        }
        MediaStatus mediaStatus = (MediaStatus) obj;

        // Custom data is checked first, through JsonUtils.jsonEquals, which compares the JSON
        // objects rather than their identity.
        if (!JsonUtils.jsonEquals(customData, mediaStatus.customData)) {
            return false;
        }

        // playbackRate is compared with ==, so two rates are equal only if they hold exactly the
        // same double.
        return ObjectHelper.equal(mediaInfo, mediaStatus.mediaInfo)
                && ObjectHelper.equal(queue, mediaStatus.queue)
                && ObjectHelper.equal(autoplay, mediaStatus.autoplay)
                && playbackStartTime == mediaStatus.playbackStartTime
                && playbackRate == mediaStatus.playbackRate
                && Arrays.equals(activeTrackIds, mediaStatus.activeTrackIds)
                && ObjectHelper.equal(itemId, mediaStatus.itemId)
                && ObjectHelper.equal(breakId, mediaStatus.breakId)
                && ObjectHelper.equal(sequenceId, mediaStatus.sequenceId)
                && ObjectHelper.equal(refId, mediaStatus.refId)
                && currentTime == mediaStatus.currentTime;
    }

    @Override
    public int hashCode() {
        // Hashes customData through String.valueOf, so a null customData hashes as the text
        // "null"; the track ids go through Arrays.hashCode to match the content comparison in
        // equals.
        return ObjectHelper.hashObjects(
                mediaInfo,
                queue,
                autoplay,
                playbackStartTime,
                playbackRate,
                Arrays.hashCode(activeTrackIds),
                String.valueOf(customData),
                itemId,
                breakId,
                sequenceId,
                refId,
                currentTime);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must run before the string is written under id 8, because the parcel carries customData
        // only as this text.
        serializedInfo = (customData == null) ? null : customData.toString();
        // Marks where this object's header starts; finishObjectHeader needs the returned position
        // to close the object after every field is written.
        int mediaStatusIndex = ParcelWriter.beginObjectHeader(out);
        // Ids 2 to 13 label each field in the parcel; changing an id or its type changes the data
        // that any reader of this parcel must expect.
        ParcelWriter.writeParcelable(out, 2, getMediaInfo(), flags, false);
        ParcelWriter.writeParcelable(out, 3, getQueue(), flags, false);
        ParcelWriter.writeBooleanObject(out, 4, getAutoplay(), false);
        ParcelWriter.writeLong(out, 5, getPlaybackStartTime());
        ParcelWriter.writeDouble(out, 6, getPlaybackRate());
        ParcelWriter.writeLongArray(out, 7, getActiveTrackIds(), false);
        ParcelWriter.writeString(out, 8, serializedInfo, false);
        ParcelWriter.writeString(out, 9, getItemId(), false);
        ParcelWriter.writeString(out, 10, getBreakId(), false);
        ParcelWriter.writeString(out, 11, sequenceId, false);
        ParcelWriter.writeString(out, 12, refId, false);
        ParcelWriter.writeLong(out, 13, getCurrentTime());
        ParcelWriter.finishObjectHeader(out, mediaStatusIndex);
    }

    public static class Builder {
        public MediaInfo mediaInfo;
        public FeedEntry queue;
        /**
         * Default values: autoplay on, no start time (-1), normal rate 1.0, and current time 0
         * unless it is set.
         */
        public Boolean autoplay = Boolean.TRUE;
        public long startTime = -1;
        public double playbackRate = 1.0;
        public long[] activeTrackIds = null;
        public JSONObject customData = null;
        public String itemId = null;
        public String breakId = null;
        public String sequenceId = null;
        public String refId = null;
        public long currentTime;

        /**
         * Passes customData as a JSONObject, so the constructor that parses text is skipped;
         * queue, sequenceId, refId and currentTime have no setters and are set through their
         * public fields.
         */
        public MediaStatus build() {
            return new MediaStatus(mediaInfo, queue, autoplay, startTime, playbackRate, activeTrackIds,
                    customData, itemId, breakId, sequenceId, refId, currentTime);
        }

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPlaybackStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            // Keeps the rate within 0.5 to 2.0 inclusive: 2.5 and 0.25 throw, while 0.5 and 2.0
            // pass; Double.compare treats NaN as greater than 2.0, so NaN throws too.
            if (Double.compare(playbackRate, 2.0) > 0
                    || Double.compare(playbackRate, 0.5) < 0) {
                throw new IllegalArgumentException(
                        StringDecoder.StringDecryptor("ScKit-f560dad9ca4d5e2cc746f85c94105bcf962121d0ccaee6dd1cbcf392ae2339903848d332c38e10748958d9210866d1e5c5cf1d9faede138861b8da4a9932c23355d7bee9a6556041f4359d98f53336ba",
                                "ScKit-0df423b5448773d8"));
            }
            this.playbackRate = playbackRate;
            return this;
        }

        public Builder setActiveTrackIds(long[] activeTrackIds) {
            this.activeTrackIds = activeTrackIds;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public Builder setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setBreakId(String breakId) {
            this.breakId = breakId;
            return this;
        }
    }
    /**
     * Reader for the parcel layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<MediaStatus> CREATOR
            = new MediaStatusCreator();
}
