/*
 * Manages an SQLite database at version 6 through SQLiteOpenHelper. It runs three schema
 * statements on first creation, alters the schema step by step on upgrade, and offers reads,
 * inserts, an update, a delete and existence checks that map rows to FileRecord and SavedRecord.
 * Upgrading from below version 5 also copies files out of subfolders under the app's files
 * directory, queues a FileRecord for each suffixed file that has no matching row, inserts the
 * queue in one batch and then deletes old folders. Public methods without a database argument open
 * their own handle into the shared database field, while the ones taking a SQLiteDatabase use the
 * caller's handle so they can run inside onUpgrade. Most errors are swallowed, so callers get an
 * empty or partial list, false, 0 or no change instead of an exception.
 */
package app.cache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.ixrira.smarters.miscelleneious.MyApplication;

import app.cache.model.FileRecord;
import app.cache.model.SavedRecord;

import app.player.launch.UpdateConfig;

import app.prefs2.PlayerPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import app.strings.StringDecoder;

/**
 * Keeps the Context for migration paths and preferences; pendingRecords is only populated while
 * migrateFiles runs.
 */
public class FileRecordDatabase extends SQLiteOpenHelper {
    /**
     * Holds the handle from the most recent self-opening call; each such call overwrites it, and
     * deleteById and updateRecord close it before returning.
     */
    public SQLiteDatabase database;
    /**
     * Stays null until migrateFiles assigns a new list; addPendingRecord appends to it, so it must
     * only be called after that assignment.
     */
    public ArrayList<FileRecord> pendingRecords;
    /**
     * Together with createDetailSql and createTempSql, this is run by onCreate for a brand-new
     * database.
     */
    public String createTableSql = StringDecoder.StringDecryptor("ScKit-2e5708ccf2a2a2ad7cc073fc7377c84c05f4f80b31c0e035ef8f30d717eca612445749f3ad4309d19ffe4e22f89b7bc16533fa714d4328e35ba500a62c4937d2f86de9fe2b8d8ca80ba390fb1b3bbe29856b2a2488bb55911ebec14c43b1b70e30f9033e9c0e66162e573c1328a1ff51abd88537b73024c7256e49f353d4a5237df8116d7252c28b2887ba5aeebe979afb581c8e2d927de02f9f6fc9fa78417faa07026fe6cb867f77b028797596d2e3", "ScKit-9b808588075d73ab");
    public String createDetailSql = StringDecoder.StringDecryptor("ScKit-2e5708ccf2a2a2ad7cc073fc7377c84c05f4f80b31c0e035ef8f30d717eca612285c4d454ffaa650d507a15385bf51c16107f633473266cdd5b6301b1d0e2d026f16601c5fb2b51374b2fd7df2ececaa58ca2d7c002f882b2227b24279a1779ff0ff73ff29f1c05f7c9ffe29a1dae5423224cef9e02801aa5c17dfd484eca7309a13c3aa2a887b72b9375803761a3f29", "ScKit-9b808588075d73ab");
    /**
     * This statement and alterSqlV4Second run only when upgrading from a version below 4, in this
     * order.
     */
    public String alterSqlV4First = StringDecoder.StringDecryptor("ScKit-7a3b4488293a75395fe2dd58472a876b3b38d30a032eecc3f2b2087af8a8702be730ef2390384995e0a9250898cdba8f", "ScKit-9b808588075d73ab");
    public String alterSqlV4Second = StringDecoder.StringDecryptor("ScKit-7a3b4488293a75395fe2dd58472a876b5ffdf899adb499234351fb4c862c63fb2f27c5aa39a51cdf457ee8f55ac96ae33d062e1e34ca9637699fac806d314470", "ScKit-9b808588075d73ab");
    /**
     * Runs both on fresh creation and in the below-5 upgrade step, where it runs before
     * migrateFiles.
     */
    public String createTempSql = StringDecoder.StringDecryptor("ScKit-2e5708ccf2a2a2ad7cc073fc7377c84c1da0209700a099cce9cedbe21e62d2f937cfdb21dafb84b0ab116d0a351b290c1ae74769655ace44e9e501b1c91f8a4342b78f04516e8246b849362a73e09e37d3b032833b9f38f2b5dcafa857ccf8f4a419244703d04a8892cec0b0b3bf8ff19a4d59f378317367c1e43c5dfedcf828a550d7d2be47a24b09a4c8b2ec6eecc16894f22faf06c26c5b1773886f27a0d5b1f63c8d61efd0f219790544585d1d7e1b57c29d37179bacac8eb962d5bfcf5ba1ddd8b8dcd8c59c20356aec57ab0bf8", "ScKit-9b808588075d73ab");
    /**
     * Runs only when upgrading from a version below 6.
     */
    public String alterSqlV6 = StringDecoder.StringDecryptor("ScKit-b4ee74df6860c8c06a6cef37e7befea56405392a50d0ae3fe509015b01927823bec53d959bcb7b2736b8ed0a045884eb990c29015bc34a452e35ef3b3fd9999a", "ScKit-9b808588075d73ab");
    /**
     * Supplies getFilesDir and the PlayerPreferences lookup inside migrateFiles.
     */
    public Context context;

