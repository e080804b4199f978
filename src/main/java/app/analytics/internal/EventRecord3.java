/*
 * Holds an event's origin, name, parameter Bundle and timestamp in final fields and converts to
 * and from RuleEntry. fromEvent maps label to origin and key to name, and toEvent maps them back.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.strings.StringDecoder;

public final class EventRecord3 {
	public final String origin;
	public final String name;
	public final Bundle params;
	public final long timestampMillis;
	
	public EventRecord3(String origin, String name, Bundle params, long timestampMillis) {
		this.origin = origin;
		this.name = name;
		this.params = params;
		this.timestampMillis = timestampMillis;
	}

	public static EventRecord3 fromEvent(RuleEntry event) {
		return new EventRecord3(event.label, event.key, event.value.copyBundle(), event.timeMillis);
	}

	public final RuleEntry toEvent() {
		// A new Bundle is built from params, so the returned entry does not hold this record's
		// Bundle instance.
		return new RuleEntry(this.name, new ParcelableBundle(new Bundle(this.params)), this.origin, this.timestampMillis);
	}

	@Override
	public final String toString() {
		String name = this.name;
		String origin = this.origin;
		String params = String.valueOf(this.params);
		// Capacity is the three field lengths plus 21 for the fixed labels; String.valueOf turns a
		// null name or origin into "null" so the length calls cannot throw.
		return new StringBuilder(String.valueOf(name).length() + 21 + String.valueOf(origin).length() + String.valueOf(params).length())
				.append(StringDecoder.decode("ScKit-be3d160d9f51ae6559d4d922b9ab1618",
				"ScKit-4572dda8671830fe")).append(name)
				.append(StringDecoder.decode("ScKit-48cbe6206e3a5483e71d6ceb5054200e",
				"ScKit-4572dda8671830fe")).append(origin)
				.append(StringDecoder.decode("ScKit-27a772bacc9182197f86ca09d021de85",
				"ScKit-4572dda8671830fe")).append(params).toString();
	}
}
