/*
 * Builds the user-facing text for integer error codes: the app name, action button labels, message
 * bodies, dialog titles and a notification ticker. Some text comes from this app's resources by
 * R.string id. Other text comes by resource name from the Resources returned by
 * ServiceAvailability.getRemoteResources, through lookupStringResource, which keeps found strings
 * in stringCache. formatErrorMessage puts that lookup together with a fallback to the
 * unknown-issue text and fills in the app name. Titles can be null, and getNotificationTicker
 * replaces a null with this app's own ticker string.
 */
package app.auth.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.R;
import app.availability.ServiceAvailability;
import app.device.checks.FeatureChecks;
import app.permissions.PackageHelperProvider;
import androidx.collection.SimpleArrayMap;

import app.strings.StringDecoder;

public final class ErrorMessages {
    /**
     * Keyed by resource name and shared by the whole process. lookupStringResource reads and
     * writes it only while synchronized on it, and stores only non-empty results, so a name that
     * failed is looked up again on each call.
     */
    public static final SimpleArrayMap<String, String> stringCache = new SimpleArrayMap<>();

    /**
     * Asks the package helper for this package's label. If that throws NameNotFoundException or
     * NullPointerException, it falls back to ApplicationInfo.name, and then to the package name
     * when that name is null or empty.
     */
    public static String getAppName(Context context) {
        String packageName = context.getPackageName();
        try {
            // A null label would throw NullPointerException at toString, and that is caught by the
            // fallback below.
            return PackageHelperProvider.getHelper(context).getApplicationLabel(packageName).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String name = context.getApplicationInfo().name;
            return TextUtils.isEmpty(name) ? packageName : name;
        }
    }

    public static String getNotificationChannelName(Context context) {
        return context.getResources().getString(com.google.android.gms.base.R.string.common_google_play_services_notification_channel_name);
    }

