/*
 * Builds three integers from a JSON object. Two are read directly as JSON ints, and the third is
 * chosen from a fixed set by matching a JSON string field. fromJson returns null for a null object
 * or on any JSONException, such as a missing key or a wrongly typed value, so callers must handle
 * null. The values are parcelled under field ids 2, 3 and 4, and equals and hashCode cover all
 * three.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.TagLogger;

import static app.strings.StringDecoder.decrypt;

/**
 * Three integer values, the first two read from JSON numbers and the third mapped from a JSON string.
 */
public final class ProtocolVersion extends AbstractParcelable {
    public static final Parcelable.Creator<ProtocolVersion> CREATOR = new ProtocolVersionCreator();
    public static final TagLogger log = new TagLogger(decrypt("ScKit-affc14936e1e5aa9162a068aff6f40a4", "ScKit-8992294021dbb414"));

    public int major;
    public int minor;
    public int revision;

    public ProtocolVersion(int major, int minor, int revision) {
        this.major = major;
        this.minor = minor;
        this.revision = revision;
    }

    public static ProtocolVersion fromJson(JSONObject json) {
        if (json == null) return null;
        try {
            // getString throws JSONException when the key is absent; the catch turns that into a
            // null result before either int is read.
            String revisionText = json.getString(decrypt("ScKit-f383963dcbb2ba05842dc0bc17b7eb98", "ScKit-8992294021dbb414"));
            // the hash code picks the candidate text, equals() confirms it
            int match = -1;
            switch (revisionText.hashCode()) {
                case 3218:
                    if (revisionText.equals(decrypt("ScKit-4c075b320f40f217d901b896e0c463b0", "ScKit-22fee12f197ce954"))) {
                        match = 0;
                    }
                    break;
                case 103158:
                    if (revisionText.equals(decrypt("ScKit-7b8d6f2d43ed46a929021a84e22c5e06", "ScKit-22fee12f197ce954"))) {
                        match = 2;
                    }
                    break;
                case 113729:
                    if (revisionText.equals(decrypt("ScKit-7d4c25f8e494e8e7a51442273490cac9", "ScKit-22fee12f197ce954"))) {
                        match = 3;
                    }
                    break;
                case 99136405:
                    if (revisionText.equals(decrypt("ScKit-9b201589596022f6b9b941e3d1c64fe1", "ScKit-22fee12f197ce954"))) {
                        match = 1;
                    }
                    break;
                default:
                    break;
            }
            int revision;
            // Translates the match index into the stored value: 0 gives 3, 1 gives 2, 2 gives 4
            // and 3 gives 1. For example, text in the 113729 hash case that passes equals gets
            // match 3 and so revision 1.
            switch (match) {
                case 0:
                    revision = 3;
                    break;
                case 1:
                    revision = 2;
                    break;
                case 2:
                    revision = 4;
                    break;
                case 3:
                    revision = 1;
                    break;
                // Unrecognised text is not an error here; it is logged, becomes revision 0, and
                // parsing continues.
                default:
                    log.debug(decrypt("ScKit-49f04b6f6b31004c63fa65f445f10f60ac0209011a1148eac169d7189d2b676d", "ScKit-22fee12f197ce954"), revisionText);
                    revision = 0;
            }
            // Arguments are evaluated left to right, so the first key becomes major and the second
            // minor. A missing or non-numeric int still throws and discards the whole object.
            return new ProtocolVersion(json.getInt(decrypt("ScKit-ecd0e7badbfb3aee6f7bcf23b8c12f75", "ScKit-22fee12f197ce954")), json.getInt(decrypt("ScKit-36fe1f7d766730e19828863887ac3bae", "ScKit-22fee12f197ce954")), revision);
        } catch (JSONException e) {
            log.debug(decrypt("ScKit-9d5fdc9dc3839ff64220b30e5eb7d33c2c6a179c494f637daef2e1722ed5be4bd7be5430adda2055001f787625efe70c7d03ede12aadf1c9d4314dee60bc8c38", "ScKit-087d0bb2a131b126"), e.getMessage());
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProtocolVersion)) return false;
        ProtocolVersion other = (ProtocolVersion) obj;
        // Compares all three values through the getters, while hashCode combines the same three,
        // keeping the two consistent.
        return minor == other.getMinor() && major == other.getMajor() && revision == other.getRevision();
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashObjects(minor, major, revision);
    }

    public int getRevision() {
        return revision;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out);
        // Field ids 2, 3 and 4 carry major, minor and revision in that order.
        ParcelWriter.writeInt(out, 2, getMajor());
        ParcelWriter.writeInt(out, 3, getMinor());
        ParcelWriter.writeInt(out, 4, getRevision());
        ParcelWriter.finishObjectHeader(out, header);
    }

    public int getMinor() {
        return minor;
    }

    public int getMajor() {
        return major;
    }
}
