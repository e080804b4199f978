/*
 * Keeps an in-memory, per-app cache of remote configuration protos backed by a SQLite table, plus
 * lookup maps derived from each config. Each reader calls loadConfig first. On a cache miss,
 * loadConfig reads the stored blob, decodes it with parseConfigProto and fills the maps through
 * buildValueMap and parseConfig. storeConfig takes newly received bytes and an etag, refreshes the
 * same maps, replaces the stored items and writes the re-serialized config back to the app's row.
 * All six maps are keyed by app id, and lookups fall back to null, false or 1 when an app or name
 * is absent.
 */
package app.analytics.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import app.auth.common.Preconditions;
import app.config.SessionConfigBuilder;
import app.config.ClientException;
import app.config.SdkOptionsBuilder;
import app.config.FeatureChecks;
import app.config.SessionConfig;
import app.config.TextMessage;

import app.strings.StringDecoder;
import androidx.collection.ArrayMap;

public final class RemoteConfigCache extends InitOnceTask implements ConfigReader {

    /**
     * App id to a map from each config item's text to its label, built by buildValueMap and read
     * by getString.
     */
    public final Map<String, Map<String, String>> configValues = new ArrayMap<>();

    /**
     * App id to entry name to the entry's enabled flag. The key is either the received name or the
     * encoded name, depending on the USE_ORIGINAL_KEYS feature flag.
     */
    public final Map<String, Map<String, Boolean>> entryValues = new ArrayMap<>();

    /**
     * App id to entry name to the entry's secure flag, always keyed by the name left in the
     * builder after encoding.
     */
    public final Map<String, Map<String, Boolean>> entryFlags = new ArrayMap<>();

    /**
     * App id to parsed config. A null value counts as not loaded, so loadConfig queries the
     * database again on the next read.
     */
    public final Map<String, SessionConfig> configs = new ArrayMap<>();

    /**
     * App id to the etag passed to storeConfig. loadConfig resets it to null whenever it reads
     * from the database.
     */
    public final Map<String, String> etags = new ArrayMap<>();

    /**
     * App id to entry name to a retry count that parseConfig accepted, always between 2 and 65535.
     */
    public final Map<String, Map<String, Integer>> entryLimits = new ArrayMap<>();

    public RemoteConfigCache(MeasurementService appMeasurementService) {
        super(appMeasurementService);
    }

    /**
     * A repeated text keeps the last label it was given, and a null config gives an empty map
     * rather than null.
     */
    public static final Map<String, String> buildValueMap(SessionConfig config) {
        Map<String, String> map = new ArrayMap<>();
        if (config != null) {
            for (TextMessage message : config.getItemsList()) {
                map.put(message.getText(), message.getLabel());
            }
        }
        return map;
    }

