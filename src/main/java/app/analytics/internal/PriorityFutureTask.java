/*
 * A FutureTask ordered for a priority queue. Each instance takes the next value from the
 * executor's shared sequence counter when it is built. compareTo ranks high-priority tasks ahead
 * of the others, then orders by that sequence, so tasks of equal priority run in creation order.
 * Failures are logged under the task's name before being stored in the future.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.strings.StringDecoder;

public final class PriorityFutureTask<V> extends FutureTask<V>
  implements Comparable
{
  public final AppExecutor executor;
  public final long sequenceNumber;
  public final String name;
  public final boolean highPriority;

  public PriorityFutureTask(AppExecutor paramAppExecutor, Runnable paramRunnable, boolean paramBoolean, String paramString)
  {
    // The Runnable is wrapped with a null result, so get() yields null on success.
    super(paramRunnable, null);
    this.executor = paramAppExecutor;
    com.google.android.gms.common.internal.Preconditions.checkNotNull(paramString);
    this.sequenceNumber = AppExecutor.getSequence().getAndIncrement();
    this.name = paramString;
    this.highPriority = paramBoolean;
    // A sequence of Long.MAX_VALUE is warned about because the next increment of the long counter
    // would wrap.
    if (this.sequenceNumber == 9223372036854775807L)
      paramAppExecutor.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-e765f02028ea370b6f68963f1ce1dbeab8e5b924268502be4950cc5958d51ee7", "ScKit-7eebb6abe57163fc"));
  }

  public PriorityFutureTask(AppExecutor paramAppExecutor, Callable paramCallable, boolean paramBoolean, String paramString)
  {
    super(paramCallable);
    this.executor = paramAppExecutor;
    String localName = StringDecoder.StringDecryptor("ScKit-68c4622486589963c8389a797bfbd479d75228ca7876f979e0e3bb55e6505076", "ScKit-7eebb6abe57163fc");

    com.google.android.gms.common.internal.Preconditions.checkNotNull(localName);
    this.sequenceNumber = AppExecutor.getSequence().getAndIncrement();
    this.name = localName;
    this.highPriority = paramBoolean;
    if (this.sequenceNumber == 9223372036854775807L)
      paramAppExecutor.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-e765f02028ea370b6f68963f1ce1dbeab8e5b924268502be4950cc5958d51ee7", "ScKit-7eebb6abe57163fc"));
  }

  // high-priority tasks come first, otherwise tasks run in creation order
  @Override
  public final int compareTo(Object paramObject)
  {
    PriorityFutureTask localTask = (PriorityFutureTask)paramObject;
    boolean bool1 = this.highPriority;
    boolean bool2 = localTask.highPriority;
    // i defaults to 1, so this task sorts after the other when it is the low-priority one of a
    // differing pair or its sequence is larger.
    int i = 1;
    // Example: this high and other low returns -1; this low and other high returns 1.
    if (bool1 != bool2) {
      if (bool1) {
        return -1;
      }
    } else {
      long l1 = this.sequenceNumber;
      long l2 = localTask.sequenceNumber;
      if (l1 < l2) {
        i = -1;
      } else if (l1 <= l2) {
        LevelLogger localLogChannel = this.executor.manager.getLogger().getErrorLogger();
        Long localLong = Long.valueOf(this.sequenceNumber);
        localLogChannel.log(StringDecoder.StringDecryptor("ScKit-f1b6d5cb0b64af6b42a40b5731c74906d812c44bd5bcc3837893e91efaa65a20bb45004082d8cc2519df92f4f1c3c263", "ScKit-7eebb6abe57163fc"), localLong);
        return 0;
      }
    }
    return i;
  }

  @Override
  public final void setException(Throwable paramThrowable)
  {
    // Logging before super.setException records the failure even if no one ever calls get() on the
    // future.
    this.executor.manager.getLogger().warn().log(this.name, paramThrowable);
    super.setException(paramThrowable);
  }
}
