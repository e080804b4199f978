package app.analytics.internal;

/** The settings reader that the engine's flags use until the service's cache is set: it holds no values. */
public final class Decoders {
    public static final ConfigReader DEFAULT = (appId, key) -> null;
}
