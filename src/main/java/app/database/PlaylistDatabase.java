/*
 * Stores app-name and package-name rows in a SQLite table and reads them back as
 * ExternalPlayerModelClass objects. The helper is at schema version 3 with an empty onUpgrade.
 * Each method opens the database itself and keeps the last handle in the shared database field.
 * insertEntry and deleteEntry close that handle after writing, while the read methods leave it
 * open. Every method catches SQLiteException and turns it into a false, empty or zero result.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixrira.smarters.model.pojo.ExternalPlayerModelClass;

import java.util.ArrayList;

import app.strings.StringDecoder;

public class PlaylistDatabase extends SQLiteOpenHelper {
    /**
     * Holds whichever handle was opened last by any method. The write methods close it, so it may
     * refer to a closed database.
     */
    public SQLiteDatabase database;
    public String createTableSql;

    public PlaylistDatabase(Context context) {
        super(context, StringDecoder.StringDecryptor("ScKit-c189c718c999ff3cd77ec1614c5aec93d3d73e4fb71ba338a2b840512373d387", "ScKit-be717922d231787a"), null, 3);
        this.createTableSql = StringDecoder.StringDecryptor("ScKit-021ccede114eb405be25b6260f3ca0d331e5d8509cd611afa28c117ee65fbdb77d3e00db85a515fba20a28e58ad6d08c7728dc05c5f4f32d3eb34c41a90eb280633a494eb075ae93892fa35e272efb016437479d16edcce2b5067c0acf2d7614ff560e009ff5f4863e5d13a53785bc0f7d0b55bd09e339f87201716ee381dd76e81a8b8feeb030efb8ad87662c9270a1", "ScKit-be717922d231787a");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file is first created. Because onUpgrade is empty, a database created
        // under an earlier version keeps its old schema.
        db.execSQL(this.createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean hasEntry(String key) {
        ArrayList entries = new ArrayList();
        // The caller's key is placed between two fixed SQL fragments, with no bind arguments
        // passed to rawQuery.
        String query = StringDecoder.StringDecryptor("ScKit-56e490a3e729b15bee9a2c44600e41adc5b9e83b62fdc8a4fcd5a19ff57e187471013a3fe609aeac7d3370c1ddc93eb583b6d1e3c98165f7d658659421b08df7", "ScKit-be717922d231787a") + key + StringDecoder.StringDecryptor("ScKit-5bc524a2d209052c7bfa0ee547fa0dc2", "ScKit-be717922d231787a");
        try {
            this.database = getReadableDatabase();
            Cursor cursor = this.database.rawQuery(query, null);
            // Each row yields a model holding only the column-1 name, and the list is used only
            // for its size. For example, two matching rows give a size of 2 and a result of true,
            // while zero rows give false.
            if (cursor.moveToFirst()) {
                while (true) {
                    ExternalPlayerModelClass externalPlayerModelClass = new ExternalPlayerModelClass();
                    externalPlayerModelClass.setAppName(cursor.getString(1));
                    entries.add(externalPlayerModelClass);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            cursor.close();
            if (entries.size() > 0) {
                return true;
            }
            return false;
        } catch (SQLiteException e) {
            // A query error, such as a missing table, is reported the same way as no matching
            // entry.
            return false;
        }
    }

    public void insertEntry(String appName, String packageName) {
        try {
            this.database = getWritableDatabase();
            ContentValues contentValues = new ContentValues();

            contentValues.put(StringDecoder.StringDecryptor("ScKit-fff4d7ad86743985c65b5b050d343d91", "ScKit-be717922d231787a"), appName);
            // Two columns are filled per row. Any other columns read back by getAllEntries are
            // left to the table's defaults.
            contentValues.put(StringDecoder.StringDecryptor("ScKit-c2f1aa69e30470a64deb4f0b7281956c", "ScKit-be717922d231787a"), packageName);

            this.database.insert(StringDecoder.StringDecryptor("ScKit-c1e8c792861e9c49d6704f403552bca0d2914052bf28a13688ce31f260d0ef1f", "ScKit-be717922d231787a"), null, contentValues);
            this.database.close();
        } catch (SQLiteException e) {
        }
    }

    public ArrayList<ExternalPlayerModelClass> getAllEntries() {
        ArrayList<ExternalPlayerModelClass> entries = new ArrayList<>();
        // Columns are read by index (0 as int id, 1 app name, 2 package name, 3 extra), so the
        // query must return them in this order.
        String query = StringDecoder.StringDecryptor("ScKit-b7746d92542207ae7ea91c01b3fb7c043ff12df6a0e25b149023b32144089831efdd943842944cb4ab5f39c07b61512c", "ScKit-c5a75ec015f7f4a0");
        try {
            this.database = getReadableDatabase();
            Cursor cursor = this.database.rawQuery(query, null);
            // An empty result gives an empty list, not null. If an exception stops the loop
            // partway, the rows collected so far are still returned.
            if (cursor.moveToFirst()) {
                do {
                    ExternalPlayerModelClass externalPlayerModelClass = new ExternalPlayerModelClass();
                    externalPlayerModelClass.setId(cursor.getInt(0));
                    externalPlayerModelClass.setAppName(cursor.getString(1));
                    externalPlayerModelClass.setPackageName(cursor.getString(2));
                    externalPlayerModelClass.setExtra(cursor.getString(3));
                    entries.add(externalPlayerModelClass);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException e) {
        }
        return entries;
    }

    public int deleteEntry(String key) {
        int i = 0;
        try {
            this.database = getWritableDatabase();
            // delete returns the number of rows removed. The where clause is the key between two
            // fixed fragments, with null arguments.
            i = this.database.delete(StringDecoder.StringDecryptor("ScKit-b85397f1510f57c53f6df8a5c690a272489d49355a847f561af0d3c4281bf746", "ScKit-c5a75ec015f7f4a0"), StringDecoder.StringDecryptor("ScKit-b66ed7468c513c2fa60007d80ec29e53", "ScKit-c5a75ec015f7f4a0") + key + StringDecoder.StringDecryptor("ScKit-d740bc97826c56b3c4bd0f52b4a6a95e", "ScKit-c5a75ec015f7f4a0"), null);
            this.database.close();
        } catch (SQLiteException e) {
        }
        // Zero means either that nothing matched or that the delete threw before i was assigned.
        return i;
    }
}
