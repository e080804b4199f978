package app.config;

import android.os.RemoteException;

import app.binder2.WrappedObject;

/**
 * Sets a user property of an origin on the measurement service.
 */
public final class SetUserPropertyTask extends ModuleTask {
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean flag;

    public SetUserPropertyTask(AppMeasurementBridge owner, String origin, String name, Object value, boolean flag) {
        super(owner, true);
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).setUserProperty(origin, name, WrappedObject.wrap(value), flag, timestamp);
    }
}
