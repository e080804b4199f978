package api.client;

import com.google.android.gms.common.api.Result;

/**
 * Stand-in for the client copy's base of results that arrive later; the transformed result
 * chain extends it and calls none of its members.
 */
public abstract class PendingResult<R extends Result> {
}
