/*
 * Wraps a ResultSupplier and caches its first result, so the delegate runs at most once per
 * instance. The flag and the value are transient. A deserialized copy therefore starts
 * uninitialized and calls the delegate again on its first get.
 */
package app.config;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.strings.StringDecoder;

public final class MemoizedSupplier<T> implements Serializable, ResultSupplier {
    /**
     * Volatile, and written after value. A thread that reads true is therefore guaranteed to see
     * the stored value.
     */
    public transient volatile boolean initialized;
    @NullableDecl
    public transient T value;
    public final ResultSupplier<T> delegate;

    public MemoizedSupplier(ResultSupplier<T> resultSupplier) {
        if (resultSupplier != null) {
            this.delegate = resultSupplier;
            return;
        }
        // Throwing null raises a NullPointerException, so a null delegate is refused at
        // construction.
        throw null;
    }

    // Computes the delegate's value once, with double-checked locking.
    @Override
    public final T get() {
        // Double-checked: the unlocked read skips the lock once a value is set. The second check
        // inside the lock stops two racing threads from both calling the delegate. A null result
        // is cached like any other.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object str;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            // The numbers added to the string lengths only size the builder and don't change the
            // output.
            str = new StringBuilder(String.valueOf(valueOf).length() + 25).append(StringDecoder.StringDecryptor("ScKit-ac92b8a4193511ff6474f4cd77a35d6843d10faf80bfaae7833403c76b50c512", "ScKit-7ead67b6707e98b0")).append(valueOf).append(StringDecoder.StringDecryptor("ScKit-f2a6b5e1d5517d8077557b2b9b27de87", "ScKit-7ead67b6707e98b0")).toString();
        } else {
            str = this.delegate;
        }
        String valueOf2 = String.valueOf(str);
        return new StringBuilder(String.valueOf(valueOf2).length() + 19).append(StringDecoder.StringDecryptor("ScKit-c1f2500aed8f4321b6544d7543f4f2f012354261c1892d347a1554ebae15cf14", "ScKit-7ead67b6707e98b0")).append(valueOf2).append(StringDecoder.StringDecryptor("ScKit-426c493606b1c1604279dc920a052776", "ScKit-7ead67b6707e98b0")).toString();
    }
}
