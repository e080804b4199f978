package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The info part of the panel's movie details.
 */
public class VodInfoPojo {

    @SerializedName("backdrop_path")
    @Expose
    private List<String> backdropUrls;

    /** The backdrop image URLs. */
    public List<String> getBackdropUrls() {
        return backdropUrls;
    }
}
