/*
 * Keeps a local SQLite database of cache entries through SQLiteOpenHelper, which creates or
 * upgrades the schema from the create* statement fields on first open. The read methods run a raw
 * select and copy columns 1 to 5 of each row into CacheEntry objects. The write methods go through
 * ContentValues or raw SQL, and countMatches and hasMatch build a query by concatenation and read
 * back a single number. Every method stores the handle it opens in the shared public field
 * database, replacing the previous one; writers close it, readers leave it open. SQLiteException
 * raised inside a try block is caught silently, so callers get an empty or partial list, -1, false
 * or a no-op.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.cache.CacheEntry;
import app.strings.StringDecoder;

/**
 * All SQL text, table and column names come from StringDecoder.decode calls, so the schema can
 * only be read from the values those calls return at runtime.
 */
public class EntryDbHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this number with the version stored in the file: a file at a lower
     * version goes through onUpgrade with that oldVersion, so raising it needs a matching new step
     * in onUpgrade.
     */
    private static final int DATABASE_VERSION = 4;
    /**
     * Resolved once at class load and passed to the super constructor; a different name means a
     * different file, which starts empty and goes through onCreate.
     */
    private static final String DATABASE_NAME = StringDecoder.decode("ScKit-0cc3869474f20390d7a5e730556efb824700d044dda32e51b17e05c6bdf472ec",
            "ScKit-66a49a1c54ff8583");

    /**
     * The create* fields hold statements that onCreate and onUpgrade pass unchanged to execSQL;
     * being public and mutable, any change must happen before the first call that opens a new or
     * older database file.
     */
    public String createLateTable = StringDecoder.decode("ScKit-05feedbd351b1ae95818c176e1cdb52e3b41abef1e209f25e6db719074978aeb04160b39154661bbe2aed897af2995f17421871d85010d90e3e0269e631fd8c6b9502523835750d65ccbeda3c6fcb3ae",
            "ScKit-66a49a1c54ff8583");
    public String createPrimaryTable = StringDecoder.decode("ScKit-05feedbd351b1ae95818c176e1cdb52e5ef66760382f512cf5c039309d5212e5bff157cf53c2a75dc4648db9db252c38eafdcea9ec13b910c46835be2d5b33d586c596995f5ec8f614629f805a963e2161507b47173ae28a1d061309b3ba8736de7a4f4ea79c21c1cb9521541418265af1169c6ad37037ed7035adb1d25dfa775da9ab262dfd0fd4ee9f006ce534926b",
            "ScKit-66a49a1c54ff8583");
    /**
     * Only onUpgrade executes this statement, for files older than version 3; onCreate never runs
     * it, so a file created fresh at version 4 gets only the other four statements.
     */
    public String createExtraTable = StringDecoder.decode("ScKit-7f17cac61838364b5e6515d1f4024f07bb8387f916cfc19d979e945b138222d662d70849d692812be7772d464cb820536a37871fd713515efb9d0af791e63231",
            "ScKit-66a49a1c54ff8583");
    public String createTertiaryTable = StringDecoder.decode("ScKit-05feedbd351b1ae95818c176e1cdb52e5ef66760382f512cf5c039309d5212e5ba9a77c9b3d27c91d6facb81510aa7bf4972e92788eb78ada609ad50b02734b9c00a411902ad0ff885b27f7a697facc36576515fe402eba82a3b7f1f01633d95ff956abeac1556f5c3f4fb37b287d99f4c76ad489402571f996c207412ab297cdfc7c885fc072ca548a852e25b2dfb98",
            "ScKit-66a49a1c54ff8583");
    public String createSecondaryTable = StringDecoder.decode("ScKit-05feedbd351b1ae95818c176e1cdb52e5ef66760382f512cf5c039309d5212e50a94cccc916165b8194ddff76ebd716fa8fd708ad73db336e4fee432af920c5f223a92607a2456fdfaf9f32bd18788ef3fcaf26cc6608414fb61ee166d5746d1d167789e10b813237b5e820e87792d56",
            "ScKit-66a49a1c54ff8583");
    /**
     * Overwritten by every method with the handle it just opened, so a value read here reflects
     * only the most recent call.
     */
    public SQLiteDatabase database;

    /**
     * Opens nothing: SQLiteOpenHelper creates or upgrades the file lazily on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public EntryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Column 0 of each row is never read; columns 1 to 5 map in order to track, artist, album,
     * genre and URL.
     */
    public ArrayList<CacheEntry> getEntries() {
        ArrayList<CacheEntry> entries = new ArrayList<CacheEntry>();
        try {
            String selectQuery = StringDecoder.decode("ScKit-efd33d366c232560d9e49a1f487a207dfbf4950f033425c6b7c45cb8792de75fe5f10d15f6ad37534f9de029a576adb7",
                    "ScKit-3cbfd4db6634cb1f");
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // moveToFirst returns false on an empty result, which skips the do/while and returns
            // an empty list.
            if (cursor.moveToFirst()) {
                do {
                    CacheEntry entry = new CacheEntry();
                    entry.setTrack(cursor.getString(1));
                    entry.setArtist(cursor.getString(2));
                    entry.setAlbum(cursor.getString(3));
                    entry.setGenre(cursor.getString(4));
                    entry.setUrl(cursor.getString(5));
                    entries.add(entry);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException e) {
        }
        return entries;
    }


    /**
     * Same shape as getEntries but runs a different fixed query, and column 5 goes to setValue
     * instead of setUrl.
     */
    public ArrayList<CacheEntry> getEntriesAlt() {
        ArrayList<CacheEntry> entries = new ArrayList<CacheEntry>();
        try {
            String selectQuery = StringDecoder.decode("ScKit-efd33d366c232560d9e49a1f487a207d437d2b738f979c49eba930bb8f6234c96f0c95e44001f2d48c4a69d357458f9a5f6e92c77ecebb65a865bb96958ccc3e",
                    "ScKit-3cbfd4db6634cb1f");
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    CacheEntry entry = new CacheEntry();
                    entry.setTrack(cursor.getString(1));
                    entry.setArtist(cursor.getString(2));
                    entry.setAlbum(cursor.getString(3));
                    entry.setGenre(cursor.getString(4));
                    entry.setValue(cursor.getString(5));
                    entries.add(entry);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException e) {
        }
        return entries;
    }

    /**
     * Returns the integer from a named column of the first result row, or -1 when there is no row
     * or SQLite throws; table and counter are spliced into the SQL verbatim, so they must already
     * be valid SQL text.
     */
    public int countMatches(String track, String artist, String album, String table, String reference, String counter) {
        int CountOfRec = -1;
        try {
            // Track, artist and album pass through DatabaseHelper.escapeQuotes because they are
            // concatenated inside quoted literals rather than bound as arguments.
            track = DatabaseHelper.escapeQuotes(track);
            artist = DatabaseHelper.escapeQuotes(artist);
            album = DatabaseHelper.escapeQuotes(album);
            // Which of the two query shapes is built depends only on reference equalling one fixed
            // decoded string; a null reference throws NullPointerException, which the
            // SQLiteException catch does not handle.
            boolean alt = reference.equals(StringDecoder.decode("ScKit-c7aa6b267d73d97d5837985506b48ed1",
                    "ScKit-3cbfd4db6634cb1f"));
            String idCol = StringDecoder.decode("ScKit-253b05fe01dc028b11e2fd89e766f1c0",
                    "ScKit-3cbfd4db6634cb1f");
            String colTrack = StringDecoder.decode("ScKit-a3b0535acb174d3e036747299a67a806",
                    "ScKit-3cbfd4db6634cb1f");
            String colArtist = StringDecoder.decode("ScKit-06e9a4d64efdcba054c81485bff1a657",
                    "ScKit-3cbfd4db6634cb1f");
            String colAlbum = StringDecoder.decode("ScKit-dd5166b40ba190ab226ac945983044e0",
                    "ScKit-3cbfd4db6634cb1f");
            String qOpen = StringDecoder.decode("ScKit-9ca9eff6419cb7d5999b05e1350c3543",
                    "ScKit-3cbfd4db6634cb1f");
            String qClose = StringDecoder.decode("ScKit-b9a090c986f616d7c7b915c4f1701168",
                    "ScKit-3cbfd4db6634cb1f");
            String selectQuery = "";
            if (alt) {
                // This branch ends right after table; the other branch appends counter between
                // further decoded fragments instead.
                selectQuery = StringDecoder.decode("ScKit-45638c73ae8d3ffa6c1a0b2ab7ce9cc1320554348fc8e253539ea7d6ac1001bbf4163d6aebebd4fc33531fd7dba1f644",
                        "ScKit-3cbfd4db6634cb1f") +
                        track + qClose +
                        colArtist + qOpen + artist + qClose +
                        colTrack + qOpen + album + qClose +
                        idCol + colAlbum + table +
                        StringDecoder.decode("ScKit-30a762eef418c5cbd18fed338aecf71f",
                                "ScKit-3cbfd4db6634cb1f");
            } else {
                selectQuery = StringDecoder.decode("ScKit-45638c73ae8d3ffa6c1a0b2ab7ce9cc1745e05a8553c1aa28fa47525b34b9b0589d2f4b172d196f1e80141acef028fd3",
                        "ScKit-3cbfd4db6634cb1f") +
                        track + qClose +
                        colArtist + qOpen + artist + qClose +
                        colTrack + qOpen + album +
                        StringDecoder.decode("ScKit-40892e5ee3f6c81a950701097e3e9627",
                                "ScKit-985f993a23b2555e") +
                        idCol + colAlbum + table +
                        StringDecoder.decode("ScKit-c2b127b6c3ad07369fbcd56d1a9fe729",
                                "ScKit-985f993a23b2555e") +
                        StringDecoder.decode("ScKit-fd7b2eb11ce56c8fb2cf4a1b295f3bcb",
                                "ScKit-985f993a23b2555e") +
                        colAlbum + counter +
                        StringDecoder.decode("ScKit-e3ade317e7822fb8c842ff21d40fe96c",
                                "ScKit-985f993a23b2555e");

            }

            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // The count is read by column name, so the decoded query must alias its result column
            // to exactly the name looked up here.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    CountOfRec = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("ScKit-8de153a6246424428e6bc3ac330c008a",
                            "ScKit-985f993a23b2555e")));
                    cursor.close();
                }
            }
        } catch (SQLiteException e) {
        }
        // -1 stays distinct from a real count of zero, so callers can tell a failed or empty query
        // from a query that found no matches.
        return CountOfRec;
    }

    /**
     * The int is concatenated between two fragments, so it needs no quoting or escaping; column 5
     * goes to setValue as in getEntriesAlt.
     */
    public ArrayList<CacheEntry> getEntriesFrom(int value) {
        ArrayList<CacheEntry> entries = new ArrayList<CacheEntry>();
        try {
            String selectQuery = StringDecoder.decode("ScKit-03dc95f8716d1a428f3cd8051474186d313f5832325f15e5bb14e0f1b00b7309c3fe305f68e208e41911bb5cd6ac4ff0",
                    "ScKit-985f993a23b2555e") + value + StringDecoder.decode("ScKit-30bc5c7dddb8fea6950d1febfb9e0edf",
                    "ScKit-985f993a23b2555e");
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    CacheEntry entry = new CacheEntry();
                    entry.setTrack(cursor.getString(1));
                    entry.setArtist(cursor.getString(2));
                    entry.setAlbum(cursor.getString(3));
                    entry.setGenre(cursor.getString(4));
                    entry.setValue(cursor.getString(5));
                    entries.add(entry);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException e) {
        }
        return entries;
    }

    /**
     * The id is bound through the "?" argument array as its string form, not concatenated;
     * getWritableDatabase sits outside the try, so a failure to open the database reaches the
     * caller.
     */
    public void updateValue(int id, String value) {
        database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("ScKit-fd7b2eb11ce56c8fb2cf4a1b295f3bcb",
                    "ScKit-985f993a23b2555e"), value);
            database.update(StringDecoder.decode("ScKit-55bf29a711eb20a189bbaf3e9c9f8858",
                    "ScKit-985f993a23b2555e"), values, StringDecoder.decode("ScKit-7a107c214fc9dbe0d3ba1c05bde85e2e",
                    "ScKit-985f993a23b2555e"), new String[]{String.valueOf(id)});
            // The handle is closed only after a successful update; when update throws, the catch
            // skips this line.
            database.close();
        } catch (SQLiteException e) {
        }
    }

    /**
     * The insert result is ignored; Android's insert returns -1 on a constraint failure rather
     * than throwing, so a rejected row fails silently.
     */
    public void insertEntry(String track, String artist, String album, String gener, String url) {
        try {
            database = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // replaceAll treats the decoded string as a regular expression and removes every
            // match; hasMatch strips with the same encoded arguments, so stored and queried tracks
            // stay comparable only while both patterns match.
            String strippedTrack = track.replaceAll(StringDecoder.decode("ScKit-08fb88e394611eb6afdb80e912767da2",
                    "ScKit-dc77dcbdf3844203"), "");
            values.put(StringDecoder.decode("ScKit-afdc61745ed233d271d093accd4af743",
                    "ScKit-dc77dcbdf3844203"), strippedTrack);
            values.put(StringDecoder.decode("ScKit-85aa2b4580e8ae3d1e0fad4af3cbfd24",
                    "ScKit-dc77dcbdf3844203"), artist);
            values.put(StringDecoder.decode("ScKit-f7f7fc5c648379a7597672e95cfdb1df",
                    "ScKit-dc77dcbdf3844203"), album);
            values.put(StringDecoder.decode("ScKit-495c71f8c5d9760287ea6b5ea9971fbe",
                    "ScKit-dc77dcbdf3844203"), gener);
            values.put(StringDecoder.decode("ScKit-5d144f0821525dfb489457682de98861",
                    "ScKit-dc77dcbdf3844203"), url);
            database.insert(StringDecoder.decode("ScKit-a4d7df966cbb8e9b041abc92ddbf6f37",
                    "ScKit-dc77dcbdf3844203"), null, values);
            database.close();
        } catch (SQLiteException e) {
        }
    }

    /**
     * Identical to insertEntry except for the fifth column name and the target table, which come
     * from different decoded strings.
     */
    public void insertEntryAlt(String track, String artist, String album, String gener, String url) {
        try {
            database = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            String strippedTrack = track.replaceAll(StringDecoder.decode("ScKit-08fb88e394611eb6afdb80e912767da2",
                    "ScKit-dc77dcbdf3844203"), "");
            values.put(StringDecoder.decode("ScKit-afdc61745ed233d271d093accd4af743",
                    "ScKit-dc77dcbdf3844203"), strippedTrack);
            values.put(StringDecoder.decode("ScKit-85aa2b4580e8ae3d1e0fad4af3cbfd24",
                    "ScKit-dc77dcbdf3844203"), artist);
            values.put(StringDecoder.decode("ScKit-f7f7fc5c648379a7597672e95cfdb1df",
                    "ScKit-dc77dcbdf3844203"), album);
            values.put(StringDecoder.decode("ScKit-495c71f8c5d9760287ea6b5ea9971fbe",
                    "ScKit-dc77dcbdf3844203"), gener);
            values.put(StringDecoder.decode("ScKit-f0fc0e1520c3d2e4f7019a0d5671b26a",
                    "ScKit-dc77dcbdf3844203"), url);
            database.insert(StringDecoder.decode("ScKit-90195fbcc9973b1c569252ba630f1dd2",
                    "ScKit-dc77dcbdf3844203"), null, values);
            database.close();
        } catch (SQLiteException e) {
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs on a brand-new file only, executing four of the five create statements in this
        // fixed order.
        db.execSQL(createPrimaryTable);
        db.execSQL(createSecondaryTable);
        db.execSQL(createTertiaryTable);
        db.execSQL(createLateTable);
    }

    /**
     * The checks are independent rather than else-if, so steps accumulate: oldVersion 1 runs
     * secondary, tertiary, extra and late; oldVersion 3 runs only late; newVersion is never read.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step adds the tables introduced by that schema version.
        if (oldVersion < 2) {
            db.execSQL(createSecondaryTable);
            db.execSQL(createTertiaryTable);
        }
        if (oldVersion < 3) {
            db.execSQL(createExtraTable);
        }
        if (oldVersion < 4) {
            db.execSQL(createLateTable);
        }
    }

    /**
     * Returns true only when column 0 of the first result row is greater than zero; zero, a
     * negative value or any SQLiteException yields false.
     */
    public boolean hasMatch(String track, String artist, String album, String gener, String reference, String table) {
        String valuePrefix = StringDecoder.decode("ScKit-474ad5b8af587884719230b1e3a04d67",
                "ScKit-dc77dcbdf3844203");
        String stripPattern = StringDecoder.decode("ScKit-08fb88e394611eb6afdb80e912767da2",
                "ScKit-dc77dcbdf3844203");
        String rawQuery;

        try {
            // Stripping comes before escaping so the pattern is applied to the raw text, matching
            // what insertEntry stored.
            track = track.replaceAll(stripPattern, "");
            track = DatabaseHelper.escapeQuotes(track);
            artist = DatabaseHelper.escapeQuotes(artist);
            album = DatabaseHelper.escapeQuotes(album);
            gener = DatabaseHelper.escapeQuotes(gener);
            // As in countMatches, reference picks the query shape by equality with one fixed
            // decoded string; table is used only in the non-alt branch.
            boolean alt = reference.equals(StringDecoder.decode("ScKit-222b5f5a940f7ca3b8d84b0a09242f6b",
                    "ScKit-dc77dcbdf3844203"));
            String strWhere = StringDecoder.decode("ScKit-57bb636bab057e2ab7d44395990b2db2",
                    "ScKit-52360efb1adc93cf");
            String qOpen = StringDecoder.decode("ScKit-627205206ba55fac8790cbe9a5061ec4",
                    "ScKit-52360efb1adc93cf");
            String qClose = StringDecoder.decode("ScKit-9a6652fe20ef87f5dd672dfbdc8523d8",
                    "ScKit-52360efb1adc93cf");
            String strComa = StringDecoder.decode("ScKit-d47b60d93d0bf453990ee02addef3899",
                    "ScKit-52360efb1adc93cf");
            String strAnd = StringDecoder.decode("ScKit-cf7872aa494ef2e6866be83bd1569c7a",
                    "ScKit-52360efb1adc93cf");
            if (alt) {
                rawQuery = StringDecoder.decode("ScKit-0fa7e166a29c324822383e9914c75cce8c67e7b6a85d5167a9f15a25d78ee88f05678e3cff944b1cb4b964662f2675f0890409f5c2e352381d988c9fdab1b939",
                        "ScKit-52360efb1adc93cf") +
                        track + strAnd +
                        qClose + strComa + artist + strAnd +
                        qOpen + strComa + album + strAnd +
                        strWhere +
                        StringDecoder.decode("ScKit-890409f5c2e352381d988c9fdab1b939",
                                "ScKit-52360efb1adc93cf") +
                        gener + stripPattern;
            } else {
                rawQuery = StringDecoder.decode("ScKit-0fa7e166a29c324822383e9914c75cce8c67e7b6a85d5167a9f15a25d78ee88f6ae0845d1f65ee1baf301729b0ceebc5",
                        "ScKit-52360efb1adc93cf") +
                        track + strAnd +
                        qClose + strComa + artist + strAnd +
                        qOpen + strComa + album +
                        StringDecoder.decode("ScKit-8f4b2d47ddc5534993d66a76d5b43278",
                                "ScKit-52360efb1adc93cf") +
                        strWhere + valuePrefix + gener +
                        StringDecoder.decode("ScKit-41fb38157d5b553c816f399f2a3f4436",
                                "ScKit-52360efb1adc93cf") +
                        StringDecoder.decode("ScKit-9709c62decaa63428c7b5f8f457b37ca",
                                "ScKit-52360efb1adc93cf") +
                        valuePrefix + table +
                        StringDecoder.decode("ScKit-fa29e3d6e597a6c04c17e906874251f4",
                                "ScKit-52360efb1adc93cf");
            }
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(rawQuery, null);
            int CountOfRec = 0;
            // The result of moveToFirst is not checked, so this relies on the query always
            // producing at least one row for getInt(0) to read.
            cursor.moveToFirst();
            CountOfRec = cursor.getInt(0);
            cursor.close();

            if (CountOfRec > 0) {
                return true;
            }
        } catch (SQLiteException e) {
        }
        return false;
    }

    /**
     * No try block here: an SQLiteException from opening or executing reaches the caller, and the
     * close is then skipped.
     */
    public void deleteById(int id) {
        database = this.getWritableDatabase();
        database.execSQL(StringDecoder.decode("ScKit-05ec859d4ab82ff3f51c9602b4aab68135ac0dcf42759dd877204089ace1f3499fb1eb285b9a2b8b501bba3931645d68",
                "ScKit-41c7c1a801a8b136") + id +
                StringDecoder.decode("ScKit-05440358f06e03be188c005c789bdb82",
                        "ScKit-41c7c1a801a8b136"));
        database.close();
    }

    /**
     * Runs two statements built around the same id and suffix, one after the other on the same
     * handle with no transaction, so if the second throws, the first one's changes remain.
     */
    public void pruneBefore(int id) {
        database = this.getWritableDatabase();
        String idSuffix = StringDecoder.decode("ScKit-05440358f06e03be188c005c789bdb82",
                "ScKit-41c7c1a801a8b136");
        database.execSQL(StringDecoder.decode("ScKit-05ec859d4ab82ff3f51c9602b4aab681df19c86acc3bc3a280e88f21acf9699b241836479706a8fe22d7c4e57bf2b1c9",
                "ScKit-41c7c1a801a8b136") +
                id +
                idSuffix);
        // Reuses idSuffix from the first statement, so both end with the same closing fragment
        // after the id.
        database.execSQL(StringDecoder.decode("ScKit-05ec859d4ab82ff3f51c9602b4aab68102ca3d8a363e9e40b1653f601d0ae96b65c06f65b11177d7151f670ecad07418",
                "ScKit-41c7c1a801a8b136") +
                id +
                idSuffix);
        database.close();
    }

}
