/*
 * Buffers serialized records as rows of a type number and a byte blob in one local SQLite table,
 * and later reads them back in batches and deletes each batch. Three writers marshal different
 * record kinds into Parcel bytes, enforce a size cap and pass them to insertRecord. loadItems
 * turns rows back into objects by their type number. Every database access goes through
 * openDatabase, which checks the shared disabled flag. A full disk or a general SQLite error sets
 * that flag, and nothing shown ever clears it, so after that the store refuses all work.
 */
package app.analytics.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import app.auth.common.parcel.AbstractParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

/**
 * Each public operation calls checkStarted first. Writes, batch reads and flagged deletes each run
 * in their own transaction and retry only when the database is locked.
 */
public final class SqlCacheStore extends LifecycleComponent {
    /**
     * Built once in the constructor. openDatabase is its only user here and asks it for a writable
     * database.
     */
    public final DatabaseHelper2 dbHelper;
    /**
     * Once true, openDatabase returns null, so every later operation fails at once. Its methods
     * return false, null or nothing.
     */
    public boolean disabled;

    public SqlCacheStore(ComponentContext appMeasurementManager) {
        super(appMeasurementManager);
        Context context = manager.getContext();
        // ensureReady runs before the context is used and before the helper is built with this
        // store, the context and the decoded name.
        manager.ensureReady();
        this.dbHelper = new DatabaseHelper2(this, context, StringDecoder.StringDecryptor("ScKit-e9eee894d0188576cbdf167eef48dd2b76d1f9dd89d8aefca4c46b07fa27d656", "ScKit-78d0964379b45f6c"));
    }

    @Override // app.analytics.internal.LifecycleComponent
    public final boolean canStart() {
        // Returns false with no condition.
        return false;
    }

    /**
     * Returns true only once the trim, if any, and the insert are both committed. It returns false
     * when the store is disabled, the database can't be opened, an SQLite error occurs, or all
     * five attempts hit a lock.
     */
    public final boolean insertRecord(int type, byte[] data) {
        checkStarted();
        if (this.disabled) {
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.StringDecryptor("ScKit-661b3e6029421c25f2fbd109e56bf6c9", "ScKit-066d3d34c6c6ce31"), Integer.valueOf(type));
        contentValues.put(StringDecoder.StringDecryptor("ScKit-946fd8580fd84dfd185ea46ddf02f98e", "ScKit-066d3d34c6c6ce31"), data);
        manager.ensureReady();
        // Retry up to five times, backing off while the database is locked.
        long retryDelay = 5;
        // Only locked attempts lead to a retry. After a full-disk or other SQLite error the flag
        // is set, so the next attempt's openDatabase returns null and the method returns false at
        // once.
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                // The database is opened anew on each attempt. The finally block closes the cursor
                // and the database on every exit, including the successful return.
                database = openDatabase();
                if (database == null) {
                    this.disabled = true;
                    return false;
                }
                database.beginTransaction();
                // Only the first column of the first row is read, as the current row count. A null
                // or empty cursor leaves 0, so trimming is skipped.
                cursor = database.rawQuery(StringDecoder.StringDecryptor("ScKit-4e4a6d6408b3b0b3bff761e353e11d5c64110c816c3d1dda4face0d1c07507f2", "ScKit-066d3d34c6c6ce31"), null);
                long rowCount = 0;
                if (cursor != null && cursor.moveToFirst()) {
                    rowCount = cursor.getLong(0);
                }
                String tableName = StringDecoder.StringDecryptor("ScKit-c8394cabf57755e5cc1e6523527b782c", "ScKit-066d3d34c6c6ce31");
                // The table is capped at 100000 rows; trim before inserting.
                if (rowCount >= 100000) {
                    manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-6b97a2b41a05a13792e91c8eb99386832614779999ddfbdc807c2438e5c84a80", "ScKit-066d3d34c6c6ce31"));
                    // With a row count of exactly 100000 this gives 1. That value goes as the only
                    // argument of the delete's where clause.
                    long toDelete = (100000 - rowCount) + 1;
                    String[] whereArgs = new String[1];
                    whereArgs[0] = Long.toString(toDelete);
                    long deleted = (long) database.delete(tableName, StringDecoder.StringDecryptor("ScKit-4f265d86135a93d62e3d4a01c10d6b1a64c21871377f93a74cee36f622e0ee756e9d3196559ae5712ce41d71cc89c743a0f743a643ac4bb2544806e009483f580d349a93ff1ce2279b3f7a9e70dbe464", "ScKit-066d3d34c6c6ce31"), whereArgs);
                    // A count that doesn't match is only logged. The insert still goes ahead in
                    // the same transaction.
                    if (deleted != toDelete) {
                        manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-9c1d139eaebf32b8142c549bf991c0f846b2543ccb0da0828c61019f3a6982473a2b17dea50f71f70d4b1e4ea098aadc7fb2755a2f35c05af2b43ca358b056f2757917bef6057651993a4089d407e8e70d349a93ff1ce2279b3f7a9e70dbe464", "ScKit-066d3d34c6c6ce31"), toDelete, deleted, toDelete - deleted);
                    }
                }
                // insertOrThrow raises an SQLiteException on failure, which the generic catch
                // handles. Because the commit comes after both the trim and the insert, a failed
                // insert also rolls back the trim.
                database.insertOrThrow(tableName, null, contentValues);
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-a00cf669953cfc33e37fc692ae41babc45822e77332618cff5d57eaeb5f5fb56f2eb1413a2fae2c3e34ed432df5f828c", "ScKit-33cf5840a8df79ee"), e);
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                // The delay grows by 20 ms after each lock, so the waits run 5, 25, 45, 65 and 85
                // ms, 225 ms in all, with nothing logged.
                SystemClock.sleep(retryDelay);
                retryDelay += 20;
            } catch (SQLiteException e) {
                // The transaction is ended without being marked successful, so its changes roll
                // back before the error is logged and the store is disabled.
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-a00cf669953cfc33e37fc692ae41babcdccb1d2311d1b7206095e5703ac6ab605b32ba6ccd4dbc582fddee583cf48e28", "ScKit-33cf5840a8df79ee"), e);
                this.disabled = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        // This point is reached only when all five attempts threw a lock exception.
        manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-db0eb27361e3e4fea8d1ef0a85dadb59bc5e8b34f882e30187ace01296e32565bbf01e613e9f35c425b140d483cf14c3", "ScKit-33cf5840a8df79ee"));
        return false;
    }

