/*
 * Forwards Android service callbacks from a host that is both a Context and a ServiceHost. Create,
 * destroy, unbind and rebind only log. onBind hands out an AppEventService for one action.
 * onStartCommand and onStartJob match one action or job extra and queue the matching work on the
 * MeasurementService scheduler through runOnExecutor. handleStartResult and handleStopJob end that
 * work by stopping the service or finishing the job. Each logger access looks up the
 * ComponentContext again through getInstance instead of caching it.
 */
package app.analytics.internal;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

/**
 * The intersection bound lets one object be passed as a Context to ComponentContext.getInstance
 * and MeasurementService.getInstance and also be called back for jobFinished, stopSelfResult and
 * handleIntent.
 */
public final class ServiceDelegate<T extends Context & ServiceHost> {
    public final T service;

    public ServiceDelegate(T service) {
        Preconditions.checkNotNull(service);
        this.service = service;
    }

    public final void onCreate() {
        ComponentContext manager = ComponentContext.getInstance(this.service, null, null);
        Digest logger = manager.getLogger();
        manager.getAppServices();
        logger.verbose().log(StringDecoder.StringDecryptor("ScKit-0938a292ce022b482a1d98d74f8e92b5ce4defee9b3c571ede3e29247c5ff1f89182d4e67276bcde1300cf8fa216fae0", "ScKit-2a2d0b0cfe39f5d2"));
    }

    public final void onDestroy() {
        ComponentContext manager = ComponentContext.getInstance(this.service, null, null);
        Digest logger = manager.getLogger();
        manager.getAppServices();
        logger.verbose().log(StringDecoder.StringDecryptor("ScKit-0938a292ce022b482a1d98d74f8e92b5ce4defee9b3c571ede3e29247c5ff1f8ca71bed845989354802e33611dfcc12f", "ScKit-2a2d0b0cfe39f5d2"));
    }

    public final int onStartCommand(Intent intent, int flags, int startId) {
        ComponentContext manager = ComponentContext.getInstance(this.service, null, null);
        Digest logger = manager.getLogger();
        if (intent == null) {
            logger.warn().log(StringDecoder.StringDecryptor("ScKit-f5ca7210422006ab2a6272845bd980f86b8633da826bb1b4515c010895aee7395c697110d1ee367bb0279eaed41ff5f1", "ScKit-2a2d0b0cfe39f5d2"));
            // START_NOT_STICKY
            return 2;
        }
        String action = intent.getAction();
        manager.getAppServices();
        logger.verbose().log(StringDecoder.StringDecryptor("ScKit-0938a292ce022b482a1d98d74f8e92b5256549c109b6a5765d6b6b762f1decd899cbb8db5583b9f146a58c9af93672eaa66b3fa31c5955fdd50e1a0d41bbc0cf", "ScKit-2a2d0b0cfe39f5d2"), Integer.valueOf(startId), action);
        // Work is queued only when the action equals this decoded constant; any other action is
        // logged and returns without scheduling anything.
        if (StringDecoder.StringDecryptor("ScKit-02a3ee5c3cf9275a7f4c3ab087e3c8de7b9e04db8e1054e8e992d564741ec55c9529eaab43bb60c876d75be539bea11e", "ScKit-2a2d0b0cfe39f5d2").equals(action)) {
            // ActionTask gets the same start id, logger and intent that handleStartResult takes.
            runOnExecutor(new ActionTask(this, startId, logger, intent));
        }
        // Every path returns the START_NOT_STICKY value, so the system does not recreate the
        // service with a null intent after killing it.
        return 2;
    }

