/*
 * Keeps Record rows in an SQLite database whose name and schema SQL come from
 * StringDecoder.decode. It creates the table on first open and runs three further statements on an
 * upgrade. The read methods build SQL text by joining decoded fragments with their arguments and
 * map cursor columns by position into Record objects. The write methods go through the writable
 * handle. Several methods read PrefsStore values through the stored Context, either to pick a
 * query suffix or to get a parent number. Every data-access method catches SQLiteException and
 * falls back to an empty or partial list, zero, or nothing; onCreate and onUpgrade let it
 * propagate.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import app.core.data.records.Record;
import app.strings.StringDecoder;

/**
 * As an SQLiteOpenHelper subclass, the platform calls onCreate when the database file is new and
 * onUpgrade when the stored version is below DATABASE_VERSION. Either call finishes before
 * getReadableDatabase or getWritableDatabase returns.
 */
public class RecordDatabase extends SQLiteOpenHelper {

    /**
     * Passed to the superclass on construction. Opening a file stored at a lower version, for
     * example 2, calls onUpgrade with oldVersion 2 and newVersion 3.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * These four SQL texts are assigned once in the constructor. onCreate runs the first one, and
     * onUpgrade runs the other three in the order table, index, view.
     */
    public String createTableSql;
    public String upgradeTableSql;
    public String upgradeIndexSql;
    public String upgradeViewSql;
    public Context context;
    /**
     * Reassigned by each method that opens a handle, so it holds the most recently opened one.
     * insertRecord, deleteById and deleteRecords close it after use, while the read methods leave
     * it open.
     */
    public SQLiteDatabase db;

    public RecordDatabase (Context context) {
        // The null argument selects the default cursor factory. No file is opened until the first
        // get*Database call, so onCreate and onUpgrade cannot run during construction.
        super(context, StringDecoder.decode("ScKit-2c420c1c53667ef4cc10e9eb97648eaac99235524540420a75c2ea46e92632c6","ScKit-55e3d3a7bcd81f35"), null , DATABASE_VERSION);
        this.createTableSql = StringDecoder.decode("ScKit-59b14d5f2d7ac5aaed533e227e138194b2d8b0d226145fefe1d766711d9fff2b6e31dc3e8a82f9948aec6404148d480cffea5e974b8abb1e8d6fcf04fc6e1f9deb72941b6d2faf81e46f27228afd4781b01195da8563eed0a4589e183cd62e6de2f03375a2c16594ce5543fac3e443a6bca1639a8d597b32ff98c83803b8621491486680eb8d029e4e74e2f6bf2805ea0b12db22e3c834d2bc566743cc88a23e","ScKit-55e3d3a7bcd81f35");
        this.upgradeTableSql = StringDecoder.decode("ScKit-2c9e326ab8c30622976f21de4bc5503d43df86ce88a1b35a4a57d719b902321578ed3e10b6b5a7ba289732304c7d459058ef3fbe96c1e1cf8d9483c497577866","ScKit-55e3d3a7bcd81f35");
        this.upgradeIndexSql = StringDecoder.decode("ScKit-2c9e326ab8c30622976f21de4bc5503d43df86ce88a1b35a4a57d719b90232157bb7b34bac0671bc66290a5bf4831b2c36634533c2e0209871ae2af3ca0fd17f","ScKit-55e3d3a7bcd81f35");
        this.upgradeViewSql = StringDecoder.decode("ScKit-2c9e326ab8c30622976f21de4bc5503d43df86ce88a1b35a4a57d719b9023215943cba76431b60d671221f13c8e5d657070303001c6c31ebc9f321102d3f9a52","ScKit-55e3d3a7bcd81f35");
        // Kept for the PrefsStore reads in loadRecords, findRecords and updateRecord.
        this.context=context;
    }

