/*
 * Supplies two key strings; each call decodes a fixed encoded value with a shared second argument
 * through StringDecoder.StringDecryptor, and nothing is cached between calls.
 */
package app.settings.constants;

import app.strings.StringDecoder;

public class AppConstants {
    public static String getPrimaryKey() {
        return StringDecoder.StringDecryptor("ScKit-b653fc60d050b49e53e43ed171892931",
                "ScKit-7a7522ae775e9e56");
    }

    public static String getSecondaryKey() {
        return StringDecoder.StringDecryptor("ScKit-018077c5e7b4c1277c4c8e8b21e9cecff59470815772cfb3eb58421e590ec49b9fe1f344982e8943b22fc3f00b953ad33c40dfc3f0d178cc01aa47023c5537e2",
                "ScKit-7a7522ae775e9e56");
    }

}
