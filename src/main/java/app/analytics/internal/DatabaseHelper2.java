/*
 * Opens a fixed-name SQLite database at version 1 for a SqlCacheStore, whose manager supplies the
 * logger and the context. getWritableDatabase adds one recovery attempt when opening fails: it
 * deletes the database file and opens it again. onCreate and onOpen both pass the database to
 * DbSchemaHelper, so those checks run when the database is created and again on every later open.
 */
package app.analytics.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.strings.StringDecoder;

public final class DatabaseHelper2 extends SQLiteOpenHelper {

    public final SqlCacheStore store;

    public DatabaseHelper2(SqlCacheStore sqlCacheStore, Context context, String name) {
        // The database name comes from the same decoded pair that is used again during recovery,
        // so the file deleted there is the file opened here. The version is fixed at 1.
        super(context, StringDecoder.decode("ScKit-6d997caa23e5d2484767ee5c4b7e02eeb4f6621c733731fe3046876646f89f2e", "ScKit-3e31392ec7df1c06"), null, 1);
        this.store = sqlCacheStore;
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteDatabaseLockedException e) {
            throw e;
        } catch (SQLiteException e) {
            this.store.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-227ff334ee41678c559eafb5aa3bb44a857a1bbb0a173d3a69082a4b28efea4a2b42429f27956850cfb0264c52f8118452f18ff2daa3b659e9f9af857a2f8b7b", "ScKit-3e31392ec7df1c06"));
            this.store.manager.getFeatureFlags();
            String databaseName = StringDecoder.decode("ScKit-6d997caa23e5d2484767ee5c4b7e02eeb4f6621c733731fe3046876646f89f2e", "ScKit-3e31392ec7df1c06");
            // Drop the broken database file and try opening it once more
            if (!this.store.manager.getContext().getDatabasePath(databaseName).delete()) {
                // A failed delete is only logged, and the reopen below runs either way.
                this.store.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-0fdf17105dbe3e45cba1b534371dd7d908d189cd6a380417ed6bb7870dae8b5e45663e2068877f51228bff849016d2e3", "ScKit-3e31392ec7df1c06"), databaseName);
            }
            try {
                return super.getWritableDatabase();
            } catch (SQLiteException e2) {
                this.store.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-8381a448bc8a1625c98f6815579a23cf8740437d0c18d7bb016247ca4d20660445de0ccda09e9faf6f6de38377ed0142fd3b732ad2b45c0cec8692780b7b5687", "ScKit-52ea8ba54d7ef32b"), e2);
                // When the second open also fails, null is returned instead of an exception, so
                // callers of this override must check for null.
                return null;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        DbSchemaHelper.fixDatabasePermissions(this.store.manager.getLogger(), db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Runs on every open, not only on creation, and passes three decoded strings and null to
        // DbSchemaHelper.
        DbSchemaHelper.ensureTableColumns(this.store.manager.getLogger(), db, StringDecoder.decode("ScKit-4b8a3a5389607cfc1cb6a01e17805c98", "ScKit-52ea8ba54d7ef32b"), StringDecoder.decode("ScKit-7ac061145d1951d826b1f8fe74dc64761b22b29568dda76a8cf76bb3944c9459017affa2a953cffa8edbddb5e1dbc58578fd71979533701c3f447e7d4cfec9de483828a539ccb1433e1c529df1345c22b2350866618a66d07f157df2ff2d26ff", "ScKit-52ea8ba54d7ef32b"), StringDecoder.decode("ScKit-9fb144792aab14f2cd6c3edbb23c4533", "ScKit-52ea8ba54d7ef32b"), null);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
