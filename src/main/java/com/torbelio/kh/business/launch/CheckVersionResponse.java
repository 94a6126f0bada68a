/*
 * Read-only holder for a version-check reply. It has no setters or constructor arguments, so its
 * fields keep their Java defaults unless they are filled by reflection, for example by a JSON
 * deserializer.
 */
package com.torbelio.kh.business.launch;

public class CheckVersionResponse {
    private int appType;
    private int checkStatus;
    private String content;
    private int id;
    private String link;
    private String number;
    private int type;
    private boolean upgradeFlag;

    public int getAppType() {
        return appType;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public boolean isUpgradeFlag() {
        return upgradeFlag;
    }
}
