package app.service.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The client-area account that is signed in: its client id, the currency text shown around its
 * prices, and the client parameter that the billing pages' URLs carry. All are read from one
 * SharedPreferences file that the client-area log-in fills.
 */
public class AppUtils {
    public static final String PREFS_NAME = "client_area";
    public static final String KEY_USER_ID = "client_id";
    public static final String KEY_CURRENCY_PREFIX = "currency_prefix";
    public static final String KEY_CURRENCY_SUFFIX = "currency_suffix";
    public static final String KEY_CLIENT_PARAM = "client_param";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The client id, -1 while no client is signed in. */
    public static int getUserId(Context context) {
        return prefs(context).getInt(KEY_USER_ID, -1);
    }

    public static String getCurrencyPrefix(Context context) {
        return prefs(context).getString(KEY_CURRENCY_PREFIX, "");
    }

    public static String getCurrencySuffix(Context context) {
        return prefs(context).getString(KEY_CURRENCY_SUFFIX, "");
    }

    public static String getClientParam(Context context) {
        return prefs(context).getString(KEY_CLIENT_PARAM, "");
    }
}
