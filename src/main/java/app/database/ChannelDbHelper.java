/*
 * Keeps channel rows in a local SQLite database run through SQLiteOpenHelper, and converts between
 * those rows and the app's channel objects. Writes arrive as PanelAvailableChannelsPojo items,
 * which are copied field by field into ContentValues and inserted one at a time. Reads run raw SQL
 * built from StringDecoder.decode fragments joined with caller arguments and the integer from
 * PrefsHelper.readIntPrefD, then map each cursor row by column position into a LiveStream. Other
 * methods count rows, stamp an update time, set flag columns and delete by type, key or site. The
 * schema comes from onCreate and from the version steps in onUpgrade, both driven by
 * DATABASE_VERSION.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.ixrira.smarters.model.pojo.PanelAvailableChannelsPojo;

import app.model.LiveStream;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * As an SQLiteOpenHelper subclass it opens nothing up front. The framework opens the file on the
 * first getReadableDatabase or getWritableDatabase call, and runs onCreate or onUpgrade then if
 * the stored version requires it.
 */
public class ChannelDbHelper extends SQLiteOpenHelper {

    /**
     * Decoded in the field initializer, which runs before the constructor body, so the text is
     * ready when the framework later calls onCreate. Only brand-new databases execute it;
     * databases that already exist pick up schema changes solely through the upgrade statements
     * below.
     */
    public String createTableSql = StringDecoder.decode("ScKit-d28bfc541d7db79f4e68d0df30e8eed1feef011ce6d3cc88a8f02c73458b36408bf318ccf2e6c0c046577184b2e7c918d34e1ba142f09d18a4f7ce253133595fb9beb9436b431c06a02dbe306c4fdc4b7f9d2b3a882c465c8aa0fad87c5ca51e915437f382228cfe42f9ca0628fb2be16406cd5b41f453110a456dd39e1d78ae41d70fa3a64a21e297cba8238f9785321670d652fcbc354e9f5c62a2917e8b0c4b87e8e8bb30757093a020f4e7c6b4f77542a8ff72f754b64a938c96b300e493202e717cc0ee05f3140b937fe255f6a54aa0f83c59fc73312999a6ab8acbbb75e0b5cfc10d7140cdbc739eefcb52b7f4c262de76156cfc3e2eda3723bf5841f237f3435a472b8f1db99d4ec9f7493dbda48556a80df855de26b51d84df97d881fe0c44eb940fb2997f464f9d8c56ddc08c804f9a0688495abd41d3a3cdb87a15a50556092018f43a2be359dcfa3ff6c8d051dbfd23921b93e17b66afdc6aefb38064cc51140224a0dd8ee4546e421b697fd1e4fd64e07c014c7d0d213cbd4096b2ab8e59fdaac5249193c5bf19a76f46f651d4f2e5380af4bb62dc5079ff72142ee20d06f26c13fa92e44bb8070a165e8b51814a68437f5d95fbf37b588a63b51c3b1a0da1bd280208f2ec759a9d245ebeb3267aeea41794f781a704863b36bc6982fe42de61e3424634d329ee0fa4b8",
            "ScKit-7d8e2e2c4b68c1d8");
    /**
     * Executed by onUpgrade only when the stored database version is below 2.
     */
    public String upgradeV2Sql = StringDecoder.decode("ScKit-40eabea2c50c9341fdc7494964f53e596dc924e286fe6a1cd2a76efbfeab3820ed5a3e2e5f6b02697b63e731f361a2ac2c50bb73a46fce0042c92ebe0c57ef0ffd4019c7b39479d0e16f6fe87ab600bc",
            "ScKit-7d8e2e2c4b68c1d8");
    /**
     * Executed by onUpgrade when the stored version is below 3, immediately before
     * upgradeV3IndexSql. A database stored at version 1 therefore gets upgradeV2Sql first and then
     * this statement.
     */
    public String upgradeV3Sql = StringDecoder.decode("ScKit-40eabea2c50c9341fdc7494964f53e596dc924e286fe6a1cd2a76efbfeab3820ed5a3e2e5f6b02697b63e731f361a2acd1059e1bc342053dbc66388e93542dc0ff8db409ef3f7fa5504066f30726bcf6",
            "ScKit-7d8e2e2c4b68c1d8");
    /**
     * Runs directly after upgradeV3Sql in the same upgrade pass, so it can rely on that statement
     * having already completed.
     */
    public String upgradeV3IndexSql = StringDecoder.decode("ScKit-40eabea2c50c9341fdc7494964f53e596dc924e286fe6a1cd2a76efbfeab3820ed5a3e2e5f6b02697b63e731f361a2acd1059e1bc342053dbc66388e93542dc0a3eb213b0473ea76e644a318430d9f95",
            "ScKit-7d8e2e2c4b68c1d8");

    /**
     * Supplies the preference integer through PrefsHelper to most queries and is the Toast context
     * in updateLastUpdated. Only that Toast path checks it for null.
     */
    public Context context;
    /**
     * Shared handle assigned and then closed by deleteByType, deleteByKey, deleteByTypeAndKey and
     * removeEntry. Every other method declares its own local handle, which shadows this field.
     */
    public SQLiteDatabase db;

    // Database Version
    private static final int DATABASE_VERSION = 3;

    /**
     * Hands the superclass a decoded file name, a null cursor factory so default cursors are used,
     * and DATABASE_VERSION. Raising that constant makes the next open call onUpgrade with the old
     * stored version.
     */
    public ChannelDbHelper(Context context) {
        super(context, StringDecoder.decode("ScKit-7c96eeb05a3e8a11e06e5cef5f77592fed0a655049152dad858211ac2e0c19f608293cfb41686d095687763d89f5ea7f",
                "ScKit-7d8e2e2c4b68c1d8"), null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Sets one decoded column to a fixed decoded value. The target rows come from a where clause
     * joining decoded fragments, the name after DatabaseHelper.escapeQuotes, and the preference
     * integer. The return value is the count of changed rows reported by SQLiteDatabase.update.
     */
    public int updateByName(String name) {

        int register = PrefsHelper.readIntPrefD(this.context);
        // This runs before the try block, so an SQLiteException raised while opening the database
        // reaches the caller instead of being turned into 0.
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("ScKit-f77545089580fc06128d4f4f8e4b8316", "ScKit-7a75f0bac1ac178a"),
                    StringDecoder.decode("ScKit-e74392445661be921cca80a0dbdf81d1", "ScKit-7a75f0bac1ac178a"));

            // updating row
            return db.update(StringDecoder.decode("ScKit-64cf627ce82792db68a1d4fd83d159673d25270bc308a7aee13fcf160d6d5f0c", "ScKit-7a75f0bac1ac178a"), values,
                    StringDecoder.decode("ScKit-438fa55841312b9b5d7ac35081f4e942", "ScKit-7a75f0bac1ac178a") + DatabaseHelper.escapeQuotes(name)
                            + StringDecoder.decode("ScKit-79496cb82d70c3362a2e55dfee6540cf", "ScKit-e49d80310e78d2f0")
                            + StringDecoder.decode("ScKit-1a72e6521a1c22afd460a3c397e0f1d33587eeb26ef926c1833e2c7c446a2e3b", "ScKit-e49d80310e78d2f0")
                            + StringDecoder.decode("ScKit-e00ef0dda263f0601075d93b4b39a000", "ScKit-e49d80310e78d2f0") + register, null);

        } catch (Exception e) {
            // Every exception becomes 0, the same value a clause that matches no rows produces, so
            // the result alone does not separate failure from no match.
            return 0;
        }
    }

