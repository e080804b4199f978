package app.bundle;

import org.json.JSONObject;

/**
 * Stand-in for the Cast SDK's seek options as this copy names them: the position to seek to, the
 * state to resume in (0 unchanged, 1 playing, 2 paused) and custom data.
 */
public class PlaybackState {
    public final long position;
    public final int resumeState;
    public final JSONObject customData;

    public PlaybackState(long position, int resumeState, JSONObject customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }

    public static class MediaRequestBuilder {
        public long position;
        public int resumeState;
        public JSONObject customData;

        public MediaRequestBuilder setPosition(long position) {
            this.position = position;
            return this;
        }

        public MediaRequestBuilder setResumeState(int resumeState) {
            this.resumeState = resumeState;
            return this;
        }

        public MediaRequestBuilder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public PlaybackState build() {
            return new PlaybackState(position, resumeState, customData);
        }
    }
}
