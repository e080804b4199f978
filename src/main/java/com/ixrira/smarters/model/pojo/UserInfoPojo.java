package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account part of the panel's log-in reply.
 */
public class UserInfoPojo {

    @SerializedName("max_connections")
    @Expose
    private String maxConnections;

    @SerializedName("auth")
    @Expose
    private Integer auth;

    @SerializedName("active_cons")
    @Expose
    private String activeCons;

    @SerializedName("exp_date")
    @Expose
    private String expDate;

    @SerializedName("is_trial")
    @Expose
    private String isTrial;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("username")
    @Expose
    private String username;

    /** The most connections allowed at once. */
    public String a() {
        return maxConnections;
    }

    /** 1 when the log-in was accepted. */
    public Integer c() {
        return auth;
    }

    /** The connections open now. */
    public String d() {
        return activeCons;
    }

    /** The expiry date, as seconds since 1970. */
    public String e() {
        return expDate;
    }

    /** Whether the account is a trial. */
    public String f() {
        return isTrial;
    }

    /** The creation date, as seconds since 1970. */
    public String g() {
        return createdAt;
    }

    /** The account's password. */
    public String h() {
        return password;
    }

    /** The account's status. */
    public String i() {
        return status;
    }

    /** The account's user name. */
    public String j() {
        return username;
    }
}
