package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.client.support.MediaStatusChannel;
import app.lib.platform.services.internal.bridge.CastConnectionFactory;
import app.media.session.store.SessionCallbackBridge;

/**
 * The Cast session connects to the device that its start bundle names, and a launched application
 * gets a media controller on that connection, which the session drops when it is released.
 */
@RunWith(RobolectricTestRunner.class)
public class CastMediaSessionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MediaRouteOptions options = new MediaRouteOptions("APP", null, false, null, false, null, false, 0.05, false);
    private final CastMediaSession session = new CastMediaSession(context, "category", "session", options,
            new CastConnectionFactory(), new app.bitmap.remote.CastMediaSession(context, options, null));

    private static Bundle deviceBundle() throws Exception {
        Constructor<CastDevice> constructor = CastDevice.class.getDeclaredConstructor(String.class, String.class,
                String.class, String.class, String.class, int.class, List.class, int.class, int.class, String.class,
                String.class, int.class, String.class, byte[].class, String.class);
        constructor.setAccessible(true);
        CastDevice device = constructor.newInstance("device-1", "127.0.0.1", "Living room", "Receiver", "1.0", 8009,
                Collections.emptyList(), 4, 0, "service", null, -1, null, null, null);
        Bundle bundle = new Bundle();
        device.putInBundle(bundle);
        return bundle;
    }

    @Test
    public void launchedApplicationGetsAMediaControllerOnTheDeviceConnection() throws Exception {
        session.onStart(new Bundle());
        assertEquals(3101, session.endCode);
        assertNull(session.connection);

        session.onStart(deviceBundle());
        assertEquals("device-1", session.getDevice().getDeviceId());
        assertTrue(session.isConnectedToCast());

        session.new ServiceCallback().onLaunchApplication("APP", "s1");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(session.getMediaController());
        assertEquals("GET_STATUS", new JSONObject(session.connection.sent.get(0)).getString("type"));

        session.new ListenerRelay().onActiveInputChanged(2005);
        assertNull(session.getMediaController());
        assertNull(session.connection);
        assertEquals(2005, session.endCode);
    }

    /** The receiver's player states PAUSED (3) and BUFFERING (4), as the status copy reads them. */
    private static final String PAUSED = "ScKit-12ed1e34f852ed5ce76e81ee66be43f7";
    private static final String BUFFERING = "ScKit-2672dedb773c0e0c81c04d0c811e8955";

    /**
     * A status reply under the hidden keys the status copy reads: the player state, the media (120 s)
     * at position 90 s, and a queue of items 7 and 8 whose current item is 7. A queue item carries its
     * id under the key of the status copy and under the key of the queue item.
     */
    private static String status(String playerState) throws Exception {
        JSONObject media = new JSONObject().put("contentId", "http://127.0.0.1/a.mp4").put("streamType", "BUFFERED")
                .put("contentType", "video/mp4").put("duration", 120).put("metadata", new JSONObject().put("metadataType", 1));
        JSONArray queue = new JSONArray();
        for (int id : new int[] {7, 8}) {
            queue.put(new JSONObject().put("ScKit-b17240c80c93c33c271be19d4a871ff0", id).put("ScKit-c9e20291e574c754cdb106261ff7ba8b", id));
        }
        JSONObject status = new JSONObject().put("ScKit-609e83d968007a1495adf1a2b367a3f6", 1)
                .put("ScKit-a6ee5e524f78e07124662ff4f3d7db4e", playerState)
                .put("ScKit-7d31af996cff0ada5fcb8e18d271b19b", media).put("ScKit-e71da36409ecfbb031583c11dbd89c42", 90)
                .put("ScKit-c9aa46fe716d6f41aeaf44951e4dba88", 7).put("ScKit-22d90a4872abd7c1640f661423829b09", queue);
        return new JSONObject().put("type", "MEDIA_STATUS").put("status", new JSONArray().put(status)).toString();
    }

    private static void receive(CastMediaSession session, String message) {
        session.connection.receive(MediaStatusChannel.NAMESPACE, message);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void delayIsTheTimeLeftAfterTheStreamPosition() throws Exception {
        session.onStart(deviceBundle());
        session.new ServiceCallback().onLaunchApplication("APP", "s1");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        receive(session, status(PAUSED));
        assertEquals(30000, session.getDelay());
    }

    @Test
    public void aMediaSessionPublishesTheStateAndSkipsWithImmutableIntents() throws Exception {
        MediaRouteOptions options = new MediaRouteOptions("APP", null, false, null, false, new CastMediaOptions.Builder()
                .setMediaSessionEnabled(true).setExpandedControllerActivityClassName("app.Expanded").build(), false, 0.05, false);
        app.bitmap.remote.CastMediaSession media = new app.bitmap.remote.CastMediaSession(context, options,
                new SessionCallbackBridge(MediaRouter.getInstance(context)));
        CastMediaSession session = new CastMediaSession(context, "category", "session", options, new CastConnectionFactory(), media);
        session.onStart(deviceBundle());
        session.new ServiceCallback().onLaunchApplication("APP", "s1");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The media button receiver is immutable, as API 31 and later ask of a PendingIntent.
        Intent button = new Intent("ScKit-c0eb98875b8e08e2b41dd69d56629ad514e7a00e9e05342096bcd8c0c9c8cc77a94cb1e3e97ae26395853304cd488065")
                .setComponent(new ComponentName(context, options.getDiscoveryConfig().getMediaIntentReceiverClassName()));
        assertNotNull(PendingIntent.getBroadcast(context, 0, button, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));

        receive(session, status(PAUSED));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, media.mediaSession.getController().getPlaybackState().getState());
        // So is the session's activity (the expanded controller).
        Intent expanded = new Intent().setComponent(new ComponentName(context, "app.Expanded"));
        assertNotNull(PendingIntent.getActivity(context, 0, expanded, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
        // The first of two queue items has a next item and no previous one.
        Intent notification = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertFalse(notification.getBooleanExtra("ScKit-c95d8d8b21b38076f499cd57dd6514b2e8394e5dce168091d4a6cda4beb87dc0", true));
        assertTrue(notification.getBooleanExtra("ScKit-3faac8033d7e08a529475dcb4989d735728aa420b0e13ab507b3e01ccc83e1cb", false));

        receive(session, status(BUFFERING));
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, media.mediaSession.getController().getPlaybackState().getState());
    }
}
