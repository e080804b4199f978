package app.settings;

import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrira.smarters.model.callback.GetEpisdoeDetailsCallback;

import app.model.LiveStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.strings.StringDecoder;

/**
 * Player settings that can be passed through a Parcel or shared as a singleton.
 */
public class PlaybackSettings implements Parcelable {
    /**
     * Required by Parcelable; the system uses this to rebuild instances on the receiving side.
     */
    public static final Parcelable.Creator<PlaybackSettings> CREATOR = new Parcelable.Creator<PlaybackSettings>() {
        @Override
        public PlaybackSettings createFromParcel(Parcel source) {
            return new PlaybackSettings(source);
        }

        @Override
        public PlaybackSettings[] newArray(int size) {
            return new PlaybackSettings[size];
        }
    };
    /**
     * Public and mutable, so any caller can replace or clear the shared instance that getInstance
     * returns.
     */
    public static PlaybackSettings sInstance;
    public HashSet<Object> bookmarks = new HashSet<>();
    public int bufferSize;
    /**
     * autoPlay and bufferSize are set by their setters but are not written to the Parcel.
     */
    public boolean autoPlay;
    public String apiKey;
    public Uri logoUri;
    public String userAgent;
    public boolean showLogo;
    public String description;
    public Uri iconUri;
    public boolean cacheEnabled;
    public int retryCount;
    public int backgroundColor;
    public String themeKey;
    public boolean keepScreenOn;
    public boolean useProxy;
    public boolean autoRotate;
    public boolean debugMode;
    public int width;
    public String url;
    public ArrayList<LiveStream> tracks;
    public int delay;
    public String label;
    public String streamId;
    public String sourceTitle;
    public boolean hidden;
    public boolean live;
    public int totalPages;

    /**
     * Creates settings with the default values.
     */
    public PlaybackSettings() {
        cacheEnabled = false;
        apiKey = StringDecoder.StringDecryptor("ScRon-zy488626h3p9f946582sl7e96647jh7a",
                "ScKit-e62e822df839442c");
        showLogo = true;
        sortOrder = 0;
        retryCount = 0;
        backgroundColor = Color.BLACK;
        themeKey = StringDecoder.StringDecryptor("ScKit-ffc5e66a6dd8332cb019873cd1159b4d",
                "ScKit-0b92ab7af3a81b89");
        keepScreenOn = true;
        useProxy = false;
        autoRotate = true;
        debugMode = false;
        delay = 0;
        live = false;
        hidden = false;
    }

    /**
     * Restores settings written by {@link #writeToParcel(Parcel, int)}.
     *
     * @param source Parcel containing saved settings.
     */
    public PlaybackSettings(Parcel source) {
        cacheEnabled = false;
        apiKey = StringDecoder.StringDecryptor("ScKit-c717755398310d4b804570d2bc33f7ce",
                "ScKit-0b92ab7af3a81b89");
        showLogo = true;
        sortOrder = 0;
        retryCount = 0;
        backgroundColor = Color.BLACK;
        themeKey = StringDecoder.StringDecryptor("ScKit-ffc5e66a6dd8332cb019873cd1159b4d",
                "ScKit-0b92ab7af3a81b89");
        keepScreenOn = true;
        useProxy = false;
        autoRotate = true;
        debugMode = false;
        delay = 0;
        live = false;
        hidden = false;
        // The Parcel constructor first applies the same defaults as the no-argument constructor,
        // then overwrites most of them from the Parcel; fields that writeToParcel does not write
        // (bufferSize, autoPlay, url, tracks, width, delay, label, sourceTitle, hidden, live,
        // totalPages) keep their defaults or Java zero values after a round trip.
        apiKey = source.readString();
        logoUri = source.readParcelable(Uri.class.getClassLoader());
        userAgent = source.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        showLogo = source.readByte() != 0;
        sortOrder = source.readInt();
        description = source.readString();
        iconUri = source.readParcelable(Uri.class.getClassLoader());
        // The cast is unchecked: whatever set was serialized comes back as a raw HashSet, and a
        // null bookmarks field written by writeSerializable reads back as null.
        bookmarks = (HashSet) source.readSerializable();
        cacheEnabled = source.readByte() != 0;
        retryCount = source.readInt();
        backgroundColor = source.readInt();
        themeKey = source.readString();
        keepScreenOn = source.readByte() != 0;
        useProxy = source.readByte() != 0;
        autoRotate = source.readByte() != 0;
        debugMode = source.readByte() != 0;
    }

    /**
     * Gets the singleton settings instance.
     *
     * @return Shared settings instance.
     */
    public static PlaybackSettings getInstance() {
        // Lazy creation without synchronization; two threads arriving here together can each build
        // a separate instance, and the last assignment wins.
        if (sInstance == null) {
            sInstance = new PlaybackSettings();
        }
        return sInstance;
    }

    /**
     * No legacy mode setting is stored in this build.
     *
     * @param legacyMode Ignored.
     * @return This builder.
     */
    public PlaybackSettings setLegacyMode(boolean legacyMode) {

        return this;
    }

    /**
     * Sets auto-play.
     *
     * @param b New auto-play value.
     * @return The stored value.
     */
    public boolean setAutoPlay(boolean b) {
        // Unlike the other setters this returns the stored boolean rather than this, so it cannot
        // be chained.
        this.autoPlay = b;
        return this.autoPlay;
    }

    /**
     * Sets the player buffer size.
     *
     * @param bufferSize Buffer size.
     * @return This builder.
     */
    public PlaybackSettings setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    /**
     * Not used in this build; the value is ignored.
     *
     * @param value Ignored.
     * @return This builder.
     */
    public PlaybackSettings setLegacyTimeout(long value) {
        return this;
    }

