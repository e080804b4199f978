package app.analytics.internal;

/** A source of the engine's per-app settings, read by app id and key (RemoteConfigCache is one). */
public interface ConfigReader {
    /** The stored value, or null when there is none. */
    String getString(String appId, String key);
}
