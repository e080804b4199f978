package app.analytics.internal;

/**
 * The engine's lists of parameters that may hold arrays (arrayParams) and of parameters that a
 * nested bundle may carry beyond its limit (nestedExemptParams). The names are the library's own
 * hidden strings and no caller gives them, so both are empty here.
 */
public final class ParamKeyTable {
    public static final String[] arrayParams = {};
    public static final String[] nestedExemptParams = {};
}
