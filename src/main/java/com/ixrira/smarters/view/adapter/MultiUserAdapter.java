/*
 * Backs a RecyclerView list of saved login profiles (CacheEntry rows) and runs the login that
 * starts when a row is tapped. onBindViewHolder fills each row, marks the row whose credentials
 * equal the ones stored in shared preferences, and attaches click, long-click and focus handlers.
 * A click copies the row into the selected* fields and into preferences, then starts one of
 * several chains: a network probe task, an activation request built by submitLoginRequest and
 * answered in onResult or onFailure, a playlist download or file read, or a LoginPresenter login
 * answered in onLoginResult. Each chain ends either in navigateAfterLogin or onLoginResult, which
 * write session preferences and open the next activity, or in a toast after the shared progress
 * dialog is hidden.
 */
package com.ixrira.smarters.view.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrira.smarters.model.callback.LoginCallback;
import com.ixrira.smarters.view.activity.ImportM3uActivity;
import com.ixrira.smarters.view.activity.MultiUserActivity;
import com.ixrira.smarters.view.activity.NewDashboardActivity;
import com.ixrira.smarters.view.activity.RoutingActivity;
import com.rvsmarters.com.R;

import app.activation.LoginPresenter;
import app.cache.CacheEntry;
import app.database.DatabaseHelper;
import app.database.EntryDbHelper;
import app.database.LoginDetails;
import app.database.PrefsHelper;
import app.database.RecordDatabase;
import app.http.ApiClient2;
import app.http.AppConfig;
import app.http.PrefStore;
import app.http.ResultCallback;
import app.login.LoginView;
import app.player.launch.PlayerLauncher;
import app.player.launch.UpdateConfig;
import app.prefs2.PlayerPreferences;
import app.scan.parse.ScanResultParser;

import androidx.appcompat.widget.PopupMenu;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.strings.StringDecoder;

/**
 * One instance is at once the list adapter, the LoginView handed to LoginPresenter and the
 * ResultCallback passed to ApiClient2.instance.send. Presenter callbacks and the request result
 * therefore come back to the same object. They read the selected* fields that the last click set,
 * so those fields must not be changed between a click and the callbacks that follow it.
 */
public class MultiUserAdapter extends RecyclerView.Adapter<MultiUserAdapter.MyViewHolder> implements LoginView, ResultCallback<String> {
    /**
     * Owning screen; used for package info, for preference files in the request path, and to
     * finish the screen after a failed download.
     */
    public MultiUserActivity activity;
    public EntryDbHelper profileStore;
    /**
     * Rows shown by the list. getItemCount reads its size without a null check, so the list must
     * never be null, although it may be empty.
     */
    public List<CacheEntry> items;
    /**
     * Set again from the entry's type on every bind, click and popup. It holds one of two decoded
     * values: one for the two playlist-like types, one for every other type, null included.
     */
    public String activeMode;
    public Context context;
    public LoginPresenter loginPresenter;
    /**
     * readIntC gives the day threshold for the trial check in navigateAfterLogin, and
     * getCachedValue picks the layout of the no-internet dialog.
     */
    public PlayerPreferences licenseHelper;
    public String selectedUser,selectedType;
    /**
     * A click stores the row's password here, not a URL. onResult and onFailure then pass it to
     * loginPresenter.login as the second argument.
     */
    public String selectedUrl;
    /**
     * A click puts the row's username in selectedPassword and its portal value (a URL or a file
     * path) in selectedPlaylist. selectedPassword is the first login argument in onResult and
     * onFailure, and it is part of the signature in submitLoginRequest.
     */
    public String selectedPassword, selectedPlaylist;
    public LinearLayout listLayout;
    public TextView statusView;
    /**
     * fileContent holds the text PlaylistLoadTask returns. allowedPortalsText is a delimited list
     * of allowed portals that is split into allowedPortals and matched by substring.
     */
    public String fileContent, allowedPortalsText = "";
    /**
     * Starts as an empty list and is only replaced when a non-empty allowlist text is split. An
     * empty text therefore leaves the previous contents in place.
     */
    public ArrayList<String>allowedPortals = new ArrayList<String>();
    /**
     * Cleared the first time position 0 is bound, so the list takes initial focus only once per
     * adapter.
     */
    public boolean firstFocus=true;
    public final LinearLayout containerLayout;

    public SharedPreferences userPrefs, configPrefs, loginPrefs, statusPrefs, sessionEditor;
    public SharedPreferences.Editor userEditor, configEditor, loginEditor, statusEditor;
    public DatabaseHelper dataStore;
    /**
     * Read once in the constructor. onCreateViewHolder compares it with a decoded value to
     * right-align the server name.
     */
    public String deviceType ="";
    /**
     * Static, so it is shared by every adapter instance and outlives any one of them.
     */
    public static PopupWindow popupWindow;
    public InputStream fileInputStream;
    /**
     * Its readFirstMatch turns the opened playlist file into the text that PlaylistLoadTask passes
     * on.
     */
    public final ScanResultParser decryptor = new ScanResultParser();
    /**
     * FocusScaleListener changes these buttons' backgrounds when a focused view carries the
     * matching tag. They must be assigned before such a view can take focus.
     */
    public Button backButton;
    public Button logoutButton;
    /**
     * Digest of alias, secret and client id that onResult computes and compares with a field of
     * the server reply.
     */
    public String expectedHash;


    /**
     * Created only when a context is given. showProgress and hideProgress both check for null, so
     * a missing dialog just means nothing is shown.
     */
    public ProgressDialog progressDialog;