    /**
     * Work is wrapped in a DelegatedTask carrying this delegate and the MeasurementService, then
     * posted to that service's scheduler instead of running inside the lifecycle callback.
     */
    public final void runOnExecutor(Runnable runnable) {
        MeasurementService measurementService = MeasurementService.getInstance(this.service);
        measurementService.getScheduler().post(new DelegatedTask(this, measurementService, runnable));
    }

    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-a28cd641863c11b7c08bc0c7e82371715c697110d1ee367bb0279eaed41ff5f1", "ScKit-2a2d0b0cfe39f5d2"));
            return null;
        }
        String action = intent.getAction();
        // Each matching bind gets a new AppEventService; a null intent or any other action yields
        // a null binder.
        if (StringDecoder.StringDecryptor("ScKit-02a3ee5c3cf9275a7f4c3ab087e3c8de7b9e04db8e1054e8e992d564741ec55c93ed7b638a9d1618c4e672f62090fe22", "ScKit-2a2d0b0cfe39f5d2").equals(action)) {
            return new AppEventService(MeasurementService.getInstance(this.service), null);
        }
        getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-533b95a712798e6a5fff6cf12b9a2c9b47684a053df2421474159d2ea3faf30f", "ScKit-2a2d0b0cfe39f5d2"), action);
        return null;
    }

    public final boolean onUnbind(Intent intent) {
        if (intent == null) {
            getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-009e5e1b39be759129e27e983982e0807b7ee29a522f35d544f0bd2e24a5a0264b91bfca7d8fce40edd2d3963c0c8ed2", "ScKit-2a2d0b0cfe39f5d2"));
            return true;
        }
        String action = intent.getAction();
        getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-009e5e1b39be759129e27e983982e080933facaf14376aacc564c7c60909c73f6cf0596af84207e15dc8eec8a4a35e0d", "ScKit-2a2d0b0cfe39f5d2"), action);
        // Returning true, even for a null intent, asks Android to call onRebind rather than onBind
        // when clients bind again.
        return true;
    }

    @TargetApi(24)
    public final boolean onStartJob(JobParameters jobParameters) {
        ComponentContext manager = ComponentContext.getInstance(this.service, null, null);
        Digest logger = manager.getLogger();
        // The job's extras are read for one string under a decoded key, and only one value of it
        // leads to work.
        String string = jobParameters.getExtras().getString(StringDecoder.StringDecryptor("ScKit-8419cb7d12924bb0ee5fb4756e6efb09", "ScKit-1e5cfec5ae52f85a"));
        manager.getAppServices();
        logger.verbose().log(StringDecoder.StringDecryptor("ScKit-3dcd0e89035ccc28406e9398b9ad0f5652f7ba9eef5d7529450408af517aa9241a05bd1aec93e4b3fa5421018ce378c4", "ScKit-1e5cfec5ae52f85a"), string);
        if (StringDecoder.StringDecryptor("ScKit-a4c8154bcb76366e33d8303782332f923fcdb799786a1cb53ed7c46461cd1993ca590abfc0d20944d7b8e54144a44dd5", "ScKit-1e5cfec5ae52f85a").equals(string)) {
            runOnExecutor(new JobCompletionTask(this, logger, jobParameters));
        }
        // Returning true on every path tells JobScheduler the job is still running until
        // jobFinished is called, which handleStopJob does.
        return true;
    }

    public final void onRebind(Intent intent) {
        if (intent == null) {
            getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-ec98e319b9d3da48e4adfbba2f4d1e229e8bba4b65498670adf8bd6250b0890a8c834774db5822059c573c568c087a5a", "ScKit-1e5cfec5ae52f85a"));
            return;
        }
        String action = intent.getAction();
        getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-d673fc6f1574cd4db5c66e26f88503b75c65f422b83932d72a9a6156b2783def", "ScKit-1e5cfec5ae52f85a"), action);
    }

    public final void handleStopJob(Digest digest, JobParameters jobParameters) {
        digest.verbose().log(StringDecoder.StringDecryptor("ScKit-16d747bde448d032d110d317ec8ee269fead13e566ce11b4e9822cbe869defdf13959a3aecee80b4265f7569bec657692744d4b7e47739a62fef6b1f5e5904dd", "ScKit-1e5cfec5ae52f85a"));
        // Passing false tells JobScheduler not to reschedule the job.
        this.service.jobFinished(jobParameters, false);
    }

    public final void handleStartResult(int i, Digest digest, Intent intent) {
        // stopSelfResult succeeds only for the most recent start id. Example: starts 3 and 4 are
        // both queued; finishing 3 returns false, so nothing is logged or handled, while finishing
        // 4 stops the service and runs handleIntent.
        if (this.service.stopSelfResult(i)) {
            digest.verbose().log(StringDecoder.StringDecryptor("ScKit-3dcd0e89035ccc28406e9398b9ad0f567990e97c950505fb226a63f5898950e84946f0c73c0d13a12efb0ce3beaeec38cdf6797bd5b0d3d282490cb03c4cc8fed7219a8de8761c783ca2eecb95bbf0e9", "ScKit-1e5cfec5ae52f85a"), Integer.valueOf(i));
            getLogger().verbose().log(StringDecoder.StringDecryptor("ScKit-c952dbd76e6a87fdbd0f95dc101dbedaa8f1fe02b03ec8e85ea25308312982dd", "ScKit-1e5cfec5ae52f85a"));
            this.service.handleIntent(intent);
        }
    }

    public final Digest getLogger() {
        // Looked up on each call, matching the other callbacks.
        return ComponentContext.getInstance(this.service, null, null).getLogger();
    }
}
