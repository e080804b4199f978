/*
 * Holds one immutable record made of an id, a creation time, an optional title, an optional url
 * and an expiry, and moves it between JSON and Android parcels. fromJson is the JSON entry point.
 * It requires two keys and passes the id, the creation time and any present expiry through
 * ClientUtils.secondsToMillis. It returns null instead of throwing when the input is null, a
 * required key is absent or a value cannot be read. writeToParcel writes the same five fields
 * under parcel ids 2 to 6, and CREATOR is the Parcelable.Creator that rebuilds instances from a
 * parcel. equals and hashCode both use all five fields.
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

public class SessionItem extends AbstractParcelable {
    /**
     * Shared by every instance; fromJson uses it to log the JSONException before returning null.
     */
    public static final TagLogger logger = new TagLogger(
            StringDecoder.StringDecryptor("ScKit-7a65693e35afc9f4b1f357d8787aa99d","ScKit-a924e5a2314d0fd8"));
    public static final Parcelable.Creator<SessionItem> CREATOR = new SessionItemCreator();
    public final long id;
    public final String title;
    public final String url;
    public final long createdAt;
    public final long expiry;

    /**
     * The argument order (id, createdAt, title, url, expiry) differs from the field order, so
     * callers must pass createdAt second and title third.
     */
    public SessionItem(long id, long createdAt, String title, String url, long expiry) {
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
        this.url = url;
        this.expiry = expiry;
    }

    /**
     * Deserialize a {@link SessionItem} from a {@link JSONObject}.
     *
     * @param jsonObject the json representation of the instance
     * @return the instance, or {@code null} if it could not be read
     */
    public static SessionItem fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        long id;
        long createdAt;
        String title;
        String url;
        long expiry;

        // Both required keys are checked up front, so an object that lacks either yields null
        // without reaching the try block or logging anything.
        if (!jsonObject.has(StringDecoder.StringDecryptor("ScKit-8dd8531986c56bf8944a586fb3e3344d849bc12a74e2c8c32dc43b96ca47188d","ScKit-a924e5a2314d0fd8"))
                || !jsonObject.has(StringDecoder.StringDecryptor("ScKit-e485fcfbc9cca47c93b5a335a39dbaf429c7e900b0fd2e168e41f0eb3e624b7a","ScKit-a924e5a2314d0fd8"))) {
            return null;
        }

        try {
            // getLong throws JSONException when the value cannot be read as a number, which sends
            // control to the catch below.
            id = ClientUtils.secondsToMillis(jsonObject.getLong(StringDecoder.StringDecryptor("ScKit-8dd8531986c56bf8944a586fb3e3344d849bc12a74e2c8c32dc43b96ca47188d","ScKit-a924e5a2314d0fd8")));
            createdAt = ClientUtils.secondsToMillis(jsonObject.getLong(StringDecoder.StringDecryptor("ScKit-e485fcfbc9cca47c93b5a335a39dbaf429c7e900b0fd2e168e41f0eb3e624b7a","ScKit-a924e5a2314d0fd8")));
            // The null fallback keeps an absent title as null rather than an empty string, and
            // equals compares it null-safely.
            title = jsonObject.optString(StringDecoder.StringDecryptor("ScKit-8a4ae3ff76ed86817e84b42a8e88e0a5","ScKit-a924e5a2314d0fd8"), null);
            url = jsonObject.optString(StringDecoder.StringDecryptor("ScKit-1f1753fe93bf7db978919fbe7103ba2d","ScKit-a924e5a2314d0fd8"), null);
            expiry = jsonObject.optLong(StringDecoder.StringDecryptor("ScKit-8eea2709ffa4a3b86f43278857a7e88f","ScKit-a924e5a2314d0fd8"), -1L);
            // -1 marks a missing value and is kept unconverted
            if (expiry != -1L) {
                expiry = ClientUtils.secondsToMillis(expiry);
            }
        } catch (JSONException jsonException) {
            // Any read failure is logged with its throwable and turned into null, so callers see
            // the same result as for a missing key.
            logger.errorWithThrowable(jsonException,
                    StringDecoder.StringDecryptor("ScKit-299f479a4ff7beff45d70802fb9a56a27d276c1dd4868657b98c5c063aac11d96ba5b46a6689057a5aa36babdcaea327354bff12cae9ccff215a77600ca7f2e5","ScKit-a924e5a2314d0fd8"),
                    new Object[0]);
            return null;
        }

        return new SessionItem(id, createdAt, title, url, expiry);
    }

    public long getId() {
        return id;
    }

    public long getExpiry() {
        return expiry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SessionItem)) {
            return false;
        }

        // From here every field must match: the two strings through a null-safe comparison, the
        // longs by value.
        SessionItem otherCtsId = (SessionItem) other;

        return id == otherCtsId.id
                && createdAt == otherCtsId.createdAt
                && ClientUtils.equalsNullSafe(title, otherCtsId.title)
                && ClientUtils.equalsNullSafe(url, otherCtsId.url)
                && expiry == otherCtsId.expiry;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances always produce
        // equal hashes.
        return ObjectHelper.hashObjects(id, createdAt, title, url, expiry);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields go out between the header begin and finish calls, and finishObjectHeader is given
        // the start position returned here. The ids 2 to 6 tag id, createdAt, title, url and
        // expiry in that order.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, getId());
        ParcelWriter.writeLong(parcel, 3, getCreatedAt());
        ParcelWriter.writeString(parcel, 4, getTitle(), false);
        ParcelWriter.writeString(parcel, 5, getUrl(), false);
        ParcelWriter.writeLong(parcel, 6, getExpiry());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public String getTitle() {
        return title;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
