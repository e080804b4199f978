package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.lib.platform.services.internal.bridge.CastConnectionFactory;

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
}
