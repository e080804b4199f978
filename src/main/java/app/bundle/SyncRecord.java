/*
 * Represents a record with a time, a label, a duration, enabled and active flags, and an optional
 * array of tags. fromJson builds one from JSON. It requires the label and time keys, passes the
 * time and duration through ClientUtils.secondsToMillis, and returns null for null input, missing
 * keys or a JSONException, logging a debug message in the last case. toJson goes the other way,
 * passing both times through ClientUtils.millisToSeconds. writeToParcel writes the six fields
 * under parcel ids 2 to 7, in constructor argument order. equals compares all six fields, while
 * hashCode uses only the label.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;

import app.strings.StringDecoder;

public class SyncRecord extends AbstractParcelable {
    public static final Parcelable.Creator<SyncRecord> CREATOR = new SyncRecordCreator();
    public final long time;
    public final long duration;
    public final String label;
    public final boolean enabled;
    public final boolean active;
    /**
     * tags is the only non-final field. The constructor stores the caller's array reference and
     * getTags returns that same reference, so changes to its elements show up in equals, toJson
     * and the parcel output.
     */
    public String[] tags;

    /**
     * Creates a new instance.
     *
     * @param time the time
     * @param label the label
     * @param duration the duration
     * @param enabled the enabled flag
     * @param tags an optional {@code String} array of tags, may be {@code null}
     * @param active the active flag
     */
    public SyncRecord(long time, String label, long duration, boolean enabled, 
            String[] tags, boolean active) {
        this.time = time;
        this.label = label;
        this.duration = duration;
        this.enabled = enabled;
        this.tags = tags;
        this.active = active;
    }

    public static SyncRecord fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // These locals start with defaults, but on the success path every one of them is
        // reassigned before the constructor call. Only duration and jsonArray have no initial
        // value.
        String label = null;
        long time = 0;
        long duration;
        boolean enabled = false;
        boolean active = false;
        JSONArray jsonArray;
        String[] tags = null;

        // The same two key strings are read just below with getString and getLong. A missing key
        // returns null without logging.
        if (!jsonObject.has(StringDecoder.StringDecryptor("ScKit-284f68241b15b20952b4f7f4af30fdc1","ScKit-f1f6d7d923b0cae4"))
                || !jsonObject.has(StringDecoder.StringDecryptor("ScKit-01bc605ca7059d8eec6b5135a3d4be04","ScKit-f1f6d7d923b0cae4"))) {
            return null;
        }

        try {
            label = jsonObject.getString(StringDecoder.StringDecryptor("ScKit-284f68241b15b20952b4f7f4af30fdc1","ScKit-f1f6d7d923b0cae4"));
            time = ClientUtils.secondsToMillis(jsonObject.getLong(StringDecoder.StringDecryptor("ScKit-01bc605ca7059d8eec6b5135a3d4be04","ScKit-f1f6d7d923b0cae4")));
            // optBoolean gives false when the key is absent or its value is not a boolean. Neither
            // flag is therefore ever required.
            enabled = jsonObject.optBoolean(StringDecoder.StringDecryptor("ScKit-588ecfb3292d5055edd45daf94380946","ScKit-f1f6d7d923b0cae4"));
            // optLong yields 0 for an absent duration, so that case becomes secondsToMillis(0)
            // rather than an error.
            duration = ClientUtils.secondsToMillis(jsonObject.optLong(StringDecoder.StringDecryptor("ScKit-fcae1ec6c4380e305c2be570cf97091a","ScKit-f1f6d7d923b0cae4")));
            jsonArray = jsonObject.optJSONArray(StringDecoder.StringDecryptor("ScKit-4af3221caf8ad2c493f6c634940c56cf","ScKit-f1f6d7d923b0cae4"));
            if (jsonArray != null) {
                // The array is sized to the JSON length and filled by index. An element that
                // getString cannot read throws, which discards the whole record rather than one
                // tag. An absent tags key leaves tags null, not an empty array.
                tags = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    tags[i] = jsonArray.getString(i);
                }
            }
            active = jsonObject.optBoolean(StringDecoder.StringDecryptor("ScKit-4e9fc46ecf8183ba3df220af97a49fd8","ScKit-f1f6d7d923b0cae4"));
        } catch (JSONException jsonException) {
            // Only the exception message is logged, formatted with Locale.ROOT so the output does
            // not depend on the device locale. The method then returns null.
            Log.d(StringDecoder.StringDecryptor("ScKit-2f7a6a2f825dab252a55971e727c47b0","ScKit-f1f6d7d923b0cae4"),
                    String.format(Locale.ROOT,
                            StringDecoder.StringDecryptor("ScKit-7d80f33f90532a75082ab84e903fe9f435b66f330a599959c0cd4cf0c35d01efd64197ba9ae82cda9756bc11c4dae71998b9d979b3ad261e66bf1ef6c3c2950b","ScKit-f1f6d7d923b0cae4"),
                            jsonException.getMessage()));
            return null;
        }

        return new SyncRecord(time, label, duration, enabled, tags, active);
    }

    public long getTime() {
        return time;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Builds a new JSONObject on each call. The label and time keys use the same strings that
     * fromJson checks and reads.
     */
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.StringDecryptor("ScKit-284f68241b15b20952b4f7f4af30fdc1","ScKit-f1f6d7d923b0cae4"), label);
            result.put(StringDecoder.StringDecryptor("ScKit-01bc605ca7059d8eec6b5135a3d4be04","ScKit-f1f6d7d923b0cae4"), ClientUtils.millisToSeconds(time));
            result.put(StringDecoder.StringDecryptor("ScKit-e70ec22bc0af1a1ac69b653f52bc6a88","ScKit-93a199bd38634987"), enabled);
            result.put(StringDecoder.StringDecryptor("ScKit-8bc106b13eee6d3e8b55bad5f897efa9","ScKit-93a199bd38634987"), active);
            result.put(StringDecoder.StringDecryptor("ScKit-aa7c86815965fc3508ab8868a82b4ae6","ScKit-93a199bd38634987"), ClientUtils.millisToSeconds(duration));
            // A null tags array omits the key entirely. An empty array is written as an empty JSON
            // array, so the two cases stay distinct in the output.
            if (tags != null) {
                JSONArray jsonArray = new JSONArray();
                for (String str: tags) {
                    jsonArray.put(str);
                }
                result.put(StringDecoder.StringDecryptor("ScKit-76f2bf02768e19adb346d59ba3b070cb","ScKit-93a199bd38634987"), jsonArray);
            }
        } catch (JSONException ignored) {
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SyncRecord)) {
            return false;
        }

        SyncRecord otherEvent = (SyncRecord) other;

        // Arrays.equals compares the tags element by element and treats two null arrays as equal.
        // A null array and an empty array are not equal.
        return ClientUtils.equalsNullSafe(label, otherEvent.label)
                && time == otherEvent.time
                && duration == otherEvent.duration
                && enabled == otherEvent.enabled
                && Arrays.equals(tags, otherEvent.tags)
                && active == otherEvent.active;
    }

    @Override
    public int hashCode() {
        // Only the label feeds the hash. Equal records always share a label, so the contract with
        // equals holds, but records that differ only in other fields collide.
        return label.hashCode();
    }

    public long getDuration() {
        return duration;
    }

    public String getLabel() {
        return label;
    }

    public String[] getTags() {
        return tags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ids 2 to 7 follow the constructor's argument order: time, label, duration, enabled,
        // tags, active. The header begin and finish calls bracket them, with the start position
        // passed to finishObjectHeader.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, getTime());
        ParcelWriter.writeString(parcel, 3, getLabel(), false);
        ParcelWriter.writeLong(parcel, 4, getDuration());
        ParcelWriter.writeBoolean(parcel, 5, isEnabled());
        ParcelWriter.writeStringArray(parcel, 6, getTags(), false);
        ParcelWriter.writeBoolean(parcel, 7, isActive());
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
