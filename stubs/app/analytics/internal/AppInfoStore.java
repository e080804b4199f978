package app.analytics.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.EntryProto;
import app.config.TextMessage;

/**
 * Plain stand-in for the local store of the measurement service's engine (the service process
 * side, not rebuilt): an empty SQLite database of its own for the queries that the engine's parts
 * run on it, and the event counters, config items and cached entries kept in memory.
 */
public final class AppInfoStore extends BaseAnalytics {
    public final Map<String, CacheEntry2> counters = new HashMap<>();
    public final Map<String, List<TextMessage>> items = new HashMap<>();
    public final Map<String, EntryProto> entries = new HashMap<>();
    public SQLiteDatabase database;

    public AppInfoStore(MeasurementService service) {
        super(service);
    }

    public final synchronized SQLiteDatabase getSqliteDatabase() {
        if (this.database == null) {
            this.database = SQLiteDatabase.openOrCreateDatabase(
                    this.manager.getContext().getDatabasePath("app_info_store.db"), null);
        }
        return this.database;
    }

    public final CacheEntry2 getEventCounter(String appId, String eventName) {
        return this.counters.get(appId + "/" + eventName);
    }

    public final void putEventCounter(CacheEntry2 entry) {
        this.counters.put(entry.appId + "/" + entry.eventName, entry);
    }

    public final void replaceItems(String appId, ArrayList<TextMessage> configItems) {
        this.items.put(appId, configItems);
    }

    public final void storeEntry(String name, Long version, long count, EntryProto entry) {
        this.entries.put(name, entry);
    }
}