    /**
     * Not used in this build; the value is ignored.
     *
     * @param name Ignored.
     * @return This builder.
     */
    public PlaybackSettings setLegacyName(String name) {
        return this;
    }

    /**
     * Not used in this build; the value is ignored.
     *
     * @param index Ignored.
     * @return This builder.
     */
    public PlaybackSettings setLegacyIndex(int index) {
        return this;
    }

    /**
     * Gets the id of the stream now playing.
     *
     * @return Stored stream id.
     */
    public String getStreamId() {
        return this.streamId;
    }

    /**
     * Sets the id of the stream now playing.
     *
     * @param streamId Stream id.
     * @return This builder.
     */
    public PlaybackSettings setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    /**
     * Gets the playback URL.
     *
     * @return Stored URL.
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Gets the track list.
     *
     * @return Stored tracks.
     */
    public ArrayList<LiveStream> getTracks() {
        return this.tracks;
    }

    /**
     * Gets the configured player width.
     *
     * @return Stored width.
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * Gets playback delay.
     *
     * @return Stored delay.
     */
    public int getDelay() {
        return this.delay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets the label.
     *
     * @return Stored label.
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Gets the source title.
     *
     * @return Stored source title.
     */
    public String getSourceTitle() {
        return this.sourceTitle;
    }

    /**
     * Indicates whether hidden mode is set.
     *
     * @return True when hidden mode was requested.
     */
    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * Indicates whether the media is live.
     *
     * @return True for live content.
     */
    public boolean isLive() {
        return this.live;
    }

    /**
     * Gets the total pages hint.
     *
     * @return Stored total pages value.
     */
    public int getTotalPages() {
        return this.totalPages;
    }

    /**
     * Gets the configured buffer size.
     *
     * @return Stored buffer size.
     */
    public int getBufferSize() {
        return this.bufferSize;
    }

    /**
     * Sets the playback URL.
     *
     * @param url Media URL.
     * @return This builder.
     */
    public PlaybackSettings setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Sets the track list.
     *
     * @param tracks Track rows.
     * @return This builder.
     */
    public PlaybackSettings setTracks(ArrayList<LiveStream> tracks) {
        // The list is stored by reference, so later changes by the caller show up through
        // getTracks.
        this.tracks = tracks;
        return this;
    }

    /**
     * Episode callbacks are not used by this build.
     *
     * @param callbacks Ignored.
     * @return This builder.
     */
    public PlaybackSettings setEpisodeCallbacks(List<GetEpisdoeDetailsCallback> callbacks) {
        return this;
    }

    /**
     * Sets the configured player width.
     *
     * @param width Width value.
     * @return This builder.
     */
    public PlaybackSettings setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Sets the playback delay.
     *
     * @param log Delay value.
     * @return This builder.
     */
    public PlaybackSettings setDelay(int log) {
        // The parameter is stored as the delay despite its name.
        this.delay = log;
        return this;
    }

    /**
     * Sets a label for the requested playback.
     *
     * @param label Label text.
     * @return This builder.
     */
    public PlaybackSettings setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Sets the source title.
     *
     * @param sourceTitle Source title.
     * @return This builder.
     */
    public PlaybackSettings setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
        return this;
    }

    /**
     * Not used in this build; the value is ignored.
     *
     * @param value Ignored.
     * @return This builder.
     */
    public PlaybackSettings setUnusedY(boolean value) {
        return this;
    }

    /**
     * Sets hidden mode.
     *
     * @param hidden True to enable hidden mode.
     * @return This builder.
     */
    public PlaybackSettings setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    /**
     * Marks the requested media as live.
     *
     * @param live True for live media.
     * @return This builder.
     */
    public PlaybackSettings setLive(boolean live) {
        this.live = live;
        return this;
    }

    /**
     * Sets the total pages hint.
     *
     * @param totalPages Total pages hint.
     * @return This builder.
     */
    public PlaybackSettings setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    /**
     * Not used in this build; the value is ignored.
     *
     * @param value Ignored.
     * @return This builder.
     */
    public PlaybackSettings setUnusedZ(boolean value) {
        return this;
    }

    /**
     * Sets the optional HTTP user-agent value.
     *
     * @param userAgent User-agent header value.
     * @return This builder.
     */
    public PlaybackSettings setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * Not used in this build; the value is ignored.
     *
     * @param value Ignored.
     * @return This builder.
     */
    public PlaybackSettings setUnusedS(boolean value) {
        return this;
    }

    /**
     * Not used in this build; the value is ignored.
     *
     * @param value Ignored.
     * @return This builder.
     */
    public PlaybackSettings setStreamChanged(boolean value) {
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; Parcel has no field names, so inserting or reordering one write shifts every
        // later read.
        dest.writeString(apiKey);
        dest.writeParcelable(logoUri, flags);
        dest.writeString(userAgent);
        dest.writeByte((byte) (showLogo ? 1 : 0));
        dest.writeInt(sortOrder);
        dest.writeString(description);
        dest.writeParcelable(iconUri, flags);
        dest.writeSerializable(bookmarks);
        dest.writeByte((byte) (cacheEnabled ? 1 : 0));
        dest.writeInt(retryCount);
        dest.writeInt(backgroundColor);
        dest.writeString(themeKey);
        dest.writeByte((byte) (keepScreenOn ? 1 : 0));
        dest.writeByte((byte) (useProxy ? 1 : 0));
        dest.writeByte((byte) (autoRotate ? 1 : 0));
        dest.writeByte((byte) (debugMode ? 1 : 0));
    }

    /**
     * Declared after the methods but still initialized to 0 by the constructors and carried
     * through the Parcel between description and the first string field.
     */
    public int sortOrder;
}
