package app.config;

/**
 * Typed String Flag; the stored text is the value.
 */
public final class StringFlag extends Flag<String> {
    public StringFlag(FlagFactory factory, String name, String defaultValue, boolean enabled) {
        super(factory, name, defaultValue, enabled, null);
    }

    @Override
    public final String parse(Object value) {
        return (String) value;
    }
}
