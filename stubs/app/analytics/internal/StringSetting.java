package app.analytics.internal;

/** A text that the engine's preferences (ConfigStore) keep under one key, read once and cached. */
public final class StringSetting {
    public final ConfigStore owner;
    public final String key;
    public boolean loaded;
    public String value;

    public StringSetting(ConfigStore owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public final String get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPrefs().getString(this.key, null);
        }
        return this.value;
    }

    public final void set(String value) {
        this.owner.getPrefs().edit().putString(this.key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
