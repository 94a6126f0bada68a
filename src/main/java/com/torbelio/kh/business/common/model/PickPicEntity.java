/*
 * A mutable record for one picked image: its path, a description, and whether its delete control
 * shows. deleteShow stays false until it is set explicitly.
 */
package com.torbelio.kh.business.common.model;

public class PickPicEntity  {
    private String imgUrl;
    private String des;
    private boolean deleteShow;

    public String getDes() {
        return des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isDeleteShow() {
        return deleteShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        this.deleteShow = deleteShow;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
