/*
 * Defers a value to a delegate supplier: the first get() asks the delegate once, and later calls
 * return the stored result, even if it is null. After that first call the delegate is dropped.
 * toString shows the delegate before initialization and the value after it.
 */
package app.config;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.strings.StringDecoder;

public final class LazySupplier<T> implements ResultSupplier<T> {

    @NullableDecl
    public T value;
    /**
     * Written after value, so a thread that sees true also sees the stored value; for that reason
     * value itself needs no volatile.
     */
    public volatile boolean initialized;
    public volatile ResultSupplier<T> delegate;

    public LazySupplier(ResultSupplier<T> supplier) {
        if (supplier == null) {
            // Throwing null raises NullPointerException, so a null supplier fails here rather than
            // on the first get().
            throw null;
        }
        this.delegate = supplier;
    }

    @Override
    public final T get() {
        // Double-checked so the delegate is asked at most once and then released.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the delegate throws, initialized stays false and delegate stays set, so
                    // the next get() asks it again.
                    T t = delegate.get();
                    value = t;
                    initialized = true;
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Read once into a local because another thread's first get() can set the field to null
        // while this method runs.
        Object shown = delegate;
        if (shown == null) {
            String string = String.valueOf(value);
            shown = new StringBuilder(string.length() + 25)
                    .append(StringDecoder.StringDecryptor("ScKit-3b08ec7bd7420c7e9c5f9ad552727dc428cfe357d75315cada35426aaca30559", "ScKit-bd224b96c06cf98d"))
                    .append(string)
                    .append(StringDecoder.StringDecryptor("ScKit-ebaaca5bda864a84da7a4c501ddcbc56", "ScKit-bd224b96c06cf98d"))
                    .toString();
        }
        String string2 = String.valueOf(shown);
        return new StringBuilder(string2.length() + 19)
                .append(StringDecoder.StringDecryptor("ScKit-a4c661d5447a3c8ff7cd28bc5e0754db1040822e74049a0779744a53eeca58a3", "ScKit-bd224b96c06cf98d"))
                .append(string2)
                .append(StringDecoder.StringDecryptor("ScKit-97b7adc196a250d54a62e927b45bb273", "ScKit-bd224b96c06cf98d"))
                .toString();
    }
}
