/*
 * Turns compact date-time strings into Calendar objects and converts lists of UriRange to and from
 * JSONArray. parseDate takes the first eight characters as the date through truncateDate and takes
 * the text after a 'T' at index 8 through extractTime. It joins the two with a separator and picks
 * a SimpleDateFormat pattern from the time's length, or a date-only pattern when there is no time.
 * Parsing failures are logged at debug or info level and give null rather than an exception.
 */
package app.remote.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.client.support.TagLogger;
import app.uri.model.UriRange;

import app.strings.StringDecoder;

public final class DateParser {
    public static final TagLogger logger;
    public static final String[] timeSuffixes;
    /**
     * Built from a decoded prefix followed by timeSuffixes[0], and used for every time part that
     * is not exactly six characters long.
     */
    public static final String defaultPattern;
    
    static {
        logger = new TagLogger(StringDecoder.decode("ScKit-e0a11a71e643969e208d17c311c25962", "ScKit-fc16aa8d193cdd08"));
        timeSuffixes = new String[] { StringDecoder.decode("ScKit-41b5b1e9d382776370b2c3382f73ec93", "ScKit-fc16aa8d193cdd08"), StringDecoder.decode("ScKit-1a5feacea513f7291a111348b62eed76", "ScKit-fc16aa8d193cdd08"), StringDecoder.decode("ScKit-d03014861c44950a55801c51bde19a82", "ScKit-fc16aa8d193cdd08"), StringDecoder.decode("ScKit-b54b5de76bedd33a2c97392018509ea0", "ScKit-fc16aa8d193cdd08") };
        // The StringBuilder capacity only sizes the buffer and does not limit the result.
        defaultPattern = new StringBuilder(6 + String.valueOf(DateParser.timeSuffixes[0]).length()).append(StringDecoder.decode("ScKit-6b00a800297ca167ca56d08edcc494ce4c07cd49a546f3b4ff7075d98f76f0f5", "ScKit-fc16aa8d193cdd08")).append(DateParser.timeSuffixes[0]).toString();
    }
    
    /**
     * The list is cleared first, so earlier contents are always lost. An element whose UriRange
     * constructor throws IllegalArgumentException is skipped. A JSONException ends the loop and
     * leaves only the entries added before it.
     */
    public static void fillEntries(final List<UriRange> list, final JSONArray jsonArray) {
        try {
            list.clear();
            for (int i = 0; i < jsonArray.length(); ++i) {
                try {
                    list.add(new UriRange(jsonArray.getJSONObject(i)));
                }
                catch (IllegalArgumentException ex) {}
            }
        }
        catch (JSONException ex2) {}
    }
    
    public static Calendar parseDate(final String s) {
        if (TextUtils.isEmpty(s)) {
            DateParser.logger.debug(StringDecoder.decode("ScKit-d20b47dc096f33a131e96db17ac8a6b1d0526912b70c37c85f6a5085a30234a0", "ScKit-fc16aa8d193cdd08"), new Object[0]);
            return null;
        }
        // truncateDate gives null for input shorter than eight characters, so such input ends
        // here.
        final String truncateDate = truncateDate(s);
        if (TextUtils.isEmpty(truncateDate)) {
            DateParser.logger.debug(StringDecoder.decode("ScKit-c8895cab11a251671e12441bed6ccd72f99ea851a2fea5edcb57ae521b27c93e", "ScKit-fc16aa8d193cdd08"), new Object[0]);
            return null;
        }
        // Reads the original string, not the truncated date, because the time follows the 'T' at
        // index 8.
        final String extractTime = extractTime(s);
        String dateTime = truncateDate;
        String pattern;
        // For example, eight date characters, 'T' and six time characters give a six-character
        // time and the second pattern. An input of exactly eight characters has no 'T' and uses
        // the date-only pattern.
        if (!TextUtils.isEmpty(extractTime)) {
            dateTime = new StringBuilder(1 + String.valueOf(truncateDate).length() + String.valueOf(extractTime).length()).append(truncateDate).append(StringDecoder.decode("ScKit-dce58e6a2a1ad0b3338f1de23728efbb", "ScKit-c61287b3d797a2dc")).append(extractTime).toString();
            pattern = extractTime.length() == 6
                    ? StringDecoder.decode("ScKit-d69bd46641b08b672258edb263ba5d6c8c4aea634e3ff652c396c372bcd6d2a5", "ScKit-c61287b3d797a2dc")
                    : DateParser.defaultPattern;
        }
        else {
            pattern = StringDecoder.decode("ScKit-61d0eddf3acd4c5756ecea9986f898c5", "ScKit-c61287b3d797a2dc");
        }
        // A new SimpleDateFormat is made on each call, so this static method shares no formatter
        // between threads. The Calendar uses the default time zone and locale.
        final Calendar instance = GregorianCalendar.getInstance();
        Date parse;
        try {
            parse = new SimpleDateFormat(pattern).parse(dateTime);
        }
        catch (ParseException ex) {
            DateParser.logger.debug(StringDecoder.decode("ScKit-1ed4633a17a451f385db15626d47422e4c344633728ec60eff9a4f5bc692b28c", "ScKit-c61287b3d797a2dc"), new Object[] { ex.getMessage() });
            return null;
        }
        instance.setTime(parse);
        return instance;
    }
    