    public FileRecordDatabase(Context context) {
        // Version 6 is compared by SQLiteOpenHelper with the stored version to pick onCreate or
        // onUpgrade, so raising it needs a matching branch in onUpgrade; the null factory means
        // default cursors.
        super(context, StringDecoder.StringDecryptor("ScKit-69159f5f38818ae1e661b8f1ffee4ce1", "ScKit-9b808588075d73ab"), null, 6);
        // No migration list exists until an upgrade calls migrateFiles.
        this.pendingRecords = null;
        this.context = context;
    }

    /**
     * Builds the where clause by placing the id between two fixed fragments; for example, id 7
     * gives first fragment + "7" + second fragment. Any failure, including failing to open the
     * database, is ignored without a signal.
     */
    public void deleteById(int id) {
        try {
            this.database = getWritableDatabase();
            this.database.delete(StringDecoder.StringDecryptor("ScKit-ef46038bd281d76202d5d3b20cb2f4312f720b8d8276035031d3b2da4588537c", "ScKit-9b808588075d73ab"), StringDecoder.StringDecryptor("ScKit-096ef74ec37c7020db18e0ce41633eda", "ScKit-9a7a6246ec10ff33") + id + StringDecoder.StringDecryptor("ScKit-8e740fb049bd3f381d81670547ff6c3e", "ScKit-9a7a6246ec10ff33"), null);
            // Closes the handle stored in the shared field, so later users of that field must
            // reopen it.
            this.database.close();
        } catch (Exception e) {
        }
    }

    /**
     * Runs one fixed select and maps each row to a FileRecord by column position. On any exception
     * it returns the rows collected so far, which is empty if the open or query failed.
     */
    public ArrayList<FileRecord> loadAll() {
        ArrayList<FileRecord> list = new ArrayList<>();
        String selectQuery = StringDecoder.StringDecryptor("ScKit-1824c4b65156b6d73fe155e1bd79aec7398804479b50084b2304c85ad78e3a2f", "ScKit-9a7a6246ec10ff33");
        try {
            this.database = getReadableDatabase();
            Cursor cursor = this.database.rawQuery(selectQuery, null);
            // A false moveToFirst means no rows, and the empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    FileRecord fileRecord = new FileRecord();
                    // Fields are read by index 0 to 9, so the select's column order must match;
                    // reordering columns shifts every field.
                    fileRecord.setId(cursor.getInt(0));
                    fileRecord.setFileName(cursor.getString(1));
                    fileRecord.setFilePath(cursor.getString(2));
                    fileRecord.setSavedPath(cursor.getString(3));
                    fileRecord.setSavedName(cursor.getString(4));
                    fileRecord.setKind(cursor.getString(5));
                    fileRecord.setCategory(cursor.getString(6));
                    fileRecord.setExtension(cursor.getString(7));
                    fileRecord.setSource(cursor.getString(8));
                    fileRecord.setCreatedAt(cursor.getString(9));
                    list.add(fileRecord);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        } catch (Exception e) {
            return list;
        }
    }

