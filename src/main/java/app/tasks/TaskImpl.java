/*
 * Completes a Task once, with a result, an exception or a cancellation, and feeds the outcome to
 * the callbacks registered on it. Each add or continue method pushes an entry onto the shared
 * CompletionQueue and then calls notifyIfComplete, so an entry added after the outcome is set is
 * flushed at once. Each set or trySet method records the outcome under lock and calls queue.flush
 * only after leaving the lock. The continuation methods hand a fresh TaskImpl to the queued entry
 * and return it, so callers can chain on it before it completes.
 */
package app.tasks;

import app.auth.common.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.strings.StringDecoder;

public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards completed, result and exception; every queue.flush call in this class happens after
     * this lock is released.
     */
    public final Object lock;
    public final CompletionQueue<TResult> queue;
    /**
     * Set to true by the first set or trySet call and never cleared, which makes the outcome
     * write-once.
     */
    public boolean completed;
    public TResult result;
    public Exception exception;
    /**
     * Volatile so isCanceled can read it without taking the lock; it is written only together with
     * completed, under lock.
     */
    public volatile boolean cancelled;

    public TaskImpl() {
        this.lock = new Object();
        this.queue = new CompletionQueue<>();
    }


    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        queue.add(new OnCanceledCompletion<>(executor, onCanceledListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        // The single-argument overloads delegate to their executor versions, passing
        // CallbackService.DEFAULT_EXECUTOR.
        addOnCompleteListener(CallbackService.DEFAULT_EXECUTOR, onCompleteListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        queue.add(new OnCompleteCompletion<TResult>(executor, onCompleteListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Decoders onFailureListener) {
        addOnFailureListener(CallbackService.DEFAULT_EXECUTOR, onFailureListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, Decoders onFailureListener) {
        queue.add(new OnFailureCompletion<>(executor, onFailureListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(BitmapCallback<? super TResult> onSuccessListener) {
        addOnSuccessListener(CallbackService.DEFAULT_EXECUTOR, onSuccessListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, BitmapCallback<? super TResult> onSuccessListener) {
        queue.add(new OnSuccessCompletion<>(executor, onSuccessListener));
        notifyIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // The returned task is created still pending; it completes only through the queued
        // ContinueWithCompletion.
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        queue.add(new ContinueWithCompletion(executor, continuation, task));
        notifyIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        queue.add(new ContinueWithTaskCompletion(executor, continuation, task));
        notifyIfComplete();
        return task;
    }

    @Override
    public final Exception getException() {
        // Returns null while the task is pending, after success and after cancellation, because
        // trySetCanceled stores no exception.
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            checkComplete();
            throwIfCanceled();
            if (exception != null) {
                throw new TimeUtil(exception);
            }

            return result;

        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            checkComplete();
            throwIfCanceled();
            if (exceptionType.isInstance(exception)) {
                X castException = exceptionType.cast(this.exception);
                throw castException;
            }
            if (exception != null) {
                throw new TimeUtil(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Cancellation sets completed without storing an exception, so the cancelled test is
            // needed to keep a cancelled task from counting as successful.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, ConsentSettings<TResult, TContinuationResult> successContinuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        queue.add(new OnSuccessTaskCompletion<>(executor, successContinuation, task));
        notifyIfComplete();
        return task;
    }

    public final void setException(Exception exception) {
        // The null check runs before locking. A second completion fails in checkNotComplete,
        // whereas trySetException returns false instead.
        Preconditions.checkNotNullWithMessage(exception, StringDecoder.StringDecryptor("ScKit-dff12ff438aafc1364a6267167eadfbb03d022fb9374d2335cfe997e84823873", "ScKit-5d3f038ad3c21870"));
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.exception = exception;
        }
        queue.flush(this);
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.result = result;
        }
        queue.flush(this);
    }

    /**
     * Returns false and leaves the stored outcome untouched if the task already completed; for
     * example, setResult followed by trySetException keeps the result and returns false.
     */
    public final boolean trySetException(Exception e) {
        Preconditions.checkNotNullWithMessage(e, StringDecoder.StringDecryptor("ScKit-dff12ff438aafc1364a6267167eadfbb03d022fb9374d2335cfe997e84823873", "ScKit-5d3f038ad3c21870"));
        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            this.exception = e;
        }
        queue.flush(this);
        return true;
    }

    public final boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
        }
        queue.flush(this);
        return true;
    }

    /**
     * Marks the task both completed and cancelled, and leaves result and exception null.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
        }
        queue.flush(this);
        return true;
    }

    /**
     * Reads completed without taking the lock itself, so callers such as getResult call it while
     * already holding lock.
     */
    public final void checkComplete() {
        Preconditions.checkStateWithMessage(completed, StringDecoder.StringDecryptor("ScKit-704fb21ecf21f367392e9c3776e6f01ff78ead43172f960bdf12f8488f2981d8", "ScKit-5d3f038ad3c21870"));

    }

    /**
     * Called by setException and setResult with lock held, so the test and the following write of
     * completed cannot interleave with another setter.
     */
    public final void checkNotComplete() {
        Preconditions.checkStateWithMessage(!completed, StringDecoder.StringDecryptor("ScKit-aece55f425db5f9d4af3562d6f1ca8d1f78ead43172f960bdf12f8488f2981d8", "ScKit-5d3f038ad3c21870"));
    }

    public final void throwIfCanceled() {
        // The message is built only when the task was cancelled; throwing here takes priority over
        // any stored exception in both getResult overloads.
        if (cancelled) {
            throw new CancellationException(StringDecoder.StringDecryptor("ScKit-aece55f425db5f9d4af3562d6f1ca8d12d9e6b3f912576230ca12470fe1243ab", "ScKit-5d3f038ad3c21870"));
        }
    }

    // Listeners added after completion are run right away
    public final void notifyIfComplete() {
        // The completed flag is read under lock, but the flush happens after the lock is released.
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        queue.flush(this);
    }
}
