package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrira.smarters.model.pojo.ActivationDataPojo;

/**
 * The activation API's reply to an activation code: a status, a message and, on success, the
 * data to store.
 */
public class ActivationCallBack {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ActivationDataPojo data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ActivationDataPojo getData() {
        return data;
    }
}
