package app.config;

import android.os.RemoteException;

/**
 * One call of AppMeasurementBridge, run on its worker thread: it keeps the times it was made at
 * and runs unless the bridge has failed; an exception is reported through the bridge.
 */
public abstract class ModuleTask implements Runnable {
    public final AppMeasurementBridge owner;
    public final long timestamp;
    public final long elapsedTime;
    public final boolean reportHealth;

    public ModuleTask(AppMeasurementBridge owner, boolean reportHealth) {
        this.owner = owner;
        this.timestamp = owner.clock.currentTimeMillis();
        this.elapsedTime = owner.clock.elapsedRealtime();
        this.reportHealth = reportHealth;
    }

    @Override
    public final void run() {
        if (AppMeasurementBridge.hasReportedErrors(owner)) {
            onSkipped();
            return;
        }
        try {
            initialize2();
        } catch (Exception e) {
            AppMeasurementBridge.reportException(owner, e, false, reportHealth);
            onSkipped();
        }
    }

    public abstract void initialize2() throws RemoteException;

    /**
     * Runs when the call did not reach the service; a task that a caller waits on answers it here.
     */
    public void onSkipped() {
    }
}
