package app.bundle;

import org.json.JSONObject;

/**
 * Stand-in for the Cast SDK's seek options as this copy names them: the position to seek to, the
 * state to resume in (0 unchanged, 1 playing, 2 paused), custom data, and whether the seek goes to
 * the live end of the stream (the position is then that end).
 */
public class PlaybackState {
    public final long position;
    public final int resumeState;
    public final JSONObject customData;
    public boolean seekToInfinite;

    public PlaybackState(long position, int resumeState, JSONObject customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }

    public static class MediaRequestBuilder {
        public long position;
        public int resumeState;
        public JSONObject customData;
        public boolean seekToInfinite;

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

        public MediaRequestBuilder setSeekToInfinite(boolean seekToInfinite) {
            this.seekToInfinite = seekToInfinite;
            return this;
        }

        public PlaybackState build() {
            PlaybackState state = new PlaybackState(position, resumeState, customData);
            state.seekToInfinite = seekToInfinite;
            return state;
        }
    }
}
