package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cast member in the movie database's cast list: id, name and profile image path; a member
 * of the crew also has a job.
 */
public class TMDBCastsPojo {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    /** The id of the person. */
    public Integer getId() {
        return id;
    }

    /** The name of the person. */
    public String getName() {
        return name;
    }

    /** The profile image path. */
    public String getProfilePath() {
        return profilePath;
    }

    @SerializedName("job")
    @Expose
    private String job;

    /** The job of a crew member, e.g. Director; null for an actor. */
    public String getJob() {
        return job;
    }
}
