package app.analytics.internal;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Plain stand-in for the side of the measurement service process (not rebuilt) that its service
 * delegate calls back: the service and job service that host the engine.
 */
public interface ServiceHost {
    boolean stopSelfResult(int startId);

    void jobFinished(JobParameters params, boolean reschedule);

    void handleIntent(Intent intent);
}
