package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stream of the panel's lists (player API stream fields), kept in the channel table together
 * with the user it belongs to and its playback progress.
 */
public class PanelAvailableChannelsPojo {

    @SerializedName("num")
    @Expose
    private String num;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("stream_type")
    @Expose
    private String streamType;

    @SerializedName("stream_id")
    @Expose
    private Integer streamId;

    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;

    @SerializedName("epg_channel_id")
    @Expose
    private String epgChannelId;

    @SerializedName("added")
    @Expose
    private String added;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("custom_sid")
    @Expose
    private int customSid;

    @SerializedName("tv_archive")
    @Expose
    private long tvArchive;

    @SerializedName("tv_archive_duration")
    @Expose
    private String tvArchiveDuration;

    @SerializedName("direct_source")
    @Expose
    private String directSource;

    @SerializedName("container_extension")
    @Expose
    private String containerExtension;

    @SerializedName("series_no")
    @Expose
    private String seriesNo;

    @SerializedName("live")
    @Expose
    private String live;

    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;

    @SerializedName("episode_run_time")
    @Expose
    private String episodeRuntime;

    @SerializedName("last_modified")
    @Expose
    private String lastModified;

    @SerializedName("series_id")
    @Expose
    private String seriesId;

    private String type;
    private Integer status;
    private long lastUpdated;
    private int userId;
    private long movieElapsedTime;
    private long movieDuration;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCustomSid() {
        return customSid;
    }

    public void setCustomSid(int customSid) {
        this.customSid = customSid;
    }

    public long getTvArchive() {
        return tvArchive;
    }

    public void setTvArchive(long tvArchive) {
        this.tvArchive = tvArchive;
    }

    public void setTvArchiveDuration(String tvArchiveDuration) {
        this.tvArchiveDuration = tvArchiveDuration;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getYear() {
        return year;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getEpisodeRuntime() {
        return episodeRuntime;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMovieElapsedTime(long movieElapsedTime) {
        this.movieElapsedTime = movieElapsedTime;
    }

    public void setMovieDuration(long movieDuration) {
        this.movieDuration = movieDuration;
    }
}
