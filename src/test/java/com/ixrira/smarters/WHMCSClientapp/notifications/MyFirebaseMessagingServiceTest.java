package com.ixrira.smarters.WHMCSClientapp.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * A push message with a ticket reply in its data is handled without a crash, but yields no
     * notification: the payload's keys are read under hidden names, and the notification service
     * is asked for under a hidden name too.
     */
    @Test
    public void aDataMessageStopsBeforeItsNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("client-area@fcm.test")
                .addData("data", "{\"title\":\"Ticket #42\",\"message\":\"We replied to your ticket\",\"is_background\":false,"
                        + "\"action\":\"\",\"action_destination\":\"ticket\",\"payload\":{}}")
                .build());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
    }
}
