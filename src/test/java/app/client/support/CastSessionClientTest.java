package app.client.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.images.WebImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import api.client.GoogleApi;
import app.bundle.AppMetadata;
import app.bundle.CastApi;
import app.media.session.store.ParcelUtil;

/**
 * The Cast session client as the device controller answers it: each call comes in through the
 * listener binder that the client hands over (its transaction codes) and reaches the pending
 * result or the client's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CastSessionClientTest {
    private final List<String> heard = new ArrayList<>();
    private CastSessionClient client;
    private CastListenerStub stub;

    @Before
    public void setUp() throws Exception {
        Constructor<CastDevice> make = CastDevice.class.getDeclaredConstructor(String.class, String.class,
                String.class, String.class, String.class, int.class, List.class, int.class, int.class,
                String.class, String.class, int.class, String.class, byte[].class, String.class);
        make.setAccessible(true);
        CastDevice device = make.newInstance("device-1", null, "Living room", "Model", "1", 8009,
                new ArrayList<WebImage>(), 4, 0, null, null, 0, null, null, null);
        CastApi.CastListener listener = new CastApi.CastListener() {
            @Override
            public void onVolumeChanged() {
                heard.add("volume");
            }

            @Override
            public void onActiveInputChanged(int state) {
                heard.add("input " + state);
            }
        };
        Callbacks callbacks = new Callbacks();
        client = new CastSessionClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                new GoogleApi.ClientBuilder(RuntimeEnvironment.getApplication()).buildClientSettings(),
                device, 0L, listener, null, callbacks, callbacks);
        stub = new CastListenerStub(client);
    }

    /** Sends one call of the device controller to the client's listener binder. */
    private void controllerCalls(int code, Object... args) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        for (Object arg : args) {
            if (arg instanceof String) {
                data.writeString((String) arg);
            } else if (arg instanceof Long) {
                data.writeLong((Long) arg);
            } else if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else if (arg instanceof Boolean) {
                ParcelUtil.writeBoolean(data, (Boolean) arg);
            } else {
                ParcelUtil.writeParcelable(data, (Parcelable) arg);
            }
        }
        data.setDataPosition(0);
        stub.transact(code, data, Parcel.obtain(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The controller's answer to a launch ends the pending launch with the session it names. */
    @Test
    public void launchAnswerEndsThePendingLaunch() throws Exception {
        Holder<CastApi.ApplicationResult> launch = new Holder<>();
        client.launchCallback = launch;
        AppMetadata metadata = new AppMetadata("app-1", "Player", null, new ArrayList<String>(), null, null, null, null);
        controllerCalls(2, metadata, "Ready", "session-1", true);

        assertEquals("session-1", launch.result.getSessionId());
        assertTrue(launch.result.isLaunched());
        assertEquals("app-1", client.applicationId);
        assertNull(client.launchCallback);
    }

    /** The answer carrying a request id ends that request with its status code, once. */
    @Test
    public void requestIsEndedByTheAnswerWithItsId() throws Exception {
        Holder<Status> one = new Holder<>();
        Holder<Status> two = new Holder<>();
        client.pendingRequests.put(1L, one);
        client.pendingRequests.put(2L, two);

        controllerCalls(11, "urn:x-cast:app", 2L);
        controllerCalls(10, "urn:x-cast:app", 1L, 2100);
        assertEquals(0, two.result.getStatusCode());
        assertEquals(2100, one.result.getStatusCode());
        assertTrue(client.pendingRequests.isEmpty());
    }

    /** Device status: the listener hears a change, not a repeat or volume noise; after the
     * controller drops the connection, nothing more reaches it. */
    @Test
    public void deviceStatusReachesTheListenerUntilDisconnected() throws Exception {
        controllerCalls(13, new CastDeviceStatus(0.5, false, 1, null, 0, null, 0.05));
        controllerCalls(13, new CastDeviceStatus(0.50000001, false, 1, null, 0, null, 0.05));
        controllerCalls(1, 0);
        controllerCalls(13, new CastDeviceStatus(0.7, false, 2, null, 0, null, 0.05));
        assertEquals(List.of("volume", "input 1"), heard);
    }

    private static final class Holder<R> implements BaseImplementation.ResultHolder<R> {
        R result;

        @Override
        public void setResult(R result) {
            this.result = result;
        }

        @Override
        public void setFailedResult(Status status) {
        }
    }

    private static final class Callbacks implements GoogleApi.ConnectionCallbacks, GoogleApi.ConnectionFailedListener {
        @Override
        public void onConnected(Bundle connectionHint) {
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
        }
    }
}
