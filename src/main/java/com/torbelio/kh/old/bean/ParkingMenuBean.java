/*
 * Holds one parking menu entry. Every field is public and set by the single constructor.
 * companySource is whatever the caller passes, and 0 is none of the listed sources.
 */
package com.torbelio.kh.old.bean;

/**
 * 停车菜单项：来源（1 深佳通，2 立方通，3 客特）、标题、说明、菜单编号、图标
 */
public class ParkingMenuBean {
    public int companySource;
    public String title;
    public String content;
    public int id;
    public int icon;

    public ParkingMenuBean(int companySource, String title, String content, int id, int icon) {
        this.companySource = companySource;
        this.title = title;
        this.content = content;
        this.id = id;
        this.icon = icon;
    }
}
