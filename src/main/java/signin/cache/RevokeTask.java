/*
 * Sends a single HTTP request on a background thread and reports the outcome through a pending
 * Status result. revoke starts a new thread running a task whose request URL is a fixed decoded
 * prefix followed by the supplied string, and it hands the caller the task's pending result
 * straight away. run sets one request header and treats only response code 200 as success; any
 * other outcome leaves an internal-error status. The pending result is completed once, whatever
 * happened.
 */
package signin.cache;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.StatusPendingResult;

import app.auth.common.Preconditions;
import app.cache.log.CacheLogger;
import app.strings.StringDecoder;

public final class RevokeTask implements Runnable {

    public static final CacheLogger logger = new CacheLogger(StringDecoder.decode("ScKit-eb11fe300ddecb32d017338408bce78115b1db50a8f0aace0a6c3dddb8ea5c80", "ScKit-571e79857b415a98"), new String[0]);
    /**
     * Created without an API client, so it is completed only by setResult in run.
     */
    public final StatusPendingResult pendingResult;
    public final String url;

    public RevokeTask(String url) {
        Preconditions.checkNotEmpty(url);
        this.url = url;
        this.pendingResult = new StatusPendingResult((GoogleApiClient) null);
    }

    public static PendingResult<Status> revoke(String url) {
        if (url == null) {
            // A null argument skips the thread entirely and returns an already-completed result
            // with status code 4.
            return PendingResults.immediatePendingResult(new Status(4), null);
        }
        RevokeTask revokeTask = new RevokeTask(url);
        new Thread(revokeTask).start();
        return revokeTask.pendingResult;
    }

    @Override
    public final void run() {
        // Starts as an internal error so that every path that does not reach a 200 response,
        // including both catch blocks, reports failure.
        Status status = Status.RESULT_INTERNAL_ERROR;
        try {
            String prefix = StringDecoder.decode("ScKit-f3876b99eee49cd8c4d718e48c5486110a80c5b91d8ef1d909de881cabde0bda4e7da19fc2a9865a80c3198ba2de12e721c30128a907eb94959c92714a8b8715", "ScKit-571e79857b415a98");
            String suffix = String.valueOf(this.url);
            // Both branches give the same text: with a suffix "abc", the URL string is the prefix
            // followed by "abc".
            URL url2 = new URL(suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix));
            HttpURLConnection httpURLConnection = (HttpURLConnection) url2.openConnection();
            String headerName = StringDecoder.decode("ScKit-6cbad73f67688901c1d7660c2a6098dd", "ScKit-571e79857b415a98");
            String headerValue = StringDecoder.decode("ScKit-301e37e8e72d411beaa9ce8531cc4ca86fef7840e00857d437c7ab50439ca895786260a18a56ecb10942a5e68fbae828", "ScKit-571e79857b415a98");
            httpURLConnection.setRequestProperty(headerName, headerValue);
            // getResponseCode sends the request and blocks this background thread until the server
            // replies or an IOException is thrown.
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                status = Status.RESULT_SUCCESS;
            } else {
                logger.logError(StringDecoder.decode("ScKit-eac0b3391d3c0ed4e7ca958a844b33a64e1afbb69f5dd1a509724a8079a131e5", "ScKit-571e79857b415a98"));
            }
            // 26 is only an initial capacity; the builder grows to fit the decoded text and the
            // code.
            StringBuilder sb = new StringBuilder(26);
            logger.logDebug(sb.append(StringDecoder.decode("ScKit-8d8928bb8a16f7e33572043a14520e21", "ScKit-571e79857b415a98")).append(responseCode).toString());
        } catch (IOException e) {
            String message = StringDecoder.decode("ScKit-0ec4a8f6abb55a669ee4e033367836ee72c99b5e952b5fb1ce1010948fc7b89fd17745479968225e7650cb9d3647961b", "ScKit-5843fa4738ecd83d");
            String detail = String.valueOf(e.toString());
            logger.logError(detail.length() != 0 ? message.concat(detail) : new String(message));
        } catch (Exception e2) {
            String message = StringDecoder.decode("ScKit-a66ed8d9f22e11d0a3d6d79e482bd9ecd772f0bf5744e5dc489e73d7aafe208641709af2d3569f2b13fc2f75ccb6e3a7", "ScKit-5843fa4738ecd83d");
            String detail = String.valueOf(e2.toString());
            logger.logError(detail.length() != 0 ? message.concat(detail) : new String(message));
        }
        // Also runs after either catch, so anything waiting on the pending result always receives
        // a status.
        this.pendingResult.setResult(status);
    }
}
