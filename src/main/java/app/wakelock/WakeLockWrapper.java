/*
 * Wraps an Android PowerManager wake lock and keeps its own reference counts, keyed by resolved
 * tag, so that acquire and release can be reported to WakeLockReporter. The constructor validates
 * the context and name, creates the wake lock and, when WorkSourceCompat allows, attributes it to
 * a package's WorkSource; it also creates the static scheduler if none exists yet. acquire updates
 * the counts under lock, reports when a tag is first counted, acquires the underlying lock and,
 * for a positive timeout, schedules a WakeLockTimeoutRunnable. release mirrors this, reporting
 * when a tag's count drops to zero and then releasing the lock through releaseWakeLock. usageCount
 * tracks acquire minus release calls separately from the tag counts.
 */
package app.wakelock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import app.auth.common.Preconditions;
import app.cache.wake.WakeLockReporter;
import app.cache.wake.WakeLockUtils;
import app.device.checks.StringUtils;
import app.device.checks.WorkSourceCompat;
import app.core.executors.ExecutorProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringDecoder;

public class WakeLockWrapper {
    /**
     * Static, so one scheduler serves every wrapper; the constructor creates it only while it is
     * still null.
     */
    public static ScheduledExecutorService scheduler;
    /**
     * With reference counting this is the number of tags currently counted; without it, acquire
     * and release keep it between 0 and 1.
     */
    public int heldCount;
    /**
     * Set to the wrapper itself, so synchronizing on the wrapper instance excludes the same
     * blocks.
     */
    public final Object lock;
    public boolean refCounted;
    public final int flags;
    public final String wakeLockName;
    public final String defaultTag;
    public WorkSource workSource;
    public final Context context;
    public final PowerManager.WakeLock wakeLock;
    /**
     * Each value is a one-element array so a count can be changed in place without putting the
     * entry back.
     */
    public final Map<String, Integer[]> referenceCounts;
    /**
     * Raised by every acquire and lowered by every release, even when the tag counts do not
     * change.
     */
    public AtomicInteger usageCount;

    public WakeLockWrapper(Context context, int flags, String wakeLockName) {
        // The package name comes from the context, and is null when the context is null; the
        // six-argument constructor then rejects the null context.
        this(context, flags, wakeLockName, (String) null, context == null ? null : context.getPackageName());
    }

    public WakeLockWrapper(Context context, int flags, String wakeLockName, String tag, String packageName) {
        this(context, flags, wakeLockName, tag, packageName, null);
    }

