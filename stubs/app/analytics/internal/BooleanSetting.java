package app.analytics.internal;

/** A flag that the engine's preferences (ConfigStore) keep under one key, read once and cached. */
public final class BooleanSetting {
    public final ConfigStore owner;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public BooleanSetting(ConfigStore owner, String key, boolean defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPrefs().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(boolean value) {
        this.owner.getPrefs().edit().putBoolean(this.key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