    /**
     * Reads rows from the database given by the caller, for use during migration in onUpgrade. The
     * first six columns are mapped by position, and the tag is fixed. Only SQLiteException is
     * caught, and it returns what was collected.
     */
    public final ArrayList<SavedRecord> queryPendingRecords(SQLiteDatabase database) {
        ArrayList<SavedRecord> list = new ArrayList<>();
        String selectQuery = StringDecoder.StringDecryptor("ScKit-1824c4b65156b6d73fe155e1bd79aec7c9bd15e6e501dcbbe20e5fd3106dfb9f", "ScKit-9a7a6246ec10ff33");
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SavedRecord savedRecord = new SavedRecord();
                    savedRecord.setId(cursor.getInt(0));
                    savedRecord.setFileName(cursor.getString(1));
                    savedRecord.setFilePath(cursor.getString(2));
                    savedRecord.setSavedPath(cursor.getString(3));
                    savedRecord.setSavedName(cursor.getString(4));
                    savedRecord.setKind(cursor.getString(5));
                    // Stores the name of column 6 rather than its value, so every record from this
                    // query gets the same string.
                    savedRecord.setColumnName(cursor.getColumnName(6));
                    // Marks records from this query with their own fixed tag; queryCachedRecords
                    // sets its tag from a separate constant.
                    savedRecord.setTag(StringDecoder.StringDecryptor("ScKit-1001c43d61582af53a206bd74df1472b", "ScKit-9a7a6246ec10ff33"));
                    list.add(savedRecord);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        } catch (SQLiteException e) {
            return list;
        }
    }

    /**
     * Mirrors queryPendingRecords with a different select and tag; addPendingRecord searches this
     * list second.
     */
    public final ArrayList<SavedRecord> queryCachedRecords(SQLiteDatabase database) {
        ArrayList<SavedRecord> list = new ArrayList<>();
        String selectQuery = StringDecoder.StringDecryptor("ScKit-1824c4b65156b6d73fe155e1bd79aec7b9c5dffb2ec52f48e3b8a389681ce6f1", "ScKit-9a7a6246ec10ff33");
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SavedRecord savedRecord = new SavedRecord();
                    savedRecord.setId(cursor.getInt(0));
                    savedRecord.setFileName(cursor.getString(1));
                    savedRecord.setFilePath(cursor.getString(2));
                    savedRecord.setSavedPath(cursor.getString(3));
                    savedRecord.setSavedName(cursor.getString(4));
                    savedRecord.setKind(cursor.getString(5));
                    savedRecord.setColumnName(cursor.getColumnName(6));
                    savedRecord.setTag(StringDecoder.StringDecryptor("ScKit-83c15d69adc535d33ba8a3e6482f5ecf", "ScKit-9a7a6246ec10ff33"));
                    list.add(savedRecord);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        } catch (SQLiteException e) {
            return list;
        }
    }

    // Copies the cached files into the app's files folder, queues records for the suffixed ones,
    // stores those records and then deletes the old folder.
    public final void migrateFiles(SQLiteDatabase database) {
        // Files whose names end with this suffix get a database record as well as a copy. The
        // slash and base folder name build every path under getFilesDir below.
        String dateSuffix = StringDecoder.StringDecryptor("ScKit-f161478c9fdec26db8f9b8dd0cc1a57e", "ScKit-3e162d0a6b599eba");
        String slash = StringDecoder.StringDecryptor("ScKit-80da46cc6e71e1987732126d7be15254", "ScKit-3e162d0a6b599eba");
        String baseDir = StringDecoder.StringDecryptor("ScKit-c5ed0beca59da99383c38f756d0f987e256b1b2732611007e38b7b73c5495290", "ScKit-3e162d0a6b599eba");
        try {
            // The source is getFilesDir + slash + baseDir; passing it through new File normalises
            // the path string before use.
            String oldPath = this.context.getFilesDir() + slash + baseDir;
            String folderPath = String.valueOf(new File(oldPath));
            // A new list on each run keeps records from an earlier call from being inserted again.
            this.pendingRecords = new ArrayList<>();
            if (folderPath != null && !folderPath.isEmpty()) {
                File baseDirFile = new File(folderPath);
                // If the base folder is missing, nothing is copied, inserted or deleted.
                if (baseDirFile.exists()) {
                    // Only direct subfolders are scanned, so files lying in the base folder itself
                    // are neither copied nor recorded.
                    File[] subdirs = baseDirFile.listFiles();
                    for (File subdir : subdirs) {
                        if (subdir.isDirectory()) {
                            File[] cacheFiles = subdir.listFiles();
                            // Subfolders that list as null or hold no entries are skipped.
                            if (cacheFiles != null && cacheFiles.length > 0) {
                                for (File cache : cacheFiles) {
                                    if (cache != null && cache.getName().endsWith(dateSuffix)) {
                                        // replaceAll treats the suffix as a regular expression and
                                        // removes each occurrence; for example, name "a" + suffix
                                        // yields "a".
                                        String fileNameWithoutSuffix = cache.getName().replaceAll(dateSuffix, "");
                                        // Lines are re-joined with '\n', so "\r\n" endings become
                                        // "\n" and a last line without a terminator gains one; for
                                        // example, "x\r\ny" becomes "x\ny\n".
                                        StringBuilder content = new StringBuilder();
                                        try {
                                            FileReader fileReader = new FileReader(cache);
                                            BufferedReader bufferedReader = new BufferedReader(fileReader);
                                            while (true) {
                                                String line = bufferedReader.readLine();
                                                if (line == null) {
                                                    break;
                                                } else {
                                                    content.append(line).append('\n');
                                                }
                                            }
                                            // An IOException while reading leaves only the lines
                                            // read so far, and the copy below still writes that
                                            // partial text.
                                            bufferedReader.close();
                                        } catch (IOException e) {
                                        }
                                        try {
                                            // The copy lands directly in the base folder,
                                            // flattening subfolder/name to name. Files with the
                                            // same name in two subfolders overwrite each other, so
                                            // the later one in listing order wins.
                                            File targetFile = new File(MyApplication.getInstance().getFilesDir() + slash + baseDir, cache.getName());
                                            OutputStream outputStream = new FileOutputStream(targetFile);
                                            // getBytes uses the platform default charset.
                                            outputStream.write(content.toString().getBytes());
                                            outputStream.flush();
                                            outputStream.close();
                                            // The target path is passed as the third, category
                                            // argument of hasMatchingRecord. A record is queued
                                            // only when no row matches all three values.
                                            if (!hasMatchingRecord(database, cache.getName(), fileNameWithoutSuffix, String.valueOf(targetFile))) {
                                                // The file's full text becomes channelName, which
                                                // addPendingRecord searches for a marker to choose
                                                // the category.
                                                addPendingRecord(database, cache.getName(), fileNameWithoutSuffix, content.toString(), targetFile);
                                            }
                                        } catch (Exception e) {
                                            // A failed copy or check skips only this file; the
                                            // loop continues with the rest.
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Files without the suffix are copied the same way but
                                        // never recorded, and their errors are ignored silently.
                                        StringBuilder content2 = new StringBuilder();
                                        try {
                                            FileReader fileReader2 = new FileReader(cache);
                                            BufferedReader bufferedReader2 = new BufferedReader(fileReader2);
                                            while (true) {
                                                String line2 = bufferedReader2.readLine();
                                                if (line2 == null) {
                                                    break;
                                                } else {
                                                    content2.append(line2).append('\n');
                                                }
                                            }
                                            bufferedReader2.close();
                                        } catch (IOException e) {
                                        }
                                        try {
                                            File targetFile = new File(MyApplication.getInstance().getFilesDir() + slash + baseDir, cache.getName());
                                            OutputStream outputStream2 = new FileOutputStream(targetFile);
                                            outputStream2.write(content2.toString().getBytes());
                                            outputStream2.flush();
                                            outputStream2.close();
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every queued record is written in one transaction on the upgrade handle, and
                    // only after all files have been copied.
                    if (this.pendingRecords.size() > 0) {
                        insertBatch(database, this.pendingRecords);
                    }
                    // Compares the stored preference value with UpdateConfig.infoSelector; the
                    // result only affects which folder is deleted next.
                    boolean isLegacyUser = new PlayerPreferences(this.context).getCachedValue().equals(UpdateConfig.infoSelector);
                    String downloadsDir = StringDecoder.StringDecryptor("ScKit-1ce59ca9d0a16454739d8e0b49a1db6b", "ScKit-3d0a32382062b88e");
                    // Below API 19 this is external storage + slash + downloadsDir / baseDir. From
                    // API 19 it is public Downloads/baseDir for legacy users or for API 19 to 22.
                    // A non-legacy user on API 23 or later gets getFilesDir + slash + baseDir, the
                    // same path as the source; for example, API 30 and non-legacy gives the source
                    // folder.
                    File downloadsFolder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? isLegacyUser ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), baseDir) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new File(this.context.getFilesDir() + slash + baseDir) : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), baseDir) : new File(Environment.getExternalStorageDirectory() + slash + downloadsDir, baseDir);
                    try {
                        // When the chosen folder is the source, only its subfolders are removed so
                        // the flattened copies just written survive; otherwise the whole chosen
                        // folder is removed.
                        if (downloadsFolder.equals(baseDirFile)) {
                            for (File subdir : subdirs) {
                                if (subdir.isDirectory()) {
                                    // subdirs was listed before copying, so copied files in the
                                    // base folder are not in it.
                                    deleteRecursively(subdir);
                                }
                            }
                        } else {
                            deleteRecursively(downloadsFolder);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds one FileRecord for a migrated file and appends it to pendingRecords without writing
     * to the database; insertion happens later in migrateFiles.
     */
    public final void addPendingRecord(SQLiteDatabase database, String fileName, String fileNameWithoutSuffix, String channelName, File file) {
        FileRecord pendingRecord = new FileRecord();
        // channelName carries the file's full text, and the category depends on whether it
        // contains this fixed marker.
        if (channelName.contains(StringDecoder.StringDecryptor("ScKit-ba895b27c52cbb5b5e7194fd18d70ac4", "ScKit-3d0a32382062b88e"))) {
            pendingRecord.setCategory(StringDecoder.StringDecryptor("ScKit-1c737100ff137893d6f9e397ed57b498", "ScKit-d7b027b3a7f18c63"));
        } else {
            pendingRecord.setCategory(StringDecoder.StringDecryptor("ScKit-15c890ba10c6e163c56528faf24753be", "ScKit-3d0a32382062b88e"));
        }
        // The extension and kind use the same fixed string as the default category.
        pendingRecord.setExtension(StringDecoder.StringDecryptor("ScKit-15c890ba10c6e163c56528faf24753be", "ScKit-3d0a32382062b88e"));
        // Both lists are queried again for every file, on the same handle migrateFiles received.
        ArrayList<SavedRecord> savedRecordsPending = queryPendingRecords(database);
        ArrayList<SavedRecord> savedRecordsCached = queryCachedRecords(database);
        String url = "";
        String title = "";
        // The first pending entry whose file name equals fileName exactly supplies url and title,
        // and the search stops there.
        if (savedRecordsPending != null && savedRecordsPending.size() > 0) {
            int i = 0;
            while (true) {
                if (i >= savedRecordsPending.size()) {
                    break;
                } else if (savedRecordsPending.get(i).getFileName().equals(fileName)) {
                    url = savedRecordsPending.get(i).getUrl();
                    title = savedRecordsPending.get(i).getTitle();
                    break;
                } else {
                    i++;
                }
            }
        }
        // The cached list is searched only if both values are still empty, which includes a
        // pending match whose url and title were empty; with no match anywhere they stay "".
        if (url.equals("") && title.equals("") && savedRecordsCached != null && savedRecordsCached.size() > 0) {
            int i2 = 0;
            while (true) {
                if (i2 >= savedRecordsCached.size()) {
                    break;
                } else if (savedRecordsCached.get(i2).getFileName().equals(fileName)) {
                    url = savedRecordsCached.get(i2).getUrl();
                    title = savedRecordsCached.get(i2).getTitle();
                    break;
                } else {
                    i2++;
                }
            }
        }
        // savedPath takes the url, savedName the title, and source the suffix-stripped name.
        pendingRecord.setSavedPath(url);
        pendingRecord.setSavedName(title);
        pendingRecord.setSource(fileNameWithoutSuffix);
        pendingRecord.setFileName(fileName);
        pendingRecord.setKind(StringDecoder.StringDecryptor("ScKit-15c890ba10c6e163c56528faf24753be", "ScKit-3d0a32382062b88e"));
        // filePath is the flattened target path written by migrateFiles.
        pendingRecord.setFilePath(String.valueOf(file));
        this.pendingRecords.add(pendingRecord);
    }

    /**
     * Opens its own writable handle and inserts every FileRecord as one row within a single
     * transaction, then closes the handle. An empty list commits no rows. A SQLiteException only
     * logs a warning.
     */
    public void insertAll(ArrayList<FileRecord> list) {
        String message = StringDecoder.StringDecryptor("ScKit-22ffb1873162d7a187a1062f1b7ff3ac", "ScKit-d7b027b3a7f18c63");
        String error = StringDecoder.StringDecryptor("ScKit-4f899548232b2fa980c1263d3dffc4c5", "ScKit-d7b027b3a7f18c63");
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            // One ContentValues is reused for every row; each pass puts the same nine keys,
            // overwriting the previous row's values.
            ContentValues contentValues = new ContentValues();
            int count = list.size();
            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-d4e71cd32f3bc0009529998415924c8d", "ScKit-d7b027b3a7f18c63"), list.get(i).getFileName());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-3d21a29fadc7f731d2f23618d8787f3d", "ScKit-d7b027b3a7f18c63"), list.get(i).getAlias());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-c2a948e3fcd3ac276e26ccc8c7aaa21c", "ScKit-d7b027b3a7f18c63"), list.get(i).getDirectory());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-a46ca9073a69c10dfe51540af3c2a0b6", "ScKit-d7b027b3a7f18c63"), list.get(i).getMimeType());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-c7716ba3f732bc5b0a6ad4d2278a2978", "ScKit-d7b027b3a7f18c63"), list.get(i).getChecksum());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-50189effb8e75fc52bed76e94f5e7652", "ScKit-d7b027b3a7f18c63"), list.get(i).getSize());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-72518394d025b16eed911ab9bf4ae425", "ScKit-d7b027b3a7f18c63"), list.get(i).getModifiedAt());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-24a959d0cee511fe1b588186a7a14a7e", "ScKit-d7b027b3a7f18c63"), list.get(i).getThumbnail());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-3a06518d6b5c4b27c3803f8c3e617d2f", "ScKit-834819b1f97f82b4"), list.get(i).getSavedPath());
                    // The row id returned by insert, or -1 on failure, is ignored, so a rejected
                    // row does not stop the loop.
                    database.insert(StringDecoder.StringDecryptor("ScKit-d40f9718e22359e593d4ad8ee245f44fbf80c07f737168313e317e8c2c70f48e", "ScKit-834819b1f97f82b4"), null, contentValues);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            Log.w(error, message);
        }
    }

    /**
     * Writes two columns for the rows matched by the record's id and returns the count reported by
     * update. If opening or updating throws, it returns 0.
     */
    public int updateRecord(FileRecord fileRecord) {
        String isEqual = StringDecoder.StringDecryptor("ScKit-eb19bb0b36ec51166c734b29b2366e2e", "ScKit-834819b1f97f82b4");
        String quote = StringDecoder.StringDecryptor("ScKit-10f1e6fd571f2417c592c349af2d051e", "ScKit-834819b1f97f82b4");
        int id = fileRecord.getId();
        int result = 0;
        try {
            this.database = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.StringDecryptor("ScKit-8d24f4d47b6d0b65631a2f9bf1be7097", "ScKit-834819b1f97f82b4"), fileRecord.getMimeType());
            contentValues.put(StringDecoder.StringDecryptor("ScKit-e8c428fea7862faf110e6373f1f95716", "ScKit-834819b1f97f82b4"), fileRecord.getChecksum());
            // The where clause is isEqual + id + quote; for example, id 12 gives isEqual + "12" +
            // quote.
            result = this.database.update(StringDecoder.StringDecryptor("ScKit-d40f9718e22359e593d4ad8ee245f44fbf80c07f737168313e317e8c2c70f48e", "ScKit-834819b1f97f82b4"), contentValues, isEqual + id + quote, null);
            this.database.close();
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Works like insertAll but on the caller's handle, with eight columns and no savedPath. It
     * leaves the handle open because migrateFiles and onUpgrade keep using it.
     */
    public void insertBatch(SQLiteDatabase database, ArrayList<FileRecord> list) {
        String message = StringDecoder.StringDecryptor("ScKit-5dc2ab16933500642d3baf1c742ca63a", "ScKit-834819b1f97f82b4");
        String error = StringDecoder.StringDecryptor("ScKit-becb58805519468f9d304c5054f9f7de", "ScKit-834819b1f97f82b4");
        try {
            // Under onUpgrade this begins a nested transaction inside the one SQLiteOpenHelper
            // holds for the upgrade.
            database.beginTransaction();
            ContentValues contentValues = new ContentValues();
            int count = list.size();
            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-4c239d96553f7e2dd011f37e70f3a296", "ScKit-834819b1f97f82b4"), list.get(i).getFileName());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-2826de8523a9e161977d6fbabdab7ea8", "ScKit-834819b1f97f82b4"), list.get(i).getAlias());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-fd5699426ed61708c0c775c1fb6b946e", "ScKit-305c3526dd22237e"), list.get(i).getDirectory());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-5b16b85332f72020ea6139dd5be21c69", "ScKit-305c3526dd22237e"), list.get(i).getMimeType());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-75230b67b95d0c848fd9c6dfe8c791b3", "ScKit-305c3526dd22237e"), list.get(i).getChecksum());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-aecd2e2c32fd05b79d899017acebcddf", "ScKit-305c3526dd22237e"), list.get(i).getSize());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-9901657a3c3dacadfb430819f7044d70", "ScKit-305c3526dd22237e"), list.get(i).getModifiedAt());
                    contentValues.put(StringDecoder.StringDecryptor("ScKit-3f09ce34b88bc16d34afd9f11f3563ca", "ScKit-305c3526dd22237e"), list.get(i).getThumbnail());
                    database.insert(StringDecoder.StringDecryptor("ScKit-e234c66aa1d7f7878b3e44ab05213a3c8471c397e16bbbc77c42f7d3f5b9cdc5", "ScKit-305c3526dd22237e"), null, contentValues);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException e) {
            Log.w(error, message);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when no database exists yet, so a fresh install runs
        // these three statements and never calls onUpgrade.
        db.execSQL(this.createTableSql);
        db.execSQL(this.createDetailSql);
        db.execSQL(this.createTempSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The blocks are cumulative and run in order. A database at version 3 runs all three, one
        // at version 4 runs the version 5 and 6 blocks, and one at version 5 runs only the version
        // 6 block.
        if (oldVersion < 4) {
            db.execSQL(this.alterSqlV4First);
            db.execSQL(this.alterSqlV4Second);
        }
        if (oldVersion < 5) {
            db.execSQL(this.createTempSql);
            // migrateFiles gets the db passed in because calling getWritableDatabase from inside
            // onUpgrade would fail as a recursive open.
            migrateFiles(db);
        }
        if (oldVersion < 6) {
            db.execSQL(this.alterSqlV6);
        }
    }

    /**
     * Concatenates path, fileName and category between fixed fragments into a select and returns
     * true when it yields any row. It opens its own readable handle into the shared field and
     * returns false on a SQLiteException.
     */
    public boolean hasRecord(String path, String fileName, String category) {
        String query = StringDecoder.StringDecryptor("ScKit-50cfc0a2d6c6c51865706ba5c799255b5bd5911c06e9147d5937eb540b65edb64b84fc2815edd85c1c41e95cb7b614e4665eb233a212e68dddacdcbc16e8a140", "ScKit-305c3526dd22237e") + path + StringDecoder.StringDecryptor("ScKit-de7e350dc301e5bc8c01587ac9829f77", "ScKit-305c3526dd22237e") + StringDecoder.StringDecryptor("ScKit-81b3f1c9fd727a39dddf7d8ddf3d51ad", "ScKit-305c3526dd22237e") + StringDecoder.StringDecryptor("ScKit-665eb233a212e68dddacdcbc16e8a140", "ScKit-305c3526dd22237e") + fileName + StringDecoder.StringDecryptor("ScKit-3b8e97c35897193198b67f6563425a9c", "ScKit-305c3526dd22237e") + StringDecoder.StringDecryptor("ScKit-fd5699426ed61708c0c775c1fb6b946e", "ScKit-305c3526dd22237e") + StringDecoder.StringDecryptor("ScKit-665eb233a212e68dddacdcbc16e8a140", "ScKit-305c3526dd22237e") + category + StringDecoder.StringDecryptor("ScKit-188185e6966243697590609a400b28c5", "ScKit-305c3526dd22237e");
        boolean result = false;
        try {
            this.database = getReadableDatabase();
            Cursor cursor = this.database.rawQuery(query, null);
            // Only the row count matters, and the cursor is closed before the result is decided.
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                result = true;
            }
        } catch (SQLiteException e) {
        }
        return result;
    }

    /**
     * Works like hasRecord but on the caller's handle; migrateFiles passes the full file name, the
     * stripped name and the target path.
     */
    public boolean hasMatchingRecord(SQLiteDatabase database, String fullPath, String fileName, String category) {
        String query = StringDecoder.StringDecryptor("ScKit-b9e1cd368a221c38d9a11ed155b8d9ba7c33adeb807c576734fdb871b9d17ac25ad15e16ccb192672f05f51e77a3d1dc56fd8adaf1ccb25875beaadbdd0a9d2a", "ScKit-f9703c7dfff6ea99") + fullPath + StringDecoder.StringDecryptor("ScKit-11cebcdefc488764dd72b732ea31d630", "ScKit-f9703c7dfff6ea99") + StringDecoder.StringDecryptor("ScKit-f5e1e563ddbd03ccf33029d6e59333ca", "ScKit-f9703c7dfff6ea99") + StringDecoder.StringDecryptor("ScKit-56fd8adaf1ccb25875beaadbdd0a9d2a", "ScKit-f9703c7dfff6ea99") + fileName + StringDecoder.StringDecryptor("ScKit-5dd31984b50dcf69083392860a22b007", "ScKit-f9703c7dfff6ea99") + StringDecoder.StringDecryptor("ScKit-64b572cf2cc22ccf35b51970fa314154", "ScKit-f9703c7dfff6ea99") + StringDecoder.StringDecryptor("ScKit-56fd8adaf1ccb25875beaadbdd0a9d2a", "ScKit-f9703c7dfff6ea99") + category + StringDecoder.StringDecryptor("ScKit-13022e1d6e8acd366130a293d7957de0", "ScKit-f9703c7dfff6ea99");
        boolean result = false;
        try {
            Cursor cursor = database.rawQuery(query, null);
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                result = true;
            }
        } catch (SQLiteException e) {
        }
        return result;
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete cannot remove a
     * directory that still has entries. A path that does not exist is left alone, and every delete
     * result is ignored.
     */
    public void deleteRecursively(File directory) {
        if (directory.exists()) {
            if (directory.isDirectory()) {
                for (File child : directory.listFiles()) {
                    deleteRecursively(child);
                }
            }
            directory.delete();
        }
    }
}