    @SuppressLint("UnwrappedWakeLock")
    public WakeLockWrapper(Context context, int flags, String wakeLockName, String tag, String packageName, String string) {
        this.refCounted = true;
        this.usageCount = new AtomicInteger(0);
        this.lock = this;
        this.referenceCounts = new HashMap();
        Collections.synchronizedSet(new HashSet());
        // The context must be non-null and the name non-empty before any of them is used below.
        Preconditions.checkNotNullWithMessage(context, StringDecoder.StringDecryptor("ScKit-ba6b14ebe4222bb6df614f90c3625cbaa4dcbf920ea6936470b0eda0238a0f9cdb93ef9ed4a35ead464c45286a1d0a8e", "ScKit-7c433b9d5defad45"));
        Preconditions.checkNotEmptyWithMessage(wakeLockName, StringDecoder.StringDecryptor("ScKit-2343cb68f35018e60937963c76e21ea7991f717c2b37a9612a642f9ea9904fa3d8bada45d13f86a7b49d55e126dcdea4", "ScKit-7c433b9d5defad45"));
        this.flags = flags;
        this.defaultTag = null;
        // Only the application context is kept, while the passed context still supplies the
        // package name and system service below.
        this.context = context.getApplicationContext();
        String packag = context.getPackageName();
        String strNew = StringDecoder.StringDecryptor("ScKit-090dba2eb85f36e6a53ec9e3439a02b233243544adef0faca8182a14457b6afe", "ScKit-7c433b9d5defad45");

        // The stored name gets a prefix unless the caller runs in one specific package
        if (!strNew.equals(packag)) {
            String str = StringDecoder.StringDecryptor("ScKit-21d82d0e3aac3c5fe0edca1dd17d0665", "ScKit-7c433b9d5defad45");
            String valueOf = String.valueOf(wakeLockName);
            this.wakeLockName = valueOf.length() != 0 ? str.concat(valueOf) : new String(str);
        } else {
            this.wakeLockName = wakeLockName;
        }

        // The PowerManager lock is created from the wakeLockName argument, not from the possibly
        // prefixed field.
        wakeLock = ((PowerManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-81ce9d88f2389e75840d6a45e8cd4352", "ScKit-7c433b9d5defad45"))).newWakeLock(flags, wakeLockName);
        if (WorkSourceCompat.checkPermission(context)) {
            // A blank packageName falls back to the context's own package when building the
            // WorkSource.
            WorkSource source = WorkSourceCompat.workSourceForPackage(context, StringUtils.isBlank(packageName) ? context.getPackageName() : packageName);
            this.workSource = source;
            if (source != null && WorkSourceCompat.checkPermission(this.context)) {
                WorkSource workSource = this.workSource;
                if (workSource != null) {
                    workSource.add(source);
                } else {
                    this.workSource = source;
                }

                workSource = this.workSource;

                // Both exceptions from setWorkSource are logged with Log.wtf and swallowed, so
                // construction still finishes with a usable wake lock.
                try {
                    wakeLock.setWorkSource(workSource);
                } catch (IllegalArgumentException ex) {
                    String exception = ex.toString();
                    Log.wtf(StringDecoder.StringDecryptor("ScKit-a42e7d191890f4c8b9f6ac3dc4b717f4", "ScKit-7c433b9d5defad45"), exception);
                } catch (ArrayIndexOutOfBoundsException ex) {
                    String exception = ex.toString();
                    Log.wtf(StringDecoder.StringDecryptor("ScKit-a42e7d191890f4c8b9f6ac3dc4b717f4", "ScKit-7c433b9d5defad45"), exception);
                }

            }
        }
        // The null test and assignment are not synchronized.
        if (scheduler == null) {
            scheduler = ExecutorProvider.getInstance().newScheduledExecutor();
        }

    }

    // Releases the wrapper's wake lock without touching its reference counts.
    public static void forceRelease(WakeLockWrapper wrapper, int ignored) {
        // Goes straight to releaseWakeLock, so referenceCounts, heldCount and usageCount keep
        // their values.
        wrapper.releaseWakeLock(0);
    }

    /**
     * timeout is in milliseconds; zero or negative means no timed release is scheduled.
     */
    public void acquire(long timeout) {
        this.usageCount.incrementAndGet();
        String tag = null;
        String resolveTag = this.resolveTag(tag);

        synchronized (this.lock) {
            // If the counts record holds but the underlying lock is no longer held, they are
            // discarded so counting restarts from zero.
            if ((!this.referenceCounts.isEmpty() || this.heldCount > 0) && !this.wakeLock.isHeld()) {
                this.referenceCounts.clear();
                this.heldCount = 0;
            }

            // Only the first acquire of a tag (or the first overall without reference counting) is reported
            boolean refCount = true;
            if (this.refCounted) {
                Integer[] existingReferenceCount = this.referenceCounts.get(resolveTag);
                if (existingReferenceCount == null) {
                    this.referenceCounts.put(resolveTag, new Integer[]{1});
                } else {
                    // The array entry is bumped in place, so a repeat acquire of a tag already
                    // counted is not reported again.
                    existingReferenceCount[0] += 1;
                    refCount = false;
                }

                if (refCount) {
                    WakeLockReporter reporter = WakeLockReporter.getInstance();
                    reporter.logTimedEvent(this.context, WakeLockUtils.getWakeLockId(this.wakeLock, resolveTag), 7, this.wakeLockName, resolveTag, (String) null, this.flags, this.getWorkSourceNames(), timeout);
                    ++this.heldCount;
                }
            } else if (this.heldCount == 0) {
                WakeLockReporter reporter = WakeLockReporter.getInstance();
                reporter.logTimedEvent(this.context, WakeLockUtils.getWakeLockId(this.wakeLock, resolveTag), 7, this.wakeLockName, resolveTag, (String) null, this.flags, this.getWorkSourceNames(), timeout);
                ++this.heldCount;
            }
        }

        // The underlying lock is acquired on every call, outside the synchronized block, whether
        // or not a report was made.
        this.wakeLock.acquire();
        if (timeout > 0L) {
            scheduler.schedule(new WakeLockTimeoutRunnable(this), timeout, TimeUnit.MILLISECONDS);
        }

    }

    public void release() {
        // Going below zero only logs an error; the release still proceeds.
        if (this.usageCount.decrementAndGet() < 0) {
            Log.e(StringDecoder.StringDecryptor("ScKit-a42e7d191890f4c8b9f6ac3dc4b717f4", "ScKit-7c433b9d5defad45"),
                    String.valueOf(this.wakeLockName).concat(StringDecoder.StringDecryptor("ScKit-ad0b043b747d6a05618c2a260e57d0d0bbfbf5116a7ad0b564bc90fbb1f14da916c4d86c4f6b84c13430d5ff68f2083d", "ScKit-7c433b9d5defad45")));
        }

        String tag = null;
        String resolveTag = this.resolveTag(tag);

        synchronized (this.lock) {
            // Only the last release of a tag (or the last overall without reference counting) is reported
            if (this.refCounted) {
                // For example, two acquires leave the count at 2; the first release lowers it to 1
                // without reporting, and the second removes the entry, reports and lowers
                // heldCount. A tag with no entry changes nothing.
                Integer[] counts = this.referenceCounts.get(resolveTag);
                int i = 0;
                if (counts != null) {
                    if (counts[0] == 1) {
                        this.referenceCounts.remove(resolveTag);
                        i = 1;
                    } else {
                        counts[0] = counts[0] - 1;
                    }
                }
                if (i != 0) {
                    WakeLockReporter reporter = WakeLockReporter.getInstance();
                    reporter.logEvent(this.context, WakeLockUtils.getWakeLockId(this.wakeLock, resolveTag), 8, this.wakeLockName, resolveTag, (String) null, this.flags, this.getWorkSourceNames());
                    --this.heldCount;
                }
            } else if (this.heldCount == 1) {
                WakeLockReporter reporter = WakeLockReporter.getInstance();
                reporter.logEvent(this.context, WakeLockUtils.getWakeLockId(this.wakeLock, resolveTag), 8, this.wakeLockName, resolveTag, (String) null, this.flags, this.getWorkSourceNames());
                --this.heldCount;
            }

        }
        // Runs on every release regardless of the counts, and does nothing if the underlying lock
        // is not held.
        this.releaseWakeLock(0);
    }

    /**
     * Updates both the PowerManager lock and the local flag, so the wrapper's own counting follows
     * the same mode as the underlying lock.
     */
    public void setReferenceCounted(boolean refCounted) {
        this.wakeLock.setReferenceCounted(refCounted);
        this.refCounted = refCounted;
    }

    /**
     * With reference counting a non-empty argument wins and an empty or null one falls back to
     * defaultTag; without it, defaultTag is always returned.
     */
    public final String resolveTag(String str) {
        if (this.refCounted) {
            return !TextUtils.isEmpty(str) ? str : this.defaultTag;
        }
        return this.defaultTag;
    }

    /**
     * Passes workSource as is, which stays null when the constructor's permission check failed.
     */
    public final List<String> getWorkSourceNames() {
        return WorkSourceCompat.getNames(this.workSource);
    }

    /**
     * Releases only when the lock is held; exceptions of a RuntimeException subclass are rethrown
     * to the caller.
     */
    public final void releaseWakeLock(int ignored) {
        if (this.wakeLock.isHeld()) {
            try {
                this.wakeLock.release();
            } catch (RuntimeException ex) {
                // Only a plain RuntimeException (lock already released) is swallowed and logged
                if (ex.getClass().equals(RuntimeException.class)) {
                    String message = String.valueOf(this.wakeLockName).concat(StringDecoder.StringDecryptor("ScKit-99da9c48c4800a3a4435f6d9666745ac183304408ac6ac438b23af3de9f3355e", "ScKit-7c433b9d5defad45"));
                    Log.e(StringDecoder.StringDecryptor("ScKit-a42e7d191890f4c8b9f6ac3dc4b717f4", "ScKit-7c433b9d5defad45"), message, ex);
                } else {
                    throw ex;
                }
            }
            this.wakeLock.isHeld();
        }

    }
}
