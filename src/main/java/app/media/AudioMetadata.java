package app.media;

import android.graphics.Bitmap;

/**
 * What the audio picker shows for one file: name, modification time, size and length as text, and
 * the embedded album art (null when there is none).
 */
public class AudioMetadata {

    public final String title;
    public final long dateModified;
    public final String size;
    public final String duration;
    public final Bitmap albumArt;

    public AudioMetadata(String title, long dateModified, String size, String duration, Bitmap albumArt) {
        this.title = title;
        this.dateModified = dateModified;
        this.size = size;
        this.duration = duration;
        this.albumArt = albumArt;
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

    public Bitmap getAlbumArt() {
        return albumArt;
    }
}
