package app.analytics.internal;

import java.util.List;
import java.util.Map;

/** Receives the outcome of an upload on the worker thread. */
public interface UploadListener {
    void onUploadComplete(String tag, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
