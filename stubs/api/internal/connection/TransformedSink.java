package api.internal.connection;

/**
 * Stand-in for the handler that would deliver a transformed result; the chain keeps a field of
 * this type and calls nothing on it.
 */
public final class TransformedSink {
}
