/*
 * Evaluates one app's audience filters against a list of incoming events and flag messages, and
 * returns one ConfigEntry for each filter that stays valid, writing each entry back to the app's
 * SQLite store. evaluateAudiences first loads stored state: active cached bundles (only when two
 * feature flags are both on), a stored EventBatch per filter id, and, when a certain event name is
 * present, per-filter session indexes whose bits are cleared from those batches. From that it
 * builds a FilterResultState per stored filter in filterStates. It then runs a FilterRule for each
 * resolved event's bundles and a FlagMode for each flag's settings, adding any filter whose rule
 * fails to invalidFilterIds so later rules skip it. getFilterState and isFilterMatched read the
 * shared filterStates map, which evaluateAudiences resets at the start of every call, so they
 * depend on that call having run first.
 */
package app.analytics.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.collection.ArrayMap;

import app.auth.common.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.ConfigBundle;
import app.config.ConfigBundleBuilder;
import app.config.ConfigEntry;
import app.config.CollectionUtils;
import app.config.CountedValues;
import app.config.CounterMessage;
import app.config.EntryProto;
import app.config.EventBatch;
import app.config.EventBatchBuilder;
import app.config.FlagSettings;
import app.config.FlagMessage;
import app.config.ModeFlags;
import app.config.ApiFlags;
import app.strings.StringDecoder;

/**
 * Task that runs the evaluation on the MeasurementService passed to the constructor; every call to
 * evaluateAudiences replaces the public fields below, so they describe only the most recent call.
 */
public final class AudienceFilterEvaluator extends InitOnceTask {

    /**
     * Filter id to its accumulated state; filled from stored batches and lazily by getFilterState,
     * then pruned of invalid ids just before the results are built.
     */
    public Map<Integer, FilterResultState> filterStates;
    public String appId;
    /**
     * Filter ids whose rule or settings check failed during the current call; every rule loop
     * checks it first and skips those ids, and the final pass removes them from filterStates.
     */
    public Set<Integer> invalidFilterIds;
    /**
     * Set from the endTimeMillis argument; passed to every FilterRule and FlagMode and, divided by
     * 1000, used as the seconds value for bundles in strict mode.
     */
    public Long endTimeMillis;
    /**
     * Set from the eventTimeMillis argument rather than from a parameter of the same name; divided
     * by 1000, it gives the default seconds value written into overridden timestamps.
     */
    public Long startTimeMillis;

    /**
     * Returns false unconditionally, so nothing is prepared at init time; all state is set up
     * inside evaluateAudiences.
     */
    @Override
    public final boolean performInit() {
        return false;
    }

    public AudienceFilterEvaluator(MeasurementService service) {
        super(service);
    }

