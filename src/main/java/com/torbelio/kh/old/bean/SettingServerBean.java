package com.torbelio.kh.old.bean;

/**
 * One server address the user can pick. itemColor is the row's own position when it is the chosen
 * one, -1 otherwise.
 */
public class SettingServerBean {
    private int ID;
    private String LINK;
    private String NAME;
    private String CREATE_DATE;
    private int itemColor = -1;

    public SettingServerBean(String LINK, String NAME) {
        this.LINK = LINK;
        this.NAME = NAME;
    }

    public String getLINK() {
        return LINK;
    }

    public String getNAME() {
        return NAME;
    }

    public int getItemColor() {
        return itemColor;
    }

    public void setItemColor(int itemColor) {
        this.itemColor = itemColor;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }
}