    /**
     * Finds a row id with a raw query built from catId and time, then writes updateTimeDb into one
     * decoded column of that row, matched by id as a bound argument. It returns true only when an
     * id was found and the update was issued; a missing row or a database error gives false.
     */
    public boolean updateLastUpdated(String time, String catId, boolean isLastCat, long updateTimeDb) {
        try {
            // catId and time go straight into the SQL text between decoded fragments. Any quoting
            // around them comes only from those fragments.
            String selectQuery = StringDecoder.decode("ScKit-5d2d1990c871a7a26b84d613c643a811ab87599a21e1d4f90fe393f2157a77e7863d46c8029383d5e6e27d98a8df406181cb30a6831b69fe878d190e2865f440963be75d293e0614f44bf3b3f5a903af", "ScKit-e49d80310e78d2f0") + catId
                    + StringDecoder.decode("ScKit-cdc3523c832504c34b2e56f9bf3adb0a", "ScKit-e49d80310e78d2f0")
                    + StringDecoder.decode("ScKit-2c0bc4bc5f60142d6926ad364eda4ea7", "ScKit-e49d80310e78d2f0")
                    + StringDecoder.decode("ScKit-b3d81b5e4ef2322a030a8223b614e014", "ScKit-e49d80310e78d2f0") + time
                    + StringDecoder.decode("ScKit-4c27949f2a410be6a2239c31791e95c8", "ScKit-e49d80310e78d2f0");
            // The handle returned here is discarded. The writable handle from the next call serves
            // both the query and the later update.
            this.getReadableDatabase();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            // The empty string works as the "no row found" marker that the check below tests.
            String id = "";
            if (c != null) {
                if (c.moveToFirst()) {
                    // The loop visits every row and overwrites id each time, so the last row
                    // decides the outcome. For example, values "12" then "x" leave id as "" and
                    // the method returns false, even though an earlier row parsed.
                    do {
                        try {
                            // The value round-trips through Integer, so "007" is stored as "7"
                            // before it is used as the update argument. A null string also throws
                            // NumberFormatException and is treated as not found.
                            id = String.valueOf(Integer.parseInt(c.getString(c.getColumnIndex(StringDecoder.decode("ScKit-ce8ed4a73dec5d96c3d217b8fd54c8da", "ScKit-e49d80310e78d2f0")))));
                        } catch (NumberFormatException nfe) {
                            id = "";
                        }
                    } while (c.moveToNext());
                }
            } else {
                // With no cursor a Toast is shown if a context exists, and id stays empty, so the
                // method returns false below.
                if (context != null) {
                    Toast.makeText(context, StringDecoder.decode("ScKit-7168714c7ebc05ad40f0af1464fba8cf", "ScKit-e49d80310e78d2f0"), Toast.LENGTH_LONG).show();
                }
            }
            // An update is attempted only after a numeric id was read from the last cursor row.
            if (!id.equals("")) {

                ContentValues values = new ContentValues();
                // updateTimeDb is stored as a long. The where clause binds id through the argument
                // array rather than building it into the text.
                values.put(StringDecoder.decode("ScKit-20f29c7d11137226021263c940669c2684d8b1b15274d2f680c68dea65fb5fa5", "ScKit-e49d80310e78d2f0"), updateTimeDb);

                // updating row
                db.update(StringDecoder.decode("ScKit-fbf6b6eb5e32d0dbe479abfc20f8fe5eb6151389d328ca73ffafc5874657f61e", "ScKit-eef86cb883ae4943"), values,
                        StringDecoder.decode("ScKit-3d0ffa88b6bdd976d5442458ebc283e3", "ScKit-eef86cb883ae4943"),
                        new String[]{id});
                // On the success path the cursor is closed after the update, because the update
                // used the same open database.
                if (c != null) {
                    c.close();
                }
                return true;
            }
            // Reached when no usable id was found. The cursor is closed before false is returned.
            if (c != null) {
                c.close();
            }
            return false;
        } catch (SQLiteDatabaseLockedException e) {
            // SQLiteDatabaseLockedException is a subclass of SQLiteException, so it has to be
            // caught before the general handler. Both handlers log the same decoded tag and
            // message and return false.
            Log.w(StringDecoder.decode("ScKit-83ecd7ae26c4abdfc478d92afbed7df8", "ScKit-e49d80310e78d2f0"),
                    StringDecoder.decode("ScKit-a0acd4320c526c30e19232102726c2db", "ScKit-e49d80310e78d2f0"));
            return false;
        } catch (SQLiteException e) {
            // Any other SQLite failure, whether opening, querying or updating, gets the same log
            // line and false result as the locked case.
            Log.w(StringDecoder.decode("ScKit-83ecd7ae26c4abdfc478d92afbed7df8", "ScKit-e49d80310e78d2f0"),
                    StringDecoder.decode("ScKit-a0acd4320c526c30e19232102726c2db", "ScKit-e49d80310e78d2f0"));
            return false;
        }
    }

