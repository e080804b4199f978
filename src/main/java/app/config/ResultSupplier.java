package app.config;

/**
 * Supplies a value.
 */
public interface ResultSupplier<T> {
    T get();
}
