/*
 * Parcelable record of a named attribute with a timestamp, an origin and a value held in one of
 * three typed fields: Long, Double or String. The object constructors put the value into the field
 * matching its runtime class and set type 2. The full constructor takes every field as given.
 * getValue reads the fields back in a fixed priority. Writing and CREATOR both go through
 * EventSerializer, so any field change must be matched there.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.Preconditions;
import app.auth.common.parcel.AbstractParcelable;
import app.strings.StringDecoder;

public final class UserAttributeParcel extends AbstractParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new EventSerializer();
    /**
     * Set to 2 by the object constructors; in the full constructor, 1 means the number comes in
     * floatValue.
     */
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * Fields are stored without checks, so more than one value field can be set here; getValue
     * then returns the first by priority.
     */
    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // type 1 carries the number as a Float
        if (type == 1) {
            // Example: type 1 with floatValue 2.5f stores doubleValue 2.5 and ignores the
            // doubleValue argument; any other type ignores floatValue instead.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttributeParcel(CacheEntry entry) {
        // entry.value must be null, Long, String or Double, or the delegated constructor throws
        // IllegalArgumentException.
        this(entry.name, entry.timestamp, entry.value, entry.origin);
    }

    public UserAttributeParcel(String name, long timestamp, Object value, String origin) {
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three value fields null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Other numeric types are rejected. For example, an Integer 5 or a Float 2.5f throws
            // here, so callers must widen them to Long or Double first.
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-a93dca06158eaa2efa3f84295d3734ef5ad04d6e55345dac0272682c34b24f973a13b260b86afdf5ba0d2aabc69b5d69", "ScKit-4a3fdc86d51d16b2"));
        }
    }

    public final Object getValue() {
        // Priority is Long, then Double, then String. For example, longValue 7 with stringValue
        // "x" returns 7.
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        if (this.stringValue != null) {
            return this.stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        EventSerializer.serialize(this, parcel, i);
    }
}
