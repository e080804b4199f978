package app.client.support;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;

/**
 * Stand-in for what the receiver's reply to a media request carries besides its status: the
 * reply's custom data and, for a failed request, the media error.
 */
public final class RequestReply {
    public final JSONObject customData;
    public final MediaError error;

    public RequestReply(JSONObject customData, MediaError error) {
        this.customData = customData;
        this.error = error;
    }
}
