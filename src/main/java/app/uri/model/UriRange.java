/*
 * Describes a span of a URI as an offset and a length with a version number, and converts it to
 * and from JSON and a Parcel. The constructors that take a URI fix the version at 1 and reject a
 * null URI or a negative offset or length, while the four-argument constructor stores its values
 * unchecked. Equality and hashing use the URI, offset and length only.
 */
package app.uri.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public final class UriRange extends AbstractParcelable {
    public static final Parcelable.Creator<UriRange> CREATOR = new UriRangeCreator();
    public final int version;
    public final Uri uri;
    public final int offset;
    public final int length;

    public UriRange(int versionNumber, Uri uri, int offset, int length) {
        this.version = versionNumber;
        this.uri = uri;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Covers the URI with offset 0 and length 0.
     */
    public UriRange(Uri uri) {
        this(uri, 0, 0);
    }

    public UriRange(Uri uri, int offset, int length) {
        this(1, uri, offset, length);

        // The checks run after the delegated constructor has assigned the fields, so invalid input
        // throws before the object is handed back.
        if (uri == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-2bbedb20f5fd792685dcae027af0f1ad1bc1d486aea0c81d54cd63350af54b10","ScKit-1188e10aeaf16728"));
        }

        if (offset < 0 || length < 0) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-cb08093e1b38f2b3cbc98a4d09e3f1b0de1e87c96f24881a1db1855579c1c1b6fcedb2a97337169684381b4a482858a5","ScKit-1188e10aeaf16728"));
        }
    }

    public UriRange(JSONObject jsonObject) {
        // A missing offset or length reads as 0. A missing or unreadable URI makes parseUri return
        // null, so the checks in the delegated constructor throw IllegalArgumentException, and
        // negative numbers from the JSON are rejected the same way.
        this(parseUri(jsonObject), jsonObject.optInt(StringDecoder.StringDecryptor("ScKit-032e332c4a467850f3b683c284ce8136","ScKit-1188e10aeaf16728"), 0), jsonObject.optInt(StringDecoder.StringDecryptor("ScKit-fc1918a55f109753710643d1aeb8e08c","ScKit-1188e10aeaf16728"), 0));
    }

    // Returns null when the key is missing or its value cannot be read.
    public static Uri parseUri(JSONObject jsonObject) {
        String uriKey = StringDecoder.StringDecryptor("ScKit-39e21f0ea791fa8aabfb2e2f8603353f","ScKit-1188e10aeaf16728");
        if (jsonObject.has(uriKey)) {
            try {
                String uriString = jsonObject.getString(uriKey);
                return Uri.parse(uriString);
            } catch (JSONException ignored) {

            }
        }

        return null;
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // Any JSONException stops the remaining puts, and the object is returned with the keys
        // written so far.
        try {
            jsonObject.put(StringDecoder.StringDecryptor("ScKit-39e21f0ea791fa8aabfb2e2f8603353f","ScKit-1188e10aeaf16728"), uri.toString());
            jsonObject.put(StringDecoder.StringDecryptor("ScKit-e441bcc33f145fc79ca4dd27fa76332f","ScKit-03e85165b4ffbfcc"), offset);
            jsonObject.put(StringDecoder.StringDecryptor("ScKit-b825a3d1ee5e147142f393fbcb87811a","ScKit-03e85165b4ffbfcc"), length);
        } catch (JSONException ignored) {

        }
        return jsonObject;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof UriRange) {
            UriRange otherRange = (UriRange) other;
            // version is not compared, so ranges that differ only in version are equal; hashCode
            // below uses the same three fields to stay consistent with this.
            return ObjectHelper.equal(uri, otherRange.uri) && offset == otherRange.offset && length == otherRange.length;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashObjects(uri, offset, length);
    }

    @Override
    public final String toString() {
        // Formats the offset, then the length, then the URI text, with the US locale so number
        // formatting does not vary by device locale.
        return String.format(Locale.US, StringDecoder.StringDecryptor("ScKit-60a800b68dc2f56f119c43d20cd91ec9","ScKit-03e85165b4ffbfcc"), offset, length, uri.toString());
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs after all
        // fields are written. Field ids 1 to 4 are what the reader behind CREATOR must match.
        int beginningBoundary = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeParcelable(out, 2, getUri(), flags, false);
        ParcelWriter.writeInt(out, 3, getOffset());
        ParcelWriter.writeInt(out, 4, getLength());
        ParcelWriter.finishObjectHeader(out, beginningBoundary);
    }

    public final int getLength() {
        return length;
    }

    public final Uri getUri() {
        return uri;
    }

    public final int getOffset() {
        return offset;
    }
}
