package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data part of an activation reply: the two values the app stores after a successful
 * activation. Their JSON keys are named after the getters.
 */
public class ActivationDataPojo {

    @SerializedName("prefJValue")
    @Expose
    private String prefJValue;

    @SerializedName("prefIValue")
    @Expose
    private String prefIValue;

    public String getPrefJValue() {
        return prefJValue;
    }

    public String getPrefIValue() {
        return prefIValue;
    }
}