    @Override
    public final String getString(String str, String str2) {
        checkInitialized();
        loadConfig(str);
        // This is null when the database held no config for the app, because loadConfig stores
        // null here in that case.
        Map<String, String> map = this.configValues.get(str);
        if (map != null) {
            return map.get(str2);
        }
        return null;
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    /**
     * Loads the config lazily on first use and returns null when the database has no row for the
     * app. An empty id is passed to Preconditions.checkNotEmpty.
     */
    public final SessionConfig getProtoConfig(String appId) {
        checkInitialized();
        checkInitialized();
        Preconditions.checkNotEmpty(appId);
        loadConfig(appId);
        return this.configs.get(appId);
    }

    public final String getEtag(String appId) {
        checkInitialized();
        return this.etags.get(appId);
    }

    /**
     * Stores null instead of removing the key, so getEtag returns null here just as for an app
     * that was never stored.
     */
    public final void invalidateEtag(String str) {
        checkInitialized();
        this.etags.put(str, null);
    }

    /**
     * Drops only the proto and leaves the derived maps in place. The next loadConfig sees the null
     * and rebuilds every map from the database.
     */
    public final void removeConfig(String str) {
        checkInitialized();
        this.configs.remove(str);
    }

    /**
     * Returns the config's isEnabled value, or false when the app has no config.
     */
    public final boolean isConfigEmpty(String str) {
        checkInitialized();
        SessionConfig config = getProtoConfig(str);
        if (config == null) {
            return false;
        }
        return config.isEnabled();
    }

    /**
     * Returns true even when the row update matches nothing or throws SQLiteException, because
     * both of those cases are only logged.
     */
    public final boolean storeConfig(String str, byte[] bArr, String str2) {
        byte[] bArr2 = bArr;
        checkInitialized();
        checkInitialized();
        Preconditions.checkNotEmpty(str);
        // Undecodable bytes come back as the default instance, so a bad payload still replaces the
        // cache with an empty config.
        SessionConfigBuilder builder = parseConfigProto(str, bArr).toBuilder();
        if (builder == null) {
            return false;
        }
        // This must run before build: parseConfig renames entries inside the builder, and the
        // config cached and serialized below carries those names.
        parseConfig(str, builder);
        this.configs.put(str, (SessionConfig) builder.build());
        this.etags.put(str, str2);
        this.configValues.put(str, buildValueMap((SessionConfig) builder.build()));
        // Replaces the app's stored items with a copy of the builder's item list.
        service.getDatabase().replaceItems(str, new ArrayList<>(builder.getItemsList()));
        try {
            // Re-serializes the renamed config. If that throws, bArr2 still holds the received
            // bytes, and those are written instead.
            builder.copyOnWrite();
            bArr2 = ((SessionConfig) builder.build()).toByteArray();
        } catch (RuntimeException e) {
            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-37903d92dd771430ac126dd239a3be4aa449ffb7e745f202082b6512f19c96cd3cf7ac5064e262d0eb924672c29467338160554c2a7b0e1dd7b31e083facfc60d5bda9b7325a6ed67844a3b60e6f1a32", "ScKit-02008fcd454e53fa"), Digest.wrap(str), e);
        }
        AppInfoStore database = service.getDatabase();
        Preconditions.checkNotEmpty(str);
        database.checkThread();
        database.checkInitialized();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.StringDecryptor("ScKit-ea8a3302b4c0c00957e832c8801cec5f", "ScKit-02008fcd454e53fa"), bArr2);
        try {
            // update returns the number of changed rows. A result of 0 means there is no row for
            // this app; this is only logged, and no row is inserted.
            if (database.getSqliteDatabase().update(StringDecoder.StringDecryptor("ScKit-1eadc0942f0c661970d4726cde0321a2", "ScKit-02008fcd454e53fa"), contentValues, StringDecoder.StringDecryptor("ScKit-f23251467441a6b5f658dc58732acc19", "ScKit-02008fcd454e53fa"), new String[]{str}) == 0) {
                database.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-0e97a0e5bcaeb389aa006819c5fdf788f801a39aa3046b034184760cc9ab348372cf257997eda0a74151030dec3a46da", "ScKit-02008fcd454e53fa"), Digest.wrap(str));
            }
        } catch (SQLiteException e) {
            database.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-ef432b86e617e6866a8cadc2a90fb2dfd17398b80079ab9644a48cbf84c8975bef6abfc3808d188ee9935d66d4a18556", "ScKit-02008fcd454e53fa"), Digest.wrap(str), e);
        }
        this.configs.put(str, (SessionConfig) builder.build());
        return true;
    }

    /**
     * Two config-wide switches are checked before the per-entry map, and either one can return
     * true without a lookup. Otherwise an unknown app or name gives false.
     */
    public final boolean hasEntryValue(String str, String str2) {
        checkInitialized();
        loadConfig(str);
        if (isFirstSettingOn(str) && HashUtils.startsWithPrefix(str2)) {
            return true;
        }
        if (isSecondSettingOn(str) && HashUtils.isNotReservedParam(str2)) {
            return true;
        }
        Map<String, Boolean> map = this.entryValues.get(str);
        if (map != null) {
            Boolean bool = map.get(str2);
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        }
        return false;
    }

