/*
 * Extends BaseAvailability with the user-facing side of availability errors: turning an error code
 * into a resolution Intent, then into an alert dialog hosted by a fragment or into a system
 * notification. Dialog requests run getErrorDialog, createErrorDialog and showDialog in that
 * order. Notification requests run notifyError or startResolution into postNotification, which for
 * code 18 instead hands off to ErrorHandler to re-run the availability check two minutes later. A
 * static lock guards channelId, which postNotification reads on Android O and later to pick the
 * channel. registerListener ties a PackageChangeReceiver to a ConnectionListener and drops it
 * again when the package check fails.
 */
package app.availability;

import com.google.android.gms.common.ConnectionResult;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.base.R;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.api.GoogleApiActivity;

import api.internal.connection.ConnectionListener;
import api.internal.connection.PackageChangeReceiver;
import app.auth.common.ErrorMessages;
import app.auth.common.IntentClickListener;
import app.auth.common.Preconditions;
import app.device.checks.PlatformCheck;
import app.device.checks.FeatureChecks;
import app.media.session.store.MainThreadHandler;

import app.strings.StringDecoder;

/**
 * 检查服务可用性，并以对话框或通知的形式提示错误的工具类。
 */
public class AvailabilityChecker extends BaseAvailability {


    /**
     * @param errorCode  Intent的源错误代码
     * @param applicationPackageName  包含错误详细信息的应用程序的包名称
     */
    @Override
    public Intent getErrorResolutionIntent(Context context, int errorCode, String applicationPackageName) {
        // Delegates unchanged: codes 1 and 2 give an install or query intent, code 3 a details
        // intent, and any other code null.
        return super.getErrorResolutionIntent(context, errorCode, applicationPackageName);
    }

