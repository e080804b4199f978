package app.player.launch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixrira.smarters.model.pojo.ExternalPlayerModelClass;
import com.ixrira.smarters.view.activity.ImportM3uActivity;
import com.ixrira.smarters.view.activity.LoginActivity;
import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.activity.PlayExternalPlayerActivity;
import com.ixrira.smarters.view.exoplayer.NSTEXOPlayerVODActivity;
import com.ixrira.smarters.view.ijkplayer.activities.NSTIJKPlayerSkyActivity;
import com.rvsmarters.com.R;

import java.io.File;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseHelper;
import app.database.LoginDetails;
import app.database.PlaylistDatabase;
import app.database.PrefsStore;
import app.iptv.core.data.DataManager;
import app.model.LiveStream;
import app.prefs2.PlayerPreferences;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.strings.StringDecoder;

/**
 * The app's shared helpers: opening the main screens and the players, logging out, the Retrofit
 * clients of the servers the app talks to, the install checks, toasts and dialogs, and small
 * parsers for numbers, dates and the EPG times. Everything is static, except the launch state
 * that getInstance hands out.
 */
public class PlayerLauncher {

    /**
     * The one running background load that a screen may cancel. Each screen stores its task here,
     * so a new load can cancel the one still running.
     */
    public static AsyncTask asyncTask;
    /** The running stage of a search, cancelled when a new search starts. */
    public static AsyncTask cleanTask;
    /** The loading dialog of showActivityLoadingDialog, closed by dismissDialog. */
    public static ProgressDialog progressDialog;
    public static PlayerLauncher instance;
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /** What the player was last started with. */
    public int index;
    public int categoryType;
    public String categoryName;
    public int selectedIndex;
    public long seekPosition;
    public boolean firstLaunch;
    public boolean autoPlay;
    public boolean fromDownloads;

