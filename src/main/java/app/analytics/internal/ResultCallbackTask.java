/*
 * Packages the outcome of a fetch (status code, exception, body and response headers) so that
 * UrlFetchTask.deliverResult can be invoked later on whichever thread runs this task.
 */
package app.analytics.internal;

import java.util.Map;

public final class ResultCallbackTask implements Runnable {
    public final Map headers;
    public final UrlFetchTask listener;
    public final Exception error;
    public final byte[] data;
    public final int statusCode;

    public ResultCallbackTask(UrlFetchTask urlFetchTask, int i, Exception exception, byte[] bArr, Map map) {
        this.listener = urlFetchTask;
        this.statusCode = i;
        this.error = exception;
        this.data = bArr;
        this.headers = map;
    }

    @Override
    public final void run() {
        this.listener.deliverResult(this.statusCode, this.error, this.data, this.headers);
    }
}
