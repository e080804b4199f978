/*
 * Receives Firebase Cloud Messaging pushes and turns them into an in-app broadcast or a system
 * notification. onMessageReceived splits each message. A notification payload's body goes to
 * forwardMessage, which acts only while the app is in the foreground. A non-empty data payload is
 * parsed as JSON and passed to handleData, which reads fields from a nested object, builds an
 * Intent for MyTicketActivity and picks one of two display methods by whether the action string is
 * empty. Both display methods replace the shared notifier field with a fresh NotifyHelper.
 */
package com.ixrira.smarters.WHMCSClientapp.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.notify.NotifyHelper;

import com.ixrira.smarters.WHMCSClientapp.activities.MyTicketActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Unset until the first notification is shown; each display call overwrites it with a new
     * helper.
     */
    public NotifyHelper notifier;

    public final void forwardMessage(String message) {
        // In the background this method does nothing, so no broadcast is sent and no sound is
        // played.
        if (!NotifyHelper.isInBackground(getApplicationContext())) {
            Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-a4db62fd38892aa6f4e1b0453c782d68ed33f9e9502dc9107a05028be158dc86", "ScKit-4d899b352dbd727b"));
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-8896daf0b412a87cf697a28314b0627e", "ScKit-d1f01118413b84bc"), message);
            // LocalBroadcastManager delivers only to receivers registered inside this app's
            // process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            new NotifyHelper(getApplicationContext()).playNotificationSound();
        }
    }

    public final void handleData(JSONObject json) {
        Log.e(TAG, StringDecoder.StringDecryptor("ScKit-04c8b9136ebd589a40d42db0eb2f3ee3", "ScKit-a8412651f5f64f41") + json.toString());
        try {
            // Every getX below throws JSONException on a missing key or wrong type, which jumps to
            // the catch and shows no notification. For example, a payload lacking the boolean key
            // stops before any intent is built.
            JSONObject data = json.getJSONObject(StringDecoder.StringDecryptor("ScKit-c7a908c9a40252e911c8bcb3b58bec56", "ScKit-a8412651f5f64f41"));
            String title = data.getString(StringDecoder.StringDecryptor("ScKit-76d38807fd8003aceab4cd4a835dbd8f", "ScKit-a8412651f5f64f41"));
            String message = data.getString(StringDecoder.StringDecryptor("ScKit-a50db6ece86a88eef63d743843f0e699", "ScKit-a8412651f5f64f41"));
            // The boolean is only logged and never decides which path is taken.
            boolean flag = data.getBoolean(StringDecoder.StringDecryptor("ScKit-3bb0297b6fac025490ae649e0a36cd42", "ScKit-a8412651f5f64f41"));
            String action = data.getString(StringDecoder.StringDecryptor("ScKit-5713f24997d5a4424174314ee2127d75", "ScKit-a8412651f5f64f41"));
            String detail = data.getString(StringDecoder.StringDecryptor("ScKit-56b300301e1ba474a05a651ce45a3439", "ScKit-a8412651f5f64f41"));
            String extraValue = StringDecoder.StringDecryptor("ScKit-ac89bb3fc70fce331a008b030cbc78bb", "ScKit-a8412651f5f64f41");
            // The nested object is read only for the log line below.
            JSONObject innerJson = data.getJSONObject(StringDecoder.StringDecryptor("ScKit-fcdc0e770764a746c2171ea8a316475d", "ScKit-a8412651f5f64f41"));
            Log.e(TAG, StringDecoder.StringDecryptor("ScKit-0c73d443da8f6d79c12f3fcad28c7bd3", "ScKit-a8412651f5f64f41") + title);
            Log.e(TAG, StringDecoder.StringDecryptor("ScKit-2d402e19b5c0e0f1baa2ec8c5973de85", "ScKit-a8412651f5f64f41") + message);
            Log.e(TAG, StringDecoder.StringDecryptor("ScKit-cfdca2cd11f996ddc49fa96797475fdc", "ScKit-a8412651f5f64f41") + flag);
            Log.e(TAG, StringDecoder.StringDecryptor("ScKit-cbb1e595e306e9d2633f85095df95db3", "ScKit-a8412651f5f64f41") + innerJson.toString());
            Log.e(TAG, StringDecoder.StringDecryptor("ScKit-194f30899cd63fdb2a5e7d9851f220a2", "ScKit-4d899b352dbd727b") + action);
            Log.e(TAG, StringDecoder.StringDecryptor("ScKit-f9f1995028425445dc86fdf3924dc1ea", "ScKit-4d899b352dbd727b") + detail);
            Intent intent = new Intent(getApplicationContext(), MyTicketActivity.class);
            // The action and extra are fixed values, identical for every message.
            intent.setAction(StringDecoder.StringDecryptor("ScKit-623760090c9d7488a44e19c20b6a59e7f84ae532883f7e07e6b70513fde69375", "ScKit-4d899b352dbd727b"));
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-3113f5f0b0e163999666d14c34b74f63", "ScKit-4d899b352dbd727b"), extraValue);
            // getString never returns null, so only an empty action string selects the plain
            // notification; any other text goes to the action variant.
            if (TextUtils.isEmpty(action)) {
                showNotification(getApplicationContext(), title, message, detail, intent);
            } else {
                showNotificationWithAction(getApplicationContext(), title, message, detail, intent, action);
            }
        } catch (JSONException e) {
            // The more specific JSONException is caught first, so payload-shape errors and other
            // failures get separate log prefixes.
            String tag = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.StringDecryptor("ScKit-e3f5887037b82cc12c68a36e12ffc678ed33f9e9502dc9107a05028be158dc86", "ScKit-4d899b352dbd727b"));
            Log.e(tag, sb.append(e.getMessage()).toString());
        } catch (Exception e) {
            String tag = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.StringDecryptor("ScKit-bc7bc3abff81e986182c0b0e33eefc68", "ScKit-4d899b352dbd727b"));
            Log.e(tag, sb.append(e.getMessage()).toString());
        }
    }

    public final void showNotification(Context context, String title, String message, String detail, Intent intent) {
        this.notifier = new NotifyHelper(context);
        // A service is not an Activity, so NEW_TASK is required to launch from it; CLEAR_TASK also
        // drops the existing task so the ticket screen starts as its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.notifier.showNotification(title, message, detail, intent);
    }

    /**
     * Same as showNotification except that it calls sendNotification and passes the action
     * through.
     */
    public final void showNotificationWithAction(Context context, String title, String message, String detail, Intent intent, String action) {
        this.notifier = new NotifyHelper(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.notifier.sendNotification(title, message, detail, intent, action);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, StringDecoder.StringDecryptor("ScKit-6443400e95dd956b7a8dfb0b73a5bb3c", "ScKit-04d7133e21ddd6dd") + remoteMessage.getFrom());
        if (remoteMessage != null) {
            // The two checks are independent, so a message that carries both payloads is forwarded
            // and also shown as a notification.
            if (remoteMessage.getNotification() != null) {
                Log.e(TAG, StringDecoder.StringDecryptor("ScKit-225f8f1c99117bb5c9689ab1d2d128c3e0e5475bdf8797817406ab8d90017312", "ScKit-04d7133e21ddd6dd") + remoteMessage.getNotification().getBody());
                forwardMessage(remoteMessage.getNotification().getBody());
            }
            if (remoteMessage.getData().size() > 0) {
                Log.e(TAG, StringDecoder.StringDecryptor("ScKit-5c59d640623c64df73ae1efa109b878e", "ScKit-04d7133e21ddd6dd") + remoteMessage.getData().toString());
                try {
                    // Any exception from parsing or from handleData is caught here, so a malformed
                    // payload is only logged.
                    handleData(new JSONObject(remoteMessage.getData().toString()));
                } catch (Exception e) {
                    Log.e(TAG, StringDecoder.StringDecryptor("ScKit-97e45fedce87102f5a6bcf2c2e27a23c", "ScKit-04d7133e21ddd6dd") + e.getMessage());
                }
            }
        }
    }
}
