/*
 * Decides whether a content URI may be used, in two stages. First, each call checks that the URI's
 * authority equals a fixed decoded string. Then a process-wide answer is computed once under lock
 * and cached in cachedResult. That answer depends on whether a fixed decoded package owns the
 * matching provider, or is the calling package, and carries a system bit in its ApplicationInfo
 * flags. Later calls reuse the cached answer whatever Context they pass.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

import app.strings.StringDecoder;

public final class ProviderVerifier {
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked isPresent check sees a result written inside the lock by
     * another thread; it starts absent.
     */
    public static volatile LoadResult<Boolean> cachedResult = LoadResult.absent();

    public static boolean isProviderTrusted(Context ctx, Uri uri) {
        String value = StringDecoder.StringDecryptor(
                "ScKit-6dae5437dd3fd9eb2db05f49e6b8af0d68e0078c9e55c7a0e19d0838e385a0d7","ScKit-c13af970bdf52ecf");
        String authority = uri.getAuthority();
        String providerString = StringDecoder.StringDecryptor(
                "ScKit-fbd1c7215f5babcd9b377b0519c3a90dede9798d8c137250d142e89d7b912e7f648b1d49500bbd3e6b2a9daee0ab962c","ScKit-c13af970bdf52ecf");
        // A null authority fails this equals and takes the logging branch.
        boolean isTrustedAuth = providerString.equals(authority);

        if (!isTrustedAuth) {
            String encrypted = StringDecoder.StringDecryptor(
                    "ScKit-0fce4d1d57ceb249f94068e0bfbeb43ef5a5150b65c3226bcf418aa75925dbf3","ScKit-c13af970bdf52ecf");
            String msg = authority;
            // The 91 only sets the initial capacity. String.valueOf turns a null authority into
            // "null" instead of throwing.
            StringBuilder sb = new StringBuilder(String.valueOf(msg).length() + 91);
            sb.append(msg);
            sb.append(StringDecoder.StringDecryptor(
                    "ScKit-2bfbe049c45c484cef9b521800d060307e63bed6cfdc0d7b8559cd803a3ec615ead0a699ec34ab65008a7cdf666887f0","ScKit-c13af970bdf52ecf"));
            sb.append(providerString);
            sb.append(value);
            value = sb.toString();
            Log.e(encrypted, value);
            // A mismatch returns false without writing cachedResult, so it does not decide later
            // calls.
            return false;
        }

        if (cachedResult.isPresent() != true) {
            synchronized (lock) {
                // Double-checked locking to check cachedResult
                if (cachedResult.isPresent() != true) {
                    boolean permitted = false;
                    // Flags are only checked when this is the owning package or its provider belongs to it.
                    boolean providerOwned = true;

                    if (!StringDecoder.StringDecryptor(
                            "ScKit-8ec5bf388193c4d157c4c9749a53b21bd8364d0dadd2794cec9ef852b57340a3","ScKit-58e4596c8c31ac56").equals(
                            ctx.getPackageName())) {
                        PackageManager pm = ctx.getPackageManager();

                        ProviderInfo providerInfo = null;
                        value = StringDecoder.StringDecryptor(
                                "ScKit-8ec5bf388193c4d157c4c9749a53b21b7bf9a03d8af32f7c55f809cbdd7ff6b5a4f51cc6786e55091cd80e3e495ddc05","ScKit-58e4596c8c31ac56");
                        providerInfo = pm.resolveContentProvider(value, 0);
                        // A provider that doesn't resolve, or whose packageName differs from the
                        // expected package, sets providerOwned to false.
                        if ((providerInfo == null) || (true != StringDecoder.StringDecryptor(
                                "ScKit-8ec5bf388193c4d157c4c9749a53b21bd8364d0dadd2794cec9ef852b57340a3","ScKit-58e4596c8c31ac56")
                                .equals(providerInfo.packageName))) {
                            providerOwned = false;
                        }
                    }

                    if (providerOwned) {
                        PackageManager packageManager = ctx.getPackageManager();
                        try {
                            value = StringDecoder.StringDecryptor(
                                    "ScKit-8ec5bf388193c4d157c4c9749a53b21bd8364d0dadd2794cec9ef852b57340a3","ScKit-58e4596c8c31ac56");
                            ApplicationInfo applicationInfo =
                                    packageManager.getApplicationInfo(value, 0);

                            int flags = (applicationInfo.flags);

                            // 0x81 combines ApplicationInfo.FLAG_SYSTEM (0x1) and
                            // FLAG_UPDATED_SYSTEM_APP (0x80), and either bit sets permitted.
                            int val = (flags & 0x81);

                            if (val != 0) permitted = true;

                        } catch (PackageManager.NameNotFoundException e) {}
                    }

                    // Written once, false results from a missing package included, so later calls
                    // return it without repeating the package checks.
                    cachedResult = LoadResult.of(permitted);
                }
            }
        }

        return cachedResult.get().booleanValue();
    }
}
