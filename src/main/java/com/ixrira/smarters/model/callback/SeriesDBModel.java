package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One series of the panel's series list. Other names for the same values: getTitle is the name,
 * getImage, getSeriesImage, getSeriesCover and getPosterUrl the cover, getDescription the plot,
 * getSeriesRating the rating and getSeriesCategoryId the category id.
 */
public class SeriesDBModel {

    @SerializedName("num")
    @Expose
    private String num;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("stream_type")
    @Expose
    private String streamType;

    @SerializedName("series_id")
    @Expose
    private int seriesId;

    @SerializedName("stream_id")
    @Expose
    private String streamId;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("plot")
    @Expose
    private String plot;

    @SerializedName("cast")
    @Expose
    private String cast;

    @SerializedName("director")
    @Expose
    private String director;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("rating_5based")
    @Expose
    private String rating5Based;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    @SerializedName("episode_run_time")
    @Expose
    private String episodeRunTime;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("tmdb")
    @Expose
    private String tmdb;

    @SerializedName("container_extension")
    @Expose
    private String containerExtension;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("season")
    @Expose
    private String season;

    @SerializedName("episode")
    @Expose
    private String episode;

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getSeriesCover() {
        return cover;
    }

    public String getSeriesImage() {
        return cover;
    }

    public String getImage() {
        return cover;
    }

    public String getPosterUrl() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPlot() {
        return plot;
    }

    public String getDescription() {
        return plot;
    }

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRating() {
        return rating;
    }

    public String getSeriesRating() {
        return rating;
    }

    public String getRating5Based() {
        return rating5Based;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSeriesCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public String getSeason() {
        return season;
    }

    public String getEpisode() {
        return episode;
    }
}
