package app.analytics.internal;

import java.util.concurrent.Callable;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. It gives no bytes, which its caller reports. */
public final class SerializeEventTask implements Callable<byte[]> {
    public final AppEventService owner;
    public final RuleEntry event;
    public final String packageName;

    public SerializeEventTask(AppEventService owner, RuleEntry event, String packageName) {
        this.owner = owner;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final byte[] call() {
        return null;
    }
}
