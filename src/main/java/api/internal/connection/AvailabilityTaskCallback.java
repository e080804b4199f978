package api.internal.connection;

import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import api.internal.connection.b;
import api.internal.connection.p_2;
import api.internal.connection.x2;
import api.internal.connection.y2;
import app.strings.StringDecoder;

/**
 * Turns the outcome of an availability task into per-client results on x2, then always runs the
 * callback, under x2's lock.
 */
public final class AvailabilityTaskCallback implements f.f.a.d.n.c<Map<b<?>, String>> {
    public final x2 owner;
    public p_2 callback;

    public AvailabilityTaskCallback(x2 owner, p_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void a(f.f.a.d.n.h_2<Map<b<?>, String>> task) {
        x2.k(owner).lock();

        try {
            p_2 listener;
            // If x2.u reports false, the task result is ignored and only the callback runs.
            if (!x2.u(owner)) {
                listener = callback;
            } else {
                if (task.o()) {
                    // On success every client is marked with f_4, in a map sized to the client
                    // count.
                    x2.r(owner, new d.e.a<>(x2.F(owner).size()));
                    Iterator clientIterator = x2.F(owner).values().iterator();
                    while (clientIterator.hasNext()) {
                        y2 client = (y2) clientIterator.next();
                        //mark every client in success
                        x2.z(owner).put(client.a(), f.f.a.d.f.b.f_4);
                    }
                } else if (task.j() instanceof f.f.a.d.f.m.c) {
                    f.f.a.d.f.m.c exception = (f.f.a.d.f.m.c) task.j();
                    if (x2.x(owner)) {
                        x2.r(owner, new d.e.a<>(x2.F(owner).size()));
                        Iterator clientIterator = x2.F(owner).values().iterator();
                        while (clientIterator.hasNext()) {
                            y2 client = (y2) clientIterator.next();
                            b key = client.a();
                            //find error of client and mark
                            f.f.a.d.f.b result = exception.a(client);
                            // Clients picked out by x2.l get code 16 instead of their own result.
                            if (x2.l(owner, client, result)) {
                                x2.z(owner).put(key, new f.f.a.d.f.b(16));
                            } else {
                                x2.z(owner).put(key, result);
                            }
                        }
                    } else {
                        // Otherwise the exception's own map is used as it is.
                        x2.r(owner, exception.b());
                    }
                } else {
                    Log.e(StringDecoder.decrypt("ScKit-f3d89d83f84a487a97848143577e9c10999b21f6bf627acf36e9d09e2b218c72", "ScKit-f2df478df58c59b0"), StringDecoder.decrypt("ScKit-53809ac435c509cd55076a09a9ad5eef686c286f98e95454a1fd7af0459eee3bef28012b3ad708489581995d4ac5180a", "ScKit-f2df478df58c59b0"), task.j());
                    // Any other failure leaves an empty result map.
                    x2.r(owner, Collections.emptyMap());
                }

                // Results are copied over only while connected. When x2.y is null, waiters on the
                // condition are woken.
                if (owner.isConnected()) {
                    x2.w(owner).putAll(x2.z(owner));
                    if (x2.y(owner) == null) {
                        x2.B(owner);
                        x2.C(owner);
                        x2.E(owner).signalAll();
                    }
                }
                listener = callback;
            }

            //finish listener
            listener.a();
        } finally {
            x2.k(owner).unlock();
        }

    }

    public final void notifyComplete() {
        callback.a();
    }
}
