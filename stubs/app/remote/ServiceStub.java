package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.bundle.AppSettings;

/**
 * Stand-in for the binder stub through which Play services' Cast module, which is not rebuilt,
 * commands a Cast session: launch, join and stop an application, release the session.
 */
public abstract class ServiceStub extends Binder implements IInterface {
    public abstract void onLaunchApplication(String applicationId, String sessionId);

    public abstract void onJoinApplication(String applicationId, AppSettings settings);

    public abstract void onRelease(int errorCode);

    public abstract void onStopApplication(String sessionId);

    public abstract int getVersionCode();

    @Override
    public IBinder asBinder() {
        return this;
    }
}
