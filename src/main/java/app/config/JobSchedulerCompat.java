/*
 * Schedules a JobInfo either through a four-argument JobScheduler method found by reflection or
 * through plain JobScheduler.schedule. The static initializer looks up that method and a
 * no-argument UserHandle method once, on API N and above, and leaves each field null when the
 * lookup fails. scheduleJob fetches the JobScheduler from the context and takes the reflective
 * path only when the method exists and a permission check passes; otherwise it schedules directly.
 * Reflective failures are logged and also end in the direct call.
 */
package app.config;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.strings.StringDecoder;

/**
 * Schedules jobs through a reflectively looked-up {@link JobScheduler} method when it exists and
 * the needed permission is granted, falling back to {@link JobScheduler#schedule(JobInfo)}.
 */
@TargetApi(Build.VERSION_CODES.N)
public final class JobSchedulerCompat {
    public final JobScheduler scheduler;

    /**
     * Null below API N or when the lookup fails; every caller checks it for null before invoking
     * it.
     */
    public static final Method scheduleWithUidMethod;
    /**
     * Static no-argument method on UserHandle that supplies the integer argument; when it is null,
     * that argument stays 0.
     */
    public static final Method myUserIdMethod;

    static {
        String tag = StringDecoder.StringDecryptor("ScKit-37d6451d58d6aa2cd7b204822c139a15f181ef279a096a554c5d17403cdf6f9c", "ScKit-845bd4cb54d9639e");
        Method tmpMethod = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                tmpMethod = JobScheduler.class.getDeclaredMethod(
                        StringDecoder.StringDecryptor("ScKit-7e1c533f9dc2f4c822d5d2ba3e6a3195a4cbac3b3fe683d77afc28254ffa49b2", "ScKit-519c5ede8db5ec81"),
                        JobInfo.class, String.class, int.class, String.class);
            } catch (NoSuchMethodException e) {
                // Logging is gated on Log.isLoggable for the tag, so a missing method goes
                // unreported unless ERROR logging is enabled for that tag.
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, StringDecoder.StringDecryptor("ScKit-907e3afa83d2a1f24db27bf23a90d20029e0a2d213417ceb190aab50803f8b08bd8fed40f6f06dc7b46e624dafe303792eaaea59edbe58d3ab6a12edaee647d3", "ScKit-519c5ede8db5ec81"));
                }
            }
        }
        scheduleWithUidMethod = tmpMethod;

        tmpMethod = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                tmpMethod = UserHandle.class.getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-d5c1c769940aad8740e5f6ef166c438d", "ScKit-519c5ede8db5ec81"));
            } catch (NoSuchMethodException e) {
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, StringDecoder.StringDecryptor("ScKit-263017cb3a0d5b1c2115eabd6368f7c797126399954923d070162b2ec1ae24cd", "ScKit-519c5ede8db5ec81"));
                }
            }
        }
        myUserIdMethod = tmpMethod;
    }

    public JobSchedulerCompat(JobScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Schedule a job. See {@link JobScheduler#schedule(JobInfo)}. */
    public static int scheduleJob(
            Context context,
            JobInfo jobInfo,
            String tag,
            String packageName)
    {
        JobScheduler scheduler =
                (JobScheduler) context.getSystemService(StringDecoder.StringDecryptor("ScKit-95707c16c4ec39e5b26c6b3e4bb6ed13", "ScKit-519c5ede8db5ec81"));
        // A null service fails fast here, before either scheduling path runs.
        if (scheduler == null) {
            throw new NullPointerException();
        }
        if (scheduleWithUidMethod != null && context.checkSelfPermission(StringDecoder.StringDecryptor("ScKit-ed0df68c1232c3c76cded959aa96d3427fa8bc677b3a247a85f6612989091324e664950457f2aa583af5377f0bcfa0f2", "ScKit-519c5ede8db5ec81")) == PackageManager.PERMISSION_GRANTED) {
            JobSchedulerCompat schedulerCompat = new JobSchedulerCompat(scheduler);
            // Stays 0 whenever the lookup is missing, the call throws or the call returns null;
            // for example, a failed invoke still schedules with 0.
            int userId = 0;
            if (myUserIdMethod != null) {
                try {
                    // The method is static, so Method.invoke ignores the receiver argument.
                    Integer result = (Integer) myUserIdMethod.invoke(UserHandle.class);
                    userId = result != null ? result : 0;
                } catch (IllegalAccessException | InvocationTargetException e) {
                    String logTag = StringDecoder.StringDecryptor("ScKit-97c9da41532b8c45ea135b340a7b03f4f14befc34ef65ca4f2e520295756784b", "ScKit-519c5ede8db5ec81");
                    if (Log.isLoggable(logTag, Log.ERROR)) {
                        Log.e(logTag, StringDecoder.StringDecryptor("ScKit-3e1763602e1696271f61d928784a8d9792bbae14161bedb17801366a73ef22f6", "ScKit-519c5ede8db5ec81"), e);
                    }
                }
            }
            // The first and last arguments passed here are decoded constants.
            return schedulerCompat.schedule(
                    StringDecoder.StringDecryptor("ScKit-c723498546d998f45f1fdfc4b1b2c107625b680c21c819149d1fc23080ab786f", "ScKit-519c5ede8db5ec81"),
                    jobInfo,
                    userId,
                    StringDecoder.StringDecryptor("ScKit-9f3100b3783e559737b0ec2b5edaea54", "ScKit-519c5ede8db5ec81"));
        }
        // Reached when the reflective method is absent or the permission is not granted.
        return scheduler.schedule(jobInfo);
    }

    /**
     * Invokes the reflective overload with the arguments jobInfo, tag, uid, packageName and
     * returns its Integer result, treating null as 0; on an access or invocation failure it logs
     * with packageName as the tag and falls through to the direct schedule call.
     */
    private int schedule(String tag, JobInfo jobInfo, int uid, String packageName) {
        if (scheduleWithUidMethod != null) {
            try {
                Integer result =
                        (Integer) scheduleWithUidMethod.invoke(scheduler, jobInfo, tag, uid, packageName);
                return result != null ? result : 0;
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e(packageName, StringDecoder.StringDecryptor("ScKit-fa72fef84d539538364a17f0df00cd1b47b9b7bd493beec78ecddd95d26b2efb", "ScKit-519c5ede8db5ec81"), e);
            }
        }
        return scheduler.schedule(jobInfo);
    }
}
