/*
 * Declares an asynchronous result holder whose callers register listeners or continuations and
 * read the outcome once the work finishes. Every registration method returns a Task so calls can
 * be chained, and each continuation method returns a new Task for the derived value. The cancel,
 * complete and continuation methods that have bodies here all throw UnsupportedOperationException,
 * so a subclass must override them to support them. The failure and success listeners and the
 * state queries are abstract.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.strings.StringDecoder;

public abstract class Task<TResult> {
    public Task() {
    }

    /**
     * A subclass that does not override this rejects cancel listeners with
     * UnsupportedOperationException.
     */
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-225e4cdb8bc3f836cb3c019088d9e3da75636e4fbfd860a43cc5cfe1e852efcb7453b82cf6b1608d759ff0b01e992b03", "ScKit-68faadc1ceddea53"));
    }

    /**
     * Both complete-listener overloads throw the same exception here, so a subclass must override
     * each one it wants to support.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-971533e570a526780c0321ea8827d12575636e4fbfd860a43cc5cfe1e852efcb7453b82cf6b1608d759ff0b01e992b03", "ScKit-68faadc1ceddea53"));
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-971533e570a526780c0321ea8827d12575636e4fbfd860a43cc5cfe1e852efcb7453b82cf6b1608d759ff0b01e992b03", "ScKit-68faadc1ceddea53"));
    }

    /**
     * The failure and success registrations are abstract, so every concrete subclass must
     * implement all four overloads.
     */
    public abstract Task<TResult> addOnFailureListener(Decoders onFailureListener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, Decoders onFailureListener);

    public abstract Task<TResult> addOnSuccessListener(BitmapCallback<? super TResult> onSuccessListener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, BitmapCallback<? super TResult> onSuccessListener);

    /**
     * A subclass that does not override this rejects continuations with
     * UnsupportedOperationException instead of returning a derived task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-3f67e3a2e520bb8e68b9f1bcff6a377ea5813cc279b4fed2a6aafb84cfb2aeb4", "ScKit-68faadc1ceddea53"));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-3b8d079a1f124431b6d5958ce1a5dd5db9a30f8ff1a2b28dab718c9cae079c79024789ddf2975f6c86f59fddb0540206", "ScKit-68faadc1ceddea53"));
    }

    public abstract Exception getException();

    public abstract TResult getResult();

    /**
     * Lets callers name one exception type that is rethrown as is rather than wrapped; the
     * contract is fixed by the implementing subclass.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * This default also throws UnsupportedOperationException unless a subclass overrides it.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, ConsentSettings<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-0fc88ddb37fd1716ecd35b4ae88234b12386355ce5d6e9299dc954209ebb7cd06d067d5804bfc025fa7343dc7e56a76e", "ScKit-68faadc1ceddea53"));
    }
}
