package api.internal.connection;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in: runs a link's transform on a successful result off the caller's thread, hands the
 * transformed status to the next link and releases the result.
 */
public final class ResultTask implements Runnable {
    public final TransformedResult<?> link;
    public final Result result;

    public ResultTask(TransformedResult<?> link, Result result) {
        this.link = link;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            Status next = TransformedResult.getTransform(link).onResult(result.getStatus());
            if (link.nextResult != null && next != null) {
                link.nextResult.setStatus(next);
            }
        } finally {
            TransformedResult.dispose(link, result);
        }
    }
}
