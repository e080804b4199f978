package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One season of a series, as the panel's series info lists it.
 */
public class SeasonsDetailCallback {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("season_number")
    @Expose
    private int seasonNumber;

    @SerializedName("episode_count")
    @Expose
    private int episodeCount;

    @SerializedName("air_date")
    @Expose
    private String airDate;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("cover_big")
    @Expose
    private String coverBig;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }
}
