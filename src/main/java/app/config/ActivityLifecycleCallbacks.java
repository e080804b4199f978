package app.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import app.binder2.WrappedObject;

/**
 * Passes each activity lifecycle event to the measurement service through the bridge's worker;
 * the saved state that the service adds is waited for up to 50 ms.
 */
public final class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurementBridge bridge;

    public ActivityLifecycleCallbacks(AppMeasurementBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        bridge.enqueue(new ModuleTask(bridge, true) {
            @Override
            public void initialize2() throws RemoteException {
                AppMeasurementBridge.getRemoteService(owner).onActivityCreated(WrappedObject.wrap(activity), savedInstanceState, elapsedTime);
            }
        });
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        bridge.enqueue(new ModuleTask(bridge, true) {
            @Override
            public void initialize2() throws RemoteException {
                AppMeasurementBridge.getRemoteService(owner).onActivityStarted(WrappedObject.wrap(activity), elapsedTime);
            }
        });
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        bridge.enqueue(new ModuleTask(bridge, true) {
            @Override
            public void initialize2() throws RemoteException {
                AppMeasurementBridge.getRemoteService(owner).onActivityResumed(WrappedObject.wrap(activity), elapsedTime);
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        bridge.enqueue(new ModuleTask(bridge, true) {
            @Override
            public void initialize2() throws RemoteException {
                AppMeasurementBridge.getRemoteService(owner).onActivityPaused(WrappedObject.wrap(activity), elapsedTime);
            }
        });
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        bridge.enqueue(new ModuleTask(bridge, true) {
            @Override
            public void initialize2() throws RemoteException {
                AppMeasurementBridge.getRemoteService(owner).onActivityStopped(WrappedObject.wrap(activity), elapsedTime);
            }
        });
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        SyncResult result = new SyncResult();
        bridge.enqueue(new ModuleTask(bridge, true) {
            @Override
            public void initialize2() throws RemoteException {
                AppMeasurementBridge.getRemoteService(owner).onActivitySaveInstanceState(WrappedObject.wrap(activity), result, elapsedTime);
            }

            @Override
            public void onSkipped() {
                result.onBundle(null);
            }
        });
        Bundle state = result.await(50L);
        if (state != null) {
            outState.putAll(state);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        bridge.enqueue(new ModuleTask(bridge, true) {
            @Override
            public void initialize2() throws RemoteException {
                AppMeasurementBridge.getRemoteService(owner).onActivityDestroyed(WrappedObject.wrap(activity), elapsedTime);
            }
        });
    }
}
