package com.ixrira.smarters.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server part of the panel's log-in reply.
 */
public class ServerInfoPojo {

    @SerializedName("server_protocol")
    @Expose
    private String serverProtocol;

    @SerializedName("https_port")
    @Expose
    private String httpsPort;

    @SerializedName("port")
    @Expose
    private String port;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    @SerializedName("rtmp_port")
    @Expose
    private String rtmpPort;

    @SerializedName("url")
    @Expose
    private String url;

    /** The protocol, http or https. */
    public String a() {
        return serverProtocol;
    }

    /** The HTTPS port. */
    public String b() {
        return httpsPort;
    }

    /** The HTTP port. */
    public String c() {
        return port;
    }

    /** The server's time zone. */
    public String d() {
        return timezone;
    }

    /** The RTMP port. */
    public String e() {
        return rtmpPort;
    }

    /** The server's host. */
    public String f() {
        return url;
    }
}