    //Lekerdezzuk az adott tipusu adatokat az adott parentbol.
    public ArrayList<Record> loadRecords(String type,int parent) {
        ArrayList<Record> records = new ArrayList<Record>();
        // Keeps its initial value when type matches none of the four names, and then no preference
        // is read.
        String chosenPrefixm = "";
        // The type name is compared case-insensitively. Each branch reads a different list-mode
        // preference, and the second branch serves two type names with the same shared preference.
        if(type.equalsIgnoreCase(StringDecoder.decode("ScKit-2c2722baadb179b1203dc1639cdec85c","ScKit-55e3d3a7bcd81f35"))){
            chosenPrefixm = PrefsStore.readDefaultListMode(context);
        }
        else if(type.equalsIgnoreCase(StringDecoder.decode("ScKit-12a7516e7f036ada10eb9a8832442eea","ScKit-55e3d3a7bcd81f35")) || type.equalsIgnoreCase(StringDecoder.decode("ScKit-2eded88322344423badb4cebb6c00ab0","ScKit-55e3d3a7bcd81f35"))){
            chosenPrefixm = PrefsStore.readSharedListMode(context);
        }
        else if (type.equalsIgnoreCase(StringDecoder.decode("ScKit-633a000305d67b70aa6a4718ec630d5b","ScKit-55e3d3a7bcd81f35"))) {
            chosenPrefixm = PrefsStore.readAltListMode(context);
        }
        else if (type.equalsIgnoreCase(StringDecoder.decode("ScKit-ce7825acb63c676bee783317b9bcd32e","ScKit-55e3d3a7bcd81f35"))) {
            chosenPrefixm = PrefsStore.readExtraListMode(context);
        }
        ArrayList<Record> recordList = new ArrayList<>();
        // The mode string is compared exactly, case-sensitively, against decoded values to choose
        // the ending of the query.
        boolean isFirstMode = chosenPrefixm.equals(StringDecoder.decode("ScKit-95afce049d746ba4254641d1187394aa","ScKit-b37961e943a9c96a"));
        String queryParentPart = StringDecoder.decode("ScKit-9758bbbfd4c782b55b868130b9a973ec","ScKit-b37961e943a9c96a");
        String queryMiddlePart = StringDecoder.decode("ScKit-8100b007d816a66ffe8e19c352fb01631aa0d2255cda81115741edc55d45cb6d","ScKit-b37961e943a9c96a");
        String queryTypeEnd = StringDecoder.decode("ScKit-3a6ce16d895f610ae0905ba813243e44","ScKit-b37961e943a9c96a");
        String queryStart = StringDecoder.decode("ScKit-9ba08f40d220476d7df25f7edd828c5372622f1ca30df09109707416097f44b2beaf23f2a82c2ae8320b8e85c38027314ab68647ad04228f74ddf84591f8a148","ScKit-b37961e943a9c96a");
        StringBuilder sb = new StringBuilder();
        // Fixed order of parts: start, type, type terminator, middle part, parent prefix, parent.
        // The type is appended verbatim and the parent as a decimal number, so parent 7 appends
        // "7".
        sb.append(queryStart).append(type).append(queryTypeEnd).append(queryMiddlePart).append(queryParentPart).append(parent);
        // A beallitott mod donti el, mi kerul a lekerdezes vegere.
        if (isFirstMode) {
            sb.append(StringDecoder.decode("ScKit-59ca39c9e5d80fc9e87012353d1f7c74","ScKit-b37961e943a9c96a"));
        } else if (chosenPrefixm.equals(StringDecoder.decode("ScKit-f1c94cd1a7cfde3dd173b4f1e73e6403","ScKit-b37961e943a9c96a"))) {
            sb.append("");
        } else {
            boolean isOrderMode = chosenPrefixm.equals(StringDecoder.decode("ScKit-9e05ac856326af1c5b8a36d1e0ffd8b3","ScKit-b37961e943a9c96a"));
            String orderColumn = StringDecoder.decode("ScKit-29a2b63c22a66cd3236d6c0cd213bf3b","ScKit-b37961e943a9c96a");
            String orderClause = StringDecoder.decode("ScKit-a8d1392e86d7895cdd0305579a80ccb0","ScKit-b37961e943a9c96a");
            if (isOrderMode) {
                sb.append(orderClause).append(orderColumn).append(StringDecoder.decode("ScKit-6c69292ba70b4bb772c3c699cd4112e4","ScKit-7ac4190a13494512"));
            } else if (chosenPrefixm.equals(StringDecoder.decode("ScKit-4bb0182d82bd90ea8fac335ead338466","ScKit-7ac4190a13494512"))) {
                sb.append(orderClause).append(orderColumn).append(StringDecoder.decode("ScKit-cbd1466b275d28a865502daaf760db70","ScKit-7ac4190a13494512"));
            } else {
                boolean isAltOrderMode = chosenPrefixm.equals(StringDecoder.decode("ScKit-e549e4867c88ccb5e8047d1902a7be8e","ScKit-7ac4190a13494512"));
                String altOrderColumn = StringDecoder.decode("ScKit-75917a79cb280694fec32d13b1e4bd76","ScKit-7ac4190a13494512");
                String altOrderClause = StringDecoder.decode("ScKit-2f3be8728ab2fe008408c537fe8e8532","ScKit-7ac4190a13494512");
                if (isAltOrderMode) {
                    sb.append(altOrderClause).append(altOrderColumn).append(StringDecoder.decode("ScKit-61d7282e9516043f689cfdcb8c7e3dde","ScKit-7ac4190a13494512"));
                } else if (chosenPrefixm.equals(StringDecoder.decode("ScKit-3f9fdf33360c0e084c4a1a705270a7b7","ScKit-7ac4190a13494512"))) {
                    sb.append(altOrderClause).append(altOrderColumn).append(StringDecoder.decode("ScKit-768373e462e70ddc513000e81f3c40d4","ScKit-7ac4190a13494512"));
                } else {
                    sb.append("");
                }
            }
        }
        String query = sb.toString();

        try {
            // The first open here can trigger onCreate or onUpgrade before the query runs.
            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            // moveToFirst returns false on an empty result, so the list is returned empty.
            if (cursor.moveToFirst()) {
                do {
                    Record record = new Record();
                    int mainId = 0;
                    int typeId;
                    try {
                        // Expected columns are 0 id, 1 title, 2 type id, 3 date, 4 weekday. The id
                        // is parsed into a temporary and assigned only after the type id also
                        // parses, so a failure in either keeps id 0 and sets type -1. For example,
                        // id "12" with type "x" yields id 0 and type -1. Integer.parseInt also
                        // throws NumberFormatException on a null column.
                        int parsedId = Integer.parseInt(cursor.getString(0));
                        typeId = Integer.parseInt(cursor.getString(2));
                        mainId = parsedId;
                    } catch (NumberFormatException nfe) {
                        typeId = -1;
                    }

                    record.setId(mainId);
                    record.setTitle(cursor.getString(1));
                    record.setTypeId(typeId);

                    String date = cursor.getString(3);
                    record.setDate(date);
                    String weekday = cursor.getString(4);
                    record.setWeekday(weekday);
                    // The parent is taken from the argument, not from the row.
                    record.setParent(parent);

                    recordList.add(record);

                } while (cursor.moveToNext());
            }
            // Only the cursor is closed; the database handle stays open in db for later calls.
            cursor.close();
        } catch (SQLiteException sqlException) {
        }
        // After an SQLiteException this returns whatever records were added before the failure,
        // possibly none.
        return recordList;
    }

