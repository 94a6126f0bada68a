/*
 * Holds a version-check result. Only content, link, number, upgradeFlag and versionName have
 * getters; the other fields are stored but not exposed.
 */
package com.torbelio.kh.business.other.model;

public class VersionResponse {

    private String createDate;
    private int id;
    private String link;
    private String number;
    private int type;
    private int upgradeFlag;
    /**
     * Starts as an empty string instead of null when nothing assigns it.
     */
    private String versionName = "";
    private int checkStatus;
    private int appType;
    private String content;
    private String updateDate;

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getNumber() {
        return number;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public String getVersionName() {
        return versionName;
    }
}
