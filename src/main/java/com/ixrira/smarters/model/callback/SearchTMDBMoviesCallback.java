package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The movie database's reply to a movie search: the matching movies, best match first.
 */
public class SearchTMDBMoviesCallback {

    @SerializedName("total_results")
    private Integer totalResults;

    @SerializedName("results")
    private List<Result> results;

    public Integer getTotalResults() {
        return totalResults;
    }

    public List<Result> getResults() {
        return results;
    }

    /** One movie found. */
    public static class Result {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("overview")
        private String overview;
        @SerializedName("release_date")
        private String releaseDate;
        @SerializedName("vote_average")
        private Double voteAverage;
        @SerializedName("poster_path")
        private String posterPath;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getOverview() {
            return overview;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public Double getVoteAverage() {
            return voteAverage;
        }

        public String getPosterPath() {
            return posterPath;
        }
    }
}
