package app.http;

import org.json.JSONObject;

/**
 * Values shared by the app-owner's requests: the random id of this client, the config that the
 * owner's server sent back, and the app's value that the billing requests carry.
 */
public class AppConfig {
    public static String clientId;
    public static JSONObject configJson;
    /** Not in the source tree; empty until set. */
    public static String billingParameter = "";
}
