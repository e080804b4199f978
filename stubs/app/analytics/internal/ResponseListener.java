package app.analytics.internal;

import java.util.Map;

/** Hands the reply of the hub's remote-config request back to the hub. */
public final class ResponseListener {
    public final ComponentContext owner;

    public ResponseListener(ComponentContext owner) {
        this.owner = owner;
    }

    public final void onResponse(String appId, int statusCode, Throwable error, byte[] body, Map headers) {
        this.owner.onRequestComplete(appId, statusCode, error, body, headers);
    }
}
