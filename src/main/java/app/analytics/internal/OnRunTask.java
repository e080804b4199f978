/*
 * Provides DelayedRunner's onRun hook. It calls the owner's cancelScheduled, writes a debug log
 * line, and then initializes the measurement service, in that order.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class OnRunTask extends DelayedRunner {

    public final AlarmScheduler owner;
    public final MeasurementService task;

    public OnRunTask(AlarmScheduler owner, AppServices2 appServices, MeasurementService task) {
        super(appServices);
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void onRun() {
        owner.cancelScheduled();
        owner.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-cb1f2161581eb74db99fc4a1cef72e6709d406ecdd3c61f412e6551adccb2b1df59d21f739939f3e2daece713ab2661c", "ScKit-a5dd9cfd35190cae"));
        task.initialize();
    }
}