    /**
     * 核心评估函数
     */
    public final List<ConfigEntry> evaluateAudiences(String packageName, List<EntryProto> events, List<FlagMessage> filters, Long endTimeMillis, Long eventTimeMillis) {
        // Column name read once from StringDecoder; the batch query below selects it and the final
        // insert writes the serialized ConfigEntry into it.
        String resultColumn = StringDecoder.StringDecryptor("ScKit-ff4dd336918dd626ce5f46a4c36cf44c", "ScKit-383afce5fdd4b349");

        // The argument checks run before any field is touched, so a rejected call leaves the
        // previous call's state in place.
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotNull(events);
        Preconditions.checkNotNull(filters);
        // Every shared field is replaced here, so rules and helpers never see filter states or
        // invalid ids left over from an earlier call on the same evaluator.
        this.appId = packageName;
        this.invalidFilterIds = new HashSet<>();
        this.filterStates = new ArrayMap<>();
        this.endTimeMillis = endTimeMillis;
        this.startTimeMillis = eventTimeMillis;
        boolean hasMatchingEvent = false;

        // Stops at the first event whose name equals a constant from StringDecoder; the resulting
        // flag gates both the column reset below and the session-bit clearing later on.
        Iterator<EntryProto> eventIterator = events.iterator();
        while (eventIterator.hasNext()) {
            String eventName = eventIterator.next().getName();
            if (StringDecoder.StringDecryptor("ScKit-690e952f828a8416ecd9450aae9b036c", "ScKit-940af322faaadd56").equals(eventName)) {
                hasMatchingEvent = true;
                break;
            }
        }

        // ensureLoaded is called before each feature-flag read; both flags must be true for cached
        // bundles to be loaded and applied.
        ApiFlags.ensureLoaded();
        boolean persistResultEnable = this.manager.getFeatureFlags().getBoolean(this.appId, ConfigKeys.persistResultsFlag);
        ApiFlags.ensureLoaded();
        boolean readWriteEnable = this.manager.getFeatureFlags().getBoolean(this.appId, ConfigKeys.readWriteFlag);

        // When the matching event is present, one column is set to 0 on this app's rows, with the
        // app id bound as the only where argument; a SQLiteException is only logged and evaluation
        // goes on.
        if (hasMatchingEvent) {
            AppInfoStore store = this.service.getDatabase();
            String storeAppId = this.appId;
            store.checkThread();
            store.checkInitialized();
            Preconditions.checkNotEmpty(storeAppId);
            ContentValues values = new ContentValues();
            // Boxed so that ContentValues.put(String, Integer) is chosen for the reset value.
            Integer zero = 0;
            values.put(StringDecoder.StringDecryptor("ScKit-cef89364bdc9ce0d8277f072ab81d768c56b19105ae4f29269454db93192aa52", "ScKit-940af322faaadd56"), zero);

            try {
                SQLiteDatabase database = store.getSqliteDatabase();
                String[] whereArgs = new String[]{storeAppId};
                database.update(StringDecoder.StringDecryptor("ScKit-bfc94384fba9e54eb14d8089e931c181", "ScKit-864d9e5dfc19c1b3"), values, StringDecoder.StringDecryptor("ScKit-bf2472b61fdf1a4fc6882fb9689e8880", "ScKit-864d9e5dfc19c1b3"), whereArgs);
            } catch (SQLiteException e) {
                LevelLogger channel = store.manager.getLogger().getErrorLogger();
                Object wrappedId = Digest.wrap(storeAppId);
                channel.log(StringDecoder.StringDecryptor("ScKit-be20031c38e916b39e52b5b1659b8ee62081cf104647790e6793de9170761f2c0f661e5e18f752661863c5bd5e1fbe06646fc24f7d76dc2a0f3cc3fd2338b506", "ScKit-ebac95dc7920587d"), wrappedId, e);
            }
        }

        // Starts as an empty map so lookups into it never see null, even when the flags skip the
        // loading step.
        Map<Integer, List<ConfigBundle>> cachedResults = Collections.emptyMap();
        // Messages and column names are read once here and reused by every query and log call
        // further down.
        String parseErrorMessage = StringDecoder.StringDecryptor("ScKit-7361f590999cde3a3db6e93407557aff204be0d74972905d09f15f0a71d6b629", "ScKit-ebac95dc7920587d");
        String queryErrorMessage = StringDecoder.StringDecryptor("ScKit-f8fe3566a707b8578bb93319047bc730ff8ac4502c534789e965780bc6a0ff63f428288c78eecb17a6d26da19164701b", "ScKit-c86c3b90ad5b97f3");
        String dataColumn = StringDecoder.StringDecryptor("ScKit-c2c80423f4165ea62227883c67851f30", "ScKit-c86c3b90ad5b97f3");
        String idColumn = StringDecoder.StringDecryptor("ScKit-f3a1dd7576277a7890ae5635198ea79e", "ScKit-fdb10338365299e5");
        if (readWriteEnable && persistResultEnable) {
            AppInfoStore store = this.service.getDatabase();
            String storeAppId = this.appId;
            Preconditions.checkNotEmpty(storeAppId);
            // Rows are grouped by filter id (column 0); only bundles whose active field is true
            // are kept. Example: rows (7, A active), (7, B active), (9, C inactive) give {7: [A,
            // B]}.
            cachedResults = new ArrayMap<>();
            SQLiteDatabase database = store.getSqliteDatabase();
            Cursor cursor = null;
            try {
                String[] columns = new String[]{idColumn, dataColumn};
                String[] selectionArgs = new String[]{storeAppId};
                cursor = database.query(StringDecoder.StringDecryptor("ScKit-790b342ca0c4f9bf94e931dc77a19d97", "ScKit-fdb10338365299e5"), columns, StringDecoder.StringDecryptor("ScKit-ab9ef38e7a5c667396906db3c67b262e", "ScKit-fdb10338365299e5"), selectionArgs, null, null, null);
                // No rows for this app leaves an empty map rather than the fresh ArrayMap.
                if (!cursor.moveToFirst()) {
                    cachedResults = Collections.emptyMap();
                } else {
                    do {
                        //解析失败的记录直接跳过
                        byte[] blob = cursor.getBlob(1);
                        try {
                            ConfigBundleBuilder builder = ConfigBundle.newBuilder();
                            // The blob in column 1 is merged into a fresh builder; a row that
                            // throws IOException is logged and the loop moves to the next row.
                            PayloadUtils.mergeFrom(builder, blob);
                            ConfigBundle bundle = (ConfigBundle) builder.build();
                            if (bundle.active) {
                                Integer filterId = cursor.getInt(0);
                                List<ConfigBundle> bundleList = cachedResults.get(filterId);
                                if (bundleList == null) {
                                    bundleList = new ArrayList<>();
                                    cachedResults.put(filterId, bundleList);
                                }
                                bundleList.add(bundle);
                            }
                        } catch (IOException e) {
                            store.manager.getLogger().getErrorLogger().log(parseErrorMessage, Digest.wrap(storeAppId), e);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (SQLiteException e) {
                // A failed query drops anything already grouped and falls back to an empty map, so
                // no partial cache is applied.
                store.manager.getLogger().getErrorLogger().log(queryErrorMessage, Digest.wrap(storeAppId), e);
                cachedResults = Collections.emptyMap();
            } finally {
                // The cursor is closed on every path, including after a parse or query failure.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        // Loads the stored EventBatch for each filter id of this app; it supplies the bit sets,
        // timestamps and sequences each FilterResultState starts from.
        AppInfoStore batchStore = this.service.getDatabase();
        String batchAppId = this.appId;
        batchStore.checkThread();
        batchStore.checkInitialized();
        Preconditions.checkNotEmpty(batchAppId);
        SQLiteDatabase batchDatabase = batchStore.getSqliteDatabase();
        Cursor batchCursor = null;
        Map<Integer, EventBatch> batches;
        try {
            String[] columns = new String[]{idColumn, resultColumn};
            String[] selectionArgs = new String[]{batchAppId};
            batchCursor = batchDatabase.query(StringDecoder.StringDecryptor("ScKit-9c3bd818fe022d3ed193853e05857828f2da19f68d22c7b838dba47ea20737d7", "ScKit-78bbe652d07bf644"), columns, StringDecoder.StringDecryptor("ScKit-357015c07cb122b047fde147bf14c5ad", "ScKit-49a7b68e26cbd511"), selectionArgs, null, null, null);
            // With no rows, emptyFallbackFlag decides whether batches becomes an empty map (flag
            // on) or null (flag off); the same choice is made when the query throws.
            if (!batchCursor.moveToFirst()) {
                ModeFlags.ensureLoaded();
                if (batchStore.manager.getFeatureFlags().getBoolean(batchAppId, ConfigKeys.emptyFallbackFlag)) {
                    batches = Collections.emptyMap();
                } else {
                    batches = null;
                }
            } else {
                batches = new ArrayMap<>();
                do {
                    int filterId = batchCursor.getInt(0);
                    byte[] blob = batchCursor.getBlob(1);
                    try {
                        EventBatchBuilder builder = EventBatch.newBuilder();
                        PayloadUtils.mergeFrom(builder, blob);
                        EventBatch batch = (EventBatch) builder.build();
                        // If two rows share a filter id, the later row replaces the earlier one in
                        // the map.
                        batches.put(filterId, batch);
                    } catch (IOException e) {
                        // A blob that fails to parse is logged together with its filter id and
                        // skipped; the other rows are still loaded.
                        batchStore.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-39f36a8da34e37e8c7ecdf071d5c1599964cb7f73e4c30168a7c83bd11b6c747a8acdd6648af6ad7bd426874f5c8bf2e22f1f177ab6377c040b7d05603ac8044", "ScKit-8dddc3030fb533d8"), Digest.wrap(batchAppId), filterId, e);
                    }
                } while (batchCursor.moveToNext());
            }
        } catch (SQLiteException e) {
            batchStore.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-fbf23034f7bbbbf5a5d5820e2e8c9ad0f79dff452c181c4684408fbe2a21f3d69476ae2654b16b41e55698e6e67abd8a", "ScKit-9c2a0b3b7c82f75d"), Digest.wrap(batchAppId), e);
            ModeFlags.ensureLoaded();
            if (batchStore.manager.getFeatureFlags().getBoolean(batchAppId, ConfigKeys.emptyFallbackFlag)) {
                batches = Collections.emptyMap();
            } else {
                batches = null;
            }
        } finally {
            if (batchCursor != null) {
                batchCursor.close();
            }
        }

        ModeFlags.ensureLoaded();
        // The block below runs only with a non-empty batches map; otherwise filterStates gets
        // entries only through getFilterState while rules run.
        if ((this.manager.getFeatureFlags().getBoolean(this.appId, ConfigKeys.emptyFallbackFlag) || batches != null) && !batches.isEmpty()) {
            // The key set is copied before session clearing, so a filter that clearing drops from
            // effectiveBatches still gets a state below, built with empty bit sets.
            Set<Integer> batchFilterIds = new HashSet<>(batches.keySet());
            Map<Integer, EventBatch> effectiveBatches;
            // Session clearing happens only when the matching event was seen; otherwise the stored
            // batches are used unchanged.
            if (hasMatchingEvent) {
                String sessionAppId = this.appId;
                Preconditions.checkNotEmpty(sessionAppId);
                Preconditions.checkNotNull(batches);
                effectiveBatches = new ArrayMap<>();
                if (!batches.isEmpty()) {
                    AppInfoStore store = this.service.getDatabase();
                    store.checkThread();
                    store.checkInitialized();
                    Preconditions.checkNotEmpty(sessionAppId);
                    Map<Integer, List<Integer>> sessionIndexes = new ArrayMap<>();
                    SQLiteDatabase database = store.getSqliteDatabase();
                    Cursor cursor = null;
                    try {
                        String[] selectionArgs = new String[]{sessionAppId, sessionAppId};
                        // The raw query binds the app id twice and returns (filter id, index)
                        // rows, which are grouped into a list of indexes per filter id.
                        cursor = database.rawQuery(StringDecoder.StringDecryptor("ScKit-09ecc4b55067824ad6dcf45f72232cc1ff81027967f8120093d9fdbf9fa04378cee643782cc4e2c9dc0697bc0cf47a17700326b039dd2567619a7db8532b0a05102adbac58fda4b347a37156362f485bcb7e12912696278e9b7818fc3839ee9b05f7da3a136416f9acc5cd79da23de1aa6a07cd6446e4d33fcd4b7ceb40643c6ef9b96eba860bded8c0245b58278ddc962df77b1918ec65de8c6e6d7fab1995b7ba9850ad676f35ad0a0da9d89e7fb1cf79249790e5e18cf4919b085a44e0539", "ScKit-c9073127ce0b5f8e"), selectionArgs);
                        if (cursor.moveToFirst()) {
                            do {
                                Integer filterId = cursor.getInt(0);
                                List<Integer> indexList = sessionIndexes.get(filterId);
                                if (indexList == null) {
                                    indexList = new ArrayList<>();
                                    sessionIndexes.put(filterId, indexList);
                                }
                                indexList.add(Integer.valueOf(cursor.getInt(1)));
                            } while (cursor.moveToNext());
                        } else {
                            sessionIndexes = Collections.emptyMap();
                        }
                    } catch (SQLiteException e) {
                        // On failure the fallback flag picks an empty map or null; null is handled
                        // below in the same way as a filter with no indexes.
                        store.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-c4d1f2b49fbb9fe9e030d11b5cbe47ca54b81239659efb9bf5647d3f607b9815b8717e34bd8163c29eb7f0e013c2e407", "ScKit-573ba123de78369b"), Digest.wrap(sessionAppId), e);
                        ModeFlags.ensureLoaded();
                        if (store.manager.getFeatureFlags().getBoolean(sessionAppId, ConfigKeys.emptyFallbackFlag)) {
                            sessionIndexes = Collections.emptyMap();
                        } else {
                            sessionIndexes = null;
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    //清除会话内编号对应的位和记录
                    for (Integer currentInt : batches.keySet()) {
                        int filterId = currentInt;
                        EventBatch batch = batches.get(filterId);
                        // A filter with no indexes, or a null index map, keeps its stored batch
                        // unchanged.
                        List<Integer> indexes = sessionIndexes == null ? null : sessionIndexes.get(filterId);
                        if (indexes != null && !indexes.isEmpty()) {
                            // clearBits is applied to the ids list; if nothing remains, the filter
                            // is left out of effectiveBatches entirely and its values, items and
                            // pairs are not rewritten.
                            List<Long> dynamicBits = this.service.getUtils().clearBits(batch.getIdsList(), indexes);
                            if (!dynamicBits.isEmpty()) {
                                EventBatchBuilder builder = batch.toBuilder();
                                builder.clearIds();
                                builder.addAllIds(dynamicBits);
                                // The values list is cleared with the same indexes, so ids and
                                // values stay aligned bit for bit.
                                List<Long> resultBits = this.service.getUtils().clearBits(batch.getValuesList(), indexes);
                                builder.clearValues();
                                builder.addAllValues(resultBits);
                                // Walks from the last item down so that removing position i on the
                                // builder does not shift the positions still to be checked.
                                // Example: items at 1 and 3 match; 3 is removed first, then 1.
                                for (int i = batch.getItemsCount() - 1; i >= 0; i--) {
                                    if (indexes.contains(batch.getItem(i).getCount())) {
                                        builder.removeItem(i);
                                    }
                                }

                                // Pairs are removed in descending order for the same reason,
                                // matched by their count field against the session indexes.
                                for (int i = batch.getPairCount() - 1; i >= 0; i--) {
                                    if (indexes.contains(batch.getPair(i).getCount())) {
                                        builder.removePair(i);
                                    }
                                }

                                effectiveBatches.put(filterId, (EventBatch) builder.build());
                            }
                        } else {
                            effectiveBatches.put(filterId, batch);
                        }
                    }
                }
            } else {
                // Without the matching event, effectiveBatches is the stored map itself.
                effectiveBatches = batches;
            }

            for (Integer splitValue : batchFilterIds) {
                int filterId = splitValue;
                EventBatch batch = effectiveBatches.get(filterId);
                BitSet dynamicBits = new BitSet();
                BitSet resultBits = new BitSet();
                Map<Integer, Long> timestamps = new ArrayMap<>();
                // timestamps maps each counter's count to its total, or to null when total is
                // absent; counters without a count are skipped.
                if (batch != null && batch.getItemsCount() != 0) {
                    for (CounterMessage counter : batch.getItemsList()) {
                        if (counter.hasCount()) {
                            timestamps.put(counter.getCount(), counter.hasTotal() ? Long.valueOf(counter.getTotal()) : null);
                        }
                    }
                }

                Map<Integer, Long> sequences = new ArrayMap<>();
                if (batch != null && batch.getPairCount() != 0) {
                    for (CountedValues countedValue : batch.getPairList()) {
                        // sequences keeps only the last entry of each pair's values. Example:
                        // values [10, 20, 35] for count 4 give 4 -> 35; pairs with no values are
                        // skipped.
                        if (countedValue.hasCount() && countedValue.getValuesCount() > 0) {
                            sequences.put(countedValue.getCount(), countedValue.getValues(countedValue.getValuesCount() - 1));
                        }
                    }
                }

                //未同时置位的编号不保留时间戳
                if (batch != null) {
                    // Each long in the values list holds 64 bits, so two longs give bits 0 to 127.
                    // Example: bit 5 set in both values and ids goes into resultBits and
                    // dynamicBits and keeps its timestamp; set in values only, it goes into
                    // resultBits and its timestamp is removed.
                    for (int bit = 0; bit < batch.getValuesCount() * 64; bit++) {
                        if (PayloadUtils.isBitSet(batch.getValuesList(), bit)) {
                            LevelLogger channel = this.manager.getLogger().verbose();
                            Integer boxedFilterId = filterId;
                            Integer boxedBit = bit;
                            channel.log(StringDecoder.StringDecryptor("ScKit-b668d87dcebfc6c77c526c4659d2dac00c49efabab4f044581b24721d43795057397e9d21b94f553334a3f92c73a602f1bf08f1ed7980e39060455d6d384d0dd", "ScKit-f3a60c6512a91775"), boxedFilterId, boxedBit);
                            resultBits.set(bit);
                            if (PayloadUtils.isBitSet(batch.getIdsList(), bit)) {
                                dynamicBits.set(bit);
                                continue;
                            }
                        }
                        timestamps.remove(Integer.valueOf(bit));
                    }
                }

                // The state gets the batch as loaded from the store, before any session clearing,
                // while its bit sets come from the cleared batch.
                EventBatch originalBatch = batches.get(filterId);
                // With both flags on, each cached bundle overwrites the timestamp and sequence at
                // its revision index, but only when that index is already present. Example:
                // startTimeMillis 5250 gives 5 seconds; a strict-mode bundle uses endTimeMillis
                // instead.
                if (readWriteEnable && persistResultEnable) {
                    List<ConfigBundle> bundleList = cachedResults.get(filterId);
                    // Both time fields must be non-null for the override; otherwise the values
                    // read from the batch stand.
                    if (bundleList != null && this.startTimeMillis != null && this.endTimeMillis != null) {
                        for (ConfigBundle bundle : bundleList) {
                            int bundleIndex = bundle.getRevision();
                            long seconds = this.startTimeMillis / 1000L;
                            if (bundle.isStrictMode()) {
                                seconds = this.endTimeMillis / 1000L;
                            }
                            if (timestamps.containsKey(bundleIndex)) {
                                timestamps.put(bundleIndex, seconds);
                            }
                            if (sequences.containsKey(bundleIndex)) {
                                sequences.put(bundleIndex, seconds);
                            }
                        }
                    }
                }
                // One fresh state per stored filter id; rules for the same id later attach to it
                // through getFilterState.
                FilterResultState filterResultState = new FilterResultState(this, this.appId, originalBatch, dynamicBits, resultBits, timestamps, sequences, null);
                this.filterStates.put(filterId, filterResultState);
            }
        }

        boolean noEvents = events.isEmpty();
        String skipMessage = StringDecoder.StringDecryptor("ScKit-9f0ea54a7ad2f607246452b369b0dfdb1e6e2e038b3b503aafc31a22b2a346d9", "ScKit-464ad8616156ab0b");
        if (!noEvents) {
            // Each event is first resolved through RecordStore; an event that resolves to null is
            // skipped and its counter is left alone.
            RecordStore recordStore = new RecordStore(this, null);
            Map<String, Map<Integer, List<ConfigBundle>>> bundlesByEvent = new ArrayMap<>();
            for (EntryProto event : events) {
                EntryProto resolved = recordStore.resolve(this.appId, event);
                if (resolved == null) {
                    continue;
                }

                AppInfoStore counterStore = this.service.getDatabase();
                String counterAppId = this.appId;
                String resolvedName = resolved.getName();
                // The counter is looked up and stored under the original event name, while the
                // warning below prints the resolved name.
                CacheEntry2 existing = counterStore.getEventCounter(counterAppId, event.getName());
                CacheEntry2 counterEntry;
                if (existing == null) {
                    LevelLogger channel = counterStore.manager.getLogger().warn();
                    Object wrappedId = Digest.wrap(counterAppId);
                    String formattedName = counterStore.manager.getDatabase().redactKey(resolvedName);
                    channel.log(StringDecoder.StringDecryptor("ScKit-2ac7c090b43b9bba0b56ee772a22a4c0356ac5f8e6cbd7b0b5b8d8c5815f665e6aed69c5f211ae77c60951350d29445a04453cc8c1508e7e353e82056b1a0d001965069411f78c4b605cdde989abb1fa", "ScKit-e2e823d8210c181a"), wrappedId, formattedName);
                    // A first-seen event starts its three counts at 1 and takes the event's own
                    // timestamp.
                    counterEntry = new CacheEntry2(counterAppId, event.getName(), 1L, 1L, 1L, event.getTimestamp(), 0L, null, null, null, null);
                } else {
                    // For a known event the three counts go up by one and every other field is
                    // copied as stored.
                    counterEntry = new CacheEntry2(existing.appId, existing.eventName, existing.count + 1L, existing.dayCount + 1L, existing.weekCount + 1L, existing.timestamp, existing.sequence, existing.companyCode, existing.arCount, existing.asCount, existing.atCount);
                }

                // The counter is written before any rule runs, so eventCount already includes this
                // event. Example: a stored count of 4 gives eventCount 5.
                this.service.getDatabase().putEventCounter(counterEntry);
                long eventCount = counterEntry.count;
                String eventName = resolved.getName();
                // Bundles are cached per resolved event name, so repeated names within one call
                // query the table only once.
                Map<Integer, List<ConfigBundle>> eventBundles = bundlesByEvent.get(eventName);
                if (eventBundles == null) {
                    AppInfoStore store = this.service.getDatabase();
                    String storeAppId = this.appId;
                    store.checkThread();
                    store.checkInitialized();
                    Preconditions.checkNotEmpty(storeAppId);
                    Preconditions.checkNotEmpty(eventName);
                    eventBundles = new ArrayMap<>();
                    SQLiteDatabase database = store.getSqliteDatabase();
                    Cursor cursor = null;
                    try {
                        String[] columns = new String[]{idColumn, dataColumn};
                        String[] selectionArgs = new String[]{storeAppId, eventName};
                        cursor = database.query(StringDecoder.StringDecryptor("ScKit-2b5623805baa257d49ae06b35a36c4ac", "ScKit-b6450a6b25e6c6ad"), columns, StringDecoder.StringDecryptor("ScKit-dff037d825822a8f12381bb983f33ba6af5ca392ee637f9891ca463f5fa85959", "ScKit-b6450a6b25e6c6ad"), selectionArgs, null, null, null);
                        if (!cursor.moveToFirst()) {
                            eventBundles = Collections.emptyMap();
                        } else {
                            // Unlike the cached load above, these bundles are grouped by filter id
                            // without any active check.
                            do {
                                byte[] blob = cursor.getBlob(1);
                                try {
                                    ConfigBundleBuilder builder = ConfigBundle.newBuilder();
                                    PayloadUtils.mergeFrom(builder, blob);
                                    ConfigBundle bundle = (ConfigBundle) builder.build();
                                    Integer filterId = cursor.getInt(0);
                                    List<ConfigBundle> bundleList = eventBundles.get(filterId);
                                    if (bundleList == null) {
                                        bundleList = new ArrayList<>();
                                        eventBundles.put(filterId, bundleList);
                                    }
                                    bundleList.add(bundle);
                                } catch (IOException e) {
                                    store.manager.getLogger().getErrorLogger().log(parseErrorMessage, Digest.wrap(storeAppId), e);
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (SQLiteException e) {
                        // A failed query yields an empty map or null depending on the fallback
                        // flag, and the result is cached for the event name like a normal one.
                        store.manager.getLogger().getErrorLogger().log(queryErrorMessage, Digest.wrap(storeAppId), e);
                        ModeFlags.ensureLoaded();
                        if (store.manager.getFeatureFlags().getBoolean(storeAppId, ConfigKeys.emptyFallbackFlag)) {
                            eventBundles = Collections.emptyMap();
                        } else {
                            eventBundles = null;
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    ModeFlags.ensureLoaded();
                    // A null result is replaced by an empty ArrayMap, so the loop below never
                    // iterates a null map.
                    if (!this.manager.getFeatureFlags().getBoolean(this.appId, ConfigKeys.emptyFallbackFlag) && eventBundles == null) {
                        eventBundles = new ArrayMap<>();
                    }

                    bundlesByEvent.put(eventName, eventBundles);
                }

                for (Integer key : eventBundles.keySet()) {
                    int filterType = key;
                    // Filters already marked invalid by an earlier event or rule are logged and
                    // skipped without evaluation.
                    if (this.invalidFilterIds.contains(filterType)) {
                        this.manager.getLogger().verbose().log(skipMessage, Integer.valueOf(filterType));
                        continue;
                    }

                    boolean valid = true;
                    for (ConfigBundle bundle : eventBundles.get(filterType)) {
                        FilterRule filterRule = new FilterRule(this, this.appId, filterType, bundle);
                        // Each bundle is checked with its revision used as the bit index into
                        // isFilterMatched; the first failing bundle marks the filter invalid and
                        // its remaining bundles are not run.
                        valid = filterRule.evaluate(this.endTimeMillis, this.startTimeMillis, resolved, eventCount, counterEntry, isFilterMatched(filterType, bundle.getRevision()));
                        if (!valid) {
                            this.invalidFilterIds.add(filterType);
                            break;
                        }

                        // Only passing rules are attached; getFilterState creates the state when
                        // the filter had no stored batch.
                        getFilterState(filterType).addRule(filterRule);
                    }
                    if (!valid) {
                        this.invalidFilterIds.add(filterType);
                    }
                }
            }
        }

        // Flag messages are grouped by getAppId, which serves as the lookup key for the stored
        // settings, cached per key like the event bundles.
        if (!filters.isEmpty()) {
            Map<String, Map<Integer, List<FlagSettings>>> valuesByName = new ArrayMap<>();
            for (FlagMessage filter : filters) {
                String filterName = filter.getAppId();
                Map<Integer, List<FlagSettings>> entryValues = valuesByName.get(filterName);
                if (entryValues == null) {
                    AppInfoStore store = this.service.getDatabase();
                    String storeAppId = this.appId;
                    store.checkThread();
                    store.checkInitialized();
                    Preconditions.checkNotEmpty(storeAppId);
                    Preconditions.checkNotEmpty(filterName);
                    entryValues = new ArrayMap<>();
                    SQLiteDatabase database = store.getSqliteDatabase();
                    Cursor cursor = null;
                    try {
                        String[] columns = new String[]{idColumn, dataColumn};
                        String[] selectionArgs = new String[]{storeAppId, filterName};
                        cursor = database.query(StringDecoder.StringDecryptor("ScKit-60de4e93736a5bc4d8b90c65d0acacffcf27acd83d8391f6277b3a9ff315a7ed", "ScKit-69a472394eb98c7b"), columns, StringDecoder.StringDecryptor("ScKit-65e06b56e16648398cf06b2a6a671274c66bc618933e2a7f283aa6e785818e03", "ScKit-919d5332063529e0"), selectionArgs, null, null, null);
                        if (!cursor.moveToFirst()) {
                            entryValues = Collections.emptyMap();
                        } else {
                            do {
                                byte[] blob = cursor.getBlob(1);
                                try {
                                    // Settings rows are parsed into FlagSettings and grouped by
                                    // filter id; a blob that fails to parse is logged and skipped.
                                    FlagSettings.Builder builder = new FlagSettings.Builder();
                                    PayloadUtils.mergeFrom(builder, blob);
                                    FlagSettings entryValue = (FlagSettings) builder.build();
                                    Integer filterId = cursor.getInt(0);
                                    List<FlagSettings> valueList = entryValues.get(filterId);
                                    if (valueList == null) {
                                        valueList = new ArrayList<>();
                                        entryValues.put(filterId, valueList);
                                    }
                                    valueList.add(entryValue);
                                } catch (IOException e) {
                                    store.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-050a779cea3f8330736e90120d2f60f08c66f9c15bdacea1f15fdefd20957b5b", "ScKit-f9357aa0a6064808"), Digest.wrap(storeAppId), e);
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (SQLiteException e) {
                        store.manager.getLogger().getErrorLogger().log(queryErrorMessage, Digest.wrap(storeAppId), e);
                        ModeFlags.ensureLoaded();
                        if (store.manager.getFeatureFlags().getBoolean(storeAppId, ConfigKeys.emptyFallbackFlag)) {
                            entryValues = Collections.emptyMap();
                        } else {
                            entryValues = null;
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    ModeFlags.ensureLoaded();
                    // As with events, a null result becomes an empty ArrayMap before iteration.
                    if (!this.manager.getFeatureFlags().getBoolean(this.appId, ConfigKeys.emptyFallbackFlag) && entryValues == null) {
                        entryValues = new ArrayMap<>();
                    }

                    valuesByName.put(filterName, entryValues);
                }

                for (Integer key : entryValues.keySet()) {
                    int filterId = key;
                    if (this.invalidFilterIds.contains(filterId)) {
                        this.manager.getLogger().verbose().log(skipMessage, Integer.valueOf(filterId));
                        continue;
                    }

                    Iterator<FlagSettings> valueIterator = entryValues.get(filterId).iterator();
                    boolean valid = true;
                    while (valueIterator.hasNext()) {
                        FlagSettings entryValue = valueIterator.next();
                        // Level 2 is Log.VERBOSE, so redactUrl and configBlockToString run only
                        // when verbose logging is enabled for the tag.
                        if (Log.isLoggable(this.manager.getLogger().getLogTag(), 2)) {
                            LevelLogger channel = this.manager.getLogger().verbose();
                            Integer boxedFilterId = filterId;
                            Integer entryIndex = entryValue.hasValue() ? Integer.valueOf(entryValue.getValue()) : null;
                            String propertyName = this.manager.getDatabase().redactUrl(entryValue.getName());
                            channel.log(StringDecoder.StringDecryptor("ScKit-0493a73e35a00c4bef8946b4e7e9597fc2a46708182960cc0b7bd1b97983f44a353447c6343f2ed67102bf844f0815e9", "ScKit-a7da463b9b3b29c0"), boxedFilterId, entryIndex, propertyName);
                            LevelLogger detailChannel = this.manager.getLogger().verbose();
                            String description = this.service.getUtils().configBlockToString(entryValue);
                            detailChannel.log(StringDecoder.StringDecryptor("ScKit-cb3c464f14339578ae6e6ef87a07cd16aed972313bf68480cb36f0b7e6fe2507", "ScKit-73e79af84e6ddfee"), description);
                        }

                        //校验编号存在且不大于256
                        if (!entryValue.hasValue() || entryValue.getValue() > 256) {
                            // A setting with no value, or a value above 256, logs a warning and
                            // makes the whole filter invalid. Example: 256 passes, 300 fails, and
                            // no further settings of that filter are checked.
                            LevelLogger channel = this.manager.getLogger().warn();
                            Object wrappedId = Digest.wrap(this.appId);
                            String indexText = String.valueOf(entryValue.hasValue() ? Integer.valueOf(entryValue.getValue()) : null);
                            channel.log(StringDecoder.StringDecryptor("ScKit-38f34ed3a167a8a09fae1a6e6ed900ea84e9b5a73cd816158c191312afdde9db7767d63627ec86c63e83146e9a9e0b6c", "ScKit-ea1519d540a9b72c"), wrappedId, indexText);
                            valid = false;
                            break;
                        }

                        FlagMode modeRule = new FlagMode(this, this.appId, filterId, entryValue);
                        // Passes the setting's value as the bit index for isFilterMatched; a false
                        // result marks the filter invalid and stops its remaining settings.
                        valid = modeRule.applyResult(this.endTimeMillis, this.startTimeMillis, filter, isFilterMatched(filterId, entryValue.getValue()));
                        if (!valid) {
                            this.invalidFilterIds.add(filterId);
                            break;
                        }

                        // Passing FlagMode rules are attached to the filter's state, created on
                        // demand.
                        getFilterState(filterId).addRule(modeRule);
                    }
                    // The id is added here as well, which also covers the range-check exit; the
                    // set ignores a duplicate.
                    if (!valid) {
                        this.invalidFilterIds.add(filterId);
                    }
                }
            }
        }

        List<ConfigEntry> results = new ArrayList<>();
        // keySet is a view, so removeAll deletes the invalid filters from filterStates itself.
        // Example: states {1, 2, 3} with invalid {2} leave {1, 3} and produce two entries.
        Set<Integer> validFilterIds = this.filterStates.keySet();
        validFilterIds.removeAll(this.invalidFilterIds);

        for (Integer key : validFilterIds) {
            int filterId = key;
            Integer boxedFilterId = filterId;
            // Each remaining state is converted with its own filter id and added to the results
            // before being written.
            ConfigEntry configEntry = this.filterStates.get(boxedFilterId).toConfigEntry(filterId);
            results.add(configEntry);
            AppInfoStore store = this.service.getDatabase();
            String storeAppId = this.appId;
            // The ConfigEntry is serialized through its CollectionUtils type with toByteArray.
            CollectionUtils collectionUtils = configEntry;
            store.checkThread();
            store.checkInitialized();
            Preconditions.checkNotEmpty(storeAppId);
            Preconditions.checkNotNull(collectionUtils);
            byte[] data = collectionUtils.toByteArray();
            ContentValues values = new ContentValues();
            // The row holds the app id, the filter id and the serialized entry.
            values.put(StringDecoder.StringDecryptor("ScKit-bf3e0bce7e1969e1a5837ca5d2624079", "ScKit-f8cd237a14cc7cfa"), storeAppId);
            values.put(idColumn, boxedFilterId);
            values.put(resultColumn, data);

            try {
                SQLiteDatabase database = store.getSqliteDatabase();
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with the same
                // key is replaced; a -1 return or an exception is only logged, and the entry still
                // stays in results.
                if (database.insertWithOnConflict(StringDecoder.StringDecryptor("ScKit-327dbda3e41a775a25c6c4f78d393cf480bc2bcdb0ccaf84fe0621876cb6ceea", "ScKit-aa0d5db3eedbffb5"), null, values, 5) == -1L) {
                    store.manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-7f90e97b83a40879d97ab0081b2b469f5a9287788175be4e3832c9805917329a1f0b1e0c286f3d444faec2fb4ee12c99", "ScKit-7b500c0287ec1ce9"), Digest.wrap(storeAppId));
                }
            } catch (SQLiteException e) {
                LevelLogger channel = store.manager.getLogger().getErrorLogger();
                Object wrappedId = Digest.wrap(storeAppId);
                channel.log(StringDecoder.StringDecryptor("ScKit-957b8f993c72b6ff02ba515d50050c193e82cdad022cf895aae2b33c425f8ff76c792fdaaadc79fed907d3f6ece57eeb", "ScKit-ddffdda8b105d251"), wrappedId, e);
            }
        }

        // Entries follow the iteration order of filterStates after pruning.
        return results;
    }

    /**
     * 取得过滤器状态，不存在时新建
     */
    public final FilterResultState getFilterState(int filterId) {
        // Returns the existing state for the id or creates an empty one without a batch and stores
        // it; it relies on evaluateAudiences having set filterStates and appId.
        Integer key = filterId;
        if (this.filterStates.containsKey(key)) {
            return this.filterStates.get(key);
        } else {
            FilterResultState state = new FilterResultState(this, this.appId, null);
            this.filterStates.put(key, state);
            return state;
        }
    }

    /**
     * Tells whether bit index is set for the filter, read from what
     * FilterResultState.matchedFilters returns for the filter's state.
     */
    public final boolean isFilterMatched(int filterId, int index) {
        Integer key = filterId;
        // A filter with no state yields false, and no state is created, unlike getFilterState.
        if (this.filterStates.get(key) == null) {
            return false;
        }
        return FilterResultState.matchedFilters(this.filterStates.get(key)).get(index);
    }
}
