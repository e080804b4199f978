/*
 * Builds a GET URL by adding each entry of a parameter map as a query parameter to a base address
 * decoded at run time, then sends the request on this thread when run is called. The response body
 * is never read; only the status code matters. A status outside 200 to 299, an IOException or a
 * RuntimeException is logged as a warning under a decoded tag, and none of these reach the caller.
 */
package app.ads;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.strings.StringDecoder;

/* Sends a GET request with the given parameters as query string and logs any failure. */
public final class HttpGetThread extends Thread {
    /**
     * Read once per run; entries are added in the map's key-set iteration order, and
     * appendQueryParameter encodes each key and value.
     */
    public final Map<String, String> params;

    public HttpGetThread(AdClient adClient, Map<String, String> params) {
        this.params = params;
    }

    @Override
    public final void run() {
        String tag =
                StringDecoder.StringDecryptor("ScKit-0a03f133288b1d64b7362428e6dc325d", "ScKit-85304a67fd7bc05e");
        String url = StringDecoder.StringDecryptor("ScKit-b8bf49be97ebb7cfeeb6ff11d1f08efbbb23a054d4ce140868a2de69c45a398e65297f016531beca3b613d44f4844915403fb780e1b2dd2a70a224d315939e2627f75f5d9643498c02757cb2922ab3ca", "ScKit-85304a67fd7bc05e");
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            uriBuilder.appendQueryParameter(key, params.get(key));
        }
        String uri = uriBuilder.build().toString();
        try {
            // getResponseCode sends the request and waits for the status line, so the network call
            // happens here on this thread rather than on the thread that started it.
            HttpURLConnection connection = (HttpURLConnection) (new URL(uri).openConnection());
            try {
                int responseCode = connection.getResponseCode();
                // Only 2xx counts as success: a 204 passes silently, while a 301 or a 404 is
                // logged.
                if (responseCode < 200 || responseCode >= 300) {
                    // The added number only sets the builder's starting capacity; a longer message
                    // simply grows it.
                    Log.w(tag, new StringBuilder(String.valueOf(uri).length() + 65)
                            .append(StringDecoder.StringDecryptor("ScKit-7c8a382166a0e2fc695bb4665f7a10ca84f6acd71e75f53a4a24b4d95836ca66c569d2b2b64f221aee31c035ed89ccc8", "ScKit-85304a67fd7bc05e"))
                            .append(responseCode)
                            .append(StringDecoder.StringDecryptor("ScKit-8d8781f35bf79b55320d516edadfedd33f17de8bcf397e98f1b3a96dbf565bae", "ScKit-85304a67fd7bc05e"))
                            .append(uri)
                            .toString());
                }
            } finally {
                // Runs whether or not getResponseCode threw, so the connection is released on
                // every path through the try block.
                connection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            String message = e.getMessage();
            // String.valueOf turns a null message into the four characters of null, so the
            // capacity sum never throws.
            Log.w(tag, new StringBuilder(String.valueOf(uri).length() + 32 + String.valueOf(message).length())
                    .append(StringDecoder.StringDecryptor("ScKit-5ee0f3d462dddacd251c2a562c8f726b521c34d64a0170eb4b35613d6a2bbd3c", "ScKit-85304a67fd7bc05e"))
                    .append(uri)
                    .append(StringDecoder.StringDecryptor("ScKit-f8c7bbe10660d9b3bf4901715af3a9fc", "ScKit-85304a67fd7bc05e"))
                    .append(message)
                    .toString(), e);
        } catch (IOException | RuntimeException e) {
            String message = e.getMessage();
            Log.w(tag, new StringBuilder(String.valueOf(uri).length() + 27 + String.valueOf(message).length())
                    .append(StringDecoder.StringDecryptor("ScKit-0a37b332f87d4c30632ab493a5e33069cec2671655fcca44d7d45e85d7cca0f7", "ScKit-85304a67fd7bc05e"))
                    .append(uri)
                    .append(StringDecoder.StringDecryptor("ScKit-f8c7bbe10660d9b3bf4901715af3a9fc", "ScKit-85304a67fd7bc05e"))
                    .append(message)
                    .toString(), e);
        }
    }
}
