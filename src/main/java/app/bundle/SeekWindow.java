/*
 * Describes a time range in milliseconds with two flags, built from JSON seconds or passed
 * directly, and parceled as four fields. fromJson returns null rather than throwing when input is
 * null, lacks either bound or holds bad values. The constructor clamps both bounds to at least
 * zero, and equals and hashCode use all four fields.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;
import app.client.support.TagLogger;

import app.strings.StringDecoder;

public class SeekWindow extends AbstractParcelable {

    /**
     * Used only by fromJson when a JSONException occurs.
     */
    public static final TagLogger logger = new TagLogger(
            StringDecoder.StringDecryptor("ScKit-c090304b008ad5ce82783ecff555c88c6883a1523546f77669dc7e1f80a76bbc",
                    "ScKit-3d172b5ff2ca62e5")
    );

    public final long startMillis;
    public final long endMillis;
    public final boolean autoStart;
    public final boolean autoEnd;

    public SeekWindow(long startMillis, long endMillis, boolean autoStart, boolean autoEnd) {
        // Clamps negative bounds to zero, so new SeekWindow(-5, 3000, ...) stores start 0; the
        // order of start and end is not checked.
        this.startMillis = Math.max(startMillis, 0);
        this.endMillis = Math.max(endMillis, 0);
        this.autoStart = autoStart;
        this.autoEnd = autoEnd;
    }

    public static SeekWindow fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        String startKey = StringDecoder.StringDecryptor("ScKit-897ab62be75e2e8c5ad220bfa4d45e6e",
                "ScKit-7b98006b28670fc1");
        String endKey = StringDecoder.StringDecryptor("ScKit-79173d9c97882ea5dc3955cc4a4774a4",
                "ScKit-7b98006b28670fc1");

        // Both keys must exist; a window with only one bound gives null rather than a default.
        if (!jsonObject.has(startKey) || !jsonObject.has(endKey)) {
            return null;
        }
        try {
            // getDouble reads seconds, such as 1.5, which ClientUtils.secondsToMillis converts; a
            // non-numeric value throws JSONException and goes to the catch.
            long start = ClientUtils.secondsToMillis(jsonObject.getDouble(startKey));
            long end = ClientUtils.secondsToMillis(jsonObject.getDouble(endKey));
            // optBoolean gives false when the key is absent, so the flags are optional while both
            // bounds are required.
            boolean autoStart = jsonObject.optBoolean(
                    StringDecoder.StringDecryptor("ScKit-a8e500c836e723840909cf5d3dcb5d87",
                            "ScKit-7b98006b28670fc1"));
            boolean autoEnd = jsonObject.optBoolean(
                    StringDecoder.StringDecryptor("ScKit-36c674dd6fd9b0d4b46c5b8ffd1bcd21",
                            "ScKit-7b98006b28670fc1"));
            return new SeekWindow(start, end, autoStart, autoEnd);

        } catch (JSONException e) {
            // Appends the whole input object to the message so the rejected JSON can be seen in
            // the log.
            logger.error(StringDecoder.StringDecryptor("ScKit-622ae1e614c7c9d33079c2bf10116f25db8dc18f7115ec83e17b0ddafda717af9d06970d21a112b7c315dca822fe532a",
                    "ScKit-7b98006b28670fc1")
                    + jsonObject);
            return null;
        }
    }

    public long getStartMillis() {
        return startMillis;

    }

    public long getEndMillis() {
        return endMillis;
    }

    public boolean isAutoEnd() {
        return autoEnd;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SeekWindow)) {
            return false;
        }
        SeekWindow that = (SeekWindow) other;

        return this.startMillis == that.startMillis
                && this.endMillis == that.endMillis
                && this.autoStart == that.autoStart
                && this.autoEnd == that.autoEnd;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal windows hash the same.
        return ObjectHelper.hashObjects(startMillis, endMillis, autoStart, autoEnd);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids 2 to 5 carry start, end, autoStart and autoEnd in that order, between the header
        // opened here and closed by finishObjectHeader.
        int safeStartPart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 2, getStartMillis());
        ParcelWriter.writeLong(dest, 3, getEndMillis());
        ParcelWriter.writeBoolean(dest, 4, isAutoStart());
        ParcelWriter.writeBoolean(dest, 5, isAutoEnd());
        ParcelWriter.finishObjectHeader(dest, safeStartPart);
    }

    public static final Parcelable.Creator<SeekWindow> CREATOR = new SeekWindowCreator();
}
