package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One announcement of the client area's announcement list.
 */
public class AnnouncementsResponsePojo {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("announcement")
    @Expose
    private String description;

    @SerializedName("date")
    @Expose
    private String date;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }
}
