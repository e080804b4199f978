package app.config;

/**
 * Decides from an input whether a flag factory applies; no factory sets one.
 */
public interface ContextFilterSupplier<T, R> {
}
