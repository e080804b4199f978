/*
 * Handles the end of an availability check. While holding the lock from x2.k(owner), it turns the
 * task's per-client outcome into a map of ConnectionKey to ConnectionResult and passes it to x2.r.
 * If the owner is connected, it copies that map onward, and then it calls the ApiRequest callback.
 * A successful task marks every y2 client with RESULT_SUCCESS, and an AvailabilityException yields
 * per-client errors. Any other failure is logged and produces an empty map. When x2.u(owner) is
 * false, the task result is not read and only the callback runs.
 */
package api.internal.connection;

import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import app.core.platform.sdk.common.api.connection.ConnectionKey;
import api.internal.connection.ApiRequest;
import api.internal.connection.x2;
import api.internal.connection.y2;
import app.strings.StringDecoder;

public final class AvailabilityTaskCallback implements app.tasks.OnCompleteListener<Map<ConnectionKey<?>, String>> {
    public final x2 owner;
    /**
     * Not final, unlike owner, so it can be reassigned after construction; onComplete and
     * notifyComplete both read it at call time.
     */
    public ApiRequest callback;

    public AvailabilityTaskCallback(x2 owner, ApiRequest callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onComplete(app.tasks.Task<Map<ConnectionKey<?>, String>> task) {
        // lock() here is paired with unlock() in the finally block, so the whole body, including
        // the listener call, runs under it, and it is released even if onComplete throws.
        x2.k(owner).lock();

        try {
            ApiRequest listener;
            if (!x2.u(owner)) {
                listener = callback;
            } else {
                if (task.isSuccessful()) {
                    // On success every client is marked with RESULT_SUCCESS, in a map sized to the
                    // client count.
                    x2.r(owner, new androidx.collection.ArrayMap<>(x2.F(owner).size()));
                    Iterator clientIterator = x2.F(owner).values().iterator();
                    while (clientIterator.hasNext()) {
                        y2 client = (y2) clientIterator.next();
                        //mark every client in success
                        x2.z(owner).put(client.a(), com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS);
                    }
                } else if (task.getException() instanceof api.client.AvailabilityException) {
                    api.client.AvailabilityException exception = (api.client.AvailabilityException) task.getException();
                    // When x2.x(owner) is false, no per-client rebuild happens and the exception's
                    // own error map goes to x2.r unchanged.
                    if (x2.x(owner)) {
                        x2.r(owner, new androidx.collection.ArrayMap<>(x2.F(owner).size()));
                        Iterator clientIterator = x2.F(owner).values().iterator();
                        while (clientIterator.hasNext()) {
                            y2 client = (y2) clientIterator.next();
                            ConnectionKey key = client.a();
                            //find error of client and mark
                            com.google.android.gms.common.ConnectionResult result = exception.getErrorForClient(client);
                            // Where x2.l(owner, client, result) is true, the client's entry
                            // becomes a new ConnectionResult with code 16 instead of the
                            // exception's result.
                            if (x2.l(owner, client, result)) {
                                x2.z(owner).put(key, new com.google.android.gms.common.ConnectionResult(16));
                            } else {
                                x2.z(owner).put(key, result);
                            }
                        }
                    } else {
                        x2.r(owner, exception.getErrors());
                    }
                } else {
                    Log.e(StringDecoder.decrypt("ScKit-f3d89d83f84a487a97848143577e9c10999b21f6bf627acf36e9d09e2b218c72", "ScKit-f2df478df58c59b0"), StringDecoder.decrypt("ScKit-53809ac435c509cd55076a09a9ad5eef686c286f98e95454a1fd7af0459eee3bef28012b3ad708489581995d4ac5180a", "ScKit-f2df478df58c59b0"), task.getException());
                    // An immutable empty map is passed on, so no client gets an entry after an
                    // unexpected failure.
                    x2.r(owner, Collections.emptyMap());
                }

                // The map read back through x2.z is added to x2.w only while the owner reports
                // connected, and putAll overwrites keys already there.
                if (owner.isConnected()) {
                    x2.w(owner).putAll(x2.z(owner));
                    if (x2.y(owner) == null) {
                        x2.B(owner);
                        x2.C(owner);
                        // signalAll() runs before the finally releases the lock, so waiters that
                        // reacquire the same lock proceed only after this update and the callback
                        // call are done.
                        x2.E(owner).signalAll();
                    }
                }
                listener = callback;
            }

            //finish listener
            listener.onComplete();
        } finally {
            x2.k(owner).unlock();
        }

    }

    /**
     * Calls the callback directly, without taking the owner's lock and without reading any task.
     */
    public final void notifyComplete() {
        callback.onComplete();
    }
}
