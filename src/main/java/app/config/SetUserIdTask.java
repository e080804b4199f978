package app.config;

import android.os.RemoteException;

/**
 * Sets the user id on the measurement service.
 */
public final class SetUserIdTask extends ModuleTask {
    public final String userId;

    public SetUserIdTask(AppMeasurementBridge owner, String userId) {
        super(owner, true);
        this.userId = userId;
    }

    @Override
    public final void initialize2() throws RemoteException {
        AppMeasurementBridge.getRemoteService(owner).setUserId(userId, timestamp);
    }
}
