/*
 * Converts between four fixed string codes and the integers 0 to 3. parseCode maps a string to an
 * Integer and formatCode maps an Integer back to a string. Both return null for null input or for
 * a value outside their four cases.
 */
package app.remote.util;

import app.strings.StringDecoder;

public class TypeCodes {
    public static Integer parseCode(final String s) {
        int n = -1;
        Integer value = null;
        // Returning here on null stops s.hashCode() from throwing a NullPointerException.
        if (s == null) {
            return null;
        }
        // The switch picks a candidate by hash first, and equals then checks the whole string. A
        // different string with the same hash leaves n at -1.
        switch (s.hashCode()) {
            case 1645938909: {
                if (s.equals(StringDecoder.decode("ScKit-24765bd23524f0d5452d97cd48c9bde0", "ScKit-3c752a54e40feecd"))) {
                    n = 1;
                    break;
                }
                break;
            }
            case 1645952171: {
                if (s.equals(StringDecoder.decode("ScKit-5841f2576935140849a0eedde6ced656", "ScKit-3c752a54e40feecd"))) {
                    n = 0;
                    break;
                }
                break;
            }
            case -962896020: {
                if (s.equals(StringDecoder.decode("ScKit-6ba11cf253e41e5c2ceed68aeea91b0a", "ScKit-9aa57a31787faad5"))) {
                    n = 2;
                    break;
                }
                break;
            }
            case -1118317585: {
                if (s.equals(StringDecoder.decode("ScKit-16572bb138e147b2325a5a50f4737f3ec0e1cc1efd844baac38f170e7c924519", "ScKit-9aa57a31787faad5"))) {
                    n = 3;
                    break;
                }
                break;
            }
        }
        // n stays -1 for any unmatched string, so no case applies and the boxed value stays null.
        // A matched string gives the same number as n.
        switch (n) {
            case 3: {
                value = 3;
                break;
            }
            case 2: {
                value = 2;
                break;
            }
            case 1: {
                value = 1;
                break;
            }
            case 0: {
                value = 0;
                break;
            }
        }
        return value;
    }
    
    /**
     * Unboxing in the switch would throw on null, which is why null is checked first. Any value
     * other than 0 to 3 reaches default and gives null.
     */
    public static String formatCode(final Integer n) {
        if (n == null) {
            return null;
        }
        switch (n) {
            case 3: {
                return StringDecoder.decode("ScKit-16572bb138e147b2325a5a50f4737f3ec0e1cc1efd844baac38f170e7c924519", "ScKit-9aa57a31787faad5");
            }
            case 2: {
                return StringDecoder.decode("ScKit-6ba11cf253e41e5c2ceed68aeea91b0a", "ScKit-9aa57a31787faad5");
            }
            case 1: {
                return StringDecoder.decode("ScKit-b303c14c6d49db4d5589f408fcdeaa55", "ScKit-9aa57a31787faad5");
            }
            case 0: {
                return StringDecoder.decode("ScKit-87a512375e457739608a41a3d74b235c", "ScKit-9aa57a31787faad5");
            }
            default: {
                return null;
            }
        }
    }
}
