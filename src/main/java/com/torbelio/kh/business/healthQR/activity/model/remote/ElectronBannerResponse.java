/*
 * Read-only banner data with getters only; id starts at -1, so -1 means no id was filled in.
 */
package com.torbelio.kh.business.healthQR.activity.model.remote;

public class ElectronBannerResponse {
    private int id = -1;
    /**
     * 广告图片
     */
    private String photo;
    private int status;

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public int getStatus() {
        return status;
    }
}
