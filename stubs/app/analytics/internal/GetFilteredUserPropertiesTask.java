package app.analytics.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. It finds no stored properties. */
public final class GetFilteredUserPropertiesTask implements Callable<List<UserAttributeParcel>> {
    public final AppEventService owner;
    public final EventRequest request;
    public final String packageName;
    public final String origin;

    public GetFilteredUserPropertiesTask(AppEventService owner, EventRequest request, String packageName, String origin) {
        this.owner = owner;
        this.request = request;
        this.packageName = packageName;
        this.origin = origin;
    }

    @Override
    public final List<UserAttributeParcel> call() {
        return new ArrayList<>();
    }
}