    public final boolean putMetric(EventRecord eventRecord) {
        // The cap is 131072 bytes, which is 128 × 1024. A 131072-byte payload is stored; one of
        // 131073 bytes is only warned about and false is returned.
        byte[] bytes = manager.getHelper().marshall(eventRecord);
        if (bytes.length <= 131072) {
            // Type 2 is the number loadItems decodes back with EventRecord.CREATOR.
            return insertRecord(2, bytes);
        }
        manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-9cebd61bdb25e5bf759373c28d2217ecb4f4983d58ec818580f8e075208895f173494ae33047dc88b4fa1e609c4594f9888c4befdfcf769433311b5a752009c5d4a441f938a41c08e8f648a2e72312bbb7632fce4f3a5fcf7a5340a8384f224c", "ScKit-78d0964379b45f6c"));
        return false;
    }

    public final boolean putEvent(UserAttributeParcel userAttributeParcel) {
        // The parcel is recycled before the size check, so it goes back to the pool whether or not
        // the record is stored.
        Parcel parcel = Parcel.obtain();
        EventSerializer.serialize(userAttributeParcel, parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        if (bytes.length <= 131072) {
            // Type 1 pairs with UserAttributeParcel.CREATOR in loadItems.
            return insertRecord(1, bytes);
        }
        manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-c24bb09d2c2fef34fa3a0a0b5e76c7c68abf00504bf4af4e4ab4143a534e19f32e6683ccbe9f79b2679275ce5d74047c67a2fddc272100d25c3ff49724541a674e069cb5c4ab6fc75f7dfa8f2acff1a7", "ScKit-78d0964379b45f6c"));
        return false;
    }

    public final boolean putReport(RuleEntry ruleEntry) {
        Parcel parcel = Parcel.obtain();
        EntryCreator.writeEntry(ruleEntry, parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        if (bytes.length <= 131072) {
            // Type 0 pairs with RuleEntry.CREATOR in loadItems.
            return insertRecord(0, bytes);
        }
        manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-d7d17754e763b0c7f4f9679bb6d2230013bf03ed42ff71ae885f5b90cc7bcfa1ab7403dde7cafe14aa62afced30dd93006633cb3a861669d255dc8fc372a7f2e1231d02788b58fdee6afba4529fab278", "ScKit-78d0964379b45f6c"));
        return false;
    }

    public final boolean deleteFlagged() {
        // Decoded up front because both error catches log the same message.
        String errorMessage = StringDecoder.StringDecryptor("ScKit-ba3fcadbd8b2761c977ddf3dbc3221851c2eb4fc7ec966324b27c81a8328c5ec8275326c256eb41d50bfe3100fc0a03ec5b9392f0905d0d7495d6c66d02654ca", "ScKit-bbbab215b8031ecb");
        checkStarted();
        if (this.disabled) {
            return false;
        }
        // When the database file doesn't exist, nothing is opened and the method returns false,
        // the same result as a failure.
        if (databaseExists()) {
            long retryDelay = 5;
            for (int attempt = 0; attempt < 5; attempt++) {
                SQLiteDatabase database = null;
                try {
                    database = openDatabase();
                    if (database == null) {
                        this.disabled = true;
                        return false;
                    }
                    database.beginTransaction();
                    // The delete's clause takes one argument, the string "3". The count of deleted
                    // rows isn't checked.
                    database.delete(StringDecoder.StringDecryptor("ScKit-d24bd90e82294f714b6ee4a9566c4a86", "ScKit-bbbab215b8031ecb"), StringDecoder.StringDecryptor("ScKit-bee3fa72afa53af392a14aa922eec4ba", "ScKit-bbbab215b8031ecb"), new String[]{Integer.toString(3)});
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    return true;
                } catch (SQLiteFullException e) {
                    manager.getLogger().getErrorLogger().log(errorMessage, e);
                    this.disabled = true;
                } catch (SQLiteDatabaseLockedException e) {
                    SystemClock.sleep(retryDelay);
                    retryDelay += 20;
                } catch (SQLiteException e) {
                    if (database != null && database.inTransaction()) {
                        database.endTransaction();
                    }
                    manager.getLogger().getErrorLogger().log(errorMessage, e);
                    this.disabled = true;
                } finally {
                    if (database != null) {
                        database.close();
                    }
                }
            }
            // Logged only after all five attempts met a lock. Full-disk and other errors end
            // earlier through the disabled flag.
            manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-ba3fcadbd8b2761c977ddf3dbc3221851c2eb4fc7ec966324b27c81a8328c5ec8275326c256eb41d50bfe3100fc0a03e03afbada8cc69ad991e8b93c559d18c8e1e6a0e257106815f7af9ee362b09d7e", "ScKit-bbbab215b8031ecb"));
        }
        return false;
    }

    public final boolean putEmptyMarker() {
        // Stores type 3 with a zero-length blob. loadItems logs such rows at debug level and adds
        // nothing to its result for them.
        return insertRecord(3, new byte[0]);
    }

    /**
     * Returns null when the store is disabled or failed, and an empty list when the file is
     * missing or held nothing it could decode. Callers can tell no data apart from failure this
     * way.
     */
    public final List<AbstractParcelable> loadItems(int count) {
        String rowIdColumn = StringDecoder.StringDecryptor("ScKit-eb7df7a3329126a9642f9f3f2cc8313d", "ScKit-a9d93e176b36b8a6");
        String errorMessage = StringDecoder.StringDecryptor("ScKit-daa2fea16cb6b841b3e701a212c8739619b9597c0f01524fefa8140b7cc98054fe5162e0bbb743c66a77128358493c38", "ScKit-a9d93e176b36b8a6");
        checkStarted();
        if (this.disabled) {
            return null;
        }
        List<AbstractParcelable> items = new ArrayList<>();
        // Checking for the file first keeps a read from opening, and so from working on, a
        // database that was never written.
        if (!databaseExists()) {
            return items;
        }
        long retryDelay = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = openDatabase();
                if (database == null) {
                    this.disabled = true;
                    return null;
                }
                database.beginTransaction();
                String selectionValue = StringDecoder.StringDecryptor("ScKit-43b0dda50fba16ee552f70183edcfa58", "ScKit-a9d93e176b36b8a6");
                // This one-column query takes a single argument plus decoded order and limit
                // strings. The row id it yields, or -1, decides whether the batch query below gets
                // a filter.
                Cursor query = database.query(StringDecoder.StringDecryptor("ScKit-bd1ced17f67949002d4f4ec516768568", "ScKit-a9d93e176b36b8a6"), new String[]{rowIdColumn}, StringDecoder.StringDecryptor("ScKit-95dc3d50e83b55812b5d77500337f163", "ScKit-02db145ae9c747e5"), new String[]{selectionValue}, null, null, StringDecoder.StringDecryptor("ScKit-2a6812c6cc7b8727d10d5e2a2afeec20", "ScKit-02db145ae9c747e5"), StringDecoder.StringDecryptor("ScKit-b0450fccbba67de2c82dccdc716a9718", "ScKit-02db145ae9c747e5"));
                long firstRowId = -1;
                try {
                    if (query.moveToFirst()) {
                        firstRowId = query.getLong(0);
                    }
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
                String selection = null;
                String[] selectionArgs = null;
                // When the first query returns no row, the selection and its arguments stay null
                // and the batch query runs unfiltered.
                if (firstRowId != -1) {
                    selection = StringDecoder.StringDecryptor("ScKit-efe484bb93cf8b97c9161c6a005fefb1", "ScKit-02db145ae9c747e5");
                    selectionArgs = new String[]{String.valueOf(firstRowId)};
                }
                // Reads at most 100 rows. The indexes 0, 1 and 2 used below follow the order of
                // this column array: row id, type, blob.
                cursor = database.query(StringDecoder.StringDecryptor("ScKit-dcea963f1161815dba0f80ee955f9eca", "ScKit-74bfc1cc81731af0"), new String[]{rowIdColumn, StringDecoder.StringDecryptor("ScKit-850a1f0deb1337ff30c292a81ca6a474", "ScKit-02db145ae9c747e5"), StringDecoder.StringDecryptor("ScKit-a8f303e27b55166a3812bf608dc20c81", "ScKit-74bfc1cc81731af0")}, selection, selectionArgs, null, null, StringDecoder.StringDecryptor("ScKit-e8ec2c9e0dc2ef12e140d483de15d529", "ScKit-74bfc1cc81731af0"), Integer.toString(100));
                long lastRowId = -1;
                while (cursor.moveToNext()) {
                    // Tracks the id of the last row read, including rows that fail to decode. It
                    // stays -1 if the cursor is empty.
                    lastRowId = cursor.getLong(0);
                    int type = cursor.getInt(1);
                    byte[] blob = cursor.getBlob(2);
                    // Record types: 0 RuleEntry, 1 UserAttributeParcel, 2 EventRecord, 3 marker.
                    AbstractParcelable item = null;
                    if (type == 0) {
                        Parcel parcel = Parcel.obtain();
                        try {
                            // unmarshall leaves the read position at the end of the data. The
                            // setDataPosition(0) that follows rewinds it so the creator reads from
                            // the start.
                            parcel.unmarshall(blob, 0, blob.length);
                            parcel.setDataPosition(0);
                            item = (RuleEntry) RuleEntry.CREATOR.createFromParcel(parcel);
                        } catch (ParseException e) {
                            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-c8f27f5774fbb7df8509d2449febc684bfe9608efd49575e99f6b3470f6febcdb7d0a65262c3b5cb2a28820bf188710d", "ScKit-74bfc1cc81731af0"));
                        } finally {
                            parcel.recycle();
                        }
                    } else if (type == 1) {
                        Parcel parcel = Parcel.obtain();
                        try {
                            parcel.unmarshall(blob, 0, blob.length);
                            parcel.setDataPosition(0);
                            item = (UserAttributeParcel) UserAttributeParcel.CREATOR.createFromParcel(parcel);
                        } catch (ParseException e) {
                            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-408ed44daa84ab21db7e8cba8e946c1ca2617962d31a3f638383f2e34d9987617aa3c411517c7f6a27d5f009c4bc2c09163f91803495c851791d13a2a82ff1de", "ScKit-74bfc1cc81731af0"));
                        } finally {
                            parcel.recycle();
                        }
                    } else if (type == 2) {
                        Parcel parcel = Parcel.obtain();
                        try {
                            parcel.unmarshall(blob, 0, blob.length);
                            parcel.setDataPosition(0);
                            item = (EventRecord) EventRecord.CREATOR.createFromParcel(parcel);
                        } catch (ParseException e) {
                            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-3005d31fb674aa65842dbc7bf7b7215a35d83f778145cc3e67cc6eb4e34b0af5f6eac92a5d54e9a7452034ff6f4f2d4f07daa417cc28704754e301c90ee1a824", "ScKit-677f6d57ef5ea813"));
                        } finally {
                            parcel.recycle();
                        }
                    } else if (type == 3) {
                        manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-f697d66ccefd0834c492b0a17c5bec1fe4e1838b0757a2cb9fd6f69ce58ab7dd", "ScKit-677f6d57ef5ea813"));
                    } else {
                        manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-9a9a3c3e5c8a84a1dddcb98096358313a4e134401cf04ce8962b60576f83d363c69f42620230e673edec2246f51add27", "ScKit-677f6d57ef5ea813"));
                    }
                    if (item != null) {
                        items.add(item);
                    }
                }
                // Deletes inside the same transaction, with lastRowId as the only argument. If it
                // removes fewer rows than were decoded, say 97 for 98 items, the mismatch is
                // logged and the commit still goes ahead.
                if (database.delete(StringDecoder.StringDecryptor("ScKit-c30a55efba19414ff9a85001edc34a45", "ScKit-370c68638d341e33"), StringDecoder.StringDecryptor("ScKit-a66120dbb6430d7e5a9dbb2ea67e2bdf", "ScKit-370c68638d341e33"), new String[]{Long.toString(lastRowId)}) < items.size()) {
                    manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-17c9465bc1ab790ea1165604adacb8a94d5e29aec7f574bfb5fcff2022202881062548a25f46dea505c1138890cdf25b30374e730bfbc0cbdbd2e866a2dc1652", "ScKit-370c68638d341e33"));
                }
                // Committing only after the read and the delete means an exception rolls the
                // delete back, so those rows stay stored to be read again.
                database.setTransactionSuccessful();
                database.endTransaction();
                return items;
            } catch (SQLiteFullException e) {
                manager.getLogger().getErrorLogger().log(errorMessage, e);
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep(retryDelay);
                retryDelay += 20;
            } catch (SQLiteException e) {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                manager.getLogger().getErrorLogger().log(errorMessage, e);
                this.disabled = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        // Reached only after five lock exceptions. It returns null, the same as a failure.
        manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-1670fa399870839380b6c0f3c3f898bbff24537a1577c502f34ade494a46c0644054164e902debd68bb27f212c33839afba40f5485cab283bc18eedef0153340", "ScKit-a37c1a6c1ddf0bc7"));
        return null;
    }

    /**
     * Makes one attempt, with no transaction or lock retry. Any SQLiteException, including one
     * from opening the database, is logged but doesn't set disabled.
     */
    public final void deleteAll() {
        checkStarted();
        try {
            SQLiteDatabase database = openDatabase();
            if (database != null) {
                int delete = database.delete(StringDecoder.StringDecryptor("ScKit-72c38441aa203839109ae92bd87abf06", "ScKit-78d0964379b45f6c"), null, null);
                // Logs the number of removed rows only when at least one was deleted.
                if (delete > 0) {
                    manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-56d259409e63c77928ef13391cd78641cb4cf2102bb1dce9e65dbbccee095adf9720fcdcb7de1fb2cdd5567257f4a4d5", "ScKit-78d0964379b45f6c"), delete);
                }
            }
        } catch (SQLiteException e) {
            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-8aad10c30cc8a81856f39a2bfbe94f55e77cdbe235d97e646b0b16fb7dd27535863ef53ee112e1a7bce86e9af4bf97e4", "ScKit-78d0964379b45f6c"), e);
        }
    }

    public final boolean databaseExists() {
        Context context = manager.getContext();
        manager.ensureReady();
        // Checks only for the file on disk, so the database is never opened or created here.
        return context.getDatabasePath(StringDecoder.StringDecryptor("ScKit-5608e74c1f09dc730282f7c7a504311a30f87c0f987e251926ab8db96fa98130", "ScKit-bbbab215b8031ecb")).exists();
    }

    /**
     * Exceptions from getWritableDatabase are not caught here. They reach the callers'
     * SQLiteException handlers.
     */
    public final SQLiteDatabase openDatabase() {
        if (this.disabled) {
            return null;
        }
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        if (writableDatabase != null) {
            return writableDatabase;
        }
        // A null from the helper also disables the store, so later calls return null at once
        // without asking again.
        this.disabled = true;
        return null;
    }
}
