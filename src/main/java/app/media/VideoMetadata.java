package app.media;

/**
 * What the video picker shows for one file: name, modification time, size and length as text,
 * the picture's width and height, and the file format.
 */
public class VideoMetadata {

    public final String title;
    public final long dateModified;
    public final String size;
    public final String duration;
    public final int width;
    public final int height;
    public final String format;

    public VideoMetadata(String title, long dateModified, String size, String duration, int width, int height, String format) {
        this.title = title;
        this.dateModified = dateModified;
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public String getTitle() {
        return title;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getFormat() {
        return format;
    }
}
