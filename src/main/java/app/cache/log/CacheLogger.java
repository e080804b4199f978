/*
 * Wraps android.util.Log for one tag: the constructor fixes the lowest priority that tag may log
 * at, and formatMessage puts a fixed prefix in front of each message. The varargs constructor
 * builds that prefix from extra tag strings, then hands it to the two-string constructor. logDebug
 * checks the stored level before formatting, while logError always writes.
 */
package app.cache.log;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

import app.strings.StringDecoder;

public class CacheLogger {
    public final String tag;
    public final String tagPrefix;
    public final int level;

    public CacheLogger(String tag, String tagPrefix) {
        this.tagPrefix = tagPrefix;
        this.tag = tag;
        // Starting at 2 (VERBOSE), the loop steps up to 7 (ASSERT) and stops at the first priority
        // Log.isLoggable accepts; if none is accepted, level ends at 8 and isLoggable returns
        // false for every standard priority.
        int logLevel = 2;
        new GmsLogger(tag);
        // lowest priority (VERBOSE upwards) that is loggable for this tag
        while (7 >= logLevel && !Log.isLoggable(tag, logLevel)) {
            ++logLevel;
        }

        this.level = logLevel;

    }

    public CacheLogger(final String tag, final String... tags) {
        this(tag, formatTags(tags));
    }

    private static String formatTags(final String[] tags) {
        // With no tags the prefix is empty, so formatMessage returns the message unchanged.
        if (tags.length == 0) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int length = tags.length, i = 0; i < length; ++i) {
            final String item = tags[i];
            // A length above 1 means an item already follows the opening bracket, so the separator
            // only goes between items; for example, {"a","b"} gives "[a", then the separator, then
            // "b] ".
            if (sb.length() > 1) {
                sb.append(StringDecoder.StringDecryptor("ScKit-3fbc8fda7d041cc8f4ce28158db65b36", "ScKit-db8791787a5a9ed9"));
            }
            sb.append(item);
        }
        sb.append(']');
        sb.append(' ');
        return sb.toString();
    }

    public void logDebug(final String format, final Object... args) {
        if (this.isLoggable(3)) {
            Log.d(this.tag, this.formatMessage(format, args));
        }
    }

    public void logError(final String format, final Object... args) {
        Log.e(this.tag, this.formatMessage(format, args));
    }

    public String formatMessage(String format, final Object... args) {
        // With no arguments the format string is used as-is, so a literal % in it is never read as
        // a format specifier.
        if (args != null && args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return this.tagPrefix.concat(format);
    }

    public boolean isLoggable(final int priority) {
        // Larger numbers are more severe, so any priority at or above the stored level passes.
        return this.level <= priority;
    }
}
