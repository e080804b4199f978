/*
 * Compares JSON values structurally. jsonEquals recurses through JSONObject and JSONArray contents
 * and falls back to equals for everything else, so key order in objects doesn't matter but element
 * order in arrays does. Loading the class compiles two decoded regex patterns.
 */
package app.device.checks;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public final class JsonUtils {
	// Patterns are compiled but not kept.
	static {
		Pattern.compile(StringDecoder.StringDecryptor(
				"ScKit-b027ef8dffa156bc1548b6f77d1aa272",
				"ScKit-7d73d09c4400e7b4"
		));
		Pattern.compile(StringDecoder.StringDecryptor(
				"ScKit-9fa6a81b2fd4719ee269f417cda462dc",
				"ScKit-7d73d09c4400e7b4"
		));
	}

	public static boolean jsonEquals(Object value1, Object value2) {
		if (value1 == null && value2 == null) {
			return true;
		}
		// Exactly one side null means unequal.
		if (value1 == null || value2 == null) {
			return false;
		}
		if (value1 instanceof JSONObject && value2 instanceof JSONObject) {
			JSONObject object1 = (JSONObject) value1;
			JSONObject object2 = (JSONObject) value2;
			// Equal sizes plus every key of object1 being found in object2 with an equal value
			// means the key sets match, so object2 needs no separate pass.
			if (object1.length() != object2.length()) {
				return false;
			}
			for (Iterator keys = object1.keys(); keys.hasNext(); ) {
				String key = (String) keys.next();
				if (!object2.has(key)) {
					return false;
				}
				try {
					if (!jsonEquals(object1.get(key), object2.get(key))) {
						return false;
					}
				} catch (JSONException e) {
					// A JSONException from get is treated as a mismatch rather than propagated.
					return false;
				}
			}
			return true;
		}
		if (value1 instanceof JSONArray && value2 instanceof JSONArray) {
			JSONArray array1 = (JSONArray) value1;
			JSONArray array2 = (JSONArray) value2;
			if (array1.length() != array2.length()) {
				return false;
			}
			for (int i = 0; i < array1.length(); ++i) {
				try {
					if (!jsonEquals(array1.get(i), array2.get(i))) {
						return false;
					}
				} catch (JSONException e) {
					return false;
				}
			}
			return true;
		}
		// Mixed kinds, such as a JSONObject against a JSONArray, and all scalars go to equals; for
		// example Integer 1 and Long 1 compare unequal because their classes differ.
		return value1.equals(value2);
	}
}
