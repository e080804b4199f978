package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The info part of the panel's movie details: images, plot, people, genre, dates and trailer.
 */
public class VodInfoPojo {

    @SerializedName("backdrop_path")
    @Expose
    private List<String> backdropUrls;

    /** The backdrop image URLs. */
    public List<String> getBackdropUrls() {
        return backdropUrls;
    }

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("movie_image")
    @Expose
    private String movieImage;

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

    @SerializedName("releasedate")
    @Expose
    private String releaseDate;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    /** The movie database's id of the movie. */
    public String getTmdbId() {
        return tmdbId;
    }

    /** The poster URL. */
    public String getMovieImage() {
        return movieImage;
    }

    public String getPlot() {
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

    /** The running time, as HH:MM:SS. */
    public String getDuration() {
        return duration;
    }

    /** The rating out of 10. */
    public String getRating() {
        return rating;
    }

    /** The YouTube id of the trailer. */
    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }
}
