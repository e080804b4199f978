package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The billing API's reply telling whether a purchase is recorded.
 */
public class BillingIsPurchasedCallback {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
