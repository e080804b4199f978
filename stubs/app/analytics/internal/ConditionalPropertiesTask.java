package app.analytics.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Asks the measurement service for the stored conditional properties. */
public final class ConditionalPropertiesTask implements Runnable {
    public final EventManager owner;
    public final AtomicReference result;
    public final String appId;
    public final String name;
    public final String value;

    public ConditionalPropertiesTask(EventManager owner, AtomicReference result, String appId, String name, String value) {
        this.owner = owner;
        this.result = result;
        this.appId = appId;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void run() {
        this.owner.manager.getUploadManager().fetchUserAttributes(this.result, this.appId, this.name, this.value);
    }
}