    /** The shared launch state. */
    public static PlayerLauncher getInstance() {
        if (instance == null) {
            instance = new PlayerLauncher();
        }
        return instance;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setFromDownloads(boolean fromDownloads) {
        this.fromDownloads = fromDownloads;
    }

    // ---------------------------------------------------------------------------
    // The logged-in account: the login preferences that opening a saved user fills
    // ---------------------------------------------------------------------------

    private static SharedPreferences loginPrefs(Context context) {
        return context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), Context.MODE_PRIVATE);
    }

    public static String serverUrl(Context context) {
        return loginPrefs(context).getString(UpdateConfig.originUrl, "");
    }

    public static String userName(Context context) {
        return loginPrefs(context).getString(StringDecoder.StringDecryptor("ScKit-8cb89153fe4ea571967fb6e0da224143", "ScKit-e588d5ce8981527a"), "");
    }

    public static String password(Context context) {
        return loginPrefs(context).getString(StringDecoder.StringDecryptor("ScIdp-3s1x22349lj08267u3130347180n9y66", "ScKit-e588d5ce8981527a"), "");
    }

    // ---------------------------------------------------------------------------
    // Screens
    // ---------------------------------------------------------------------------

    private static void startScreen(Context context, Intent intent) {
        // A context that is not an Activity can only start a screen in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Back to the dashboard; the screens opened above it are closed. */
    public static void openDashboard(Context context) {
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startScreen(context, intent);
    }

    /** The dashboard, as openDashboard. */
    public static void openHome(Context context) {
        openDashboard(context);
    }

    /** Opens the import screen, which downloads the channels, movies and series again. */
    public static void openImportScreen(Context context) {
        startScreen(context, new Intent(context, ImportM3uActivity.class));
    }

    /** Reloads everything through the import screen, as openImportScreen. */
    public static void reloadAllData(Context context) {
        openImportScreen(context);
    }

    /**
     * Forgets the logged-in account and opens the log-in screen as the only screen of the task.
     */
    public static void logout(Context context) {
        loginPrefs(context).edit().clear().apply();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Applies the language saved in the settings to the context's resources. */
    public static void loadSavedLanguage(Context context) {
        if (context == null) {
            return;
        }
        String language = PrefsStore.readStringPrefWithDefaultO(context);
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Full screen, as the screens set it on resume. */
    public static void prepareScreen(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Sends the user to the import screen once one of their imports is older than the number of
     * days set in the settings (0 turns this off).
     */
    public static void checkPlaylistUpdate(Context context) {
        int days = new PlayerPreferences(context).readIntC();
        if (days <= 0) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        for (LoginDetails job : new DatabaseHelper(context).getListRecords()) {
            try {
                long age = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - format.parse(job.getStartDate()).getTime());
                if (age >= days) {
                    openImportScreen(context);
                    return;
                }
            } catch (Exception ignored) {
                // a job without a date is not counted
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Install checks
    // ---------------------------------------------------------------------------

    /**
     * The screen runs only in an install of the app as it was published. The published identity
     * is a hidden value that this build never decodes, so no install is proven valid and the
     * screen that asked is closed.
     */
    public static void enforceValidInstall(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** The player's install check; refuses as enforceValidInstall does. */
    public static void checkStatus(Context context) {
        enforceValidInstall(context);
    }

    // ---------------------------------------------------------------------------
    // Players
    // ---------------------------------------------------------------------------

    /**
     * Plays a movie, an episode or a stream in the VOD player. A stream id given as text wins
     * over the number; without a URL the player gets the one the panel serves the stream at.
     */
    public static void launchPlayer(Context context, String url, int streamId, String type, String extension,
                                    String num, String name, List<?> episodes, String streamIdText) {
        String id = (streamIdText != null && !streamIdText.isEmpty()) ? streamIdText : String.valueOf(streamId);
        if (url == null || url.isEmpty()) {
            url = buildEpisodeUrl(context, streamId, extension, type);
        }
        // The player chosen in the settings for catch-up, series (the type the series screens
        // pass) or movies.
        int playerKey = "timeshift".equals(type) ? R.string.pref_key_player_catchup
                : StringDecoder.StringDecryptor("ScKit-2b320e06b763659ecdcb1c87325a7ad6", "ScKit-8807a089aed4170d").equals(type)
                ? R.string.pref_key_player_series : R.string.pref_key_player_vod;
        if (playExternal(context, playerKey, url)) {
            return;
        }
        Intent intent = new Intent(context, NSTEXOPlayerVODActivity.class);
        // The player reads the content type under both of these names.
        intent.putExtra(StringDecoder.decrypt("ScKit-02615fd92b707d0e6cdd6a1e8891626f", "ScKit-7cca1fa15c0297df"), type);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-a5300777f6f3733eb7dbe98a0b811e6c", "ScKit-a5020eeb3b9faa6d"), type);
        intent.putExtra(StringDecoder.decrypt("ScKit-7d7018148684e6c60b403af7c8fac747", "ScKit-4279020d80742975"), id);
        intent.putExtra(StringDecoder.decrypt("ScKit-8aab7392e33435c336acc09b5d4be9f8", "ScKit-83f94198250d7cae"), url);
        startScreen(context, intent);
    }

    /**
     * A playlist channel carries its URL; a panel channel is played from the URL the panel serves
     * it at.
     */
    public static String liveStreamUrl(Context context, LiveStream channel) {
        if (channel.getUrl() != null && !channel.getUrl().isEmpty()) {
            return channel.getUrl();
        }
        return buildSummaryString(context, toInt(channel.getStreamId()), StringDecoder.StringDecryptor("ScKit-3a2b1886af58e506f0c839f1edb8e005", "ScKit-8ea87d2a0a8e7a4d"),
                StringDecoder.StringDecryptor("ScKit-d3228b861fb7bc0dbf5b6fcec82d29fd", "ScKit-8ea87d2a0a8e7a4d"));
    }

    /**
     * Plays a live channel in the live player, with the same extras as the TV variant gets:
     * the category position, the channel's index in the list, the category id, the stream id and
     * the category name. The channel list itself is handed over through DataManager.
     */
    public static void launchSkyPlayer(Context context, String mode, int categoryPosition, String type, int index,
                                       String unused1, String unused2, String unused3,
                                       String categoryId, String streamId, String categoryName) {
        // An external player chosen for live TV gets the channel's URL, as the live player builds it.
        List<LiveStream> channels = DataManager.getInstance().getChannelList();
        if (channels != null && index >= 0 && index < channels.size()) {
            if (playExternal(context, R.string.pref_key_player_live, liveStreamUrl(context, channels.get(index)))) {
                return;
            }
        }
        Intent intent = new Intent(context, NSTIJKPlayerSkyActivity.class);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-599b3d6872841caac38a78f58772a5a667d760a43694abd7f2997a6ba79b4a07", "ScKit-77af1137465c8865"), categoryPosition);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-15e6fd3b014dd18847624cfa0207c307", "ScKit-77af1137465c8865"), index);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-6b6710236b1d924143f857e8f615dd7e", "ScKit-77af1137465c8865"), categoryId);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-155e3aed2ccad2834f34f61826566aca", "ScKit-77af1137465c8865"), streamId);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-6fb01548ca0973ef6895c0565a10b05c", "ScKit-77af1137465c8865"), categoryName);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-3e9a889197e7f565589feccf378bd4a0", "ScKit-77af1137465c8865"), mode);
        startScreen(context, intent);
    }

    /**
     * Hands the URL to the external player saved in the settings under the key (its app name, as
     * PlayerSelectionActivity saves it). False when the built-in player is chosen or the saved
     * player is no longer in the list of added players.
     */
    private static boolean playExternal(Context context, int keyId, String url) {
        String name = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyId), "");
        if (name.isEmpty()) {
            return false;
        }
        for (ExternalPlayerModelClass player : new PlaylistDatabase(context).getAllEntries()) {
            if (name.equals(player.getAppName())) {
                Intent intent = new Intent(context, PlayExternalPlayerActivity.class);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-65a63d871e412c9ea23b8b95d4f20812", "ScKit-8807a089aed4170d"), url);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-17caa85a138cf8e640c5aad44e4ebc56", "ScKit-2ee934a6f512b049"), player.getPackageName());
                startScreen(context, intent);
                return true;
            }
        }
        return false;
    }

    /**
     * The URL the panel serves a stream at: server/type/user/password/id.extension, from the
     * logged-in account.
     */
    public static String buildEpisodeUrl(Context context, int streamId, String extension, String type) {
        String server = serverUrl(context);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + "/" + type + "/" + userName(context) + "/" + password(context) + "/" + streamId + "." + extension;
    }

    /** A live stream's URL, as buildEpisodeUrl, in the stream format saved in the settings if one is. */
    public static String buildSummaryString(Context context, int streamId, String extension, String type) {
        String format = setting(context, R.string.pref_key_stream_format);
        return buildEpisodeUrl(context, streamId, format.isEmpty() ? extension : format, type);
    }

    // ---------------------------------------------------------------------------
    // Retrofit clients; each returns null when its server is not set, and then no request goes
    // out
    // ---------------------------------------------------------------------------

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            return null;
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        try {
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // replies are handed to the main thread, as Retrofit does on Android
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        } catch (IllegalArgumentException e) {
            // not a URL
            return null;
        }
    }

    /** With the user agent saved in the settings, when one is. */
    private static OkHttpClient.Builder httpClient(Context context) {
        final String userAgent = setting(context, R.string.pref_key_user_agent);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        if (!userAgent.isEmpty()) {
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()));
        }
        return builder;
    }

    private static String setting(Context context, int keyId) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyId), "");
    }

    /** The panel's player API at the server of the logged-in account, with an HTTP cache. */
    public static Retrofit buildCachedService(Context context) {
        OkHttpClient client = httpClient(context)
                .cache(new Cache(new File(context.getCacheDir(), "http"), 10L * 1024 * 1024))
                .build();
        return buildRetrofit(serverUrl(context), client);
    }

    /** The movie database's API, at the server set in the settings. */
    public static Retrofit buildRemoteService(Context context) {
        return buildRetrofit(setting(context, R.string.pref_key_movie_db_url), httpClient(context).build());
    }

    /** The billing server set in the settings. */
    public static Retrofit buildService(Context context) {
        return buildRetrofit(setting(context, R.string.pref_key_billing_url), httpClient(context).build());
    }

    /** The activation server set in the settings. */
    public static Retrofit createDefaultApiClient(Context context) {
        return buildRetrofit(setting(context, R.string.pref_key_activation_url), httpClient(context).build());
    }

    /** The MAC address of the Wi-Fi or Ethernet interface, "" when the device shows none. */
    public static String getMacAddress2(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (!name.equalsIgnoreCase("wlan0") && !name.equalsIgnoreCase("eth0")) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    if (mac.length() > 0) {
                        mac.append(':');
                    }
                    mac.append(String.format(Locale.US, "%02X", b));
                }
                return mac.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    // ---------------------------------------------------------------------------
    // Toasts, dialogs, layout
    // ---------------------------------------------------------------------------

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showActivityLoadingDialog(Activity activity) {
        dismissDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /** Closes the loading dialog, from any thread. */
    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** How many 180dp-wide cards fit across the screen, at least 1. */
    public static int getScreenColumns(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int columns = (int) ((metrics.widthPixels / metrics.density) / 180);
        return Math.max(columns, 1);
    }

    /**
     * Focus effect of the popup buttons: a focused button grows to 109% on the blue background,
     * and returns to its size on the dark one when it loses focus.
     */
    public static class FocusEffectListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusEffectListener(View view, Activity activity) {
            this.view = view;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            float scale = hasFocus ? 1.09f : 1.0f;
            view.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
            view.setBackgroundResource(hasFocus ? R.drawable.blue_btn_effect : R.drawable.black_button_dark);
        }
    }

    // ---------------------------------------------------------------------------
    // Text, numbers, dates
    // ---------------------------------------------------------------------------

    /** The number in the text, 0 when it holds none. */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The number in the text, as toInt. */
    public static int parseInt(String value) {
        return toInt(value);
    }

    /** The number in the text, as toInt. */
    public static int parseCategoryId(String value) {
        return toInt(value);
    }

    /** The number in the text, -1 when it holds none. */
    public static int parseIntOrMinusOne(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** An index given as text, -1 when it holds none. */
    public static int parseIndex(String value) {
        return parseIntOrMinusOne(value);
    }

    public static String stripSpaces(String value) {
        return value.replace(" ", "");
    }

    /** The text of a Base64 value, "" when the value is not Base64. */
    public static String decodeBase64(String value) {
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The time of day, in the 24-hour format when the settings choose it, else the 12-hour one. */
    public static String currentTimestamp(Context context) {
        boolean is24 = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.pref_key_time_format), false);
        return new SimpleDateFormat(is24 ? "HH:mm" : "hh:mm a", Locale.getDefault()).format(new Date());
    }

    /** A date as Date.toString writes it, shown as e.g. "March 05, 2024"; other text is kept. */
    public static String formatDateString(String date) {
        try {
            Date parsed = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date);
            return new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** Today's date, dd/MM/yyyy, as the import jobs are stamped. */
    public static String getTimestamp() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /** The EPG time shift set in the settings, in milliseconds. */
    public static long readStoredLong(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(context.getString(R.string.pref_key_epg_time_shift), 0L);
    }

    /**
     * An XMLTV time (yyyyMMddHHmmss and a zone offset) in milliseconds, moved by the EPG time
     * shift; 0 when it does not parse.
     */
    public static long parseTimestampMillis(String time, Context context) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).parse(time).getTime() + readStoredLong(context);
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Whether now lies between start and stop. */
    public static boolean isWithinWindow(long start, long stop, Context context) {
        long now = System.currentTimeMillis();
        return start <= now && now < stop;
    }

    /** How much of the programme from start to stop has passed, in percent. */
    public static int getProgressPercent(long start, long stop, Context context) {
        if (stop <= start) {
            return 0;
        }
        long now = System.currentTimeMillis();
        long percent = (now - start) * 100 / (stop - start);
        return (int) Math.max(0, Math.min(100, percent));
    }
}
