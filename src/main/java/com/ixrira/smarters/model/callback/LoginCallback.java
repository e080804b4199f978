package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrira.smarters.model.pojo.ServerInfoPojo;
import com.ixrira.smarters.model.pojo.UserInfoPojo;

/**
 * The panel's reply to a log-in (player API without an action): the server's details (a) and the
 * user's account (b).
 */
public class LoginCallback {

    @SerializedName("server_info")
    @Expose
    private ServerInfoPojo serverInfo;

    @SerializedName("user_info")
    @Expose
    private UserInfoPojo userInfo;

    /** The server part of the reply. */
    public ServerInfoPojo a() {
        return serverInfo;
    }

    /** The account part of the reply. */
    public UserInfoPojo b() {
        return userInfo;
    }
}
