/*
 * Keeps episode records in a local SQLite database and reads them back as
 * GetEpisdoeDetailsCallback objects. Every SQL text, table name and column name comes from
 * StringDecoder.StringDecryptor, joined by concatenation with caller arguments and with the int
 * from PrefsHelper.readIntPrefD, which each method reads afresh on every call. The list queries
 * run rawQuery and copy each row into a new GetEpisdoeDetailsCallback using fixed column
 * positions. The single-value readers, counters, updates and deletes work on the same helper's
 * database. The schema is built by onCreate from the sql field at version 2, and onUpgrade runs
 * seven statements for older files. Most failures come back as null, -1, 0 or a silent no-op
 * rather than an exception.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;

import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * The helper opens its database lazily through getReadableDatabase or getWritableDatabase.
 * saveEpisode, clearEntries and deleteByKey close it after use, while the other methods leave it
 * open. SQLiteOpenHelper reopens a closed database on the next get call, so callers do not need to
 * reopen it themselves.
 */
public class EpisodeDatabase extends SQLiteOpenHelper {


    /**
     * Kept for the PrefsHelper reads made at the start of almost every method. It is the same
     * Context handed to the SQLiteOpenHelper constructor.
     */
    public Context appContext;
    /**
     * Written only by clearEntries and deleteByKey, which each store the writable handle here and
     * then close it. No other method reads this field.
     */
    public SQLiteDatabase database;
    /**
     * Column name shared by the create statement in sql, by saveEpisode's ContentValues keys and
     * by two variants in queryEpisodesByKey. Keeping it in one field keeps those places in
     * agreement. Renaming it changes the schema, so existing database files would also need an
     * upgrade step.
     */
    public String columnT = StringDecoder.StringDecryptor("ScKit-57a1caf4c26d5ad200d2334a9d451e03", "ScKit-7df05c20c359def7");
    /**
     * Column name used both in the create statement and as the key for getColumn3 in saveEpisode.
     */
    public String columnC = StringDecoder.StringDecryptor("ScKit-7ba3c250d8d004f945a75332340231fff5e6edf97d65f77b22f52a0c152c74a1", "ScKit-7df05c20c359def7");
    /**
     * Column name used both in the create statement and as the key for getColumn6 in saveEpisode.
     */
    public String columnP = StringDecoder.StringDecryptor("ScKit-2b3279b771b57eff93e84f269152f2ed", "ScKit-7df05c20c359def7");

