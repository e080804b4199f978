/*
 * Arranges a later wake-up through one of two system mechanisms: a JobScheduler job on API 24 and
 * above, and an inexact repeating alarm on older versions. Each schedule call first cancels
 * whatever was pending, so at most one alarm or job from here is outstanding at a time; short
 * delays are also handed to a separate in-process helper. The alarm path uses a broadcast
 * PendingIntent and the job path a job id derived from the package name, both rebuilt identically
 * on each call so that cancelling matches what was scheduled.
 */
package app.analytics.internal;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import app.config.JobSchedulerCompat;
import app.strings.StringDecoder;

public final class AlarmScheduler extends InitOnceTask {
    public Integer jobId;
    public final AlarmManager alarmManager;
    /**
     * In-process runner used for delays below the configured minimum; cancelScheduled cancels it
     * together with the alarm and the job.
     */
    public final DelayedRunner helper;

    public AlarmScheduler(MeasurementService services) {
        super(services);
        this.alarmManager = (AlarmManager) manager.getContext().getSystemService(StringDecoder.StringDecryptor("ScKit-307dd6c026fd9546767f906cddb434b8", "ScKit-b967bd8995396dce"));
        this.helper = new OnRunTask(this, MeasurementService.getMeasurementContext(services), services);
    }

    @Override
    public final boolean performInit() {
        // Clears any alarm or job left over from an earlier process before this instance schedules
        // its own.
        this.alarmManager.cancel(getPendingIntent());
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
        return false;
    }

    public final void schedule(long delayMillis) {
        ensureInitialized2();
        manager.ensureReady();
        Context ctx = manager.getContext();
        // These two checks only log when a service is not enabled; scheduling still goes ahead
        // either way.
        if (!HashUtils.isServiceEnabledFor(ctx, true)) {
            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-d398b694d98a4b536820f06f267de4cec97ea44632cc91589e4f957b47acd083", "ScKit-b967bd8995396dce"));
        }
        if (!HashUtils.isServiceEnabledFor(ctx, false)) {
            manager.getLogger().getErrorLogger().log(StringDecoder.StringDecryptor("ScKit-e17ce76e621124fbb808e0e19ea14c9e4ccde815ef2d828b5ea7e30f2136137e", "ScKit-b967bd8995396dce"));
        }
        // Cancelling first replaces any earlier schedule instead of adding a second one.
        cancelScheduled();
        manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-e5c9e120eff471ab1842d59f3137dc3b3459c7c638e9fcf1941e2480499f9118", "ScKit-b967bd8995396dce"), Long.valueOf(delayMillis));
        // Target time on the elapsed-realtime clock; only the alarm branch below uses it.
        long elapsedRealtime = manager.getClock().elapsedRealtime() + delayMillis;
        manager.getFeatureFlags();
        // The configured minimum is clamped to at least zero; for example with a minimum of 5,000
        // ms a delay of 2,000 ms also starts the helper unless it is already scheduled, and the
        // system job or alarm is still set as well.
        if (delayMillis < Math.max(0L, ConfigKeys.minimumDelay.resolve(null).longValue()) && !this.helper.isScheduled()) {
            this.helper.schedule(delayMillis);
        }
        manager.ensureReady();
        if (Build.VERSION.SDK_INT >= 24) {
            Context context = manager.getContext();
            PersistableBundle extras = new PersistableBundle();
            extras.putString(StringDecoder.StringDecryptor("ScKit-3f37b16a08b2f30b222c35eaaeb693c4", "ScKit-1d0c15a6ee3b7b60"), StringDecoder.StringDecryptor("ScKit-f34e72be30580646d9c7d15bd9122aec33803c0d69cfc0bdb5d228d6ac491c846c3534e210817c4a7f66f6cb247efbb1", "ScKit-1d0c15a6ee3b7b60"));
            // The job may run from delayMillis after now and must run by twice that; a delay of
            // 60,000 ms gives a window from 60 to 120 seconds, and a zero delay gives a zero
            // deadline.
            JobSchedulerCompat.scheduleJob(context, new JobInfo.Builder(getJobId(), new ComponentName(context, StringDecoder.StringDecryptor("ScKit-97e966f4044ce7a88c19cc5b85358836074273cd0540f0c35baf51aba841355c61d69adf0766f4c5c4fd5ed482c1c73f75ea4d0020f474fac0018d979312d1a7", "ScKit-b967bd8995396dce"))).setMinimumLatency(delayMillis).setOverrideDeadline(delayMillis + delayMillis).setExtras(extras).build(), StringDecoder.StringDecryptor("ScKit-f34e72be30580646d9c7d15bd9122aec3b7d7ab393be7d1d6c0e06f76695206f", "ScKit-1d0c15a6ee3b7b60"), StringDecoder.StringDecryptor("ScKit-412c2ff20c42f4fd15fed0ec97dba14a", "ScKit-1d0c15a6ee3b7b60"));
            // On these versions the job takes the place of the alarm, so no alarm is set.
            return;
        }
        AlarmManager alarmManager2 = this.alarmManager;
        manager.getFeatureFlags();
        // Type 2 is ELAPSED_REALTIME_WAKEUP; the repeat interval is at least delayMillis, so a
        // delay longer than the configured interval stretches the interval to the delay.
        alarmManager2.setInexactRepeating(2, elapsedRealtime, Math.max(ConfigKeys.repeatInterval.resolve(null).longValue(), delayMillis), getPendingIntent());
    }

    public final void cancelScheduled() {
        ensureInitialized2();
        manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-b3aec0224ef0a233b54601208dddddd54e08ba540ffc0b1dedf9d5f319afa506", "ScKit-1d0c15a6ee3b7b60"));
        this.alarmManager.cancel(getPendingIntent());
        this.helper.cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    @TargetApi(24)
    public final void cancelJob() {
        ((JobScheduler) manager.getContext().getSystemService(StringDecoder.StringDecryptor("ScKit-4da0c912061b6b18e038e79f6ff28ec5", "ScKit-1d0c15a6ee3b7b60"))).cancel(getJobId());
    }

    // job id is derived from the package name and cached
    public final int getJobId() {
        // String.hashCode is deterministic, so the same package yields the same id in every
        // process, which lets performInit cancel a job scheduled before a restart.
        if (this.jobId == null) {
            this.jobId = Integer.valueOf((StringDecoder.StringDecryptor("ScKit-5a8a06501561e602e0063571e3dbe1c2", "ScKit-1d0c15a6ee3b7b60") + String.valueOf(manager.getContext().getPackageName())).hashCode());
        }
        return this.jobId.intValue();
    }

    public final PendingIntent getPendingIntent() {
        Context context = manager.getContext();
        // Request code 0 and an intent with the same class and action on every call produce a
        // PendingIntent the system treats as equal, which is what lets alarmManager.cancel find
        // the alarm set by schedule.
        return PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, StringDecoder.StringDecryptor("ScKit-f34e72be30580646d9c7d15bd9122aec33803c0d69cfc0bdb5d228d6ac491c84adf925c1b1e3580d53f766c67f35e268b4dc639f0586db2441bfe8475d14990a", "ScKit-1d0c15a6ee3b7b60")).setAction(StringDecoder.StringDecryptor("ScKit-f34e72be30580646d9c7d15bd9122aec33803c0d69cfc0bdb5d228d6ac491c846c3534e210817c4a7f66f6cb247efbb1", "ScKit-1d0c15a6ee3b7b60")), 0);
    }
}
