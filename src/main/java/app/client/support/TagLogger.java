/*
 * Logger tied to one tag, with an optional prefix added to every message. Debug output is gated by
 * isLoggable, while info, warn and error always reach Log. Messages are formatted only when
 * arguments are given, and the prefix is applied afterwards.
 */
package app.client.support;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import app.auth.common.Preconditions;

import static app.strings.StringDecoder.SD;

public class TagLogger
{

    public final String tag;
    public final boolean loggable;
    /**
     * Checked before Log.isLoggable, so when set it lets debug output through regardless of the
     * tag settings.
     */
    public boolean forceEnabled;
    /**
     * Null when unset; set through setPrefix and read by formatMessage.
     */
    public String prefix;

    public TagLogger(String tag) {
        this(tag, false);
    }

    public TagLogger(final String tag, boolean forceEnabled) {
        Preconditions.checkNotEmptyWithMessage(tag, SD("ScKit-d9f2882f8d30a802881246f3dc4d587d8f0a2889427f6f06410d11456feed1c946a848f53ff16d41a26e43b50d6e4dae","ScKit-7a10f8514a0fd8a9"));
        this.tag = tag;
        // Only tags of at most 23 characters are checked with Log.isLoggable.
        this.loggable = tag.length() <= 23;
        this.forceEnabled = false;
    }

    public void debug(String format, Object... args) {
        // Returning early skips message formatting entirely when debug output is off.
        if (!isLoggable()) {
            return;
        }
        Log.d(tag, formatMessage(format, args));
    }

    public void debugWithThrowable(Throwable throwable, String format, Object... args) {
        if (!isLoggable()) {
            return;
        }
        Log.d(tag, formatMessage(format, args), throwable);
    }

    public void error(String format, Object... args) {
        Log.e(tag, formatMessage(format, args));
    }

    public void errorWithThrowable(Throwable throwable, String format, Object... args) {
        Log.e(tag, formatMessage(format, args), throwable);
    }

    public void info(String format, Object... args) {
        Log.i(tag, formatMessage(format, args));
    }

    // Verbose messages are discarded.
    public void verbose(String format, Object... args) {}

    public void warn(String format, Object... args) {
        Log.w(tag, formatMessage(format, args));
    }

    public final String formatMessage(String format, Object... args) {
        // With no arguments the format is used verbatim, so a stray '%' cannot make String.format
        // throw. Locale.ROOT keeps numbers the same on every device locale.
        String msg = args.length == 0 ? format : String.format(Locale.ROOT, format, args);
        if (!TextUtils.isEmpty(prefix)) {
            String prefix = String.valueOf(this.prefix);
            String str = String.valueOf(msg);
            msg = str.length() != 0 ? prefix.concat(str): new String(prefix);
        }
        return msg;
    }

    public final void setPrefix(String prefix) {
        // An empty or null prefix clears it; otherwise the prefix is stored in its formatted form,
        // so formatMessage can prepend it directly.
        this.prefix = TextUtils.isEmpty(prefix) ? null : String.format(SD("ScKit-ed9f48509b03d7b7af9028b877b963a6","ScKit-4d847f7b863fdaf3"), prefix);
    }

    public final boolean isLoggable() {
        return forceEnabled || (loggable && Log.isLoggable(tag, Log.DEBUG));
    }
}
