package app.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices, all in one SharedPreferences file: the active user and its login
 * type, the sort orders of the lists, the language, the multi-screen layout and a few flags.
 * Every method is static and opens the file through the given Context; writes use apply(). Some
 * values are read under several names; each name below says which value it reads.
 */
public class PrefsStore {

    private static final String FILE_NAME = "prefs_store";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_ACTIVATION_CODE = "activation_code";
    private static final String KEY_ACTIVATION_J = "activation_value_j";
    private static final String KEY_ACTIVATION_I = "activation_value_i";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_SERIES_CATEGORY_SORT = "series_category_sort";
    private static final String KEY_CATEGORY_SORT = "category_sort";
    private static final String KEY_SERIES_STREAM_SORT = "series_stream_sort";
    private static final String KEY_VOD_CATEGORY_SORT = "vod_category_sort";
    private static final String KEY_LIVE_SORT = "live_sort";
    private static final String KEY_LIVE_SORT_SECONDARY = "live_sort_secondary";
    private static final String KEY_LIST_MODE_DEFAULT = "list_mode_default";
    private static final String KEY_LIST_MODE_SHARED = "list_mode_shared";
    private static final String KEY_LIST_MODE_ALT = "list_mode_alt";
    private static final String KEY_LIST_MODE_EXTRA = "list_mode_extra";
    private static final String KEY_MULTI_SCREEN = "multi_screen";
    private static final String KEY_MULTI_SCREEN_POPUP = "multi_screen_popup";
    private static final String KEY_MULTI_SCREEN_FLAG = "multi_screen_flag";
    private static final String KEY_VERSION_FETCHED = "version_fetched";
    private static final String KEY_UPDATE_AVAILABLE = "update_available";
    private static final String KEY_PARENTAL_PASSWORD = "parental_password_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String readString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    // ---------------------------------------------------------------------------
    // Active user: the id of the selected user row, -1 when none is selected
    // ---------------------------------------------------------------------------
    public static void saveIntPrefB(int userId, Context context) {
        prefs(context).edit().putInt(KEY_USER_ID, userId).apply();
    }

    public static int readIntPrefD(Context context) {
        return prefs(context).getInt(KEY_USER_ID, -1);
    }

    /** The active user id, as readIntPrefD. */
    public static int getUserId(Context context) {
        return readIntPrefD(context);
    }

    /** The active user id, as readIntPrefD; it keys the saved playback positions. */
    public static int getKey(Context context) {
        return readIntPrefD(context);
    }

    // ---------------------------------------------------------------------------
    // Login type of the active user (panel log-in or playlist), "" when none is set
    // ---------------------------------------------------------------------------
    public static void saveStringPrefB(String loginType, Context context) {
        saveString(context, KEY_LOGIN_TYPE, loginType);
    }

    public static String readStringPrefWithDefaultI(Context context) {
        return readString(context, KEY_LOGIN_TYPE);
    }

    /** The login type, as readStringPrefWithDefaultI. */
    public static String getLoginType(Context context) {
        return readStringPrefWithDefaultI(context);
    }

    /** The login type, as readStringPrefWithDefaultI. */
    public static String getAccountType(Context context) {
        return readStringPrefWithDefaultI(context);
    }

    /** The login type, as readStringPrefWithDefaultI. */
    public static String getUserMode(Context context) {
        return readStringPrefWithDefaultI(context);
    }

    // ---------------------------------------------------------------------------
    // Activation: the code shown in the user list and the two values an activation returns
    // ---------------------------------------------------------------------------
    public static String readStringPrefF(Context context) {
        return readString(context, KEY_ACTIVATION_CODE);
    }

    public static void saveStringPrefJ(String value, Context context) {
        saveString(context, KEY_ACTIVATION_J, value);
    }

    public static void saveStringPrefI(String value, Context context) {
        saveString(context, KEY_ACTIVATION_I, value);
    }

    /** The language code chosen in the general settings, "" for the device's language. */
    public static void saveLanguage(String language, Context context) {
        saveString(context, KEY_LANGUAGE, language);
    }

    public static String readStringPrefWithDefaultO(Context context) {
        return readString(context, KEY_LANGUAGE);
    }

