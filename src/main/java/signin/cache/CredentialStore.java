/*
 * Persists one signed-in account in a private SharedPreferences file and reads it back. A
 * top-level entry holds the account id, and saveAccount also writes the account JSON and the
 * options JSON under keys that buildKey makes from a fixed prefix and that id. parseAccount and
 * parseOptions rebuild the same keys to load those entries. Every read and write goes through get,
 * put or remove, and each of these holds the instance lock for a single operation. clearAccount
 * must read the id before deleting it, because the per-account keys can only be rebuilt from it.
 */
package signin.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

public class CredentialStore {
    /**
     * Guards only the creation of the shared instance; each store's reads and writes use the
     * separate lock field.
     */
    public static final Lock instanceLock = new ReentrantLock();
    public static CredentialStore instance;
    public final Lock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public CredentialStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences(StringDecoder.decode("ScKit-ae1683285e3b5f286518169356b88a66d3cb4fea80fb406e68caa206878120b1", "ScKit-bb158022f3861f3c"), 0);
    }

    public static CredentialStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Using the application context keeps the process-wide instance from holding on to
                // an Activity that later finishes.
                instance = new CredentialStore(context.getApplicationContext());
            }
            CredentialStore credentialStore = instance;
            return credentialStore;
        } finally {
            instanceLock.unlock();
        }
    }

    public final void put(String key, String value) {
        this.lock.lock();
        try {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // following get sees the value even before it reaches disk.
            this.prefs.edit().putString(key, value).apply();
        } finally {
            this.lock.unlock();
        }
    }

    public static String buildKey(String prefix, String postfix) {
        String separator = StringDecoder.decode("ScKit-c40cc830b4d0df528e67969e93a87064", "ScKit-bb158022f3861f3c");
        int prefixLength = String.valueOf(prefix).length();
        int postfixLength = String.valueOf(postfix).length();
        // The builder capacity is only a size hint: for prefix "ab" and postfix "xyz" it is 2 + 1
        // + 3 = 6, and the builder grows if the separator makes the result longer. A null argument
        // is counted and appended as the four characters "null".
        return new StringBuilder(prefixLength + 1 + postfixLength).append(prefix).append(separator).append(postfix).toString();
    }

    public final String get(String name) {
        this.lock.lock();
        try {
            // Returns null when the key was never written or has been removed.
            return this.prefs.getString(name, null);
        } finally {
            this.lock.unlock();
        }
    }

    public final void clearAccount() {
        String name = StringDecoder.decode("ScKit-91d4fd15255590621483f47744a5fb3c96e95309aa5d1d230fd8d8ff9422c7d8", "ScKit-4c7bd5c94739e41d");
        // The id is read first because the removal on the next line would make it unrecoverable
        // and leave the per-account entries orphaned.
        String accountId = get(name);
        remove(name);
        // With no saved id, only the id entry is touched, because the per-account entries cannot
        // be located.
        if (!TextUtils.isEmpty(accountId)) {
            remove(buildKey(StringDecoder.decode("ScKit-2c9b42201abace0cadfc04120eb3ab8f35d1d63568647e62389c8be92220a9b3", "ScKit-4c7bd5c94739e41d"), accountId));
            remove(buildKey(StringDecoder.decode("ScKit-64019aca4a51038f5c8dc16fa41b88b428b82679abd13a6a59b0479adb200c51", "ScKit-4c7bd5c94739e41d"), accountId));
        }
    }

    public final void remove(String name) {
        this.lock.lock();
        try {
            this.prefs.edit().remove(name).apply();
        } finally {
            this.lock.unlock();
        }
    }

    public void clear() {
        this.lock.lock();
        try {
            // Removes every entry in the file, including any written under keys this class does
            // not build.
            this.prefs.edit().clear().apply();
        } finally {
            this.lock.unlock();
        }
    }

    public final GoogleSignInAccount parseAccount(String accountId) {
        // Returns null for a null or empty id, a missing entry, or JSON that fails to parse, so
        // callers need only one null check.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        String json = get(buildKey(StringDecoder.decode("ScKit-2c9b42201abace0cadfc04120eb3ab8f35d1d63568647e62389c8be92220a9b3", "ScKit-4c7bd5c94739e41d"), accountId));
        if (json == null) {
            return null;
        }
        try {
            return GoogleSignInAccount.zaa(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public final GoogleSignInOptions parseOptions(String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        String json = get(buildKey(StringDecoder.decode("ScKit-64019aca4a51038f5c8dc16fa41b88b428b82679abd13a6a59b0479adb200c51", "ScKit-4c7bd5c94739e41d"), accountId));
        if (json == null) {
            return null;
        }
        try {
            return GoogleSignInOptions.zab(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Chains two lookups: first the stored id, then the account JSON saved under the key derived
     * from it.
     */
    public GoogleSignInAccount getAccount() {
        return parseAccount(get(StringDecoder.decode("ScKit-91d4fd15255590621483f47744a5fb3c96e95309aa5d1d230fd8d8ff9422c7d8", "ScKit-4c7bd5c94739e41d")));
    }

    public GoogleSignInOptions getOptions() {
        return parseOptions(get(StringDecoder.decode("ScKit-91d4fd15255590621483f47744a5fb3c96e95309aa5d1d230fd8d8ff9422c7d8", "ScKit-4c7bd5c94739e41d")));
    }

    public String getSavedAccountId() {
        return get(StringDecoder.decode("ScKit-a4b552b79ac9835ee62d84b93effe87e", "ScKit-4c7bd5c94739e41d"));
    }

    public void saveAccount(GoogleSignInAccount account, GoogleSignInOptions options) {
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        // Each put below takes the lock on its own, so another thread can see the id before the
        // two JSON entries are written; in that case parseAccount returns null rather than
        // throwing.
        String accountId = account.zab();
        put(StringDecoder.decode("ScKit-91d4fd15255590621483f47744a5fb3c96e95309aa5d1d230fd8d8ff9422c7d8", "ScKit-4c7bd5c94739e41d"), accountId);
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        String accountId2 = account.zab();
        put(buildKey(StringDecoder.decode("ScKit-2c9b42201abace0cadfc04120eb3ab8f35d1d63568647e62389c8be92220a9b3", "ScKit-4c7bd5c94739e41d"), accountId2), account.zac());
        put(buildKey(StringDecoder.decode("ScKit-64019aca4a51038f5c8dc16fa41b88b428b82679abd13a6a59b0479adb200c51", "ScKit-4c7bd5c94739e41d"), accountId2), options.zae());
    }
}
