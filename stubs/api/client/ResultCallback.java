package api.client;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in: told the result of the last link of a transformed result chain, or its failure.
 */
public interface ResultCallback<R> {
    void deliver(R result);

    void deliverFailure(Status status);
}
