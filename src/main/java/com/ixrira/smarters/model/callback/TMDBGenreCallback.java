package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The movie database's details of a movie: its genres, running time and release date.
 */
public class TMDBGenreCallback {

    @SerializedName("genres")
    private List<Genre> genres;

    @SerializedName("runtime")
    private Integer runtime;

    @SerializedName("release_date")
    private String releaseDate;

    public List<Genre> getGenres() {
        return genres;
    }

    /** The running time in minutes. */
    public Integer getRuntime() {
        return runtime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /** One genre of the movie. */
    public static class Genre {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
