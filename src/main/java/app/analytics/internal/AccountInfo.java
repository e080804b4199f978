/*
 * Captures the device's current UTC offset and a lowercase language-and-country tag once at
 * startup, and answers whether an account of one fixed type with either of two features exists on
 * the device. The account answer is cached in hasAccount together with the time it was found, so
 * repeated calls within a day reuse it without querying AccountManager. Every public getter calls
 * checkInitialized first, so tryInit must have run before any of them.
 */
package app.analytics.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.strings.StringDecoder;

public final class AccountInfo extends StartableComponent {
    /**
     * Zone plus daylight-saving offset in minutes, taken once in tryInit, so a later time-zone
     * change is not reflected here.
     */
    public long offsetMinutes;
    public String localeTag;
    public AccountManager accountManager;
    /**
     * Cached answer of isAccountPresent; null means there is no answer yet or it has expired.
     */
    public Boolean hasAccount;
    /**
     * Clock time in milliseconds of the last cached answer; zero means none.
     */
    public long lastCheckTime;

    public AccountInfo(ComponentContext ctx) {
        super(ctx);
    }

    @Override
    public final boolean tryInit() {
        Calendar cal = Calendar.getInstance();
        // Fields 15 and 16 are Calendar.ZONE_OFFSET and DST_OFFSET in milliseconds; for example a
        // zone offset of 19,800,000 ms with no daylight saving converts to 330 minutes.
        this.offsetMinutes = TimeUnit.MINUTES.convert((long) (cal.get(15) + cal.get(16)), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        StringBuilder sb = new StringBuilder(String.valueOf(lang).length() + 1 + String.valueOf(country).length());
        sb.append(lang);
        sb.append(StringDecoder.StringDecryptor("ScKit-2ffce1b67c0f793682d354181c093b5f", "ScKit-054a26457baa3c33"));
        sb.append(country);
        this.localeTag = sb.toString();
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public final long getLastCheckTime() {
        checkInitialized();
        return this.lastCheckTime;
    }

    public final void resetAccountCache() {
        checkInitialized();
        // Clearing both makes the next isAccountPresent call find an empty cache and query again.
        this.hasAccount = null;
        this.lastCheckTime = 0L;
    }

    public final boolean isAccountPresent() {
        String accountType = StringDecoder.StringDecryptor("ScKit-8596b01c3d787aaedd09b4df6ed41c68", "ScKit-054a26457baa3c33");
        checkInitialized();
        long currentTime = manager.getClock().currentTimeMillis();
        // the cached answer expires after one day
        if (currentTime - this.lastCheckTime > 86400000L) {
            // This also covers a fresh or reset instance, since currentTime minus a lastCheckTime
            // of zero exceeds a day for any real clock time.
            this.hasAccount = null;
        }
        if (this.hasAccount != null) {
            return this.hasAccount.booleanValue();
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(manager.getContext(), StringDecoder.StringDecryptor("ScKit-430c292cdf655d759ced90b54b04c38ebb9bde0e22a42e77df98a7ba6448f284", "ScKit-054a26457baa3c33")) != 0) {
            manager.getLogger().getInfoLogger().log(StringDecoder.StringDecryptor("ScKit-64cb3d4e5b12b5248b74e9822bd13023c44887b602db7ba26b40014e03bf304258cafd28976dce71615e5ab48370943fba401aafeac756e6e070076f56c75976", "ScKit-054a26457baa3c33"));
            this.lastCheckTime = currentTime;
            this.hasAccount = Boolean.FALSE;
            return false;
        } else {
            if (this.accountManager == null) {
                // The AccountManager is fetched on the first query that gets past the permission
                // check and is then reused.
                this.accountManager = AccountManager.get(manager.getContext());
            }
            try {
                // getResult blocks the calling thread until the lookup finishes; a non-empty
                // result for the first feature answers true without running the second query.
                Account[] accounts = (Account[]) this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{StringDecoder.StringDecryptor("ScKit-60a54f64cc136eb2cb47f91061400cf6", "ScKit-da854bcd7b9deb5c")}, null, null).getResult();
                if (accounts != null && accounts.length > 0) {
                    this.hasAccount = Boolean.TRUE;
                    this.lastCheckTime = currentTime;
                    return true;
                }
                // The second query runs only when the first found nothing; an account found by
                // either query makes the answer true.
                Account[] accounts2 = (Account[]) this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{StringDecoder.StringDecryptor("ScKit-68b37a75ad7f11cde887d3141ae2843c", "ScKit-da854bcd7b9deb5c")}, null, null).getResult();
                if (accounts2 == null || accounts2.length <= 0) {
                    this.lastCheckTime = currentTime;
                    this.hasAccount = Boolean.FALSE;
                    return false;
                }
                this.hasAccount = Boolean.TRUE;
                this.lastCheckTime = currentTime;
                return true;
            } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                // Lookup failures are logged and cached as false, so no retry happens until the
                // day passes or resetAccountCache is called.
                manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-f0efa9ce5e8844684a4fe0ee25881a180938dbb9efb14cf54eefb66313ae811177f2c1ff7a316c77eb0d1d9985f965e7", "ScKit-da854bcd7b9deb5c"), e);
                this.lastCheckTime = currentTime;
                this.hasAccount = Boolean.FALSE;
                return false;
            }
        }
    }
}