    /**
     * Runs one query with type placed between decoded fragments and returns the first column of
     * the first row as an int.
     */
    public int readCount(int type) {
        int count;
        String selectQuery = StringDecoder.decode("ScKit-bd99f681c1bf1eaf8aca88d044b28e6e11026b38e6e245d25dfc50771df1ffe5485c89f7e2e2b76e9a8b3dffecb8c5bbc4813f1dc62f6ab6c2dea0ea9b5d040c6d8dec5abb60fe5ade5395ccefa43079", "ScKit-cb21e595b21ae10b") + type
                + StringDecoder.decode("ScKit-235f742191113134df3bead261378171", "ScKit-cb21e595b21ae10b");

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // The moveToFirst result is not checked, so the query must return at least one row for
            // getInt(0) to have a row to read.
            cursor.moveToFirst();
            // Reads column 0 as an int. An SQL NULL in that column reads as 0 through
            // Cursor.getInt.
            count = cursor.getInt(0);
            cursor.close();
        } catch (SQLiteException exception) {
            // An SQLiteException from opening or querying gives 0, the same value as a real zero
            // count.
            count = 0;
        }
        return count;
    }

    /**
     * Copies each field of the item into ContentValues, then inserts one row inside a transaction
     * and closes the database. Any SQLiteException is logged and swallowed, so callers cannot tell
     * whether the row was written.
     */
    public void insertChannel(PanelAvailableChannelsPojo panelAysncChannelItems) {
        // Open database for insert
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            // setTransactionSuccessful has to run before endTransaction; without it the insert is
            // rolled back when the transaction ends.
            db.beginTransaction();

            ContentValues values = new ContentValues();
            // A null getter is stored as an empty string instead of SQL NULL, so readers get ""
            // back rather than null. A non-null number goes through String.valueOf, so 5 is stored
            // as the text "5".
            if (panelAysncChannelItems.getNum() != null) {
                values.put(StringDecoder.decode("ScKit-24949119cfe0bed3a1be4c736770097e", "ScKit-0b8721b9c92e48cf"), String.valueOf(panelAysncChannelItems.getNum()));
            } else {
                values.put(StringDecoder.decode("ScKit-24949119cfe0bed3a1be4c736770097e", "ScKit-0b8721b9c92e48cf"), "");
            }
            // Name, stream type, stream id, icon and EPG id all follow the same rule of using the
            // value if present and "" if it is null.
            if (panelAysncChannelItems.getName() != null) {
                values.put(StringDecoder.decode("ScKit-74e226d5f489f7cc701debad76f687b5", "ScKit-0b8721b9c92e48cf"), panelAysncChannelItems.getName());
            } else {
                values.put(StringDecoder.decode("ScKit-74e226d5f489f7cc701debad76f687b5", "ScKit-0b8721b9c92e48cf"), "");
            }
            if (panelAysncChannelItems.getStreamType() != null) {
                values.put(StringDecoder.decode("ScKit-073ce9ca0591c6f8a45c6bf44d52bfee", "ScKit-0b8721b9c92e48cf"), panelAysncChannelItems.getStreamType());
            } else {
                values.put(StringDecoder.decode("ScKit-073ce9ca0591c6f8a45c6bf44d52bfee", "ScKit-0b8721b9c92e48cf"), "");
            }
            if (panelAysncChannelItems.getStreamId() != null) {
                values.put(StringDecoder.decode("ScKit-cde81142b473e4d2834393e1a8cea690", "ScKit-0b8721b9c92e48cf"), panelAysncChannelItems.getStreamId());
            } else {
                values.put(StringDecoder.decode("ScKit-cde81142b473e4d2834393e1a8cea690", "ScKit-0b8721b9c92e48cf"), "");
            }
            if (panelAysncChannelItems.getStreamIcon() != null) {
                values.put(StringDecoder.decode("ScKit-24221ca67e447f7ef3c84116a722ff9a", "ScKit-0b8721b9c92e48cf"), panelAysncChannelItems.getStreamIcon());
            } else {
                values.put(StringDecoder.decode("ScKit-24221ca67e447f7ef3c84116a722ff9a", "ScKit-0b8721b9c92e48cf"), "");
            }
            if (panelAysncChannelItems.getEpgChannelId() != null) {
                values.put(StringDecoder.decode("ScKit-64592ba0160b25ebc2f56d934daaec53", "ScKit-0b8721b9c92e48cf"), panelAysncChannelItems.getEpgChannelId());
            } else {
                values.put(StringDecoder.decode("ScKit-64592ba0160b25ebc2f56d934daaec53", "ScKit-0b8721b9c92e48cf"), "");
            }

            // Year, rating, release date, series number, live flag and runtime are text fields
            // stored directly, with "" in place of null.
            if (panelAysncChannelItems.getYear() != null) {
                values.put(StringDecoder.decode("ScKit-c2e440397a6417700a983ecc774af31a", "ScKit-e4eadede9adc48a1"), panelAysncChannelItems.getYear());
            } else {
                values.put(StringDecoder.decode("ScKit-c2e440397a6417700a983ecc774af31a", "ScKit-e4eadede9adc48a1"), "");
            }
            if (panelAysncChannelItems.getRating() != null) {
                values.put(StringDecoder.decode("ScKit-5563e61b160759f862ac9d317f7d91d0", "ScKit-e4eadede9adc48a1"), panelAysncChannelItems.getRating());
            } else {
                values.put(StringDecoder.decode("ScKit-5563e61b160759f862ac9d317f7d91d0", "ScKit-e4eadede9adc48a1"), "");
            }
            if (panelAysncChannelItems.getReleaseDate() != null) {
                values.put(StringDecoder.decode("ScKit-f62417cf5f95d4611dcb03b37e56b8ae", "ScKit-e4eadede9adc48a1"), panelAysncChannelItems.getReleaseDate());
            } else {
                values.put(StringDecoder.decode("ScKit-f62417cf5f95d4611dcb03b37e56b8ae", "ScKit-e4eadede9adc48a1"), "");
            }
            if (panelAysncChannelItems.getSeriesNo() != null) {
                values.put(StringDecoder.decode("ScKit-c74ddf6d6f12213f3a2fdd4cead1f5d2", "ScKit-e4eadede9adc48a1"), panelAysncChannelItems.getSeriesNo());
            } else {
                values.put(StringDecoder.decode("ScKit-c74ddf6d6f12213f3a2fdd4cead1f5d2", "ScKit-e4eadede9adc48a1"), "");
            }
            if (panelAysncChannelItems.getLive() != null) {
                values.put(StringDecoder.decode("ScKit-5c21edceb1e7f9a2e611229cfd2e366b", "ScKit-e4eadede9adc48a1"), panelAysncChannelItems.getLive());
            } else {
                values.put(StringDecoder.decode("ScKit-5c21edceb1e7f9a2e611229cfd2e366b", "ScKit-e4eadede9adc48a1"), "");
            }
            if (panelAysncChannelItems.getEpisodeRuntime() != null) {
                values.put(StringDecoder.decode("ScKit-7d482b2ba0f16af93b23ab84d5e10e89711df6e4346991de0f3c205eabc5b072", "ScKit-e4eadede9adc48a1"), panelAysncChannelItems.getEpisodeRuntime());
            } else {
                values.put(StringDecoder.decode("ScKit-7d482b2ba0f16af93b23ab84d5e10e89711df6e4346991de0f3c205eabc5b072", "ScKit-e4eadede9adc48a1"), "");
            }

            // The last-modified value is turned into text with String.valueOf before storage, the
            // same way the number is.
            if (panelAysncChannelItems.getLastModified() != null) {
                values.put(StringDecoder.decode("ScKit-f898f8ff31adc4b67c8c6b8a00c89847", "ScKit-e4eadede9adc48a1"), String.valueOf(panelAysncChannelItems.getLastModified()));
            } else {
                values.put(StringDecoder.decode("ScKit-f898f8ff31adc4b67c8c6b8a00c89847", "ScKit-e4eadede9adc48a1"), "");
            }
            // The category id is stored as given, with "" for null. The list queries later read it
            // back through setCategoryId.
            if (panelAysncChannelItems.getCategoryId() != null) {
                values.put(StringDecoder.decode("ScKit-ad1b0a289a3c66a0b0e944aa4da29015", "ScKit-e4eadede9adc48a1"), panelAysncChannelItems.getCategoryId());
            } else {
                values.put(StringDecoder.decode("ScKit-ad1b0a289a3c66a0b0e944aa4da29015", "ScKit-e4eadede9adc48a1"), "");
            }

            if (panelAysncChannelItems.getAdded() != null) {
                values.put(StringDecoder.decode("ScKit-1b40e57d4575cb3afbe695fafe0f26e7", "ScKit-b878ed03d5c48a89"), String.valueOf(panelAysncChannelItems.getAdded()));
            } else {
                values.put(StringDecoder.decode("ScKit-1b40e57d4575cb3afbe695fafe0f26e7", "ScKit-b878ed03d5c48a89"), "");
            }

            if (panelAysncChannelItems.getAdded() != null) {
                values.put(StringDecoder.decode("ScKit-1b40e57d4575cb3afbe695fafe0f26e7", "ScKit-b878ed03d5c48a89"), String.valueOf(panelAysncChannelItems.getAdded()));
            } else {
                values.put(StringDecoder.decode("ScKit-1b40e57d4575cb3afbe695fafe0f26e7", "ScKit-b878ed03d5c48a89"), "");
            }

            // Category name is stored directly. The series id on the next branch goes through
            // String.valueOf like the other non-string getters.
            if (panelAysncChannelItems.getCategoryName() != null) {
                values.put(StringDecoder.decode("ScKit-48f1ffe102eadce8ea5329f9c65a8289", "ScKit-b878ed03d5c48a89"), panelAysncChannelItems.getCategoryName());
            } else {
                values.put(StringDecoder.decode("ScKit-48f1ffe102eadce8ea5329f9c65a8289", "ScKit-b878ed03d5c48a89"), "");
            }
            if (panelAysncChannelItems.getSeriesId() != null) {
                values.put(StringDecoder.decode("ScKit-454479632b29f0e9085ea92dcf6b15e5f907edf19244de835e7f41c281f20555", "ScKit-b878ed03d5c48a89"), String.valueOf(panelAysncChannelItems.getSeriesId()));
            } else {
                values.put(StringDecoder.decode("ScKit-454479632b29f0e9085ea92dcf6b15e5f907edf19244de835e7f41c281f20555", "ScKit-b878ed03d5c48a89"), "");
            }

            // -1 is the unset marker for this numeric column. Both branches end up storing exactly
            // the number getCustomSid returns.
            if (panelAysncChannelItems.getCustomSid() != -1) {
                values.put(StringDecoder.decode("ScKit-7900d12992732ed55ea30d1ebda98031e08e7181144ba952c1e2ef8f15546070", "ScKit-b878ed03d5c48a89"), panelAysncChannelItems.getCustomSid());
            } else {
                values.put(StringDecoder.decode("ScKit-7900d12992732ed55ea30d1ebda98031e08e7181144ba952c1e2ef8f15546070", "ScKit-b878ed03d5c48a89"), -1);
            }

            if (panelAysncChannelItems.getLastUpdated() != -1) {
                values.put(StringDecoder.decode("ScKit-eb9fedbd913fc46e32693e6a41b9977a044979f2d04be48bde6209fce1e5200b", "ScKit-b878ed03d5c48a89"), panelAysncChannelItems.getLastUpdated());
            } else {
                values.put(StringDecoder.decode("ScKit-7eadc14006b327ad29c507777e7b8fee1c1cc764b3c54f1f9a88c1e10c277cc0", "ScKit-327b13cb31de8b19"), -1);
            }

            // The archive value follows the same -1 convention as the custom id and is stored as a
            // number rather than text.
            if (panelAysncChannelItems.getTvArchive() != -1) {
                values.put(StringDecoder.decode("ScKit-df6970e68615facec8000e13fade7899", "ScKit-327b13cb31de8b19"), panelAysncChannelItems.getTvArchive());
            } else {
                values.put(StringDecoder.decode("ScKit-df6970e68615facec8000e13fade7899", "ScKit-327b13cb31de8b19"), -1);
            }
            // This column gets a constant decoded value on every insert, whatever the item holds.
            values.put(StringDecoder.decode("ScKit-f956c49ef34445795506ac5d744bd5d9", "ScKit-327b13cb31de8b19"),
                    StringDecoder.decode("ScKit-ce3c024400122b9b46c57c5afddfe43a", "ScKit-327b13cb31de8b19"));
            if (panelAysncChannelItems.getType() != null) {
                values.put(StringDecoder.decode("ScKit-0c08bdacb78e106afbcc8de96aa51aa4", "ScKit-327b13cb31de8b19"), panelAysncChannelItems.getType());
            } else {
                values.put(StringDecoder.decode("ScKit-0c08bdacb78e106afbcc8de96aa51aa4", "ScKit-327b13cb31de8b19"), "");
            }
            // Status is turned into text with String.valueOf when it is present.
            if (panelAysncChannelItems.getStatus() != null) {
                values.put(StringDecoder.decode("ScKit-32b4831619f3d8c385b1f6d2c737696851893879d74b6c3b55cc2540fa323c97", "ScKit-327b13cb31de8b19"), String.valueOf(panelAysncChannelItems.getStatus()));
            } else {
                values.put(StringDecoder.decode("ScKit-19615777cad8c8c93ba8228ffb881eab979dc75973df0ca55fc437a69d1c83d6", "ScKit-c71b66ea4b96b25e"), "");
            }
            // A null nullColumnHack is fine here because values is never empty.
            // SQLiteDatabase.insert returns -1 on failure rather than throwing, and that return
            // value is ignored, so the transaction still commits.
            db.insert(StringDecoder.decode("ScKit-8cf7691795a7c62a97cee13c1b0ecfa7d2c1d14700dccf570a167885d738a6d4", "ScKit-c71b66ea4b96b25e"), null, values);

            db.setTransactionSuccessful();
            db.endTransaction();
            // Closes the handle the helper opened. The next getReadableDatabase or
            // getWritableDatabase call opens it again.
            db.close();
        } catch (SQLiteException e) {
            // If an exception is thrown partway through, only this log line records it; the caller
            // gets no signal.
            Log.w(StringDecoder.decode("ScKit-0be719784cc5f984f812364e62ca916c", "ScKit-0b8721b9c92e48cf"),
                    StringDecoder.decode("ScKit-7cf7876588bd5122c4c71c3a7dfb5b5b", "ScKit-0b8721b9c92e48cf"));
        }
    }

    /**
     * Same single-value read as readCount, except type is appended at the very end of the decoded
     * query text. It needs at least one row and returns 0 on SQLiteException.
     */
    public int queryIntColumn(int type) {
        int count;
        String selectQuery = StringDecoder.decode("ScKit-12fc51b9c63c3fda1dde7447796499a08e24e8c3534f562cb59cae56cfe4393a89f595136b9fabd9991f0a967b7d2e58273e1561cfd185e66000cd25de8f5b0296f9a77b918a45d643b87e2432333526", "ScKit-c71b66ea4b96b25e") + type;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
        } catch (SQLiteException exception) {
            count = 0;
        }
        return count;
    }

    // Sort order is chosen by orderBy; an unknown value leaves no query
    public ArrayList<LiveStream> queryChannelsByFilter(String orderBy, String type) {
        // The preference integer and the type string are joined into the SQL. The two recognised
        // orderBy values build text that differs only in its final decoded fragment.
        int register = PrefsHelper.readIntPrefD(this.context);

        ArrayList<LiveStream> liveList = new ArrayList<>();
        String selectQuery;

        // orderBy is compared with equals on the argument, so a null orderBy throws
        // NullPointerException before any database work.
        if (orderBy.equals(StringDecoder.decode("ScKit-212305115b9a3d1f0cd269321494cd7d", "ScKit-904e13d0179583b2"))) {
            selectQuery = StringDecoder.decode("ScKit-0f4f188d2407a077efba3f0ffde438cf7bca1a0cfe8d15d2f899ff93e1044cb37b6a6c8a62ecdd560b5f3fead085ba534e405188f67c0088b39822e1157ebae0a7b89721638d533f701dc099dd977d20", "ScKit-904e13d0179583b2") + register
                    + StringDecoder.decode("ScKit-053db00271e229901f5ef4f11239b0cd", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-873a162e63cc9ab50ac8fa42d5deb6a8", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-5495926b55ca58af478234448e0222c6", "ScKit-904e13d0179583b2") + type
                    + StringDecoder.decode("ScKit-ed7bafb6ee72aea7d8f761443cbfef03", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-24531fba03a19d580c7219c6f8b50914", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-52435fe7c9b986dba5bc6f077e0385d0", "ScKit-904e13d0179583b2");
        } else if (orderBy.equals(StringDecoder.decode("ScKit-b2339c250d794f0f88a7677a23a31b21", "ScKit-904e13d0179583b2"))) {
            selectQuery = StringDecoder.decode("ScKit-0f4f188d2407a077efba3f0ffde438cf7bca1a0cfe8d15d2f899ff93e1044cb37b6a6c8a62ecdd560b5f3fead085ba534e405188f67c0088b39822e1157ebae0a7b89721638d533f701dc099dd977d20", "ScKit-904e13d0179583b2") + register
                    + StringDecoder.decode("ScKit-053db00271e229901f5ef4f11239b0cd", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-873a162e63cc9ab50ac8fa42d5deb6a8", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-5495926b55ca58af478234448e0222c6", "ScKit-904e13d0179583b2") + type
                    + StringDecoder.decode("ScKit-ed7bafb6ee72aea7d8f761443cbfef03", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-24531fba03a19d580c7219c6f8b50914", "ScKit-904e13d0179583b2")
                    + StringDecoder.decode("ScKit-f196e3fc6dbb2352a901cc7db93699bd", "ScKit-904e13d0179583b2");
        } else {
            selectQuery = null;
        }

        try {
            // A fresh list is filled per call. An empty result returns an empty list, not null.
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    // Each row becomes a new LiveStream read strictly by column position 0 to 23.
                    // The query must return columns in exactly this order, and adding or
                    // reordering columns shifts every setter below. The same mapping is repeated
                    // in queryChannels, queryChannelsByCategory and queryChannelsByGroup.
                    LiveStream livestreamList = new LiveStream();

                    try {
                        // Column 0 is parsed as the numeric id. If parsing fails, setId is skipped
                        // and the object keeps whatever id LiveStream starts with.
                        int number = Integer.parseInt(cursor.getString(0));
                        livestreamList.setId(number);
                    } catch (NumberFormatException e) {
                    }

                    livestreamList.setNum(cursor.getString(1));
                    livestreamList.setName(cursor.getString(2));
                    livestreamList.setStreamType(cursor.getString(3));
                    livestreamList.setStreamId(cursor.getString(4));
                    livestreamList.setStreamIcon(cursor.getString(5));
                    livestreamList.setEpgChannelId(cursor.getString(6));
                    livestreamList.setYear(cursor.getString(7));
                    livestreamList.setRating(cursor.getString(8));
                    livestreamList.setReleaseDate(cursor.getString(9));
                    livestreamList.setSeriesNo(cursor.getString(10));

                    livestreamList.setLive(cursor.getString(11));
                    livestreamList.setEpisodeRuntime(cursor.getString(12));
                    livestreamList.setLastModified(cursor.getString(13));
                    livestreamList.setCategoryId(cursor.getString(14));
                    livestreamList.setAdded(cursor.getString(15));
                    livestreamList.setCategoryName(cursor.getString(16));
                    livestreamList.setSeriesId(cursor.getString(17));
                    // Column 18 is read as an int, and columns 19 and 20 as longs, matching the
                    // numeric values insertChannel stores for custom id, last updated and archive.
                    livestreamList.setCustomSid(cursor.getInt(18));
                    livestreamList.setLastUpdated(cursor.getLong(19));
                    livestreamList.setTvArchive(cursor.getLong(20));
                    livestreamList.setPanel(cursor.getString(21));
                    livestreamList.setType(cursor.getString(22));
                    livestreamList.setStatus(cursor.getString(23));
                    liveList.add(livestreamList);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only on the normal path, after every row has been copied into
            // the list.
            cursor.close();
            return liveList;
        } catch (SQLiteException exception) {
            // A failure returns null instead of an empty list, so callers have to handle both null
            // and empty.
            return null;
        }
    }

    // The search argument is not used; the query depends on orderBy and the saved preference
    public ArrayList<LiveStream> queryChannels(String search, int type, String orderBy) {
        // The SQL is prefix plus type, optionally followed by separator and two decoded fragments
        // chosen by orderBy and a saved preference string.
        ArrayList<LiveStream> liveList = new ArrayList<>();
        String selectQuery;
        String separator = StringDecoder.decode("ScKit-eaed524917a9d61132eb967484d9a375", "ScKit-35729f6bb99eccd1");
        // The prefix ends where type is appended, so every variant below starts with the same
        // selection on type.
        String prefix = StringDecoder.decode("ScKit-b37536500c94d476bf720a756da6c92dd26207db21d9db42c73c7f0d92bbce72ebfbe8da3c954b150a757da77b6510a341a54ee55333ca0a24d57bdadb08e2e3a327ada97d5287033e42ce848914e6f6", "ScKit-35729f6bb99eccd1");

        // For this orderBy value, the string from PrefsHelper.readCommonStringWithDefault selects
        // one of four forms. An unrecognised string falls back to bare prefix plus type, which is
        // the same as the first form.
        if (orderBy.equals(StringDecoder.decode("ScKit-723f62e03aaf3281f1bdb9d6a37444f1", "ScKit-35729f6bb99eccd1"))) {
            String subQuery = PrefsHelper.readCommonStringWithDefault(this.context);
            if (subQuery.equals(StringDecoder.decode("ScKit-c010a7bdad27b865c6eeee42e429cd2b", "ScKit-35729f6bb99eccd1"))) {
                selectQuery = prefix + type;
            } else if (subQuery.equals(StringDecoder.decode("ScKit-8433e5bae0c9159dc7765c0287425f4a", "ScKit-35729f6bb99eccd1"))) {
                // This variant and the one at 394 share the same last fragment but have different
                // middle fragments.
                selectQuery = prefix + type + separator
                        + StringDecoder.decode("ScKit-9404beed076d3178a45c884c34dd03b4", "ScKit-15d546e77f3fd251")
                        + StringDecoder.decode("ScKit-5f85586cf2527ba8290a10ec7028e7f3", "ScKit-35729f6bb99eccd1");
            } else if (subQuery.equals(StringDecoder.decode("ScKit-29a665e29f3c8db262872dbf0db713ca", "ScKit-15d546e77f3fd251"))) {
                // This variant and the one at 394 share the middle fragment and differ only in the
                // last fragment.
                selectQuery = prefix + type + separator
                        + StringDecoder.decode("ScKit-3e902aae2464c22985cfd1aace6995a8", "ScKit-15d546e77f3fd251")
                        + StringDecoder.decode("ScKit-188e6d907c767d7eb8a0d066b22ace12", "ScKit-15d546e77f3fd251");
            } else if (subQuery.equals(StringDecoder.decode("ScKit-8ee5c4d114d771b7bec96e8b9501ddfd", "ScKit-15d546e77f3fd251"))) {
                selectQuery = prefix + type + separator
                        + StringDecoder.decode("ScKit-3e902aae2464c22985cfd1aace6995a8", "ScKit-15d546e77f3fd251")
                        + StringDecoder.decode("ScKit-5f85586cf2527ba8290a10ec7028e7f3", "ScKit-35729f6bb99eccd1");
            } else {
                selectQuery = prefix + type;
            }
        } else if (orderBy.equals(StringDecoder.decode("ScKit-830c36444fcee0c861c773861445e779", "ScKit-15d546e77f3fd251"))) {
            // The second orderBy value ignores the saved preference and always adds its own pair
            // of fragments.
            selectQuery = prefix + type + separator
                    + StringDecoder.decode("ScKit-d201a356f0d7857868e2be8a3d591a45", "ScKit-15d546e77f3fd251")
                    + StringDecoder.decode("ScKit-b43f1cccc4d80eb7ac6ef6cf1a5d8e2f", "ScKit-15d546e77f3fd251");
        } else {
            selectQuery = null;

        }

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // Rows are mapped by position exactly as in queryChannelsByFilter, so a schema change
            // has to update this copy as well.
            if (cursor.moveToFirst()) {
                do {
                    LiveStream livestreamList = new LiveStream();

                    try {
                        // A non-numeric column 0 leaves the id unset, the same as in the other
                        // list queries.
                        int number = Integer.parseInt(cursor.getString(0));
                        livestreamList.setId(number);
                    } catch (NumberFormatException e) {
                    }

                    livestreamList.setNum(cursor.getString(1));
                    livestreamList.setName(cursor.getString(2));
                    livestreamList.setStreamType(cursor.getString(3));
                    livestreamList.setStreamId(cursor.getString(4));
                    livestreamList.setStreamIcon(cursor.getString(5));
                    livestreamList.setEpgChannelId(cursor.getString(6));
                    livestreamList.setYear(cursor.getString(7));
                    livestreamList.setRating(cursor.getString(8));
                    livestreamList.setReleaseDate(cursor.getString(9));
                    livestreamList.setSeriesNo(cursor.getString(10));

                    livestreamList.setLive(cursor.getString(11));
                    livestreamList.setEpisodeRuntime(cursor.getString(12));
                    livestreamList.setLastModified(cursor.getString(13));
                    livestreamList.setCategoryId(cursor.getString(14));
                    livestreamList.setAdded(cursor.getString(15));
                    livestreamList.setCategoryName(cursor.getString(16));
                    livestreamList.setSeriesId(cursor.getString(17));
                    livestreamList.setCustomSid(cursor.getInt(18));
                    livestreamList.setLastUpdated(cursor.getLong(19));
                    livestreamList.setTvArchive(cursor.getLong(20));
                    livestreamList.setPanel(cursor.getString(21));
                    livestreamList.setType(cursor.getString(22));
                    livestreamList.setStatus(cursor.getString(23));
                    liveList.add(livestreamList);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only when every row has been read without an SQLiteException.
            cursor.close();
            return liveList;
        } catch (SQLiteException exception) {
            // null on failure, as in queryChannelsByFilter; an empty result still returns an empty
            // list.
            return null;
        }
    }

    /**
     * Joins type and the preference integer into a single fixed query with no ordering choice. It
     * returns the mapped rows, or null on SQLiteException.
     */
    public ArrayList<LiveStream> queryChannelsByCategory(int type) {
        int register = PrefsHelper.readIntPrefD(context);
        ArrayList<LiveStream> liveList = new ArrayList<>();
        // type comes first and the preference integer later, each surrounded by decoded fragments.
        String selectQuery = StringDecoder.decode("ScKit-bb952982dbba605558c12e2c44e9992456882eac75bdecc090971e6f42ae42b3e6c42e81a0a35eda137eb4dcd6208522ed978ba5091c16034358681296a0f7b2235f742191113134df3bead261378171", "ScKit-cb21e595b21ae10b") + type
                + StringDecoder.decode("ScKit-36b2277998e2efcf6c89bcb07dcb0a7d", "ScKit-cb21e595b21ae10b")
                + StringDecoder.decode("ScKit-aa20258ed583b87f477713e2ae207d144acdf502422f02a7b574050b67d7fe65", "ScKit-88e4f2424a751b07")
                + StringDecoder.decode("ScKit-7a0929927c9512827f9df98ad9ffd906", "ScKit-88e4f2424a751b07") + register
                + StringDecoder.decode("ScKit-dc86d1de81edf7deb954c173b9856d78", "ScKit-88e4f2424a751b07")
                + StringDecoder.decode("ScKit-28374020f0af5dafea5fc233c923281b", "ScKit-88e4f2424a751b07")
                + StringDecoder.decode("ScKit-006a1de0e10c6996f958f19b5d7389b4", "ScKit-88e4f2424a751b07");

        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    // Same positional mapping of columns 0 to 23 as the other list queries.
                    LiveStream livestreamList = new LiveStream();

                    try {
                        int number = Integer.parseInt(cursor.getString(0));
                        livestreamList.setId(number);
                    } catch (NumberFormatException e) {
                    }

                    livestreamList.setNum(cursor.getString(1));
                    livestreamList.setName(cursor.getString(2));
                    livestreamList.setStreamType(cursor.getString(3));
                    livestreamList.setStreamId(cursor.getString(4));
                    livestreamList.setStreamIcon(cursor.getString(5));
                    livestreamList.setEpgChannelId(cursor.getString(6));
                    livestreamList.setYear(cursor.getString(7));
                    livestreamList.setRating(cursor.getString(8));
                    livestreamList.setReleaseDate(cursor.getString(9));
                    livestreamList.setSeriesNo(cursor.getString(10));

                    livestreamList.setLive(cursor.getString(11));
                    livestreamList.setEpisodeRuntime(cursor.getString(12));
                    livestreamList.setLastModified(cursor.getString(13));
                    livestreamList.setCategoryId(cursor.getString(14));
                    livestreamList.setAdded(cursor.getString(15));
                    livestreamList.setCategoryName(cursor.getString(16));
                    livestreamList.setSeriesId(cursor.getString(17));
                    livestreamList.setCustomSid(cursor.getInt(18));
                    livestreamList.setLastUpdated(cursor.getLong(19));
                    livestreamList.setTvArchive(cursor.getLong(20));
                    livestreamList.setPanel(cursor.getString(21));
                    livestreamList.setType(cursor.getString(22));
                    livestreamList.setStatus(cursor.getString(23));
                    liveList.add(livestreamList);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return liveList;
        } catch (SQLiteException exception) {
            // Failures return null so callers can tell them apart from an empty list.
            return null;
        }
    }

    /**
     * The group is passed through DatabaseHelper.escapeQuotes before being placed in the SQL, and
     * type is placed after it. The list is created inside the try block.
     */
    public ArrayList<LiveStream> queryChannelsByGroup(String group, int type) {
        String selectQuery = StringDecoder.decode("ScKit-20a32d43fb4b40c281c740d1fcfd64054edd93fb5402b37df674c48da23d4538e89e515ff2607e5a907e48506c161848f954b5743accb1c35bdb69e2c29ef67b5579aa142237445a84a100d942577d58", "ScKit-999c9b0ae977ac28") + DatabaseHelper.escapeQuotes(group)
                + StringDecoder.decode("ScKit-4f59cc11256bfb9e022b675f79d307d0", "ScKit-999c9b0ae977ac28")
                + StringDecoder.decode("ScKit-4f34af8e68dc1f8573c61657c9e686b27b29a43d5569ae461e6be6aa4294d41a", "ScKit-999c9b0ae977ac28")
                + StringDecoder.decode("ScKit-08da2e81713e1ecd010303c6daec1d29", "ScKit-999c9b0ae977ac28") + type
                + StringDecoder.decode("ScKit-90e7d8a88f8fa8206e13958eaa5053c5", "ScKit-999c9b0ae977ac28");
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            ArrayList<LiveStream> liveList = new ArrayList<>();

            // An empty cursor skips the loop, so an empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    LiveStream livestreamList = new LiveStream();

                    // Column 0 is parsed as the id with the same skip-on-failure rule as the other
                    // list queries.
                    try {
                        int number = Integer.parseInt(cursor.getString(0));
                        livestreamList.setId(number);
                    } catch (NumberFormatException e) {
                    }

                    livestreamList.setNum(cursor.getString(1));
                    livestreamList.setName(cursor.getString(2));
                    livestreamList.setStreamType(cursor.getString(3));
                    livestreamList.setStreamId(cursor.getString(4));
                    livestreamList.setStreamIcon(cursor.getString(5));
                    livestreamList.setEpgChannelId(cursor.getString(6));
                    livestreamList.setYear(cursor.getString(7));
                    livestreamList.setRating(cursor.getString(8));
                    livestreamList.setReleaseDate(cursor.getString(9));
                    livestreamList.setSeriesNo(cursor.getString(10));

                    livestreamList.setLive(cursor.getString(11));
                    livestreamList.setEpisodeRuntime(cursor.getString(12));
                    livestreamList.setLastModified(cursor.getString(13));
                    livestreamList.setCategoryId(cursor.getString(14));
                    livestreamList.setAdded(cursor.getString(15));
                    livestreamList.setCategoryName(cursor.getString(16));
                    livestreamList.setSeriesId(cursor.getString(17));
                    livestreamList.setCustomSid(cursor.getInt(18));
                    livestreamList.setLastUpdated(cursor.getLong(19));
                    livestreamList.setTvArchive(cursor.getLong(20));
                    livestreamList.setPanel(cursor.getString(21));
                    livestreamList.setType(cursor.getString(22));
                    livestreamList.setStatus(cursor.getString(23));
                    liveList.add(livestreamList);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return liveList;
        } catch (SQLiteException exception) {
        }
        // Reached only after an SQLiteException. The empty catch falls through to here, so failure
        // again shows up as null.
        return null;
    }

    /**
     * Deletes rows by type through the shared db field and then closes it. An SQLiteException is
     * swallowed, so callers cannot tell whether anything was removed.
     */
    public void deleteByType(int type) {
        // Open database for delete
        try {
            db = this.getWritableDatabase();
            // The whole condition is built as text with type between decoded fragments, which is
            // why delete gets null whereArgs.
            String whereClause = StringDecoder.decode("ScKit-4f34af8e68dc1f8573c61657c9e686b2b963950c8967bc336fea0f328501192c", "ScKit-999c9b0ae977ac28") + type
                    + StringDecoder.decode("ScKit-5579aa142237445a84a100d942577d58", "ScKit-999c9b0ae977ac28");
            // The deleted-row count returned by delete is not used.
            db.delete(StringDecoder.decode("ScKit-5c7cd261cbca697279255279bb0aad7ef2d341a4c21cc317226215391a3d7a33", "ScKit-999c9b0ae977ac28"), whereClause, null);
            // closing connection
            db.close();
        } catch (SQLiteException exception) {

        }
    }

    /**
     * Deletes rows matched by key and the preference integer, both concatenated into the where
     * clause. Every exception type is caught and ignored.
     */
    public void deleteByKey(String key) {
        // Open database for delete
        try {

            int register = PrefsHelper.readIntPrefD(context);
            db = this.getWritableDatabase();
            String whereClause = StringDecoder.decode("ScKit-9a57b48bca09b67ab41354e50b079615", "ScKit-b5f0e27237cd448f") + key
                    + StringDecoder.decode("ScKit-a4380f5f95233710abc96ecbf41a6f5e", "ScKit-b5f0e27237cd448f")
                    + StringDecoder.decode("ScKit-0a23651b1a0d32d532e11c4a70d18855a514440c44a672f1b456371bf3e04294", "ScKit-b5f0e27237cd448f")
                    + StringDecoder.decode("ScKit-c5385189e2e48d7bc3fe212f7ae48e9c", "ScKit-b5f0e27237cd448f") + register;
            // Uses the same decoded table argument as the update in updateLastUpdated and the
            // delete in removeEntry.
            db.delete(StringDecoder.decode("ScKit-fbf6b6eb5e32d0dbe479abfc20f8fe5eb6151389d328ca73ffafc5874657f61e", "ScKit-eef86cb883ae4943"), whereClause, null);
            // closing connection
            db.close();
        } catch (Exception exception) {

        }
    }

    /**
     * Builds a clause from type, key and the preference integer between decoded fragments. Any
     * exception is ignored, as in deleteByKey.
     */
    public void deleteByTypeAndKey(int type, String key) {
        // Open database for delete
        try {

            int register = PrefsHelper.readIntPrefD(context);
            db = this.getWritableDatabase();
            String whereClause = StringDecoder.decode("ScKit-ee8e4c3a8ddd1ce12d7d6e720d6461c8", "ScKit-7d8e2e2c4b68c1d8") + type
                    + StringDecoder.decode("ScKit-ed23411546fa62b566e3ac95d89ee1fc", "ScKit-7d8e2e2c4b68c1d8")
                    + StringDecoder.decode("ScKit-fc3a2085365ce50760cf28348318a0c8", "ScKit-35729f6bb99eccd1")
                    + StringDecoder.decode("ScKit-070a0f9d0868980e42833d604fbb5b94", "ScKit-35729f6bb99eccd1") + key
                    + StringDecoder.decode("ScKit-8d8210315d2c15c44261d43d8b9ee76d", "ScKit-35729f6bb99eccd1")
                    + StringDecoder.decode("ScKit-2d3d2e464d5b3ec5f9348e5805ea4d4fb473821c9673bdc83949fa137f8f70c7", "ScKit-35729f6bb99eccd1")
                    + StringDecoder.decode("ScKit-9fe4c0539e4daf56fb63abfc5796428e", "ScKit-35729f6bb99eccd1") + register;
            // The decoded table argument here differs from the one used in deleteByKey.
            db.delete(StringDecoder.decode("ScKit-7c96eeb05a3e8a11e06e5cef5f77592f2131be924e3a15962e49932eb715aded", "ScKit-7d8e2e2c4b68c1d8"), whereClause, null);
            // closing connection
            db.close();
        } catch (Exception exception) {

        }
    }

    /**
     * Counts rows for the current preference integer. The condition includes the same decoded
     * fragment that updateByName and resetFlags use as the key of the column they set.
     */
    public int getChannelTotal() {
        int count;
        int register = PrefsHelper.readIntPrefD(this.context);
        String selectQuery = StringDecoder.decode("ScKit-e4439be97d834aa53870459a5b9c36f34cc5174f6a6f38a6f958e38c9b664e034007e4fe8aa4d652ca1c7b8f067083f186bc76d972405ca6ec7513738b2576589f85ddcc799568071f2c2ec9ac497868", "ScKit-7a75f0bac1ac178a") + register
                + StringDecoder.decode("ScKit-034844c30a9ecabb3c066840fe20dd8c", "ScKit-7a75f0bac1ac178a")
                + StringDecoder.decode("ScKit-f77545089580fc06128d4f4f8e4b8316", "ScKit-7a75f0bac1ac178a")
                + StringDecoder.decode("ScKit-3b51d609325a88e171650f061b282494", "ScKit-7a75f0bac1ac178a");
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // As with readCount, at least one row is needed; an SQLiteException gives 0.
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
        } catch (SQLiteException exception) {
            count = 0;
        }
        return count;
    }

    /**
     * Reads one int for a key and type joined into the SQL, with the same first-row, first-column
     * read and the same 0 on SQLiteException.
     */
    public int getIntByKey(String key, int type) {
        int count;
        String selectQuery = StringDecoder.decode("ScKit-e4439be97d834aa53870459a5b9c36f34cc5174f6a6f38a6f958e38c9b664e034007e4fe8aa4d652ca1c7b8f067083f1663c8e38b68e44c553e460522024d218d3864f859f04478562e8cfc06949b750", "ScKit-7a75f0bac1ac178a") + key
                + StringDecoder.decode("ScKit-4a1f3c6dd93456a57ed1337af144c513", "ScKit-7a75f0bac1ac178a")
                + StringDecoder.decode("ScKit-08731bd50e0486172ef2c3e09b5610e4af24e5bab6ba97cd82d7c81a7305099d", "ScKit-7a75f0bac1ac178a")
                + StringDecoder.decode("ScKit-f8e68074b633c1a1f1ed4bcd2a1e2975", "ScKit-7a75f0bac1ac178a") + type
                + StringDecoder.decode("ScKit-3d7d7bd57b108318c453cf1cdcff99a1", "ScKit-7a75f0bac1ac178a");
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
        } catch (SQLiteException exception) {
            count = 0;
        }
        return count;
    }

    /**
     * Writes the same column and value as updateByName, but the clause uses only the preference
     * integer, so every row with that value is affected regardless of name.
     */
    public int resetFlags() {
        int register = PrefsHelper.readIntPrefD(context);

        // Opened outside the try block, so an open failure propagates while every later exception
        // becomes 0.
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("ScKit-f77545089580fc06128d4f4f8e4b8316", "ScKit-7a75f0bac1ac178a"),
                    StringDecoder.decode("ScKit-e74392445661be921cca80a0dbdf81d1", "ScKit-7a75f0bac1ac178a"));

            // updating row
            return db.update(StringDecoder.decode("ScKit-64cf627ce82792db68a1d4fd83d159673d25270bc308a7aee13fcf160d6d5f0c", "ScKit-7a75f0bac1ac178a"), values,
                    StringDecoder.decode("ScKit-08731bd50e0486172ef2c3e09b5610e454d4719ff936c502e804f9e9c819d541", "ScKit-7a75f0bac1ac178a") + register, null);
        } catch (Exception e) {
            // 0 covers both failure and no matching rows.
            return 0;
        }
    }

    /**
     * Returns one LiveStream per row of a query filtered by the preference integer, with only
     * streamId filled in.
     */
    public ArrayList<LiveStream> queryChannelIds() {
        // This return value is discarded. The integer used in the query comes from the second call
        // on the next statement.
        PrefsHelper.readIntPrefD(context);

        String selectQuery = StringDecoder.decode("ScKit-e93e573eee68fe0c8418d4e3c2f56f9842aab14cf84c9c6e0fee0bf39ae04c33ff4479e85a1d66b8fef410f22e04be87931c5206c633a1dfcbf227f4fa326211110c42f1b5a5a4bc4c57a511449997974c6cad5badf76e2b513f9c9d6b6378bd27100f408d9696093449644e060aa281", "ScKit-ceaf411eba690930") + PrefsHelper.readIntPrefD(context)
                + StringDecoder.decode("ScKit-74c24f62a8f083a5d8acf495a90c0abb", "ScKit-ceaf411eba690930");
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            ArrayList<LiveStream> liveList = new ArrayList<>();

            if (cursor.moveToFirst()) {
                do {
                    LiveStream livestreamList = new LiveStream();

                    int number;
                    try {
                        // Unlike the list queries, a non-numeric value becomes 0 rather than being
                        // skipped, so every row still yields an entry. For example "abc" gives "0"
                        // and "042" gives "42".
                        number = Integer.parseInt(cursor.getString(0));
                    } catch (NumberFormatException nfe) {
                        number = 0;
                    }
                    // Only streamId is set; every other field of the LiveStream keeps its initial
                    // value.
                    livestreamList.setStreamId(String.valueOf(number));
                    liveList.add(livestreamList);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return liveList;
        } catch (SQLiteException exception) {
            // Failure gives null; an empty result gives an empty list.
            return null;
        }
    }

    /**
     * The framework calls this only for a database file with no stored version. Such a database
     * goes straight to version 3 and never runs upgradeV2Sql or the version-3 statements.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * The checks are cumulative, not else-if. A database at version 1 runs the version-2 step and
     * then both version-3 statements; a database at version 2 runs only the version-3 pair.
     * SQLiteOpenHelper runs this inside a transaction and records the new version only if no
     * statement throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL(upgradeV2Sql);
        }
        // The index statement comes second, after upgradeV3Sql has completed in the same upgrade.
        if (oldVersion < 3) {
            db.execSQL(upgradeV3Sql);
            db.execSQL(upgradeV3IndexSql);
        }
    }

    /**
     * Deletes rows for siteName using the caller's registerNo instead of the saved preference.
     * There is no try block, so an SQLiteException reaches the caller, and the shared db field is
     * closed afterward.
     */
    public void removeEntry(String siteName, int registerNo) {
        db = this.getWritableDatabase();
        String whereClause = StringDecoder.decode("ScKit-8b2098796852c311122d7a329534e0e2", "ScKit-eef86cb883ae4943") + siteName
                + StringDecoder.decode("ScKit-cba12e2a9b29f927c11379378d6968e0", "ScKit-eef86cb883ae4943")
                + StringDecoder.decode("ScKit-78fa5f59be26ce69d19c887683bdfe92a604a1df69e54931c10c1064361fcfdd", "ScKit-eef86cb883ae4943")
                + StringDecoder.decode("ScKit-31e93d22f92226fd619ae89b47efb1bd", "ScKit-eef86cb883ae4943") + registerNo;
        // The whole condition sits in whereClause with no bound arguments, and the deleted-row
        // count is not used.
        db.delete(StringDecoder.decode("ScKit-fbf6b6eb5e32d0dbe479abfc20f8fe5eb6151389d328ca73ffafc5874657f61e", "ScKit-eef86cb883ae4943"), whereClause, null);
        db.close();
    }

    /**
     * Runs one execSQL statement that joins the preference integer and siteName with decoded
     * fragments. execSQL returns nothing, so the caller cannot learn how many rows changed, and an
     * SQLiteException is ignored.
     */
    public void updateStatus(String siteName) {
        try {
            int register = PrefsHelper.readIntPrefD(this.context);
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL(StringDecoder.decode("ScKit-e84f6f03bd1ffff75bbdd5b1e1ce73aabebcf704a26839bbac439c6d950954ac195a2e6c2206a9bcbc343893a866ba30d4cbdfd9b548cc7ca477ec5cc9b4eaf248f8441a2e8ec04d80b03950d54226df", "ScKit-eef86cb883ae4943") + register
                    + StringDecoder.decode("ScKit-cba12e2a9b29f927c11379378d6968e0", "ScKit-eef86cb883ae4943")
                    + StringDecoder.decode("ScKit-a3b2b4411c9f535849dd865b8e6162a9", "ScKit-eef86cb883ae4943")
                    + StringDecoder.decode("ScKit-f10134fb277bff71a4996d15588ed2b2", "ScKit-eef86cb883ae4943") + siteName
                    + StringDecoder.decode("ScKit-d7a56c1f36a9f3182f0d488c7e04ba76", "ScKit-eef86cb883ae4943"));
        } catch (SQLiteException ignored) {

        }
    }

}
