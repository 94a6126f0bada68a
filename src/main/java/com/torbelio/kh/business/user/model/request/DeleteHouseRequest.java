package com.torbelio.kh.business.user.model.request;

import com.torbelio.kh.building.base.Base2Request;

/**
 * Removes one of the user's houses by its id.
 */
public class DeleteHouseRequest extends Base2Request {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
