/*
 * Adds one string id, which can only be set, to the Base2Request fields.
 */
package com.torbelio.kh.business.healthQR.activity.model.remote;

import com.torbelio.kh.building.base.Base2Request;

public class ElectronBannerRequest extends Base2Request {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
