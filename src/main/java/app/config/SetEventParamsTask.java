package app.config;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sets a conditional user property, given as a bundle, on the measurement service.
 */
public final class SetEventParamsTask extends ModuleTask {
    public final Bundle property;

    public SetEventParamsTask(AppMeasurementBridge owner, Bundle property) {
        super(owner, true);
        this.property = property;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).setConditionalUserProperty(property, timestamp);
    }
}
