package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrira.smarters.model.pojo.VodInfoPojo;

/**
 * The panel's details of one movie (player API, VOD info).
 */
public class VodInfoCallback {

    @SerializedName("info")
    @Expose
    private VodInfoPojo info;

    public VodInfoPojo getInfo() {
        return info;
    }
}