    /**
     * @param errorCode Intent的源错误代码
     * @param requestCode 要与此PendingIntent一起使用的调用者选择的请求代码
     */
    @Override
    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return super.getErrorResolutionPendingIntent(context, errorCode, requestCode);
    }

    /**
     * 返回指定错误代码的用户可读错误字符串。
     * @param errorCode 错误代码
     * @return 错误代码的用户可读错误字符串
     */
    @Override
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        // Checks against BaseAvailability.sdkVersion, so any user-recoverable result from the base
        // check comes back as 18.
        return super.isGooglePlayServicesAvailable(context);
    }

    @Override
    public int checkAvailability(Context context, int sdkVersion)
    {
        return super.checkAvailability(context, sdkVersion);
    }

    /**
     * @param errorCode  错误代码
     * @return 当且仅当用户可以解决错误时，才返回true，否则返回false
     */
    @Override
    public final boolean isUserRecoverable(int errorCode)
    {
        return super.isUserRecoverable(errorCode);
    }

    /**
     * Shared instance returned by getInstance2, separate from BaseAvailability.instance, which is
     * a plain BaseAvailability.
     */
    public static final AvailabilityChecker instance2 = new AvailabilityChecker();
    /**
     * Static, so a single lock guards channelId for every instance.
     */
    public static final Object lock = new Object();
    /**
     * Custom notification channel; while it is null, postNotification uses a default channel that
     * it creates or renames as needed.
     */
    public String channelId;

    /**
     * 检索错误代码的错误对话框实例
     * @param context 指定将在其中显示错误对话框的Activity
     * @param errorCode  Intent的源错误代码
     * @param requestCode 点击时启动Activity所用的请求代码
     * @param cancelListener 对话框被取消时调用的回调
     * @return 要向用户显示的错误对话框；若错误代码为0则为null。
     */
    public Dialog getErrorDialog(Activity context, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // The package name attached to the resolution intent is a fixed StringDecoder value, not
        // the calling Activity's package.
        String applicationPackageName = StringDecoder.StringDecryptor("ScKit-b7d5a29838e0a30536d165a929c17d22", "ScKit-474cf73f2e5f3bc9");
        Intent intent = this.getErrorResolutionIntent(context, errorCode, applicationPackageName);
        // Hands the resolution intent and requestCode to the listener that backs the positive
        // button.
        return createErrorDialog(context, errorCode, IntentClickListener.create(context, intent, requestCode), cancelListener);
    }

    /**
     * Builds the dialog without showing it; null comes back only for code 0, which callers such as
     * showErrorDialog treat as nothing to show.
     */
    public static Dialog createErrorDialog(Context context, int errorCode, IntentClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        boolean disallowDialog = errorCode == 0;
        if(disallowDialog) {
            return null;
        } else {
            AlertDialog.Builder dialog = null;
            TypedValue value = new TypedValue();
            // Resolves the theme's alertDialogTheme so that its resource entry name can be
            // compared below.
            context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
            String name = context.getResources().getResourceEntryName(value.resourceId);
            if(StringDecoder.StringDecryptor("ScKit-df8fed3392b000bea11da7d9781cb973ee0c1d06a580ab2799b3cfe3a754b178", "ScKit-474cf73f2e5f3bc9").equals(name)) {
                // Theme 5 is AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, used only when the entry name
                // matches; otherwise the builder takes the context's own theme.
                dialog = new AlertDialog.Builder(context, 5);
            }

            if(dialog == null) {
                dialog = new AlertDialog.Builder(context);
            }

            dialog.setMessage(ErrorMessages.getErrorMessage(context, errorCode));
            if(cancelListener != null) {
                dialog.setOnCancelListener(cancelListener);
            }

            // A positive button is added only when ErrorMessages has a label for this code;
            // without one the dialog offers no button that starts the resolution.
            String left = ErrorMessages.getActionButtonLabel(context, errorCode);
            if(left != null) {
                dialog.setPositiveButton(left, listener);
            }

            String title = ErrorMessages.getErrorTitle(context, errorCode);
            if(title != null) {
                dialog.setTitle(title);
            }

            return dialog.create();
        }
    }

    public PendingIntent getResolutionPendingIntent(Context context, ConnectionResult connectionResult) {
        // Prefers the resolution already carried by the ConnectionResult; otherwise it builds one
        // from the error code with request code 0, which is null for codes with no resolution
        // intent.
        return connectionResult.hasResolution()?connectionResult.getResolution():this.getErrorResolutionPendingIntent(context, connectionResult.getErrorCode(), 0);
    }

    /**
     * A FragmentActivity gets the androidx FragmentManager and any other Activity the framework
     * one, since each fragment type needs its own manager; tag names the fragment in that manager.
     */
    public static void showDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        if(activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager manager = ((FragmentActivity)activity).getSupportFragmentManager();
            CancelableDialogFragment.newInstance(dialog, cancelListener).show(manager, tag);
        } else {
            FragmentManager fragmentManager = activity.getFragmentManager();
            ErrorDialogFragment.newInstance(dialog, cancelListener).show(fragmentManager, tag);
        }

    }

    public boolean showErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = this.getErrorDialog(activity, errorCode, requestCode, cancelListener);
        // False means no dialog was built, which happens only for code 0.
        if(dialog == null) {
            return false;
        } else {
            // A fixed tag, so every error dialog from this method shares one fragment tag.
            String tag = StringDecoder.StringDecryptor("ScKit-9089b9356f2164518d4a1669664af88f55808d302fab61bc75326af68534bed5", "ScKit-474cf73f2e5f3bc9");
            showDialog(activity, dialog, tag, cancelListener);
            return true;
        }
    }

    public void notifyError(Context context, int errorCode) {
        String applicationPackageName = StringDecoder.StringDecryptor("ScKit-67b550b07178582604396e04937922d1", "ScKit-474cf73f2e5f3bc9");
        // If the code has no resolution intent, the PendingIntent is null and postNotification
        // posts nothing.
        PendingIntent pendingIntent = this.getErrorResolutionPendingIntent(context, errorCode, 0, applicationPackageName);
        this.postNotification(context, errorCode, null, pendingIntent);
    }

    public final PackageChangeReceiver registerListener(Context context, ConnectionListener listener) {
        IntentFilter filter = new IntentFilter(StringDecoder.StringDecryptor("ScKit-7b362d1574ed9ecf2969c8f50cfd7ab78115c5f9edf7d70dc2db5d04bcad6ca7bfb4c9a78c66c5aa5ae434799467bbc2","ScKit-474cf73f2e5f3bc9"));
        filter.addDataScheme(StringDecoder.StringDecryptor("ScKit-52c17d1039aab61ea4f10482452b4e9c","ScKit-80743b22491999f8"));
        PackageChangeReceiver receiver = new PackageChangeReceiver(listener);
        // Registered before the package check and unregistered again on failure, so a null return
        // leaves no live receiver.
        context.registerReceiver(receiver, filter);
        receiver.setContext(context);
        if(!this.isPlayServicesPackage(context, StringDecoder.StringDecryptor("ScKit-a9ed8fe81646b8f211d579c125bdffd815ffc1e3db1d4698daf3848f0c182996", "ScKit-80743b22491999f8"))) {
            // When the check fails, the listener hears onPackageRemoved at once and the caller
            // gets null instead of a receiver.
            listener.onPackageRemoved();
            receiver.unregister();
            return null;
        } else {
            return receiver;
        }
    }

    // 两分钟后重新检查可用性
    public final void scheduleRetry(Context context) {
        (new AvailabilityChecker.ErrorHandler(context)).sendEmptyMessageDelayed(1, 120000L);
    }

    @TargetApi(20)
    public final void postNotification(Context context, int errorDetail, String notifyError, PendingIntent pendingIntent) {
        // Code 18 posts nothing and only schedules the delayed recheck; a null pendingIntent posts
        // nothing and logs a warning only for code 6.
        if(errorDetail == 18) {
            this.scheduleRetry(context);
        } else {
            if(pendingIntent == null) {
                if(errorDetail == 6) {
                    Log.w(StringDecoder.StringDecryptor("ScKit-88f73ee23484bf3e36170bdbf26c245eb3deeca8272a4cf9a78e836c265237e9", "ScKit-80743b22491999f8"), StringDecoder.StringDecryptor("ScKit-c8bb0b9a6497ea8573cc40259ab73147cc9f8a53a5de1807a9e2884a962b6143031db16576a4c47822814106551bf432104470a8798db9c1a2f62e69fb5ec975da96d22ab3a853662b7205696095a9e6387349b707c1551700e68c89ded28f7fed925e6dd94f63ab4a298ff7849181ae8c9c21de1d9b4f11076a0c05879318c0e4aa9e22c3c5372796d0a8bdb4816b7f0a8c353f582b367360f226496a78f723", "ScKit-80743b22491999f8"));
                }

            } else {
                String ticker = ErrorMessages.getNotificationTicker(context, errorDetail);
                String detail = ErrorMessages.getErrorDetail(context, errorDetail);
                Resources resources = context.getResources();
                NotificationManager manager = (NotificationManager)context.getSystemService(StringDecoder.StringDecryptor("ScKit-52cb76cc8247a9ee2de403c585586f7e", "ScKit-80743b22491999f8"));
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                // Not bridged to other devices, and dismissed when tapped.
                builder.setLocalOnly(true);
                builder.setAutoCancel(true);
                builder.setContentTitle(ticker);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(detail);
                builder.setStyle(style);
                // On this path the notification uses the app's own icon and priority 2
                // (PRIORITY_MAX), and checkState requires Lollipop or later; the intent goes on an
                // open-on-phone action when the second check passes, else on the content tap.
                if(FeatureChecks.hasFeatureOne(context)) {
                    Preconditions.checkState(PlatformCheck.isAtLeastLollipop());
                    builder.setSmallIcon(context.getApplicationInfo().icon);
                    builder.setPriority(2);
                    if(FeatureChecks.isFeatureSupported(context)) {
                        builder.addAction(R.drawable.common_full_open_on_phone, resources.getString(R.string.common_open_on_phone), pendingIntent);
                    } else {
                        builder.setContentIntent(pendingIntent);
                    }
                } else {
                    // Otherwise a classic layout: system warning icon, ticker text, timestamp and
                    // content text, with tapping starting the resolution.
                    builder.setSmallIcon(android.R.drawable.stat_sys_warning);
                    builder.setTicker(resources.getString(R.string.common_google_play_services_notification_ticker));
                    builder.setWhen(System.currentTimeMillis());
                    builder.setContentIntent(pendingIntent);
                    builder.setContentText(detail);
                }

                // From Android O a notification needs a channel, so either channelId or the
                // default channel is always set here.
                if(PlatformCheck.isAtLeastOreo()) {
                    Preconditions.checkState(PlatformCheck.isAtLeastOreo());
                    String channelKey = this.getChannelId();
                    // 未设置自定义渠道时使用默认渠道，并在需要时创建或更新它
                    if(channelKey == null) {
                        channelKey = StringDecoder.StringDecryptor("ScKit-a9ed8fe81646b8f211d579c125bdffd824adc12fb486fb3aad549281342387befb5cc0afb81f7c1793c530fbe5c20ddc", "ScKit-80743b22491999f8");

                        NotificationChannel notificationChannel = manager.getNotificationChannel(channelKey);
                        String channelName = ErrorMessages.getNotificationChannelName(context);
                        if(notificationChannel == null) {
                            // Importance 4 is IMPORTANCE_HIGH; the channel is created only if it
                            // does not exist yet.
                            notificationChannel = new NotificationChannel(channelKey, channelName, 4);
                            manager.createNotificationChannel(notificationChannel);
                        } else if(!channelName.contentEquals(notificationChannel.getName())) {
                            notificationChannel.setName(channelName);
                            manager.createNotificationChannel(notificationChannel);
                        }
                    }

                    builder.setChannelId(channelKey);
                }

                Notification notification = builder.build();
                int notificationId;
                // Codes 1, 2 and 3 share id 10436 and reset
                // ServiceAvailability.notificationCancelled; every other code uses 39789. Posting
                // under an id already in use replaces that notification, so code 2 after code 1
                // leaves only the code 2 notification.
                if(errorDetail != 1 && errorDetail != 2 && errorDetail != 3) {
                    notificationId = 39789;
                } else {
                    notificationId = 10436;
                    ServiceAvailability.notificationCancelled.set(false);
                }

                manager.notify(notificationId, notification);
            }
        }
    }

    /**
     * Unlike the dialog path, this always notifies: the resolution is wrapped by
     * GoogleApiActivity.zaa with requestCode and then posted; false means the result has no
     * resolution.
     */
    public final boolean startResolution(Context context, ConnectionResult result, int requestCode) {
        PendingIntent resolutionPendingIntent = this.getResolutionPendingIntent(context, result);
        if(resolutionPendingIntent != null) {
            this.postNotification(context, result.getErrorCode(), null, GoogleApiActivity.zaa(context, resolutionPendingIntent, requestCode));
            return true;
        } else {
            return false;
        }
    }

    public final String getChannelId() {
        // Reads under the static lock, so a value written under the same lock on another thread is
        // seen.
        synchronized(lock) {
            return channelId;
        }
    }


    /**
     * 返回共享的可用性检查器实例
     */
    public static AvailabilityChecker getInstance2() {
        return instance2;
    }


    /**
     * The handler is an inner class and keeps a reference to its AvailabilityChecker for the
     * two-minute delay.
     */
    @SuppressLint({"HandlerLeak"})
    public final class ErrorHandler extends MainThreadHandler {
        public final Context appContext;

        public ErrorHandler(Context context) {
            // Falls back to the main Looper when the calling thread has none, so scheduleRetry
            // also works from a worker thread.
            super(Looper.myLooper() == null?Looper.getMainLooper():Looper.myLooper());
            // Keeps only the application context, so a delayed message does not hold the caller's
            // Activity.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public final void handleMessage(Message msg) {

            switch(msg.what) {
                case 1:
                    // Re-runs the full check and notifies only if isUserRecoverable accepts the
                    // new code; otherwise the retry ends silently.
                    int errorCode = AvailabilityChecker.this.isGooglePlayServicesAvailable(this.appContext);
                    if(AvailabilityChecker.this.isUserRecoverable(errorCode)) {
                        AvailabilityChecker.this.notifyError(this.appContext, errorCode);
                    }
                    break;
                default:
                    // Any other message code is only logged as a warning, with the code appended
                    // to a fixed prefix.
                    int what = msg.what;
                    StringBuilder sb = new StringBuilder(50);
                    sb.append(StringDecoder.StringDecryptor("ScKit-902efec8dcee3695bc9f95808055119c7136e0a2469ae63bbde24709ec4df43cd920840f7aff271593f855aa823ff8eb","ScKit-efb5b5f696b267de")).append(what);
                    Log.w(StringDecoder.StringDecryptor("ScKit-e60fb0971c0dce84795f9e35312d6d9a19335a1a78be7112ca4599ea4c099641","ScKit-efb5b5f696b267de"), sb.toString());
            }

        }
    }
}
