package com.torbelio.kh.old.bean;

/**
 * 泊车菜单项（旧版）：标题、说明、背景图、图标、菜单编号（remark）。
 * A ParkingMenuBean of no company source, so the live ParkingAdapter shows it; that adapter draws
 * no row background, so the background image is not kept.
 */
public class MenuData extends ParkingMenuBean {
    public int remark;

    public MenuData(String title, String content, int bg, int icon, int remark) {
        super(0, title, content, remark, icon);
        this.remark = remark;
    }
}
