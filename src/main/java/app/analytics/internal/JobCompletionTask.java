package app.analytics.internal;

import android.app.job.JobParameters;

public final class JobCompletionTask implements Runnable {
  public final JobService jobService;
  public final ServiceLogger logger;
  public final JobParameters params;

  public JobCompletionTask(JobService paramJobService, ServiceLogger paramServiceLogger, JobParameters paramJobParameters) {
    this.jobService = paramJobService;
    this.logger = paramServiceLogger;
    this.params = paramJobParameters;
  }

  @Override
  public final void run() {
    // Finishing the job is handed to the job service with the same logger and parameters the job
    // started with.
    this.jobService.finishJob(this.logger, this.params);
  }
}
