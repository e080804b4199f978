package api.client;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in: maps the status of one link of a transformed result chain to the status handed to
 * the next link.
 */
public interface ResultTransform<R, S> {
    Status onResult(Status status);
}
