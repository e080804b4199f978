package app.config;

import android.util.Log;

/**
 * Typed double Flag.
 */
public final class DoubleFlag extends Flag<Double> {
    public DoubleFlag(FlagFactory factory, String name, Double defaultValue, boolean enabled) {
        super(factory, name, defaultValue, enabled, null);
    }

    @Override
    public final Double parse(Object value) {
        try {
            return Double.parseDouble((String) value);
        } catch (NumberFormatException e) {
            Log.e("Flag", "Invalid double value for " + getName() + ": " + value);
            return null;
        }
    }
}
