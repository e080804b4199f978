/*
 * Records suppressed exceptions in a SuppressionMap keyed by the parent throwable instead of on
 * the throwable itself.
 */
package app.config;

import app.io.SuppressionMap;
import app.io.SuppressionStrategy;
import app.strings.StringDecoder;

public final class SuppressedExceptionRecorder extends SuppressionStrategy {
    public final SuppressionMap store = new SuppressionMap();

    @Override
    public void addSuppressed(final Throwable parent, final Throwable child) {
        // Suppressing a throwable into itself is refused with IllegalArgumentException, which
        // carries the child as its cause.
        if (child == parent) {
            throw new IllegalArgumentException(StringDecoder.decode("ScKit-3f795a958e51034491c7abb85fe420850d28f8cafdf9cdc7d3cb1e9db81df78f4fdc8578bf118c7ad0705d15d2b5dc2f",
                    "ScKit-38da97777bd9abb0"), child);
        }
        this.store.get(parent, true).add(child);
    }
}
