package com.ixrira.smarters.model.pojo;

/**
 * An outside player app the user added: its row id, name, package name and extra value.
 */
public class ExternalPlayerModelClass {

    private int id;
    private String appName;
    private String packageName;
    private String extra;

    public void setId(int id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
