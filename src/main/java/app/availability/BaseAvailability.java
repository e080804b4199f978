/*
 * Maps availability checks and error codes onto platform objects: version and availability codes
 * come from ServiceAvailability, and error codes become resolution Intents and PendingIntents.
 * getErrorResolutionPendingIntent wraps getErrorResolutionIntent, which picks the intent by code
 * and, for the query form, attaches a report string built by buildReportInfo. Most other methods
 * delegate straight to ServiceAvailability, and a static instance serves callers that need no
 * subclass.
 */
package app.availability;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.auth.common.IntentFactory;
import app.device.checks.FeatureChecks;
import app.permissions.PackageHelper;
import app.permissions.PackageHelperProvider;

import app.strings.StringDecoder;

public class BaseAvailability {

    public BaseAvailability() {
    }

    /**
     * Default minimum version used by isGooglePlayServicesAvailable and written into every report
     * string.
     */
    public static final int sdkVersion = ServiceAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final BaseAvailability instance = new BaseAvailability();

    public static BaseAvailability getInstance() {
        return instance;
    }

    public int getAvailability(Context context) {
        return ServiceAvailability.getVersionCode(context);
    }


    /**
     * 返回用于解决指定错误代码的Intent，不带上下文和客户端包名。
     *
     * @param errorCode  Intent的源错误代码
     * @return 可传递给{@link Context#startActivity(Intent)}的Intent；若错误代码不可解决，则返回null。
     * @deprecated 缺少客户端包的详细信息。
     */
    @Deprecated
    public Intent getErrorResolutionIntent(int errorCode) {
        // With a null context and a null package, codes 1 and 2 always take the query path, and
        // the report's package fields stay empty.
        return getErrorResolutionIntent(null, errorCode, null);
    }

    /**
     * @param context 上下文
     * @param errorCode  Intent的源错误代码
     * @param packgeName 要关联此Intent的客户端包的包名称
     * @return  用于解决该错误的Intent；若错误代码不可解决，则为null。
     */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String packgeName) {
        String packageName = StringDecoder.StringDecryptor("ScKit-1eb6962a13dd4721a9b1aecbe0944999f1eb5d617b97a3069d5889ffd6aee52e", "ScKit-e1b6bb0ffbf50557");
        // Codes 1 and 2 give a package intent when a context exists and FeatureChecks passes, else
        // a query intent carrying buildReportInfo; code 3 gives a details intent; every other
        // code, including 0, gives null.
        if(errorCode != 1 && errorCode != 2) {
            return errorCode != 3?null:IntentFactory.buildDetailsIntent(packageName);
        } else if(context != null && FeatureChecks.isFeatureSupported(context)) {
            return IntentFactory.buildPackageIntent();
        } else {
            return IntentFactory.buildQueryIntent(packageName, buildReportInfo(context, packgeName));
        }
    }

    /**
     * 不带包名的{@link #getErrorResolutionPendingIntent(Context, int, int, String)}的包装器
     *
     * @param context 包管理器上下文和资源数据的上下文
     * @param errorCode Intent的源错误代码
     * @param requestCode 要与此PendingIntent一起使用的调用者选择的请求代码
     * @return 用于解决该错误的PendingIntent；若错误代码不可解决，则为null。
     */
    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return this.getErrorResolutionPendingIntent(context, errorCode, requestCode, null);
    }

    /**
     *
     * @param context 包管理器上下文和资源数据的上下文
     * @param errorCode Intent的源错误代码
     * @param requestCode 要与此PendingIntent一起使用的调用者选择的请求代码
     * @param packageName 包含错误详细信息的应用程序的包名称
     * @return 用于解决该错误的PendingIntent；若错误代码不可解决，则为null。
     */
    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode, String packageName) {
        Intent intent = this.getErrorResolutionIntent(context, errorCode, packageName);
        // 134217728 is FLAG_UPDATE_CURRENT: a later call with the same requestCode and an equal
        // intent updates the existing PendingIntent's extras. FLAG_IMMUTABLE stops receivers from
        // changing the intent.
        return intent == null?null:PendingIntent.getActivity(context, requestCode, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     *
     * @param errorCode 错误代码
     * @return 错误代码的用户可读错误字符串
     */
    public String getErrorString(int errorCode) {
        return ServiceAvailability.getErrorString(errorCode);
    }

    /**
     * 使用默认的SDK版本检查可用性。
     *
     * @param context 包管理器上下文和资源数据的上下文
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return this.checkAvailability(context, sdkVersion);
    }

    /**
     * 检查可用性；若 isUserRecoverableError 对检查结果成立，则返回18，否则返回检查结果。
     *
     * @param context 包管理器上下文和资源数据的上下文
     */
    public int checkAvailability(Context context, int sdkVersion) {
        int result = ServiceAvailability.checkAvailability(context, sdkVersion);
        // The char literal widens to 18, so every user-recoverable result collapses into one code:
        // a result of 2 that is recoverable comes back as 18.
        return ServiceAvailability.isUserRecoverableError(context, result)?'\u0012':result;
    }

    /**
     *
     * @param errorCode 错误代码
     * @return 如果错误是用户可恢复的，则返回true
     */
    public boolean isUserRecoverableError(Context context, int errorCode) {
        return ServiceAvailability.isUserRecoverableError(context, errorCode);
    }

    public boolean isPlayServicesPackage(Context context, String packageName) {
        return ServiceAvailability.isInstalledPackageEnabled(context, packageName);
    }

    public boolean isUserRecoverable(int errorCode) {
        return ServiceAvailability.isUserResolvable(errorCode);
    }

    public void clearNotifications(Context context) {
        ServiceAvailability.cancelNotification(context);
    }

    /**
     * Writes a prefix, then four fields each preceded by the separator s: sdkVersion, appid,
     * caller package and caller version code. Empty fields still get their separator, so positions
     * stay fixed; with a null context and an empty appid the result is prefix, sdkVersion, s, s,
     * s.
     */
    public static String buildReportInfo(Context context, String appid) {
        StringBuilder sb = new StringBuilder();
        int versionCode;
        sb.append(StringDecoder.StringDecryptor("ScKit-431af00a2f07e2112c7095a121145bdb", "ScKit-e1b6bb0ffbf50557"));
        versionCode = BaseAvailability.sdkVersion;
        sb.append(versionCode);
        String s = StringDecoder.StringDecryptor("ScKit-b80f60f4556f9d6eadcf98439c9db30a", "ScKit-e1b6bb0ffbf50557");
        sb.append(s);
        if(!TextUtils.isEmpty(appid)) {
            sb.append(appid);
        }

        sb.append(s);
        if(context != null) {
            sb.append(context.getPackageName());
        }

        sb.append(s);
        if(context != null) {
            try {
                PackageHelper helper = PackageHelperProvider.getHelper(context);
                // If the package is not found, the exception is swallowed and the version field
                // stays empty.
                PackageInfo packageInfo = helper.getPackageInfo(context.getPackageName(), 0);
                int versionCode_1 = packageInfo.versionCode;
                sb.append(versionCode_1);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return sb.toString();
    }
}
