package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrira.smarters.model.pojo.EpgListingPojo;

import java.util.List;

/**
 * The panel's EPG reply for one stream (player API): its programmes, which the catch-up screen
 * lists by day.
 */
public class LiveStreamsEpgCallback {

    @SerializedName("epg_listings")
    @Expose
    private List<EpgListingPojo> epgListingPojos;

    public List<EpgListingPojo> getEpgListingPojos() {
        return epgListingPojos;
    }
}