    /**
     * Codes 1, 2 and 3 pick the install, update and enable labels. Every other code, including 0
     * or a negative one, gets the default resource id.
     */
    public static String getActionButtonLabel(Context context, int errorCode) {
        Resources resources = context.getResources();
        switch (errorCode) {
            case 1:
                return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_install_button);
            case 2:
                return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_update_button);
            case 3:
                return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_enable_button);
            default:
                return resources.getString(17039370);
        }
    }

    /**
     * Codes 1, 2 and 3 are handled by the if chain and all other codes by the switch. Codes 5, 7,
     * 16, 17 and 20 go through formatErrorMessage by resource name, and 9 and 18 use local
     * strings. Any unlisted code, for example 4, gets the unknown-issue text with the app name.
     */
    public static String getErrorMessage(Context context, int errorCode) {
        Resources resources = context.getResources();
        String appName = getAppName(context);
        if (errorCode == 1) {
            return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_install_text, new Object[]{appName});
        }
        if (errorCode == 2) {
            // When FeatureChecks reports support, code 2 uses the wear update text, which is
            // fetched without the app name argument.
            if (FeatureChecks.isFeatureSupported(context)) {
                return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_wear_update_text);
            }
            return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_update_text, new Object[]{appName});
        } else if (errorCode == 3) {
            return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_enable_text, new Object[]{appName});
        } else {
            switch (errorCode) {
                case 5:
                    // If the named string can't be resolved, formatErrorMessage substitutes the
                    // local unknown-issue text, so this never returns null.
                    return formatErrorMessage(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb25a6764a98bb2bbe636da4e17fa919e99f835b5a7c6ef2b34bca90a51060c68b32ff1731880a6ff8c913e6b18c21c2e42", "ScKit-7adada5f4d430d9d"), appName);
                case 7:
                    return formatErrorMessage(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb24c1c7e07d79831617c4f7e54c31554132315f52e4eabf9a46b01430032ce9034", "ScKit-7adada5f4d430d9d"), appName);
                case 9:
                    return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_unsupported_text, new Object[]{appName});
                case 16:
                    return formatErrorMessage(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb2bf42fa2f003698f8679e1915a397b62b9818a37a5a21cdbd9bb73f6104191a432ff1731880a6ff8c913e6b18c21c2e42", "ScKit-7adada5f4d430d9d"), appName);
                case 17:
                    return formatErrorMessage(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb25c4aae19fa083c17a18fc3a3ce5cc78c7243ebaebde9779dac283a50bbfd31b4", "ScKit-7adada5f4d430d9d"), appName);
                case 18:
                    return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_updating_text, new Object[]{appName});
                case 20:
                    return formatErrorMessage(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb25ad5d80bb44f42bab1ca784aca77a4ea16f099abb36e7624c7e6ba640f741c483b8250230657dcf2d16698ef11bf21d2", "ScKit-7adada5f4d430d9d"), appName);
                default:
                    return resources.getString(R.string.common_google_play_services_unknown_issue, new Object[]{appName});
            }
        }
    }

    /**
     * Codes 19 and 6 share one named, app-name-formatted message. Every other code is passed to
     * getErrorMessage, so code 1, for example, still yields the install text.
     */
    public static String getErrorDetail(Context context, int errorCode) {
        if (errorCode == 19 || errorCode == 6) {
            String appName = getAppName(context);
            return formatErrorMessage(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb2702328f9043c3578325a861db8363792a5344d9f5c5247f98e5bfa2e2c25c5439395ab8e5ecf44c8e032d4008688726c", "ScKit-7adada5f4d430d9d"), appName);
        }
        return getErrorMessage(context, errorCode);
    }

    public static String getNotificationTicker(Context context, int errorCode) {
        // Code 6 goes straight to a named lookup instead of getErrorTitle. Either branch can
        // return null, for example when the remote resources are unavailable.
        String lookupStringResource = errorCode == 6 ? lookupStringResource(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb2702328f9043c3578325a861db8363792a5344d9f5c5247f98e5bfa2e2c25c5434d264197457f8bc88b434edb0f890181", "ScKit-7adada5f4d430d9d")) : getErrorTitle(context, errorCode);
        // A null from either branch falls back to the local ticker string. For example, code 4
        // gets null from getErrorTitle and so returns the ticker.
        return lookupStringResource == null ? context.getResources().getString(com.google.android.gms.base.R.string.common_google_play_services_notification_ticker) : lookupStringResource;
    }

    /**
     * Codes 1, 2 and 3 return local titles. Codes 5, 7, 17 and 20 log and then return a named
     * lookup, which may be null. Codes 4, 6 and 18 return null silently. Codes 8, 9, 10, 11, 16
     * and any unlisted code set a log message, break, and end at the shared log call below with a
     * null result.
     */
    public static String getErrorTitle(Context context, int errorCode) {
        Resources resources = context.getResources();
        String tag = StringDecoder.decode("ScKit-37b4e5da4e2b47a8b8e06cd796d0dcb85b5140dd372cc911f7a0fede8a4cca80", "ScKit-7adada5f4d430d9d");
        String lookupStringResource;
        StringBuilder stringBuilder;
        switch (errorCode) {
            case 1:
                return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_install_title);
            case 3:
                return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_enable_title);
            case 5:
                // The log uses the tag set above, and the string lookup that follows decides the
                // result.
                Log.e(tag, StringDecoder.decode("ScKit-243a45d5bbd9f6fd2d6d7a93ba898db3e9d7b28d2fb4fbbad9023d4eab4aaee83a326057dc2bb67de8f729f6d37203ce366e9b6381625540b457696dc472ccb45efd9da99063d1dc26cc95d6f3eb5aa9a30ba810171dddfc61171552c6765793", "ScKit-8a53b3d2ab6fc68f"));
                return lookupStringResource(context, StringDecoder.decode("ScKit-f3a4bdc493e8d91f5ec30055ba18e2e3960bff3b70ea5551c7c0124b733027f07a46a3263cc5f6e8c42966e39cf85a1546cc1da6c974190311bfdea5e6fa944c", "ScKit-8a53b3d2ab6fc68f"));
            case 7:
                Log.e(tag, StringDecoder.decode("ScKit-3680c5d56ede08bd11187066346c2c35a062aa4d6b42d895a21251c5d1f6e679588ea6f9b813f0f28b88997b31ded893bc2c783efee477a6269c6c4e447dd2b2", "ScKit-7adada5f4d430d9d"));
                return lookupStringResource(context, StringDecoder.decode("ScKit-f3a4bdc493e8d91f5ec30055ba18e2e3d4408e8b662f4f5f56b723d67d3b972396462deec3a55cfa699962c85f759dd5", "ScKit-8a53b3d2ab6fc68f"));
            case 8:
                // The 33 is only the builder's starting capacity; the builder grows if the text is
                // longer.
                stringBuilder = new StringBuilder(33);
                stringBuilder.append(StringDecoder.decode("ScKit-a655a26e124eae3a49b8cd82eafc9fd34a487f49ac407edeeb3324691eda3f2ea54f3bfd889ae729cd154ff3c67836ca58d39fa0ac924db25aae1bf1e16191346b19d9ae15570941fe99f107efca3956", "ScKit-7adada5f4d430d9d"));
                lookupStringResource = stringBuilder.toString();
                break;
            case 9:
                lookupStringResource = StringDecoder.decode("ScKit-4b8749b3e4348f37fe404246b90e186bd01e262c67490d1c12cd56f9216d4c5e8c632b4cd970c0d5544228c1d179a70e2ff1731880a6ff8c913e6b18c21c2e42", "ScKit-7adada5f4d430d9d");
                break;
            case 10:
                lookupStringResource = StringDecoder.decode("ScKit-0ea895c3daf3798ebc88e2fcac1f0df09250f463bc849baa73a2eacfd2d0955e59c767adc6abb98fc4419ae11ae1e18fd0a78989d3cd732b062b6383178a78ab65bf770bb00f7b9ce253da87073e13c6", "ScKit-7adada5f4d430d9d");
                break;
            case 11:
                lookupStringResource = StringDecoder.decode("ScKit-3a43e7d9da26e909a81aef18dd913baa58ae2ee706b41f3ffa43a803fdc677f26fd11c6bd7d0e2ed37c71dc47a40e41c", "ScKit-7adada5f4d430d9d");
                break;
            case 16:
                lookupStringResource = StringDecoder.decode("ScKit-b897d24deca4c9c6dc7f960dde931fc32acf7489b145c2d3f505e7396675326a4f8f0dc6afd1001c552d89a07c39eaf8c79d423430c3bff197d347336cb50fbc5f7c5a32519b9fa863e1c0e37919977b", "ScKit-7adada5f4d430d9d");
                break;
            case 17:
                Log.e(tag, StringDecoder.decode("ScKit-b41f1001a19501ac5a3bcb09cde53ea1b8306129298d46de986cf3ae21e561c01a3b4edfe5251d827c9d15e7bd450489", "ScKit-7adada5f4d430d9d"));
                return lookupStringResource(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb25c4aae19fa083c17a18fc3a3ce5cc78ce52fe78475d3d51c722c1fc46b9009a72ff1731880a6ff8c913e6b18c21c2e42", "ScKit-7adada5f4d430d9d"));
            case 20:
                Log.e(tag, StringDecoder.decode("ScKit-6cad8b197c3fa5062130266297a30c2bea1a244b73ed68b96ff274834dff29ed32854202408fb807909e4f4f007bc1751a04b7a9546de361a80d45ea873ccc374998bad3e6950339e4de82507f818ece2ff1731880a6ff8c913e6b18c21c2e42", "ScKit-7adada5f4d430d9d"));
                return lookupStringResource(context, StringDecoder.decode("ScKit-ca14bd828e1d42545403b24df6d0dfb25ad5d80bb44f42bab1ca784aca77a4ea16f099abb36e7624c7e6ba640f741c48994f46d95afdb8311acaaf153b96cae5", "ScKit-7adada5f4d430d9d"));
            case 2:
                return resources.getString(com.google.android.gms.base.R.string.common_google_play_services_update_title);
            case 4:
            case 6:
            case 18:
                return null;
            default:
                // The error code is appended so that the log line shows which unlisted code came
                // in. For example, 42 ends the message with "42".
                stringBuilder = new StringBuilder(33);
                stringBuilder.append(StringDecoder.decode("ScKit-1ac2063a295c75c6ac570cfe9c0d06102658ae87013defd0238a809445eb69e4", "ScKit-7adada5f4d430d9d"));
                stringBuilder.append(errorCode);
                lookupStringResource = stringBuilder.toString();
                break;
        }
        // Only the cases that break reach this point. For them the message is logged at error
        // level and no title is returned.
        Log.e(tag, lookupStringResource);
        return null;
    }

    /**
     * The cache check, the remote lookup and the cache write all happen under one lock, so lookups
     * from different threads run one at a time. Returns null when the remote resources are absent,
     * when the name has no identifier, or when the string is empty.
     */
    public static String lookupStringResource(Context context, String name) {
        synchronized (stringCache) {
            String cached = stringCache.get(name);
            if (cached != null) {
                return cached;
            }
            // A null here returns before anything is cached, so a later call tries the remote
            // resources again.
            Resources resources = ServiceAvailability.getRemoteResources(context);
            if (resources == null) {
                return null;
            }
            int identifier = resources.getIdentifier(name, StringDecoder.decode("ScKit-154dbe11bb6c9302b1cb2aba54729768", "ScKit-8a53b3d2ab6fc68f"), StringDecoder.decode("ScKit-2c4d5c24cc5f0a4f008d1cdef786aae866a94c6f4a46a70b11b0ab365bff50d1", "ScKit-8a53b3d2ab6fc68f"));
            // Resources.getIdentifier returns 0 when no resource matches the name, type and
            // package.
            if (identifier == 0) {
                Log.w(StringDecoder.decode("ScKit-b24ad1b4674b88f4555e63a96111f72ece88dbf2be439a5a492960946183dad2", "ScKit-8a53b3d2ab6fc68f"), StringDecoder.decode("ScKit-e95cb2238bc240e86f4b74553015dd43c8cdd0677d708b0bc441768ee9531d5c", "ScKit-8a53b3d2ab6fc68f").concat(String.valueOf(name)));
                return null;
            }
            String string = resources.getString(identifier);
            // An empty string is treated like a missing one: it is logged, not cached, and null is
            // returned.
            if (TextUtils.isEmpty(string)) {
                Log.w(StringDecoder.decode("ScKit-b24ad1b4674b88f4555e63a96111f72ece88dbf2be439a5a492960946183dad2", "ScKit-8a53b3d2ab6fc68f"), StringDecoder.decode("ScKit-af594d7ef27d5d1fa069fba3569c4e7bfb33207fb6791feb0a201808c80df90b", "ScKit-8a53b3d2ab6fc68f").concat(String.valueOf(name)));
                return null;
            }
            // Only non-empty strings reach the cache, so a cache hit above is never an empty
            // string.
            stringCache.put(name, string);
            return string;
        }
    }

    /**
     * Falls back to the local unknown-issue string when the lookup returns null. The format uses
     * the locale from the resources' configuration, and the app name is always the single format
     * argument.
     */
    public static String formatErrorMessage(Context context, String name, String appName) {
        Resources resources = context.getResources();
        String lookupStringResource = lookupStringResource(context, name);
        if (lookupStringResource == null) {
            lookupStringResource = resources.getString(R.string.common_google_play_services_unknown_issue);
        }
        return String.format(resources.getConfiguration().locale, lookupStringResource, new Object[]{appName});
    }
}
