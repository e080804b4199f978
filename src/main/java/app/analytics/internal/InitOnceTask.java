/*
 * Base for components that must initialize exactly once. initialize runs the subclass's
 * performInit and then sets the flag, and ensureInitialized2 lets callers demand that this has
 * already happened.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public abstract class InitOnceTask
extends BaseAnalytics {
    public boolean initialized;

    public InitOnceTask(MeasurementService eventProcessor) {
        super(eventProcessor);
        // Every construction increments the service's event count, before any initialization.
        service.incrementEventCount();
    }

    public abstract boolean performInit();

    public final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    public final void ensureInitialized2() {
        if (!this.isInitialized()) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-4c3b5d35d43bba6c4c97f568d13209b5", "ScKit-0bf4958f16499695"));
        }
    }

    // may run only once; a second call throws
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-a40c0c39ccbe3fe8d0c26c033aca2d7f3fe367edc857affcbcd0b2eec06e9d89", "ScKit-0bf4958f16499695"));
        }
        // performInit's boolean result is ignored, so initialized becomes true whatever it
        // returns.
        this.performInit();
        service.incrementErrorCount();
        // The flag is set only after performInit returns, so if performInit throws, the flag stays
        // false and initialize can be called again.
        this.initialized = true;
    }
}
