package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One profile image of a person in the movie database.
 */
public class TMDBPersonProfilePojo {

    @SerializedName("file_path")
    @Expose
    private String profilePath;

    public String getProfilePath() {
        return profilePath;
    }
}