    //Lekerdezzuk az adott tipus adatokat.
    public ArrayList<Record> findRecords(String type) {
        ArrayList<Record> recordList = new ArrayList<Record>();

        // The query embeds the type and the integer preference from readIntPrefD. Only column 0 of
        // each result row is used.
        String query = StringDecoder.decode("ScKit-56cd5a9799ac1aa05bcde76c4797623eddd5efbdae1374a426d187cdd1beffa252274def0f1aff16196b06fa65b7c609e5b73c9d6361dfb054e29ab82ccd08ac","ScKit-6bfcd02f9735ded1")+type+
                StringDecoder.decode("ScKit-582ec01f6d08e39af3359c63c90251c7","ScKit-6bfcd02f9735ded1")+StringDecoder.decode("ScKit-132b7ab453b59e69a873b61eda87cdea2c8e883945a20968cb7b76de9b10c44b","ScKit-6bfcd02f9735ded1")+StringDecoder.decode("ScKit-30cb9cc55edbbc26ae32de924f12d722","ScKit-6bfcd02f9735ded1")+PrefsStore.readIntPrefD(context)+StringDecoder.decode("ScKit-e43e9a109a2209517ff241bf45648e9d","ScKit-6bfcd02f9735ded1");

        try {
            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    Record record = new Record();
                    int htmlLink = 0;
                    try {
                        // An unparsable or null column 0 leaves the value at 0. Each record gets
                        // only its type id set.
                        htmlLink = Integer.parseInt(cursor.getString(0));
                    } catch (NumberFormatException nfe) {
                    }

                    record.setTypeId(htmlLink);

                    recordList.add(record);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException sqlException) {
        }
        return recordList;
    }