    public final boolean hasEntryFlag(String str, String str2) {
        checkInitialized();
        loadConfig(str);
        // These three fixed names always report true, whatever the config holds.
        if (StringDecoder.StringDecryptor("ScKit-d84d37168c734afbc1ac0f252a6819021c6f7bafe92c353a40e9178c854e7a81", "ScKit-1bebf6b29b7514da").equals(str2)) {
            return true;
        }
        if (StringDecoder.StringDecryptor("ScKit-a359490513b5130b66d6ae6bed960e28", "ScKit-1bebf6b29b7514da").equals(str2) || StringDecoder.StringDecryptor("ScKit-b2d5cdda4caaa9700614b9ceed8a14ba", "ScKit-1bebf6b29b7514da").equals(str2)) {
            return true;
        }
        Map<String, Boolean> map = this.entryFlags.get(str);
        if (map != null) {
            Boolean bool = map.get(str2);
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Falls back to 1 when the app has no limits map or the name has no accepted count. For
     * example, an entry whose count of 1 was rejected by parseConfig gets 1 here.
     */
    public final int getEntryLimit(String str, String str2) {
        checkInitialized();
        loadConfig(str);
        Map<String, Integer> map = this.entryLimits.get(str);
        if (map != null) {
            Integer num = map.get(str2);
            if (num == null) {
                return 1;
            }
            return num.intValue();
        }
        return 1;
    }

    public final boolean isFirstSettingOn(String str) {
        // equals is called on the fixed string, so a missing config value (null) gives false
        // instead of an exception.
        return StringDecoder.StringDecryptor("ScKit-4124193883d3f8164bc4b41fffc4bd4a", "ScKit-1bebf6b29b7514da").equals(getString(str, StringDecoder.StringDecryptor("ScKit-acbab1de17267a8e62bf0f5278dcf3330b448b1c3de74663db03053c9eb8430ccbe3caf8b8158cfd857aabd8b357267f", "ScKit-1bebf6b29b7514da")));
    }

    public final boolean isSecondSettingOn(String str) {
        // Same test as isFirstSettingOn, applied to a different config key.
        return StringDecoder.StringDecryptor("ScKit-4124193883d3f8164bc4b41fffc4bd4a", "ScKit-1bebf6b29b7514da").equals(getString(str, StringDecoder.StringDecryptor("ScKit-acbab1de17267a8e62bf0f5278dcf333dcda4a33a758c75aaba327c39681d6b9d83763036aa360cb883edee3de4ca357", "ScKit-1bebf6b29b7514da")));
    }

    /**
     * Reads from the database only when the configs entry is null, so a cached config returns at
     * once. A missing row also stores null, so each read for such an app repeats the query.
     */
    public final void loadConfig(String str) {
        Map<String, ?> map;
        byte[] bArr;
        checkInitialized();
        checkInitialized();
        Preconditions.checkNotEmpty(str);
        if (this.configs.get(str) == null) {
            AppInfoStore database = service.getDatabase();
            Preconditions.checkNotEmpty(str);
            database.checkThread();
            database.checkInitialized();
            Cursor cursor = null;
            // Read the stored config blob; a missing row or a database error leaves it empty.
            try {
                cursor = database.getSqliteDatabase().query(StringDecoder.StringDecryptor("ScKit-a94eb937ec6ca251917856ea773329d5", "ScKit-95a43cb4b11583c4"), new String[]{StringDecoder.StringDecryptor("ScKit-2149f46a159f9901364ad88ae54ba0b9", "ScKit-1bebf6b29b7514da")}, StringDecoder.StringDecryptor("ScKit-d1c0bea5a2e763ad66e38e558751fa66", "ScKit-95a43cb4b11583c4"), new String[]{str}, null, null, null);
                if (cursor.moveToFirst()) {
                    bArr = cursor.getBlob(0);
                    // Extra rows for the same app are only logged, and the first row's blob is
                    // used.
                    if (cursor.moveToNext()) {
                        database.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-f8c82dcedd5c278ff65570a8a99160c1eac2ab5d0fc2bb961870b5c71776ebd1621443c03884e215a3ea33ccba8b7f3ab6a5e2bbaf0ae881ce877893c2e6b497", "ScKit-95a43cb4b11583c4"), Digest.wrap(str));
                    }
                } else {
                    bArr = null;
                }
            } catch (SQLiteException e) {
                database.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-eeb9044666aad0be02649a9d26ac118fdf740ce3c319c9a46ca202d0568ef53164e6dc6c0a77e5b63c6ec8fce8721cd1", "ScKit-95a43cb4b11583c4"), Digest.wrap(str), e);
                bArr = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // With no blob, every map gets null for the app. The shared put below ends the chain
            // by nulling entryLimits.
            if (bArr == null) {
                this.configValues.put(str, null);
                this.entryValues.put(str, null);
                this.entryFlags.put(str, null);
                this.configs.put(str, null);
                this.etags.put(str, null);
                map = this.entryLimits;
            } else {
                // parseConfig fills entryValues, entryFlags and entryLimits. The shared put below
                // then clears the etag, because only the config column is read.
                SessionConfigBuilder builder = parseConfigProto(str, bArr).toBuilder();
                parseConfig(str, builder);
                this.configValues.put(str, buildValueMap((SessionConfig) builder.build()));
                this.configs.put(str, (SessionConfig) builder.build());
                map = this.etags;
            }
            map.put(str, null);
        }
    }

    /**
     * Rebuilds the three per-entry maps for the app from the builder and replaces any earlier
     * maps; a null builder leaves all three empty. It also rewrites entry names inside the builder
     * in place.
     */
    public final void parseConfig(String str, SessionConfigBuilder builder) {
        Map<String, Boolean> values = new ArrayMap<>();
        Map<String, Boolean> flags = new ArrayMap<>();
        Map<String, Integer> limits = new ArrayMap<>();
        if (builder != null) {
            for (int i = 0; i < builder.getEntryCount(); i++) {
                SdkOptionsBuilder entry = builder.getEntry(i).toBuilder();
                // An entry with an empty name is logged and skipped, so it appears in none of the
                // three maps.
                if (TextUtils.isEmpty(entry.getName())) {
                    manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-b0d7a9a1b21fb925fd4e343756449e83dd54ce726c3071a19317730cdef431f2f8fe8157d550bf6f6434773cee289b48", "ScKit-95a43cb4b11583c4"));
                } else {
                    String key = entry.getName();
                    String encode = KeyTable.encode(entry.getName());
                    // An empty encoding leaves the received name in the builder unchanged.
                    if (!TextUtils.isEmpty(encode)) {
                        entry.setName(encode);
                        builder.setEntry(i, entry);
                    }
                    String key2 = entry.getName();
                    FeatureChecks.ensureLoaded();
                    // When USE_ORIGINAL_KEYS is on, entryValues stays keyed by the received name.
                    // entryFlags and entryLimits always use the possibly encoded name.
                    if (!manager.getFeatureFlags().getBoolean(null, ConfigKeys.USE_ORIGINAL_KEYS)) {
                        key = key2;
                    }
                    values.put(key, entry.getEnabledFlag());
                    flags.put(entry.getName(), entry.getSecureFlag());
                    // Limits are recorded only for entries with bit eight set. A count outside
                    // 2..65535, such as 1 or 70000, is logged and not stored, so getEntryLimit
                    // returns 1 for it.
                    if (entry.hasBitEight()) {
                        if (entry.getRetryCount() < 2 || entry.getRetryCount() > 65535) {
                            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-8ea5a8c1559c9f40eec0b80e2b65ce896bc4686bdf37486f2ca72dd8d194726c1a303153b179d044b491c4f3bf4fc1f8", "ScKit-95a43cb4b11583c4"), entry.getName(), Integer.valueOf(entry.getRetryCount()));
                        } else {
                            limits.put(entry.getName(), Integer.valueOf(entry.getRetryCount()));
                        }
                    }
                }
            }
        }
        this.entryValues.put(str, values);
        this.entryFlags.put(str, flags);
        this.entryLimits.put(str, limits);
    }

    /**
     * Never returns null: a null input and any parse failure both yield the default instance, the
     * failure after an error log.
     */
    public final SessionConfig parseConfigProto(String str, byte[] bArr) {
        if (bArr == null) {
            return SessionConfig.getDefaultInstance();
        }
        try {
            SessionConfigBuilder builder = SessionConfig.newBuilder();
            PayloadUtils.mergeFrom(builder, bArr);
            SessionConfig config = (SessionConfig) builder.build();
            // The timestamp and label are logged only when the config has them, and null
            // otherwise.
            manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-6ceb279817817edb3b812dc0be52f727e2e0ee9ed0e4aedf9966f8a2d0378a34df25e40413fd77fcacb5aa852b933006", "ScKit-238db231886b0806"), config.hasTimestamp() ? Long.valueOf(config.getTimestamp()) : null, config.hasLabel() ? config.getLabel() : null);
            return config;
        } catch (ClientException | RuntimeException e) {
            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-5ab5dcdc39e80d17a2f0dc46d74183a10f3e29f3427b0430bbf807e29e0680d356c612caf32bb14dca4e01c92e505375", "ScKit-238db231886b0806"), Digest.wrap(str), e);
            return SessionConfig.getDefaultInstance();
        }
    }
}
