package app.media.session.store;

/**
 * An implementation that KitLoader finds by class name, or its built-in fallback.
 */
public interface Kit {
}
