package app.http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values of the client-area requests kept in SharedPreferences: the portal alias list that the
 * config call returns, and the token and secret that sign the requests ("" until stored).
 */
public class PrefStore {

    private static final String FILE_NAME = "http_prefs";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SECRET = "secret";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setAlias(Context context, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static String getAliasLowercase(Context context) {
        return prefs(context).getString(KEY_ALIAS, "").toLowerCase();
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static String getSecret(Context context) {
        return prefs(context).getString(KEY_SECRET, "");
    }
}
