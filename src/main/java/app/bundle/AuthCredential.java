/*
 * Holds one signed-in account's identity, token and profile fields, and moves them between JSON
 * and Parcel forms. fromJson reads a JSONObject into the constructor, passing timestamps through
 * ClientUtils.secondsToMillis; toJson writes them back through millisToSeconds and leaves out most
 * unset fields. The constructor parses jsonText into the json field, which is what toJson emits,
 * so the two stay paired; if parsing fails, jsonText is cleared and json is left empty.
 * writeToParcel writes the fields under numbered tags, and equals and hashCode cover the same
 * twelve fields, using jsonText rather than json.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cast.VastAdsRequest;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;

import app.strings.StringDecoder;

public class AuthCredential extends AbstractParcelable {
    /**
     * Parcelable entry point that Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AuthCredential> CREATOR = new AuthCredentialCreator();
    public final String id;
    public final String email;
    public final long issuedTime;
    public final String idToken;
    public final String displayName;
    public final String photoUrl;
    /**
     * Raw text of the extra JSON data. The constructor sets it to null when the text cannot be
     * parsed. equals and the parcel use this text instead of json.
     */
    public String jsonText;
    /**
     * Parsed form of jsonText. The constructor never leaves it null: an empty or invalid jsonText
     * yields an empty object.
     */
    public JSONObject json;
    public String givenName;
    public String familyName;
    /**
     * Set to -1 by fromJson when the expiry key is absent. toJson treats -1 as "no expiry" and
     * omits the key.
     */
    public final long expiryTime;
    public final String scope;
    public final VastAdsRequest extras;

    public AuthCredential(String id, String email, long issuedTime, String idToken, String displayName, String photoUrl,
                           String jsonText, String givenName, String familyName, long expiryTime, String scope,
                           VastAdsRequest extras) {
        this.id = id;
        this.email = email;
        this.issuedTime = issuedTime;
        this.idToken = idToken;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.jsonText = jsonText;
        this.givenName = givenName;
        this.familyName = familyName;
        this.expiryTime = expiryTime;
        this.scope = scope;
        this.extras = extras;
        // TextUtils.isEmpty is true for both null and "", so either one skips parsing and gets an
        // empty object.
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                this.json = new JSONObject(jsonText);
            } catch (JSONException e) {
                String message = String.format(Locale.ROOT, StringDecoder.StringDecryptor("ScKit-0710ff8b3ab6abc011503989ef55c7023417416ecd68e475150a419bec8fca1a35a1796a93bc3d836258491c4fe07c96", "ScKit-ada01b6ed9681c07"), e.getMessage());
                Log.w(StringDecoder.StringDecryptor("ScKit-d5d64ea5540a06e04c7f7fb410bd32aa", "ScKit-ada01b6ed9681c07"), message);
                // Dropping the unparsable text keeps jsonText consistent with the empty json.
                // Otherwise equals and the parcel would carry text that json no longer reflects.
                this.jsonText = null;
                this.json = new JSONObject();
            }
        } else {
            this.json = new JSONObject();
        }

    }

    /**
     * Returns null for a null object, for an object lacking the key that supplies id, or on any
     * JSONException (logged at debug level). Every other field is optional and defaults to null, 0
     * or -1.
     */
    public static AuthCredential fromJson(JSONObject object) {
        // Kept in a local because it is used twice: first checked with has, then read with
        // getLong.
        String expiryKey = StringDecoder.StringDecryptor("ScKit-c247207c6a722a48d12d2499ef17869b", "ScKit-ada01b6ed9681c07");
        if (object == null) {
            return null;
        }
        if (!object.has(StringDecoder.StringDecryptor("ScKit-f05aa3a6bc1b5e607cd824d170b2a71b", "ScKit-ada01b6ed9681c07"))) {
            return null;
        }
        try {
            String id = object.getString(StringDecoder.StringDecryptor("ScKit-f05aa3a6bc1b5e607cd824d170b2a71b", "ScKit-ada01b6ed9681c07"));
            // optLong yields 0 for a missing key, so an absent issue time becomes
            // secondsToMillis(0) rather than an error.
            long issuedTime = ClientUtils.secondsToMillis(object.optLong(StringDecoder.StringDecryptor("ScKit-e5fcf18b70d619a9a55b0a09e88f33f4", "ScKit-ada01b6ed9681c07")));
            String photoUrl = object.optString(StringDecoder.StringDecryptor("ScKit-f40b6b6c569bc4550e740d731afb412f", "ScKit-ada01b6ed9681c07"), null);
            String idToken = object.optString(StringDecoder.StringDecryptor("ScKit-f64c5a8ee97b19972b5bfe685a584371", "ScKit-ada01b6ed9681c07"), null);
            String displayName = object.optString(StringDecoder.StringDecryptor("ScKit-693333e96002cf14c50f868f7343dc3d", "ScKit-ada01b6ed9681c07"), null);
            // If the first display-name key is missing or null, a second key is tried before
            // giving up with null.
            if (displayName == null) {
                displayName = object.optString(StringDecoder.StringDecryptor("ScKit-7003c659131c0f548723b87cf0e62c04", "ScKit-ada01b6ed9681c07"), null);
            }
            JSONObject extraData = object.optJSONObject(StringDecoder.StringDecryptor("ScKit-bca94c298b0e0e4f823806ed78f3b4c8", "ScKit-ada01b6ed9681c07"));
            // An absent or empty extra object becomes null text, which the constructor then turns
            // into an empty json object. For example, {} gives null, not "{}".
            String extraDataText = extraData != null && extraData.length() != 0 ? extraData.toString() : null;
            // Arguments follow the constructor's order. getLong for the expiry throws if that
            // value isn't numeric, and the catch below then makes the whole result null.
            return new AuthCredential(
                    id,
                    object.optString(StringDecoder.StringDecryptor("ScKit-b4d2f841b1d4388406745f9835fe46bd", "ScKit-ada01b6ed9681c07"), null),
                    issuedTime,
                    idToken,
                    displayName,
                    photoUrl,
                    extraDataText,
                    object.optString(StringDecoder.StringDecryptor("ScKit-101435f9f14e837789b9da2a59f7edc1", "ScKit-ada01b6ed9681c07"), null),
                    object.optString(StringDecoder.StringDecryptor("ScKit-1d4a552b7c1a89143465632a731ef51c", "ScKit-ada01b6ed9681c07"), null),
                    object.has(expiryKey) ?
                            ClientUtils.secondsToMillis(object.getLong(expiryKey)) : -1L,
                    object.optString(StringDecoder.StringDecryptor("ScKit-cc6a65f893e571f5c83d96aacf506c2a061e63ce06e70985539b5024bbfacb34", "ScKit-ada01b6ed9681c07"), null),
                    VastAdsRequest.fromJson(object.optJSONObject(StringDecoder.StringDecryptor("ScKit-348001ed45ecab25c096e8ce8483d4fc", "ScKit-ada01b6ed9681c07")))
            );
        } catch (JSONException e) {
            String message = String.format(Locale.ROOT, StringDecoder.StringDecryptor("ScKit-3a6604e355d56de2629d5383232168b75e751437071ab9790bef8cd284f027d5ba4987c9e7a0acc8c999b184bbb25d10b3b2c12ae9d5ed4b8d363a8812656751", "ScKit-ef93bdbfb9e10288"), e.getMessage());
            Log.d(StringDecoder.StringDecryptor("ScKit-bda34cd73bc055d025962561765a361e", "ScKit-ef93bdbfb9e10288"), message);
            return null;
        }
    }


    public long getIssuedTime() {
        return this.issuedTime;
    }

    public String getScope() {
        return this.scope;
    }

    public String getId() {
        return this.id;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getEmail() {
        return this.email;
    }

    public VastAdsRequest getExtras() {
        return this.extras;
    }

    public long getExpiryTime() {
        return this.expiryTime;
    }

    /**
     * Builds a fresh object on each call. id and issued time are always put, other fields only
     * when non-null, and expiry only when it is not -1. Any JSONException is swallowed, and
     * whatever was added before it is returned.
     */
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.StringDecryptor("ScKit-e50c07d19dd659cfdeb10f47cf4e5064", "ScKit-ef93bdbfb9e10288"), this.id);
            result.put(StringDecoder.StringDecryptor("ScKit-cf926e46a208052426649c686dd6ec5b", "ScKit-ef93bdbfb9e10288"), ClientUtils.millisToSeconds(this.issuedTime));
            long expiry = this.expiryTime;
            if (expiry != -1L) {
                result.put(StringDecoder.StringDecryptor("ScKit-577d1ae264f2461da420e5044d162141", "ScKit-ef93bdbfb9e10288"), ClientUtils.millisToSeconds(expiry));
            }
            if (this.givenName != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-3c4715cf586d44ca32bcfd0c5c876b2c", "ScKit-ef93bdbfb9e10288"), this.givenName);
            }
            if (this.displayName != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-ea7db7145bddb2c91e8f96478f7072c1", "ScKit-ef93bdbfb9e10288"), this.displayName);
            }
            if (this.email != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-02a1721d6380b68339bdec5194bac3ab", "ScKit-ef93bdbfb9e10288"), this.email);
            }
            if (this.idToken != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-a41c76d120910bf00d8db91c4f959035", "ScKit-ef93bdbfb9e10288"), this.idToken);
            }
            if (this.photoUrl != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-50d903c4981f7e7bbfea1014add5ab08", "ScKit-ef93bdbfb9e10288"), this.photoUrl);
            }
            // The constructor always sets json, so this null check only matters if the public
            // field is reassigned later.
            JSONObject jsonData = this.json;
            if (jsonData != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-fce9eabb362eb8a2a2d149eae4ef3521", "ScKit-ef93bdbfb9e10288"), jsonData);
            }

            if (this.familyName != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-d4be96ebc407cdccb212f2825f992f73", "ScKit-dffc87bd74eb2747"), this.familyName);
            }

            if (this.scope != null) {
                result.put(StringDecoder.StringDecryptor("ScKit-2bfcb9ef5b17e7bb98cef69bd2c7400e249e523e613648a0587f4b6fbb3bdcf8", "ScKit-dffc87bd74eb2747"), this.scope);
            }

            if (this.extras != null) {
                // Written as a nested object from extras.toJson; fromJson reads the same shape
                // back with VastAdsRequest.fromJson.
                result.put(StringDecoder.StringDecryptor("ScKit-0a2b03d2e0f09ffcc5ea6108ff6cafdf", "ScKit-dffc87bd74eb2747"), this.extras.toJson());
            }
        } catch (JSONException unused) {
        }
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCredential)) {
            return false;
        }
        AuthCredential authCredential = (AuthCredential) obj;
        // Compares jsonText, not json, because JSONObject has no value equality. Two credentials
        // whose text failed to parse both hold null here.
        return ClientUtils.equalsNullSafe(this.id, authCredential.id) && ClientUtils.equalsNullSafe(this.email, authCredential.email) && this.issuedTime == authCredential.issuedTime && ClientUtils.equalsNullSafe(this.idToken, authCredential.idToken) && ClientUtils.equalsNullSafe(this.displayName, authCredential.displayName) && ClientUtils.equalsNullSafe(this.photoUrl, authCredential.photoUrl) && ClientUtils.equalsNullSafe(this.jsonText, authCredential.jsonText) && ClientUtils.equalsNullSafe(this.givenName, authCredential.givenName) && ClientUtils.equalsNullSafe(this.familyName, authCredential.familyName) && this.expiryTime == authCredential.expiryTime && ClientUtils.equalsNullSafe(this.scope, authCredential.scope) && ClientUtils.equalsNullSafe(this.extras, authCredential.extras);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, including jsonText, so equal instances hash
        // alike.
        return ObjectHelper.hashObjects(this.id, this.email, this.issuedTime, this.idToken, this.displayName, this.photoUrl, this.jsonText, this.givenName, this.familyName, this.expiryTime, this.scope, this.extras);
    }


    public String getPhotoUrl() {
        return this.photoUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields go out under tags 2 to 13 between beginObjectHeader and finishObjectHeader. The
        // finish call needs the start position returned here. Changing a tag or its type changes
        // the layout that any reader of this parcel must match.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, getId(), false);
        ParcelWriter.writeString(parcel, 3, getEmail(), false);
        ParcelWriter.writeLong(parcel, 4, getIssuedTime());
        ParcelWriter.writeString(parcel, 5, getIdToken(), false);
        ParcelWriter.writeString(parcel, 6, getDisplayName(), false);
        ParcelWriter.writeString(parcel, 7, getPhotoUrl(), false);
        // Only the text form is parcelled; json itself is not written.
        ParcelWriter.writeString(parcel, 8, this.jsonText, false);
        ParcelWriter.writeString(parcel, 9, getGivenName(), false);
        ParcelWriter.writeString(parcel, 10, getFamilyName(), false);
        ParcelWriter.writeLong(parcel, 11, getExpiryTime());
        ParcelWriter.writeString(parcel, 12, getScope(), false);
        ParcelWriter.writeParcelable(parcel, 13, getExtras(), i, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public String getGivenName() {
        return this.givenName;
    }


    public String getIdToken() {
        return this.idToken;
    }
}
