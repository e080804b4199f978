package app.common.core.media.model;

/**
 * A video file on the device: its path, its length in milliseconds and whether it is selected.
 */
public class VideoFile {

    public String path;
    public long duration;
    public boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }
}
