package app.analytics.internal;

/**
 * Plain stand-in: the engine's callers take one of these in a constructor and pass null; nothing
 * reads it.
 */
public final class LifecycleCallbacks {
}
