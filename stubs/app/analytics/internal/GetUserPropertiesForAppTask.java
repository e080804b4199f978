package app.analytics.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A plain stand-in for work of the measurement service process, which is not rebuilt: it keeps what it is given and does nothing more. It finds no stored properties. */
public final class GetUserPropertiesForAppTask implements Callable<List<UserAttributeParcel>> {
    public final AppEventService owner;
    public final EventRequest request;

    public GetUserPropertiesForAppTask(AppEventService owner, EventRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final List<UserAttributeParcel> call() {
        return new ArrayList<>();
    }
}
