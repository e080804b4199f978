/*
 * Performs one HTTP GET-style fetch inside run and hands the outcome to a ResponseListener through
 * the owner's task runner. run opens the connection, reads the status code and headers, then reads
 * the whole body. At whichever step first throws IOException, it disconnects if a connection
 * exists and posts the status and headers gathered so far with that exception and a null body.
 * Other throwables are posted with a null exception and then rethrown.
 */
package app.analytics.internal;

import app.auth.common.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Background task that fetches an HTTP response for the wrapped [ResponseListener].
 */
public final class UrlFetchTask implements Runnable
{
    public final HttpConnector owner;

    public final String key;
    public final URL url;
    public final ResponseListener callback;

    /**
     * Key, url and callback are checked first, so an empty key or a null url or callback throws
     * before any field is set.
     */
    public UrlFetchTask(HttpConnector owner, String key, URL url, byte[] requestBody, Map requestHeaders, ResponseListener callback, byte[] unusedData)
    {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.callback = callback;
        this.key = key;
    }

    /**
     * Calls the listener directly on the current thread, with no trip through the task runner.
     */
    public final void deliverResult(int statusCode, Exception exception, byte[] bodyBytes, Map headers)
    {
        this.callback.onResponse(this.key, statusCode, exception, bodyBytes, headers);
    }

    public final void postResult(int statusCode, Exception exception, byte[] bodyBytes, Map<String, List<String>> headers)
    {
        // Wraps the result in a ResultCallbackTask and posts it to the owner's task runner instead
        // of calling the listener here.
        this.owner.manager.getTaskRunner().post(new ResultCallbackTask(this, statusCode, exception, bodyBytes, headers));
    }

    @Override
    public final void run()
    {
        // Stays 0 unless getResponseCode returns, so failures before a response report status 0.
        int statusCode = 0;
        HttpURLConnection connection = null;
        InputStream bodyStream = null;
        Map<String, List<String>> headers = null;
        byte[] bodyBytes;
        // Always null; passed as the body on every failure path.
        final byte[] ABytes = null;

        this.owner.checkInitialized();

        Exception exception = null;

        try {
            HttpURLConnection connection2 = this.owner.openConnection(url);
            connection = connection2;
        }
        catch (java.io.IOException e) {
            exception = e;
            // no connection was opened, so there is nothing to disconnect
            postResult(statusCode, exception, ABytes, headers);
            return;
        }
        catch (java.lang.Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            postResult(statusCode, null, ABytes, headers);
            // The failure is posted before the throwable propagates out of run, so the listener
            // still gets a result.
            throw t;
        }
        // now 'connection' *should* be a valid HttpUrlConnection

        try {
            statusCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
        }
        catch (java.io.IOException e) {
            exception = e;
            if (connection != null) {
                connection.disconnect();
            }
            postResult(statusCode, exception, ABytes, headers);
            return;
        }
        catch (java.lang.Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            postResult(statusCode, null, ABytes, headers);
            throw t;
        }
        // response and headers are loaded

        try {
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // For an error status such as 404, HttpURLConnection.getInputStream throws
                // IOException. The listener then gets 404, the headers and that exception, with a
                // null body.
                bodyStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                int bytesRead;
                // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
                while ((bytesRead = bodyStream.read(buffer)) > 0) {
                    output.write(buffer, 0, bytesRead);
                }
                bodyBytes = output.toByteArray();
            }
            finally {
                // the stream is closed even when reading failed
                if (bodyStream != null) {
                    bodyStream.close();
                }
            }
        }
        catch (java.io.IOException e) {
            exception = e;
            if (connection != null) {
                connection.disconnect();
            }
            postResult(statusCode, exception, ABytes, headers);
            return;
        }
        catch (java.lang.Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            postResult(statusCode, null, ABytes, headers);
            throw t;
        }
        // On success the connection is released before the full body is posted with a null
        // exception.
        if (connection != null) {
            connection.disconnect();
        }

        // send data
        postResult(statusCode, null, bodyBytes, headers);
    }
}