    //Szamoljuk a rekordok szamat az adott tipusbol es parentbol.
    public int countRecords(String record_type, int parent) {
        // Embeds record_type verbatim and parent as a number. The first column of the first result
        // row is read as the count.
        String countSql = StringDecoder.decode("ScKit-44f0cfa8cb13f3341d8d605189d435d85229ff11e299dae9c5a4dcf4690bab67f45bbf50994ca815cc4dcc37043d7b8c3c2a33d39f4a5b48925e3c708252f4fd","ScKit-33f4c2438b3e1948") + record_type +StringDecoder.decode("ScKit-64f304930bac1b93a2d59389a6ab4ed6","ScKit-33f4c2438b3e1948")+StringDecoder.decode("ScKit-6df58b1472f7cecc62f3902f04726f2b4dc05b13d77f50223dd2d9d10bc8b2c8","ScKit-33f4c2438b3e1948") + StringDecoder.decode("ScKit-fca14dd34a5dc5185558cbef2a9a5803","ScKit-33f4c2438b3e1948") + parent + StringDecoder.decode("ScKit-5e19e6f488da56ad148fff4a886d19d8","ScKit-33f4c2438b3e1948");

        Cursor cursor = null;
        try {
            cursor = this.getReadableDatabase().rawQuery(countSql, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (SQLiteException sqlException) {
            // Returns 0 on SQLiteException, which a caller cannot tell apart from a real count of
            // zero.
            return 0;
        }
    }

    //Illesztuk be az adatokat az adatbazisba.
    public void insertRecord(Record record, String date) {
        try {

            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The date argument and record.getDate() are written to two different columns, so both
            // must be supplied by the caller.
            values.put(StringDecoder.decode("ScKit-82656843e67ff0856a5d29c66b73d025","ScKit-33f4c2438b3e1948"), date);
            values.put(StringDecoder.decode("ScKit-8b95e6b93908dfd12fce3cc29d6dac61","ScKit-33f4c2438b3e1948"), record.getTypeId());
            values.put(StringDecoder.decode("ScKit-ec6c47006101373add21174c4193644e","ScKit-33f4c2438b3e1948"), record.getTitle());
            values.put(StringDecoder.decode("ScKit-f54ab995f004c419a48df309fcb1cd76","ScKit-33f4c2438b3e1948"), record.getDate());
            values.put(StringDecoder.decode("ScKit-6df58b1472f7cecc62f3902f04726f2b4dc05b13d77f50223dd2d9d10bc8b2c8","ScKit-33f4c2438b3e1948"), record.getParent());
            values.put(StringDecoder.decode("ScKit-52a24d35fd497a12c345030039857c16","ScKit-33f4c2438b3e1948"), record.getWeekday());
            // SQLiteDatabase.insert reports a constraint or other SQL error by returning -1 rather
            // than throwing, and that return value is not checked here.
            db.insert(StringDecoder.decode("ScKit-c58667c3b06b673c829904fa4df3954f","ScKit-33f4c2438b3e1948"), null, values);
            // Closing leaves db pointing at a closed handle. The next get*Database call reopens
            // the database.
            db.close();
        } catch (SQLiteException sqlException) {
        }
    }

    //Lekerdezzuk a rekordokat a megadott feltetelek szerint.
    public ArrayList<Record> queryRecords(int record_type,String record_category,String record_title, int record_vizsg) {
        // This fragment is placed twice, joining the first condition to the second and the second
        // to the third.
        String sql = StringDecoder.decode("ScKit-6d0c376cc4e7ba9e63d1d1dec66818df","ScKit-5f060fd56f46bafc");
        // The tag and message for the warning logged when the query fails.
        String databaseTableName = StringDecoder.decode("ScKit-53eb4bcc704735207828af45149897a1","ScKit-5f060fd56f46bafc");
        String databaseTableTag = StringDecoder.decode("ScKit-b847fd43d06d84aa8e74ae3e56ff17b6","ScKit-5f060fd56f46bafc");
        ArrayList<Record> recordList = new ArrayList<Record>();
        try {
            // Category and title pass through DatabaseHelper.escapeQuotes before being embedded,
            // while record_type and record_vizsg are appended as numbers.
            String queryString = StringDecoder.decode("ScKit-d92098bd78b750149dd60569f9f7f5a1839fe72b63258c517c309017367330f0781c2e80ef05895dc050df54669b3add","ScKit-5f060fd56f46bafc")+ record_type+
                    sql+StringDecoder.decode("ScKit-d626bf5378d9bf336a8e59998a45c4d2","ScKit-5f060fd56f46bafc")+ StringDecoder.decode("ScKit-33aee6434d5902df736dd257d7c7cd46","ScKit-5f060fd56f46bafc")+ DatabaseHelper.escapeQuotes(record_category) +
                    sql + StringDecoder.decode("ScKit-ff9ccada0b6c2c0bbd1b4394a9f84b5f","ScKit-5f060fd56f46bafc")+ StringDecoder.decode("ScKit-33d8d108189ec125df38704032b65d82","ScKit-5f060fd56f46bafc")+ DatabaseHelper.escapeQuotes(record_title) +
                    StringDecoder.decode("ScKit-0706d4a879d98e38c2b47dc36108eb83","ScKit-5f060fd56f46bafc")+StringDecoder.decode("ScKit-e71d1dff944a2f258eb022c7a735335d3b7e9e427db8d2f35fbb4465d06cf550","ScKit-5f060fd56f46bafc")+
                    StringDecoder.decode("ScKit-1f6fe480f9ab045bc84c2783412d6510","ScKit-5f060fd56f46bafc") + record_vizsg;

            db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(queryString, null);

            if (cursor.moveToFirst()) {
                do {

                    int parsedVizsg = -1;
                    try {
                        // Column 2 becomes the type id, and an unparsable or null value falls back
                        // to -1.
                        parsedVizsg = Integer.parseInt(cursor.getString(2));
                    } catch (NumberFormatException nfe) {
                    }

                    Record record = new Record();
                    // No local catch surrounds this parse, so a non-numeric id raises
                    // NumberFormatException out of the method. Only SQLiteException is caught
                    // below.
                    record.setId(Integer.parseInt(cursor.getString(0)));
                    record.setTitle(cursor.getString(1));
                    record.setTypeId(parsedVizsg);
                    record.setDate(cursor.getString(3));

                    recordList.add(record);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException sqlException) {
            // Logs the warning and then returns the rows collected before the failure.
            Log.w(databaseTableTag, databaseTableName);
        }
        return recordList;
    }

    /**
     * Runs only for a new file and executes createTableSql alone. A fresh install at version 3
     * never runs the upgrade statements, because the helper then records version 3 without calling
     * onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.e(StringDecoder.decode("ScKit-e98f31c9d485e950270384d257c6f35d","ScKit-352653c38d037b0f"),StringDecoder.decode("ScKit-4adfe362f6569be9bf409605ea6eb2b8","ScKit-352653c38d037b0f"));
        db.execSQL(createTableSql);
    }

    /**
     * The helper passes DATABASE_VERSION, 3, as newVersion, so the block runs on every upgrade
     * whatever oldVersion is; both 1 to 3 and 2 to 3 execute all three statements. The helper
     * wraps this call in a transaction, so a failing statement rolls back the earlier ones.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The logged message joins the old and new version numbers with decoded text.
        String errorTitle = StringDecoder.decode("ScKit-bd2925fdb1f734a41af0ad2efa1e0c4e","ScKit-352653c38d037b0f") + oldVersion + StringDecoder.decode("ScKit-fcf5333c630690f2e1e3be229ed37106","ScKit-352653c38d037b0f") + newVersion;

        Log.e( StringDecoder.decode("ScKit-ceb5a886866b2cbbf07da0c581dc29f8","ScKit-352653c38d037b0f"), errorTitle);

        if (newVersion >= 3) {
            db.execSQL(upgradeTableSql);
            db.execSQL(upgradeIndexSql);
            db.execSQL(upgradeViewSql);
        }

    }
    /**
     * The where clause embeds id as a number, with null whereArgs. The deleted-row count is not
     * used, and the handle is closed afterwards.
     */
    public void deleteById(int id) {
        try {
            db = this.getWritableDatabase();
            db.delete(StringDecoder.decode("ScKit-fa9c075a946ead249284dd67d94250f1","ScKit-352653c38d037b0f"),StringDecoder.decode("ScKit-533d2ce460a392874f70ccbbca929e75ab0aca0a11b11f155ac401cc86deacf0","ScKit-352653c38d037b0f")+ id+StringDecoder.decode("ScKit-41ad064cf9d28152f5f497ea54fa3bde","ScKit-352653c38d037b0f"), null);
            db.close();
        } catch(SQLiteException sqlException){
        }
    }
    /**
     * The parent preference and the date are spliced into one execSQL statement. This method opens
     * the writable database without storing it in db and does not close it.
     */
    public void updateRecord(String date) {
        try {
            int parentPref = PrefsStore.readIntPrefD(context);
            this.getWritableDatabase().execSQL(StringDecoder.decode("ScKit-ccaeb045d07a30df83b723917e7ceb6cac15fde6966c86cbb0caae1ae6dcd0bcf57c4f283c8244d5a09f93e17ce8d7aaebe5f0f5a7edb88ffebba3abe61b0bfe","ScKit-352653c38d037b0f") + parentPref +
                    StringDecoder.decode("ScKit-0a12912897c274a1cb42f88d1443a7ee","ScKit-352653c38d037b0f")+StringDecoder.decode("ScKit-b4bdbecece86e10f3c53c1eb3a6b4ea3","ScKit-352653c38d037b0f")+StringDecoder.decode("ScKit-5d37a2b0c7d06c0a97e22ffe1b3cd0cf","ScKit-352653c38d037b0f")+ date+StringDecoder.decode("ScKit-5b4c145d478a091b60397ec69d2fafa8","ScKit-6456bec153e07964"));
        } catch (SQLiteException sqlException) {
        }
    }
    /**
     * The where clause is built from record_type and record_vizsg, appended as numbers between
     * decoded fragments. The handle is closed afterwards, as in deleteById.
     */
    public void deleteRecords(int record_type,String record_category,String record_title, String toszameline, int record_vizsg) {
        try {
            db = this.getWritableDatabase();
            db.delete(StringDecoder.decode("ScKit-59be230611d5a727397e1dd094265ffb","ScKit-6456bec153e07964"),
                    StringDecoder.decode("ScKit-0b1cf5f3f09bf1ab31f4cb5bcdbbe9d7","ScKit-6456bec153e07964")+ record_type+
                    StringDecoder.decode("ScKit-60ece9b16f412bffd2c8e03947b8f5e4","ScKit-6456bec153e07964")+
                    StringDecoder.decode("ScKit-88eefa6d0edcdd98f8f9ca92f9b814da4e37dbed685f15222f3567cd21456282","ScKit-6456bec153e07964")+
                    StringDecoder.decode("ScKit-966d7e12ae60a44ce3d0565e84bffe65","ScKit-6456bec153e07964") + record_vizsg, null);
            db.close();
        } catch( SQLiteException sqlException ) {
        }
    }


}
