package app.analytics.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceCallsTest {

    /** What the service side received, in call order. */
    private final List<Object> received = new ArrayList<>();

    private final RemoteCallStub service = new RemoteCallStub() {
        @Override public void register(RuleEntry event, EventRequest request) { received.add(event); received.add(request.appId); }
        @Override public void queueEntry(UserAttributeParcel property, EventRequest request) { received.add(property); }
        @Override public void dispatch(EventRequest request) { received.add(request.consentString); }
        @Override public void removeEntry(RuleEntry event, String packageName, String origin) { }
        @Override public void unregister(EventRequest request) { }
        @Override public List<UserAttributeParcel> getPending(EventRequest request, boolean includeInternal) { return Collections.emptyList(); }
        @Override public byte[] getBytes(RuleEntry event, String packageName) { return (event.key + "@" + packageName).getBytes(); }
        @Override public void logEvent(long time, String screenName, String screenClass, String appId) { received.add(time + " " + screenName + " " + screenClass + " " + appId); }
        @Override public String getAppInstanceId(EventRequest request) { return "instance-" + request.gmpAppId; }
        @Override public void sendBundle(EventRecord property, EventRequest request) { received.add(property); }
        @Override public void removeBundle(EventRecord property) { }
        @Override public List<UserAttributeParcel> searchEntries(String origin, String name, boolean includeInternal, EventRequest request) {
            return Collections.singletonList(new UserAttributeParcel(name, 7L, includeInternal ? 1L : 0L, origin));
        }
        @Override public List<UserAttributeParcel> getEntries(String appId, String origin, String name, boolean includeInternal) { return Collections.emptyList(); }
        @Override public List<EventRecord> getBundles(String origin, String name, EventRequest request) {
            return Collections.singletonList(new EventRecord(request.appId, origin, new UserAttributeParcel(name, 3L, "on", origin), 5L, true, "trigger", null, 60L, null, 120L, null));
        }
        @Override public List<EventRecord> getBundlesByName(String appId, String origin, String name) { return Collections.emptyList(); }
        @Override public void clear(EventRequest request) { }
        @Override public void putBundle(Bundle parameters, EventRequest request) { received.add(parameters.getString("level")); }
        @Override public void flush(EventRequest request) { }
    };

    /**
     * Stands for the binder between the two processes: the proxy's interface token is checked
     * against the proxy's own descriptor (the two sides name it by different hidden strings) and
     * the call goes on to the service side.
     */
    private final class Loopback extends Binder {
        String descriptor;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(descriptor);
            return service.dispatchTransaction(code, data, reply, flags);
        }
    }

    private RemoteServiceProxy connect() {
        Loopback loopback = new Loopback();
        RemoteServiceProxy proxy = new RemoteServiceProxy(loopback);
        loopback.descriptor = proxy.descriptor;
        return proxy;
    }

    private static EventRequest request() {
        return new EventRequest("app-1", "gmp-1", "Player", 12L, "store", 37000L, 99L, null, true, false, null, 0L, 1000L, 0, false, false, null, null, 500L, null, null, "G1--");
    }

    /** Each call of the proxy reaches the service with its arguments, and results come back. */
    @Test
    public void serviceCallsCrossTheBinderWithTheirArgumentsAndResults() throws RemoteException {
        RemoteServiceProxy proxy = connect();
        Bundle params = new Bundle();
        params.putLong("score", 42L);

        proxy.register(new RuleEntry("level_up", new ParcelableBundle(params), "app", 1234L), request());
        RuleEntry event = (RuleEntry) received.get(0);
        assertEquals("level_up", event.key);
        assertEquals("app", event.label);
        assertEquals(1234L, event.timeMillis);
        assertEquals(42L, event.value.copyBundle().getLong("score"));
        assertEquals("app-1", received.get(1));

        proxy.queueEntry(new UserAttributeParcel("favourite", 9L, "news", "app"), request());
        UserAttributeParcel property = (UserAttributeParcel) received.get(2);
        assertEquals("favourite", property.name);
        assertEquals("news", property.getValue());

        proxy.dispatch(request());
        assertEquals("G1--", received.get(3));
        proxy.logEvent(77L, "Home", "MainActivity", "app-1");
        assertEquals("77 Home MainActivity app-1", received.get(4));
        Bundle defaults = new Bundle();
        defaults.putString("level", "3");
        proxy.putBundle(defaults, request());
        assertEquals("3", received.get(5));

        assertEquals("instance-gmp-1", proxy.getAppInstanceId(request()));
        assertArrayEquals("level_up@pkg".getBytes(), proxy.getBytes(event, "pkg"));

        List<UserAttributeParcel> properties = proxy.searchEntries("app", "favourite", true, request());
        assertEquals(1, properties.size());
        assertEquals("favourite", properties.get(0).name);
        assertEquals(1L, properties.get(0).getValue());

        List<EventRecord> conditional = proxy.getBundles("app", "vip", request());
        EventRecord record = conditional.get(0);
        assertEquals("app-1", record.name);
        assertEquals("vip", record.params.name);
        assertEquals("on", record.params.getValue());
        assertEquals(60L, record.sequence);
        assertEquals(120L, record.sessionNumber);
        assertEquals("trigger", record.correlationId);
    }

    /** An event copied into a record and back keeps its name, origin, params and time apart. */
    @Test
    public void eventRecordCopiesAnEventBothWays() {
        Bundle params = new Bundle();
        params.putString("item", "film");
        RuleEntry event = new RuleEntry("select_content", new ParcelableBundle(params), "app", 55L);

        EventRecord3 record = EventRecord3.fromEvent(event);
        assertEquals("select_content", record.name);
        assertEquals("app", record.origin);
        record.params.putString("item", "series");

        RuleEntry back = record.toEvent();
        assertEquals("select_content", back.key);
        assertEquals("app", back.label);
        assertEquals(55L, back.timeMillis);
        assertEquals("series", back.value.copyBundle().getString("item"));
        assertEquals("film", event.value.copyBundle().getString("item"));
        assertNotSame(record.params, back.value.copyBundle());
    }
}
