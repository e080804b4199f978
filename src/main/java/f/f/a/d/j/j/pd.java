package f.f.a.d.j.j;

import android.os.IBinder;

import app.media.session.store.BaseProxy;
import app.strings.StringDecoder;

/**
 * Remote proxy implementation of {@link qd} that only binds the interface
 * descriptor to the given binder.
 */
public final class pd extends BaseProxy implements qd {


    /**
     * Creates a new {@link pd} backed by the given binder.
     *
     * @param binder remote binder exposing the service
     */
    public pd(IBinder binder) {
        // Only sets the descriptor for this binder; qd declares no calls that this proxy sends.
        super(binder, StringDecoder.decode(
                "ScKit-82e92d06429b8b46c1987e374e79453e" +
                        "3cec7f01eddfadb310892fd7b847d16c" + "46e092541aefdc9b3c55e561ed1b6645" +
                        "6ae9b2a16aa05f4216e4faa4df36584b", "ScKit-da2b3040ac6e2c8e"));
    }
}
