package app.analytics.internal;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Fetches user properties through the upload manager for a caller that waits on the reference. */
public final class UserPropertiesFetchTask implements Runnable {
    public final EventManager owner;
    public final AtomicReference<List<UserAttributeParcel>> reference;
    public final String appId;
    public final String origin;
    public final String name;
    public final boolean includeInternal;

    public UserPropertiesFetchTask(EventManager owner, AtomicReference<List<UserAttributeParcel>> reference, String appId,
            String origin, String name, boolean includeInternal) {
        this.owner = owner;
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        this.owner.manager.getUploadManager().fetchConditionalProperties(this.reference, this.appId, this.origin, this.name, this.includeInternal);
    }
}