    /**
     * Stores the list and views and creates the presenter with this adapter as its view, the
     * database helpers and a spinner dialog. The filePath and entry arguments are not read in the
     * body.
     */
    public MultiUserAdapter(MultiUserActivity activity, List<CacheEntry> items, Context context, LinearLayout listLayout, TextView statusView, String filePath, CacheEntry entry, LinearLayout containerLayout) {
        this.items = items;
        this.activity = activity;
        this.context = context;
        this.statusView = statusView;
        this.listLayout = listLayout;
        // The presenter gets this adapter as its LoginView, which is how onLoginResult,
        // onLoginFailed, showProgress and hideProgress get called.
        loginPresenter = new LoginPresenter(this, context);
        dataStore = new DatabaseHelper(context);
        licenseHelper = new PlayerPreferences(context);
        activity.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-8b09eddbb6f55010c7effa2c25d82cd0", "ScKit-452ca36f849ce036"), Context.MODE_PRIVATE);
        sessionEditor = activity.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-43b8d84d09b9db1a9f8261f1d8220f4c5e15f2edf54f78e2791b3add2745d6d3", "ScKit-452ca36f849ce036"), Context.MODE_PRIVATE) ;
        sessionEditor.edit();
        this.containerLayout = containerLayout;


        // When doneFlag is false, this fills appVersion, osVersion and the random client id that
        // submitLoginRequest folds into its signature. When doneFlag is true they keep their
        // defaults (null, null and 0), and the chains that need them are not taken in that mode.
        if (!UpdateConfig.doneFlag) {
            loadAppVersion();
            initOsVersion();
            getDeviceName();
            generateRandomId();
        }

        new RecordDatabase(context);
        profileStore = new EntryDbHelper(context);
        // One decoded string serves as both the preference file name and the key, and another
        // decoded string is the default when the key is absent.
        SharedPreferences prefss = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-28c2502bbde0da36a612b944a864a4621767d73fc8360faa4abd32aeefa589c3", "ScKit-452ca36f849ce036"), Context.MODE_PRIVATE);
        String strName = prefss.getString(StringDecoder.StringDecryptor("ScKit-28c2502bbde0da36a612b944a864a4621767d73fc8360faa4abd32aeefa589c3", "ScKit-452ca36f849ce036"), StringDecoder.StringDecryptor("ScKit-eac13499bf2ff7a2c2966c1a25a3a61b", "ScKit-452ca36f849ce036"));
        deviceType = strName;

        // The dialog cannot be cancelled by touch or back, so it stays on screen until a code path
        // calls hideProgress. That is why every failure branch below calls it.
        if(context != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

    }

    // Upper-cases the first letter of every whitespace-separated word
    public static String capitalize(String text) {
        // Null or empty input is returned unchanged. Only the first letter after whitespace (or at
        // the start) is raised; later letters keep their case, and a non-letter does not use up
        // the flag. Examples: "hello  world" becomes "Hello  World", "1abc" becomes "1Abc" and
        // "mIXED" becomes "MIXED".
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        char[] chars = text.toCharArray();
        StringBuilder builder = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : chars) {
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Whole days from date to date2, where both are parsed with the given format. TimeUnit.convert
     * truncates toward zero, so a gap of 36 hours (129,600,000 ms) gives 1, and a date2 earlier
     * than date gives a negative count. Any parse failure or null input is logged and gives 0.
     */
    public static long daysBetween(SimpleDateFormat simpleDateFormat, String date, String date2) {
        try {
            return TimeUnit.DAYS.convert(simpleDateFormat.parse(date2).getTime() - simpleDateFormat.parse(date).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * If the model string already begins with the manufacturer (case-sensitive), only the
     * capitalized model is returned, which avoids repeating the maker. Otherwise the result is the
     * capitalized manufacturer, a decoded separator and the model exactly as reported. The result
     * is used both in the request signature and in a header.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + StringDecoder.StringDecryptor("ScKit-6a58da015df47f7330d2ed687570bcad", "ScKit-a98208977a87d02b") + model;
    }

    // Hex digest of the given text
    public static String md5Hex(String text) {
        // The digest algorithm is named by a decoded constant, and the text is turned into bytes
        // with the platform default charset. If the algorithm is unavailable, the method logs and
        // returns an empty string.
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.StringDecryptor("ScKit-f3fc095628344686c981ce436bfc0129", "ScKit-a98208977a87d02b"));
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            int length = bytes.length;
            // Each byte is masked with 0xff, so negative bytes map to 0..255 before the hex
            // conversion. For example, byte -1 becomes 255, which gives "ff".
            for (int i = 0; i < length; i++) {
                String hex;
                // The empty loop body is intentional: the loop keeps prefixing a decoded padding
                // string until the hex part is at least two characters. This way a byte such as
                // 0x0a does not shrink to a single digit.
                for (hex = Integer.toHexString(bytes[i] & 0xff); hex.length() < 2; hex = StringDecoder.StringDecryptor("ScKit-2c57283d5beef4cdcb6c6f5d3044666c", "ScKit-a98208977a87d02b") + hex) {
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static accessors take the adapter explicitly, so code holding only the adapter reference can
     * read or replace its fields.
     */
    public static Context getContext(MultiUserAdapter adapter) {
        return adapter.context;
    }

    public static String getFileContent(MultiUserAdapter adapter) {
        return adapter.fileContent;
    }

    /**
     * Returns the value it just stored so the call can be used inside an expression.
     */
    public static String setFileContent(MultiUserAdapter adapter, String content) {
        adapter.fileContent = content;
        return content;
    }

    /**
     * Runs the same post-login routing as a successful playlist read.
     */
    public static void runNavigateAfterLogin(MultiUserAdapter adapter) {
        adapter.navigateAfterLogin();
    }

    public static DatabaseHelper getDataStore(MultiUserAdapter adapter) {
        return adapter.dataStore;
    }

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Replaces the shared static window for every adapter, and returns it for use in an
     * expression.
     */
    public static PopupWindow setPopupWindow(PopupWindow window) {
        popupWindow = window;
        return window;
    }

    public static EntryDbHelper getProfileStore(MultiUserAdapter adapter) {
        return adapter.profileStore;
    }

    public static List getItems(MultiUserAdapter adapter) {
        return adapter.items;
    }

    public static LinearLayout getListLayout(MultiUserAdapter adapter) {
        return adapter.listLayout;
    }

    public static TextView getStatusView(MultiUserAdapter adapter) {
        return adapter.statusView;
    }

    public static LinearLayout getContainerLayout(MultiUserAdapter adapter) {
        return adapter.containerLayout;
    }

    /**
     * Forwards to showPopupMenu with the row's data unchanged.
     */
    public static void runShowPopupMenu(MultiUserAdapter adapter, MyViewHolder holder, int index, String item, int portalId, View view, String username, String password, String playlist) {
        adapter.showPopupMenu(holder, index, item, portalId, view, username, password, playlist);
    }

    public static SharedPreferences.Editor getUserEditor(MultiUserAdapter adapter) {
        return adapter.userEditor;
    }

    /**
     * Swaps the editor that the click handler otherwise creates fresh from userPrefs on each
     * click.
     */
    public static SharedPreferences.Editor setUserEditor(MultiUserAdapter adapter, SharedPreferences.Editor editor) {
        adapter.userEditor = editor;
        return editor;
    }

    public static SharedPreferences getUserPrefs(MultiUserAdapter adapter) {
        return adapter.userPrefs;
    }

    public static SharedPreferences.Editor getLoginEditor(MultiUserAdapter adapter) {
        return adapter.loginEditor;
    }

    /**
     * Setting the type here changes which branch onResult and onFailure take for the next
     * response.
     */
    public static String setSelectedType(MultiUserAdapter adapter, String type) {
        adapter.selectedType = type;
        return type;
    }

    public static LoginPresenter getLoginPresenter(MultiUserAdapter adapter) {
        return adapter.loginPresenter;
    }

    public static PlayerPreferences getLicenseHelper(MultiUserAdapter adapter) {
        return adapter.licenseHelper;
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        if(UpdateConfig.doneFlag) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_multiuser_list_item_p, viewGroup, false);
        } else {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_multiuser_list_item, viewGroup, false);
        }
        TextView serverNameTextView = (TextView) inflate.findViewById(R.id.tv_servername);
        // Only for the decoded device type read in the constructor is the server name
        // right-aligned. All other types keep the layout's gravity.
        if(deviceType.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-63ef97328e1c03b8104f48052f947669", "ScKit-1c7035e8f28bd29b"))) {
            serverNameTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder,  int i) {
        // Reads the credentials stored for the last login: name, username, password and the portal
        // under UpdateConfig.originUrl, each defaulting to "". Only the row whose values equal
        // these is drawn with the active icon. If the stored portal is "", portal.contains("") is
        // true, so the match then depends only on name, username and password.
        SharedPreferences saveSharePrefSubs4 = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-eb2dfff46476af1efdba90aaa6ffdf8d9bb770f4981c0a52f6671c9351b761b4", "ScKit-3788c0413fc7ca26"), Context.MODE_PRIVATE);
        String usereName2 = saveSharePrefSubs4.getString(StringDecoder.StringDecryptor("ScKit-6b354c866a870940f5b1d53d3c28a475", "ScKit-3788c0413fc7ca26"), "");
        String user = saveSharePrefSubs4.getString(StringDecoder.StringDecryptor("ScKit-3ed3230ef9ad99ce7c43d1286de080e2", "ScKit-3788c0413fc7ca26"), "");
        String pwd = saveSharePrefSubs4.getString(StringDecoder.StringDecryptor("ScKit-2ec09a0225b402843953187198a0c5a2", "ScKit-3788c0413fc7ca26"), "");
        String urlCode = saveSharePrefSubs4.getString(UpdateConfig.originUrl, "");

        List<CacheEntry> items = this.items;
        // An empty or null list binds nothing, so no listener is attached.
        if (items == null || items.size() <= 0) {
            return;
        }
        CacheEntry item = this.items.get(i);
        // setSelected(true) is what lets a TextView with marquee ellipsizing scroll its text
        // without focus.
        myViewHolder.tvMovieCategoryName
                .setSelected(true);
        // Both preference handles are fetched again on every bind. The click handler reads these
        // fields, not locals, so it uses whichever handles the most recent bind stored.
        userPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-20fac3c92761f148ee79d75ade02c5b3c6860a7ad1a789a9f5ca5a0de912ba4d", "ScKit-3788c0413fc7ca26"),
                Context.MODE_PRIVATE);
        loginPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-572ac5455f73e79df6f4e63e0d3b7f92c6cd9e1df357480e5fa3da74fe6dbaa8", "ScKit-3788c0413fc7ca26"), Context.MODE_PRIVATE);
        loginEditor = loginPrefs.edit();
                String name = item.getName();
                String username = item.getUsername();
                String password = item.getPassword();
                String portal = item.getUrl();
                String url = item.getSecondaryUrl();
                String type = item.getType();
                // Two entry types map to the first mode value and every other type, null included,
                // maps to the second. The click handler and showPopupMenu make the same split on
                // their own.
                if ((type != null && type.equals(StringDecoder.StringDecryptor("ScKit-a8ef3fada5bae188d6ae53d8a17d4edb", "ScKit-e6db611dd23d2549"))) || (type != null && type.equals(StringDecoder.StringDecryptor("ScKit-e5674a24dce03588356a1d03ee5bc21b", "ScKit-e6db611dd23d2549")))) {
                    activeMode = StringDecoder.StringDecryptor("ScKit-8ba8892c5ee1047e88e88fe709e45529", "ScKit-e6db611dd23d2549");
                } else {
                    activeMode = StringDecoder.StringDecryptor("ScKit-a8deadd6a3d89e6e0a78c067939dfe6b", "ScKit-e6db611dd23d2549");
                }

                // The delete area is kept out of D-pad focus order, so focus lands on the row
                // itself.
                myViewHolder.rlDelete.setFocusable(false);
                // A null secondary URL is turned into "" so countMatches gets a value and the
                // later url.contains check cannot throw.
                if (url == null) {
                    url = "";
                }

                // Computed from all six row values and captured by the click and long-click
                // handlers. A click saves it through saveIntPrefB, and the popup listener receives
                // it.
                int portalId = profileStore.countMatches(name, username, password, portal, activeMode, url);
                if (name != null) {
                    myViewHolder.tvMovieCategoryName.setText(name);
                }

                // Playlist-like rows need all four stored values to match, with the portal only
                // having to contain the stored portal string, for the highlighted icon.
                if (activeMode.equals(StringDecoder.StringDecryptor("ScKit-8ba8892c5ee1047e88e88fe709e45529", "ScKit-e6db611dd23d2549"))) {
                    if (name != null && username != null && password != null && portal != null && name.equals(usereName2) && portal.contains(urlCode) && username.equals(user) && password.equals(pwd)) {
                        myViewHolder.ivUserimg.setImageResource(R.drawable.ic_playlistwg);

                    } else {
                        myViewHolder.ivUserimg.setImageResource(R.drawable.ic_playlist);
                    }
                    // getType is not null here, because this mode is only chosen for a non-null
                    // type. The two types get different decoded labels before the portal text.
                    if (item.getType().equals(StringDecoder.StringDecryptor("ScKit-a8ef3fada5bae188d6ae53d8a17d4edb", "ScKit-e6db611dd23d2549"))) {
                        if (portal != null) {
                            myViewHolder.tvServerName.setText(StringDecoder.StringDecryptor("ScKit-b486faaa4d91efbd31ca14945040f73d", "ScKit-e6db611dd23d2549") + portal);
                            myViewHolder.tvServerName.setSelected(true);
                            myViewHolder.tvServerName.setVisibility(View.VISIBLE);
                        }
                    } else if (portal != null) {
                        myViewHolder.tvServerName.setText(StringDecoder.StringDecryptor("ScKit-f5f356556a9da64ee4b11cf8d5b3eb8d", "ScKit-e6db611dd23d2549") + portal);
                        myViewHolder.tvServerName.setSelected(true);
                        myViewHolder.tvServerName.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Account rows count as active if the stored portal is contained in either the
                    // primary URL or the secondary URL, as long as name, username and password are
                    // equal. Because url was set to "" above, the second test cannot throw.
                    if ((name != null && username != null && password != null && portal != null && name.equals(usereName2) && portal.contains(urlCode) && username.equals(user) && password.equals(pwd)) || (name != null && username != null && password != null && name.equals(usereName2) && url.contains(urlCode) && username.equals(user) && password.equals(pwd))) {
                        myViewHolder.ivUserimg.setImageResource(R.drawable.new_user_img_active);
                    } else {
                        myViewHolder.ivUserimg.setImageResource(R.drawable.new_user_img);
                    }

                    // Account rows only show their server line when doneFlag is set. Otherwise
                    // tvServerName keeps whatever the layout gives it.
                    if (UpdateConfig.doneFlag) {
                        if (portal != null) {
                            myViewHolder.tvServerName.setText(StringDecoder.StringDecryptor("ScKit-f5f356556a9da64ee4b11cf8d5b3eb8d", "ScKit-e6db611dd23d2549") + portal);
                            myViewHolder.tvServerName.setSelected(true);
                            myViewHolder.tvServerName.setVisibility(View.VISIBLE);
                        }
                    }


                    // With debugFlag set, the user line shows the activation code from PrefsHelper
                    // instead of the row's username.
                    if (UpdateConfig.debugFlag) {

                        String codes = PrefsHelper.readStringPrefF(context);
                        myViewHolder.tvUserName.setText(context.getResources().getString(R.string.act_code) + StringDecoder.StringDecryptor("ScKit-7ec42d7541488ccde963b61d830f70a5", "ScKit-3d0290136b6c4dd4") + codes);
                        myViewHolder.tvUserName.setSelected(true);

                    } else {
                        if (username != null) {
                            myViewHolder.tvUserName.setText(context.getResources().getString(R.string.username) + StringDecoder.StringDecryptor("ScKit-7ec42d7541488ccde963b61d830f70a5", "ScKit-3d0290136b6c4dd4") + username);
                            myViewHolder.tvUserName.setSelected(true);
                        }
                    }

                }


                    // A long click copies the row into the selected* fields, the same way a click
                    // does, and opens the row menu. Returning true consumes the event, so the
                    // plain click handler does not also run.
                    myViewHolder.rlOuter.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            selectedUser = name;
                            selectedPassword = username;
                            selectedUrl = password;
                            selectedPlaylist = portal;
                            showPopupMenu(myViewHolder, i, name, portalId, v, username, password, portal);
                            return true;
                        }
                    });

                    // The progress dialog is shown first. Every path after it must end in
                    // hideProgress, a navigation or a later callback, or the non-cancellable
                    // dialog stays up.
                    myViewHolder.rlOuter.setOnClickListener(v -> {
                        userEditor = userPrefs.edit();
                        showProgress();
                        // These credentials are written to the login preferences before any
                        // network check, so they stay stored even if the login that follows fails.
                        loginEditor.putString(StringDecoder.StringDecryptor("ScKit-8cb89153fe4ea571967fb6e0da224143", "ScKit-e588d5ce8981527a"), username);
                        loginEditor.putString(StringDecoder.StringDecryptor("ScQne-2x0i07148qf94083a2758438876g6e49", "ScKit-e588d5ce8981527a"), password);
                        loginEditor.putString(UpdateConfig.originUrl, portal);
                        loginEditor.putString(StringDecoder.StringDecryptor("ScKit-fadfc75193ab9e41e2b8d5492c115ac1", "ScKit-e588d5ce8981527a"), "");
                        loginEditor.putString(StringDecoder.StringDecryptor("ScKit-a6db0279666390951bd17b062051dfce", "ScKit-e588d5ce8981527a"), StringDecoder.StringDecryptor("ScKit-0f74d1045e58be7aed14a92080c1f7e649f8098bcd178d10aec1231f6e002dfd", "ScKit-e588d5ce8981527a"));
                        loginEditor.apply();

                        selectedUser = name;
                        selectedPassword = username;
                        selectedUrl = password;
                        selectedPlaylist = portal;

                        // The portal of the clicked row is stored under the originUrl key, which
                        // is the key onBindViewHolder reads the next time to mark the active row.
                        userEditor.putString(UpdateConfig.originUrl, selectedPlaylist);
                        userEditor.apply();


                        String type1 = item.getType();


                        // The mode is taken again from the captured item, because the activeMode
                        // field may since have been overwritten by binding other rows.
                        if ((type1 != null && type1.equals(StringDecoder.StringDecryptor("ScKit-da08688766b8392f07b8e9096f79c34c", "ScKit-e588d5ce8981527a"))) ||
                                (type1 != null && type1.equals(StringDecoder.StringDecryptor("ScKit-f34ad32047ee760e314a379f0fa6c492", "ScKit-e588d5ce8981527a")))
                        ) {

                            activeMode = StringDecoder.StringDecryptor("ScKit-6198e0406c3ae32280aeb64c2b5a38a1", "ScKit-e588d5ce8981527a");
                        } else {
                            activeMode = StringDecoder.StringDecryptor("ScKit-c026a1f87c0552c78106f35c45ae3749", "ScKit-e588d5ce8981527a");
                        }

                        // With skipFlag set, playlist-like rows skip the presenter login: a file
                        // row is read locally and a URL row goes through ConnectionCheckTask,
                        // UrlCheckTask and PlaylistDownloadTask. Rows that are not playlist-like,
                        // or any row when skipFlag is off, take the else branch.
                        if (UpdateConfig.skipFlag && activeMode.equals(StringDecoder.StringDecryptor("ScKit-6198e0406c3ae32280aeb64c2b5a38a1", "ScKit-e588d5ce8981527a"))) {

                            PrefsHelper.saveStringPrefB(StringDecoder.StringDecryptor("ScKit-6198e0406c3ae32280aeb64c2b5a38a1", "ScKit-e588d5ce8981527a"), context);
                            PrefsHelper.saveIntPrefB(portalId, context);


                            final String type3 = item.getType();
                            if ((type3 != null && type3.equals(StringDecoder.StringDecryptor("ScKit-da08688766b8392f07b8e9096f79c34c", "ScKit-e588d5ce8981527a")))
                            ) {
                                selectedType = StringDecoder.StringDecryptor("ScKit-da08688766b8392f07b8e9096f79c34c", "ScKit-e588d5ce8981527a");
                                // For this type selectedPlaylist is a file path. A missing file
                                // stops here with a toast and does not reach the network.
                                File file = new File(selectedPlaylist);
                                if (file.exists()) {
                                    // With doneFlag the file is read at once. Without it,
                                    // ServerPingTask runs first, and its success calls
                                    // submitLoginRequest, whose reply decides whether the file is
                                    // read.
                                    if (UpdateConfig.doneFlag) {
                                        new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedPlaylist);
                                    } else {
                                        new ServerPingTask().execute();
                                    }
                                } else {
                                    hideProgress();
                                    Toast.makeText(context, context.getResources().getString(R.string.m3u_file_not_found), Toast.LENGTH_SHORT).show();
                                }
                            } else if (item.getType().equals(StringDecoder.StringDecryptor("ScKit-f34ad32047ee760e314a379f0fa6c492", "ScKit-e588d5ce8981527a"))) {
                                selectedType = StringDecoder.StringDecryptor("ScKit-f34ad32047ee760e314a379f0fa6c492", "ScKit-e588d5ce8981527a");
                                // Starts the chain that probes connectivity, checks the URL,
                                // downloads the playlist and then either submits the activation
                                // request or reads the saved file.
                                new ConnectionCheckTask().execute();
                            }


                        } else {
                            // In this branch the mode value is saved and then a login is started.
                            // checkFlag or doneFlag leads straight to the presenter with the row's
                            // username and password. Otherwise ServerPingTask runs first and the
                            // presenter is called later from onResult or onFailure.
                            PrefsHelper.saveStringPrefB(StringDecoder.StringDecryptor("ScKit-c026a1f87c0552c78106f35c45ae3749", "ScKit-e588d5ce8981527a"), context);

                            try {
                                if (UpdateConfig.checkFlag) {
                                    loginPresenter.login(username, password);
                                } else {
                                    if (!UpdateConfig.doneFlag) {
                                        new ServerPingTask().execute();
                                    } else {
                                        loginPresenter.login(username, password);
                                    }
                                }

                                // Stored only after the login call returns without throwing. Any
                                // exception here is swallowed and leaves the progress dialog as it
                                // is.
                                PrefsHelper.saveIntPrefB(portalId, context);
                            } catch (Exception e) {
                            }


                        }


                    });


            // Rows grow and switch background when focused, which is used for D-pad navigation.
            myViewHolder.rlOuter.setOnFocusChangeListener(new FocusScaleListener(myViewHolder.rlOuter));

            // Only the first bind of position 0 pulls focus. The flag is cleared so that later
            // rebinds do not steal focus from the row the user is on.
            if (i == 0 && firstFocus) {
                myViewHolder.rlOuter.requestFocus();
                firstFocus = false;
            }


            // The delete area gets the same focus scaling and background switch as the row.
            myViewHolder.rlDelete.setOnFocusChangeListener(new FocusScaleListener(myViewHolder.rlDelete));

            if (i == 0 && firstFocus) {
                myViewHolder.rlDelete.requestFocus();
                firstFocus = false;
            }
        }


