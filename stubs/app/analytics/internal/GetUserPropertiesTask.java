package app.analytics.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. It finds no stored properties. */
public final class GetUserPropertiesTask implements Callable<List<UserAttributeParcel>> {
    public final AppEventService owner;
    public final String appId;
    public final String origin;
    public final String name;

    public GetUserPropertiesTask(AppEventService owner, String appId, String origin, String name) {
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final List<UserAttributeParcel> call() {
        return new ArrayList<>();
    }
}
