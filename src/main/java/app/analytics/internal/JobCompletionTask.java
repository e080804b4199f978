/*
 * Forwards a stored logger and job parameters to the job service's handleStopJob, so that call can
 * be posted and run later as a Runnable.
 */
package app.analytics.internal;

import android.app.job.JobParameters;

public final class JobCompletionTask implements Runnable {
  public final ServiceDelegate<?> jobService;
  public final Digest logger;
  public final JobParameters params;

  public JobCompletionTask(ServiceDelegate<?> paramJobService, Digest paramServiceLogger, JobParameters paramJobParameters) {
    this.jobService = paramJobService;
    this.logger = paramServiceLogger;
    this.params = paramJobParameters;
  }

  @Override
  public final void run() {
    this.jobService.handleStopJob(this.logger, this.params);
  }
}
