package com.torbelio.kh.business.homeOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * Opens one notice; type is the read flag.
 */
public class NoticeDetailRequest extends Base2Request {

    private int id;
    private String type;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
