package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The billing API's reply listing the devices of a purchase.
 */
public class BillingGetDevicesCallback {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