    /**
     * Create statement assembled from fixed fragments and the three column fields, with a
     * separator fragment repeated between the column parts. Java runs field initializers before
     * the rest of the constructor body, so columnT, columnC and columnP are already set by the
     * time this is built. onCreate runs later, when a database is first opened. The readers fetch
     * values by position from 1 to 18, so any change to the column list has to keep those
     * positions aligned wherever a query returns the full row.
     */
    public String sql = StringDecoder.StringDecryptor("ScKit-99ba3595ff36c0110c889ec0b5777c94f1b7d72f3c72425045c7c9224e8542123d82539b63af1887273e6ccd3e52b1973cbd1f758edeb0238de6c34c36af564ed8045a1e583316895444a0672afe243231c02bd5dbf44ad91045fc21ce591070", "ScKit-7df05c20c359def7") + columnT + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + columnC + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-59614586802666df9d3f0504727e638d", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + columnP + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-d7c09a65d387321ed9d85739bb3a0515", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-a1881beb50704405e299c12604ce5c86fd00db66249ff90cee1cfc5489badbdf", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-a7a1ec8bd3e8bd4c6e4c276423f3ad17", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-f0f38783db76febcfab5cc3cbc32a6be", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-39360f5ae5341e59257290ebb02ab3e5", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-9c834b9ed75357bbe4c66f11900a2120", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-09cd90302578b185ce55409e2e1344640be37e200f3a950c77d4ea99c8ea5877", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-31be7e1b717474cd0e457e17c1d113f2b6f4918a3e7f89ead0704570de7cc3fd", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-1217a717189439aecc4b0ede26b6c22d", "ScKit-b42c59508e359c1f") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-c2b843d9df3ca0d880950f878c865c55", "ScKit-b42c59508e359c1f") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-4b87e8b575b75358bb429ea237fb6485", "ScKit-b42c59508e359c1f") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-ac7c0fe75cef27c561f9d6f8ed21886b", "ScKit-b42c59508e359c1f") + StringDecoder.StringDecryptor("ScKit-bb59542dd754fc981b53912a499bf5eb", "ScKit-7df05c20c359def7") + StringDecoder.StringDecryptor("ScKit-ef7b46837afc1e194d52096425142d19d0c70bca5d53d287d6a158609f51c7e1", "ScKit-b42c59508e359c1f") + StringDecoder.StringDecryptor("ScKit-7cecfcba21b37ab933ec6df589889f79", "ScKit-b42c59508e359c1f");


    /**
     * Passes a file name from StringDecoder.StringDecryptor, a null CursorFactory and schema
     * version 2 to SQLiteOpenHelper. The version number has to agree with the check in onUpgrade.
     * Raising it without adding a matching branch there would leave existing files with their old
     * schema.
     */
    public EpisodeDatabase(Context context) {
        super(context, StringDecoder.StringDecryptor("ScKit-1afdbf777fd825774c41fdeff11773c1c3a15c209b8e84281384eca21a1bdacf", "ScKit-1adf7d19265a7808"), null, 2);
        this.appContext = context;
    }

    /**
     * Returns every matching row for the given search text, or null when SQLite reports an error.
     * It returns an empty list when nothing matches. Only two sortOrder values produce a query,
     * and their SQL differs only in the last fragment. Both splice in useri and the escaped search
     * string at the same places.
     */
    public ArrayList<GetEpisdoeDetailsCallback> queryEpisodesByKeys(String sortOrder, String search) {
        String query;
        // search is put straight into the SQL text rather than passed as a bound argument, so it
        // goes through DatabaseHelper.escapeQuotes first. The reassignment means the escaped form
        // is the only one used below.
        search = DatabaseHelper.escapeQuotes(search);
        // Read once per call and spliced into the query text between the first two fragments.
        int useri = PrefsHelper.readIntPrefD(appContext);
        ArrayList<GetEpisdoeDetailsCallback> itemlist = new ArrayList<>();

        // sortOrder is dereferenced with equals, so it must not be null. A null value throws
        // NullPointerException here, before any database access.
        if (sortOrder.equals(StringDecoder.StringDecryptor("ScKit-50a3d964219b1a2818f5deae13ddb46d", "ScKit-f3d35eb2e94fcfc7"))) {
            // Every fragment in this branch matches the one below except the final one. Changes to
            // the shared part of the query must therefore be made in both branches.
            query = StringDecoder.StringDecryptor("ScKit-bdb0ac7c480b297f3e9fe798558e491829b8867d725c1fccfbecd9bd1a7807d7ada7aab4dea297d2ead1e1ae3d9f733bc1e47653b119da89cc9ecd50025e4721", "ScKit-dfa73d6ce1ecc2f2") + useri + StringDecoder.StringDecryptor("ScKit-94bd8292d2a11f8b8318c9d640a20bee", "ScKit-dfa73d6ce1ecc2f2") + StringDecoder.StringDecryptor("ScKit-16d2f560e80606fbcc9e37e18dd882ee443816079c8bcedc3f45aece9c28c413", "ScKit-f3d35eb2e94fcfc7") + StringDecoder.StringDecryptor("ScKit-b8f8a5d6c9c5fb2431274a7f8e57fdd3", "ScKit-f3d35eb2e94fcfc7") + search + StringDecoder.StringDecryptor("ScKit-58a7c475869454b21ac81445f57539f9", "ScKit-f3d35eb2e94fcfc7") + StringDecoder.StringDecryptor("ScKit-2f46f98136f55a07390efab565d53924", "ScKit-f3d35eb2e94fcfc7") + StringDecoder.StringDecryptor("ScKit-91d9e66464f130edeeba4a6eb0b5e8d2", "ScKit-dfa73d6ce1ecc2f2");
        } else if (sortOrder.equals(StringDecoder.StringDecryptor("ScKit-78d6253b4e7752670288205cc0735db1", "ScKit-dfa73d6ce1ecc2f2"))) {
            query = StringDecoder.StringDecryptor("ScKit-bdb0ac7c480b297f3e9fe798558e491829b8867d725c1fccfbecd9bd1a7807d7ada7aab4dea297d2ead1e1ae3d9f733bc1e47653b119da89cc9ecd50025e4721", "ScKit-dfa73d6ce1ecc2f2") + useri + StringDecoder.StringDecryptor("ScKit-94bd8292d2a11f8b8318c9d640a20bee", "ScKit-dfa73d6ce1ecc2f2") + StringDecoder.StringDecryptor("ScKit-16d2f560e80606fbcc9e37e18dd882ee443816079c8bcedc3f45aece9c28c413", "ScKit-f3d35eb2e94fcfc7") + StringDecoder.StringDecryptor("ScKit-b8f8a5d6c9c5fb2431274a7f8e57fdd3", "ScKit-f3d35eb2e94fcfc7") + search + StringDecoder.StringDecryptor("ScKit-58a7c475869454b21ac81445f57539f9", "ScKit-f3d35eb2e94fcfc7") + StringDecoder.StringDecryptor("ScKit-2f46f98136f55a07390efab565d53924", "ScKit-f3d35eb2e94fcfc7") + StringDecoder.StringDecryptor("ScKit-ad6fa57ece9e21b7ce3f0f6571e3248d", "ScKit-dfa73d6ce1ecc2f2");
        } else {
            // No query text is built for any sortOrder other than the two compared above.
            query = null;
        }

        Cursor cursor;

        try {
            // The first get*Database call on a new or old file is what triggers onCreate or
            // onUpgrade.
            cursor = this.getReadableDatabase().rawQuery(query, null);

            // moveToFirst returns false for an empty result, which leaves itemlist empty. The
            // do-while form reads the current row before advancing, so the first row is not
            // skipped.
            if (cursor.moveToFirst()) {
                do {
                    // Each row becomes a new object. Positions 0 and 7 are not read, positions 15
                    // and 16 are read as int and the rest as String. Three other list methods use
                    // this same mapping, so a schema change means updating all four.
                    GetEpisdoeDetailsCallback getChannleCallbacks = new GetEpisdoeDetailsCallback();
                    getChannleCallbacks.setColumn1(cursor.getString(1));
                    getChannleCallbacks.setColumn2(cursor.getString(2));
                    getChannleCallbacks.setColumn3(cursor.getString(3));
                    getChannleCallbacks.setColumn4(cursor.getString(4));
                    getChannleCallbacks.setColumn5(cursor.getString(5));
                    getChannleCallbacks.setColumn6(cursor.getString(6));
                    getChannleCallbacks.setColumn8(cursor.getString(8));
                    getChannleCallbacks.setColumn9(cursor.getString(9));
                    getChannleCallbacks.setColumn10(cursor.getString(10));
                    getChannleCallbacks.setColumn11(cursor.getString(11));
                    getChannleCallbacks.setColumn12(cursor.getString(12));
                    getChannleCallbacks.setColumn13(cursor.getString(13));
                    getChannleCallbacks.setColumn14(cursor.getString(14));
                    getChannleCallbacks.setColumn15(cursor.getInt(15));
                    getChannleCallbacks.setColumn16(cursor.getInt(16));
                    getChannleCallbacks.setColumn17(cursor.getString(17));
                    getChannleCallbacks.setColumn18(cursor.getString(18));
                    itemlist.add(getChannleCallbacks);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only on this normal path, after the last row has been copied.
            cursor.close();

        } catch (SQLiteException e) {
            // Callers can tell a database error (null) apart from "no rows" (an empty list).
            return null;
        }
        return itemlist;
    }



    /**
     * Chooses the SQL in two levels. sortOrder picks one of two branches, and inside the first
     * branch a stored string from PrefsHelper.readCommonStringWithDefaultE picks one of four
     * variants. Every variant starts with the same prefix followed by useri. Rows are mapped
     * exactly as in queryEpisodesByKeys, with null returned for an SQLiteException and an empty
     * list for no rows.
     */
    public ArrayList<GetEpisdoeDetailsCallback> queryEpisodesByKey(String sortOrder) {
        String query;
        int useri = PrefsHelper.readIntPrefD(appContext);
        ArrayList<GetEpisdoeDetailsCallback> itemlist = new ArrayList<>();

        // As in queryEpisodesByKeys, a null sortOrder throws NullPointerException at this
        // comparison.
        if (sortOrder.equals(StringDecoder.StringDecryptor("ScKit-6399e745f2dcf42d14426d44723c1de9", "ScKit-15bf2727210fb691"))) {

            // Read fresh on each call, so a changed preference takes effect on the next query
            // without recreating this helper. Series is used with equals, so the PrefsHelper call
            // must return a non-null string.
            String Series = PrefsHelper.readCommonStringWithDefaultE(appContext);

            if (Series.equals(StringDecoder.StringDecryptor("ScKit-3d78ea37c45995b00f3a15b48b28aea9", "ScKit-15bf2727210fb691"))) {
                // Appending "" only turns the int into a String. This query is the bare prefix
                // plus useri, the same text the final else produces for values that match nothing.
                query = StringDecoder.StringDecryptor("ScKit-d819eb9da2789e853f114e3793b06a3cc552d5239797b97fe348be10df7bdae7b2008b2bac94e34f3d5fa8bc57dfb772476cd1cc761f638e7684941242b03b68", "ScKit-15bf2727210fb691") + useri + "";
            } else {
                if (Series.equals(StringDecoder.StringDecryptor("ScKit-3aff0f24ecb7ad34ada54633b94eb237", "ScKit-15bf2727210fb691"))) {
                    // Adds three fixed fragments after useri. None of them contains a column
                    // field.
                    query = StringDecoder.StringDecryptor("ScKit-d819eb9da2789e853f114e3793b06a3cc552d5239797b97fe348be10df7bdae7b2008b2bac94e34f3d5fa8bc57dfb772476cd1cc761f638e7684941242b03b68", "ScKit-15bf2727210fb691") + useri + StringDecoder.StringDecryptor("ScKit-16205e77cc5d35addee910a0c98c429d", "ScKit-15bf2727210fb691") + StringDecoder.StringDecryptor("ScKit-8c5cac3dd61422f51faa11bc4bbe6f5d", "ScKit-15bf2727210fb691") + StringDecoder.StringDecryptor("ScKit-7b4dfd986232f98076f7d0437067d4e4", "ScKit-15bf2727210fb691");
                } else if (Series.equals(StringDecoder.StringDecryptor("ScKit-1b2dd205936d3a52c6e4c0d18180de64", "ScKit-15bf2727210fb691"))) {
                    // Splices columnT between a shared connector fragment and a trailer. The next
                    // branch builds the same text except for the last fragment.
                    query = StringDecoder.StringDecryptor("ScKit-d819eb9da2789e853f114e3793b06a3cc552d5239797b97fe348be10df7bdae7b2008b2bac94e34f3d5fa8bc57dfb772476cd1cc761f638e7684941242b03b68", "ScKit-15bf2727210fb691") + useri + StringDecoder.StringDecryptor("ScKit-16205e77cc5d35addee910a0c98c429d", "ScKit-15bf2727210fb691") + columnT + StringDecoder.StringDecryptor("ScKit-a9985ce5a7ac5852dab3326a919c520e", "ScKit-6067d0685705be9f");
                } else if (Series.equals(StringDecoder.StringDecryptor("ScKit-4faff97c141d5d75577e3f1f46f8d551", "ScKit-6067d0685705be9f"))) {
                    // Same as the previous variant except for the trailing fragment, which here is
                    // the one that also ends the three-fragment variant above.
                    query = StringDecoder.StringDecryptor("ScKit-d819eb9da2789e853f114e3793b06a3cc552d5239797b97fe348be10df7bdae7b2008b2bac94e34f3d5fa8bc57dfb772476cd1cc761f638e7684941242b03b68", "ScKit-15bf2727210fb691") + useri + StringDecoder.StringDecryptor("ScKit-16205e77cc5d35addee910a0c98c429d", "ScKit-15bf2727210fb691") + columnT + StringDecoder.StringDecryptor("ScKit-7b4dfd986232f98076f7d0437067d4e4", "ScKit-15bf2727210fb691");
                } else {
                    // Fallback for any Series value not matched above. It gives the same query as
                    // the first match.
                    query = StringDecoder.StringDecryptor("ScKit-d819eb9da2789e853f114e3793b06a3cc552d5239797b97fe348be10df7bdae7b2008b2bac94e34f3d5fa8bc57dfb772476cd1cc761f638e7684941242b03b68", "ScKit-15bf2727210fb691") + useri + "";
                }
            }
        } else if (sortOrder.equals(StringDecoder.StringDecryptor("ScKit-288ce1b7022ef09f58fb7d6d1b36209f", "ScKit-6067d0685705be9f"))) {
            // This branch ignores Series entirely and always appends the same two fragments after
            // the connector.
            query = StringDecoder.StringDecryptor("ScKit-d819eb9da2789e853f114e3793b06a3cc552d5239797b97fe348be10df7bdae7b2008b2bac94e34f3d5fa8bc57dfb772476cd1cc761f638e7684941242b03b68", "ScKit-15bf2727210fb691") + useri + StringDecoder.StringDecryptor("ScKit-16205e77cc5d35addee910a0c98c429d", "ScKit-15bf2727210fb691") + StringDecoder.StringDecryptor("ScKit-af737abadd1b6c39201c33b85f70ffe3", "ScKit-6067d0685705be9f") + StringDecoder.StringDecryptor("ScKit-5e7a60405e5f99aa82621ecaffbd4c3f", "ScKit-6067d0685705be9f");
        } else {
            // Any other sortOrder leaves query unset.
            query = null;
        }

        Cursor cursor;

        try {
            // Runs the selected text with no bound arguments. Everything variable is already
            // inside the string.
            cursor = this.getReadableDatabase().rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    GetEpisdoeDetailsCallback getChannleCallbacks = new GetEpisdoeDetailsCallback();
                    // Same positional mapping as the other list readers. Positions 0 and 7 are
                    // skipped, and 15 and 16 are read as int.
                    getChannleCallbacks.setColumn1(cursor.getString(1));
                    getChannleCallbacks.setColumn2(cursor.getString(2));
                    getChannleCallbacks.setColumn3(cursor.getString(3));
                    getChannleCallbacks.setColumn4(cursor.getString(4));
                    getChannleCallbacks.setColumn5(cursor.getString(5));
                    getChannleCallbacks.setColumn6(cursor.getString(6));
                    getChannleCallbacks.setColumn8(cursor.getString(8));
                    getChannleCallbacks.setColumn9(cursor.getString(9));
                    getChannleCallbacks.setColumn10(cursor.getString(10));
                    getChannleCallbacks.setColumn11(cursor.getString(11));
                    getChannleCallbacks.setColumn12(cursor.getString(12));
                    getChannleCallbacks.setColumn13(cursor.getString(13));
                    getChannleCallbacks.setColumn14(cursor.getString(14));
                    getChannleCallbacks.setColumn15(cursor.getInt(15));
                    getChannleCallbacks.setColumn16(cursor.getInt(16));
                    getChannleCallbacks.setColumn17(cursor.getString(17));
                    getChannleCallbacks.setColumn18(cursor.getString(18));
                    itemlist.add(getChannleCallbacks);
                } while (cursor.moveToNext());
            }
            // Reached only when every row has been read without an SQLiteException.
            cursor.close();

        } catch (SQLiteException e) {
            // An SQLiteException anywhere above, including on open, returns null instead of a
            // partial list.
            return null;
        }
        return itemlist;
    }

    /**
     * Returns the rows that go with the given show value, after useri, or null on an
     * SQLiteException. show is concatenated as given, with no escapeQuotes step, so any quoting it
     * needs must be done by the caller.
     */
    public ArrayList<GetEpisdoeDetailsCallback> queryEpisodesByShow(String show) {
        String query;
        // Placed last in the SQL text, after show and two fixed fragments.
        int useri = PrefsHelper.readIntPrefD(appContext);
        ArrayList<GetEpisdoeDetailsCallback> itemlist = new ArrayList<>();


        // The pieces go in this order: a prefix, show, three fixed fragments, then useri.
        query = StringDecoder.StringDecryptor("ScKit-ad5aa2e3b3aa69e453b05f84c2b75b4ebe203d777d7445d3bf3a9e657f3cf5cb29029f8d53d94f3718eafe4510389222154aa22223a9204ef032b9a8569f50f6", "ScKit-0ede4245ec8eac2d") + show + StringDecoder.StringDecryptor("ScKit-b9e9d4ecfb8c2c61fc2a583a162cacdb", "ScKit-0ede4245ec8eac2d") +StringDecoder.StringDecryptor("ScKit-68c3f9a28053d75ad3fd8368a4e64110668a10f60374ebd9ba55aa87be1849b4", "ScKit-0ede4245ec8eac2d")+StringDecoder.StringDecryptor("ScKit-91af920d5b77a20ce71825b4cf635616", "ScKit-0ede4245ec8eac2d")+ useri ;


        Cursor cursor;

        try {
            // The query is read-only, so a readable database is enough here.
            cursor = this.getReadableDatabase().rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    GetEpisdoeDetailsCallback getChannleCallbacks = new GetEpisdoeDetailsCallback();
                    // Uses the shared column-to-setter mapping. Keep it in step with the other
                    // three list methods.
                    getChannleCallbacks.setColumn1(cursor.getString(1));
                    getChannleCallbacks.setColumn2(cursor.getString(2));
                    getChannleCallbacks.setColumn3(cursor.getString(3));
                    getChannleCallbacks.setColumn4(cursor.getString(4));
                    getChannleCallbacks.setColumn5(cursor.getString(5));
                    getChannleCallbacks.setColumn6(cursor.getString(6));
                    getChannleCallbacks.setColumn8(cursor.getString(8));
                    getChannleCallbacks.setColumn9(cursor.getString(9));
                    getChannleCallbacks.setColumn10(cursor.getString(10));
                    getChannleCallbacks.setColumn11(cursor.getString(11));
                    getChannleCallbacks.setColumn12(cursor.getString(12));
                    getChannleCallbacks.setColumn13(cursor.getString(13));
                    getChannleCallbacks.setColumn14(cursor.getString(14));
                    getChannleCallbacks.setColumn15(cursor.getInt(15));
                    getChannleCallbacks.setColumn16(cursor.getInt(16));
                    getChannleCallbacks.setColumn17(cursor.getString(17));
                    getChannleCallbacks.setColumn18(cursor.getString(18));
                    itemlist.add(getChannleCallbacks);
                } while (cursor.moveToNext());
            }
            // Closed only when iteration finishes normally.
            cursor.close();

        } catch (SQLiteException e) {
            // null signals an SQL failure, while an empty list means no matching rows.
            return null;
        }
        return itemlist;
    }




    /**
     * Returns the rows for the given series value, with useri in the middle of the SQL text and
     * three fixed fragments closing it. It returns null on an SQLiteException and an empty list
     * when nothing matches. series is concatenated unescaped, like show in queryEpisodesByShow.
     */
    public ArrayList<GetEpisdoeDetailsCallback> queryEpisodesByGroup(String series) {
        String query;
        int useri = PrefsHelper.readIntPrefD(appContext);
        ArrayList<GetEpisdoeDetailsCallback> itemlist = new ArrayList<>();


        // The pieces go in this order: a prefix, series, two fixed fragments, a connector, useri,
        // then three trailing fragments.
        query = StringDecoder.StringDecryptor("ScKit-303ccafbd27c20f2381e2494467d2b323345a0de1c7ee6ff4f2b0f84885284fd4acc71f896f123932067ce7fffa321d9b8944d186cf5ea82c9a1d485db28071e", "ScKit-c45b7666fe9adab3")+series+StringDecoder.StringDecryptor("ScKit-afb93fcf3c5e3f3cac196c62e1aca54f", "ScKit-c45b7666fe9adab3")+StringDecoder.StringDecryptor("ScKit-5e047b8279cf8c2d70ce812905cbeb14f979372852d0ff2b3a31d8171d3563e9", "ScKit-c45b7666fe9adab3") +StringDecoder.StringDecryptor("ScKit-9b05dd730ccc5179cc0d2c41189087a3", "ScKit-c45b7666fe9adab3")+ useri + StringDecoder.StringDecryptor("ScKit-b6868d698121388aed072cd1d26e00ee", "ScKit-c45b7666fe9adab3")+StringDecoder.StringDecryptor("ScKit-7967099a13dd6b7bde9262b2671302e0", "ScKit-c45b7666fe9adab3")+StringDecoder.StringDecryptor("ScKit-92e280653c9d9b8476c2274a2531d7dc", "ScKit-c45b7666fe9adab3");
        Cursor cursor;

        try {
            // Like the other readers, this passes no selection arguments to rawQuery.
            cursor = this.getReadableDatabase().rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    GetEpisdoeDetailsCallback getChannleCallbacks = new GetEpisdoeDetailsCallback();
                    // Same positional mapping as the other list methods. A record read here has no
                    // value set by setColumn7.
                    getChannleCallbacks.setColumn1(cursor.getString(1));
                    getChannleCallbacks.setColumn2(cursor.getString(2));
                    getChannleCallbacks.setColumn3(cursor.getString(3));
                    getChannleCallbacks.setColumn4(cursor.getString(4));
                    getChannleCallbacks.setColumn5(cursor.getString(5));
                    getChannleCallbacks.setColumn6(cursor.getString(6));
                    getChannleCallbacks.setColumn8(cursor.getString(8));
                    getChannleCallbacks.setColumn9(cursor.getString(9));
                    getChannleCallbacks.setColumn10(cursor.getString(10));
                    getChannleCallbacks.setColumn11(cursor.getString(11));
                    getChannleCallbacks.setColumn12(cursor.getString(12));
                    getChannleCallbacks.setColumn13(cursor.getString(13));
                    getChannleCallbacks.setColumn14(cursor.getString(14));
                    getChannleCallbacks.setColumn15(cursor.getInt(15));
                    getChannleCallbacks.setColumn16(cursor.getInt(16));
                    getChannleCallbacks.setColumn17(cursor.getString(17));
                    getChannleCallbacks.setColumn18(cursor.getString(18));
                    itemlist.add(getChannleCallbacks);
                } while (cursor.moveToNext());
            }
            // Closed on the normal path, once the last row has been copied.
            cursor.close();

        } catch (SQLiteException e) {
            // Any SQLiteException becomes null for the caller.
            return null;
        }
        return itemlist;
    }


    /**
     * Inserts one row built from the record inside a transaction, then closes the database. Most
     * String fields fall back to "" when null. Two columns are not taken from the record: one gets
     * the int from PrefsHelper.readIntPrefD and another gets a fixed value. Only SQLiteException
     * is caught, and it is logged as a warning instead of being passed to the caller.
     */
    public void saveEpisode(GetEpisdoeDetailsCallback get_channle_callbacks) {

        // Fixed message and tag used by the single Log.w call in the catch block.
        String log = StringDecoder.StringDecryptor("ScKit-1e0e53f3ccbb964e553700ba0f334f27", "ScKit-c10cadf332fcb382");
        String tag = StringDecoder.StringDecryptor("ScKit-6670c902521834db5d41a8b59dae03a7", "ScKit-c10cadf332fcb382");
        // Stored in the row itself under its own column, rather than taken from any getter on the
        // record.
        int userid = PrefsHelper.readIntPrefD(appContext);

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            // The insert runs inside an explicit transaction. setTransactionSuccessful has to be
            // called before endTransaction, otherwise the insert is rolled back.
            db.beginTransaction();
            ContentValues values = new ContentValues();

            // Missing text values are stored as empty strings
            if (get_channle_callbacks.getColumn1() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-305597fec28b1bbf9af9b3f3d5c18d4f", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn1());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-305597fec28b1bbf9af9b3f3d5c18d4f", "ScKit-b8758966a029282a"), "");
            }
            if (get_channle_callbacks.getColumn2() != null) {
                // The column fields let this key match the column named in the create statement.
                values.put(columnT, get_channle_callbacks.getColumn2());
            } else {
                values.put(columnT, "");
            }
            if (get_channle_callbacks.getColumn3() != null) {
                values.put(columnC, get_channle_callbacks.getColumn3());
            } else {
                values.put(columnC, "");
            }
            if (get_channle_callbacks.getColumn4() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-45c48c33b64ca9569710cee62061388e", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn4());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-45c48c33b64ca9569710cee62061388e", "ScKit-b8758966a029282a"), "");
            }
            if (get_channle_callbacks.getColumn5() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-f98a5a586b6cd2fbb1226889ccef46fd", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn5());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-f98a5a586b6cd2fbb1226889ccef46fd", "ScKit-b8758966a029282a"), "");
            }

            if (get_channle_callbacks.getColumn6() != null) {
                // As with columnT and columnC, the key here is the same field used in sql, so the
                // two cannot drift apart.
                values.put(columnP, get_channle_callbacks.getColumn6());

            } else {
                values.put(columnP, "");
            }

            // This column always receives the PrefsHelper value, whatever the record holds.
            values.put(StringDecoder.StringDecryptor("ScKit-8fa4df6a8b7db22a6063c4a8311f16904230f50e01fbd5fc8b0932495ceeba5b", "ScKit-b8758966a029282a"), userid);

            // getColumn8 and getColumn9 are put without a null check, so a null value reaches
            // ContentValues unchanged instead of becoming "".
            values.put(StringDecoder.StringDecryptor("ScKit-6d6528dd9e0c53775bf78227d9ff4bcb", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn8());
            values.put(StringDecoder.StringDecryptor("ScKit-cf032c97a36af538baaf7dc1d77f3175", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn9());
            if (get_channle_callbacks.getColumn10() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-a793d157157eb2efe66efd642f6f042d", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn10());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-a793d157157eb2efe66efd642f6f042d", "ScKit-b8758966a029282a"), "");
            }

            if (get_channle_callbacks.getColumn11() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-a364d4af9a9153fbfb993dd18df2e376", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn11());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-a364d4af9a9153fbfb993dd18df2e376", "ScKit-b8758966a029282a"), "");
            }

            if (get_channle_callbacks.getColumn12() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-bfd049b3da0e02fa17c79c3e9c8196b781f7c0c34d92fcc4823540f888e5f54b", "ScKit-b8758966a029282a"), get_channle_callbacks.getColumn12());

            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-bfd049b3da0e02fa17c79c3e9c8196b781f7c0c34d92fcc4823540f888e5f54b", "ScKit-b8758966a029282a"), "");
            }
            // This column always gets the same constant from StringDecoder.StringDecryptor. The
            // record's getColumn13 is never read here.
            values.put(StringDecoder.StringDecryptor("ScKit-bfd95bf2a4b1203143477ea818ccb6ff0eb50c1b71c4d2a79106e1e4682d043b", "ScKit-b8758966a029282a"), StringDecoder.StringDecryptor("ScKit-98bb32d817defceaf895468e88dc62f0", "ScKit-b8758966a029282a"));

            if (get_channle_callbacks.getColumn14() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-b20434d58ebcb8311a530765aec15ebb", "ScKit-953e07948fc955f2"), get_channle_callbacks.getColumn14());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-b20434d58ebcb8311a530765aec15ebb", "ScKit-953e07948fc955f2"), "");
            }

            // Both getColumn15 and getColumn16 are checked against null, and their null case
            // stores "" in the same way as the String fields.
            if (get_channle_callbacks.getColumn15() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-5713d7d5e9d497f138c4805a80c9494c", "ScKit-953e07948fc955f2"), get_channle_callbacks.getColumn15());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-5713d7d5e9d497f138c4805a80c9494c", "ScKit-953e07948fc955f2"), "");
            }

            if (get_channle_callbacks.getColumn16() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-1c7c7033e30fe376e68dcf9686ec0069", "ScKit-953e07948fc955f2"), get_channle_callbacks.getColumn16());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-1c7c7033e30fe376e68dcf9686ec0069", "ScKit-953e07948fc955f2"), "");
            }

            if (get_channle_callbacks.getColumn17() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-ebc7d7aa3025682f193cc670a826cc22", "ScKit-953e07948fc955f2"), get_channle_callbacks.getColumn17());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-ebc7d7aa3025682f193cc670a826cc22", "ScKit-953e07948fc955f2"), "");
            }

            if (get_channle_callbacks.getColumn18() != null) {
                values.put(StringDecoder.StringDecryptor("ScKit-e41f5a046ada28e28376715e26d01200b097549e42be860f34544cc14ba596c8", "ScKit-953e07948fc955f2"), get_channle_callbacks.getColumn18());
            } else {
                values.put(StringDecoder.StringDecryptor("ScKit-e41f5a046ada28e28376715e26d01200b097549e42be860f34544cc14ba596c8", "ScKit-953e07948fc955f2"), "");
            }


            // insert returns the new row id, or -1 if the insert fails. That value is not used
            // here.
            db.insert(StringDecoder.StringDecryptor("ScKit-e0b2f02ca8e52fc761f96be6b34f9d3e807fb60762f9b2d81f294956eca886cb", "ScKit-953e07948fc955f2"), null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            // Closing here means the next call to any method reopens the file through
            // getReadableDatabase or getWritableDatabase.
            db.close();


        } catch (SQLiteException e) {
            // Only SQLiteException lands here. Any other exception type propagates to the caller.
            Log.w(tag, log);
        }
    }


    /**
     * Returns the number parsed from position 8 of the matching rows, or -1 when no row matches.
     * When several rows match, each one overwrites numb, so the last row wins: rows holding "5"
     * then "9" give 9. A value that is not a number throws NumberFormatException, which is caught
     * and returns whatever was parsed before it. For example, rows "5" then "x" give 5, and a lone
     * "x" gives -1.
     */
    public Long readLongByKey(String seriesi) {
        String query;
        int useri = PrefsHelper.readIntPrefD(appContext);
        // -1 is the result for no rows and for a failure on the first row.
        Long numb = (long) -1;


        // seriesi is spliced into the SQL between fixed fragments, after useri.
        query = StringDecoder.StringDecryptor("ScKit-2781ebfa4b972c550b902f7dbfe8dd065b6ff7949d05c2ffe71cc9cfbf14c5792e874ee3bddf44ac18da2d5ff8cf302af0e588619702c8fcaf2d2c77c46a05fd", "ScKit-09715c36d04703e8") + useri + StringDecoder.StringDecryptor("ScKit-1ee65626ca12d0fa8e577ab91bce86b8", "ScKit-09715c36d04703e8") + StringDecoder.StringDecryptor("ScKit-d86972bc80ad5d670663f50f698c3bd8", "ScKit-09715c36d04703e8") + StringDecoder.StringDecryptor("ScKit-6fbd058044a64502283bb5c9db59b04b", "ScKit-09715c36d04703e8") + seriesi + StringDecoder.StringDecryptor("ScKit-0bbaadd2317c561ada321d848e908da6", "ScKit-09715c36d04703e8");

        Cursor cursor;

        try {
            cursor = this.getReadableDatabase().rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    // Long.parseLong also throws NumberFormatException for null, so a NULL column
                    // is handled the same way as text that is not a number.
                    Long sNumber = Long.parseLong(cursor.getString(8));
                    numb = sNumber;
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // catch (Exception) covers both SQLite errors and parse failures. It returns the last
            // good value or -1.
            return numb;
        }
        return numb;
    }

    /**
     * Works like readLongByKey but parses position 18 and matches on imgUel. It returns -1 when no
     * row matches, and otherwise the last row's value that parsed before any failure.
     */
    public Long readLongField(String imgUel) {

        String query;
        int useri = PrefsHelper.readIntPrefD(appContext);
        Long numb = (long) -1;


        // The text is built in the same order as readLongByKey: useri, fixed fragments, imgUel,
        // then a closing fragment.
        query = StringDecoder.StringDecryptor("ScKit-e585eb992a87794cdbb269d42756416fea64c72057933655e2d24d0bf79425cb04b231b7e8aa7ba9cf8be7a055e6097cecabb06df04576abda22208067781a70", "ScKit-c10cadf332fcb382") + useri + StringDecoder.StringDecryptor("ScKit-34493f9fd05138a8bdf6f6fda3cd86ad", "ScKit-c10cadf332fcb382") + StringDecoder.StringDecryptor("ScKit-275922ea12a3787e85d83dfd5be4c3a6", "ScKit-c10cadf332fcb382") + StringDecoder.StringDecryptor("ScKit-6915e4fdeb90a1b4221d87ba234ec4a3", "ScKit-c10cadf332fcb382") + imgUel + StringDecoder.StringDecryptor("ScKit-26437da146aef20c5fce3ffe79905d9e", "ScKit-c10cadf332fcb382");

        Cursor cursor;

        try {
            cursor = this.getReadableDatabase().rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    // Long.parseLong of null or text that is not a number throws, and the catch
                    // block below returns the value reached so far.
                    Long sNumber = Long.parseLong(cursor.getString(18));
                    numb = sNumber;
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            return numb;
        }
        return numb;

    }

    /**
     * Sets one column to updi on the rows selected by a where clause built from seriesi and useri.
     * It returns the number of rows changed, or 0 when the update throws. The database is left
     * open afterwards.
     */
    public int updateLongByKey(String seriesi, Long updi) {

        int useri = PrefsHelper.readIntPrefD(appContext);

        // Opened outside the try, so a failure to open the database propagates to the caller
        // instead of turning into 0.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.StringDecryptor("ScKit-04eb04f6d34c4b3736a38eb2911b16e0", "ScKit-8c331c7ab861b8da"), updi);

            // update returns the count of affected rows, so 0 can mean either no match or a caught
            // exception.
            return db.update(StringDecoder.StringDecryptor("ScKit-8db563283316c687ed5b940637a93b233cb382f3a09157327bf386de369b11d9", "ScKit-8c331c7ab861b8da"), values, StringDecoder.StringDecryptor("ScKit-e2cffbd805c7624c422b514eefc5bf99", "ScKit-8c331c7ab861b8da") + seriesi + StringDecoder.StringDecryptor("ScKit-aefef43a1aaabd21f1803dac3f7426b0", "ScKit-8c331c7ab861b8da") + StringDecoder.StringDecryptor("ScKit-57c5a1b0341d7357ce33558796f5c5ed7a8d355ece95d79855f5a49796fa04d9", "ScKit-8c331c7ab861b8da") + StringDecoder.StringDecryptor("ScKit-6dbb3d1295a4a4d0f1cd486c31c8b302", "ScKit-8c331c7ab861b8da") + useri, null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Writes a fixed value into one column on the rows chosen by seriesi and useri. It returns the
     * changed-row count, or 0 on any exception. Its table argument and trailing where fragments
     * match updateLongByKey's call exactly, and only the leading where fragment and the column
     * differ.
     */
    public int updateByKey(String seriesi) {

        int useri = PrefsHelper.readIntPrefD(appContext);

        // As in updateLongByKey, an error while opening the database is thrown outside the try.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.StringDecryptor("ScKit-133525cfc808c5a9057705951e4f68b838252878b2714276d3176bf0e83ec2b2", "ScKit-8c331c7ab861b8da"), StringDecoder.StringDecryptor("ScKit-41a240fc49f82d8f851fea0f82312a7e", "ScKit-8c331c7ab861b8da"));

            return db.update(StringDecoder.StringDecryptor("ScKit-8db563283316c687ed5b940637a93b233cb382f3a09157327bf386de369b11d9", "ScKit-8c331c7ab861b8da"), values, StringDecoder.StringDecryptor("ScKit-c890774c5e4cd393c0ec68ec4a3f90bc", "ScKit-8c331c7ab861b8da") + seriesi + StringDecoder.StringDecryptor("ScKit-aefef43a1aaabd21f1803dac3f7426b0", "ScKit-8c331c7ab861b8da") + StringDecoder.StringDecryptor("ScKit-57c5a1b0341d7357ce33558796f5c5ed7a8d355ece95d79855f5a49796fa04d9", "ScKit-8c331c7ab861b8da") + StringDecoder.StringDecryptor("ScKit-6dbb3d1295a4a4d0f1cd486c31c8b302", "ScKit-8c331c7ab861b8da") + useri, null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Writes a fixed value into one column on every row chosen by a where clause ending in useri.
     * It passes the same table and where arguments as clearEntries, which deletes those rows
     * instead. It returns the changed-row count, or 0 on any exception.
     */
    public int updateStatus() {

        int useri = PrefsHelper.readIntPrefD(appContext);

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.StringDecryptor("ScKit-f6678a4bd3d047118cd0ca0a2389ca3e73a3afef24cc957c8033b4db582296ee", "ScKit-09715c36d04703e8"), StringDecoder.StringDecryptor("ScKit-65ccf484e27d8a46318f9ae48cb3f3ef", "ScKit-09715c36d04703e8"));

            // The where clause is a single fragment followed directly by useri, with no per-record
            // key.
            return db.update(StringDecoder.StringDecryptor("ScKit-f606b05eacf11c310138d9d24dc3b96d16be9d374a257cefeadff2c22e198693", "ScKit-09715c36d04703e8"), values, StringDecoder.StringDecryptor("ScKit-b980856930fbaddcfbf37d29fee476786fbd058044a64502283bb5c9db59b04b", "ScKit-09715c36d04703e8") + useri, null);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Returns the integer in the first column of the first row of a counting query built from
     * seriesi and useri. It returns 0 when SQLite throws.
     */
    public int countByKey(String seriesi) {
        String query;
        int useri = PrefsHelper.readIntPrefD(appContext);


        query = StringDecoder.StringDecryptor("ScKit-e602504afd1ffd2d623886426a846bfaeb2c74e3190cc1da5a37e77f1e66cfb38d62059bc4b93020f46c57d53ec9e5198b503cedd7763acd87a9c9e230e17dbc0a3494db25b783af87219bda9ecc2327", "ScKit-09715c36d04703e8") + seriesi + StringDecoder.StringDecryptor("ScKit-b2c1c11e6f53799621347f193218dc59", "ScKit-09715c36d04703e8") + StringDecoder.StringDecryptor("ScKit-b980856930fbaddcfbf37d29fee4767833594de614af899aaa092c22e021bcf5", "ScKit-09715c36d04703e8") + StringDecoder.StringDecryptor("ScKit-7ca51c0cf7e488fd369af1cf05ca5049", "ScKit-09715c36d04703e8") + useri + StringDecoder.StringDecryptor("ScKit-0a3494db25b783af87219bda9ecc2327", "ScKit-09715c36d04703e8");


        Cursor cursor;
        try {
            cursor = this.getReadableDatabase().rawQuery(query, null);
            // The boolean result of moveToFirst is not checked, so the query has to return at
            // least one row. getInt on an empty cursor throws a cursor index exception, which this
            // catch does not cover.
            cursor.moveToFirst();
            // Position 0 holds the single value the query returns.
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (SQLiteException e) {
            // Only SQLiteException maps to 0. Other exception types propagate to the caller.
            return 0;
        }
    }

    /**
     * Same pattern as countByKey, but the query depends only on useri and fixed fragments. It
     * returns the value in the first column of the first row, or 0 on an SQLiteException.
     */
    public int countRows() {
        String query;
        int useri = PrefsHelper.readIntPrefD(appContext);


        query = StringDecoder.StringDecryptor("ScKit-4a44480ed16660baad1254cda0a734dd0475a1804dbc9dd96c3b4ffcd097ad634cf9f5716b542d296139513a0bfe95e1f33b5d3b137f03bedede4013ff5cc3c36649189265ba26600b8ace03c5a8a997", "ScKit-c10cadf332fcb382") + useri + StringDecoder.StringDecryptor("ScKit-34493f9fd05138a8bdf6f6fda3cd86ad", "ScKit-c10cadf332fcb382") + StringDecoder.StringDecryptor("ScKit-83a061ec21e4367e451f308e1a8b63d4c404f0e96e3da5aa07b9d94026fd32eb", "ScKit-c10cadf332fcb382") + StringDecoder.StringDecryptor("ScKit-8aca1c26a5d0072d5b87145238563a74", "ScKit-c10cadf332fcb382");


        Cursor cursor;
        try {
            cursor = this.getReadableDatabase().rawQuery(query, null);
            // As in countByKey, this relies on the query always yielding a row.
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (SQLiteException e) {
            return 0;
        }
    }


    /**
     * Deletes the rows matched by the useri where clause from the table that updateStatus writes
     * to, then closes the database. Nothing here is caught, so any SQLite error reaches the
     * caller.
     */
    public void clearEntries() {
        int useri = PrefsHelper.readIntPrefD(appContext);


        database = this.getWritableDatabase();
        // This is the same where argument that updateStatus passes, so both methods act on the
        // same set of rows.
        String sWhereAnd = StringDecoder.StringDecryptor("ScKit-b980856930fbaddcfbf37d29fee476786fbd058044a64502283bb5c9db59b04b", "ScKit-09715c36d04703e8") + useri;

        // delete returns the number of rows removed. That value is discarded here.
        database.delete(StringDecoder.StringDecryptor("ScKit-f606b05eacf11c310138d9d24dc3b96d16be9d374a257cefeadff2c22e198693", "ScKit-09715c36d04703e8"), sWhereAnd, null);

        // After closing, the next get*Database call reopens the file.
        database.close();

    }

    /**
     * SQLiteOpenHelper calls this once, when the database file does not yet exist, and runs it
     * inside its own transaction. New installs get the schema from sql directly and never run the
     * alter statements.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(sql);

    }

    /**
     * The first six alter fields share the same leading part of their argument and differ after
     * it, while alter7 differs throughout. Each is a separate field because execSQL runs one
     * statement per call.
     */
    public String alter1 = StringDecoder.StringDecryptor("ScKit-0543cef8984b68a8f10e22bfaab6bf71d9e1209cd34d69c1659b88c0fa023eb33f8d1f20bf66e9e618daa9dca7c8b66b312b8529138013fe6cafe4dab2ceb72167f9971e8fcddacf1c36577f084f6ff3", "ScKit-b42c59508e359c1f");
    public String alter2 = StringDecoder.StringDecryptor("ScKit-0543cef8984b68a8f10e22bfaab6bf71d9e1209cd34d69c1659b88c0fa023eb33f8d1f20bf66e9e618daa9dca7c8b66b6d12535d49f3e9a6f889a8c24615866db2ab77e9f7f21715177a9b81b6df01ab", "ScKit-b42c59508e359c1f");
    public String alter3 = StringDecoder.StringDecryptor("ScKit-0543cef8984b68a8f10e22bfaab6bf71d9e1209cd34d69c1659b88c0fa023eb33f8d1f20bf66e9e618daa9dca7c8b66b6c0e24e2a8e418b8dbd1fa9b8438730186f9c8546d46c8355aad0b86282d006f", "ScKit-b42c59508e359c1f");
    public String alter4 = StringDecoder.StringDecryptor("ScKit-0543cef8984b68a8f10e22bfaab6bf71d9e1209cd34d69c1659b88c0fa023eb33f8d1f20bf66e9e618daa9dca7c8b66b526cb132010b8d22ec70758d576c574486f9c8546d46c8355aad0b86282d006f", "ScKit-b42c59508e359c1f");
    public String alter5 = StringDecoder.StringDecryptor("ScKit-0543cef8984b68a8f10e22bfaab6bf71d9e1209cd34d69c1659b88c0fa023eb33f8d1f20bf66e9e618daa9dca7c8b66b151f32a55477d95ab2b53304184380e85f7940ef0c7c9b9caec37f6c8b47a918", "ScKit-b42c59508e359c1f");
    public String alter6 = StringDecoder.StringDecryptor("ScKit-0543cef8984b68a8f10e22bfaab6bf71d9e1209cd34d69c1659b88c0fa023eb33f8d1f20bf66e9e618daa9dca7c8b66b568baa93bc3ae65419b37f8d96a3a8cd5f7940ef0c7c9b9caec37f6c8b47a918", "ScKit-b42c59508e359c1f");
    public String alter7 = StringDecoder.StringDecryptor("ScKit-a03ef58e8a76d07d95e94af809b016e68d483d1788d28631e168851cb57233a17acc5269026df1fcc7a4b93492c518305c0514de8072176d0adfb7cbc92d669b0b106a32bf01a71c857e786ff1fef457", "ScKit-f3d35eb2e94fcfc7");

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than the 2 passed to the
     * constructor. A fresh install skips it, so the schema built by sql should match what a
     * version-1 file looks like after these seven statements.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only files at version 1 take this branch. A future version 3 would need its own branch
        // for files already at 2.
        if (oldVersion < 2) {
            // Runs in field order, alter1 through alter7. SQLiteOpenHelper wraps the upgrade in a
            // transaction, so if any statement throws, the whole upgrade is rolled back and the
            // stored version stays below 2.
            db.execSQL(alter1);
            db.execSQL(alter2);
            db.execSQL(alter3);
            db.execSQL(alter4);
            db.execSQL(alter5);
            db.execSQL(alter6);
            db.execSQL(alter7);
        }
    }


    /**
     * Runs one statement built from useri and againsti through execSQL. Any SQLiteException is
     * swallowed, so the caller gets no signal that it failed.
     */
    public void insertRecord(String againsti) {
        try {
            int useri = PrefsHelper.readIntPrefD(appContext);

            SQLiteDatabase db = this.getWritableDatabase();
            // againsti is inserted into the SQL text between two fixed fragments, after useri. Any
            // quoting it needs has to be done by the caller.
            db.execSQL(StringDecoder.StringDecryptor("ScKit-454c13f143508428fd4f847adaeb0d4fefed31864ee78cdaaf6574c2d044b0ed4730444bb414c26b4ad728ee654cadd994a3e5f7951a27fff2b8558b417ebff8", "ScKit-8c331c7ab861b8da") + useri + StringDecoder.StringDecryptor("ScKit-1860ec226e000108881a3b27d659ee46", "ScKit-8c331c7ab861b8da") + StringDecoder.StringDecryptor("ScKit-823af091ff1605a1f31ae1d4f31e862e", "ScKit-c0914ab3e0fd688a") + StringDecoder.StringDecryptor("ScKit-a03af9da7c42cd5ab1f9700ddd1b6c12", "ScKit-c0914ab3e0fd688a") + againsti + StringDecoder.StringDecryptor("ScKit-734f7ade5cef27a9e17e537bf98d8825", "ScKit-c0914ab3e0fd688a"));

        } catch (SQLiteException e) {
        }
    }


    /**
     * Deletes rows by a where clause made from againsti and useri, then closes the database. Every
     * exception is swallowed, including errors while opening the file.
     */
    public void deleteByKey(String againsti) {
        try{
        int useri = PrefsHelper.readIntPrefD(appContext);

        database = this.getWritableDatabase();
        // The table and where fragments use different arguments from those in clearEntries, so
        // this removes rows chosen by againsti rather than the rows updateStatus and clearEntries
        // work on.
        database.delete(StringDecoder.StringDecryptor("ScKit-bb2d26600ff30694daba932337ebae40575b2ec340e3e92f7b05890753e4c9dd", "ScKit-c0914ab3e0fd688a"), StringDecoder.StringDecryptor("ScKit-d4e3a46e0fcb215113f2192eb4f121cf", "ScKit-c0914ab3e0fd688a") + againsti + StringDecoder.StringDecryptor("ScKit-dc10541060f016d0c676bf529f850603", "ScKit-c0914ab3e0fd688a") + StringDecoder.StringDecryptor("ScKit-16d0d1adb400fab61b249c1a4b2721266ffeb4b1c56febe33a37151639104c65", "ScKit-c0914ab3e0fd688a") + StringDecoder.StringDecryptor("ScKit-f0726237ece772ed1103d82dd75d926f", "ScKit-c0914ab3e0fd688a") + useri, null);

        // Skipped if delete throws, in which case the handle stored in database is left open.
        database.close();

        } catch (Exception e) {
        }
    }


    /**
     * Builds one record per row, holding only the number parsed from column 0 as a String in
     * column 6. It returns null on an SQLiteException and an empty list when no rows come back.
     */
    public ArrayList<GetEpisdoeDetailsCallback> queryIds() {

        int useri = PrefsHelper.readIntPrefD(appContext);
        String query;
        // useri is spliced in before a single closing fragment.
        query = StringDecoder.StringDecryptor("ScKit-29ddbe306b8a790db2811106859d53d6d4fd2c1149b5d0308f0b30667f1cf33f3886001e6900425b150a62c7c85b3443b2bef2e4c4fe2c1667e865639c95768311fc18f61e20f38b1a70e73729db575d", "ScKit-c0914ab3e0fd688a") + useri + StringDecoder.StringDecryptor("ScKit-026c06662627bd9e0839dfa7ddc04ca9", "ScKit-c0914ab3e0fd688a");

        Cursor cursor;

        try {
            cursor = this.getReadableDatabase().rawQuery(query, null);
            // Created inside the try, so an SQLiteException returns null rather than a partial
            // list.
            ArrayList<GetEpisdoeDetailsCallback> data = new ArrayList<>();

            if (cursor.moveToFirst()) {
                do {
                    // Non-numeric values fall back to 0
                    int score = 0;
                    try {
                        // Integer.parseInt does not trim and rejects null and values above the int
                        // range, so " 7", null and "3000000000" all fall back to 0, while "42"
                        // stays 42.
                        score = Integer.parseInt(cursor.getString(0));
                    } catch (NumberFormatException e) {
                    }

                    GetEpisdoeDetailsCallback di = new GetEpisdoeDetailsCallback();
                    // Only column 6 is set. Every other getter on these records returns whatever
                    // GetEpisdoeDetailsCallback starts with.
                    di.setColumn6(String.valueOf(score));

                    data.add(di);
                } while (cursor.moveToNext());
            }

            cursor.close();
            // The cursor is closed before the list is returned.
            return data;
        } catch (SQLiteException e) {
            return null;
        }

    }

}
