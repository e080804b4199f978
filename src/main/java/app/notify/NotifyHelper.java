/*
 * Posts a single app notification from a title, text and tap intent. It can show a downloaded
 * image first or play a custom sound afterwards. `sendNotification` drops empty text, wraps the
 * intent, and then either fetches the image over HTTP or takes the plain path with a separate
 * sound. Both display methods build their notifications the same way: on Android O and later with
 * a low-importance channel, on earlier versions with the passed compat builder. They post under
 * one fixed id, so each new notification replaces the previous one. `isInBackground` is a static
 * check of whether the app's package is in the foreground.
 */
package app.notify;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

import com.rvsmarters.com.R;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.strings.StringDecoder;

public class NotifyHelper {

    public Context context;

    public NotifyHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns true unless the app's package is found in the foreground. On API 21 and up it scans
     * every process with foreground importance for the package name, in any of its pkgList
     * entries.
     */
    public static boolean isInBackground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(StringDecoder.StringDecryptor("ScKit-36d65072a388aa7bfb0457e13a5d372b", "ScKit-c73a1829801860ce"));
        boolean stateInBack = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> proInfos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : proInfos) {
                if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : runningAppProcessInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            stateInBack = false;
                        }
                    }
                }
            }
        } else {
            // On older versions only the top activity of the most recent task is compared with the
            // package name.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                stateInBack = false;
            }
        }
        return stateInBack;
    }

    /**
     * Blocks on the network, so it must not run on the main thread, where Android rejects network
     * access. It returns null on an IOException, and also when BitmapFactory cannot decode the
     * stream.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL imageUrl = new URL(url);
            HttpURLConnection connectionUrl = (HttpURLConnection) imageUrl.openConnection();
            connectionUrl.setDoInput(true);
            connectionUrl.connect();
            InputStream input = connectionUrl.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a resource-style URI from a fixed prefix, the package name and a fixed suffix, then
     * plays it as a ringtone. Any failure, such as a null Ringtone, is only logged.
     */
    public void playNotificationSound() {
        try {
            Uri uri = Uri.parse(StringDecoder.StringDecryptor("ScKit-a49919d3220758b8036f3489cafaeaf6e97b29b1dabe1d35688af3552492cd97", "ScKit-c73a1829801860ce") + this.context.getPackageName() + StringDecoder.StringDecryptor("ScKit-a3dddcac8cbcdaf791939c915afc2abda8a2237116db8f92f23e6c584fbf04ab", "ScKit-c73a1829801860ce"));
            Ringtone r = RingtoneManager.getRingtone(this.context, uri);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotification(String title, String text, String bigText, Intent intent) {
        sendNotification(title, text, bigText, intent, null);
    }

    /**
     * Nothing is posted when text is null or empty. The intent is modified in place with CLEAR_TOP
     * and SINGLE_TOP before it is wrapped.
     */
    public void sendNotification(String title, String text, String bigText, Intent intent, String imageUrl) {

            if (TextUtils.isEmpty(text)) {
                return;
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means a later notification for a matching
            // intent overwrites the extras seen by an earlier one. FLAG_IMMUTABLE stops the
            // receiver from changing it.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            Uri soundUri = Uri.parse(StringDecoder.StringDecryptor("ScKit-e2e820b9a1d7c05718e795539d007dee4ce2f9848e80475f3b40e7865975e847", "ScKit-f7e26dbef7dfe25a") + this.context.getPackageName() + StringDecoder.StringDecryptor("ScKit-12c686691914c45537389fbbf06284f050e917dd8dbcc0e194ce60e14cb4e174", "ScKit-f7e26dbef7dfe25a"));

            // A non-empty imageUrl that is 4 characters or shorter, or that fails the WEB_URL
            // pattern, posts nothing at all. A valid URL whose download fails falls back to the
            // plain notification.
            if(!TextUtils.isEmpty(imageUrl)){
                if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                    Bitmap bitmap = downloadBitmap(imageUrl);
                    if (bitmap != null) {
                        showBigPictureNotification(bitmap, mBuilder, R.mipmap.ic_launcher, title, text, bigText, pendingIntent, soundUri);
                    } else {
                        showSimpleNotification(mBuilder, R.mipmap.ic_launcher, title, text, bigText, pendingIntent, soundUri);
                    }
                }
            }else{
                showSimpleNotification(mBuilder, R.mipmap.ic_launcher, title, text, bigText, pendingIntent, soundUri);
                // Only the no-image path plays the extra sound, on top of the sound set on the
                // notification itself.
                playNotificationSound();
            }
    }


    /**
     * On O and later the platform builder is used with a channel id and the passed compat builder
     * is left untouched. Earlier versions fill that compat builder with the same title, text,
     * sound and intent.
     */
    public final void showSimpleNotification(NotificationCompat.Builder mBuilder, int smallIcon, String title, String text, String bigText, PendingIntent resultPendingIntent, Uri soundUri) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-7a9e5344ad96a4890b9a07436820e772", "ScKit-f7e26dbef7dfe25a"));
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(text);
            // Channel settings are fixed by the first creation. Creating the same id again does
            // not change its importance or sound.
            String CHANNEL_ID = StringDecoder.StringDecryptor("ScKit-d12dd055cb2c126f29b0d50f49824376", "ScKit-f7e26dbef7dfe25a");// The id of the channel.
            CharSequence name = context.getResources().getString(R.string.recording_dots);// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            Notification.Builder notificationBuilder = new Notification.Builder(context)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(resultPendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
            // Runs after building but before notify, so the channel exists by the time the
            // notification is posted.
            mNotificationManager.createNotificationChannel(mChannel);
        }else {

            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(text);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(text);

            mBuilder.setAutoCancel(true);
            mBuilder.setSound(soundUri);
            mBuilder.setStyle(bigStyle);
            mBuilder.setContentIntent(resultPendingIntent);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notification = mBuilder.build();
        }


        // The fixed id makes each call replace whatever notification this class posted last.
        mNotificationManager.notify(234231, notification);
    }


    /**
     * Builds the notification with the same steps and channel as showSimpleNotification and posts
     * it under the same fixed id, so the two kinds replace each other.
     */
    public final void showBigPictureNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, int smallIcon, String title, String text, String bigText, PendingIntent resultPendingIntent, Uri soundUri) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-7a9e5344ad96a4890b9a07436820e772", "ScKit-f7e26dbef7dfe25a"));
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(text);
            String CHANNEL_ID = StringDecoder.StringDecryptor("ScKit-d12dd055cb2c126f29b0d50f49824376", "ScKit-f7e26dbef7dfe25a");// The id of the channel.
            CharSequence name = context.getResources().getString(R.string.recording_dots);// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            Notification.Builder notificationBuilder = new Notification.Builder(context)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(resultPendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setChannelId(CHANNEL_ID);
            notification = notificationBuilder.build();
            mNotificationManager.createNotificationChannel(mChannel);
        }else {
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(text);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(text);
            mBuilder.setAutoCancel(true);
            mBuilder.setSound(soundUri);
            mBuilder.setStyle(bigStyle);
            mBuilder.setContentIntent(resultPendingIntent);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notification = mBuilder.build();
        }
        mNotificationManager.notify(234231, notification);
    }

}