    // ---------------------------------------------------------------------------
    // Sort orders, "" (the list's own order) until one is saved
    // ---------------------------------------------------------------------------
    /** Sort of the series categories. */
    public static void saveStringPrefK(String sort, Context context) {
        saveString(context, KEY_SERIES_CATEGORY_SORT, sort);
    }

    public static String readCommonStringWithDefaultB(Context context) {
        return readString(context, KEY_SERIES_CATEGORY_SORT);
    }

    public static String readCommonStringWithDefaultC(Context context) {
        return readString(context, KEY_CATEGORY_SORT);
    }

    /** Sort of the playlist series streams. */
    public static void saveCommonStringD(String sort, Context context) {
        saveString(context, KEY_SERIES_STREAM_SORT, sort);
    }

    public static String readCommonStringWithDefaultE(Context context) {
        return readString(context, KEY_SERIES_STREAM_SORT);
    }

    /** The playlist series sort, as readCommonStringWithDefaultE. */
    public static String readCommonStringWithDefault(Context context) {
        return readCommonStringWithDefaultE(context);
    }

    /** Sort of the movie categories. */
    public static void saveCommonStringF(String sort, Context context) {
        saveString(context, KEY_VOD_CATEGORY_SORT, sort);
    }

    public static String readCommonStringAltDefault(Context context) {
        return readString(context, KEY_VOD_CATEGORY_SORT);
    }

    /** Sort of the live channels. */
    public static void setSortOrder(String sort, Context context) {
        saveString(context, KEY_LIVE_SORT, sort);
    }

    public static String getSortOrder(Context context) {
        return readString(context, KEY_LIVE_SORT);
    }

    /** Sort of the live channels of the other data source. */
    public static void setSecondarySortOrder(String sort, Context context) {
        saveString(context, KEY_LIVE_SORT_SECONDARY, sort);
    }

    public static String getSecondarySortOrder(Context context) {
        return readString(context, KEY_LIVE_SORT_SECONDARY);
    }

    /** List modes of the record types that RecordDatabase loads. */
    public static String readDefaultListMode(Context context) {
        return readString(context, KEY_LIST_MODE_DEFAULT);
    }

    public static String readSharedListMode(Context context) {
        return readString(context, KEY_LIST_MODE_SHARED);
    }

    public static String readAltListMode(Context context) {
        return readString(context, KEY_LIST_MODE_ALT);
    }

    public static String readExtraListMode(Context context) {
        return readString(context, KEY_LIST_MODE_EXTRA);
    }

    // ---------------------------------------------------------------------------
    // Multi-screen settings: the chosen layout, and whether its popup is shown (true by default)
    // ---------------------------------------------------------------------------
    public static void SAVE_STRING_PREFERENCE_D(String screen, Context context) {
        saveString(context, KEY_MULTI_SCREEN, screen);
    }

    public static String READ_STRING_PREFERENCE_DEFAULT_N(Context context) {
        return readString(context, KEY_MULTI_SCREEN);
    }

    public static void SAVE_BOOLEAN_PREFERENCE(boolean show, Context context) {
        saveBoolean(context, KEY_MULTI_SCREEN_POPUP, show);
    }

    public static boolean READ_BOOLEAN_PREFERENCE_True_DEFAULT(Context context) {
        return prefs(context).getBoolean(KEY_MULTI_SCREEN_POPUP, true);
    }

    public static void SAVE_BOOL_PREFERENCE_B(boolean value, Context context) {
        saveBoolean(context, KEY_MULTI_SCREEN_FLAG, value);
    }

    // ---------------------------------------------------------------------------
    // Version check: whether an online version was fetched, and whether it is newer
    // ---------------------------------------------------------------------------
    public static void saveBoolPref(boolean fetched, Context context) {
        saveBoolean(context, KEY_VERSION_FETCHED, fetched);
    }

    public static void saveBoolPrefB(boolean updateAvailable, Context context) {
        saveBoolean(context, KEY_UPDATE_AVAILABLE, updateAvailable);
    }

    // ---------------------------------------------------------------------------
    // Parental control: the active user's password, "" until one is set
    // ---------------------------------------------------------------------------
    public static void saveParentalPassword(String password, Context context) {
        saveString(context, KEY_PARENTAL_PASSWORD + readIntPrefD(context), password);
    }

    public static String readParentalPassword(Context context) {
        return readString(context, KEY_PARENTAL_PASSWORD + readIntPrefD(context));
    }
}
