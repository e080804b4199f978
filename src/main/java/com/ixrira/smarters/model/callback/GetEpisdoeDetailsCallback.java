package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One episode of a series, as the panel's series info lists it (its fields under "info" are set
 * one by one by the reader of that reply). Other names for the same values: getId is the episode
 * id (setEpisodeId), getSeriesName the name, getEpisodeTitle the episode name, getCover the big
 * cover, getDuration the info duration and getThumbnail the info image. The column values are the
 * rows of the saved-episodes table.
 */
public class GetEpisdoeDetailsCallback {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("episode_num")
    @Expose
    private int episodeNumber;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("container_extension")
    @Expose
    private String containerExtension;

    @SerializedName("added")
    @Expose
    private String added;

    @SerializedName("season")
    @Expose
    private String season;

    @SerializedName("cover_big")
    @Expose
    private String coverBig;

    private String name;
    private String episodeName;
    private String plot;
    private String episodeDuration;
    private String infoDuration;
    private String movieImage;
    private String releaseDate;
    private String rating;
    private String overview;
    private String seriesId;
    private String seriesCover;
    private String imageUrl;
    private String categoryId;
    private Integer seasonNumber;
    private String elapsedTime;
    private String source;
    private String column1;
    private String column2;
    private String column3;
    private String column4;
    private String column5;
    private String column6;
    private String column8;
    private String column9;
    private String column10;
    private String column11;
    private String column12;
    private String column13;
    private String column14;
    private Integer column15;
    private Integer column16;
    private String column17;
    private String column18;

    public String getId() {
        return id;
    }

    public void setEpisodeId(int episodeId) {
        this.id = String.valueOf(episodeId);
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getSeason() {
        return season;
    }

    public String getCover() {
        return coverBig;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public String getName() {
        return name;
    }

    public String getSeriesName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEpisodeTitle() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setEpisodeDuration(String episodeDuration) {
        this.episodeDuration = episodeDuration;
    }

    public String getDuration() {
        return infoDuration;
    }

    public void setInfoDuration(String infoDuration) {
        this.infoDuration = infoDuration;
    }

    public String getThumbnail() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesCover(String seriesCover) {
        this.seriesCover = seriesCover;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public String getSource() {
        return source;
    }

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public String getColumn3() {
        return column3;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public String getColumn4() {
        return column4;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public String getColumn5() {
        return column5;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public String getColumn6() {
        return column6;
    }

    public void setColumn6(String column6) {
        this.column6 = column6;
    }

    public String getColumn8() {
        return column8;
    }

    public void setColumn8(String column8) {
        this.column8 = column8;
    }

    public String getColumn9() {
        return column9;
    }

    public void setColumn9(String column9) {
        this.column9 = column9;
    }

    public String getColumn10() {
        return column10;
    }

    public void setColumn10(String column10) {
        this.column10 = column10;
    }

    public String getColumn11() {
        return column11;
    }

    public void setColumn11(String column11) {
        this.column11 = column11;
    }

    public String getColumn12() {
        return column12;
    }

    public void setColumn12(String column12) {
        this.column12 = column12;
    }

    public void setColumn13(String column13) {
        this.column13 = column13;
    }

    public String getColumn14() {
        return column14;
    }

    public void setColumn14(String column14) {
        this.column14 = column14;
    }

    public Integer getColumn15() {
        return column15;
    }

    public void setColumn15(int column15) {
        this.column15 = column15;
    }

    public Integer getColumn16() {
        return column16;
    }

    public void setColumn16(int column16) {
        this.column16 = column16;
    }

    public String getColumn17() {
        return column17;
    }

    public void setColumn17(String column17) {
        this.column17 = column17;
    }

    public String getColumn18() {
        return column18;
    }

    public void setColumn18(String column18) {
        this.column18 = column18;
    }
}
