package app.http;

import java.util.List;

import app.strings.StringDecoder;

/**
 * Sends the pairs collected in pending to the app-owner's server (ApiClient.baseUrl) on a
 * RequestTask; the reply reaches the caller's ResultCallback with request id 1.
 */
public class ApiClient2 {

    public static ApiClient2 instance = new ApiClient2();

    /** The pairs of the next request, filled by the caller before send. */
    public static List<HeaderPair> pending;

    public static HeaderPair createHeader(String name, String value) {
        return new HeaderPair(name, value);
    }

    /**
     * The callback also becomes ApiClient's, which it tells of failures. The pairs go as headers.
     */
    public void send(ResultCallback<String> callback) {
        ApiClient.callback = callback;
        new RequestTask(null, "", 1, callback, StringDecoder.StringDecryptor("ScKit-7919a54a219127a1f096de3d830d9076", "ScKit-514809afd3ff247f"), pending, false).execute();
    }

    /**
     * The address of the app-owner's server and the path of its page. They are not in the source
     * tree: both stay empty until the app sets them, and a request to an empty address fails.
     */
    public static class Keys {
        public static String appKey = "";
        public static String tokenKey = "";
    }
}
