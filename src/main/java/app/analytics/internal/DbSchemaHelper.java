/*
 * Creates a SQLite table when it is absent and reconciles its columns with an expected list, and
 * separately limits a database file's permissions to its owner. ensureTableColumns first looks the
 * table up by name and runs createTableSql when nothing is found or the lookup fails. It then
 * reads the table's column names and requires each expected column. It runs a migration statement
 * for each optional column that is missing, and warns about any columns left over. Any
 * SQLiteException in the column phase is logged with the table name and rethrown to the caller.
 */
package app.analytics.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.strings.StringDecoder;

public final class DbSchemaHelper {

    public static void ensureTableColumns(Digest logger, SQLiteDatabase database, String tableName,
                                                 String createTableSql, String expectedColumnsCsv, String[] migrations) {
        Cursor cursor = null;
        try {
            // A null logger fails with IllegalArgumentException before the database is touched.
            if (logger == null) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-16bb232a3b92e58a617326345b7a49248640496a3c7978afad7e2dca1a039fca", "ScKit-c225d3be0db63a4b"));
            }

            boolean isEmpty;
            try {
                String[] selectionArgs = {tableName};
                cursor = database.query(StringDecoder.StringDecryptor("ScKit-c862f89717878f5761972c905b9592ed", "ScKit-607ed1f4f21667a4"), new String[]{
                        StringDecoder.StringDecryptor("ScKit-a083f067ce06f83c089f3389dc7ee670", "ScKit-e7da58262d1055fa")
                }, StringDecoder.StringDecryptor("ScKit-0f6e125b60fa771ad0fa11d36e761749", "ScKit-607ed1f4f21667a4"), selectionArgs, null, null, null);
                // An empty result means the table was not found. A failing query is treated the
                // same way after a warning, so both lead to createTableSql.
                isEmpty = !cursor.moveToFirst();
            } catch (SQLiteException e) {
                logger.warn().log(StringDecoder.StringDecryptor("ScKit-51b73239b975f14104bba5808c85659cb5fecfe29f02e0d0d3560138cd7dc1de", "ScKit-607ed1f4f21667a4"), tableName, e);
                isEmpty = true;
            }
            // Closed before the schema statements below run, so the lookup cursor is not held open
            // across them.
            if (cursor != null) {
                cursor.close();
            }
            if (isEmpty) {
                database.execSQL(createTableSql);
            }
            try {
                // Starts as every column the table has. Each matched expected or migration column
                // is removed, so whatever remains at the end is a column the caller did not list.
                Set<String> existingColumns = new HashSet<>();
                Cursor columnCursor = database.rawQuery(new StringBuilder(tableName.length() + 22).append(StringDecoder.StringDecryptor("ScKit-b11237c9b498067458a9aba473429943", "ScKit-607ed1f4f21667a4")).append(tableName).append(StringDecoder.StringDecryptor("ScKit-b08c6571a5d897f925b6629b51d44b3d", "ScKit-607ed1f4f21667a4")).toString(), null);
                try {
                    // Names come from the cursor's header, so the table needs no rows.
                    Collections.addAll(existingColumns, columnCursor.getColumnNames());
                } finally {
                    columnCursor.close();
                }
                // String.split treats its argument as a regular expression.
                String[] columnsExpectedInTable = expectedColumnsCsv.split(StringDecoder.StringDecryptor("ScKit-4dcf73b13946ec9af8cb22954bba140b", "ScKit-607ed1f4f21667a4"));
                for (String column : columnsExpectedInTable) {
                    // A missing required column is not repaired here. The SQLiteException is
                    // caught below, logged and rethrown.
                    if (!existingColumns.remove(column)) {
                        throw new SQLiteException(new StringBuilder(tableName.length() + 35 + String.valueOf(column).length()).append(StringDecoder.StringDecryptor("ScKit-6d0f2693dad40c11ece5d7b8e916db21", "ScKit-607ed1f4f21667a4")).append(tableName).append(StringDecoder.StringDecryptor("ScKit-329182e40e67b25b23e2cb3316b40614e707814bba3e3ce7235be525b3794c69", "ScKit-607ed1f4f21667a4")).append(column).toString());
                    }
                }
                // migrations holds pairs of a column name and the SQL to run when that column is missing
                if (migrations != null) {
                    // Pairs are read by stepping two at a time. Example: with {"a", sqlA, "b",
                    // sqlB} and only column a present, a is removed from the set and only sqlB
                    // runs. If the array has odd length and its last name is missing, migrations[i
                    // + 1] is out of bounds.
                    for (int i = 0; i < migrations.length; i += 2) {
                        if (!existingColumns.remove(migrations[i])) {
                            database.execSQL(migrations[i + 1]);
                        }
                    }
                }
                // Extra columns are only reported, joined into one string; nothing is dropped.
                if (!existingColumns.isEmpty()) {
                    logger.warn().log(StringDecoder.StringDecryptor("ScKit-40558aeeee73dd23dc321e82a6c0ac8de6859af4d0431b59ff6146ebf750bd7c7400b96f38eb6fcc0534e213482ce893", "ScKit-607ed1f4f21667a4"), tableName, TextUtils.join(StringDecoder.StringDecryptor("ScKit-f65e65a001e274272747af41ea22c6af", "ScKit-607ed1f4f21667a4"), existingColumns));
                }
            } catch (SQLiteException e) {
                logger.getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-1b12c5ce9607f1c06c96f231f34553b1f1c043807dcd69f82b815786ab352636a81cb19a4e39f8397c33886cf66f341cb1ef5370fba7158f7948bd6b3eaa87bb", "ScKit-c225d3be0db63a4b"), tableName);
                throw e;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Clears read and write access for everyone, then grants both back to the owner only, leaving
     * the file owner-readable and owner-writable. Each step whose call returns false is logged as
     * a warning, and the method carries on.
     */
    public static void fixDatabasePermissions(Digest logger, SQLiteDatabase database) {
        if (logger == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-16bb232a3b92e58a617326345b7a49248640496a3c7978afad7e2dca1a039fca", "ScKit-c225d3be0db63a4b"));
        }
        File file = new File(database.getPath());
        if (!file.setReadable(false, false)) {
            logger.warn().log(StringDecoder.StringDecryptor("ScKit-2239c4559e04c41ee2465c45d2720878ed0964535d2a3c83b869d2e5e2da90d41b6aa8fcb606cc1c129656b5e8bcec71", "ScKit-c225d3be0db63a4b"));
        }
        if (!file.setWritable(false, false)) {
            logger.warn().log(StringDecoder.StringDecryptor("ScKit-2239c4559e04c41ee2465c45d2720878e9c1d81a2cbd24d1862a5b2334e703c1975729041149136c29a678d42c7ab850", "ScKit-c225d3be0db63a4b"));
        }
        if (!file.setReadable(true, true)) {
            logger.warn().log(StringDecoder.StringDecryptor("ScKit-2239c4559e04c41ee2465c45d27208788a443321ab2de3351c2ef087d664e81629d0e9ebdefddbf87b66e908c2087cfde0a1be897744b64f6da3baaade4a090f", "ScKit-c225d3be0db63a4b"));
        }
        if (!file.setWritable(true, true)) {
            logger.warn().log(StringDecoder.StringDecryptor("ScKit-2239c4559e04c41ee2465c45d27208782e79837850b1de0f564e961cc565a99d390e209357f8be38f4e3e30c026fe7ae36cfeece32710cc35b0e76b103ee207e", "ScKit-c225d3be0db63a4b"));
        }
    }
}
