package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.SerializedName;
import com.ixrira.smarters.model.pojo.TMDBCastsPojo;

import java.util.List;

/**
 * The movie database's cast list of a movie or TV show: the actors, and the crew with their jobs.
 */
public class TMDBCastsCallback {

    @SerializedName("cast")
    private List<TMDBCastsPojo> cast;

    @SerializedName("crew")
    private List<TMDBCastsPojo> crew;

    public List<TMDBCastsPojo> getCast() {
        return cast;
    }

    public List<TMDBCastsPojo> getCrew() {
        return crew;
    }
}
