package app.config;

import android.app.Activity;
import android.os.RemoteException;

import app.binder2.WrappedObject;

/**
 * Sets the screen name and class of an activity on the measurement service.
 */
public final class SetCurrentScreenTask extends ModuleTask {
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public SetCurrentScreenTask(AppMeasurementBridge owner, Activity activity, String screenName, String screenClass) {
        super(owner, true);
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).setCurrentScreen(WrappedObject.wrap(activity), screenName, screenClass, timestamp);
    }
}
