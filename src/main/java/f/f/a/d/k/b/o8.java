/*
 * Runnable that, while holding the lock of its t8, calls t8.f with false and, when c.c.H() returns
 * false, logs a message and passes its p3 to c.c.s.
 */
package f.f.a.d.k.b;

import app.strings.StringDecoder;

public final class o8 implements Runnable {
    public final t8 c;
    public final p3 b;

    public o8(t8 serviceConnector, p3 remoteService) {
        this.c = serviceConnector;
        this.b = remoteService;
    }

    @Override
    public final void run() {
        // Locking the t8 instance serializes this sequence with other code synchronized on it.
        synchronized (this.c) {
            t8.f(this.c, false);
            if (!this.c.c.H()) {
                this.c.c.a_4.c().w().a(StringDecoder.StringDecryptor("ScKit-6123ea6d019f276d8a43c46d644a625998a06a45efb3961abdc722d84e740218", "ScKit-09e21bef0388bcdd"));
                this.c.c.s(this.b);
            }
        }
    }
}
