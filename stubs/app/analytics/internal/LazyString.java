package app.analytics.internal;

/** A value that the engine's logger writes as it stands, even where it hides other arguments. */
public final class LazyString {
    public final String value;

    public LazyString(String value) {
        this.value = value;
    }

    public static String getValue(LazyString lazyString) {
        return lazyString.value;
    }
}