    /**
     * Keeps only the first eight characters. A seven-character input makes substring throw, and
     * the method logs at info and returns null.
     */
    public static String truncateDate(final String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                return s.substring(0, 8);
            }
            catch (IndexOutOfBoundsException ex) {
                DateParser.logger.info(StringDecoder.decode("ScKit-0f9f92abb041a254d742d1f815aef800bf7d03d3982fafd19c9bd5deaac602d2", "ScKit-c61287b3d797a2dc"), new Object[] { ex.getMessage() });
                return null;
            }
        }
        DateParser.logger.debug(StringDecoder.decode("ScKit-bee94a5e0c30cdcf55b7573a766a295b40621a1d017e1bbf31d8031b9fbb1d30", "ScKit-c61287b3d797a2dc"), new Object[0]);
        return null;
    }
    
    public static String extractTime(final String s) {
        if (TextUtils.isEmpty(s)) {
            DateParser.logger.debug(StringDecoder.decode("ScKit-dc2c83b8d5f835a2704632a587cbec0b372170b17e5ca4fd82f26bb803ec4122", "ScKit-c61287b3d797a2dc"), new Object[0]);
            return null;
        }
        // The 'T' must sit exactly at index 8. When it is absent (indexOf gives -1) or appears
        // earlier, the method returns null.
        final int delimiterIndex = s.indexOf('T');
        if (delimiterIndex != 8) {
            DateParser.logger.debug(StringDecoder.decode("ScKit-a69ecc67b5bb9041c0a35ed83d093bdeb73cd183a550b19cf4875708e26de070", "ScKit-c61287b3d797a2dc"), new Object[0]);
            return null;
        }
        String time;
        try {
            time = s.substring(delimiterIndex + 1);
        }
        catch (IndexOutOfBoundsException ex) {
            DateParser.logger.debug(StringDecoder.decode("ScKit-0f9f92abb041a254d742d1f815aef8003e01f307606f3f15ce669fd0d1318782158f4fbc1700c61643f627dc54d1d9d8", "ScKit-c61287b3d797a2dc"), new Object[] { ex.getMessage() });
            return null;
        }
        // A bare six-character time is returned unchanged. A shorter one, including the empty text
        // after a trailing 'T', gives null.
        if (time.length() == 6) {
            return time;
        }
        if (time.length() < 6) {
            return null;
        }
        // the zone designator follows the six time digits
        final char zoneMark = time.charAt(6);
        // An offset time is accepted only when its full length is six plus the length of
        // timeSuffixes[1], [2] or [3]. Any other length falls through to the final null.
        if (zoneMark == '+' || zoneMark == '-') {
            final int length = time.length();
            if (length == timeSuffixes[1].length() + 6 || length == timeSuffixes[2].length() + 6 || length == timeSuffixes[3].length() + 6) {
                return time.replaceAll(StringDecoder.decode("ScKit-657031eb9da543e183317ba0c0b140694932ad763793338695cf96b9641b525b", "ScKit-c61287b3d797a2dc"), StringDecoder.decode("ScKit-604ff326b63ff8fd1e7e211a8536b2b0", "ScKit-c61287b3d797a2dc"));
            }
        }
        else if (zoneMark == 'Z') {
            if (time.length() == timeSuffixes[0].length() + 6) {
                final String head = String.valueOf(time.substring(0, time.length() - 1));
                final String suffix = StringDecoder.decode("ScKit-1110c2124ed6198d7d0b59b1cc3e1d35", "ScKit-c61287b3d797a2dc");
                if (suffix.length() != 0) {
                    return head.concat(suffix);
                }
                // When the suffix is empty, a copy of the head is returned as it is.
                return new String(head);
            }
            return null;
        }
        // Any other character after the six time digits gives null.
        return null;
    }
    
    /**
     * Gives null rather than an empty array for a null or empty list, so callers must check for
     * null. Otherwise each range's toJson output is added in list order.
     */
    public static JSONArray toJsonArray(final List<UriRange> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        final JSONArray jsonArray = new JSONArray();
        for (final UriRange range : list) {
            jsonArray.put(range.toJson());
        }
        return jsonArray;
    }
}
