/*
 * Checks once, when the class loads, whether two classes are present; their names come from
 * StringDecoder. The first class object is kept, or null if the lookup fails. For the second class
 * only its presence is recorded.
 */
package app.config;

import app.strings.StringDecoder;

public final class ClassProbe {
    public static final Class<?> primaryClass;
    public static final boolean secondaryFound;

    /**
     * True only when the first class loaded and the second did not; for example, a found primary
     * with secondaryFound true gives false.
     */
    public static boolean isPrimaryOnly() {
        boolean result = false;
        if (primaryClass != null) {
            result = !secondaryFound;
        }
        return result;
    }

    public static Class<?> getPrimaryClass() {
        return primaryClass;
    }

    static {
        String primaryName = StringDecoder.StringDecryptor("ScKit-ccdddc37253d1926d9a8db42a5d48f370a99e68d692e2cfd9c4a65b94c9a9cc5", "ScKit-a3b1da156ab6aa5c");
        Class<?> primary;
        try {
            primary = Class.forName(primaryName);
        } catch (Throwable e) {
            primary = null;
        }
        primaryClass = primary;
        String secondaryName = StringDecoder.StringDecryptor("ScKit-f884e6563b9f2644fb43e9a958dd9394a8419c7ff79face2239d761b4bd7d839", "ScKit-a3b1da156ab6aa5c");
        boolean secondary = false;
        try {
            secondary = Class.forName(secondaryName) != null;
        } catch (Throwable e) {
        }
        secondaryFound = secondary;
    }
}
