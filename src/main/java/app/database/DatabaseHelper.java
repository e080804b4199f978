package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixrira.smarters.model.callback.SeriesDBModel;
import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;

import java.util.ArrayList;
import java.util.Map;

import app.core.main.data.EpgItem;
import app.model.Category;
import app.model.LiveFavourite;
import app.model.LiveStream;
import app.player.launch.PlayerLauncher;
import app.strings.StringDecoder;

/**
 * The app's main SQLite store. It keeps the streams (live, movies, series and radio, from the
 * panel or from an M3U list, told apart by the type key the callers pass), their categories, the
 * M3U favourites, the parental-control locks, the recently watched channels, the import status,
 * the EPG sources with their programmes, and the EPG links of an M3U list. Methods without a user
 * id read and write the rows of the current user (PrefsStore.readIntPrefD).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "iptv_store.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_STREAMS = "streams";
    private static final String TABLE_CATEGORIES = "categories";
    private static final String TABLE_FAVOURITES = "favourites";
    private static final String TABLE_PARENTAL = "parental_control";
    private static final String TABLE_RECENT = "recent_watch";
    private static final String TABLE_IMPORT = "import_status";
    private static final String TABLE_EPG_SOURCES = "epg_sources";
    private static final String TABLE_EPG = "epg";
    private static final String TABLE_EPG_LINKS = "epg_links";

    /**
     * The stream columns: the panel's stream fields, then the fields of an M3U entry.
     */
    private static final String STREAM_COLUMNS = "num, name, stream_type, stream_id, stream_icon, epg_channel_id, year, rating,"
            + " release_date, series_no, live, episode_run_time, last_modified, category_id, added, category_name, series_id,"
            + " custom_sid, last_updated, tv_archive, panel, type, status, url, logo, group_title, tvg_id, tvg_name, catchup,"
            + " catchup_source, epg_start, epg_end, timeshift, recording, description, number, container_extension";

    private static final String CREATE_STREAMS = "CREATE TABLE IF NOT EXISTS " + TABLE_STREAMS + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, num TEXT, name TEXT, stream_type TEXT, stream_id TEXT,"
            + " stream_icon TEXT, epg_channel_id TEXT, year TEXT, rating TEXT, release_date TEXT, series_no TEXT, live TEXT,"
            + " episode_run_time TEXT, last_modified TEXT, category_id TEXT, added TEXT, category_name TEXT, series_id TEXT,"
            + " custom_sid INTEGER, last_updated INTEGER, tv_archive INTEGER, panel TEXT, type TEXT, status TEXT, url TEXT,"
            + " logo TEXT, group_title TEXT, tvg_id TEXT, tvg_name TEXT, catchup TEXT, catchup_source TEXT, epg_start TEXT,"
            + " epg_end TEXT, timeshift TEXT, recording TEXT, description TEXT, number TEXT, container_extension TEXT)";
    private static final String CREATE_STREAMS_INDEX = "CREATE INDEX IF NOT EXISTS streams_user_type_category ON "
            + TABLE_STREAMS + " (user_id, type, category_id)";
    private static final String CREATE_CATEGORIES = "CREATE TABLE IF NOT EXISTS " + TABLE_CATEGORIES + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, type TEXT, category_id TEXT, category_name TEXT,"
            + " parent_id TEXT, UNIQUE (user_id, type, category_id))";
    private static final String CREATE_FAVOURITES = "CREATE TABLE IF NOT EXISTS " + TABLE_FAVOURITES + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, stream_id TEXT, category_id TEXT, name TEXT, url TEXT)";
    private static final String CREATE_PARENTAL = "CREATE TABLE IF NOT EXISTS " + TABLE_PARENTAL + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, category_id TEXT, category_name TEXT, type TEXT,"
            + " status TEXT)";
    private static final String CREATE_RECENT = "CREATE TABLE IF NOT EXISTS " + TABLE_RECENT + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, stream_id TEXT, watched_at INTEGER)";
    private static final String CREATE_IMPORT = "CREATE TABLE IF NOT EXISTS " + TABLE_IMPORT + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, name TEXT, type TEXT, status TEXT, start_date TEXT,"
            + " UNIQUE (user_id, name))";
    private static final String CREATE_EPG_SOURCES = "CREATE TABLE IF NOT EXISTS " + TABLE_EPG_SOURCES + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT, status TEXT, active TEXT)";
    private static final String CREATE_EPG = "CREATE TABLE IF NOT EXISTS " + TABLE_EPG + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, channel_id TEXT, title TEXT, description TEXT, start TEXT, stop TEXT)";
    private static final String CREATE_EPG_INDEX = "CREATE INDEX IF NOT EXISTS epg_channel ON " + TABLE_EPG + " (channel_id)";
    private static final String CREATE_EPG_LINKS = "CREATE TABLE IF NOT EXISTS " + TABLE_EPG_LINKS + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, epg_id TEXT, hash TEXT, type TEXT)";

    private static final String TAG = "DatabaseHelper";

    public Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /** Doubles each single quote, so a text put between quotes in SQL stays one literal. */
    static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_STREAMS);
        db.execSQL(CREATE_STREAMS_INDEX);
        db.execSQL(CREATE_CATEGORIES);
        db.execSQL(CREATE_FAVOURITES);
        db.execSQL(CREATE_PARENTAL);
        db.execSQL(CREATE_RECENT);
        db.execSQL(CREATE_IMPORT);
        db.execSQL(CREATE_EPG_SOURCES);
        db.execSQL(CREATE_EPG);
        db.execSQL(CREATE_EPG_INDEX);
        db.execSQL(CREATE_EPG_LINKS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private int userId() {
        return PrefsStore.readIntPrefD(context);
    }

    /**
     * Opens the database once, so the tables exist before a background load reads them.
     */
    public void initialize() {
        try {
            getWritableDatabase();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    // ---- streams --------------------------------------------------------------------------

    /**
     * Stores the rows under the type key, in one transaction, and adds their categories. An M3U
     * row names its category only by its group title, which then stands for both the category id
     * and name. False when the write fails.
     */
    public boolean saveAll(ArrayList<LiveStream> rows, String type) {
        int user = userId();
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (LiveStream row : rows) {
                    ContentValues values = streamValues(row, type, user);
                    db.insert(TABLE_STREAMS, null, values);
                    String categoryId = values.getAsString("category_id");
                    if (categoryId == null || categoryId.isEmpty()) {
                        // rows without a category are counted as uncategorised instead
                        continue;
                    }
                    ContentValues category = new ContentValues();
                    category.put("user_id", user);
                    category.put("type", type);
                    category.put("category_id", categoryId);
                    category.put("category_name", values.getAsString("category_name"));
                    category.put("parent_id", row.getParentId());
                    db.insertWithOnConflict(TABLE_CATEGORIES, null, category, SQLiteDatabase.CONFLICT_IGNORE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return true;
        } catch (SQLiteException e) {
            Log.w(TAG, e);
            return false;
        }
    }

    private ContentValues streamValues(LiveStream row, String type, int user) {
        ContentValues values = new ContentValues();
        values.put("user_id", user);
        values.put("num", row.getNum());
        values.put("name", row.getName());
        values.put("stream_type", row.getStreamType());
        values.put("stream_id", row.getStreamId());
        values.put("stream_icon", row.getStreamIcon());
        values.put("epg_channel_id", row.getEpgChannelId());
        values.put("year", row.getYear());
        values.put("rating", row.getRating());
        values.put("release_date", row.getReleaseDate());
        values.put("series_no", row.getSeriesNo());
        values.put("live", row.getLive());
        values.put("episode_run_time", row.getEpisodeRuntime());
        values.put("last_modified", row.getLastModified());
        values.put("category_id", row.getCategoryId() != null ? row.getCategoryId() : row.getGroup());
        values.put("added", row.getAdded());
        values.put("category_name", row.getCategoryName() != null ? row.getCategoryName() : row.getGroup());
        values.put("series_id", row.getSeriesId());
        values.put("custom_sid", row.getCustomSid());
        values.put("last_updated", row.getLastUpdated());
        values.put("tv_archive", row.getTvArchive());
        values.put("panel", row.getPanel());
        values.put("type", type);
        values.put("status", row.getStatus());
        values.put("url", row.getUrl());
        values.put("logo", row.getLogo());
        values.put("group_title", row.getGroup());
        values.put("tvg_id", row.getTvgId());
        values.put("tvg_name", row.getTvgName());
        values.put("catchup", row.getCatchup());
        values.put("catchup_source", row.getCatchupSource());
        values.put("epg_start", row.getEpgStart());
        values.put("epg_end", row.getEpgEnd());
        values.put("timeshift", row.getTimeshift());
        values.put("recording", row.getRecording());
        values.put("description", row.getIndex());
        values.put("number", row.getNumber());
        values.put("container_extension", row.getContainerExtension());
        return values;
    }

    /**
     * Reads a row selected as "_id, " + STREAM_COLUMNS.
     */
    private LiveStream readStream(Cursor cursor) {
        LiveStream stream = new LiveStream();
        stream.setId(cursor.getInt(0));
        stream.setNum(cursor.getString(1));
        stream.setName(cursor.getString(2));
        stream.setStreamType(cursor.getString(3));
        stream.setStreamId(cursor.getString(4));
        stream.setStreamIcon(cursor.getString(5));
        stream.setEpgChannelId(cursor.getString(6));
        stream.setYear(cursor.getString(7));
        stream.setRating(cursor.getString(8));
        stream.setReleaseDate(cursor.getString(9));
        stream.setSeriesNo(cursor.getString(10));
        stream.setLive(cursor.getString(11));
        stream.setEpisodeRuntime(cursor.getString(12));
        stream.setLastModified(cursor.getString(13));
        stream.setCategoryId(cursor.getString(14));
        stream.setAdded(cursor.getString(15));
        stream.setCategoryName(cursor.getString(16));
        stream.setSeriesId(cursor.getString(17));
        stream.setCustomSid(cursor.getInt(18));
        stream.setLastUpdated(cursor.getLong(19));
        stream.setTvArchive(cursor.getLong(20));
        stream.setPanel(cursor.getString(21));
        stream.setType(cursor.getString(22));
        stream.setStatus(cursor.getString(23));
        stream.setUrl(cursor.getString(24));
        stream.setLogo(cursor.getString(25));
        stream.setGroup(cursor.getString(26));
        stream.setTvgId(cursor.getString(27));
        stream.setTvgName(cursor.getString(28));
        stream.setCatchup(cursor.getString(29));
        stream.setCatchupSource(cursor.getString(30));
        stream.setEpgStart(cursor.getString(31));
        stream.setEpgEnd(cursor.getString(32));
        stream.setTimeshift(cursor.getString(33));
        stream.setRecording(cursor.getString(34));
        stream.setIndex(cursor.getString(35));
        stream.setNumber(cursor.getString(36));
        stream.setContainerExtension(cursor.getString(37));
        return stream;
    }

    /**
     * The current user's streams that match the condition, in the order they were stored.
     */
    private ArrayList<LiveStream> readStreams(String where, String... args) {
        ArrayList<LiveStream> streams = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().rawQuery("SELECT _id, " + STREAM_COLUMNS + " FROM " + TABLE_STREAMS
                    + " WHERE user_id = ? AND " + where + " ORDER BY _id", withUser(args));
            while (cursor.moveToNext()) {
                streams.add(readStream(cursor));
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return streams;
    }

    private String[] withUser(String... args) {
        String[] all = new String[args.length + 1];
        all[0] = String.valueOf(userId());
        for (int i = 0; i < args.length; i++) {
            // a missing key matches rows that hold none
            all[i + 1] = args[i] != null ? args[i] : "";
        }
        return all;
    }

    private int count(String sql, String... args) {
        int count = 0;
        try {
            Cursor cursor = getReadableDatabase().rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return count;
    }

    private int countStreams(String where, String... args) {
        return count("SELECT COUNT(*) FROM " + TABLE_STREAMS + " WHERE user_id = ? AND " + where, withUser(args));
    }

    /**
     * The streams of one category and type.
     */
    public ArrayList<LiveStream> queryRecords(String categoryId, String type) {
        return readStreams("IFNULL(category_id, '') = ? AND type = ?", categoryId, type);
    }

    public ArrayList<LiveStream> queryStreams(String categoryId, String type) {
        return queryRecords(categoryId, type);
    }

    /**
     * The streams of a category with the given stream id.
     */
    public ArrayList<LiveStream> loadItems(String categoryId, String streamId) {
        return readStreams("IFNULL(category_id, '') = ? AND stream_id = ?", categoryId, streamId);
    }

    /**
     * The first stream of a category with the given stream id, or null.
     */
    public LiveStream findRecord(String categoryId, String streamId) {
        ArrayList<LiveStream> streams = loadItems(categoryId, streamId);
        return streams.size() > 0 ? streams.get(0) : null;
    }

    /**
     * The streams of a category that offer catch-up.
     */
    public ArrayList<LiveStream> queryEntries(String categoryId) {
        return readStreams("IFNULL(category_id, '') = ? AND tv_archive = 1", categoryId);
    }

    /**
     * The streams of a category stored for the given user.
     */
    public ArrayList<LiveStream> loadProgramme(String categoryId, int user) {
        ArrayList<LiveStream> streams = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().rawQuery("SELECT _id, " + STREAM_COLUMNS + " FROM " + TABLE_STREAMS
                    + " WHERE user_id = ? AND IFNULL(category_id, '') = ? ORDER BY _id",
                    new String[]{String.valueOf(user), categoryId != null ? categoryId : ""});
            while (cursor.moveToNext()) {
                streams.add(readStream(cursor));
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return streams;
    }

    /**
     * The streams whose name contains the query, for the search screen.
     */
    public ArrayList<LiveStream> search(String query) {
        return readStreams("name LIKE '%' || ? || '%'", query);
    }

    /**
     * The series (streams with a series id) whose name contains the query.
     */
    public ArrayList<SeriesDBModel> querySeries2(String query) {
        ArrayList<SeriesDBModel> series = new ArrayList<>();
        for (LiveStream stream : readStreams("IFNULL(series_id, '') <> '' AND name LIKE '%' || ? || '%'", query)) {
            SeriesDBModel model = new SeriesDBModel();
            model.setNum(stream.getNum());
            model.setName(stream.getName());
            model.setStreamType(stream.getStreamType());
            model.setSeriesId(PlayerLauncher.toInt(stream.getSeriesId()));
            model.setCover(stream.getStreamIcon());
            model.setCategoryId(stream.getCategoryId());
            series.add(model);
        }
        return series;
    }

    public int countRecords(String type) {
        return countStreams("type = ?", type);
    }

    /**
     * Streams of the type that have no category.
     */
    public int countItems(String type) {
        return countStreams("IFNULL(category_id, '') = '' AND type = ?", type);
    }

    public int queryInt(String categoryId, String type) {
        return countStreams("IFNULL(category_id, '') = ? AND type = ?", categoryId, type);
    }

    public int countRowsByKey(String categoryId, String type) {
        return queryInt(categoryId, type);
    }

    public int queryCount(String categoryId, String type) {
        return queryInt(categoryId, type);
    }

    public int queryCount2(String categoryId, String type) {
        return queryInt(categoryId, type);
    }

    /**
     * Streams of a category, whatever their type.
     */
    public int queryCount2(String categoryId) {
        return countStreams("IFNULL(category_id, '') = ?", categoryId);
    }

    public int queryCount(String categoryId) {
        return queryCount2(categoryId);
    }

    public int countEntries(String categoryId) {
        return queryCount2(categoryId);
    }

    /**
     * Streams that have no category; the flag is not read.
     */
    public int queryCount(Boolean flag) {
        return countStreams("IFNULL(category_id, '') = ''");
    }

    /**
     * All streams of the current user.
     */
    public int countEntries() {
        return countStreams("1 = 1");
    }

    /**
     * Clears the current user's streams before an M3U list is stored again.
     */
    public void updateEntries(String source) {
        delete(TABLE_STREAMS, "user_id = ?", String.valueOf(userId()));
    }

    /**
     * Clears the current user's streams and categories of one list (live, movies or series)
     * before that list alone is downloaded again.
     */
    public void clearList(String type) {
        delete(TABLE_STREAMS, "user_id = ? AND type = ?", String.valueOf(userId()), type);
        delete(TABLE_CATEGORIES, "user_id = ? AND type = ?", String.valueOf(userId()), type);
    }

    // ---- categories -----------------------------------------------------------------------

    /**
     * The current user's categories that match the condition, each with the number of its
     * streams, in the order they were stored.
     */
    private ArrayList<Category> readCategories(String where, String... args) {
        ArrayList<Category> categories = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().rawQuery("SELECT c.category_id, c.category_name, (SELECT COUNT(*) FROM "
                    + TABLE_STREAMS + " s WHERE s.user_id = c.user_id AND s.type = c.type AND s.category_id = c.category_id)"
                    + " FROM " + TABLE_CATEGORIES + " c WHERE c.user_id = ? AND " + where + " ORDER BY c._id", withUser(args));
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.setCategoryId(cursor.getString(0));
                category.setCategoryName(cursor.getString(1));
                category.setCount(cursor.getInt(2));
                categories.add(category);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return categories;
    }

    public ArrayList<Category> loadAll() {
        return readCategories("1 = 1");
    }

    public ArrayList<Category> loadItemsWithDetails() {
        return loadAll();
    }

    public ArrayList<Category> loadItems() {
        return loadAll();
    }

    /**
     * The movie categories, under the type key the sync stores the movies with.
     */
    public ArrayList<Category> getEntries() {
        return queryEntries2(StringDecoder.StringDecryptor("ScKit-af965a8e237b1a662a272bc9746bb1ea", "ScKit-758a56003c8959cf"));
    }

    public ArrayList<Category> getScanEntries() {
        return loadAll();
    }

    public ArrayList<Category> queryEntries() {
        return loadAll();
    }

    public ArrayList<Category> queryMatching() {
        return loadAll();
    }

    public ArrayList<Category> queryAll() {
        return loadAll();
    }

    public ArrayList<Category> queryEntries2(String type) {
        return readCategories("c.type = ?", type);
    }

    /**
     * The sub-categories of a category.
     */
    public ArrayList<Category> loadEntries(String parentId) {
        return readCategories("c.parent_id = ?", parentId);
    }

    /**
     * Clears the current user's categories before an M3U list is stored again.
     */
    public void resetRows(String source) {
        delete(TABLE_CATEGORIES, "user_id = ?", String.valueOf(userId()));
    }

    // ---- favourites -----------------------------------------------------------------------

    /**
     * Stores a favourite for the current user.
     */
    public void insertRecord(LiveFavourite favourite) {
        try {
            ContentValues values = new ContentValues();
            values.put("user_id", userId());
            values.put("stream_id", favourite.getStreamId());
            values.put("category_id", favourite.getCategoryId());
            values.put("name", favourite.getName());
            values.put("url", favourite.getUrl());
            getWritableDatabase().insert(TABLE_FAVOURITES, null, values);
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    public void addLiveFavourite(LiveFavourite favourite) {
        insertRecord(favourite);
    }

    /**
     * Favourites read with the category of their stream where the favourite names none.
     */
    private ArrayList<LiveFavourite> readFavourites(String sql, String... args) {
        ArrayList<LiveFavourite> favourites = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().rawQuery(sql, args);
            while (cursor.moveToNext()) {
                LiveFavourite favourite = new LiveFavourite();
                favourite.setStreamId(cursor.getString(0));
                favourite.setCategoryId(cursor.getString(1));
                favourite.setName(cursor.getString(2));
                favourite.setUrl(cursor.getString(3));
                favourite.setUserId(cursor.getInt(4));
                favourites.add(favourite);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return favourites;
    }

    /**
     * The user's favourites of one stream.
     */
    public ArrayList<LiveFavourite> queryRecords(String streamId, int user) {
        return readFavourites("SELECT stream_id, category_id, name, url, user_id FROM " + TABLE_FAVOURITES
                + " WHERE stream_id = ? AND user_id = ?", streamId != null ? streamId : "", String.valueOf(user));
    }

    public ArrayList<LiveFavourite> getLiveFavourites(String streamId, int user) {
        return queryRecords(streamId, user);
    }

    /**
     * The current user's favourites whose stream is of the type.
     */
    public ArrayList<LiveFavourite> queryRecords2(String type) {
        return readFavourites("SELECT f.stream_id, IFNULL(f.category_id, s.category_id), f.name, f.url, f.user_id FROM "
                + TABLE_FAVOURITES + " f JOIN " + TABLE_STREAMS + " s ON s.user_id = f.user_id AND s.stream_id = f.stream_id"
                + " WHERE f.user_id = ? AND s.type = ? GROUP BY f._id ORDER BY f._id", withUser(type));
    }

    public int countProgrammes(String type) {
        return count("SELECT COUNT(DISTINCT f._id) FROM " + TABLE_FAVOURITES + " f JOIN " + TABLE_STREAMS
                + " s ON s.user_id = f.user_id AND s.stream_id = f.stream_id WHERE f.user_id = ? AND s.type = ?", withUser(type));
    }

    public void deleteRecord(String streamId, int user) {
        delete(TABLE_FAVOURITES, "stream_id = ? AND user_id = ?", streamId != null ? streamId : "", String.valueOf(user));
    }

    public void deleteLiveFavourite(String streamId, int user) {
        deleteRecord(streamId, user);
    }

    // ---- recently watched -----------------------------------------------------------------

    /**
     * Drops the stream's earlier entry from the recently watched list.
     */
    public void updateRecords(String streamId) {
        delete(TABLE_RECENT, "user_id = ? AND stream_id = ?", String.valueOf(userId()), streamId != null ? streamId : "");
    }

    /**
     * Adds the stream to the top of the recently watched list.
     */
    public void saveLog(String streamId) {
        try {
            ContentValues values = new ContentValues();
            values.put("user_id", userId());
            values.put("stream_id", streamId);
            values.put("watched_at", System.currentTimeMillis());
            getWritableDatabase().insert(TABLE_RECENT, null, values);
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Creates the recently watched table where it is missing.
     */
    public void createTables() {
        try {
            getWritableDatabase().execSQL(CREATE_RECENT);
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Clears the current user's recently watched list.
     */
    public void insertRecord() {
        delete(TABLE_RECENT, "user_id = ?", String.valueOf(userId()));
    }

    /**
     * The recently watched streams, latest first.
     */
    public ArrayList<LiveStream> loadRecords2() {
        ArrayList<LiveStream> streams = new ArrayList<>();
        try {
            StringBuilder columns = new StringBuilder("s._id");
            for (String column : STREAM_COLUMNS.split(",")) {
                columns.append(", s.").append(column.trim());
            }
            Cursor cursor = getReadableDatabase().rawQuery("SELECT " + columns + " FROM " + TABLE_RECENT + " r JOIN "
                    + TABLE_STREAMS + " s ON s.user_id = r.user_id AND s.stream_id = r.stream_id WHERE r.user_id = ?"
                    + " GROUP BY r._id ORDER BY r.watched_at DESC", withUser());
            while (cursor.moveToNext()) {
                streams.add(readStream(cursor));
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return streams;
    }

    public int countAllRows() {
        return count("SELECT COUNT(*) FROM " + TABLE_RECENT + " WHERE user_id = ?", withUser());
    }

    // ---- parental control -----------------------------------------------------------------

    /**
     * The locked categories of a user.
     */
    public ArrayList<FavoriteDraft> getNoteRecords(int user) {
        ArrayList<FavoriteDraft> drafts = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().query(TABLE_PARENTAL, new String[]{"category_id", "category_name", "type", "status"},
                    "user_id = ?", new String[]{String.valueOf(user)}, null, null, "_id");
            while (cursor.moveToNext()) {
                FavoriteDraft draft = new FavoriteDraft();
                draft.setCategoryId(cursor.getString(0));
                draft.setCategoryName(cursor.getString(1));
                draft.setType(cursor.getString(2));
                draft.setStatus(cursor.getString(3));
                drafts.add(draft);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return drafts;
    }

    public int countRows(int user) {
        return count("SELECT COUNT(*) FROM " + TABLE_PARENTAL + " WHERE user_id = ?", String.valueOf(user));
    }

    /**
     * Locks a category for a user. The lock takes the type the category is stored under, so the
     * list screens of that type find it; its status marks it locked ("1").
     */
    public void addLock(String categoryId, String categoryName, int user) {
        try {
            getWritableDatabase().execSQL("INSERT INTO " + TABLE_PARENTAL + " (user_id, category_id, category_name, type, status)"
                    + " SELECT ?, ?, ?, IFNULL((SELECT type FROM " + TABLE_CATEGORIES + " WHERE user_id = ? AND category_id = ?"
                    + " ORDER BY _id LIMIT 1), ''), '1'", new Object[]{user, categoryId, categoryName, user, categoryId});
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Unlocks a category for a user.
     */
    public void removeLock(String categoryId, int user) {
        delete(TABLE_PARENTAL, "user_id = ? AND category_id = ?", String.valueOf(user), categoryId);
    }

    // ---- import status --------------------------------------------------------------------

    private LoginDetails readImport(Cursor cursor) {
        LoginDetails details = new LoginDetails();
        details.setName(cursor.getString(0));
        details.setType(cursor.getString(1));
        details.setStatus(cursor.getString(2));
        details.setStartDate(cursor.getString(3));
        return details;
    }

    /**
     * The current user's import jobs.
     */
    public ArrayList<LoginDetails> getListRecords() {
        ArrayList<LoginDetails> records = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().query(TABLE_IMPORT, new String[]{"name", "type", "status", "start_date"},
                    "user_id = ?", withUser(), null, null, "_id");
            while (cursor.moveToNext()) {
                records.add(readImport(cursor));
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return records;
    }

    /**
     * The current user's import job of that name, or null.
     */
    public LoginDetails findRecord(String name) {
        LoginDetails details = null;
        try {
            Cursor cursor = getReadableDatabase().query(TABLE_IMPORT, new String[]{"name", "type", "status", "start_date"},
                    "user_id = ? AND name = ?", withUser(name), null, null, null);
            if (cursor.moveToFirst()) {
                details = readImport(cursor);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return details;
    }

    /**
     * Sets the job's status and stamps it with the current time.
     */
    public void updateTimestamp(String name, String status) {
        try {
            ContentValues values = new ContentValues();
            values.put("status", status);
            values.put("start_date", PlayerLauncher.getTimestamp());
            getWritableDatabase().update(TABLE_IMPORT, values, "user_id = ? AND name = ?", withUser(name));
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Makes sure the job of that name exists and stamps it with the current time.
     */
    public void writeRecord(String name) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("user_id", userId());
            values.put("name", name);
            db.insertWithOnConflict(TABLE_IMPORT, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            ContentValues stamp = new ContentValues();
            stamp.put("start_date", PlayerLauncher.getTimestamp());
            db.update(TABLE_IMPORT, stamp, "user_id = ? AND name = ?", withUser(name));
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    // ---- EPG ------------------------------------------------------------------------------

    /**
     * The EPG sources, first added first.
     */
    public ArrayList<ChannelEntry> loadRecords() {
        ArrayList<ChannelEntry> entries = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().query(TABLE_EPG_SOURCES, new String[]{"_id", "url"}, null, null, null, null, "_id");
            while (cursor.moveToNext()) {
                ChannelEntry entry = new ChannelEntry();
                entry.setId(cursor.getInt(0));
                entry.setUrl(cursor.getString(1));
                entries.add(entry);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return entries;
    }

    /**
     * Adds an EPG source, the XMLTV address the guide is loaded from.
     */
    public void addEpgSource(String url) {
        try {
            ContentValues values = new ContentValues();
            values.put("url", url);
            getWritableDatabase().insert(TABLE_EPG_SOURCES, null, values);
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    public void updateStreamStatus(String active, String status, String sourceId) {
        try {
            ContentValues values = new ContentValues();
            values.put("active", active);
            values.put("status", status);
            getWritableDatabase().update(TABLE_EPG_SOURCES, values, "_id = ?", new String[]{sourceId});
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Stores a batch of parsed programmes in one transaction. False when the write fails.
     */
    public boolean saveProgrammes2(ArrayList<XMLTVProgrammePojo> programmes) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (XMLTVProgrammePojo programme : programmes) {
                    ContentValues values = new ContentValues();
                    values.put("channel_id", programme.getChannel());
                    values.put("title", programme.getTitle());
                    values.put("description", programme.getDesc());
                    values.put("start", programme.getStart());
                    values.put("stop", programme.getStop());
                    db.insert(TABLE_EPG, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return true;
        } catch (SQLiteException e) {
            Log.w(TAG, e);
            return false;
        }
    }

    private ArrayList<XMLTVProgrammePojo> readProgrammes(String where, String... args) {
        ArrayList<XMLTVProgrammePojo> programmes = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().query(TABLE_EPG, new String[]{"channel_id", "title", "description", "start", "stop"},
                    where, args, null, null, "start");
            while (cursor.moveToNext()) {
                XMLTVProgrammePojo programme = new XMLTVProgrammePojo();
                programme.setChannel(cursor.getString(0));
                programme.setTitle(cursor.getString(1));
                programme.setDesc(cursor.getString(2));
                programme.setStart(cursor.getString(3));
                programme.setStop(cursor.getString(4));
                programmes.add(programme);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return programmes;
    }

    /**
     * The programmes of a channel, by start time.
     */
    public ArrayList<XMLTVProgrammePojo> getProgrammes(String channelId) {
        return readProgrammes("channel_id = ?", channelId);
    }

    /**
     * The guide's programmes, which the XMLTV loader files under the id of its first source.
     */
    public ArrayList<XMLTVProgrammePojo> getGuideProgrammes() {
        ArrayList<ChannelEntry> sources = loadRecords();
        return sources.isEmpty() ? new ArrayList<XMLTVProgrammePojo>() : getProgrammes(String.valueOf(sources.get(0).getId()));
    }

    /**
     * The programmes whose title contains the query and that have not ended at the given time
     * (same text format as the stored stop times).
     */
    public ArrayList<XMLTVProgrammePojo> querySeries2Programmes(String query, String now) {
        return readProgrammes("title LIKE '%' || ? || '%' AND stop >= ?", query, now);
    }

    /**
     * The programmes stored for a channel (the XMLTV loader tags them with its source id).
     */
    public int countRows2(String channelId) {
        return count("SELECT COUNT(*) FROM " + TABLE_EPG + " WHERE channel_id = ?", channelId);
    }

    /**
     * Stores the EPG links of an M3U list, keyed by EPG id.
     */
    public void insertAll(Map<String, EpgItem> links) {
        int user = userId();
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (Map.Entry<String, EpgItem> link : links.entrySet()) {
                    ContentValues values = new ContentValues();
                    values.put("user_id", user);
                    values.put("epg_id", link.getKey());
                    values.put("hash", link.getValue().getHash());
                    db.insert(TABLE_EPG_LINKS, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * The stored EPG links used by the streams of the type.
     */
    public ArrayList<EpgItem> queryRecords(String type) {
        ArrayList<EpgItem> items = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase().rawQuery("SELECT l.epg_id, l.hash FROM " + TABLE_EPG_LINKS + " l WHERE"
                    + " l.user_id = ? AND l.type IS NULL AND EXISTS (SELECT 1 FROM " + TABLE_STREAMS + " s WHERE"
                    + " s.user_id = l.user_id AND s.type = ? AND s.epg_channel_id = l.epg_id) ORDER BY l._id", withUser(type));
            while (cursor.moveToNext()) {
                EpgItem item = new EpgItem();
                item.setSourceLine(cursor.getString(0));
                item.setHash(cursor.getString(1));
                items.add(item);
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
        return items;
    }

    /**
     * Stores EPG links under the type of the streams that use them.
     */
    public void saveItems(ArrayList<EpgItem> items, String type) {
        int user = userId();
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (EpgItem item : items) {
                    ContentValues values = new ContentValues();
                    values.put("user_id", user);
                    values.put("epg_id", item.getSourceLine());
                    values.put("hash", item.getHash());
                    values.put("type", type);
                    db.insert(TABLE_EPG_LINKS, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Clears the current user's EPG links before an M3U list is stored again.
     */
    public void resetTable(String source) {
        delete(TABLE_EPG_LINKS, "user_id = ?", String.valueOf(userId()));
    }

    // ---- removing a user ------------------------------------------------------------------

    /**
     * Removes the user's favourites.
     */
    public void insertRecords(int user) {
        delete(TABLE_FAVOURITES, "user_id = ?", String.valueOf(user));
    }

    /**
     * Removes the user's streams and recently watched list; the mode is not stored per row.
     */
    public void deleteRecords(int user, String mode) {
        delete(TABLE_STREAMS, "user_id = ?", String.valueOf(user));
        delete(TABLE_RECENT, "user_id = ?", String.valueOf(user));
    }

    /**
     * Removes the user's categories.
     */
    public void deleteSeries(int user, String mode) {
        delete(TABLE_CATEGORIES, "user_id = ?", String.valueOf(user));
    }

    /**
     * Removes the user's parental-control locks.
     */
    public void updateStatus(int user, String mode) {
        delete(TABLE_PARENTAL, "user_id = ?", String.valueOf(user));
    }

    /**
     * Removes the user's import jobs.
     */
    public void insertEntry(int user, String mode) {
        delete(TABLE_IMPORT, "user_id = ?", String.valueOf(user));
    }

    private void delete(String table, String where, String... args) {
        try {
            getWritableDatabase().delete(table, where, args);
        } catch (SQLiteException e) {
            Log.w(TAG, e);
        }
    }
}
