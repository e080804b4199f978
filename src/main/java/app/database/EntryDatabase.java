/*
 * Opens a SQLite database, named by a StringDecoder result, at schema version 1 and runs a stored
 * SQL statement to build its schema. onUpgrade is empty, so raising the version would leave an
 * existing schema as it is.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.strings.StringDecoder;

public class EntryDatabase extends SQLiteOpenHelper {
    public String createTableSql;

    public EntryDatabase(Context context) {
        super(context, StringDecoder.StringDecryptor("ScKit-b16220b3d8ed63a49fab5aab4830405c30295b80085d3b94d4eaf09bd63f3005de83939b9de593d4c0ab9f8a48670931", "ScKit-3eefdc3c7107e241"), null, 1);
        this.createTableSql = StringDecoder.StringDecryptor("ScKit-0010d461cda171cb18681ef5ba5b1df50492f4d176373408b54dc5785f819c3757dcaf3e5804ef64370e5058e0f436e54894e00112f9ea427916d920810835d5fec293c1faeaf99fabca32c45803d25c9e5f14822211d7e7bf27a1c35d478036f2462399193d0ef4358bdaa449d608accf7a8f4f96f90e2af48070e4a3bc4cd181f78241cd0100c86d8274434d4769c2d002d5a747bfa1253990add6cbb906da", "ScKit-3eefdc3c7107e241");

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database file does not yet exist, on the first
        // getReadableDatabase or getWritableDatabase.
        db.execSQL(this.createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
