/*
 * Performs one HTTP request and hands the outcome back through the manager's task runner. Optional
 * headers are added first, and an optional body is compressed and sent with a fixed length. The
 * response code, headers and body are then collected. Once the connection attempt begins, a single
 * UploadResult is posted on every path, carrying the response bytes or the IOException together
 * with the tag and listener, so the receiver can match it to its request.
 */
package app.analytics.internal;

import app.auth.common.Preconditions;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.strings.StringDecoder;

public final class HttpUploadTask implements Runnable {
     public final byte[] body;
     public final UploadListener listener;
     public final String tag;
     public final NetworkConnector transport;
     public final URL url;
     
     public final Map<String, String> requestHeaders;

    /**
     * The tag must be non-empty and the url and listener non-null, or construction fails; body and
     * requestHeaders may be null, meaning no request body and no extra headers.
     */
    public HttpUploadTask(NetworkConnector targetNetworkConnector, String targetTag, URL targetUrl, byte[] authResponse, Map<String, String> requestHeaders, UploadListener listener) {
        this.transport = targetNetworkConnector;
        Preconditions.checkNotEmpty(targetTag);
        Preconditions.checkNotNull(targetUrl);
        Preconditions.checkNotNull(listener);
        this.url = targetUrl;
        this.body = authResponse;
        this.listener = listener;
        this.tag = targetTag;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final void run() {
        String closeErrorMessage = StringDecoder.decode("ScKit-cf720a6ddcd768ea4ba909fa942f29a4f064149cff1522fd4043862143ea7e9105776bed86a1faa36cc2c7d69af18aea77de9d9ee5ebe1a885dccae4a667cdcb6e07f26aa2ff6a372d64c4a3156469d1",
                "ScKit-49f1d2d9bb7aee50");
        this.transport.ensureInitialized2();
        OutputStream out = null;
        HttpURLConnection connection = null;
        Map<String, List<String>> result = null;
        // Stays 0 in any result posted before a response code was read, such as when opening the
        // connection or writing the body fails.
        int responseCode = 0;
        byte[] responseData;
        try {
            connection = this.transport.openConnection(this.url);
            if (this.requestHeaders != null) {
                for (Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (this.body != null) {
                byte[] compressed = this.transport.service.getUtils().compress(this.body);
                int length = compressed.length;
                this.transport.manager.getLogger().verbose()
                        .log(StringDecoder.decode("ScKit-473b9ebb14a6bb32f0a65c8db6fcac1875d1ceed9a83a22a2ba33f9e4a3405bf",
                        "ScKit-49f1d2d9bb7aee50"), length);
                connection.setDoOutput(true);
                connection.addRequestProperty(StringDecoder.decode("ScKit-d5a27d1c8644e652cbb26328bf3de5a4659ecd15d37035e1230bcba5903defbc",
                        "ScKit-49f1d2d9bb7aee50"),
                        StringDecoder.decode("ScKit-77df8dee0d7440a5e0bd2eebda4f1e31",
                        "ScKit-49f1d2d9bb7aee50"));
                // Fixed-length mode declares the compressed length up front, so exactly that many
                // bytes must be written; writing the uncompressed body would not match it.
                connection.setFixedLengthStreamingMode(length);
                connection.connect();
                out = connection.getOutputStream();
                out.write(compressed);
                out.close();
                // Closed normally; only a stream left open by a failed write is closed again below
                out = null;
            }
            responseCode = connection.getResponseCode();
            result = connection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // HttpURLConnection throws an IOException here for error statuses such as 404, so
                // such a response is reported with its code and headers but no body.
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // Reading stops at end of stream (-1) and also on a zero-length read.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                responseData = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    this.transport.manager.getLogger().getErrorLogger().log(closeErrorMessage, Digest.wrap(this.tag), e2);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // The failure result carries the exception plus whatever code and headers were read so
            // far, and no body.
            this.transport.manager.getTaskRunner().post(new UploadResult(this.tag, this.listener, responseCode, e, null, result, null));
            return;
        } catch (Throwable th) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    this.transport.manager.getLogger().getErrorLogger().log(closeErrorMessage, Digest.wrap(this.tag), e2);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // Non-IO failures are still reported, with no exception object, and then rethrown to
            // whatever thread runs this task.
            this.transport.manager.getTaskRunner().post(new UploadResult(this.tag, this.listener, responseCode, null, null, result, null));
            throw th;
        }
        if (connection != null) {
            connection.disconnect();
        }
        this.transport.manager.getTaskRunner().post(new UploadResult(this.tag, this.listener, responseCode, null, responseData, result, null));
    }
}
