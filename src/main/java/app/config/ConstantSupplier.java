/*
 * Wraps one fixed value, possibly null, and returns it unchanged from every get() call; equality,
 * hashing and the text form all derive from that single held value.
 */
package app.config;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.strings.StringDecoder;

/**
 * A ResultSupplier that always returns the same instance. Serializable.
 */
public final class ConstantSupplier<T> implements Serializable, ResultSupplier {

    @NullableDecl
    public final T instance;

    public ConstantSupplier(@NullableDecl T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return instance;
    }

    @Override
    public final boolean equals(@NullableDecl Object o) {
    	if (!(o instanceof ConstantSupplier)) {
    		return false;
    	}
        ConstantSupplier<?> that = (ConstantSupplier<?>) o;
        // The identity test covers two null values and the same object. Otherwise the held value's
        // own equals decides, so suppliers of equal but distinct values compare equal.
        return this.instance == that.instance || (this.instance != null && this.instance.equals(that.instance));
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or exactly 31 when the value
        // is null, which stays consistent with equals.
        return Arrays.hashCode(new Object[] {instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(instance);
        // The capacity is the value's text length plus 22 for the fixed text around it;
        // StringBuilder grows if that text is longer.
        return new StringBuilder(valueOf.length() + 22)
                .append(StringDecoder.StringDecryptor("ScKit-3d94c95dc2dbedaecebb865eb67279ca582962bcf1c506945389e04252da363a", "ScKit-3e06ccf7ea136def"))
                .append(valueOf)
                .append(StringDecoder.StringDecryptor("ScKit-436d100d92c3b88e6fcf31aa189af5e7", "ScKit-3e06ccf7ea136def"))
                .toString();
    }
}
