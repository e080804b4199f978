/*
 * Holds an application's id and name as an immutable value that converts to and from JSON and
 * writes into a Parcel. fromJson and toJson mirror each other, mapping each field to a key whose
 * name comes from StringDecoder. equals and hashCode cover the same two fields, so two identities
 * with matching id and name compare equal and hash alike, including when both fields are null.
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

import app.strings.StringDecoder;

public class AppIdentity extends AbstractParcelable {
	public static final Parcelable.Creator<AppIdentity> CREATOR = new AppIdentityCreator();
	public final String applicationId;
	public final String applicationName;

	public AppIdentity(String applicationId, String applicationName) {
		this.applicationId = applicationId;
		this.applicationName = applicationName;
	}

	/**
	 * A null object returns null. A missing key leaves the matching field null, because optString
	 * is given null as its fallback.
	 */
	public static AppIdentity fromJson(JSONObject jSONObject) {
		if (jSONObject == null) {
			return null;
		}
		String optString = jSONObject.optString(StringDecoder.StringDecryptor("ScKit-b1d60f7945c2e9718c75c589e33bbc90", "ScKit-908d692c1784af04"), null);
		String optString2 = jSONObject.optString(StringDecoder.StringDecryptor("ScKit-95409db6b3588214d4e8e4f596995441", "ScKit-908d692c1784af04"), null);
		return new AppIdentity(optString, optString2);
	}

	/**
	 * Null fields are left out rather than written, so passing the result back to fromJson yields
	 * null for them again. A JSONException from put is swallowed, and whatever was built so far is
	 * returned.
	 */
	public final JSONObject toJson() {
		JSONObject jSONObject = new JSONObject();
		try {
			if (applicationId != null) {
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-2d4400c3849d727c28e74887d57300a4", "ScKit-538bccc3750a8091"), applicationId);
			}
			if (applicationName != null) {
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-f04130ee480a2eb7cd6ebbc9f6061bca", "ScKit-538bccc3750a8091"), applicationName);
			}
		} catch (JSONException unused) {
		}
		return jSONObject;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getApplicationName() {
		return applicationName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AppIdentity)) {
			return false;
		}
		AppIdentity other = (AppIdentity) obj;
		return ClientUtils.equalsNullSafe(applicationId, other.applicationId) && ClientUtils.equalsNullSafe(applicationName, other.applicationName);


	}

	@Override
	public int hashCode() {
		return ObjectHelper.hashObjects(applicationId, applicationName);
	}


	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The header position from ParcelWriter.beginObjectHeader must be passed to finishObjectHeader to close the
		// block after the fields are written.
		int a = ParcelWriter.beginObjectHeader(parcel);
		// The id is written as field 2 and the name as field 3, and these numbers fix the parcel
		// layout.
		ParcelWriter.writeString(parcel, 2, getApplicationId(), false);
		ParcelWriter.writeString(parcel, 3, getApplicationName(), false);
		ParcelWriter.finishObjectHeader(parcel, a);
	}
}
