package app.player.launch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import app.database.PrefsStore;

import org.jsoup.Jsoup;

import app.strings.StringDecoder;

public class VersionChecker extends AsyncTask<Void, String, String> {

    public Context c;
    public String vm = "";

    /**
     * Reads the version name of the installed app.
     *
     * @param context context used to look up the package info
     */
    public VersionChecker(Context context) {
        // If the package lookup fails, vm stays "" and the comparison in onPostExecute runs
        // against an empty local version.
        this.c = context;
        PackageManager pm = c.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(c.getPackageName(), 0);
            this.vm = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares two versions part by part as numbers, split at the version's separator pattern;
     * unparsable parts make them equal.
     */
    private int cmpVer(String a, String b) {
        String separator = StringDecoder.StringDecryptor("ScKit-25db8c4bf05a01ef87f31965255250c1","ScKit-dd5008ab5c0b25cd");
        String[] x = a.split(separator);
        String[] y = b.split(separator);
        try {
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
                long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
                if (p != q)
                    return p > q ? 1 : -1;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return 0;
    }

    @Override
    public String doInBackground(Void... voids) {
        // Stays null on a timeout, a failed request or a missing element, since first() returning
        // null makes ownText() throw inside the try.
        String sV = null;

        try {
            // Scrapes the published version text from a remote page.
            sV = Jsoup.connect(StringDecoder.StringDecryptor("ScKit-6477460a0acbc9714af826f0dd36cc68cd8d7c0bda7099407a157d95ed89d3f335e5991834102b2f2181a6d1f2cd0e13ec347e076d6c1d1b88bf68a1debe2b28f29ecb5dbfc2cb5c4547d680960ced0c","ScKit-dd5008ab5c0b25cd")).timeout(3000).userAgent(StringDecoder.StringDecryptor("ScKit-7a2dbaa64f877e7842c4dc88d9c41b49c67b45475fa2d8131ba80906c9ac985f2d0714d7894bb4432496243ffb3aaddd7d7406c99fbbfd74e6305d55d4398faa187e814222873230f69db76496fbcb05ab8481dccf5b0499c56f6e292d49c45d","ScKit-dd5008ab5c0b25cd")).referrer(StringDecoder.StringDecryptor("ScKit-eb8b689ceab7feeca7e39b651c48ab93f8fece28e697baad0539209f321f191d","ScKit-899a5e0de38bd87e")).get().select(StringDecoder.StringDecryptor("ScKit-226e9bf6621812f3f1067a4f2e9fcea6aae483d02890c11931b22e23d0935255e18a5ce4c8864cf6ea0d6cba502107a60e47d1ed66f9e46c02ddb24577e2a131861baa317346f9b017c1af3e13d19be9d6d1c50012bc8980e5afa66f14fc73d7","ScKit-899a5e0de38bd87e")).first().ownText();
        } catch (Exception e) {
            // Any failure leaves the result null.
        }

        return sV;
    }

    @Override
    public void onPostExecute(String onlineVersion) {
        super.onPostExecute(onlineVersion);
        // The first flag records whether any online version was fetched, and the second records
        // whether it is newer.
        if (onlineVersion != null && !onlineVersion.isEmpty()) {
            // An online version was fetched, so save that
            PrefsStore.saveBoolPref(true, c);
            // Only a text that matches one of these three patterns gets compared; any other
            // fetched text is reported as no update.
            if (onlineVersion.matches(StringDecoder.StringDecryptor("ScKit-aff566fbb8a6d94cd5f86a83c0ca58c8","ScKit-899a5e0de38bd87e")) || onlineVersion.matches(StringDecoder.StringDecryptor("ScKit-55646ba8b4d1693f7d8ec3bf6e53b3f5","ScKit-899a5e0de38bd87e")) || onlineVersion.matches(StringDecoder.StringDecryptor("ScKit-5b1984eeb737926b5cc2a7df3550d6b7","ScKit-899a5e0de38bd87e"))) {
                // Check version against current version, part by part
                if (cmpVer(onlineVersion, vm) > 0) {
                    // if the online version is higher, ask to update
                    // true indicates there is new update available
                    PrefsStore.saveBoolPrefB(true, c);
                } else {
                    // false indicates there is no new update.
                    PrefsStore.saveBoolPrefB(false, c);
                }
            } else {
                // false indicates there is no new update.
                PrefsStore.saveBoolPrefB(false, c);
            }
        } else {
            // false indicates there is no new update.
            PrefsStore.saveBoolPrefB(false, c);
            // No value given for online version, so do not display anything.
            PrefsStore.saveBoolPref(false, c);
        }
    }

}
