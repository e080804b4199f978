package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One programme of the panel's EPG reply for a stream: title and description in base64 as the
 * panel sends them, start and end as text, the same times in epoch seconds, and whether the
 * programme can be watched again from the archive (1).
 */
public class EpgListingPojo {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("start")
    @Expose
    private String start;

    @SerializedName("end")
    @Expose
    private String end;

    @SerializedName("start_timestamp")
    @Expose
    private String startTimestamp;

    @SerializedName("stop_timestamp")
    @Expose
    private String stopTimestamp;

    @SerializedName("has_archive")
    @Expose
    private Integer hasArchive;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public Integer getHasArchive() {
        return hasArchive;
    }
}
