package app.bundle;

import org.json.JSONObject;

/**
 * Stand-in for the Cast SDK's media load options as this copy names them: autoplay, start time,
 * playback rate, active tracks, custom data and the item and break ids to start at.
 */
public class CallbackService {
    public boolean autoplay = true;
    public long playbackStartTime;
    public double playbackRate = 1.0;
    public long[] activeTrackIds;
    public JSONObject customData;
    public String itemId;
    public String breakId;

    public boolean isAutoplay() {
        return autoplay;
    }

    public long getPlaybackStartTime() {
        return playbackStartTime;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public String getItemId() {
        return itemId;
    }

    public String getBreakId() {
        return breakId;
    }

    public static class Builder {
        public final CallbackService options = new CallbackService();

        public Builder setAutoplay(boolean autoplay) {
            options.autoplay = autoplay;
            return this;
        }

        public Builder setStartTime(long startTime) {
            options.playbackStartTime = startTime;
            return this;
        }

        public CallbackService build() {
            return options;
        }
    }
}
