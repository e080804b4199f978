package app.config;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * Typed boolean Flag: 1, true, t, on, yes, y and 0, false, f, off, no, n, in any case.
 */
public final class BooleanFlag extends Flag<Boolean> {
    public static final Pattern TRUE = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    public BooleanFlag(FlagFactory factory, String name, Boolean defaultValue, boolean enabled) {
        super(factory, name, defaultValue, enabled, null);
    }

    @Override
    public final Boolean parse(Object value) {
        String s = (String) value;
        if (TRUE.matcher(s).matches()) {
            return Boolean.TRUE;
        }
        if (FALSE.matcher(s).matches()) {
            return Boolean.FALSE;
        }
        Log.e("Flag", "Invalid boolean value for " + getName() + ": " + s);
        return null;
    }
}