    /**
     * Not used by this screen: list results from the presenter are ignored.
     */
    @Override
    public void onLoginListResult(LoginCallback loginCallback, String jsonResponse, ArrayList<String> list) {
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, which is why the list passed in must be non-null even though
        // onBindViewHolder checks for null.
        return this.items.size();
    }

    // Rebinds every row after a user was removed
    public void refreshList() {
        notifyDataSetChanged();
    }

    @SuppressLint("RestrictedApi")
    public final void showPopupMenu(MyViewHolder holder, final int index, final String item, final int portalId, View view, String username, String password, String playlist) {
        // The mode comes from the entry at index, because the activeMode field reflects whatever
        // row was bound or clicked last.
        CacheEntry entry = items.get(index);
        String type = entry.getType();
        if ((type != null && type.equals(StringDecoder.StringDecryptor("ScKit-468af640f96e9c6330633654cb402c6f", "ScKit-dfde4ca4adbf4c53"))) ||
                (type != null && type.equals(StringDecoder.StringDecryptor("ScKit-d880f9c8dfeed113d124ffae16f854d2", "ScKit-dfde4ca4adbf4c53")))) {
            activeMode = StringDecoder.StringDecryptor("ScKit-57d6e2f4cae52bb116fe35cbc5b4e676", "ScKit-dfde4ca4adbf4c53");
        } else {
            activeMode = StringDecoder.StringDecryptor("ScKit-0b14f8e995e12c4fb99fda0cf84cabb8", "ScKit-dfde4ca4adbf4c53");
        }

        // The menu is anchored to the holder's testing view, not to the view that was
        // long-pressed.
        PopupMenu popupMenu = new PopupMenu(context, holder.testing);

        // Invoke a hidden method of the popup's helper object through reflection
        try {
            // The helper field and the method are both found by decoded names. If the reflection
            // fails for any reason, the exception is ignored and the menu still shows, just
            // without that call.
            Field field = PopupMenu.class.getDeclaredField(StringDecoder.StringDecryptor("ScKit-ef90faf1401274bd4ff134522569cd34", "ScKit-dfde4ca4adbf4c53"));
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popupMenu);
            menuPopupHelper.getClass().getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-3e6e65f98cf993dde8171124941522b449ea37b3ff5aa7ea1400a6f44f006430", "ScKit-dfde4ca4adbf4c53"), boolean.class).invoke(menuPopupHelper, Boolean.TRUE);
        } catch (Exception e) {
        }
        popupMenu.getMenuInflater().inflate(R.menu.menu_card_multiuser, popupMenu.getMenu());
        // The listener gets this adapter and the row's data, including portalId and the adapter
        // position, so it can act on the chosen row.
        popupMenu.setOnMenuItemClickListener(new UserMenuItemClickListener(this, item, username, password, playlist, portalId, index, holder));
        popupMenu.show();

    }


    @Override
    public void onLoginFailed(String error) {
        // The dialog is hidden before the toast so the message is not covered by the spinner.
        hideProgress();
        PlayerLauncher.showShortToast(context, error);
    }

    @Override
    public void onListReceived(ArrayList<String> list, String jsonResponse) {
    }

    public void initOsVersion() {
        // Joins the release string, a decoded separator and the name of the public field at
        // position SDK_INT in the array that VERSION_CODES.class.getFields() returns. The result
        // becomes part of the signature and a header.
        osVersion = Build.VERSION.RELEASE + StringDecoder.StringDecryptor("ScKit-8646100fa1f4f063cb24fecb16c24fe0", "ScKit-dfde4ca4adbf4c53") + Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();

    }


    public void generateRandomId() {
        // nextInt(8378600) returns 0 to 8,378,599, so with 10000 added the id falls between 10,000
        // and 8,388,599. For example, a draw of 0 gives "10000".
        int randomInt = new SecureRandom().nextInt(8378600) + 10000;
        randomId = randomInt;
        // The string form becomes part of the signature and the alias digest in onResult, so it
        // must stay the same from the request to its reply.
        AppConfig.clientId = String.valueOf(randomInt);
    }


    @Override
    public void onLoginResult(LoginCallback loginCallback, String jsonResponse) {
        // Three outcomes: a missing payload shows invalid_server_response, a flag other than 1
        // shows invalid_details, and a flag of 1 then depends on the status string.
        if (context != null) {
            if (loginCallback == null || loginCallback.b() == null) {
                hideProgress();
                showError(context.getResources().getString(R.string.invalid_server_response));
            } else if (loginCallback.b().c() == 1) {
                String status = loginCallback.b().i();
                // Only one decoded status value leads to saving the session. Any other status is
                // shown in a toast with the status text appended.
                if (status.equals(StringDecoder.StringDecryptor("ScKit-24b3d5a97e452529b1896d14ce971309", "ScKit-051a9bb66b11b216"))) {
                    // Extract all the user information from the server response
                    String username = loginCallback.b().j();
                    String password = loginCallback.b().h();
                    String user = loginCallback.a().b();
                    String loginUrl = loginCallback.a().f();
                    String expDate = loginCallback.b().e();
                    String isTrial = loginCallback.b().f();
                    String maxConnections = loginCallback.b().a();
                    String activeCons = loginCallback.b().d();
                    String createdAt = loginCallback.b().g();
                    String timeZone = loginCallback.a().d();
                    String serverProtocol = loginCallback.a().a();
                    String portNumber = loginCallback.a().c();
                    String RtmpPort = loginCallback.a().e();

                    SharedPreferences.Editor editor3 = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-db101c80ef4e1c5927deaa5c339d286c", "ScKit-051a9bb66b11b216"), Context.MODE_PRIVATE).edit();
                    // The previous user, password, URL and portal are read before being
                    // overwritten, so the comparison before navigation uses the old values.
                    SharedPreferences siggesSiggas = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-4a2f4860c23b1c6fc027857ee4eab3b0606411be42b1fd37d6789319aa9703c0", "ScKit-051a9bb66b11b216"), Context.MODE_PRIVATE);
                    SharedPreferences.Editor siggasSiggas = siggesSiggas.edit();
                    String userName2 = siggesSiggas.getString(StringDecoder.StringDecryptor("ScKit-cb23b26666933168de12aea9fdd304c2", "ScKit-051a9bb66b11b216"), "");
                    String pswd2 = siggesSiggas.getString(StringDecoder.StringDecryptor("ScKit-976c60194557f2c3882f6a05aa910983", "ScKit-051a9bb66b11b216"), "");
                    String url2 = siggesSiggas.getString(StringDecoder.StringDecryptor("ScGqz-085tn41fcz574xg3pw5p8471ozq297e3", "ScKit-051a9bb66b11b216"), "");

                    String portal = siggesSiggas.getString(UpdateConfig.originUrl, "");
                    // The stored user name is the clicked row's name, while the username, password
                    // and URL come from the server reply.
                    siggasSiggas.putString(StringDecoder.StringDecryptor("ScKit-cb23b26666933168de12aea9fdd304c2", "ScKit-051a9bb66b11b216"), selectedUser);
                    siggasSiggas.putString(StringDecoder.StringDecryptor("ScKit-976c60194557f2c3882f6a05aa910983", "ScKit-051a9bb66b11b216"), username);
                    siggasSiggas.putString(StringDecoder.StringDecryptor("ScGqz-085tn41fcz574xg3pw5p8471ozq297e3", "ScKit-051a9bb66b11b216"), password);
                    siggasSiggas.putString(UpdateConfig.originUrl, loginUrl);

                    //UPDATE API RECORD IN DB
                    EntryDbHelper profileStore = new EntryDbHelper(context);
                    // Writes the server's login URL into the profile record whose id readIntPrefD
                    // returns.
                    profileStore.updateValue(PrefsHelper.readIntPrefD(context), loginUrl);

                    editor3.putString(StringDecoder.StringDecryptor("ScKit-976c60194557f2c3882f6a05aa910983", "ScKit-051a9bb66b11b216"), username);
                    editor3.putString(StringDecoder.StringDecryptor("ScGqz-085tn41fcz574xg3pw5p8471ozq297e3", "ScKit-051a9bb66b11b216"), password);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-74467e71cda9c96432708e16220f2a3f", "ScKit-5d377a06b235d163"), user);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-05b04d54731e0ec59eb9db2c4d0fba74", "ScKit-5d377a06b235d163"), loginUrl);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-78e9dddbe042b876185d83c949201e02", "ScKit-5d377a06b235d163"), expDate);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-5e87669c22c5983c05013217fc239103", "ScKit-5d377a06b235d163"), isTrial);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-be2904bbdb6897fdb2197d78de87759c", "ScKit-5d377a06b235d163"), maxConnections);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-bae37ec8507b7c691f8ece3cae7d1ee7", "ScKit-5d377a06b235d163"), activeCons);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-27efb0df2fc245e53a749f5df4d5a2e5", "ScKit-5d377a06b235d163"), createdAt);
                    editor3.putString(UpdateConfig.originUrl, loginUrl);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-5cd7c2c1ec4059f0185a4c65015681c1", "ScKit-5d377a06b235d163"), timeZone);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-90c123062c1e9079def9d1b97929d04d", "ScKit-7d73fdcafb6d5c1a"), serverProtocol);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-2f053b5c11991538cc5233c4651cdd21", "ScKit-7d73fdcafb6d5c1a"), portNumber);
                    editor3.putString(StringDecoder.StringDecryptor("ScKit-492e3838a54e40ebc7918522e3437f0f", "ScKit-7d73fdcafb6d5c1a"), RtmpPort);

                    // Both apply calls save asynchronously, and the activity launched below may
                    // read these files before they reach disk. apply updates the in-memory copy at
                    // once, so reads in this process see the new values.
                    editor3.apply();
                    siggasSiggas.apply();

                    statusPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-8183dbfe48df6142183053662ff1138e", "ScKit-7d73fdcafb6d5c1a"), Context.MODE_PRIVATE);
                    statusEditor = statusPrefs.edit();
                    configPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-e69dbeb3abb6ce6b6e8c0d839d36cd6f", "ScKit-7d73fdcafb6d5c1a"), Context.MODE_PRIVATE);
                    configEditor = configPrefs.edit();

                    // The status and config entries are only filled when they are empty. The
                    // config read uses dataSelector as its default, so a missing key counts as
                    // empty only if dataSelector itself equals "".
                    String statusVal = statusPrefs.getString(StringDecoder.StringDecryptor("ScKit-8183dbfe48df6142183053662ff1138e", "ScKit-7d73fdcafb6d5c1a"), "");
                    if (statusVal != null && statusVal.equals("")) {
                        statusEditor.putString(StringDecoder.StringDecryptor("ScKit-8183dbfe48df6142183053662ff1138e", "ScKit-7d73fdcafb6d5c1a"), StringDecoder.StringDecryptor("ScKit-7ecfed262c276c0aea99f4c41895cc00", "ScKit-7d73fdcafb6d5c1a"));
                        statusEditor.apply();
                    }
                    String configVal = configPrefs.getString(StringDecoder.StringDecryptor("ScKit-e69dbeb3abb6ce6b6e8c0d839d36cd6f", "ScKit-7d73fdcafb6d5c1a"), UpdateConfig.dataSelector);
                    if (configVal != null && configVal.equals("")) {
                        configEditor.putString(StringDecoder.StringDecryptor("ScKit-e69dbeb3abb6ce6b6e8c0d839d36cd6f", "ScKit-7d73fdcafb6d5c1a"), UpdateConfig.dataSelector);
                        configEditor.apply();
                    }

                    // Marks the session as logged in through a boolean key in the login
                    // preferences file.
                    loginPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-eb895bdc707687eb93b937d5020486630ba0a667aa0525fa915be013e6644f3e", "ScKit-4f52b5ec86e47f98"), Context.MODE_PRIVATE);
                    loginEditor = loginPrefs.edit();
                    loginEditor.putBoolean(StringDecoder.StringDecryptor("ScKit-51620f1f79c14c2bdf4a6ccebc4b2abf", "ScKit-4f52b5ec86e47f98"), true);
                    loginEditor.apply();

                    // Remove Progress Dialog after successful Login
                    hideProgress();

                    Toast.makeText(context, context.getResources().getString(R.string.logged_in), Toast.LENGTH_SHORT).show();

                    if (context == null) {
                        return;
                    } else {

                        // Both branches open NewDashboardActivity and finish the current screen.
                        // The cast requires the context to be an Activity.
                        if (selectedUser.equals(userName2) && selectedPassword.equals(pswd2) && selectedUrl.equals(url2) && loginUrl.equals(portal)) {
                            Intent intent = new Intent(context, NewDashboardActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        } else {
                            if (context == null) {
                                return;
                            } else {
                                Intent intent = new Intent(context, NewDashboardActivity.class);
                                context.startActivity(intent);
                                ((Activity) context).finish();
                            }
                        }

                    }
                } else {
                    // An unexpected status hides the spinner and shows invalid_status followed by
                    // the status text.
                    hideProgress();
                    Toast.makeText(context, context.getResources().getString(R.string.invalid_status) + status, Toast.LENGTH_SHORT).show();
                }
            } else {
                hideProgress();
                Toast.makeText(context, context.getResources().getString(R.string.invalid_details), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onListUpdated(ArrayList<String> list, String jsonResponse) {
    }



    /**
     * Reads a local playlist file in the background and, on the main thread, either routes to the
     * next screen or reports why it can't.
     */
    @SuppressLint("StaticFieldLeak")
    public class PlaylistLoadTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            try {
                File file = new File(params[0]);
                fileInputStream = new FileInputStream(file);

                String data = decryptor.readFirstMatch(fileInputStream, context);
                return data;
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public void onPostExecute(String data) {
            super.onPostExecute(data);

            // Non-empty data is kept in fileContent. If readyFlag is off, nothing further happens,
            // not even hideProgress.
            if (!data.equals("")) {

                try {
                    fileContent = data;


                    if (UpdateConfig.readyFlag) {
                        // With doneFlag no portal check is made. Otherwise the lower-cased alias
                        // list from PrefStore is split by a decoded delimiter, and the file must
                        // contain at least one entry as a substring. For example, entries
                        // ["p1","p2"] and content containing "p2" pass. An empty entry always
                        // matches, because contains("") is true.
                        if (UpdateConfig.doneFlag) {
                            navigateAfterLogin();
                        } else {
                            allowedPortalsText = PrefStore.getAliasLowercase(context);

                            if (allowedPortalsText != null && !allowedPortalsText.equals("") && !allowedPortalsText.isEmpty()) {

                                allowedPortals = new ArrayList<>((Arrays.asList(allowedPortalsText.split(StringDecoder.StringDecryptor("ScKit-e1ea0f8fa8771b9a5dd76e7eb455661e", "ScKit-9ba9d3ad51caf8f9")))));
                            }

                            // An empty or missing alias text leaves the field list as it was
                            // (empty at start), and an empty list leads to please_check_portal.
                            if(allowedPortals!=null && allowedPortals.size()>=1) {
                                boolean found = false;
                                for (int i = 0; i < allowedPortals.size(); i++) {
                                    if (fileContent != null && fileContent.contains(allowedPortals.get(i))) {
                                        found = true;
                                        break;
                                    }
                                }

                                if (found) {
                                    navigateAfterLogin();

                                } else {
                                    hideProgress();
                                    Toast.makeText(context, context.getResources().getString(R.string.invalid_server_url), Toast.LENGTH_SHORT).show();
                                }

                            }else{
                                hideProgress();
                                Toast.makeText(context, context.getResources().getString(R.string.please_check_portal), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }



            } else {

                // An unreadable file gets a timestamp update in the data store with two decoded
                // arguments, clears loggingIn and shows unable_to_login for a long toast.
                if (dataStore != null) {
                    dataStore.updateTimestamp(StringDecoder.StringDecryptor("ScKit-4588e68ebc5d08bf9b7b237f34a32b35", "ScKit-9ba9d3ad51caf8f9"), StringDecoder.StringDecryptor("ScKit-63391be04fceed8ed7f228cf32cdfb67", "ScKit-9ba9d3ad51caf8f9"));
                }
                loggingIn = false;

                hideProgress();

                Toast.makeText(context, context.getResources().getString(R.string.unable_to_login), Toast.LENGTH_LONG).show();


            }
        }

    }


    /**
     * Finishes a playlist-based login: it stores the selected row in the user and config
     * preferences, fills status and config if they are empty, sets the logged-in flag, then routes
     * by the type of a stored login record. Two types and a fourth type open ImportM3uActivity.
     * The third type runs the trial check. A null record or an unknown type navigates nowhere. Any
     * exception is swallowed.
     */
    public final void navigateAfterLogin() {

        String user = StringDecoder.StringDecryptor("ScKit-2d8b46b3fc50f19c17e46303482f0454", "ScKit-2754c6d1da704e4d");
        String userVal = StringDecoder.StringDecryptor("ScKit-7e7ecfcda921520f00d6a38683e31992", "ScKit-2754c6d1da704e4d");
        String collector = StringDecoder.StringDecryptor("ScKit-a46cf44b9ca628622f5204c827cf27bc", "ScKit-2754c6d1da704e4d");
        String configr = StringDecoder.StringDecryptor("ScKit-df19278227ab923bf1860dd08d2c7a45", "ScKit-2754c6d1da704e4d");
        String stats = StringDecoder.StringDecryptor("ScKit-996cffe7820fa8ba1d688133e63e29f0", "ScKit-2754c6d1da704e4d");
        try {
            SharedPreferences.Editor configSharedEditor = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-2209e280d27f13395a0cd9e47e5899bd", "ScKit-2754c6d1da704e4d"), Context.MODE_PRIVATE).edit();

            SharedPreferences userPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-f620085825dc954c3e752999af39b4ef2ee25089a96220848c98cadc07d0cd75", "ScKit-2754c6d1da704e4d"), Context.MODE_PRIVATE);
            SharedPreferences.Editor userSharedEditor = userPrefs.edit();
            userSharedEditor.putString(StringDecoder.StringDecryptor("ScKit-1d256d18264a717fc01cf77ee6f12e71", "ScKit-2754c6d1da704e4d"), selectedUser);
            // The same decoded value is written under two decoded keys, in both the user file and
            // the config file.
            userSharedEditor.putString(userVal, stats);
            userSharedEditor.putString(user, stats);
            userSharedEditor.putString(UpdateConfig.originUrl, selectedPlaylist);

            configSharedEditor.putString(userVal, stats);
            configSharedEditor.putString(user, stats);
            configSharedEditor.putString(StringDecoder.StringDecryptor("ScKit-266e6838fd8ece32878c86746f97ce35", "ScKit-2754c6d1da704e4d"), "");
            // The selected playlist value is stored under three keys in the config file, originUrl
            // included, so readers using any of those keys see the same source.
            configSharedEditor.putString(StringDecoder.StringDecryptor("ScKit-306b3ae88d4612e421c9d7dba0ab7679", "ScKit-2754c6d1da704e4d"), selectedPlaylist);
            configSharedEditor.putString(StringDecoder.StringDecryptor("ScKit-5efd22a5b4381a5d42479270d05741dc", "ScKit-c172f7cc8fbf4468"), selectedPlaylist);
            configSharedEditor.putString(UpdateConfig.originUrl, selectedPlaylist);
            configSharedEditor.apply();
            userSharedEditor.apply();

            // configr and collector are each used both as a preference file name and as the key
            // inside that file, the same pattern as in onLoginResult.
            statusPrefs = context.getSharedPreferences(configr, Context.MODE_PRIVATE);
            statusEditor = statusPrefs.edit();
            configPrefs = context.getSharedPreferences(collector, Context.MODE_PRIVATE);
            configEditor = configPrefs.edit();

            String statusVal = statusPrefs.getString(configr, "");
            if (statusVal != null && statusVal.equals("")) {
                statusEditor.putString(configr, StringDecoder.StringDecryptor("ScKit-1949ef78bea550a1036d086f3aab44cd", "ScKit-c172f7cc8fbf4468"));
                statusEditor.apply();
            }
            // As in onLoginResult, a missing config key returns dataSelector, so it is only
            // written when the stored or default value is "".
            String configVal = configPrefs.getString(collector, UpdateConfig.dataSelector);
            if (configVal != null && configVal.equals("")) {
                configEditor.putString(collector, UpdateConfig.dataSelector);
                configEditor.apply();
            }

            loginPrefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-def93634174f26324702ff4acc59a0808f592f1e523a953978ce0618c5c59482", "ScKit-c172f7cc8fbf4468"), Context.MODE_PRIVATE);
            loginEditor = loginPrefs.edit();
            loginEditor.putBoolean(StringDecoder.StringDecryptor("ScKit-15eaa24eb04c76323aa806fe59d3db77", "ScKit-c172f7cc8fbf4468"), true);
            loginEditor.apply();

            hideProgress();

            Toast.makeText(context, context.getResources().getString(R.string.logged_in), Toast.LENGTH_SHORT).show();

            // The record is looked up by a decoded key. Its type decides the next screen, and a
            // null record leaves the user on this list with the dialog already hidden.
            LoginDetails profile = dataStore.findRecord(StringDecoder.StringDecryptor("ScKit-a1b3a6a3ed6390eac1c9935a93e6075f", "ScKit-c172f7cc8fbf4468"));
            if (profile != null) {
                if ((profile.getType() != null && profile.getType().equals(StringDecoder.StringDecryptor("ScKit-5d10914ca5f6b44bba60fd5da3b7aa7b", "ScKit-c172f7cc8fbf4468"))) || (profile.getType() != null && profile.getType().equals(StringDecoder.StringDecryptor("ScKit-a4111b1018860c9f0bbfb401753ed97d", "ScKit-c172f7cc8fbf4468")))) {

                    if (context == null) {
                        return;
                    } else {
                        Intent intent = new Intent(context, ImportM3uActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }

                } else if (profile.getType() != null && profile.getType().equals(StringDecoder.StringDecryptor("ScKit-695ed1ca7317207ce48cd44a57281901", "ScKit-87696071dfe878d8"))) {
                    // The date format pattern is decoded, and the day count runs from the record's
                    // start date to PlayerLauncher's timestamp. For example, a start 10 days ago
                    // with readIntC 7 gives 10 >= 7, which opens ImportM3uActivity if isLoggedIn
                    // is true. A start 3 days ago opens the dashboard. A parse failure counts as 0
                    // days.
                    SimpleDateFormat sdfOne = new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-ce6fb627bf96c0950af0ecd45e080b3b", "ScKit-87696071dfe878d8"), Locale.US);
                    long numTrial = daysBetween(sdfOne, profile.getStartDate(), PlayerLauncher.getTimestamp());

                    if (isLoggedIn() && numTrial >= licenseHelper.readIntC()) {
                        Intent intent = new Intent(context, ImportM3uActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    } else {
                        Intent intent = new Intent(context, NewDashboardActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }

                } else if (profile.getType() != null && profile.getType().equals(StringDecoder.StringDecryptor("ScKit-615404838b9e2cffc11aaec14ff8c7ae", "ScKit-87696071dfe878d8"))) {

                    Intent intent = new Intent(context, ImportM3uActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only initOsVersion fills it, and the constructor only calls that when doneFlag is false.
     * Otherwise it stays null, and submitLoginRequest would append the text "null".
     */
    public String osVersion;

    @Override
    public void showProgress() {
        // The null check covers a dialog that was never created because the constructor got a null
        // context.
        if (progressDialog != null) {
            progressDialog.show();
        }

    }

    @Override
    public void hideProgress() {
        // dismiss can throw when the dialog's window has already been detached, for example after
        // the activity finished. Such errors are ignored so that every caller can hide the dialog
        // without checking first.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showError(String errorMessage) {
        hideProgress();
        PlayerLauncher.showShortToast(context, errorMessage);
    }

    @Override
    public void onWarning(String warningMessage) {


    }


    public boolean isLoggedIn() {

        // A single decoded string is both the file name and the key. The method returns true only
        // when the stored value equals a second decoded constant.
        SharedPreferences pref = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-fb188085667526a6af71465abfc54b3e58deacd508f989d7ce35abe399ce5e1b", "ScKit-a98208977a87d02b"), Context.MODE_PRIVATE);
        String res = pref.getString(StringDecoder.StringDecryptor("ScKit-fb188085667526a6af71465abfc54b3e58deacd508f989d7ce35abe399ce5e1b", "ScKit-a98208977a87d02b"), "");
        if (res.equals(StringDecoder.StringDecryptor("ScKit-53f408ee6aa56c4263f96f34c53ee8d8", "ScKit-a98208977a87d02b"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The last digest built by submitLoginRequest; it is sent in a header as well.
     */
    public String signature;
    /**
     * Numeric copy of the id generateRandomId puts in AppConfig.clientId.
     */
    public int randomId;


    public void loadAppVersion() {
        try {
            // If the package can't be found, the error is logged and appVersion stays null.
            // StringBuilder then appends the literal "null" to the signature.
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    public boolean checkStoragePermission() {
        boolean granted = false;
        // Before API 23 the permission is granted at install, so the method returns true. From API
        // 23 on, a missing permission triggers a request with code 1 and returns false at once.
        // The user's answer is delivered to the activity, not to this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = StringDecoder.StringDecryptor("ScKit-8f08731ffe663f892244344f625aa7a50efc1a3bd460cfd9692b05c803cd62d4b79c2f42f34daf2902441e891d14dcc0", "ScKit-a98208977a87d02b");
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {

                Log.v(StringDecoder.StringDecryptor("ScKit-bfc3ece04afb9d48e4dfc9141d902963", "ScKit-a98208977a87d02b"), StringDecoder.StringDecryptor("ScKit-07dcc761103907d89be465dd30dfc69cfd42730b8efd13956216e38d026d3ee2", "ScKit-a98208977a87d02b"));
                granted = true;
            } else {

                Log.v(StringDecoder.StringDecryptor("ScKit-bfc3ece04afb9d48e4dfc9141d902963", "ScKit-a98208977a87d02b"), StringDecoder.StringDecryptor("ScKit-382c5d155ac3921b66095afe03792405350d80ceb683f4b05f316aaf93d90965", "ScKit-a98208977a87d02b"));
                androidx.core.app.ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1);
                granted = false;
            }
        } else {

            Log.v(StringDecoder.StringDecryptor("ScKit-bfc3ece04afb9d48e4dfc9141d902963", "ScKit-a98208977a87d02b"), StringDecoder.StringDecryptor("ScKit-07dcc761103907d89be465dd30dfc69cfd42730b8efd13956216e38d026d3ee2", "ScKit-a98208977a87d02b"));
            granted = true;
        }
        return granted;
    }


    public void submitLoginRequest() {
        // The stored code decides what goes into the signature: a decoded codeValue when it equals
        // the default code, otherwise selectedPassword (the row's username).
        String selectedCode = PrefsHelper.readStringPrefWithDefaultI(context);
        String defaultCode = StringDecoder.StringDecryptor("ScKit-f90f0b996ff505ed39b08102ace31132", "ScKit-0b7a62d96dd2cb46");
        boolean isDefault = selectedCode.equals(defaultCode);
        String codeValue = StringDecoder.StringDecryptor("ScKit-a6176f3d36e330a07ba0ac99668f8e5e", "ScKit-0b7a62d96dd2cb46");
        String deviceSeparator = StringDecoder.StringDecryptor("ScKit-3e2f1e6fd2990ab01bd38b1afc482660", "ScKit-0b7a62d96dd2cb46");
        String tokenSeparator = StringDecoder.StringDecryptor("ScKit-94c47bbc67a75572dc65cd9393aeba54", "ScKit-0b7a62d96dd2cb46");
        String separator = StringDecoder.StringDecryptor("ScKit-73846588ee5b6ba5e88964482f1c0894", "ScKit-0b7a62d96dd2cb46");
        StringBuilder raw;
        if (isDefault) {
            raw = new StringBuilder();
            raw.append(PrefStore.getToken(context));
            raw.append(tokenSeparator);
            raw.append(PrefStore.getSecret(context));
            raw.append(separator);
            raw.append(codeValue);
        } else {
            raw = new StringBuilder();
            raw.append(PrefStore.getToken(context));
            raw.append(tokenSeparator);
            raw.append(PrefStore.getSecret(context));
            raw.append(separator);
            raw.append(selectedPassword);
        }
        // The signature input is token, tokenSeparator, secret, separator, code or username,
        // separator, clientId, separator, appVersion, deviceSeparator, device name, separator and
        // OS version, in that order. With token T, secret S and username U, it starts "T",
        // tokenSeparator, "S", separator, "U". Any change to this order or to a part changes the
        // hash the server receives.
        signature = md5Hex(raw.append(separator).append(AppConfig.clientId).append(separator).append(appVersion).append(deviceSeparator).append(getDeviceName()).append(separator).append(osVersion).toString());
        // A new list replaces the previous headers, so nothing from an earlier request is carried
        // over. send then receives this adapter, which is the ResultCallback.
        ApiClient2.pending = new ArrayList<>();
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-325157fb6dbef178f34aae727d5d25cf", "ScKit-0b7a62d96dd2cb46"), StringDecoder.StringDecryptor("ScKit-8634c50e7999dee54917e4759525608d", "ScKit-28fa0d4e68df648a")));
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-557d84fb1a2e5f521d2a782e0d35aec6", "ScKit-28fa0d4e68df648a"), PrefStore.getToken(activity)));
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-7494759344d7d607a443660e47ef59e3", "ScKit-28fa0d4e68df648a"), signature));
        // Reads the preference again and makes the same default/non-default choice as the
        // signature, so the header and the signed value agree.
        if (PrefsHelper.readStringPrefWithDefaultI(context).equals(defaultCode)) {
            ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScOgh-u1zxt31148g2hla58v89n5974z8d8724", "ScKit-28fa0d4e68df648a"), codeValue));
        } else {
            ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScOgh-u1zxt31148g2hla58v89n5974z8d8724", "ScKit-28fa0d4e68df648a"), selectedPassword));
        }
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-5fab49996eb163a49ae21caf2d31eb56", "ScKit-28fa0d4e68df648a"), StringDecoder.StringDecryptor("ScKit-90854f1f30d4ac7872a1a102ab62dec5", "ScKit-28fa0d4e68df648a")));
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-7a6e4e878817c061e47401cb2211310c", "ScKit-28fa0d4e68df648a"), AppConfig.clientId));
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-5cba75a386b85e25182d5932d94c79fc", "ScKit-28fa0d4e68df648a"), appVersion));
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-315db5f22d431c485e8281061518e7fb", "ScKit-28fa0d4e68df648a"), StringDecoder.StringDecryptor("ScKit-8d85cf133a83e1821102c869cd457fe0", "ScKit-28fa0d4e68df648a")));
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-274e976c9b173e7067b70414e515eea0", "ScKit-28fa0d4e68df648a"), getDeviceName()));
        ApiClient2.pending.add(ApiClient2.createHeader(StringDecoder.StringDecryptor("ScKit-b132ac1716842b3f4caef15b3c7abeaa", "ScKit-28fa0d4e68df648a"), osVersion));
        // The reply is delivered to onResult or onFailure on this adapter.
        ApiClient2.instance.send(this);
    }


    public String appVersion;
    public boolean loggingIn;

    @Override
    public void onResult(String result, int statusCode, boolean isSuccess) {
        // A transport failure hides the spinner and shows could_not_connect. Any status code other
        // than 1 falls through with no message and leaves the dialog shown.
        if (!isSuccess) {
            hideProgress();

            Toast.makeText(context, context.getResources().getString(R.string.could_not_connect), Toast.LENGTH_SHORT).show();
            return;
        }

        if (statusCode == 1) {

            try {

                // The parsed reply is kept in the static AppConfig.configJson, which other code
                // can read later. getString throws if a key is absent, and the outer catch then
                // drops the reply silently.
                AppConfig.configJson = new JSONObject(result);
                String response = AppConfig.configJson.getString(StringDecoder.StringDecryptor("ScKit-a467871f403aa2010a736f6a9dd7a6a9", "ScKit-41e870c9cea7573d"));

                // Any status other than the decoded success value ends with the status_suspend
                // toast.
                if (response.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-3ee2a5867abf4bb1412ff63c0ff22a2b", "ScKit-41e870c9cea7573d"))) {
                    allowedPortalsText = AppConfig.configJson.getString(StringDecoder.StringDecryptor("ScKit-07e58bc442f77bf165709865d46ba738", "ScKit-41e870c9cea7573d"));
                    AppConfig.configJson.getString(StringDecoder.StringDecryptor("ScKit-31147a6da0f55d1c7201ce903bc24caf", "ScKit-41e870c9cea7573d"));
                    System.currentTimeMillis();

                    try {

                        PrefStore.setAlias(activity, AppConfig.configJson.optString(StringDecoder.StringDecryptor("ScKit-07e58bc442f77bf165709865d46ba738", "ScKit-41e870c9cea7573d")));
                        String alias = AppConfig.configJson.optString(StringDecoder.StringDecryptor("ScKit-07e58bc442f77bf165709865d46ba738", "ScKit-41e870c9cea7573d"));
                        String secret = PrefStore.getSecret(activity);
                        // The alias from the reply, the stored secret and the client id are joined
                        // with a decoded separator and digested. The server's field must equal
                        // this digest, ignoring case, before anything else is trusted.
                        String combined = alias + StringDecoder.StringDecryptor("ScGzj-69378n358w281phq9jg107224bc2pd5y", "ScKit-1c7035e8f28bd29b") + secret + StringDecoder.StringDecryptor("ScGzj-69378n358w281phq9jg107224bc2pd5y", "ScKit-1c7035e8f28bd29b") + AppConfig.clientId;

                        expectedHash = md5Hex(combined);


                        if (AppConfig.configJson.getString(StringDecoder.StringDecryptor("ScKit-fbe317e56a11876c909a96df4a421ad0", "ScKit-41e870c9cea7573d")).equalsIgnoreCase(expectedHash)) {
                            // With a non-default stored code the login goes to the presenter, but
                            // only if the portal passes the allowlist. With the default code, the
                            // selected type decides which playlist file is read.
                            if (!PrefsHelper.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-6bbeea31e9f23bb64c9ffd4cc3f094a6", "ScKit-41e870c9cea7573d"))) {
                                // This local list is separate from the allowedPortals field, which
                                // this branch does not change.
                                ArrayList<String> allowedPortals = null;

                                if (allowedPortalsText != null && !allowedPortalsText.equals("") && !allowedPortalsText.isEmpty()) {

                                    allowedPortalsText = allowedPortalsText.toLowerCase();
                                    allowedPortals = new ArrayList<>((Arrays.asList(allowedPortalsText.split(StringDecoder.StringDecryptor("ScKit-fed31c18cf77248bd89d403b3f2916f5", "ScKit-293062307eaf1feb")))));
                                }


                                boolean found = false;

                                if (allowedPortals != null && allowedPortals.size() > 0) {

                                    for (int i = 0; i < allowedPortals.size(); i++) {

                                        if (selectedPlaylist.contains(allowedPortals.get(i))) {
                                            found = true;
                                            break;
                                        }

                                    }

                                }

                                if (found) {

                                    // Passes selectedPassword and selectedUrl, which hold the
                                    // row's username and password in that order.
                                    loginPresenter.login(selectedPassword, selectedUrl);

                                } else {
                                    hideProgress();
                                    PlayerLauncher.showShortToast(context, StringDecoder.StringDecryptor("ScKit-6a540e55ed7aff869e2e1641f66a5c8e2808e78266de06bcbaec358ca618f73f3a1c784e63532748a0593033c1a8ced8", "ScKit-293062307eaf1feb"));
                                }

                            } else {
                                // File-type rows read the stored path directly. URL-type rows read
                                // the file that PlaylistDownloadTask saved, under Downloads on API
                                // 19 and later, or under the legacy external storage path before
                                // that.
                                if (selectedType != null && selectedType.equals(StringDecoder.StringDecryptor("ScKit-2339ab6219d66beaf26fe735832479f3", "ScKit-41e870c9cea7573d"))) {
                                    new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedPlaylist);
                                } else if (selectedType != null && selectedType.equals(StringDecoder.StringDecryptor("ScKit-c35fe8617002c3966281d6372b508d32", "ScKit-41e870c9cea7573d"))) {
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            File fileU = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                                    StringDecoder.StringDecryptor("ScKit-dfbf81471e925c33b8a0dce68a1ee87ade60af39cc0096d2e08fd4423b276704", "ScKit-41e870c9cea7573d"));
                                            new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileU + StringDecoder.StringDecryptor("ScKit-ca3425874044f5752d9ac6675a7aa625", "ScKit-293062307eaf1feb"));
                                        } else {
                                            File fileU = new File(Environment.getExternalStorageDirectory() + StringDecoder.StringDecryptor("ScKit-0cdcb4595e95534a9ca365a614c714b9", "ScKit-41e870c9cea7573d") + StringDecoder.StringDecryptor("ScKit-3fccaaf92d7a2cc58ea80b86131afd0a", "ScKit-293062307eaf1feb"),
                                                    StringDecoder.StringDecryptor("ScKit-dfbf81471e925c33b8a0dce68a1ee87ade60af39cc0096d2e08fd4423b276704", "ScKit-41e870c9cea7573d"));
                                            new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileU + StringDecoder.StringDecryptor("ScKit-ca3425874044f5752d9ac6675a7aa625", "ScKit-293062307eaf1feb"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }

                        } else {

                            hideProgress();
                            Toast.makeText(activity, context.getResources().getString(R.string.could_not_connect), Toast.LENGTH_SHORT).show();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                } else {
                    hideProgress();
                    Toast.makeText(context, context.getResources().getString(R.string.status_suspend), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }


        }


    }

    @Override
    public void onFailure(int index) {
        // Runs when the activation request fails. It follows the same branches as onResult's
        // success path, without the status and digest checks.
        if (context == null) {
            return;
        }
        try {

            hideProgress();
            // A non-default stored code goes straight to the presenter login with the row's
            // username and password.
            if (!PrefsHelper.readStringPrefWithDefaultI(context).equals(StringDecoder.StringDecryptor("ScKit-69020224670c2581d6328bbed619c54c", "ScKit-1a349548b2354d78"))) {
                loginPresenter.login(selectedPassword, selectedUrl);
            } else {
                if (selectedType != null && selectedType.equals(StringDecoder.StringDecryptor("ScKit-43d67484729d073b2f2db5a9928e76f3", "ScKit-1a349548b2354d78"))) {
                    new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedPlaylist);
                } else if (selectedType != null && selectedType.equals(StringDecoder.StringDecryptor("ScKit-4a8373c5d5f9b7f48a2ad7ec2893d13b", "ScKit-1a349548b2354d78"))) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            File fileU = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    StringDecoder.StringDecryptor("ScKit-71fcd38b2cf694c2388d91ce54ecf2f1865ea070d69424ddec1c76d5568a072d", "ScKit-1a349548b2354d78"));
                            new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileU + StringDecoder.StringDecryptor("ScKit-b25db5b8430ae07e1293364466ac9dea", "ScKit-1a349548b2354d78"));
                        } else {
                            File fileU = new File(Environment.getExternalStorageDirectory() + StringDecoder.StringDecryptor("ScKit-a3ae6657daa0820dfdcbfdf4be21cdbb", "ScKit-1a349548b2354d78") + StringDecoder.StringDecryptor("ScKit-7422b480df29dee8e8a391657ecc18c8", "ScKit-1a349548b2354d78"),
                                    StringDecoder.StringDecryptor("ScKit-71fcd38b2cf694c2388d91ce54ecf2f1865ea070d69424ddec1c76d5568a072d", "ScKit-1a349548b2354d78"));
                            new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileU + StringDecoder.StringDecryptor("ScKit-b25db5b8430ae07e1293364466ac9dea", "ScKit-1a349548b2354d78"));
                        }
                    } catch (Exception e) {

                    }
                }
            }
        } catch (Exception e) {
        }
    }


    @SuppressLint("StaticFieldLeak")
    public class PlaylistDownloadTask extends AsyncTask<String, String, Boolean> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String... fileurl) {
            BufferedReader bufferedReader;
            try {
                URL url = new URL(fileurl[0]);
                String finalResult = "";

                // The return value is ignored here, because UrlCheckTask already checked the
                // permission before starting this task.
                checkStoragePermission();
                String folderName = StringDecoder.StringDecryptor("ScKit-feaf05b50dadb3f0f627a738da5beb60", "ScKit-d97e5125b5a8a72e");
                String folder = StringDecoder.StringDecryptor("ScKit-9576f487b2a4bdada1599d42fcdc3597", "ScKit-d97e5125b5a8a72e");
                String secretFileName = StringDecoder.StringDecryptor("ScKit-864a317499f47e10e66d33509082db8bfde6131a82291d84376d498ffbbeea89", "ScKit-d97e5125b5a8a72e");
                File folder1;
                // On API 19 and later the folder is under the public Downloads directory. Earlier
                // versions build it from the external storage root plus two decoded path parts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    folder1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            secretFileName);
                } else {
                    folder1 = new File(Environment.getExternalStorageDirectory() + folder + folderName, secretFileName);
                }
                if (!folder1.exists()) {
                    folder1.mkdirs();
                }
                // A file named by a decoded suffix is created inside the folder. A failure to
                // create it is only logged, and the download continues.
                File file = new File(folder1.getAbsoluteFile().toString() + StringDecoder.StringDecryptor("ScKit-af3ff414669bf14c0ccaaa55c2728b2b", "ScKit-d97e5125b5a8a72e"));
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // url.openStream performs the request. A failure here or while reading goes to the
                // catch below and returns false.
                bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()));
                String fileName = StringDecoder.StringDecryptor("ScKit-864a317499f47e10e66d33509082db8bfbd189ec828f9f22e444494f52f5e863", "ScKit-d97e5125b5a8a72e");
                File file1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {


                    file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            fileName);

                } else {

                    file1 = new File(Environment.getExternalStorageDirectory() + folder + folderName, fileName);
                }
                // The output file is a sibling path named by a decoded string, separate from the
                // folder created above, and is overwritten each run.
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file1.toString())));

                StringBuilder responseData = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {

                    // && binds tighter than ||, so the test reads (contains A and not X) or
                    // (contains B and not X). Only lines passing that test are kept.
                    if (line.contains(StringDecoder.StringDecryptor("ScKit-ff9c438ddd3f5129cd2c4f3aa721e871", "ScKit-d97e5125b5a8a72e")) && !line.contains(StringDecoder.StringDecryptor("ScKit-faa04bf22467e0d22185647e4d930189", "ScKit-3b492c7d179e3624")) ||
                            line.contains(StringDecoder.StringDecryptor("ScKit-8a97c898535e52bcec38d9952319d999", "ScKit-3b492c7d179e3624")) && !line.contains(StringDecoder.StringDecryptor("ScKit-faa04bf22467e0d22185647e4d930189", "ScKit-3b492c7d179e3624"))) {
                        finalResult = line;
                    } else {
                        finalResult = "";
                    }
                    if (!finalResult.equals("")) {
                        // readLine strips line endings and nothing is added back, so the kept
                        // lines are joined with no separators.
                        responseData.append(finalResult);
                    }
                }
                // Everything is written in one go after the whole response is read, so a failure
                // during reading leaves the output file empty.
                bufferedWriter.write(responseData.toString());
                bufferedWriter.flush();
                bufferedWriter.close();

            } catch (Exception e) {
                String err = StringDecoder.StringDecryptor("ScKit-e73786427b2595232a263fe960b022dcea63b4567ad0252adc5350ee84be4735", "ScKit-3b492c7d179e3624") + e.getMessage();
                Log.d(StringDecoder.StringDecryptor("ScKit-20b7bbb6d4f096ba6de12411b3c2eb51", "ScKit-3b492c7d179e3624"), err);
                return false;
            }
            return true;
        }

        @Override
        public void onProgressUpdate(String... progress) {
        }

        @Override
        public void onPostExecute(Boolean result) {
            try {
                // A failed download shows file_url_not_valid and restarts either MultiUserActivity
                // or RoutingActivity (depending on multiUserMode), then finishes the current
                // screen.
                if (!result) {
                    PlayerLauncher.showShortToast(context, context.getResources().getString(R.string.file_url_not_valid));
                    Intent intent;
                    intent = UpdateConfig.multiUserMode ? new Intent(context, MultiUserActivity.class) : new Intent(context, RoutingActivity.class);
                    context.startActivity(intent);


                    activity.finish();
                } else {

                    // Without doneFlag the activation request runs, and its reply decides whether
                    // the saved file is read. With doneFlag the saved file is read at once.
                    if (!UpdateConfig.doneFlag) {

                        submitLoginRequest();

                    } else {

                        try {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                        StringDecoder.StringDecryptor("ScKit-31470383dce7d9fb49175922070e6ecdb546828ba80035ed021dadc155631313", "ScKit-3b492c7d179e3624"));
                                new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, file + StringDecoder.StringDecryptor("ScKit-148a5d8a082bd0f80e050ff194eeee2d", "ScKit-a88a383841cd4492"));
                            } else {
                                File file = new File(Environment.getExternalStorageDirectory() + StringDecoder.StringDecryptor("ScKit-637e4374263d4ec04fed9824f0d1f06c", "ScKit-3b492c7d179e3624") + StringDecoder.StringDecryptor("ScKit-8e00e488e87c399e19a8d0783a144bc5", "ScKit-3b492c7d179e3624"),
                                        StringDecoder.StringDecryptor("ScKit-31470383dce7d9fb49175922070e6ecdb546828ba80035ed021dadc155631313", "ScKit-3b492c7d179e3624"));
                                new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, file + StringDecoder.StringDecryptor("ScKit-148a5d8a082bd0f80e050ff194eeee2d", "ScKit-a88a383841cd4492"));
                            }
                        } catch (Exception e) {
                        }
                    }

                }
            } catch (Exception e) {
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    public class ServerPingTask extends AsyncTask<Void, Boolean, Boolean> {

        @Override
        public Boolean doInBackground(Void... params) {
            try {
                URL url = new URL(StringDecoder.StringDecryptor("ScKit-7033069636c60ea96c65bd6b801593b8786f698381d19e14744d295ab33f722f", "ScKit-f9f9a075b466d91f"));
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod(StringDecoder.StringDecryptor("ScKit-e4c4e3c987c7e5c9afbdb26016204de6", "ScKit-f9f9a075b466d91f"));
                urlConnection.setReadTimeout(1500);
                urlConnection.setConnectTimeout(1500);
                // getResponseCode sends the request, so a timeout or DNS error throws, is logged
                // and gives false.
                return urlConnection.getResponseCode() == 200;
            } catch (Exception e) {
                Log.e(StringDecoder.StringDecryptor("ScKit-a88b985a453e120e057070ac824a234b", "ScKit-f9f9a075b466d91f"), e.toString());
                return false;
            }

        }

        @Override
        public void onPostExecute(Boolean network_status) {
            super.onPostExecute(network_status);

            // When offline, the spinner is hidden and a dialog is shown that cannot be cancelled
            // by back. Online leads to the activation request.
            if (!network_status) {
                hideProgress();
                Dialog dialog = new NoInternetDialog((Activity) context);
                dialog.setCancelable(false);
                dialog.show();

            } else {

                submitLoginRequest();

            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class ConnectionCheckTask extends AsyncTask<Void, Boolean, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            try {
                URL url = new URL(StringDecoder.StringDecryptor("ScKit-439bdef2d22927387809428b2565394b1222ec506bab7c964e656eb470af9209", "ScKit-3699f15ce7bba86f"));
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod(StringDecoder.StringDecryptor("ScKit-062f8e74eed2c0c2aa2a7afb04410251", "ScKit-1aa026e851399b11"));
                urlConnection.setReadTimeout(1500);
                urlConnection.setConnectTimeout(1500);
                return urlConnection.getResponseCode() == 200;
            } catch (Exception e) {
                Log.e(StringDecoder.StringDecryptor("ScKit-d9a215a0f1df182f83035114eaca9c28", "ScKit-dae7d0db390b3a29"), e.toString());
                return false;
            }

        }

        @Override
        public void onPostExecute(Boolean network_status) {
            super.onPostExecute(network_status);

            if (!network_status) {
                hideProgress();
                Dialog dialog = new NoInternetDialog((Activity) context);
                dialog.setCancelable(false);
                dialog.show();

            } else {

                new UrlCheckTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedPlaylist);

            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class UrlCheckTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Boolean doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setInstanceFollowRedirects(true);
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                connection.setRequestMethod(StringDecoder.StringDecryptor("ScKit-85d3b865224f6ae0d23ee542c843ad2d", "ScKit-a80d230578621253"));
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.connect();

                int code = connection.getResponseCode();

                // Codes 200, 405 and 404 all count as reachable. For example, a server answering
                // 404 still leads to a download attempt, while 403 or 500 lead to the
                // file_url_not_valid toast.
                return code == HttpURLConnection.HTTP_OK
                        || code == HttpURLConnection.HTTP_BAD_METHOD
                        || code == HttpURLConnection.HTTP_NOT_FOUND;

            } catch (Exception e) {
                Log.e(StringDecoder.StringDecryptor("ScKit-c4b213072daf5de75eebf1b1b9baa7f0", "ScKit-a80d230578621253"), e.toString());
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean isValid) {
            if (isValid) {
                // Without storage permission the spinner is hidden and the flow stops. The user
                // has to click the row again once permission is granted.
                if (!checkStoragePermission()) {
                    hideProgress();
                    return;
                }
                new PlaylistDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedPlaylist);
            } else {
                hideProgress();
                PlayerLauncher.showShortToast(context, context.getResources().getString(R.string.file_url_not_valid));
            }
        }
    }


    /**
     * Enlarges a view to 109 percent on focus gain and back to 100 percent on loss, over 150 ms
     * per axis, and swaps its background. Views tagged with two decoded values also restyle the
     * back or logout button.
     */
    public class FocusScaleListener implements View.OnFocusChangeListener {

        public final View target;

        public FocusScaleListener(View target) {
            this.target = target;
        }

        public final void animateFocused(boolean gainFocus) {
            if (gainFocus) {
                float alpha = gainFocus == true ? 0.6f : 0.5f;
                ObjectAnimator animation = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-f45b80eae4e4913f4689e924175472f6", "ScKit-dff66972f851979a"), alpha);
                animation.setDuration(150);
                animation.start();
            }
        }

        public final void animateScaleX(float scaleX) {
            // The animated property is named by a decoded string. Each call starts a separate 150
            // ms animator.
            ObjectAnimator animation = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-f810f0bebff12b967cf7be78e1937cf1", "ScKit-dff66972f851979a"), scaleX);
            animation.setDuration(150);
            animation.start();
        }

        public final void animateScaleY(float scaleY) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(target, StringDecoder.StringDecryptor("ScKit-5931cf3fbcbfaa538b2c9fd8b9c5cdc4", "ScKit-dff66972f851979a"), scaleY);
            animation.setDuration(150);
            animation.start();
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean gainFocus) {
            if (gainFocus) {
                float scaleX, scaleY;
                scaleX = scaleY = gainFocus == true ? 1.09f : 1f;
                animateScaleX(scaleX);
                animateScaleY(scaleY);
                // Logs the tag of each newly focused view. A null tag is logged as "null" through
                // the string concatenation.
                Log.e(StringDecoder.StringDecryptor("ScKit-2732de2c4c9cdfcd99afc921d190419b", "ScKit-dff66972f851979a"), target.getTag()+"");
                target.setBackgroundResource(R.drawable.shape_list_multidns_focused);
                // The tag check runs first, so views without a tag never touch backButton or
                // logoutButton.
                if (target.getTag() != null && target.getTag().equals(StringDecoder.StringDecryptor("ScKit-723319a1ece79bc1878a9b09c7fdb79a", "ScKit-dff66972f851979a")))
                    backButton.setBackgroundResource(R.drawable.back_btn_effect);
                if (target.getTag() != null && target.getTag().equals(StringDecoder.StringDecryptor("ScKit-396a0170348247947a00099e7df41c03", "ScKit-dff66972f851979a")))
                    logoutButton.setBackgroundResource(R.drawable.logout_btn_effect);
            } else if (!gainFocus) {

                float scaleX, scaleY;
                scaleX = scaleY = gainFocus == true ? 1.09f : 1f;
                animateScaleX(scaleX);
                animateScaleY(scaleY);
                animateFocused(gainFocus);

                // Losing focus restores the normal background and, for the tagged views, the dark
                // button background.
                target.setBackgroundResource(R.drawable.shape_list_multidns);
                if (target != null && target.getTag() != null && target.getTag().equals(StringDecoder.StringDecryptor("ScKit-723319a1ece79bc1878a9b09c7fdb79a", "ScKit-dff66972f851979a")))
                    backButton.setBackgroundResource(R.drawable.black_button_dark);
                if (target != null && target.getTag() != null && target.getTag().equals(StringDecoder.StringDecryptor("ScKit-396a0170348247947a00099e7df41c03", "ScKit-dff66972f851979a")))
                    logoutButton.setBackgroundResource(R.drawable.black_button_dark);

            }
        }
    }


    /**
     * Offline dialog shown when a probe task fails. Both of its buttons only dismiss it; neither
     * one restarts the login.
     */
    public class NoInternetDialog extends Dialog implements View.OnClickListener {
        public TextView yes, no;
        public LinearLayout yesButtonLayout, noButtonLayout;

        public NoInternetDialog(Activity activity) {
            super(activity);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

            // Try-again and close do the same thing here, so after dismissal the user has to click
            // the row again to retry.
            if (id == R.id.btn_close || id == R.id.btn_try_again) {

                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getCachedValue must not be null, because equals is called on it. When it equals
            // infoSelector, the layout variant with the tv suffix is used.
            String license = licenseHelper.getCachedValue();

            if (license.equals(UpdateConfig.infoSelector)) {
                setContentView(R.layout.custom_internet_not_working_layout_tv);
            } else {
                setContentView(R.layout.custom_internet_not_working_layout);
            }


            // Both layouts must contain these four ids. If one is missing, findViewById returns
            // null and the listener calls below throw.
            yes = (TextView) findViewById(R.id.btn_try_again);
            no = (TextView) findViewById(R.id.btn_close);

            yesButtonLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
            noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);


            yes.setOnClickListener(this);
            no.setOnClickListener(this);

            // Local focus listener that highlights the enclosing button layout of the view, chosen
            // by its decoded tag, and darkens it again when focus leaves.
            class ButtonFocusListener implements View.OnFocusChangeListener {
                public View view;

                public ButtonFocusListener(View view) {
                    this.view = view;
                }

                @SuppressLint("ResourceType")
                @Override
                public void onFocusChange(View v, boolean gainFocus) {
                    if (gainFocus) {
                        if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-a204ec9ab748c141df4341a73ea8a325", "ScKit-80a5a9c0070d109b")))
                            yesButtonLayout.setBackgroundResource(R.drawable.blue_btn_effect);
                        else if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-37e8843a1c1aaf23f99ae758614af934", "ScKit-80a5a9c0070d109b")))
                            noButtonLayout.setBackgroundResource(R.drawable.blue_btn_effect);

                    } else {
                        if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-a204ec9ab748c141df4341a73ea8a325", "ScKit-80a5a9c0070d109b")))
                            yesButtonLayout.setBackgroundResource(R.drawable.black_button_dark);
                        else if (view != null && view.getTag() != null && view.getTag().equals(StringDecoder.StringDecryptor("ScKit-37e8843a1c1aaf23f99ae758614af934", "ScKit-80a5a9c0070d109b")))
                            noButtonLayout.setBackgroundResource(R.drawable.black_button_dark);

                    }
                }
            }
            yes.setOnFocusChangeListener(new ButtonFocusListener(yes));
            no.setOnFocusChangeListener(new ButtonFocusListener(no));

        }

    }


    /**
     * Row views for one profile. The adapter reads rlOuter, rlDelete, testing, ivUserimg and the
     * three text views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivUserimg;
        public ProgressBar pbPagingLoader;
        public RelativeLayout rlDelete;
        public RelativeLayout rlListOfCategories;
        public RelativeLayout rlOuter;
        public RelativeLayout testing;
        public TextView tvMovieCategoryName;
        public TextView tvServerName;
        public TextView tvUserName;
        public TextView tvXubCount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Holders are never recycled, so each position keeps its own views and the listeners
            // bound to them, at the cost of inflating a new row every time.
            setIsRecyclable(false);
        }
    }

}
