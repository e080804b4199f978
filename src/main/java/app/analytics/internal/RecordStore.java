/*
 * Expands events whose parameters point to a stored shared entry. resolve first looks for a
 * version parameter; an event without one is only rebuilt with its own name and params. An event
 * with the matching special name takes its entry from the cache, or from the database when the
 * cache is empty or holds another version, prepends the entry's params it lacks, and spends one
 * use of the entry, deleting or rewriting the row. Any other versioned event becomes the new
 * cached entry, with its use count taken from a parameter, and is stored when that count is
 * positive.
 */
package app.analytics.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import app.config.EntryBuilder;
import app.config.EntryProto;
import app.config.MeasurementValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

public final class RecordStore {
    /**
     * Last entry loaded or received; paired with cachedVersion so a later event with the same
     * version skips the database.
     */
    public EntryProto cachedEvent;
    public Long cachedVersion;
    /**
     * Uses left for cachedEvent; decremented once per resolved event and written back with the
     * entry.
     */
    public long refCount;
    public final AudienceFilterEvaluator owner;

    /**
     * The Settings2 argument is not kept.
     */
    public RecordStore(AudienceFilterEvaluator eventStore, Settings2 settings) {
        this.owner = eventStore;
    }

    /**
     * Returns null when the resolved name is empty, the row is not found, the query fails or the
     * stored blob cannot be parsed; otherwise returns a rebuilt event.
     */
    public final EntryProto resolve(String name, EntryProto event) {
        Long valueOf;
        String eventName = event.getName();
        List<MeasurementValue> children = event.getParamsList();
        this.owner.service.checkInitialized();
        // Without the version parameter the event skips both branches and comes back with its own
        // name and params unchanged.
        Long version = (Long) PayloadUtils.getParamValue(event, StringDecoder.StringDecryptor("ScKit-2a94ca80c7ca89b8215593dde18b2e0e", "ScKit-74e725ffd3ad3337"));
        if (version != null) {
            if (eventName.equals(StringDecoder.StringDecryptor("ScKit-f2b4877b0d3b088b769f59d3b2043f71", "ScKit-74e725ffd3ad3337"))) {
                this.owner.service.checkInitialized();
                String resolvedName = (String) PayloadUtils.getParamValue(event, StringDecoder.StringDecryptor("ScKit-e50d3a133ab2e851d998b8e59f056dda", "ScKit-74e725ffd3ad3337"));
                // An empty or missing resolved name drops the event before the cache is touched.
                if (TextUtils.isEmpty(resolvedName)) {
                    this.owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-5fd0d87a55f2a497a8f75755a28e14c8b9a8054a1e67816935a7151d018e3c7a6b4a1a79478026c480360413daa00dfe", "ScKit-73345ffaaa95ff69"), version);
                    return null;
                }
                // The database is read only when the cache is empty or holds another version; e.g.
                // two events with version 7 in a row read the row once, and the second one uses
                // the cache.
                if (this.cachedEvent == null || this.cachedVersion == null || version.longValue() != this.cachedVersion.longValue()) {
                    AppInfoStore appInfoStore = this.owner.service.getDatabase();
                    appInfoStore.checkInitialized();
                    appInfoStore.checkInitialized();
                    Cursor cursor = null;
                    Pair<EntryProto, Long> create;
                    try {
                        // name and version are bound as query arguments; column 0 holds the entry
                        // blob and column 1 the stored count.
                        cursor = appInfoStore.getSqliteDatabase().rawQuery(StringDecoder.StringDecryptor("ScKit-0ba6b9c264d9bc12980b8d44f689a374b77b1615d7e4184ff3163f4d77f26fac85be64998eb810462606419f052f04b4adc5778ca97db54d414046a8343e267ef417bdcc615a1ae7e1355ac0a7b15ce23b358ec31fb0f3439b08b801b67923c1", "ScKit-73345ffaaa95ff69"), new String[]{name, String.valueOf(version)});
                        if (cursor.moveToFirst()) {
                            EntryProto entryProto;
                            byte[] blob = cursor.getBlob(0);
                            valueOf = cursor.getLong(1);
                            try {
                                EntryBuilder entryBuilder = EntryProto.newBuilder();
                                PayloadUtils.mergeFrom(entryBuilder, blob);
                                entryProto = entryBuilder.build();
                            } catch (IOException e) {
                                appInfoStore.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-ee7daa53de0761fa1f6462bbb2e1e1ea59ea87fb568635845d0d8d2d44c3ed462ce6bfe8eb5885ff3c18e11e7a490544", "ScKit-73345ffaaa95ff69"), Digest.wrap(name), version, e);
                                entryProto = null;
                            }
                            create = Pair.create(entryProto, valueOf);
                        } else {
                            appInfoStore.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-1962ec09aff5c4f8cb65a9535c7a7eea69f700d8d9d2a8e5218681300c238721", "ScKit-73345ffaaa95ff69"));
                            create = null;
                        }
                    } catch (SQLiteException e2) {
                        appInfoStore.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-1a23dea3675ca864ecda3b6dd4bba642519f44fb445db692cbe511fa4de179d1", "ScKit-73345ffaaa95ff69"), e2);
                        create = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // No row, a failed query and a failed parse each end here with a null return,
                    // and the cache keeps its earlier contents.
                    if (create == null) {
                        this.owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-9d76e178192605bfca78b1700defab2299cf13a6fccecb28092693db4f97c97480f69cb5b04cabd7313c7cb003f5322997e51b9c18c88e18a3c06e408b35df0d", "ScKit-d88640e424976f85"), resolvedName, version);
                        return null;
                    }
                    if (create.first == null) {
                        this.owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-9d76e178192605bfca78b1700defab2299cf13a6fccecb28092693db4f97c97480f69cb5b04cabd7313c7cb003f5322997e51b9c18c88e18a3c06e408b35df0d", "ScKit-d88640e424976f85"), resolvedName, version);
                        return null;
                    }
                    this.cachedEvent = (EntryProto) create.first;
                    this.refCount = ((Long) create.second).longValue();
                    this.owner.service.checkInitialized();
                    // The cache version is read from the loaded entry, not taken from the event,
                    // so the next comparison uses whatever version the stored entry carries.
                    this.cachedVersion = (Long) PayloadUtils.getParamValue(this.cachedEvent, StringDecoder.StringDecryptor("ScKit-2a94ca80c7ca89b8215593dde18b2e0e", "ScKit-74e725ffd3ad3337"));
                }
                // One use of the cached entry is consumed; the stored row goes once none are left.
                long j = this.refCount - 1;
                this.refCount = j;
                // E.g. a count of 1 becomes 0 and the row for name is deleted; a count of 3
                // becomes 2 and the entry is stored again with 2. The cache keeps the entry in
                // both cases, so a later event with the same version still uses it and pushes
                // refCount below zero, which again takes the delete path.
                if (j <= 0) {
                    AppInfoStore appInfoStore2 = this.owner.service.getDatabase();
                    appInfoStore2.checkInitialized();
                    appInfoStore2.manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-639534040c86d2c428cbc5e7a5d6dd6b4745aa5fc2c9aee44d155cac39e26beaa1016896e32d992a8a4b9a5df2e4f8f0", "ScKit-f5b57eb701994a12"), name);
                    try {
                        appInfoStore2.getSqliteDatabase().execSQL(StringDecoder.StringDecryptor("ScKit-8baa1914cac11427af5693f4788f18acc9d2de7f34084b3cf72938ef7ce6fec14c79fee200e4c91a0e3718e86de0b9a4", "ScKit-f5b57eb701994a12"), new String[]{name});
                    } catch (SQLiteException e3) {
                        appInfoStore2.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-eb14ed92db447d2b71f6427e4d4885a253401b08d906609e8d84514ef189bd2c826cde7332f317c67255c19afb3c7b0d", "ScKit-f5b57eb701994a12"), e3);
                    }
                } else {
                    AppInfoStore appInfoStore3 = this.owner.service.getDatabase();
                    appInfoStore3.storeEntry(name, version, j, this.cachedEvent);
                }
                // Only cached params whose names the event lacks are taken, so the event's own
                // values win on a clash; the taken ones are placed ahead of the event's params.
                ArrayList arrayList = new ArrayList();
                for (MeasurementValue measurementValue : this.cachedEvent.getParamsList()) {
                    this.owner.service.checkInitialized();
                    if (PayloadUtils.findParam(event, measurementValue.getName()) == null) {
                        arrayList.add(measurementValue);
                    }
                }
                if (!arrayList.isEmpty()) {
                    arrayList.addAll(children);
                    children = arrayList;
                } else {
                    // When the event already has every cached param, its params stay unchanged and
                    // a warning is logged, but its name is still replaced.
                    this.owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-e39cee33fa705497b5ef5973504e1a30b02b5e9484428ef790ae373637e44f2e29ab2576dc773f2d7800ea62f6d12920", "ScKit-d88640e424976f85"), resolvedName);
                }
                eventName = resolvedName;
            } else {
                // Any other versioned event becomes the cached entry whatever its count, so a
                // later matching event with this version is served from memory even when nothing
                // was stored.
                this.cachedVersion = version;
                this.cachedEvent = event;
                this.owner.service.checkInitialized();
                Long storedCount = (Long) PayloadUtils.getParamValue(event, StringDecoder.StringDecryptor("ScKit-10502e06e6b5d90ec475fa4258aa5e86", "ScKit-d88640e424976f85"));
                if (storedCount != null) {
                    valueOf = storedCount;
                } else {
                    // A missing count parameter counts as 0, which logs a warning and stores
                    // nothing.
                    valueOf = 0L;
                }
                this.refCount = valueOf.longValue();
                if (this.refCount <= 0) {
                    this.owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-f72089928fe97d8158355c3281d42a90e8089a3987a743846d14f1eb80e3b3a166c96521c287268e2f875a974625c0276fa6a44ef512af4cffc7d70084039900", "ScKit-d88640e424976f85"), eventName);
                } else {
                    this.owner.service.getDatabase().storeEntry(name, version, this.refCount, event);
                }
            }
        }
        // The result is built from the input event through toBuilder with only name and params
        // replaced, so all other fields come from the input event.
        EntryBuilder builder = event.toBuilder();
        builder.setName(eventName);
        builder.clearParams();
        builder.addAllParams(children);
        return builder.build();
    }
}
