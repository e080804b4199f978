/*
 * Holds two tri-state consent flags, where null means unset, and converts them between bundles,
 * compact strings and readable text. Values enter through fromBundle, which parses two string
 * entries with parseBoolean, or through fromString, which reads a '0' or '1' character at index 2
 * and index 3. They leave through toSettingsString, which appends one of '1', '0' or '-' per flag
 * after a fixed prefix. They are combined with merge (a logical AND that ignores unset sides) or
 * withDefaults (fills unset flags), and equality and hashing map each flag through toIntValue, so
 * two unset flags compare equal.
 */
package app.analytics.internal;

import android.os.Bundle;

import app.strings.StringDecoder;

public final class ConsentSettings {
    /**
     * Both flags unset; fromBundle returns this shared instance for a null bundle.
     */
    public static final ConsentSettings EMPTY = new ConsentSettings(null, null);
    /**
     * A null value means no value was given, and isPrimaryAllowed treats that the same as TRUE;
     * secondary follows the same convention.
     */
    public final Boolean primary;
    public final Boolean secondary;

    public ConsentSettings(Boolean bool, Boolean bool2) {
        this.primary = bool;
        this.secondary = bool2;
    }

    // Returns the first value that is present but cannot be parsed as a consent flag.
    public static String firstValidValue(Bundle bundle) {
        // The first entry is checked first; a missing or parseable value falls through to the
        // second entry, so an unparseable first value is returned without the second being read.
        String string = bundle.getString(StringDecoder.StringDecryptor("ScKit-081d4f703b0db09d17d08310bce9f542", "ScKit-cea21d9dc4b8e6de"));
        if (string == null || parseBoolean(string) != null) {
            string = bundle.getString(StringDecoder.StringDecryptor("ScKit-1cdc8e86dff5a179bb1c934b56ae485685bc485ffcb2df31ea8802d76c9760d4", "ScKit-0561f5e7a3bbb6fd"));
            if (string == null || parseBoolean(string) != null) {
                return null;
            }
        }
        return string;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return EMPTY;
        }
        // Each entry is parsed on its own, and a missing or unrecognised string leaves that flag
        // unset instead of failing.
        return new ConsentSettings(parseBoolean(bundle.getString(StringDecoder.StringDecryptor("ScKit-84c0a409762cee7ccdac70723a4a7039", "ScKit-0561f5e7a3bbb6fd"))), parseBoolean(bundle.getString(StringDecoder.StringDecryptor("ScKit-1cdc8e86dff5a179bb1c934b56ae485685bc485ffcb2df31ea8802d76c9760d4", "ScKit-0561f5e7a3bbb6fd"))));
    }

    public static ConsentSettings fromString(String str) {
        Boolean bool = null;
        Boolean charToBoolean;
        // Index 2 holds the primary flag and index 3 the secondary. For "ab1", primary is TRUE and
        // secondary stays null because the string is shorter than 4. Any character other than '0'
        // or '1' also gives null.
        Boolean bool2 = str != null ? ((str.length() < 3 || (charToBoolean = charToBoolean(str.charAt(2))) == null) ? null : charToBoolean) : null;
        Boolean bool3 = (str == null || str.length() < 4) ? null : charToBoolean(str.charAt(3));
        if (bool3 != null) {
            bool = bool3;
        }
        return new ConsentSettings(bool2, bool);
    }

    public static Boolean andValues(Boolean bool, Boolean bool2) {
        // Unset sides are ignored: (null, FALSE) gives FALSE, (TRUE, null) gives TRUE, (TRUE,
        // FALSE) gives FALSE, and (null, null) stays null.
        return bool == null ? bool2 : bool2 == null ? bool : Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
    }

    public static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    // 0 = unset, 1 = granted, 2 = denied
    public static final int toIntValue(Boolean bool) {
        return bool == null ? 0 : bool.booleanValue() ? 1 : 2;
    }

    public static Boolean parseBoolean(String str) {
        if (str == null) {
            return null;
        }
        // Only exact matches of the two recognised strings count, so any other value, including
        // one that differs only in case, gives null.
        if (str.equals(StringDecoder.StringDecryptor("ScKit-d624fa7a20778bd1a7df982684ff19cb", "ScKit-0561f5e7a3bbb6fd"))) {
            return Boolean.TRUE;
        }
        return str.equals(StringDecoder.StringDecryptor("ScKit-26b11320d88ad1f1c451038119068419", "ScKit-0561f5e7a3bbb6fd")) ? Boolean.FALSE : null;
    }

    public static Boolean charToBoolean(char c) {
        if (c != '0') {
            return c != '1' ? null : Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Inverse of charToBoolean, with '-' for unset, which charToBoolean reads back as null.
     */
    public static final char booleanToChar(Boolean bool) {
        if (bool == null) {
            return '-';
        }
        return bool.booleanValue() ? '1' : '0';
    }

    /**
     * The result is the prefix followed by exactly two characters, primary then secondary; a
     * granted primary with an unset secondary ends in "1-".
     */
    public final String toSettingsString() {
        String stringDecryptor = StringDecoder.StringDecryptor("ScKit-4b32bd02d66b301d8abc881337b08761", "ScKit-0561f5e7a3bbb6fd");
        StringBuilder stringBuilder = new StringBuilder(stringDecryptor);
        stringBuilder.append(booleanToChar(this.primary));
        stringBuilder.append(booleanToChar(this.secondary));
        return stringBuilder.toString();
    }

    public final Boolean getPrimary() {
        return this.primary;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing toIntValue codes makes two null flags equal without explicit null checks and
        // keeps equals consistent with hashCode.
        return (obj instanceof ConsentSettings) && toIntValue(this.primary) == toIntValue(((ConsentSettings) obj).primary) && toIntValue(this.secondary) == toIntValue(((ConsentSettings) obj).secondary);
    }

    public final boolean isPrimaryAllowed() {
        Boolean bool = this.primary;
        // An unset flag counts as allowed; only an explicit FALSE blocks.
        return bool == null || bool.booleanValue();
    }

    public final Boolean getSecondary() {
        return this.secondary;
    }

    public final boolean isSecondaryAllowed() {
        Boolean bool = this.secondary;
        return bool == null || bool.booleanValue();
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; with primary TRUE and secondary unset the hash is 31 * (527 + 1) + 0 =
        // 16368.
        return (31 * (527 + toIntValue(this.primary))) + toIntValue(this.secondary);
    }

    public final boolean isLessPermissiveThan(ConsentSettings consentSettings) {
        // True when this object denies a flag that the other object grants or leaves unset; a flag
        // denied on both sides does not count.
        return (this.primary == Boolean.FALSE && consentSettings.primary != Boolean.FALSE) || (this.secondary == Boolean.FALSE && consentSettings.secondary != Boolean.FALSE);
    }

    public final ConsentSettings merge(ConsentSettings consentSettings) {
        // Uses andValues per flag, so a denial on either side wins and an unset flag adopts the
        // other side's value.
        return new ConsentSettings(andValues(this.primary, consentSettings.primary), andValues(this.secondary, consentSettings.secondary));
    }

    public final ConsentSettings withDefaults(ConsentSettings consentSettings) {
        // Flags set here always win over the argument; only unset ones are taken from it.
        consentSettings = new ConsentSettings(this.primary == null ? consentSettings.primary : this.primary, this.secondary == null ? consentSettings.secondary : this.secondary);
        return consentSettings;
    }

    @Override
    public final String toString() {
        String stringDecryptor = StringDecoder.StringDecryptor("ScKit-d831d57901fbd48f3afef9d8760179a00b024f0306e69f28238dbcbce6affc88", "ScKit-0561f5e7a3bbb6fd");
        StringBuilder stringBuilder = new StringBuilder(stringDecryptor);
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-ae09eb8330e3adac48da4af208d31677", "ScKit-0561f5e7a3bbb6fd"));
        stringDecryptor = StringDecoder.StringDecryptor("ScKit-a974f566ba18ef779e44e742c969119f", "ScKit-7518de15cf5f2305");
        String stringDecryptor2 = StringDecoder.StringDecryptor("ScKit-72742abc6f93fb6ec912062dcf593cac", "ScKit-7518de15cf5f2305");
        String stringDecryptor3 = StringDecoder.StringDecryptor("ScKit-6cde6f09170a7f64d6f1da8349948e4a", "ScKit-7518de15cf5f2305");
        // Each flag is written as one of three labels: stringDecryptor3 when unset,
        // stringDecryptor2 when TRUE and stringDecryptor when FALSE.
        if (this.primary == null) {
            stringBuilder.append(stringDecryptor3);
        } else {
            stringBuilder.append(this.primary.booleanValue() != true ? stringDecryptor : stringDecryptor2);
        }
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-f03f95be23484bd4e951e6a31619ec7291fd9a33f9e421aa8f49dc5b92c1d248", "ScKit-7518de15cf5f2305"));
        if (this.secondary == null) {
            stringBuilder.append(stringDecryptor3);
        } else {
            if (this.secondary.booleanValue() != true) {
                // stringDecryptor2 is overwritten here with the denied label; it is not read again
                // afterwards.
                stringDecryptor2 = stringDecryptor;
            }
            stringBuilder.append(stringDecryptor2);
        }
        return stringBuilder.toString();
    }
}
