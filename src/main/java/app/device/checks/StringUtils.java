/*
 * isBlank treats null, empty and whitespace-only strings alike, so "  " counts as blank; loading
 * the class also compiles a decoded regex pattern.
 */
package app.device.checks;

import java.util.regex.Pattern;

import app.strings.StringDecoder;

public class StringUtils {
	// Pattern is compiled but not kept.
	static {
		Pattern.compile(
				StringDecoder.StringDecryptor(
						"ScKit-f97cb4edf24cbe71c2539fa8a6707a36",
						"ScKit-0c2350d1f9739589"
				)
		);
	}

	public static boolean isBlank(String string) {
		return (null == string) || string.trim().isEmpty();
	}
}
