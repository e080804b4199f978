package app.analytics.internal;

import java.util.List;
import java.util.Map;

/** Hands the outcome of an upload (status, error, body, headers) to its listener. */
public final class UploadResult implements Runnable {
    public final String tag;
    public final UploadListener listener;
    public final int status;
    public final Throwable error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public UploadResult(String tag, UploadListener listener, int status, Throwable error, byte[] body,
            Map<String, List<String>> headers, Object unused) {
        this.tag = tag;
        this.listener = listener;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.listener.onUploadComplete(this.tag, this.status, this.error, this.body, this.headers);
    }
}
