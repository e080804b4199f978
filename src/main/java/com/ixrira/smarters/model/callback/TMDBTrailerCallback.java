package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The movie database's video (trailer) list of a movie or TV show.
 */
public class TMDBTrailerCallback {

    @SerializedName("results")
    private List<Video> results;

    public List<Video> getResults() {
        return results;
    }

    /** One video: its key on the site (the YouTube video id), the site and its type. */
    public static class Video {
        @SerializedName("key")
        private String key;
        @SerializedName("site")
        private String site;
        @SerializedName("type")
        private String type;

        public String getKey() {
            return key;
        }

        public String getSite() {
            return site;
        }

        public String getType() {
            return type;
        }
    }
}
