package app.analytics.internal;

/** A number that the engine's preferences (ConfigStore) keep under one key, read once and cached. */
public final class LongSetting {
    public final ConfigStore owner;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public LongSetting(ConfigStore owner, String key, long defaultValue) {
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPrefs().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(long value) {
        this.owner.getPrefs().edit().putLong(this.key, value).apply();
        this.value = value;
        this.loaded = true;
    }
}
