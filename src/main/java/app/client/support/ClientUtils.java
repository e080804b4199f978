/*
 * Static helpers shared by the client code: time unit conversion, lenient JSON parsing, key
 * checks, null-safe equality, int and long array conversion, clamping, locale tags and name
 * escaping. The methods keep no state between calls, apart from the compiled pattern that
 * escapeName tests against.
 */
package app.client.support;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static app.strings.StringDecoder.SD;

public final class ClientUtils {
    public static final Pattern validPattern = Pattern.compile(SD("ScKit-8bf9c639503bf8500d4d4874c31a47becf43d3a803ad0a661ad9def68c904d79d24694e7a2ae6ca2831664e0415136a4","ScKit-967b98441242d2d0"));

    /**
     * Divides by a double so fractions survive, for example 1500 ms gives 1.5 s.
     */
    public static double millisToSeconds(long millis) {
        return millis / 1000.0;
    }

    /**
     * The cast truncates toward zero, so 1.9999 s gives 1999 ms rather than 2000.
     */
    public static long secondsToMillis(double secs) {
        return (long) (secs * 1000);
    }

    /**
     * Returns null both for null input and for text that is not a valid JSON object, so callers
     * cannot tell the two cases apart.
     */
    public static JSONObject parseJsonObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The checks run in order and the first failure throws IllegalArgumentException. An empty or
     * null key fails first, then any key over 128 characters, then a key without the required
     * prefix. A key of exactly 11 characters is rejected even when it has that prefix.
     */
    public static void validateKey(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException(SD("ScKit-a366627eec47f4b5565cb35a08cbeadee7fc1e8dfb551d70baed89c8297e7e1523c917547831bbefbb3b10b32deeed1e","ScKit-967b98441242d2d0"));
        }

        if (key.length() > 128) {
            throw new IllegalArgumentException(SD("ScKit-a43fbe2edd1b3078c980e2e357db82d95eaa60ac713c74253e45b6bbf6c8537f","ScKit-967b98441242d2d0"));
        }

        if (!key.startsWith(SD("ScKit-894f52f0919a5cd46d57f002d36cf887","ScKit-967b98441242d2d0"))) {
            throw new IllegalArgumentException(SD("ScKit-7a94375837286edb00680b44a3ae337ca5faf00dd30d492c43bba53c4be7f3ae99d0a34e2207f5b5b757ab981d2eeab756b6ae926e3fed28a2903a803119c93f","ScKit-967b98441242d2d0"));
        }

        if (key.length() == 11) {
            throw new IllegalArgumentException(SD("ScKit-7a94375837286edb00680b44a3ae337ca5faf00dd30d492c43bba53c4be7f3ae99d0a34e2207f5b5b757ab981d2eeab7820a36cc3f6b6963f1139612e8fa9860fe5cc89597e7fef47d940dae23338423","ScKit-967b98441242d2d0"));
        }
    }

    public static <T> boolean equalsNullSafe(T object1, T object2) {
        // Two nulls count as equal; one null and one non-null never do; otherwise the result comes
        // from object1.equals.
        return (object1 == null && object2 == null) || (object1 != null && object2 != null && object1.equals(object2));
    }

    /**
     * Elements are stored in the collection's iteration order. A null element throws
     * NullPointerException when it is unboxed.
     */
    public static int[] toIntArray(Collection<Integer> integers) {
        int[] array = new int[integers.size()];

        int i = 0;
        for (Integer value : integers) {
            array[i] = value;
            i++;
        }

        return array;
    }

    public static List<Integer> toIntegerList(int[] array) {
        List<Integer> list = new ArrayList<>();

        for (int index : array) {
            list.add(index);
        }

        return list;
    }

    /**
     * The max is applied before the min, so when min exceeds max the result is always max. For
     * example clamp(15, 0, 10) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * A null array gives null, not an empty result. getLong throws JSONException for an element
     * that cannot be read as a long.
     */
    public static long[] toLongArray(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) {
            return null;
        }
        long[] array = new long[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); ++i) {
            array[i] = jsonArray.getLong(i);
        }
        return array;
    }

    /**
     * Joins the non-empty parts with hyphens, so en with US gives "en-US". The language is always
     * appended, so an empty language with country US gives "-US".
     */
    public static String localeToTag(Locale locale) {
        StringBuilder result = new StringBuilder(20);
        result.append(locale.getLanguage());
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            result.append('-').append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            result.append('-').append(variant);
        }
        return result.toString();
    }

    /**
     * A name that fully matches validPattern is returned as is. Otherwise ASCII letters, digits,
     * '_', '-', '.' and ':' are kept, and every other char is replaced by its formatted code. The
     * loop walks UTF-16 chars, so a character outside the BMP is escaped as two units.
     */
    public static String escapeName(String name) {
        Matcher matcher = validPattern.matcher(name);
        if (matcher.matches()) {
            return name;
        }
        StringBuilder escaped = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); ++i) {
            char c = name.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                escaped.append(c);
            } else if (c == '.' || c == ':') {
                escaped.append(c);
            } else {
                int hex = c;
                escaped.append(String.format(SD("ScKit-e65f0e6083b5036af69f965bb4f26263","ScKit-4e4f47afe255172a"), hex));
            }
        }
        return escaped.toString();
    }

    /**
     * String.valueOf turns null into the text "null", which is then appended after the constant
     * prefix; an empty argument yields a copy of the prefix alone.
     */
    public static String withEmptySafeCopy(String prefix) {
        String str = String.valueOf(prefix);
        return str.length() != 0 ? SD("ScKit-235642b0d390a295e5d4eccf8e69ac3b","ScKit-4e4f47afe255172a").concat(str): new String(SD("ScKit-235642b0d390a295e5d4eccf8e69ac3b","ScKit-4e4f47afe255172a"));
    }
}
