/*
 * Describes a media load: media, queue index, autoplay flag, playback rate, start time, volume,
 * active track ids and custom data. It converts to JSON, updates from JSON and writes to a Parcel.
 * Sentinels mark values as unset, NaN for the rate and positive infinity for the time, and toJson
 * leaves those out. Custom data is held both as a JSONObject and as its string form, and the
 * string is what the parcel carries. Builder creates a request from media, from another request or
 * from JSON, and runs validate in build.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.device.checks.JsonUtils;
import app.client.support.ClientUtils;

import app.strings.StringDecoder;

public class MediaLoadRequest extends AbstractParcelable {
	public static final Parcelable.Creator<MediaLoadRequest> CREATOR = new MediaLoadRequestCreator();
	public MediaInfo mediaInfo;
	public int currentIndex;
	public boolean autoplay;
	public double playbackRate = Double.NaN;
	public long[] activeTrackIds;
	public double currentTime;
	public double volume;
	public JSONObject customData;
	public String customDataString;
	/**
	 * Each request owns one IndexSetter, an inner instance that writes straight to this request's
	 * currentIndex.
	 */
	public final IndexSetter indexSetter = new IndexSetter();

	public MediaLoadRequest(MediaInfo mediaInfo) {
		// Defaults are index 0, autoplay on, rate NaN, time positive infinity, volume 0, and no
		// tracks or custom data. The null check runs only after the delegated constructor has
		// already stored the media.
		this(mediaInfo,
			0,
			true,
			Double.NaN,
			Double.POSITIVE_INFINITY,
			0.0d,
			null,
			null);
		if (mediaInfo == null) {
			throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-7fc2bb167c2996fd1c450247c469620dec9e499e3faa9cff6640b6fba129c159", "ScKit-693d8f21a5da5de2"));
		}

	}

	public MediaLoadRequest(MediaLoadRequest request) {
		// Copies every field except custom data through the getters, then points customData at the
		// source's own JSONObject. Both requests therefore share one object, and customDataString
		// stays null until the next parcel write.
		this(request.getMediaInfo(),
			request.getCurrentIndex(),
			request.getAutoplay(),
			request.getPlaybackRate(),
			request.getCurrentTime(),
			request.getVolume(),
			request.getActiveTrackIds(),
			null);
		if (mediaInfo == null) {
			throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-7fc2bb167c2996fd1c450247c469620dec9e499e3faa9cff6640b6fba129c159", "ScKit-693d8f21a5da5de2"));
		}
		this.customData = request.getCustomData();
	}

	public JSONObject getCustomData() {
		return customData;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public MediaInfo getMediaInfo() {
		return mediaInfo;
	}

	public double getCurrentTime() {
		return currentTime;
	}

	public double getVolume() {
		return volume;
	}

	public double getPlaybackRate() {
		return playbackRate;
	}

	public MediaLoadRequest(
			MediaInfo mediaInfo,
			int currentIndex,
			boolean autoplay,
			double playbackRate,
			double currentTime,
			double volume,
			long[] activeTrackIds,
			String customDataString) {
		this.mediaInfo = mediaInfo;
		this.currentIndex = currentIndex;
		this.autoplay = autoplay;
		this.playbackRate = playbackRate;
		this.currentTime = currentTime;
		this.volume = volume;
		this.activeTrackIds = activeTrackIds;
		this.customDataString = customDataString;
		// A string that is not valid JSON is dropped and both custom-data fields end up null, so
		// no JSONException escapes. For example, "{"a":1}" yields an object with key a, while
		// "abc" yields null for both.
		if (customDataString != null) {
			try {
				this.customData = new JSONObject(this.customDataString);
			} catch (JSONException e) {
				this.customData = null;
				this.customDataString = null;
			}

		} else {
			this.customData = null;
		}
	}

	public MediaLoadRequest(JSONObject jsonObject) throws JSONException {
		// Starts from the same defaults but with null media, then overlays what the JSON holds.
		// Without the media key, mediaInfo stays null and validate rejects it.
		this(null,
			0,
			true,
			Double.NaN,
			Double.POSITIVE_INFINITY,
			0.0d,
			null,
			null);
		updateFromJson(jsonObject);
	}


	public IndexSetter getIndexSetter() {
		return indexSetter;
	}

	public class IndexSetter {

		public void setIndex(int index) {
			currentIndex = index;
		}
	}

	public JSONObject toJson() {
		JSONObject jSONObject = new JSONObject();
		try {
			if (mediaInfo != null) {
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-aa14762613d0f0e8aaf8996acdc234c0", "ScKit-693d8f21a5da5de2"), mediaInfo.toJson());
			}
			// A zero index is the default and is omitted, while autoplay and volume are always
			// written.
			if (currentIndex != 0) {
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-9aeb37ac86a8c33cc15379d52df9c752", "ScKit-693d8f21a5da5de2"), this.currentIndex);
			}
			jSONObject.put(StringDecoder.StringDecryptor("ScKit-ca3d230aea3c80dade84806a73d2e564", "ScKit-693d8f21a5da5de2"), this.autoplay);
			if (!Double.isNaN(playbackRate)) {
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-bd3ab70b1b06e7a236a989f0b0a9c28a", "ScKit-693d8f21a5da5de2"), playbackRate);
			}
			// Positive infinity is the unset marker, so this key appears only once a start time
			// has been set.
			if (currentTime != Double.POSITIVE_INFINITY) {
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-7fbf119a422def0acc5590458d81e9503df2c09b7eff9f5def243bb6315a35a3", "ScKit-693d8f21a5da5de2"), currentTime);
			}
			jSONObject.put(StringDecoder.StringDecryptor("ScKit-fd85b8fe9efa21add3524448e35aae78", "ScKit-693d8f21a5da5de2"), volume);
			// The ids are copied into a fresh JSONArray in order. An empty array is still written,
			// whereas null is not.
			if (activeTrackIds != null) {
				JSONArray jSONArray = new JSONArray();
				for (long j : activeTrackIds) {
					jSONArray.put(j);
				}
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-dbce2be9d1ef46e9b2c34fd93a238915", "ScKit-693d8f21a5da5de2"), jSONArray);
			}
			if (customData != null) {
				jSONObject.put(StringDecoder.StringDecryptor("ScKit-4247ee49dc35927543eed02c8842749b", "ScKit-693d8f21a5da5de2"), customData);
			}
		} catch (JSONException e) {
		}
		// If any put throws, the remaining keys are skipped and the partly filled object is
		// returned.
		return jSONObject;
	}

	/**
	 * The media must be present, the rate must be unset or at least 0, the time must not be NaN
	 * (infinity passes), and the volume must be a number at least 0. The default volume 0.0
	 * passes, while -0.5 or NaN throws IllegalArgumentException.
	 */
	public final void validate() {
		if (mediaInfo == null) {
			throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-45d3aabc8c80da05e2322de85c8b81ad5af12b0036bf3d87bf10083bfcf3fac6", "ScKit-6a08c1235b7eb6df"));
		}
		if (!Double.isNaN(playbackRate) && playbackRate < 0.0d) {
			throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-646530725474ecca13e350be82a9241035d48ec27e98755479edad845024198a98fdca7af51ad7dcba62d22088aaaaf2", "ScKit-6a08c1235b7eb6df"));
		}
		if (Double.isNaN(currentTime)) {
			throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-53bce5d7fb5030ee7f794573d43f46e12c9811d72621ff719b10baf3141b8727", "ScKit-6a08c1235b7eb6df"));
		}
		if (Double.isNaN(volume) || volume < 0.0d) {
			throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-f6418fd122ccbaa086ea6ef422588ebff5a069cfbb8ab127b5148cafec6194d3e88e27a651b06e803ab7d138cc9d6358", "ScKit-6a08c1235b7eb6df"));
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MediaLoadRequest)) {
			return false;
		}
		MediaLoadRequest mediaLoadRequest = (MediaLoadRequest) obj;
		// Requests where only one side has custom data are unequal. When both have it, the objects
		// are compared with JsonUtils.jsonEquals before the other fields.
		if ((this.customData == null) != (mediaLoadRequest.customData == null)) {
			return false;
		}
		if ((
					this.customData != null)) {
			return mediaLoadRequest.customData != null  && JsonUtils.jsonEquals(this.customData, mediaLoadRequest.customData) && ClientUtils.equalsNullSafe(this.mediaInfo, mediaLoadRequest.mediaInfo)
					&& this.currentIndex == mediaLoadRequest.currentIndex
					&& this.autoplay == mediaLoadRequest.autoplay
					&&((Double.isNaN(this.playbackRate) && Double.isNaN(mediaLoadRequest.playbackRate)) || this.playbackRate == mediaLoadRequest.playbackRate)
					&& this.currentTime == mediaLoadRequest.currentTime
					&& this.volume == mediaLoadRequest.volume
					&& Arrays.equals(this.activeTrackIds, mediaLoadRequest.activeTrackIds);

		}
		// A NaN rate on both sides counts as equal, which == alone would not give. Time and volume
		// use plain ==.
		return ClientUtils.equalsNullSafe(this.mediaInfo, mediaLoadRequest.mediaInfo)
				&& this.currentIndex == mediaLoadRequest.currentIndex
				&& this.autoplay == mediaLoadRequest.autoplay
				&&((Double.isNaN(this.playbackRate) && Double.isNaN(mediaLoadRequest.playbackRate)) || this.playbackRate == mediaLoadRequest.playbackRate)
				&& this.currentTime == mediaLoadRequest.currentTime
				&& this.volume == mediaLoadRequest.volume
				&& Arrays.equals(this.activeTrackIds, mediaLoadRequest.activeTrackIds);

	}

	@Override
	public int hashCode() {
		// Custom data enters the hash as its toString text, and track ids through Arrays.hashCode,
		// so equal contents hash alike.
		return ObjectHelper.hashObjects(mediaInfo, Integer.valueOf(currentIndex), Boolean.valueOf(autoplay), Double.valueOf(playbackRate), Double.valueOf(currentTime), Double.valueOf(volume), Arrays.hashCode(activeTrackIds), String.valueOf(customData));
	}

	// Applies the values present in the JSON; returns true if anything changed or custom data was supplied.
	public boolean updateFromJson(JSONObject jSONObject) throws JSONException {
		// z records whether any field changed. z2 is the return value, and it stays true only when
		// custom data is present.
		boolean z = false;
		boolean z2 = true;
		if (jSONObject.has(StringDecoder.StringDecryptor("ScKit-2b3ad2c6527751475d38abf78e5944a4", "ScKit-6a08c1235b7eb6df"))) {
			// The served MediaInfo keeps its JSON constructor package-private; the served queue item
			// reads the media info from the same key.
			mediaInfo = new MediaQueueItem(jSONObject).getMedia();
			z = true;
		}
		// Index and autoplay change only when their key is present and the value differs, so
		// repeating the same value reports no change.
		if (jSONObject.has(StringDecoder.StringDecryptor("ScKit-c9e20291e574c754cdb106261ff7ba8b", "ScKit-6a08c1235b7eb6df"))) {
			int i = jSONObject.getInt(StringDecoder.StringDecryptor("ScKit-c9e20291e574c754cdb106261ff7ba8b", "ScKit-6a08c1235b7eb6df"));
			if (currentIndex != i) {
				currentIndex = i;
				z = true;
			}
		}
		if (jSONObject.has(StringDecoder.StringDecryptor("ScKit-a6e234f357ae2dd200e4e645304e5ce6", "ScKit-6a08c1235b7eb6df"))) {
			boolean z3 = jSONObject.getBoolean(StringDecoder.StringDecryptor("ScKit-a6e234f357ae2dd200e4e645304e5ce6", "ScKit-6a08c1235b7eb6df"));
			if (autoplay != z3) {
				autoplay = z3;
				z = true;
			}
		}
		// The rate is read with optDouble, which gives NaN for a missing or non-numeric key, so a
		// JSON without the key clears a set rate and counts as a change. Differences up to 1e-7
		// are ignored: for example, 1.0 against 1.00000005 leaves the rate as it is.
		double optDouble = jSONObject.optDouble(StringDecoder.StringDecryptor("ScKit-906892631fdb3eb58d59ed60be18a07a", "ScKit-6a08c1235b7eb6df"));
		if (Double.isNaN(optDouble) != Double.isNaN(playbackRate) || (!Double.isNaN(optDouble) && Math.abs(optDouble - playbackRate) > 1.0E-7d)) {
			playbackRate = optDouble;
			z = true;
		}
		if (jSONObject.has(StringDecoder.StringDecryptor("ScKit-3380180fcdfc493882241656ed3fd5eb03124ad2304bf507ca47ca65fdfdfced", "ScKit-c1c17efb9213e611"))) {
			double d = jSONObject.getDouble(StringDecoder.StringDecryptor("ScKit-3380180fcdfc493882241656ed3fd5eb03124ad2304bf507ca47ca65fdfdfced", "ScKit-c1c17efb9213e611"));
			// The same 1e-7 tolerance applies to time and volume: 10.0 to 10.5 is a change, but
			// 10.0 to 10.00000001 is not.
			if (Math.abs(d - currentTime) > 1.0E-7d) {
				currentTime = d;
				z = true;
			}
		}
		if (jSONObject.has(StringDecoder.StringDecryptor("ScKit-4c2cf182d843e7d65385c33a048d80ea", "ScKit-c1c17efb9213e611"))) {
			double d2 = jSONObject.getDouble(StringDecoder.StringDecryptor("ScKit-4c2cf182d843e7d65385c33a048d80ea", "ScKit-c1c17efb9213e611"));
			if (Math.abs(d2 - this.volume) > 1.0E-7d) {
				volume = d2;
				z = true;
			}
		}
		long[] jArr = null;
		boolean z4 = false;
		// The ids are parsed in full, then compared position by position with the current array. A
		// null current array, a different length or any mismatch marks a change; for example,
		// [1,2] against [1,3] differs at index 1. Without the key, the existing ids are kept.
		if (jSONObject.has(StringDecoder.StringDecryptor("ScKit-b3565d35291dcc8a6c12da506ee0850b", "ScKit-c1c17efb9213e611"))) {
			JSONArray jSONArray = jSONObject.getJSONArray(StringDecoder.StringDecryptor("ScKit-b3565d35291dcc8a6c12da506ee0850b", "ScKit-c1c17efb9213e611"));
			jArr = new long[jSONArray.length()];
			for (int i2 = 0; i2 < jArr.length; i2++) {
				jArr[i2] = jSONArray.getLong(i2);
			}
			if (activeTrackIds != null && activeTrackIds.length == jArr.length) {
				int i3 = 0;
				while (true) {
					if (i3 < activeTrackIds.length) {
						if (activeTrackIds[i3] != jArr[i3]) {
							z4 = true;
							break;
						}
						i3++;
					} else {
						break;
					}
				}
			} else {
				z4 = true;
			}
		}
		if (z4) {
			activeTrackIds = jArr;
			z = true;
		}
		if (jSONObject.has(StringDecoder.StringDecryptor("ScKit-440034e15f6ec8c754113d37f95e023b", "ScKit-c1c17efb9213e611"))) {
			// Custom data is replaced whenever the key is present, and that forces a true result
			// even if the object is identical.
			this.customData = jSONObject.getJSONObject(StringDecoder.StringDecryptor("ScKit-440034e15f6ec8c754113d37f95e023b", "ScKit-c1c17efb9213e611"));
		} else {
			z2 = z;
		}
		return z2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		JSONObject jSONObject = customData;
		// The string is refreshed from customData first, so the parcel carries the current
		// object's text, or null if there is no object.
		this.customDataString = jSONObject == null ? null : jSONObject.toString();
		int a = ParcelWriter.beginObjectHeader(parcel);
		// Fields are written as numbers 2 through 9, with the media written as a nested parcelable
		// that receives the same flags i.
		ParcelWriter.writeParcelable(parcel, 2, getMediaInfo(), i, false);
		ParcelWriter.writeInt(parcel, 3, getCurrentIndex());
		ParcelWriter.writeBoolean(parcel, 4, getAutoplay());
		ParcelWriter.writeDouble(parcel, 5, getPlaybackRate());
		ParcelWriter.writeDouble(parcel, 6, getCurrentTime());
		ParcelWriter.writeDouble(parcel, 7, getVolume());
		ParcelWriter.writeLongArray(parcel, 8, getActiveTrackIds(), false);
		ParcelWriter.writeString(parcel, 9, this.customDataString, false);
		ParcelWriter.finishObjectHeader(parcel, a);
	}

	public long[] getActiveTrackIds() {
		return activeTrackIds;
	}

	public boolean getAutoplay() {
		return autoplay;
	}


	public static class Builder {
		public final MediaLoadRequest request;

		public Builder(MediaInfo mediaInfo) {
			request = new MediaLoadRequest(mediaInfo);
		}

		public Builder(MediaLoadRequest mediaLoadRequest) {
			request = new MediaLoadRequest(mediaLoadRequest);
		}

		public Builder(JSONObject jSONObject) throws JSONException {
			request = new MediaLoadRequest(jSONObject);
		}

		public MediaLoadRequest build() {
			// Returns the same request the builder has been filling, after validate, so a broken
			// rule throws here instead of handing out an invalid request.
			request.validate();
			return request;
		}

		public Builder resetIndex() {
			// Setting index 0 makes toJson leave the index key out.
			request.getIndexSetter().setIndex(0);
			return this;
		}
	}

}
