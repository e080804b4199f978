package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in: reaches the served Cast SDK's MediaInfo JSON constructor and in-place update, which the
 * SDK keeps package-private, for the media status copy that reads media info from status messages.
 */
public final class CastJson {
    private CastJson() {
    }

    public static MediaInfo mediaInfoFromJson(JSONObject json) throws JSONException {
        return new MediaInfo(json);
    }

    public static void updateMediaInfo(MediaInfo mediaInfo, JSONObject json) throws JSONException {
        mediaInfo.zze(json);
    }
}
