package app.analytics.internal;

/**
 * Stand-in for the measurement library's flag supplier: gives the value that the flag store holds
 * for one flag of ConfigKeys, or throws IllegalStateException when it holds none.
 */
public interface ValueDefault<V> {
    V get();
}
